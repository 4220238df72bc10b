/*
 * Abstract data-binding class for the end-date confirmation dialog. It exposes eleven final view
 * references and a bindable handler of type DialogFinishStandardServiceInspectionFormFilled. The
 * views are the cancel, confirm and field-name texts, the calendar image, the error and message
 * texts, the separator and container layouts, and the dialog title text. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with the dialog layout, and the bind
 * overloads end in ViewDataBinding.bind with the same resource. setHandler is left abstract, and
 * getHandler returns whatever mHandler currently holds.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard.DialogFinishStandardServiceInspectionFormFilled;
import br.com.quameza.quameza.views.QuamezaTextView;

public abstract class ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView endDateConfirmationCancelTextView;

    @NonNull
    public final ImageView endDateConfirmationDialogCalendarImageView;

    @NonNull
    public final TextView endDateConfirmationDialogConfirmTextView;

    @NonNull
    public final LinearLayout endDateConfirmationDialogCurrentEndDateLinearLayout;

    @NonNull
    public final TextView endDateConfirmationDialogDateErrorTextView;

    @NonNull
    public final TextView endDateConfirmationDialogFieldNameTextView;

    @NonNull
    public final LinearLayout endDateConfirmationDialogFirstSeparationLineLinearLayout;

    @NonNull
    public final QuamezaTextView endDateConfirmationDialogMsgValueTextView;

    @NonNull
    public final RelativeLayout endDateConfirmationDialogRelativeLayout;

    @NonNull
    public final LinearLayout endDateConfirmationDialogSecondSeparationLineLinearLayout;

    @NonNull
    public final TextView endDateConfirmationDialogTextView;

    /**
     * Protected so a subclass can assign it; it starts as null because no constructor here sets
     * it, so getHandler returns null until something stores a handler.
     */
    @Bindable
    protected DialogFinishStandardServiceInspectionFormFilled mHandler;

    /**
     * Receives the eleven views in a fixed parameter order and assigns each to its field; a
     * subclass must pass them in that order, or views of the same type, such as the TextViews, end
     * up in the wrong fields.
     */
    protected ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView endDateConfirmationCancelTextView,
            ImageView endDateConfirmationDialogCalendarImageView, TextView endDateConfirmationDialogConfirmTextView,
            LinearLayout endDateConfirmationDialogCurrentEndDateLinearLayout,
            TextView endDateConfirmationDialogDateErrorTextView,
            TextView endDateConfirmationDialogFieldNameTextView,
            LinearLayout endDateConfirmationDialogFirstSeparationLineLinearLayout,
            QuamezaTextView endDateConfirmationDialogMsgValueTextView,
            RelativeLayout endDateConfirmationDialogRelativeLayout,
            LinearLayout endDateConfirmationDialogSecondSeparationLineLinearLayout,
            TextView endDateConfirmationDialogTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDateConfirmationCancelTextView = endDateConfirmationCancelTextView;
        this.endDateConfirmationDialogCalendarImageView = endDateConfirmationDialogCalendarImageView;
        this.endDateConfirmationDialogConfirmTextView = endDateConfirmationDialogConfirmTextView;
        this.endDateConfirmationDialogCurrentEndDateLinearLayout = endDateConfirmationDialogCurrentEndDateLinearLayout;
        this.endDateConfirmationDialogDateErrorTextView = endDateConfirmationDialogDateErrorTextView;
        this.endDateConfirmationDialogFieldNameTextView = endDateConfirmationDialogFieldNameTextView;
        this.endDateConfirmationDialogFirstSeparationLineLinearLayout = endDateConfirmationDialogFirstSeparationLineLinearLayout;
        // This is the only field declared as the project's QuamezaTextView rather than a plain
        // platform widget.
        this.endDateConfirmationDialogMsgValueTextView = endDateConfirmationDialogMsgValueTextView;
        this.endDateConfirmationDialogRelativeLayout = endDateConfirmationDialogRelativeLayout;
        this.endDateConfirmationDialogSecondSeparationLineLinearLayout = endDateConfirmationDialogSecondSeparationLineLinearLayout;
        this.endDateConfirmationDialogTextView = endDateConfirmationDialogTextView;
    }

    /**
     * A subclass decides how the handler is stored and whether views are rebound when it changes.
     */
    public abstract void setHandler(@Nullable DialogFinishStandardServiceInspectionFormFilled handler);

    @Nullable
    public DialogFinishStandardServiceInspectionFormFilled getHandler() {
        return mHandler;
    }

    @NonNull
    public static ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // When attachToParent is false the dialog view is returned unattached and root is used
        // only for layout parameters.
        return ViewDataBinding.<ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding>inflateInternal(
                inflater, R.layout.service_inspection_form_filled_detail_end_date_confirmation_dialog, root, attachToParent, component);
    }

    @NonNull
    public static ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the two-argument form below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add the returned view to the
        // dialog's window or container.
        return ViewDataBinding.<ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding>inflateInternal(
                inflater, R.layout.service_inspection_form_filled_detail_end_date_confirmation_dialog, null, false, component);
    }

    public static ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from
        // service_inspection_form_filled_detail_end_date_confirmation_dialog.
        return (ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding)bind(component, view, R.layout.service_inspection_form_filled_detail_end_date_confirmation_dialog);
    }
}
