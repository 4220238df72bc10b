/*
 * Fluent builder that gathers occurrence values one at a time and turns them into an
 * OccurrenceResponse. Each setter stores its argument in a matching field and returns the same
 * builder, so calls can be chained in any order. Calling a setter again overwrites the earlier
 * value. build reads whatever is currently held and leaves the builder unchanged. It can therefore
 * be called several times, and each call gives a new response with the same values. A field that
 * was never set reaches the response as null.
 */
package br.com.quameza.infrastructure.remote.occurrence.dto;

import java.util.Date;

public class OccurrenceResponseBuilder {

    /**
     * Fields are grouped by type rather than in constructor order. Adding a field means changing
     * this list, adding a setter, and adding the argument to both build and the OccurrenceResponse
     * constructor.
     */
    private String mGuid, mAttitude, mDescription, mCompanyGuid, mPlaceGuid,
            mFinisherGuid, mApproverGuid, mOccurrenceTypeGuid, mOccurrenceCompanyGuid, mReworkTime, mImage;

    private Integer mSeverityLevel, mErrorCount, mReinspectionState, mEfficiency, mSequencialNumber;

    private CreatorResponse mCreator;

    private Date mCreatedAt, mUpdatedAt, mAnalysedAt, mOccurrenceAt, mDeadlineAt,
            mReinspectionAt;

    /**
     * No field is required or checked, so an empty builder yields a response whose every field is
     * null. The argument order must match the constructor exactly; several neighbouring arguments
     * share a type, so a misplaced one would still compile.
     */
    public OccurrenceResponse build() {
        return new OccurrenceResponse(mGuid, mAttitude, mDescription, mSeverityLevel, mErrorCount,
                mReinspectionState, mCompanyGuid, mPlaceGuid, mFinisherGuid, mApproverGuid,
                mCreator, mOccurrenceTypeGuid, mOccurrenceCompanyGuid, mEfficiency, mReworkTime,
                mSequencialNumber, mImage, mCreatedAt, mUpdatedAt, mAnalysedAt, mOccurrenceAt,
                mDeadlineAt, mReinspectionAt);
    }

    /**
     * Pattern for every setter below: assign the argument as given, null included, and return this
     * for chaining.
     */
    public OccurrenceResponseBuilder guid(String mGuid) {
        this.mGuid = mGuid;
        return this;
    }

    public OccurrenceResponseBuilder attitude(String mAttitude) {
        this.mAttitude = mAttitude;
        return this;
    }

    public OccurrenceResponseBuilder description(String mDescription) {
        this.mDescription = mDescription;
        return this;
    }

    public OccurrenceResponseBuilder severityLevel(Integer mSeverityLevel) {
        this.mSeverityLevel = mSeverityLevel;
        return this;
    }

    public OccurrenceResponseBuilder errorCount(Integer mErrorCount) {
        this.mErrorCount = mErrorCount;
        return this;
    }

    public OccurrenceResponseBuilder reinspectionState(Integer mReinspectionState) {
        this.mReinspectionState = mReinspectionState;
        return this;
    }

    public OccurrenceResponseBuilder companyGuid(String mCompanyGuid) {
        this.mCompanyGuid = mCompanyGuid;
        return this;
    }

    public OccurrenceResponseBuilder placeGuid(String mPlaceGuid) {
        this.mPlaceGuid = mPlaceGuid;
        return this;
    }

    public OccurrenceResponseBuilder finisherGuid(String mFinisherGuid) {
        this.mFinisherGuid = mFinisherGuid;
        return this;
    }

    public OccurrenceResponseBuilder approverGuid(String mApproverGuid) {
        this.mApproverGuid = mApproverGuid;
        return this;
    }

    /**
     * Stores the nested creator object by reference, unlike the guid setters, which take strings.
     */
    public OccurrenceResponseBuilder creator(CreatorResponse mCreator) {
        this.mCreator = mCreator;
        return this;
    }

    public OccurrenceResponseBuilder occurrenceTypeGuid(String mOccurrenceTypeGuid) {
        this.mOccurrenceTypeGuid = mOccurrenceTypeGuid;
        return this;
    }
    public OccurrenceResponseBuilder occurrenceCompanyGuid(String mOccurrenceCompanyGuid) {
        this.mOccurrenceCompanyGuid = mOccurrenceCompanyGuid;
        return this;
    }

    public OccurrenceResponseBuilder efficiency(Integer mEfficiency) {
        this.mEfficiency = mEfficiency;
        return this;
    }

    public OccurrenceResponseBuilder reworkTime(String mReworkTime) {
        this.mReworkTime = mReworkTime;
        return this;
    }

    public OccurrenceResponseBuilder sequencialNumber(Integer mSequencialNumber) {
        this.mSequencialNumber = mSequencialNumber;
        return this;
    }

    public OccurrenceResponseBuilder image(String mImage) {
        this.mImage = mImage;
        return this;
    }

    /**
     * The Date setters keep the given instance as it is, and build hands that same instance to the
     * response.
     */
    public OccurrenceResponseBuilder createdAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
        return this;
    }

    public OccurrenceResponseBuilder updatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
        return this;
    }

    public OccurrenceResponseBuilder analysedAt(Date mAnalysedAt) {
        this.mAnalysedAt = mAnalysedAt;
        return this;
    }

    public OccurrenceResponseBuilder occurrenceAt(Date mOccurrenceAt) {
        this.mOccurrenceAt = mOccurrenceAt;
        return this;
    }

    public OccurrenceResponseBuilder deadlineAt(Date mDeadlineAt) {
        this.mDeadlineAt = mDeadlineAt;
        return this;
    }

    /**
     * Last setter. Chains end by calling build, and the builder can go on being used afterwards.
     */
    public OccurrenceResponseBuilder reinspectionAt(Date mReinspectionAt) {
        this.mReinspectionAt = mReinspectionAt;
        return this;
    }

}
