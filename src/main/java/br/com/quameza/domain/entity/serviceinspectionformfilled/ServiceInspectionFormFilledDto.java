/*
 * Serves as a Serializable row model for a filled inspection form. Identity, unit, quantities and
 * status are fixed at construction. UI state can change afterwards: the removal selection, the
 * sync error flag, and the colour and status ids assigned through setters. The three constructors
 * progressively add place and service, then dates and planning guid; fields a constructor does not
 * take stay null. Formatting methods turn quantities, percentages and dates into display strings.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled;

import br.com.quameza.domain.utils.DateUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

public final class ServiceInspectionFormFilledDto implements Serializable {

    /**
     * Fields declared final are fixed once a constructor runs. The remaining fields are UI state
     * updated through setters.
     */
    private final String mGuid;
    private final String mVerifiedUnit;
    private final Float mPerformedQuantity;
    private final int mStatus;
    private final float mQuantity;
    private int mId;
    private boolean mSelectedToRemove;
    private Integer mRealPerformedPercentage;
    private Integer colorStatusId;
    private Integer stringColorStatusId;
    /**
     * These colour fields are primitives, so they read as 0 until set. Their setters take Integer,
     * so passing null throws on unboxing.
     */
    private int mWhiteColor;
    private int siffBlueColor;
    private int mBlackColor;
    private int mGrayColor;
    private String mPlaceDescription;
    private String mServiceTitle;
    private Date mStartDate;
    private Date mEndDate;
    private String mPlanningGuid;
    private boolean mHasSyncError;

    /**
     * Leaves place, service title, dates and planning guid null, so the date getters return the
     * "--/--/--" placeholder.
     */
    public ServiceInspectionFormFilledDto(String pGuid,
                                          String pVerifiedUnit,
                                          Float pPerformedQuantity,
                                          int pStatus,
                                          float pQuantity,
                                          int pId,
                                          boolean pSelectedToRemove,
                                          Integer pRealPerformedPercentage,
                                          boolean pHasSyncError) {
        this.mGuid = pGuid;
        this.mVerifiedUnit = pVerifiedUnit;
        this.mPerformedQuantity = pPerformedQuantity;
        this.mStatus = pStatus;
        this.mQuantity = pQuantity;
        this.mId = pId;
        this.mSelectedToRemove = pSelectedToRemove;
        this.mRealPerformedPercentage = pRealPerformedPercentage;
        mHasSyncError = pHasSyncError;
    }

    /**
     * Start date, end date and planning guid stay null with this constructor.
     */
    public ServiceInspectionFormFilledDto(String pGuid,
                                          String pVerifiedUnit,
                                          Float pPerformedQuantity,
                                          int pStatus,
                                          float pQuantity,
                                          int pId,
                                          boolean pSelectedToRemove,
                                          Integer pRealPerformedPercentage,
                                          String pPlaceDescription,
                                          String pServiceTitle,
                                          boolean pHasSyncError) {
        mGuid = pGuid;
        mVerifiedUnit = pVerifiedUnit;
        mPerformedQuantity = pPerformedQuantity;
        mStatus = pStatus;
        mQuantity = pQuantity;
        mId = pId;
        this.mSelectedToRemove = pSelectedToRemove;
        this.mRealPerformedPercentage = pRealPerformedPercentage;
        mPlaceDescription = pPlaceDescription;
        mServiceTitle = pServiceTitle;
        mHasSyncError = pHasSyncError;
    }

    public ServiceInspectionFormFilledDto(String pGuid,
                                          String pVerifiedUnit,
                                          Float pPerformedQuantity,
                                          int pStatus,
                                          float pQuantity,
                                          int pId,
                                          boolean pSelectedToRemove,
                                          Integer pRealPerformedPercentage,
                                          String pPlaceDescription,
                                          String pServiceTitle,
                                          Date pStartDate,
                                          Date pEndDate,
                                          String pPlanningGuid,
                                          boolean pHasSyncError) {
        mGuid = pGuid;
        mVerifiedUnit = pVerifiedUnit;
        mPerformedQuantity = pPerformedQuantity;
        mStatus = pStatus;
        mQuantity = pQuantity;
        mId = pId;
        this.mSelectedToRemove = pSelectedToRemove;
        this.mRealPerformedPercentage = pRealPerformedPercentage;
        mPlaceDescription = pPlaceDescription;
        mServiceTitle = pServiceTitle;
        mStartDate = pStartDate;
        mEndDate = pEndDate;
        mPlanningGuid = pPlanningGuid;
        mHasSyncError = pHasSyncError;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getVerifiedUnit() {
        return mVerifiedUnit;
    }

    /**
     * Maps a null performed quantity to 0.0f, so the formatting and percentage methods never unbox
     * null.
     */
    public Float getPerformedQuantity() {
        return mPerformedQuantity == null ? 0.0f : mPerformedQuantity;
    }

    public int getId() {
        return mId;
    }

    public String getNumberAsString() {
        return String.valueOf(getId());
    }

    public String getPlanningGuid() {
        return mPlanningGuid;
    }

    public int getStatus() {
        return mStatus;
    }

    public float getQuantity() {
        return mQuantity;
    }

    /**
     * Formats with at most three fraction digits, using the default locale's grouping and
     * separators. For example, 2.5f becomes "2.5" with an English locale.
     */
    public String getQuantityFormatted() {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(3);
        return decimalFormat.format(getPerformedQuantity());
    }

    public boolean isSelectedToRemove() {
        return mSelectedToRemove;
    }

    public void setSelectedToRemoveState(boolean pSelectedToRemove) {
        this.mSelectedToRemove = pSelectedToRemove;
    }

    /**
     * Only status 0 counts as in progress. Every other status value makes completed() return true.
     */
    private boolean isInProgress() {
        return getStatus() == 0;
    }

    public boolean completed() {
        return !isInProgress();
    }

    public Integer getRealPerformedPercentage() {
        return mRealPerformedPercentage;
    }

    /**
     * Divides performed by mQuantity and formats the percentage with two decimals. For example,
     * performed 25 and quantity 200 give "12.50". A performed quantity of zero, including a null
     * one, short-circuits to "0.00" without dividing.
     */
    public String getPlanningExecutedPercentage() {
        if (getPerformedQuantity() == 0f)
            return String.format(Locale.getDefault(), "%.2f", 0f);
        return String.format(Locale.getDefault(), "%.2f", (getPerformedQuantity() / mQuantity) * 100f);
    }

    /**
     * colorStatusId and stringColorStatusId stay null until their setters are called.
     */
    public Integer getColorStatusId() {
        return colorStatusId;
    }

    public Integer getStringStatusId() {
        return stringColorStatusId;
    }

    public Integer getSiffWhiteColor() {
        return mWhiteColor;
    }

    public Integer getSiffBlueColor() {
        return siffBlueColor;
    }

    public void setColorStatusId(Integer pColorStatusId) {
        this.colorStatusId = pColorStatusId;
    }

    public void setSiffWhiteColor(Integer pWhiteColor) {
        this.mWhiteColor = pWhiteColor;
    }

    public void setSiffBlueColor(Integer pSiffBlueColor) {
        this.siffBlueColor = pSiffBlueColor;
    }


    public void setStringColorStatusId(Integer pStringColorStatusId) {
        this.stringColorStatusId = pStringColorStatusId;
    }

    public Integer getSiffBlackColor() {
        return mBlackColor;
    }

    public void setSiffBlackColor(Integer pBlackColor) {
        this.mBlackColor = pBlackColor;
    }

    public Integer getSiffGrayColor() {
        return mGrayColor;
    }

    public void setSiffGrayColor(Integer pGrayColor) {
        this.mGrayColor = pGrayColor;
    }

    public String getPlaceDescription() {
        return mPlaceDescription;
    }

    public String getServiceTitle() {
        return mServiceTitle;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    /**
     * Returns the fixed placeholder "--/--/--" when no start date was supplied, which is always
     * the case with the two shorter constructors.
     */
    public String getBeginAtFormatted() {
        if (getStartDate() == null) return "--/--/--";
        return DateUtils.dateToString(getStartDate());
    }

    /**
     * Shows the same placeholder when the end date is null; otherwise formatting is left to
     * DateUtils.
     */
    public String getEndAtFormatted() {
        if (getEndDate() == null) return "--/--/--";
        return DateUtils.dateToString(getEndDate());
    }

    /**
     * The sync error flag is set at construction and can be changed later through setHasSyncError.
     */
    public final boolean hasSyncError() {
        return mHasSyncError;
    }

    public final void setHasSyncError(boolean pHasSyncError) {
        mHasSyncError = pHasSyncError;
    }

}
