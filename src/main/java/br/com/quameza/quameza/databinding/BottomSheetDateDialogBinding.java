/*
 * Abstract base binding for the bottom-sheet date layout, holding final references to fifteen
 * views and a bindable handler, while a subclass supplies setHandler. Static inflate methods build
 * an instance from bottom_sheet_date_dialog, and bind methods attach one to a view hierarchy that
 * already exists. Each short overload forwards to a longer one, passing DataBindingUtil's default
 * component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.omnisearch.bottomsheetdate.BottomSheetDateDialog;

public abstract class BottomSheetDateDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final LinearLayout bottomSheetDates;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetDatesConstraintLayout;

    @NonNull
    public final LinearLayout bottomSheetDatesEnd;

    @NonNull
    public final TextView bottomSheetDatesEndTextView;

    @NonNull
    public final LinearLayout bottomSheetDatesStart;

    @NonNull
    public final TextView bottomSheetDatesStartTextView;

    @NonNull
    public final TextView bottomSheetDatesTextViewBeginAt;

    @NonNull
    public final ImageView bottomSheetDatesTextViewBeginAtCalendarIcon;

    @NonNull
    public final TextView bottomSheetDatesTextViewEndAt;

    @NonNull
    public final ImageView bottomSheetDatesTextViewEndAtCalendarIcon;

    @NonNull
    public final LinearLayout bottomSheetDecorator;

    @NonNull
    public final TextView bottomSheetFilterErrorView;

    @NonNull
    public final View bottomSheetFilterHorizontalLine;

    @NonNull
    public final Button button;

    /**
     * Assigned by the subclass's setHandler; getHandler returns it as is, null if none was set.
     */
    @Bindable
    protected BottomSheetDateDialog mHandler;

    /**
     * Views arrive already resolved from the layout; the local field count goes straight to the
     * superclass.
     */
    protected BottomSheetDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSheet, LinearLayout bottomSheetDates,
        androidx.constraintlayout.widget.ConstraintLayout bottomSheetDatesConstraintLayout,
        LinearLayout bottomSheetDatesEnd, TextView bottomSheetDatesEndTextView,
        LinearLayout bottomSheetDatesStart, TextView bottomSheetDatesStartTextView,
        TextView bottomSheetDatesTextViewBeginAt, ImageView bottomSheetDatesTextViewBeginAtCalendarIcon,
        TextView bottomSheetDatesTextViewEndAt, ImageView bottomSheetDatesTextViewEndAtCalendarIcon,
        LinearLayout bottomSheetDecorator, TextView bottomSheetFilterErrorView,
        View bottomSheetFilterHorizontalLine, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.bottomSheetDates = bottomSheetDates;
        this.bottomSheetDatesConstraintLayout = bottomSheetDatesConstraintLayout;
        this.bottomSheetDatesEnd = bottomSheetDatesEnd;
        this.bottomSheetDatesEndTextView = bottomSheetDatesEndTextView;
        this.bottomSheetDatesStart = bottomSheetDatesStart;
        this.bottomSheetDatesStartTextView = bottomSheetDatesStartTextView;
        this.bottomSheetDatesTextViewBeginAt = bottomSheetDatesTextViewBeginAt;
        this.bottomSheetDatesTextViewBeginAtCalendarIcon = bottomSheetDatesTextViewBeginAtCalendarIcon;
        this.bottomSheetDatesTextViewEndAt = bottomSheetDatesTextViewEndAt;
        this.bottomSheetDatesTextViewEndAtCalendarIcon = bottomSheetDatesTextViewEndAtCalendarIcon;
        this.bottomSheetDecorator = bottomSheetDecorator;
        this.bottomSheetFilterErrorView = bottomSheetFilterErrorView;
        this.bottomSheetFilterHorizontalLine = bottomSheetFilterHorizontalLine;
        this.button = button;
    }

    /**
     * Abstract here; the concrete subclass defines how a new handler is stored and bound.
     */
    public abstract void setHandler(@Nullable BottomSheetDateDialog Handler);

    @Nullable
    public BottomSheetDateDialog getHandler() {
        return mHandler;
    }

    @NonNull
    public static BottomSheetDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the inflated view gets layout params from
        // root without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates bottom_sheet_date_dialog; the generic cast to this type is unchecked, so the
        // layout id must be one this class binds.
        return ViewDataBinding.<BottomSheetDateDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the root view receives no layout params from a
        // container.
        return ViewDataBinding.<BottomSheetDateDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_dialog, null, false, component);
    }
    /**
     * Binds an existing view hierarchy instead of inflating a new one.
     */
    public static BottomSheetDateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from bottom_sheet_date_dialog; the layout id is
        // passed along so the binding for that layout is chosen.
        return (BottomSheetDateDialogBinding)bind(component, view, R.layout.bottom_sheet_date_dialog);
    }
}
