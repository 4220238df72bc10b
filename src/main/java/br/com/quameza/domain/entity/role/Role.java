/*
 * Immutable, serializable job role record: guid, required courses, minimum schooling, license,
 * title, owning company guid, a numeric role type, and creation and update timestamps. Instances
 * are built in one constructor call and only read through getters. Equality compares all nine
 * fields null-safely, and hashCode combines the same nine, so a role can serve as a set element or
 * map key.
 */
package br.com.quameza.domain.entity.role;

import java.io.Serializable;
import java.util.Date;

public class Role implements Serializable {
    private final String guid;
    private final String coursesNecessary;
    private final String minimunSchooling;
    private final String license;
    private final String title;
    private final String companyGuid;
    /**
     * Boxed Integer, so it may be null; equals compares it by value, not by reference.
     */
    private final Integer roleType;
    private final Date createdAt;
    private final Date updatedAt;

    /**
     * Stores each argument as given, without null checks or validation.
     */
    public Role(String guid, String coursesNecessary, String minimunSchooling, String license, String title, String companyGuid, Integer roleType, Date createdAt, Date updatedAt) {
        this.guid = guid;
        this.coursesNecessary = coursesNecessary;
        this.minimunSchooling = minimunSchooling;
        this.license = license;
        this.title = title;
        this.companyGuid = companyGuid;
        this.roleType = roleType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getGuid() {
        return guid;
    }

    public String getCoursesNecessary() {
        return coursesNecessary;
    }

    public String getMinimunSchooling() {
        return minimunSchooling;
    }

    public String getLicense() {
        return license;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test rejects null and any subclass instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Role roleResponse = (Role) o;

        // Each check returns false on the first field that differs, treating two nulls as equal
        // and a null against a non-null as different.
        if (guid != null ? !guid.equals(roleResponse.guid) : roleResponse.guid != null)
            return false;
        if (coursesNecessary != null ? !coursesNecessary.equals(roleResponse.coursesNecessary) : roleResponse.coursesNecessary != null)
            return false;
        if (minimunSchooling != null ? !minimunSchooling.equals(roleResponse.minimunSchooling) : roleResponse.minimunSchooling != null)
            return false;
        if (license != null ? !license.equals(roleResponse.license) : roleResponse.license != null)
            return false;
        if (title != null ? !title.equals(roleResponse.title) : roleResponse.title != null)
            return false;
        if (companyGuid != null ? !companyGuid.equals(roleResponse.companyGuid) : roleResponse.companyGuid != null)
            return false;
        if (roleType != null ? !roleType.equals(roleResponse.roleType) : roleResponse.roleType != null)
            return false;
        if (createdAt != null ? !createdAt.equals(roleResponse.createdAt) : roleResponse.createdAt != null)
            return false;
        // The last field decides the result once all eight before it have matched.
        return updatedAt != null ? updatedAt.equals(roleResponse.updatedAt) : roleResponse.updatedAt == null;
    }

    @Override
    public int hashCode() {
        // Starts from the guid hash, then for each later field multiplies by 31 and adds that
        // field's hash, or 0 for null, wrapping on int overflow; with only guid set to a string of
        // hash h, the eight later steps give h times 31 to the eighth power.
        int result = guid != null ? guid.hashCode() : 0;
        result = 31 * result + (coursesNecessary != null ? coursesNecessary.hashCode() : 0);
        result = 31 * result + (minimunSchooling != null ? minimunSchooling.hashCode() : 0);
        result = 31 * result + (license != null ? license.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (companyGuid != null ? companyGuid.hashCode() : 0);
        result = 31 * result + (roleType != null ? roleType.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }
}
