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
 * Binding for the card_show_taken_picture_preview_dialog layout: one picture of the card at full width with its caption. It has no variables.
 */
public abstract class CardShowTakenPicturePreviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText cardShowTakenPicturePreviewDialogCaptionEditText;

    @NonNull
    public final TextView cardShowTakenPicturePreviewDialogCloseTextView;

    @NonNull
    public final ImageView cardShowTakenPicturePreviewDialogImageView;

    protected CardShowTakenPicturePreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText cardShowTakenPicturePreviewDialogCaptionEditText,
            TextView cardShowTakenPicturePreviewDialogCloseTextView,
            ImageView cardShowTakenPicturePreviewDialogImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardShowTakenPicturePreviewDialogCaptionEditText = cardShowTakenPicturePreviewDialogCaptionEditText;
        this.cardShowTakenPicturePreviewDialogCloseTextView = cardShowTakenPicturePreviewDialogCloseTextView;
        this.cardShowTakenPicturePreviewDialogImageView = cardShowTakenPicturePreviewDialogImageView;
    }

    @NonNull
    public static CardShowTakenPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShowTakenPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardShowTakenPicturePreviewDialogBinding>inflateInternal(inflater, R.layout.card_show_taken_picture_preview_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CardShowTakenPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShowTakenPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardShowTakenPicturePreviewDialogBinding>inflateInternal(inflater, R.layout.card_show_taken_picture_preview_dialog, null, false, component);
    }

    public static CardShowTakenPicturePreviewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardShowTakenPicturePreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardShowTakenPicturePreviewDialogBinding) bind(component, view, R.layout.card_show_taken_picture_preview_dialog);
    }
}
