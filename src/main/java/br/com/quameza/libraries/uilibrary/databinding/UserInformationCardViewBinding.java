/*
 * Declares the typed view fields and bindable variables of the user information card layout, plus
 * static factories that inflate or bind that layout and return it as this type. Each getter
 * returns the value stored by the matching abstract setter, so a value shows here only after the
 * subclass setter has run. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent(). The inflate overload that takes no parent inflates with
 * no root and no attach.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.userinformationcardview.UserInformationCardView;

/**
 * The views are final and set once in the constructor. The m-prefixed fields are protected so that
 * a subclass setter can write them before it triggers a rebind.
 */
public abstract class UserInformationCardViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout sameCreatorAndResponsibleBadge;
    @NonNull
    public final androidx.cardview.widget.CardView userInformationCard;
    @NonNull
    public final android.widget.FrameLayout userInformationCardBadge;
    @NonNull
    public final android.widget.TextView userInformationCardName;
    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView userInformationCardPhoto;
    @NonNull
    public final android.widget.TextView userInformationCardRole;
    @NonNull
    public final android.widget.TextView userInformationCardType;
    @NonNull
    public final android.widget.FrameLayout userInformationProfileImageContainer;
    /**
     * The subclass setter only stores this value. It sets no dirty bit, so changing the handler
     * alone does not refresh any view.
     */
    @Bindable
    protected UserInformationCardView mHandler;
    @Bindable
    protected String mName;
    @Bindable
    protected String mRole;
    @Bindable
    protected String mType;
    @Bindable
    protected String mPhoto;
    @Bindable
    protected Drawable mBadgeIcon;
    /**
     * Because this is a primitive int, it holds 0 until setVisibility is called. The subclass
     * passes it unchanged to setVisibility on the badge frame.
     */
    @Bindable
    protected int mVisibility;

    /**
     * The order of the view parameters must match the casts in the subclass constructor, which
     * read fixed indices of the array built by mapBindings.
     */
    protected UserInformationCardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout sameCreatorAndResponsibleBadge
        , androidx.cardview.widget.CardView userInformationCard
        , android.widget.FrameLayout userInformationCardBadge
        , android.widget.TextView userInformationCardName
        , com.github.siyamed.shapeimageview.CircularImageView userInformationCardPhoto
        , android.widget.TextView userInformationCardRole
        , android.widget.TextView userInformationCardType
        , android.widget.FrameLayout userInformationProfileImageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sameCreatorAndResponsibleBadge = sameCreatorAndResponsibleBadge;
        this.userInformationCard = userInformationCard;
        this.userInformationCardBadge = userInformationCardBadge;
        this.userInformationCardName = userInformationCardName;
        this.userInformationCardPhoto = userInformationCardPhoto;
        this.userInformationCardRole = userInformationCardRole;
        this.userInformationCardType = userInformationCardType;
        this.userInformationProfileImageContainer = userInformationProfileImageContainer;
    }
    public abstract void setHandler(@Nullable UserInformationCardView Handler);
    @Nullable
    public UserInformationCardView getHandler() {
        return mHandler;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setRole(@Nullable String Role);
    @Nullable
    public String getRole() {
        return mRole;
    }
    public abstract void setType(@Nullable String Type);
    @Nullable
    public String getType() {
        return mType;
    }
    public abstract void setPhoto(@Nullable String Photo);
    @Nullable
    public String getPhoto() {
        return mPhoto;
    }
    public abstract void setBadgeIcon(@Nullable Drawable BadgeIcon);
    @Nullable
    public Drawable getBadgeIcon() {
        return mBadgeIcon;
    }
    public abstract void setVisibility(int Visibility);
    public int getVisibility() {
        return mVisibility;
    }
    @NonNull
    public static UserInformationCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInformationCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that the layout user_information_card_view maps to a binding of this
        // type. Any other binding class would raise ClassCastException.
        return (UserInformationCardViewBinding)DataBindingUtil.inflate(inflater, R.layout.user_information_card_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInformationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInformationCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach set to false. The caller must therefore add the
        // returned root view itself.
        return (UserInformationCardViewBinding)DataBindingUtil.inflate(inflater, R.layout.user_information_card_view, null, false, bindingComponent);
    }
    @NonNull
    public static UserInformationCardViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInformationCardViewBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The unqualified three-argument bind resolves to the inherited ViewDataBinding.bind, not
        // to this static overload. It binds a view that is already inflated instead of inflating a
        // new one.
        return (UserInformationCardViewBinding)bind(bindingComponent, view, R.layout.user_information_card_view);
    }
}
