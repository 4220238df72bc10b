/*
 * Assembles a UserSessionEntry through chained setters that each store one value and return the
 * builder, then copies the stored values into a new entry in build().
 */
package br.com.quameza.infrastructure.local.session;

public class UserSessionEntryBuilder {

    private String mToken = null;
    /**
     * Only the token type has a non-null default; an entry built without calling tokenType()
     * carries "bearer".
     */
    private String mTokenType = "bearer";
    private String mGuid = null;
    private String mCompanyGuid = null;
    private String mPersonGuid = null;
    private String mName = null;
    private String mRole = null;
    private String mImageProfile = null;
    private String mCreatedAt = null;

    /**
     * Every field except mTokenType starts as null, so an entry built with no setter calls has
     * only token_type set.
     */
    public UserSessionEntryBuilder() {
    }

    /**
     * Creates a new entry on each call, so one builder can produce several independent entries,
     * and later setter calls do not change entries already built.
     */
    public UserSessionEntry build() {
        final UserSessionEntry userSessionEntry = new UserSessionEntry();
        userSessionEntry.token = mToken;
        userSessionEntry.token_type = mTokenType;
        userSessionEntry.guid = mGuid;
        userSessionEntry.company_guid = mCompanyGuid;
        userSessionEntry.person_guid = mPersonGuid;
        userSessionEntry.name = mName;
        userSessionEntry.role = mRole;
        userSessionEntry.image_profile = mImageProfile;
        // device_id has no builder field and is never assigned here, so it keeps its default of
        // null.
        userSessionEntry.created_at = mCreatedAt;
        return userSessionEntry;
    }

    /**
     * Each setter overwrites the earlier value and returns this, so calls can be chained in any
     * order before build().
     */
    public UserSessionEntryBuilder token(String token) {
        this.mToken = token;
        return this;
    }

    public UserSessionEntryBuilder tokenType(String tokenType) {
        this.mTokenType = tokenType;
        return this;
    }

    public UserSessionEntryBuilder guid(String guid) {
        this.mGuid = guid;
        return this;
    }

    public UserSessionEntryBuilder companyGuid(String companyGuid) {
        this.mCompanyGuid = companyGuid;
        return this;
    }

    public UserSessionEntryBuilder personGuid(String personGuid) {
        this.mPersonGuid = personGuid;
        return this;
    }

    public UserSessionEntryBuilder name(String name) {
        this.mName = name;
        return this;
    }

    public UserSessionEntryBuilder role(String role) {
        this.mRole = role;
        return this;
    }

    public UserSessionEntryBuilder imageProfile(String imageProfile) {
        this.mImageProfile = imageProfile;
        return this;
    }

    public UserSessionEntryBuilder createdAt(String createdAt) {
        this.mCreatedAt = createdAt;
        return this;
    }
}
