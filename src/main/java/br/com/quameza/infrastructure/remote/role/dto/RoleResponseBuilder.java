/*
 * Builds RoleResponse objects through chained setters that each store one value and return this;
 * build() then calls the RoleResponse constructor with the current values. Every field except the
 * guid stays null until it is set.
 */
package br.com.quameza.infrastructure.remote.role.dto;

import br.com.quameza.domain.utils.GuidGenerator;

import java.util.Date;

public class RoleResponseBuilder {

    /**
     * Generated once when the builder is created, so every response built from one builder gets
     * the same guid unless guid() is called.
     */
    private String mGuid = GuidGenerator.generate();
    private String mTitle = null;
    private String mCoursesNecessary = null;
    private String mMinimunSchooling = null;
    private String mLicense = null;
    private String mCompanyGuid = null;
    private Integer mRoleType = null;
    private Date mCreatedAt = null;
    private Date mUpdatedAt = null;

    public RoleResponse build() {
        // Title is declared first in this builder but is passed fifth, after license, to match the
        // constructor's parameter order; all of these are Strings, so swapping positions would
        // still compile but would put the title into a different field.
        return new RoleResponse(
                mGuid,
                mCoursesNecessary,
                mMinimunSchooling,
                mLicense,
                mTitle,
                mCompanyGuid,
                mRoleType,
                mCreatedAt,
                mUpdatedAt);
    }

    public RoleResponseBuilder guid(String mGuid) {
        this.mGuid = mGuid;
        return this;
    }

    public RoleResponseBuilder title(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public RoleResponseBuilder coursesNecessary(String mCoursesNecessary) {
        this.mCoursesNecessary = mCoursesNecessary;
        return this;
    }

    public RoleResponseBuilder minimunSchooling(String mMinimunSchooling) {
        this.mMinimunSchooling = mMinimunSchooling;
        return this;
    }

    public RoleResponseBuilder license(String mLicense) {
        this.mLicense = mLicense;
        return this;
    }

    public RoleResponseBuilder companyGuid(String mCompanyGuid) {
        this.mCompanyGuid = mCompanyGuid;
        return this;
    }

    public RoleResponseBuilder roleType(Integer mRoleType) {
        this.mRoleType = mRoleType;
        return this;
    }

    public RoleResponseBuilder createdAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
        return this;
    }

    public RoleResponseBuilder updatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
        return this;
    }
}
