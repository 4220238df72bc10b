/*
 * Gathers the fields of a filled service inspection form through chained setters and passes them
 * to the ServiceInspectionFormFilled constructor in build(). Each setter assigns one field and
 * returns the same builder, so calls chain in any order and repeating a setter keeps only the last
 * value. Fields that are never set stay null, and build() validates nothing. The builder keeps its
 * state after build(), so it can produce several objects that differ only in the fields changed
 * between calls.
 */
package br.com.quameza.domain.builders;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;

import java.util.Date;

public class ServiceInspectionFormFilledBuilder {
    private String mGuid;
    private Integer mNumber;
    private String mObservation;
    private Double mPerformedQuantity;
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

    /**
     * Arguments are positional and must follow the constructor's order exactly; swapping two
     * adjacent Strings or Dates here would still compile but would store values in the wrong
     * fields. The last argument is always the literal false, so no setter can change it.
     */
    public ServiceInspectionFormFilled build() {
        return new ServiceInspectionFormFilled(mGuid, mNumber, mObservation, mPerformedQuantity, mStatus, mVerifiedUnit, mPlanningGuid, mServiceInspectionFormGuid, mApproverGuid, mFinisherGuid, mSubmitterGuid, mCreatedAt, mUpdateAt, mBeginAt, mEndAt, mTestsQuantity, false);
    }

    public ServiceInspectionFormFilledBuilder guid(String mGuid) {
        this.mGuid = mGuid;
        return this;
    }

    public ServiceInspectionFormFilledBuilder number(Integer mNumber) {
        this.mNumber = mNumber;
        return this;
    }

    public ServiceInspectionFormFilledBuilder observation(String mObservation) {
        this.mObservation = mObservation;
        return this;
    }

    /**
     * The parameter is a Double, so a caller passing a literal must write it as a double, e.g. 2.0
     * rather than 2, for autoboxing to apply.
     */
    public ServiceInspectionFormFilledBuilder performedQuantity(Double mPerformedQuantity) {
        this.mPerformedQuantity = mPerformedQuantity;
        return this;
    }

    public ServiceInspectionFormFilledBuilder status(Integer mStatus) {
        this.mStatus = mStatus;
        return this;
    }

    public ServiceInspectionFormFilledBuilder verifiedUnit(String mVerifiedUnit) {
        this.mVerifiedUnit = mVerifiedUnit;
        return this;
    }

    public ServiceInspectionFormFilledBuilder planningGuid(String mPlanningGuid) {
        this.mPlanningGuid = mPlanningGuid;
        return this;
    }

    public ServiceInspectionFormFilledBuilder serviceInspectionFormGuid(String mServiceInspectionFormGuid) {
        this.mServiceInspectionFormGuid = mServiceInspectionFormGuid;
        return this;
    }

    public ServiceInspectionFormFilledBuilder approverGuid(String mApproverGuid) {
        this.mApproverGuid = mApproverGuid;
        return this;
    }

    public ServiceInspectionFormFilledBuilder finisherGuid(String mFinisherGuid) {
        this.mFinisherGuid = mFinisherGuid;
        return this;
    }

    public ServiceInspectionFormFilledBuilder submitterGuid(String mSubmitterGuid) {
        this.mSubmitterGuid = mSubmitterGuid;
        return this;
    }

    public ServiceInspectionFormFilledBuilder createdAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
        return this;
    }

    public ServiceInspectionFormFilledBuilder updateAt(Date mUpdateAt) {
        this.mUpdateAt = mUpdateAt;
        return this;
    }

    public ServiceInspectionFormFilledBuilder beginAt(Date mBeginAt) {
        this.mBeginAt = mBeginAt;
        return this;
    }

    public ServiceInspectionFormFilledBuilder endAt(Date mEndAt) {
        this.mEndAt = mEndAt;
        return this;
    }

    /**
     * Exposed as testQuantity while the field is mTestsQuantity; it fills the sixteenth
     * constructor argument, just before the fixed false.
     */
    public ServiceInspectionFormFilledBuilder testQuantity(Integer mTestsQuantity) {
        this.mTestsQuantity = mTestsQuantity;
        return this;
    }
}
