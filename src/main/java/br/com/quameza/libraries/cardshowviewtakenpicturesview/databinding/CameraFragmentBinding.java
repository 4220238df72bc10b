/*
 * Gives typed access to the views of camera_fragment and offers static factories that inflate or
 * bind that layout. The overloads without a component pass DataBindingUtil's default component.
 * All of them reach ViewDataBinding with R.layout.camera_fragment, which picks the concrete
 * binding for it. CameraFragment calls inflate(inflater, container, false) and then uses the
 * public fields directly for listeners, the adapter and the counter text.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

/**
 * Binding for the camera_fragment layout: the taken photos, the counter and the camera actions. It has no variables.
 */
public abstract class CameraFragmentBinding extends ViewDataBinding {
    /**
     * Each public field is filled once in the constructor with the view that has the matching id,
     * and it is never reassigned.
     */
    @NonNull
    public final TextView cameraFragmentCloseTextView;

    @NonNull
    public final TextView cameraFragmentFinishTextView;

    @NonNull
    public final TextView cameraFragmentGalleryTextView;

    @NonNull
    public final TextView cameraFragmentPhotosQuantityTextView;

    @NonNull
    public final RecyclerView cameraFragmentPhotosRecyclerView;

    @NonNull
    public final ImageView cameraFragmentSaveOnlyModeImageView;

    @NonNull
    public final TextView cameraFragmentTakePictureTextView;

    /**
     * Only subclasses call this; the view arguments arrive in the order declared here, which the
     * caller must match.
     */
    protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cameraFragmentCloseTextView,
            TextView cameraFragmentFinishTextView,
            TextView cameraFragmentGalleryTextView,
            TextView cameraFragmentPhotosQuantityTextView,
            RecyclerView cameraFragmentPhotosRecyclerView,
            ImageView cameraFragmentSaveOnlyModeImageView,
            TextView cameraFragmentTakePictureTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraFragmentCloseTextView = cameraFragmentCloseTextView;
        this.cameraFragmentFinishTextView = cameraFragmentFinishTextView;
        this.cameraFragmentGalleryTextView = cameraFragmentGalleryTextView;
        this.cameraFragmentPhotosQuantityTextView = cameraFragmentPhotosQuantityTextView;
        this.cameraFragmentPhotosRecyclerView = cameraFragmentPhotosRecyclerView;
        this.cameraFragmentSaveOnlyModeImageView = cameraFragmentSaveOnlyModeImageView;
        this.cameraFragmentTakePictureTextView = cameraFragmentTakePictureTextView;
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new hierarchy is added to root; CameraFragment passes
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.camera_fragment through ViewDataBinding and returns the binding built
        // for it.
        return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.camera_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.camera_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from camera_fragment instead of inflating a new one.
     */
    public static CameraFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from camera_fragment.
        return (CameraFragmentBinding) bind(component, view, R.layout.camera_fragment);
    }
}
