/*
 * Declares the view fields and the handler variable of the viewing users dialog layout, plus
 * static factories that inflate or bind that layout and return it as this type. The factories that
 * take no component use DataBindingUtil.getDefaultComponent(). The inflate overload that takes no
 * parent inflates the layout without attaching it. The handler getter returns whatever the
 * subclass setter last stored.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.viewinguserdialog.ViewingUsersDialog;

public abstract class ViewingUsersDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button viewingUsersDialogBtnMembersCloseDialog;
    @NonNull
    public final android.widget.ImageView viewingUsersDialogCloseMembersDialogImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewingUsersDialogRecycler;
    @NonNull
    public final android.widget.LinearLayout viewingUsersDialogSearchHorizontalBottomLineLinearLayout;
    /**
     * The handler supplies the click target for the close image view in the subclass. It stays
     * null until setHandler runs, and while it is null no click listener is set.
     */
    @Bindable
    protected ViewingUsersDialog mHandler;

    /**
     * The order of the parameters must match the casts in the subclass constructor, which read
     * fixed indices of the mapBindings array.
     */
    protected ViewingUsersDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button viewingUsersDialogBtnMembersCloseDialog
        , android.widget.ImageView viewingUsersDialogCloseMembersDialogImageView
        , androidx.recyclerview.widget.RecyclerView viewingUsersDialogRecycler
        , android.widget.LinearLayout viewingUsersDialogSearchHorizontalBottomLineLinearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewingUsersDialogBtnMembersCloseDialog = viewingUsersDialogBtnMembersCloseDialog;
        this.viewingUsersDialogCloseMembersDialogImageView = viewingUsersDialogCloseMembersDialogImageView;
        this.viewingUsersDialogRecycler = viewingUsersDialogRecycler;
        this.viewingUsersDialogSearchHorizontalBottomLineLinearLayout = viewingUsersDialogSearchHorizontalBottomLineLinearLayout;
    }
    public abstract void setHandler(@Nullable ViewingUsersDialog Handler);
    @Nullable
    public ViewingUsersDialog getHandler() {
        return mHandler;
    }
    @NonNull
    public static ViewingUsersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewingUsersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the layout viewing_users_dialog maps to a binding of this class.
        return (ViewingUsersDialogBinding)DataBindingUtil.inflate(inflater, R.layout.viewing_users_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewingUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewingUsersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attach set to false, so the caller must attach the returned
        // root view.
        return (ViewingUsersDialogBinding)DataBindingUtil.inflate(inflater, R.layout.viewing_users_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ViewingUsersDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewingUsersDialogBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited three-argument ViewDataBinding.bind with the layout id. This binds
        // an existing view instead of inflating a new one.
        return (ViewingUsersDialogBinding)bind(bindingComponent, view, R.layout.viewing_users_dialog);
    }
}
