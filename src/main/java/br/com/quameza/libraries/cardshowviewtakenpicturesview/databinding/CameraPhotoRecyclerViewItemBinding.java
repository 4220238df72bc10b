/*
 * Binding for one photo in the card's picture list. It holds the item's caption text view, image
 * view and remove view, plus the photo variable that the concrete binding turns into caption text.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * camera_photo_recycler_view_item layout. The object returned is therefore the subclass mapped to
 * that layout; callers then set the photo, and the caption is filled on the next binding pass.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;

/**
 * Binding for the camera_photo_recycler_view_item layout. The photo variable's caption is shown under the picture.
 */
public abstract class CameraPhotoRecyclerViewItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraPhotoRecyclerViewItemCaptionTextView;

    @NonNull
    public final ImageView cameraPhotoRecyclerViewItemImageView;

    @NonNull
    public final TextView cameraPhotoRecyclerViewItemRemoveTextView;

    /**
     * Read by getPhoto; only setPhoto in the concrete binding writes it, and that same call
     * schedules the caption refresh.
     */
    @Bindable
    protected CardShowTakenImage mPhoto;

    protected CameraPhotoRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cameraPhotoRecyclerViewItemCaptionTextView,
            ImageView cameraPhotoRecyclerViewItemImageView,
            TextView cameraPhotoRecyclerViewItemRemoveTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPhotoRecyclerViewItemCaptionTextView = cameraPhotoRecyclerViewItemCaptionTextView;
        this.cameraPhotoRecyclerViewItemImageView = cameraPhotoRecyclerViewItemImageView;
        this.cameraPhotoRecyclerViewItemRemoveTextView = cameraPhotoRecyclerViewItemRemoveTextView;
    }

    /**
     * The subclass stores the photo, marks it dirty and asks for a rebind; a null photo passes a
     * null caption to the text view.
     */
    public abstract void setPhoto(@Nullable CardShowTakenImage photo);

    @Nullable
    public CardShowTakenImage getPhoto() {
        return mPhoto;
    }

    @NonNull
    public static CameraPhotoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraPhotoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CameraPhotoRecyclerViewItemBinding>inflateInternal(inflater, R.layout.camera_photo_recycler_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static CameraPhotoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraPhotoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<CameraPhotoRecyclerViewItemBinding>inflateInternal(inflater, R.layout.camera_photo_recycler_view_item, null, false, component);
    }

    public static CameraPhotoRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraPhotoRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on a view that is already inflated; the cast holds
        // only when the view came from camera_photo_recycler_view_item.
        return (CameraPhotoRecyclerViewItemBinding) bind(component, view, R.layout.camera_photo_recycler_view_item);
    }
}
