/*
 * Holds typed references to the four views of the viewing_users_dialog_item layout, a LinearLayout
 * root, two TextViews and a CircularImageView, so callers reach them without findViewById. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and the overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that already
 * exists instead of creating one. The protected constructor sets the fields once; the concrete
 * subclass in this package calls it after mapping the views by id.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ViewingUsersDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout serviceInspectionTeamRecycleItem;

    @NonNull
    public final TextView viewingUsersDialogItemUserFunctionTextView;

    @NonNull
    public final TextView viewingUsersDialogItemUserNameTextView;

    @NonNull
    public final CircularImageView viewingUsersDialogItemUserPhotoCircularImageView;

    /**
     * Receives views the subclass has already located and stores them in final fields, so each
     * reference stays fixed for the binding's lifetime; _localFieldCount goes to ViewDataBinding
     * to size its tracking of observed fields.
     */
    protected ViewingUsersDialogItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout serviceInspectionTeamRecycleItem,
        TextView viewingUsersDialogItemUserFunctionTextView,
        TextView viewingUsersDialogItemUserNameTextView,
        CircularImageView viewingUsersDialogItemUserPhotoCircularImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceInspectionTeamRecycleItem = serviceInspectionTeamRecycleItem;
        this.viewingUsersDialogItemUserFunctionTextView = viewingUsersDialogItemUserFunctionTextView;
        this.viewingUsersDialogItemUserNameTextView = viewingUsersDialogItemUserNameTextView;
        this.viewingUsersDialogItemUserPhotoCircularImageView = viewingUsersDialogItemUserPhotoCircularImageView;
    }

    @NonNull
    public static ViewingUsersDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewingUsersDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated row is added to root, and a non-null root supplies
        // the parent layout params; the cast holds because the layout id maps to this binding
        // type.
        return (ViewingUsersDialogItemBinding)DataBindingUtil.<ViewingUsersDialogItemBinding>inflate(inflater, R.layout.viewing_users_dialog_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewingUsersDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewingUsersDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the row's layout_* attributes are not resolved against a
        // container and the result stays detached until the caller adds it somewhere.
        return (ViewingUsersDialogItemBinding)DataBindingUtil.<ViewingUsersDialogItemBinding>inflate(inflater, R.layout.viewing_users_dialog_item, null, false, component);
    }

    public static ViewingUsersDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewingUsersDialogItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Reuses the existing view hierarchy instead of inflating a new one; the view must come
        // from viewing_users_dialog_item for the cast to hold.
        return (ViewingUsersDialogItemBinding)bind(component, view, R.layout.viewing_users_dialog_item);
    }
}
