/*
 * Holds, without change after construction, the contact fields that the contact screens display:
 * name, role, two phone numbers and email. It is Serializable, so it can be placed in an Intent or
 * Bundle extra; the views call isEmpty() on the phone and email strings, so these must be
 * non-null.
 */
package br.com.quameza.quameza.contactsinformation.dto;

import java.io.Serializable;

public class ContactPersonDto implements Serializable {
    private final String mFullName;
    private final String mRole;
    private final String mCellPhone;
    private final String mLandline;
    private final String mEmail;

    public ContactPersonDto(String fullName, String role, String cellPhone, String landline, String email) {
        mFullName = fullName;
        mRole = role;
        mCellPhone = cellPhone;
        mLandline = landline;
        mEmail = email;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getRole() {
        return mRole;
    }

    public String getCellPhone() {
        return mCellPhone;
    }

    public String getLandline() {
        return mLandline;
    }

    public String getEmail() {
        return mEmail;
    }
}
