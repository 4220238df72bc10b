/*
 * Fills a user card by forwarding name, type, role and photo to the binding's variables, as
 * UserInformationCardViewContract requires. There are two badge controls. The main badge works
 * through the binding's badgeIcon and visibility variables. The double badge works by setting the
 * visibility of the sameCreatorAndResponsibleBadge view directly. init inflates the layout into
 * this view, registers it as the handler and hides both badges. The constructors accept XML
 * attributes but never read them.
 */
package br.com.quameza.libraries.uilibrary.components.userinformationcardview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.UserInformationCardViewBinding;

/**
 * Card of a user: photo, name, type and role, with a badge over the photo and a second badge
 * when the user is both creator and responsible. Both badges start hidden.
 */
public class UserInformationCardView extends LinearLayout implements UserInformationCardViewContract {

    private UserInformationCardViewBinding mUserInformationCardViewBinding;

    public UserInformationCardView(Context context) {
        super(context);
        init(context);
    }

    public UserInformationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserInformationCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mUserInformationCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.user_information_card_view, this, true);
        mUserInformationCardViewBinding.setHandler(this);
        // From here on, the main badge only shows again through setBadgeEnable with an icon, and
        // the double badge only through showDoubleBadge.
        setBadgeDisable();
        hideDoubleBadge();
    }

    @Override
    public void setUserName(String newUserNameValue) {
        mUserInformationCardViewBinding.setName(newUserNameValue);
    }

    @Override
    public void setUserType(String newUserTypeValue) {
        mUserInformationCardViewBinding.setType(newUserTypeValue);
    }

    @Override
    public void setUserRole(String newUserRoleValue) {
        mUserInformationCardViewBinding.setRole(newUserRoleValue);
    }

    @Override
    public void setUserPhoto(String newUserPhotoValue) {
        // The photo goes to the binding as a plain string; nothing here loads it.
        mUserInformationCardViewBinding.setPhoto(newUserPhotoValue);
    }

    @Override
    public void showDoubleBadge() {
        // The double badge is independent of the main badge: setBadgeDisable leaves this view as
        // it is, and this method does not touch the binding's visibility variable.
        mUserInformationCardViewBinding.sameCreatorAndResponsibleBadge.setVisibility(VISIBLE);
    }

    @Override
    public void hideDoubleBadge() {
        mUserInformationCardViewBinding.sameCreatorAndResponsibleBadge.setVisibility(GONE);
    }

    @Override
    public void setBadgeEnable(Drawable newValue) {
        // Passing null still turns the visibility variable to VISIBLE; only the icon is affected.
        mUserInformationCardViewBinding.setBadgeIcon(newValue);
        mUserInformationCardViewBinding.setVisibility(VISIBLE);
    }

    @Override
    public void setBadgeDisable() {
        // Only the visibility variable changes, so the last icon stays stored in the binding until
        // setBadgeEnable replaces it.
        mUserInformationCardViewBinding.setVisibility(GONE);
    }
}
