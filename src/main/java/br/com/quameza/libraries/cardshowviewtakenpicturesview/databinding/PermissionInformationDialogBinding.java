/*
 * Abstract binding for the permission_information_dialog layout. It exposes the content container
 * and three text views as final fields and declares no bindable variables. Instances come from the
 * inflate overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind on
 * an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). This class updates none of these views itself, so any
 * text or listener on them must be set through the fields.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

public abstract class PermissionInformationDialogBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from views the subclass locates by id, so non-null for the
     * binding's lifetime.
     */
    @NonNull
    public final TextView permissionInformationDialogConfirmationTextView;
    @NonNull
    public final RelativeLayout permissionInformationDialogContentRelativeLayout;
    @NonNull
    public final TextView permissionInformationDialogGoToSettingsTextView;
    @NonNull
    public final TextView permissionInformationDialogTextView;

    /**
     * Parameters are in alphabetical order of field name, not in view order; the subclass maps its
     * array slots onto this order.
     */
    protected PermissionInformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView permissionInformationDialogConfirmationTextView, RelativeLayout permissionInformationDialogContentRelativeLayout, TextView permissionInformationDialogGoToSettingsTextView, TextView permissionInformationDialogTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionInformationDialogConfirmationTextView = permissionInformationDialogConfirmationTextView;
        this.permissionInformationDialogContentRelativeLayout = permissionInformationDialogContentRelativeLayout;
        this.permissionInformationDialogGoToSettingsTextView = permissionInformationDialogGoToSettingsTextView;
        this.permissionInformationDialogTextView = permissionInformationDialogTextView;
    }

    @NonNull
    public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.permission_information_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.permission_information_dialog, null, false, component);
    }

    public static PermissionInformationDialogBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionInformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PermissionInformationDialogBinding) bind(component, view, R.layout.permission_information_dialog);
    }
}
