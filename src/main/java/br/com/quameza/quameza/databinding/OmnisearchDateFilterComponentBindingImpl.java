/*
 * Binds a date filter layout to an OmniSearchDateFilterComponentDto. The constructor maps the view
 * tree into seven slots, passes the named views to the superclass, and marks every binding dirty
 * so that the first pass runs. Setting the DTO, through setVariable with id 88 or through its
 * setter, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the binding's lock, and writes the begin and end dates as dd/MM/yy text into
 * two text views. The setters and executeBindings share mDirtyFlags, and each access to it is
 * synchronized on the binding object.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Date filter chip of the omnisearch: empty title, or the chosen start and end dates.
 */
public class OmnisearchDateFilterComponentBindingImpl extends OmnisearchDateFilterComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 3 to 6. Slots 0 to 2 are not listed here, yet the constructor
        // still reads them from the same array: the root LinearLayout and the two date text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.omnisearch_date_component_card_dot, 3);
        sViewsWithIds.put(R.id.omnisearch_date_component_date_filled_constraint, 4);
        sViewsWithIds.put(R.id.omnisearch_date_component_title_constraint, 5);
        sViewsWithIds.put(R.id.omnisearch_date_component_view_container_card_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs. Bit 0x1 marks a DTO change and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public OmnisearchDateFilterComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one entry for each indexed view from slot 0 to
        // slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmnisearchDateFilterComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and the two date views, which were read while the layout was
        // mapped to slots.
        this.mboundView0.setTag(null);
        this.omnisearchDateComponentCardBeginDateTextView.setTag(null);
        this.omnisearchDateComponentCardFinalDateTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes both text views. If no DTO
        // has been set by then, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests for both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the variable id this binding answers to. Any other id returns false and leaves the
        // binding untouched.
        if (88 == variableId) {
            setOmnisearchDateFilterComponentDto((br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOmnisearchDateFilterComponentDto(@Nullable br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto OmnisearchDateFilterComponentDto) {
        this.mOmnisearchDateFilterComponentDto = OmnisearchDateFilterComponentDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        // requestRebind defers the work to executeBindings, so several setter calls made in a row
        // can be handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass leaves its bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto omnisearchDateFilterComponentDto = mOmnisearchDateFilterComponentDto;
        // Mask 0x3 is DTO change (0x1) or full refresh (0x2). After
        // setOmnisearchDateFilterComponentDto alone, the flags are 0x1, and 0x1 & 0x3 = 1, so both
        // dates are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null DTO or a null begin date gives null text. Otherwise the date is formatted
            // with the default locale as day/month/two-digit year, so day 5 of month 3 shows as
            // 05/03/ followed by the two-digit year. A new formatter is built on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchDateComponentCardBeginDateTextView, omnisearchDateFilterComponentDto != null && omnisearchDateFilterComponentDto.getDateBegin() != null ? new java.text.SimpleDateFormat("dd/MM/yy", java.util.Locale.getDefault()).format(omnisearchDateFilterComponentDto.getDateBegin()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Follows the same rule for the end date, and checks it separately from the begin
            // date, so one text can be empty while the other shows a date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchDateComponentCardFinalDateTextView, omnisearchDateFilterComponentDto != null && omnisearchDateFilterComponentDto.getDateEnd() != null ? new java.text.SimpleDateFormat("dd/MM/yy", java.util.Locale.getDefault()).format(omnisearchDateFilterComponentDto.getDateEnd()) : null);
        }
    }
}
