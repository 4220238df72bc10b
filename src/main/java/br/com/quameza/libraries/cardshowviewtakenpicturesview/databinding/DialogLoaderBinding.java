/*
 * Abstract binding for the dialog_loader layout; it holds no view fields or variables and only
 * offers static factories. The inflate overloads pass the dialog_loader layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists. Both use
 * the default binding component unless one is given.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

public abstract class DialogLoaderBinding extends ViewDataBinding {

    protected DialogLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loader, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loader, null, false, component);
    }

    public static DialogLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoaderBinding) bind(component, view, R.layout.dialog_loader);
    }
}
