/*
 * Concrete binding for the pager item layout. The constructor locates the root LinearLayout and
 * the three image views, hands them to the typed fields of its parent, and then marks everything
 * dirty. No variable feeds any view here, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit and never changes a view.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class InspectionDataDetailPagerItemLayoutBindingImpl extends InspectionDataDetailPagerItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_method_verified_previous_image, 1);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_main_image_view, 2);
        sViewsWithIds.put(R.id.item_method_verified_next_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionDataDetailPagerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionDataDetailPagerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: slot 2 is the main image, 3 the next image and 1 the
        // previous image, matching the map above.
        super(bindingComponent, root, 0
            , (com.joooonho.SelectableRoundedImageView) bindings[2]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; requestRebind then asks for an
                // executeBindings pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
