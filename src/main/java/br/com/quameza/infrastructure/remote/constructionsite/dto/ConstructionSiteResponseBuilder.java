/*
 * Fluent builder for ConstructionSiteResponse that starts every field at a default and lets
 * callers override any of them before build. Each setter stores its argument, with only
 * projectType converting it, and returns this for chaining; build then passes all 28 values
 * positionally into the ConstructionSiteResponse constructor. Defaults are null for text and
 * dates, 0 for numbers, false for the restriction flag and the COMMERCIAL value for project type.
 */
package br.com.quameza.infrastructure.remote.constructionsite.dto;

import br.com.quameza.domain.enums.constructionsite.ProjectTypeEnum;
import br.com.quameza.domain.utils.GuidGenerator;

import java.util.Date;

public class ConstructionSiteResponseBuilder {
	/**
	 * Evaluated once per builder instance, so every response built from the same builder shares
	 * this generated guid unless guid() replaces it.
	 */
	private String mGuid = GuidGenerator.generate();
	private String mTitle = null;
	private float mTotalArea = 0;
	private float mTotalConstructedArea = 0;
	private String mDistrict = null;
	private String mZipCode = null;
	private String mAddress = null;
	private int mMaxEmployees = 0;
	private String mRegistrationNumber = null;
	/**
	 * Stored as the enum's int value rather than the enum, because the response keeps project_type
	 * as an int.
	 */
	private int mProjectType = ProjectTypeEnum.COMMERCIAL.getValue();
	private float mTotalExtraAmount = 0;
	private String mStreetNumber = null;
	private String mAddressComplement = null;
	private String mState = null;
	private String mProjectImage = null;
	private String mMainManagerGuid = null;
	private String mCompanyGuid = null;
	private String mSupplyManagerGuid = null;
	private String mResponsibleEngineerGuid = null;
	private Date mBeginAt = null;
	private Date mEndPredictionAt = null;
	private Date mCreatedAt = null;
	private Date mUpdatedAt = null;
	private String mScope = null;
	private String mLocationIdentifierCode = null;
	private Integer mConstructionSiteType = 0;
	/**
	 * Unlike the other fields it has no m prefix, so status(int) must write this.status; without
	 * the qualifier the assignment would set the parameter to itself.
	 */
	private int status = 0;
	private Boolean mRestricted = false;

	/**
	 * Argument order must match the ConstructionSiteResponse constructor exactly, including
	 * mConstructionSiteType before status; same-typed neighbours swapped here would still compile.
	 * Calling build again gives a new response with the current values.
	 */
	public ConstructionSiteResponse build() {
		return new ConstructionSiteResponse(mGuid, mTitle, mTotalArea,
				mTotalConstructedArea,
				mDistrict,
				mZipCode,
				mAddress,
				mMaxEmployees,
				mRegistrationNumber,
				mProjectType,
				mTotalExtraAmount,
				mStreetNumber,
				mAddressComplement,
				mState,
				mProjectImage,
				mMainManagerGuid,
				mCompanyGuid,
				mSupplyManagerGuid,
				mResponsibleEngineerGuid,
				mBeginAt,
				mEndPredictionAt,
				mCreatedAt,
				mUpdatedAt,
				mScope,
				mLocationIdentifierCode,
				mConstructionSiteType,
				status,
				mRestricted);
	}

	public ConstructionSiteResponseBuilder guid(String guid) {
		this.mGuid = guid;
		return this;
	}

	public ConstructionSiteResponseBuilder title(String title) {
		this.mTitle = title;
		return this;
	}

	public ConstructionSiteResponseBuilder totalArea(float totalArea) {
		this.mTotalArea = totalArea;
		return this;
	}

	public ConstructionSiteResponseBuilder totalConstructedArea(float totalConstructedArea) {
		this.mTotalConstructedArea = totalConstructedArea;
		return this;
	}

	public ConstructionSiteResponseBuilder district(String district) {
		this.mDistrict = district;
		return this;
	}

