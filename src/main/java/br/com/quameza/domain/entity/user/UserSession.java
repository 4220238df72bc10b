/*
 * Holds a logged-in user's session as final String values. The constructor sets every field once
 * and the getters return them unchanged. The one derived value is the Authorization header, built
 * from the token type and the token. The class is Serializable, and every field is a String, so
 * each field serializes along with it.
 */
package br.com.quameza.domain.entity.user;

import java.io.Serializable;

/**
 * The logged-in user's session: the access token the server issued, who the user is, and the id
 * of this device.
 */
public class UserSession implements Serializable {

    /**
     * The raw token without its type; getAccessTokenAsHeader puts the type in front of it.
     */
    private final String mToken;
    /**
     * The scheme word placed before the token in the header, such as Bearer.
     */
    private final String mTokenType;
    private final String mUserGuid;
    private final String mCompanyGuid;
    private final String mPersonGuid;
    private final String mName;
    private final String mRole;
    private final String mImageProfile;
    /**
     * Kept as the text it was given; it is not parsed into a Date.
     */
    private final String mCreatedAt;
    /**
     * The remote sources send this in the Device-Id header next to the token.
     */
    private final String mDeviceId;

    public UserSession(String token, String tokenType, String userGuid, String companyGuid, String personGuid,
                       String name, String role, String imageProfile, String createdAt, String deviceId) {
        mToken = token;
        mTokenType = tokenType;
        mUserGuid = userGuid;
        mCompanyGuid = companyGuid;
        mPersonGuid = personGuid;
        mName = name;
        mRole = role;
        mImageProfile = imageProfile;
        mCreatedAt = createdAt;
        mDeviceId = deviceId;
    }

    public String getToken() {
        return mToken;
    }

    public String getTokenType() {
        return mTokenType;
    }

    /**
     * The Authorization header value: token type and token joined by a space, e.g. "Bearer abc".
     */
    public String getAccessTokenAsHeader() {
        // A null type or token is joined as the text "null", e.g. a null type and token abc give
        // "null abc", so both must be set.
        return mTokenType + " " + mToken;
    }

    public String getUserGuid() {
        return mUserGuid;
    }

    public String getCompanyGuid() {
        return mCompanyGuid;
    }

    public String getPersonGuid() {
        return mPersonGuid;
    }

    public String getName() {
        return mName;
    }

    public String getRole() {
        return mRole;
    }

    public String getImageProfile() {
        return mImageProfile;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}
