/*
 * Binds an InspectionDataImage to a row that holds a ConstraintLayout root, an image view and a
 * caption text view. The constructor captures the three views and calls invalidateAll, which sets
 * bit 0x2 so the first rebind runs even before any image is set. setInspectionDataImage sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits under the lock
 * and, if either bit is set, pushes the caption, local image and image URL onto the views. A null
 * image leaves all three strings null, so the views are bound with nulls.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

public class SwipeItemBindingImpl extends SwipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starts with every bit set; invalidateAll in the constructor then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SwipeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 bound views into an array: slot 0 is the root layout, 1 the
        // image and 2 the caption, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.imageCaption.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 marks everything stale, and executeBindings tests it
                // through the 0x3 mask together with the image bit 0x1.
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
        // Only id 67 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (67 == variableId) {
            setInspectionDataImage((InspectionDataImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspectionDataImage(@Nullable InspectionDataImage InspectionDataImage) {
        this.mInspectionDataImage = InspectionDataImage;
        synchronized(this) {
            // ORed so that a pending 0x2 full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 67 before scheduling executeBindings.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there are no observed fields, and nothing reaching this
     * method marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a setter that runs during the rebind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDataImage inspectionDataImage = mInspectionDataImage;
        java.lang.String inspectionDataImageCaption = null;
        java.lang.String inspectionDataImageLocalImage = null;
        java.lang.String inspectionDataImageImageUrl = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the image
        // fields are read and the views get bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (inspectionDataImage != null) {
                    // read inspectionDataImage.caption
                    inspectionDataImageCaption = inspectionDataImage.getCaption();
                    // read inspectionDataImage.localImage
                    inspectionDataImageLocalImage = inspectionDataImage.getLocalImage();
                    // read inspectionDataImage.imageUrl
                    inspectionDataImageImageUrl = inspectionDataImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.imageCaption, inspectionDataImageCaption);
            // The adapter receives both the URL and the local path together with 400 and null;
            // ImageViewBindingAdapter decides how these are used.
            ImageViewBindingAdapter.setLocalImage(this.mboundView1, inspectionDataImageImageUrl, inspectionDataImageLocalImage, 400, null);
        }
    }
}
