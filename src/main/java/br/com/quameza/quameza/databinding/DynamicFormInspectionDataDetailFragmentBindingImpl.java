/*
 * Turns the loading variable into a progress bar's visibility and passes the toolbar, ViewPager
 * and RecyclerView found by id up to DynamicFormInspectionDataDetailFragmentBinding. setLoading,
 * called directly or through setVariable, stores the value, sets flag bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * lock. If either bit is set, it shows the bar for true and hides it with GONE otherwise.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class DynamicFormInspectionDataDetailFragmentBindingImpl extends DynamicFormInspectionDataDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are mapped by id. Slot 1, the progress bar, has no entry here and is found
        // by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_form_inspection_data_toolbar, 2);
        sViewsWithIds.put(R.id.dynamic_form_inspection_data_images_view_pager, 3);
        sViewsWithIds.put(R.id.dynamic_form_inspection_data_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DynamicFormInspectionDataDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicFormInspectionDataDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ViewPager, RecyclerView and Toolbar in that order, so slots 3,
        // 4 and 2 are passed.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes executeBindings apply the visibility again even if loading has not
                // changed.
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
        // Only the loading id is accepted, and a value of another type fails the Boolean cast with
        // ClassCastException. Any other id returns false and changes no state.
        if (br.com.quameza.quameza.BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(mLoading);
        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2 and mLoading is
        // null, so safeUnbox gives false and the bar goes GONE. setLoading(true) then sets 0x1,
        // and the next pass makes the bar VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(loadingValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
