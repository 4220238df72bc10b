package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto;

public class ResponsibleDto {
    private String mFullName;
    private String mProfileImage;

    public ResponsibleDto(String fullName, String profileImage) {
        mFullName = fullName;
        mProfileImage = profileImage;
    }

    public String getFullName() {
        return mFullName;
    }

    /**
     * Callers get an empty string for a null image, while the field itself stays null.
     */
    public String getProfileImage() {
        return mProfileImage == null ? "" : mProfileImage;
    }
}
