package br.com.quameza.libraries.uilibrary.components.userinformationcardview;

import android.graphics.drawable.Drawable;

public interface UserInformationCardViewContract {
    public void setUserName(String newUserNameValue);

    public void setUserType(String newUserTypeValue);

    public void setUserRole(String newUserRoleValue);

    public void setUserPhoto(String newUserPhotoValue);

    /**
     * Method to activate the double badge user type.
     */
    public void showDoubleBadge();

    /**
     * Method to hide the double badge user type.
     */
    public void hideDoubleBadge();

    /**
     * Badge state is set as a pair: setBadgeEnable takes the drawable to show, and setBadgeDisable
     * takes none.
     */
    public void setBadgeEnable(Drawable newValue);
    public void setBadgeDisable();
}
