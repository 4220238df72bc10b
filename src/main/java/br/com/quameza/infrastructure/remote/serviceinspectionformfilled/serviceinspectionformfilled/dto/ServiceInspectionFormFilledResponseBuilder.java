/*
 * Fluent builder for ServiceInspectionFormFilledResponse. Each setter stores one value in an
 * m-prefixed field and returns this, and build maps the fields onto the response constructor. No
 * defaults are applied and build does not reset state, so one builder can produce several
 * responses. Those responses share the same Date objects that were passed in.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto;

import java.util.Date;

public class ServiceInspectionFormFilledResponseBuilder {
    private String mGuid;
    /**
     * Declared before mId, but build passes mId first because the constructor takes id before
     * number.
     */
    private Integer mNumber;
    private Integer mId;
    private String mObservation;
    /**
     * An Integer, while the response stores a Double performed_quantity. Values set through this
     * builder are therefore always whole numbers, such as 75.0 and never 75.5.
     */
    private Integer mPerformedPercentage;
    private Float mResidue;
    private Integer mStatus;
    private String mVerifiedUnit;
    private String mPlanningGuid;
    private String mServiceInspectionFormGuid;
    private String mApproverGuid;
    private String mFinisherGuid;
    private String mSubmitterGuid;
    private Date mCreatedAt;
    private Date mUpdateAt;
    private Date mBeginAt;
    private Date mEndAt;
    private Integer mTestsQuantity;

    public ServiceInspectionFormFilledResponseBuilder() {
    }

    /**
     * performedPercentage is passed as null when it was not set. The Integer is widened to the
     * Double performed_quantity,
     * so 75 becomes 75.0. All fields may stay null.
     */
    public ServiceInspectionFormFilledResponse build() {
        // Argument order must follow the constructor: mId comes before mNumber and the converted
        // percentage sits in the performed_quantity slot. Several neighbouring arguments share a
        // type (Integer, String, Date), so a misplaced one compiles without error.
        return new ServiceInspectionFormFilledResponse(mGuid, mId, mNumber, mObservation, mPerformedPercentage == null ? null : Double.valueOf(mPerformedPercentage.doubleValue()), mResidue, mStatus, mVerifiedUnit, mPlanningGuid, mServiceInspectionFormGuid, mApproverGuid, mFinisherGuid, mSubmitterGuid, mCreatedAt, mUpdateAt, mBeginAt, mEndAt, mTestsQuantity);
    }

    public ServiceInspectionFormFilledResponseBuilder guid(String guid) {
        mGuid = guid;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder number(Integer number) {
        mNumber = number;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder id(Integer id) {
        mId = id;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder observation(String observation) {
        mObservation = observation;
        return this;
    }

    /**
     * The value ends up as the response's performed_quantity and is read back through
     * getPerformedQuantity, not under a percentage name.
     */
    public ServiceInspectionFormFilledResponseBuilder performedPercentage(Integer performedPercentage) {
        mPerformedPercentage = performedPercentage;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder residue(Float residue) {
        mResidue = residue;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder status(Integer status) {
        mStatus = status;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder verifiedUnit(String verifiedUnit) {
        mVerifiedUnit = verifiedUnit;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder planningGuid(String planningGuid) {
        mPlanningGuid = planningGuid;
        return this;
    }

    /**
     * The parameter name says form-filled guid, but the value goes into mServiceInspectionFormGuid
     * and is read back through getServiceInspectionFormGuid.
     */
    public ServiceInspectionFormFilledResponseBuilder serviceInspectionFormGuid(String serviceInspectionFormFilledGuid) {
        mServiceInspectionFormGuid = serviceInspectionFormFilledGuid;
        return this;
    }

    /**
     * Read back from the response through getApprovedGuid.
     */
    public ServiceInspectionFormFilledResponseBuilder approverGuid(String approverGuid) {
        mApproverGuid = approverGuid;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder finisherGuid(String finisherGuid) {
        mFinisherGuid = finisherGuid;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder submitterGuid(String submitterGuid) {
        mSubmitterGuid = submitterGuid;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder createdAt(Date createdAt) {
        mCreatedAt = createdAt;
        return this;
    }

    /**
     * Feeds the response field update_at, which is read through getUpdateAt.
     */
    public ServiceInspectionFormFilledResponseBuilder updateAt(Date updateAt) {
        mUpdateAt = updateAt;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder beginAt(Date beginAt) {
        mBeginAt = beginAt;
        return this;
    }

    public ServiceInspectionFormFilledResponseBuilder endAt(Date endAt) {
        mEndAt = endAt;
        return this;
    }

    /**
     * Passed through unchanged. Null stays null because there is no default.
     */
    public ServiceInspectionFormFilledResponseBuilder testsQuantity(Integer testsQuantity) {
        mTestsQuantity = testsQuantity;
        return this;
    }
}
