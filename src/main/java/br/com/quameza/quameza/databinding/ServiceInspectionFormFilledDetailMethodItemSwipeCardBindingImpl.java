/*
 * Fills the swipe card from a MethodItemDto: the item's order goes into the counter text and its
 * description into a second text view. A flag word guarded by synchronized(this) records what
 * changed: setMethodItemDto sets bit 0x1 and invalidateAll sets bit 0x2, each followed by
 * requestRebind, and the later executeBindings takes and clears the flags in one locked step
 * before rewriting both texts. Views are looked up once, at construction, by mapBindings.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionFormFilledDetailMethodItemSwipeCardBindingImpl extends ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 of the bindings array are filled by view id from this map; slots 0 to 2,
        // the root, the counter and the description text, are filled without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.method_item_swipe_card_general_swipe_layout, 3);
        sViewsWithIds.put(R.id.method_item_swipe_card_approve_swipe_linear_layout, 4);
        sViewsWithIds.put(R.id.method_item_swipe_card_not_applicable_swipe_linear_layout, 5);
        sViewsWithIds.put(R.id.method_item_swipe_card_general_card_view, 6);
        sViewsWithIds.put(R.id.method_item_swipe_card_method_item_status_rectangular_shape_component, 7);
        sViewsWithIds.put(R.id.method_item_swipe_card_method_item_status_horizontal_bar_component, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ServiceInspectionFormFilledDetailMethodItemSwipeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledDetailMethodItemSwipeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the DTO is a plain variable, so changes made inside it after
        // binding are not picked up until it is set again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each mapped view's tag after lookup so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.methodItemSwipeCardMethodItemCounter.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings rewrite everything,
                // so the other bits need not survive.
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
        // Only the methodItemDto id is accepted; any other id changes nothing and returns false. A
        // value of another type for that id fails the cast with ClassCastException.
        if (br.com.quameza.quameza.BR.methodItemDto == variableId) {
            setMethodItemDto((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethodItemDto(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto MethodItemDto) {
        this.mMethodItemDto = MethodItemDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change before the rebind is scheduled.
        notifyPropertyChanged(br.com.quameza.quameza.BR.methodItemDto);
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
        // Copying and clearing under one lock means a setter racing this pass sets a fresh bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String methodItemDtoOrder = null;
        java.lang.String methodItemDtoDescription = null;
        // 0x3 tests both bits. Example: after setMethodItemDto alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 0x1, so both texts are rewritten; after invalidateAll it is 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null and both text views are cleared.
            if (mMethodItemDto != null) {
                methodItemDtoOrder = mMethodItemDto.getOrder();
                methodItemDtoDescription = mMethodItemDto.getDescription();
            }
            // The adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodItemSwipeCardMethodItemCounter, methodItemDtoOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, methodItemDtoDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): methodItemDto
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
