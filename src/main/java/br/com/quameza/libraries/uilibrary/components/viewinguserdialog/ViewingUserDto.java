package br.com.quameza.libraries.uilibrary.components.viewinguserdialog;

/**
 * One row of the viewing-users dialog: the user's name, role and photo URL.
 */
public class ViewingUserDto {
    private final String mName;
    private final String mRole;
    private final String mPhoto;

    public ViewingUserDto(String name, String role, String photo) {
        mName = name;
        mRole = role;
        mPhoto = photo;
    }

    public String getName() {
        return mName;
    }

    public String getRole() {
        return mRole;
    }

    public String getPhoto() {
        return mPhoto;
    }
}
