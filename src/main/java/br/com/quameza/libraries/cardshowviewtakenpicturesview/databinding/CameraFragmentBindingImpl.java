/*
 * Fills CameraFragmentBinding's fields: a static table gives each id'd view a slot, mapBindings
 * fills an 8-slot array from the root, and the private constructor passes those slots to the
 * parent in the parent's parameter order. The layout has no variables or observed fields, so the
 * flag methods only report whether a rebind is pending, and executeBindings just clears the flags.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

public class CameraFragmentBindingImpl extends CameraFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout. For example,
        // camera_fragment_finish_text_view goes to slot 7, and bindings[7] becomes
        // cameraFragmentFinishTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_fragment_close_text_view, 1);
        sViewsWithIds.put(R.id.camera_fragment_photos_quantity_text_view, 2);
        sViewsWithIds.put(R.id.camera_fragment_photos_recycler_view, 3);
        sViewsWithIds.put(R.id.camera_fragment_save_only_mode_image_view, 4);
        sViewsWithIds.put(R.id.camera_fragment_take_picture_text_view, 5);
        sViewsWithIds.put(R.id.camera_fragment_gallery_text_view, 6);
        sViewsWithIds.put(R.id.camera_fragment_finish_text_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CameraFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the parent's parameter order (close, finish,
        // gallery, quantity, recycler, save-only, take picture), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root view, so a later bind on that view can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty and asks for a rebind, so hasPendingBindings reports
                // true until executeBindings runs.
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
        // There are no observed fields, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as the other flag methods; there is
        // nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
