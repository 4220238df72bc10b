package br.com.quameza.quameza.accompaniment.viewinguserdialog;

/**
 * A member of a form filled's team as the viewing users dialog lists it: name, profile picture,
 * role, days worked on the form and the form person's guid.
 */
public class ViewingUserDto {

    private final String mUserName;
    private final String mUserProfile;
    private final String mUserRole;
    private int mUserWorkedDays;
    private final String mGuid;

    public ViewingUserDto(String userName, String userProfile, String userRole, int userWorkedDays, String guid) {
        mUserName = userName;
        mUserProfile = userProfile;
        mUserRole = userRole;
        mUserWorkedDays = userWorkedDays;
        mGuid = guid;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserProfile() {
        return mUserProfile;
    }

    public String getUserRole() {
        return mUserRole;
    }

    public int getUserWorkedDays() {
        return mUserWorkedDays;
    }

    public String getmGuid() {
        return mGuid;
    }
}
