/*
 * Fills the omnisearch result card from one OmniSearchCardDto. setOmniSearchCardDto stores the
 * DTO, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it writes eight text views
 * from the DTO and formats the two dates as day/month/two-digit year. A null DTO writes null to
 * all eight views. The status text view is found by id and receives no text here.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Omnisearch result card: service, place, responsible, period and the optional item / method / inspection lines.
 */
public class OmnisearchCardBindingImpl extends OmnisearchCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status view is located by id into slot 9. mapBindings fills slots 1 to 8 from the
        // binding tags on those views, and the constructor clears the tags afterwards.
        sViewsWithIds.put(R.id.omnisearch_card_status_text_view, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public OmnisearchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OmnisearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 9 go to the parent's public fields in its parameter order; slots 0 to 3 stay
        // private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The three unnamed text views receive the service, place and responsible texts in
        // executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.omnisearchCardBeginDateTextView.setTag(null);
        this.omnisearchCardFinalDateTextView.setTag(null);
        this.omnisearchCardInspectionTextView.setTag(null);
        this.omnisearchCardItemTextView.setTag(null);
        this.omnisearchCardMethodTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the DTO bit 0x1. The flags start
                // at -1 (every bit set) and become 0x2 during construction, so the first pass
                // writes whatever DTO the field holds.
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
        // 87 is the id this binding uses for the DTO variable, the same value it passes to
        // notifyPropertyChanged; any other id leaves the card untouched and returns false.
        if (87 == variableId) {
            setOmniSearchCardDto((br.com.quameza.quameza.components.omnisearchcard.dto.OmniSearchCardDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOmniSearchCardDto(@Nullable br.com.quameza.quameza.components.omnisearchcard.dto.OmniSearchCardDto OmniSearchCardDto) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new DTO.
        this.mOmniSearchCardDto = OmniSearchCardDto;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 87 changed, then schedules the rebind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked; the DTO is seen only through its setter, so changes
        // inside the same DTO object show only after it is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all eight views are written from the same DTO, even if the
        // setter runs during the pass.
        br.com.quameza.quameza.components.omnisearchcard.dto.OmniSearchCardDto omniSearchCardDto = mOmniSearchCardDto;
        // Mask 0x3 matches either bit: 0x1 after a DTO set, 0x2 after invalidateAll, or 0x3 after
        // both. A value of 0 skips every write.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, omniSearchCardDto != null ? omniSearchCardDto.getServiceTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, omniSearchCardDto != null ? omniSearchCardDto.getPlaceDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, omniSearchCardDto != null ? omniSearchCardDto.getResponsibleName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dd/MM/yy pattern with the device's default locale prints each date as two-digit
            // day, month and year separated by slashes; a new formatter is built on every call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchCardBeginDateTextView, omniSearchCardDto != null ? new java.text.SimpleDateFormat("dd/MM/yy", java.util.Locale.getDefault()).format(omniSearchCardDto.getBeginAtDate()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchCardFinalDateTextView, omniSearchCardDto != null ? new java.text.SimpleDateFormat("dd/MM/yy", java.util.Locale.getDefault()).format(omniSearchCardDto.getEndAtDate()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchCardItemTextView, omniSearchCardDto != null ? omniSearchCardDto.getItemDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchCardMethodTextView, omniSearchCardDto != null ? omniSearchCardDto.getMethodDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Like the other seven views, the inspection line gets null when no DTO is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchCardInspectionTextView, omniSearchCardDto != null ? omniSearchCardDto.getInspectionDataDescription() : null);
        }
    }
}
