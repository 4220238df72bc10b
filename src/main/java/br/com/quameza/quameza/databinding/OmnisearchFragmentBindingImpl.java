/*
 * Implements the omnisearch binding: it finds the layout's views in one pass, records what changed
 * in dirty bits, and copies the construction site title into the title text view on each binding
 * pass. mapBindings locates the views using the id table built in the static block, and the
 * constructor hands them to the parent in the parent's parameter order. Setters mark bits and call
 * requestRebind. executeBindings later takes the bits under the instance lock and applies only
 * what they select. The handler is only stored, because no binding step reads it.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class OmnisearchFragmentBindingImpl extends OmnisearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills in the bindings array. For example,
        // R.id.button2 goes to slot 13, which the constructor passes as button2. Slot 0 is the
        // root and slot 1 is the title text view; neither has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.omnisearch_toolbar, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.omnisearch_fragment_card_view_dates, 4);
        sViewsWithIds.put(R.id.dates_filter_component, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.omnisearch_fragment_card_view_status_filter, 7);
        sViewsWithIds.put(R.id.status_filter, 8);
        sViewsWithIds.put(R.id.filters_dropdown, 9);
        sViewsWithIds.put(R.id.omnisearch_fragment_card_view_filter, 10);
        sViewsWithIds.put(R.id.fields_filter, 11);
        sViewsWithIds.put(R.id.omnisearch_edit_text, 12);
        sViewsWithIds.put(R.id.button2, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.omnisearch_fragment_scroll_view, 15);
        sViewsWithIds.put(R.id.omnisearch_fragment_recycler_view, 16);
    }
    /**
     * Root LinearLayout taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OmnisearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, one more than 16, the highest slot used in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OmnisearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponent) bindings[5]
            , (br.com.quameza.quameza.omnisearch.omnisearchfilter.OmniSearchListFilterView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (br.com.quameza.quameza.omnisearch.omnisearchfilter.OmniSearchListStatusFilterView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that were located without an id entry. setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.omnisearchTitleTextView.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bits and schedules the first pass, so the title view receives the
        // current title (still null here) even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings checks this 0x4 bit together with the title's 0x2 bit through
                // the mask 0x6, so a full invalidation rewrites the title. The assignment replaces
                // the bits instead of ORing them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The field starts with all bits set, so a
            // binding is pending from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so generic callers can tell
        // whether the variable was applied.
        boolean variableSet = true;
        // 54: handler, 29: constructionSiteTitle
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.omnisearch.OmniSearchFragment) variable);
        }
        else if (29 == variableId) {
            setConstructionSiteTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.omnisearch.OmniSearchFragment Handler) {
        // Sets no dirty bit and schedules no rebind, since executeBindings never reads the
        // handler.
        this.mHandler = Handler;
    }
    public void setConstructionSiteTitle(@Nullable java.lang.String ConstructionSiteTitle) {
        this.mConstructionSiteTitle = ConstructionSiteTitle;
        // The lock guards mDirtyFlags against executeBindings resetting it to 0 at the same time.
        // ORing keeps any other pending bits.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the title property and then schedules the view update on every
        // call, even when the value has not changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent was given a count of 0), so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the bits in one locked step. A setter that runs during this pass
        // sets a fresh bit that triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String constructionSiteTitle = mConstructionSiteTitle;
        // Example: after only invalidateAll the bits are 0x4, and 0x4 & 0x6 is 4, so the text is
        // set. After only a title change the bits are 0x2, which is also nonzero. With no bits
        // set, the title view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchTitleTextView, constructionSiteTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
