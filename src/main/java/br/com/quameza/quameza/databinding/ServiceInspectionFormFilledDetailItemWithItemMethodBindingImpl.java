/*
 * Binds the item-with-method layout to three variables: a handler adapter, a method title string
 * and an observation string. Each setter stores its value, ORs its own dirty bit under the
 * instance lock and requests a rebind. executeBindings then copies the title into the header text
 * view and the observation into the expandable text view, each only when its own bit or the
 * full-rebind bit is set. The recycler view is only located and passed to the base class.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionFormFilledDetailItemWithItemMethodBindingImpl extends ServiceInspectionFormFilledDetailItemWithItemMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the recycler has an id mapping, at slot 3. The root, header title and expandable
        // text occupy slots 0, 1 and 2 and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_item_with_item_method_recycler_item_method, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ServiceInspectionFormFilledDetailItemWithItemMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, with indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledDetailItemWithItemMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the expandable text from slot 2, the header title from slot 1
        // and the recycler from slot 3, in that order.
        super(bindingComponent, root, 0
            , (br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceInspectionFormFilledDetailItemWithItemMethodHeaderTitleTextView.setTag(null);
        this.serviceInspectionFormFilledDetailItemObservationExpandableTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and sits above the three variable bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id to the matching setter and returns false for any other id. A
        // value of the wrong type throws on the cast.
        boolean variableSet = true;
        if (br.com.quameza.quameza.BR.handler == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailItemDtoAdapter) variable);
        }
        else if (br.com.quameza.quameza.BR.itemMethodTitle == variableId) {
            setItemMethodTitle((java.lang.String) variable);
        }
        else if (br.com.quameza.quameza.BR.observation == variableId) {
            setObservation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailItemDtoAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.handler);
        super.requestRebind();
    }
    public void setItemMethodTitle(@Nullable java.lang.String ItemMethodTitle) {
        this.mItemMethodTitle = ItemMethodTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.itemMethodTitle);
        super.requestRebind();
    }
    public void setObservation(@Nullable java.lang.String Observation) {
        this.mObservation = Observation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.observation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock before any values are applied.
            mDirtyFlags = 0;
        }
        // 0xa = 0x2 | 0x8. For example, setObservation alone leaves 0x4, and 0x4 & 0xa = 0, so the
        // title is not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailItemWithItemMethodHeaderTitleTextView, mItemMethodTitle);
        }
        // 0xc = 0x4 | 0x8, so the observation is applied after setObservation or after a full
        // rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // Reads mObservation at binding time, so two calls before one pass show only the later
            // value.
            this.serviceInspectionFormFilledDetailItemObservationExpandableTextView.setExpandableText(mObservation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): itemMethodTitle
        flag 2 (0x4L): observation
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
