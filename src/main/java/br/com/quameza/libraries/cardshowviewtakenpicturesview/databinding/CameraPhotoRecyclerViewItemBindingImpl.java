/*
 * Concrete binding for a photo item: the constructor maps the views, then invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings later writes the photo's caption into the
 * caption text view. setPhoto, invalidateAll, hasPendingBindings and executeBindings share one
 * long of dirty bits, always touched under the object's lock. Bit 0x1 means the photo changed and
 * bit 0x2 means a full refresh.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.BR;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

public class CameraPhotoRecyclerViewItemBindingImpl extends CameraPhotoRecyclerViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and remove views are listed by id, at indexes 2 and 3; index 0 is the
        // root frame and index 1 the caption view, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_photo_recycler_view_item_image_view, 2);
        sViewsWithIds.put(R.id.camera_photo_recycler_view_item_remove_text_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CameraPhotoRecyclerViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraPhotoRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The caption view's tag, like the root's, is cleared once mapped.
        this.cameraPhotoRecyclerViewItemCaptionTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; executeBindings tests 0x3, so
                // this bit alone still refreshes the caption.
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
        // Only the photo variable is known; any other id returns false, so the caller can tell it
        // was not applied.
        if (BR.photo == variableId) {
            setPhoto((br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // ORs in the photo bit: flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photo);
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
            // Flags are taken and cleared under the lock, so a setPhoto during this pass sets its
            // bit again and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage photo = mPhoto;
        java.lang.String photoCaption = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no photo the caption stays null, and the text view is given null.
                if (photo != null) {
                    // read photo.caption
                    photoCaption = photo.getCaption();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraPhotoRecyclerViewItemCaptionTextView, photoCaption);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
