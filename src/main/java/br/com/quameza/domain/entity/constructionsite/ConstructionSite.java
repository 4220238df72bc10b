/*
 * Carries the data of one construction site: title, areas, address parts, staff and company guids,
 * dates, type and status codes, and a restricted flag. Everything is passed in through the one
 * constructor and read back through getters. Only the last sync time can change afterwards,
 * through either of two identical setters. The type code drives the two classification predicates.
 * Equality and hashing compare all 29 fields, so two objects that differ only in sync time are not
 * equal.
 */
package br.com.quameza.domain.entity.constructionsite;

import br.com.quameza.domain.enums.constructionsite.ConstructionSiteTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Every field is a String, Float, Integer, Date or Boolean, and all of these are serializable, so
 * standard Java serialization can write an instance without custom handling.
 */
public class ConstructionSite implements Serializable {
    private final String mGuid;
    private final String mTitle;
    private final Float mTotalArea;
    private final Float mTotalConstructedArea;
    private final String mDistrict;
    private final String mZipCode;
    private final String mAddress;
    private final Integer mMaxEmployees;
    private final String mRegistrationNumber;
    private final Integer mProjectType;
    private final Float mTotalExtraAmount;
    private final String mStreetNumber;
    private final String mAddressComplement;
    private final String mState;
    private final String mProjectImage;
    private final String mMainManagerGuid;
    private final String mCompanyGuid;
    private final String mSupplyManagerGuid;
    private final String mResponsibleEngineerGuid;
    private final Date mBeginAt;
    private final Date mEndPredictionAt;
    private final Date mCreatedAt;
    private final Date mUpdatedAt;
    private final String mScope;
    private final String mLocationIdentifierCode;
    /**
     * Integer code read by isMultiSite and isStandard; it is kept apart from mProjectType, which
     * no method here interprets.
     */
    private final Integer mConstructionSiteType;
    private final Integer mStatus;
    /**
     * The only non-final field. Because equals and hashCode include it, changing it on an object
     * held in a HashSet or used as a HashMap key leaves that entry under its old hash, so remove
     * the object before the update and reinsert it after.
     */
    private Date mLastSyncAt;
    /**
     * May be null; getRestricted reads null as false, but equals and hashCode see the raw value.
     */
    private final Boolean mRestricted;

