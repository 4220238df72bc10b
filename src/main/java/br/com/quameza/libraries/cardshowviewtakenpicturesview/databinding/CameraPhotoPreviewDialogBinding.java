/*
 * Gives typed access to the views of camera_photo_preview_dialog and offers static factories that
 * inflate or bind that layout. The overloads without a component use DataBindingUtil's default
 * component. All of them go through ViewDataBinding with R.layout.camera_photo_preview_dialog.
 * CameraFragment inflates it with no parent for each preview dialog, shows the image, shows or
 * hides the caption, and sets listeners on Keep and Discard.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

/**
 * Binding for the camera_photo_preview_dialog layout: a just-taken photo, its caption and the keep/discard actions. It has no variables.
 */
public abstract class CameraPhotoPreviewDialogBinding extends ViewDataBinding {
    /**
     * The four view fields are set once in the constructor with the views that have the matching
     * ids.
     */
    @NonNull
    public final EditText cameraPhotoPreviewDialogCaptionEditText;

    @NonNull
    public final TextView cameraPhotoPreviewDialogDiscardTextView;

    @NonNull
    public final ImageView cameraPhotoPreviewDialogImageView;

    @NonNull
    public final TextView cameraPhotoPreviewDialogKeepTextView;

    /**
     * Only subclasses call this, and they pass views in this parameter order: caption, discard,
     * image, keep.
     */
    protected CameraPhotoPreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText cameraPhotoPreviewDialogCaptionEditText,
            TextView cameraPhotoPreviewDialogDiscardTextView,
            ImageView cameraPhotoPreviewDialogImageView,
            TextView cameraPhotoPreviewDialogKeepTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPhotoPreviewDialogCaptionEditText = cameraPhotoPreviewDialogCaptionEditText;
        this.cameraPhotoPreviewDialogDiscardTextView = cameraPhotoPreviewDialogDiscardTextView;
        this.cameraPhotoPreviewDialogImageView = cameraPhotoPreviewDialogImageView;
        this.cameraPhotoPreviewDialogKeepTextView = cameraPhotoPreviewDialogKeepTextView;
    }

    @NonNull
    public static CameraPhotoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraPhotoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.camera_photo_preview_dialog through ViewDataBinding, which returns the
        // binding built for it.
        return ViewDataBinding.<CameraPhotoPreviewDialogBinding>inflateInternal(inflater, R.layout.camera_photo_preview_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CameraPhotoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the form CameraFragment uses; with no parent the root is left unattached for
        // Dialog.setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraPhotoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CameraPhotoPreviewDialogBinding>inflateInternal(inflater, R.layout.camera_photo_preview_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CameraPhotoPreviewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraPhotoPreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from camera_photo_preview_dialog.
        return (CameraPhotoPreviewDialogBinding) bind(component, view, R.layout.camera_photo_preview_dialog);
    }
}
