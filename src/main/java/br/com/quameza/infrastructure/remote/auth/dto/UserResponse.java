/*
 * Carries the user fields of a remote auth response as plain values read through getters.
 */
package br.com.quameza.infrastructure.remote.auth.dto;

public final class UserResponse {

    private final String guid;
    private final String name;
    private final String image_profile;
    private final String role;
    private final String person_guid;
    /**
     * company_guid and is_admin are the only non-final fields, and the constructor never sets
     * is_admin, so it stays false unless filled by other means.
     */
    private String company_guid;
    private boolean is_admin;

    /**
     * The parameter order differs from the field order: companyGuid comes second, before name.
     */
    public UserResponse(String guid, String companyGuid, String name, String imageProfile, String role,
                        String personGuid) {
        this.guid = guid;
        this.company_guid = companyGuid;
        this.name = name;
        this.image_profile = imageProfile;
        this.role = role;
        this.person_guid = personGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getCompanyGuid() {
        return company_guid;
    }

    public String getName() {
        return name;
    }

    public String getImageProfile() {
        return image_profile;
    }

    public String getRole() {
        return role;
    }

    public String getPersonGuid() {
        return person_guid;
    }

    /**
     * is_admin is filled from the response's is_admin key and is false when that key is absent.
     */
    public boolean isAdmin() {
        return is_admin;
    }

}