    public ConstructionSite(
            final String guid,
            final String title,
            final Float totalArea,
            final Float totalConstructedArea,
            final String district,
            final String zipCode,
            final String address,
            final Integer maxEmployees,
            final String registrationNumber,
            final Integer projectType,
            final Float totalExtraAmount,
            final String streetNumber,
            final String addressComplement,
            final String state,
            final String projectImage,
            final String mainManagerGuid,
            final String companyGuid,
            final String supplyManagerGuid,
            final String responsibleEngineerGuid,
            final Date beginAt,
            final Date endPredictionAt,
            final Date createdAt,
            final Date updatedAt,
            final String scope,
            final String locationIdentifierCode,
            final Integer constructionSiteType,
            final Integer status,
            final Date lastSyncAt,
            final Boolean restricted
    ) {
        // Assigns each argument without checks, so any field may be null; Date arguments are kept
        // by reference, so a caller that later mutates one of them also changes this object and
        // its hash.
        mGuid = guid;
        mTitle = title;
        mTotalArea = totalArea;
        mTotalConstructedArea = totalConstructedArea;
        mDistrict = district;
        mZipCode = zipCode;
        mAddress = address;
        mMaxEmployees = maxEmployees;
        mRegistrationNumber = registrationNumber;
        mProjectType = projectType;
        mTotalExtraAmount = totalExtraAmount;
        mStreetNumber = streetNumber;
        mAddressComplement = addressComplement;
        mState = state;
        mProjectImage = projectImage;
        mMainManagerGuid = mainManagerGuid;
        mCompanyGuid = companyGuid;
        mSupplyManagerGuid = supplyManagerGuid;
        mResponsibleEngineerGuid = responsibleEngineerGuid;
        mBeginAt = beginAt;
        mEndPredictionAt = endPredictionAt;
        mCreatedAt = createdAt;
        mUpdatedAt = updatedAt;
        mScope = scope;
        mLocationIdentifierCode = locationIdentifierCode;
        mConstructionSiteType = constructionSiteType;
        mStatus = status;
        mLastSyncAt = lastSyncAt;
        mRestricted = restricted;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getTitle() {
        return mTitle;
    }

    public Float getTotalArea() {
        return mTotalArea;
    }

    public Float getTotalConstructedArea() {
        return mTotalConstructedArea;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public Integer getMaxEmployees() {
        return mMaxEmployees;
    }

    public String getRegistrationNumber() {
        return mRegistrationNumber;
    }

    public Integer getProjectType() {
        return mProjectType;
    }

    public Float getTotalExtraAmount() {
        return mTotalExtraAmount;
    }

    public String getStreetNumber() {
        return mStreetNumber;
    }

    public String getAddressComplement() {
        return mAddressComplement;
    }

    public String getState() {
        return mState;
    }

    public String getProjectImage() {
        return mProjectImage;
    }

    public String getMainManagerGuid() {
        return mMainManagerGuid;
    }

    public String getCompanyGuid() {
        return mCompanyGuid;
    }

    public String getSupplyManagerGuid() {
        return mSupplyManagerGuid;
    }

    public String getResponsibleEngineerGuid() {
        return mResponsibleEngineerGuid;
    }

    /**
     * Returns the stored Date itself, so changes made through it alter this site and its hash.
     */
    public Date getBeginAt() {
        return mBeginAt;
    }

    public Date getEndPredictionAt() {
        return mEndPredictionAt;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getScope() {
        return mScope;
    }

    public String getLocationIdentifierCode() {
        return mLocationIdentifierCode;
    }

    public Integer getConstructionSiteType() {
        return mConstructionSiteType;
    }

    public Integer getStatus() {
        return mStatus;
    }

    /**
     * Compares the stored type code with the value of the MULTISITE constant; isStandard below
     * does the same with STANDARD.
     */
    public Boolean isMultiSite() {
        return mConstructionSiteType == ConstructionSiteTypeEnum.MULTISITE.getValue();
    }

    public Boolean isStandard() {
        return mConstructionSiteType == ConstructionSiteTypeEnum.STANDARD.getValue();
    }

    public Date getLastSyncAt() {
        return mLastSyncAt;
    }

    /**
     * Same effect as updateLastSyncAt: both simply replace the sync time, and passing null clears
     * it.
     */
    public void setLastSyncAt(Date lastSyncAt) {
        mLastSyncAt = lastSyncAt;
    }

    public void updateLastSyncAt(Date lastSyncAt) {
        mLastSyncAt = lastSyncAt;
    }

    public Boolean getRestricted() {
        // Null becomes false, so a site built with restricted = null reads as unrestricted. Such a
        // site and one built with Boolean.FALSE both return false here, yet equals tells them
        // apart because it compares the stored field.
        return mRestricted == null ? false : mRestricted;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early when an object is compared with itself, skipping the 29
        // field comparisons.
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of any subclass never equals a
        // plain ConstructionSite, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ConstructionSite that = (ConstructionSite) o;
        // Objects.equals treats two nulls as equal. Float fields compare through Float.equals, so
        // 0.0f and -0.0f differ while two NaN areas match, and Dates match when their millisecond
        // times are the same.
        return Objects.equals(mGuid, that.mGuid) &&
                Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mProjectImage, that.mProjectImage) &&
                Objects.equals(mTotalArea, that.mTotalArea) &&
                Objects.equals(mTotalConstructedArea, that.mTotalConstructedArea) &&
                Objects.equals(mDistrict, that.mDistrict) &&
                Objects.equals(mZipCode, that.mZipCode) &&
                Objects.equals(mAddress, that.mAddress) &&
                Objects.equals(mMaxEmployees, that.mMaxEmployees) &&
                Objects.equals(mRegistrationNumber, that.mRegistrationNumber) &&
                Objects.equals(mProjectType, that.mProjectType) &&
                Objects.equals(mTotalExtraAmount, that.mTotalExtraAmount) &&
                Objects.equals(mStreetNumber, that.mStreetNumber) &&
                Objects.equals(mAddressComplement, that.mAddressComplement) &&
                Objects.equals(mState, that.mState) &&
                Objects.equals(mMainManagerGuid, that.mMainManagerGuid) &&
                Objects.equals(mCompanyGuid, that.mCompanyGuid) &&
                Objects.equals(mSupplyManagerGuid, that.mSupplyManagerGuid) &&
                Objects.equals(mResponsibleEngineerGuid, that.mResponsibleEngineerGuid) &&
                Objects.equals(mBeginAt, that.mBeginAt) &&
                Objects.equals(mEndPredictionAt, that.mEndPredictionAt) &&
                Objects.equals(mCreatedAt, that.mCreatedAt) &&
                Objects.equals(mUpdatedAt, that.mUpdatedAt) &&
                Objects.equals(mScope, that.mScope) &&
                Objects.equals(mLocationIdentifierCode, that.mLocationIdentifierCode) &&
                Objects.equals(mConstructionSiteType, that.mConstructionSiteType) &&
                Objects.equals(mStatus, that.mStatus) &&
                Objects.equals(mLastSyncAt, that.mLastSyncAt) &&
                Objects.equals(mRestricted, that.mRestricted);
    }

    @Override
    public int hashCode() {
        // Hashes the same 29 fields as equals, so equal objects always get equal hashes;
        // Objects.hash treats a null field as 0 and, like equals, depends on the mutable sync
        // time.
        return Objects.hash(mGuid, mTitle, mProjectImage, mTotalArea, mTotalConstructedArea, mDistrict, mZipCode, mAddress, mMaxEmployees, mRegistrationNumber, mProjectType, mTotalExtraAmount, mStreetNumber, mAddressComplement, mState, mMainManagerGuid, mCompanyGuid, mSupplyManagerGuid, mResponsibleEngineerGuid, mBeginAt, mEndPredictionAt, mCreatedAt, mUpdatedAt, mScope, mLocationIdentifierCode, mConstructionSiteType, mStatus, mLastSyncAt, mRestricted);
    }
}