	public ConstructionSiteResponseBuilder zipCode(String zipCode) {
		this.mZipCode = zipCode;
		return this;
	}

	public ConstructionSiteResponseBuilder address(String address) {
		this.mAddress = address;
		return this;
	}

	public ConstructionSiteResponseBuilder maxEmployees(int maxEmployees) {
		this.mMaxEmployees = maxEmployees;
		return this;
	}

	public ConstructionSiteResponseBuilder registrationNumber(String registrationNumber) {
		this.mRegistrationNumber = registrationNumber;
		return this;
	}

	/**
	 * Calls getValue on the argument, so passing null throws NullPointerException instead of
	 * clearing the value.
	 */
	public ConstructionSiteResponseBuilder projectType(ProjectTypeEnum projectType) {
		this.mProjectType = projectType.getValue();
		return this;
	}

	public ConstructionSiteResponseBuilder totalExtraAmount(float totalExtraAmount) {
		this.mTotalExtraAmount = totalExtraAmount;
		return this;
	}

	public ConstructionSiteResponseBuilder streetNumber(String streetNumber) {
		this.mStreetNumber = streetNumber;
		return this;
	}

	public ConstructionSiteResponseBuilder addressComplement(String addressComplement) {
		this.mAddressComplement = addressComplement;
		return this;
	}

	public ConstructionSiteResponseBuilder state(String state) {
		this.mState = state;
		return this;
	}

	public ConstructionSiteResponseBuilder projectImage(String projectImage) {
		this.mProjectImage = projectImage;
		return this;
	}

	public ConstructionSiteResponseBuilder mainManagerGuid(String mainManagerGuid) {
		this.mMainManagerGuid = mainManagerGuid;
		return this;
	}

	public ConstructionSiteResponseBuilder companyGuid(String companyGuid) {
		this.mCompanyGuid = companyGuid;
		return this;
	}

	public ConstructionSiteResponseBuilder supplyManagerGuid(String supplyManagerGuid) {
		this.mSupplyManagerGuid = supplyManagerGuid;
		return this;
	}

	public ConstructionSiteResponseBuilder responsibleEngineerGuid(String responsibleEngineerGuid) {
		this.mResponsibleEngineerGuid = responsibleEngineerGuid;
		return this;
	}

	/**
	 * Stores the Date reference itself, so later changes to that Date object, before or after
	 * build, show up in the response.
	 */
	public ConstructionSiteResponseBuilder beginAt(Date beginAt) {
		this.mBeginAt = beginAt;
		return this;
	}

	public ConstructionSiteResponseBuilder endPredictionAt(Date endPredictionAt) {
		this.mEndPredictionAt = endPredictionAt;
		return this;
	}

	public ConstructionSiteResponseBuilder createdAt(Date createdAt) {
		this.mCreatedAt = createdAt;
		return this;
	}

	public ConstructionSiteResponseBuilder updatedAt(Date updatedAt) {
		this.mUpdatedAt = updatedAt;
		return this;
	}

	public ConstructionSiteResponseBuilder status(int status) {
		this.status = status;
		return this;
	}

	public ConstructionSiteResponseBuilder scope(String scope) {
		this.mScope = scope;
		return this;
	}

	public ConstructionSiteResponseBuilder locationIdentifierCode(String locationCode) {
		this.mLocationIdentifierCode = locationCode;
		return this;
	}

	/**
	 * Accepts null, which overrides the 0 default and reaches the response as a null
	 * getConstructionSiteType.
	 */
	public ConstructionSiteResponseBuilder constructionSiteType(Integer constructionSiteType) {
		this.mConstructionSiteType = constructionSiteType;
		return this;
	}

	/**
	 * Sets the field read back by getRestricted; null is accepted and passes through as null
	 * rather than false.
	 */
	public ConstructionSiteResponseBuilder restriction(Boolean restriction) {
		this.mRestricted = restriction;
		return this;
	}
}
