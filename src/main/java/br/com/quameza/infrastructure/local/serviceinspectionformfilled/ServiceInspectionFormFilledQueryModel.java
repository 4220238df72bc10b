/*
 * Carries one row of a DBFlow query result that holds filled form fields alongside planning,
 * service title, place and unit symbol fields, extending BaseQueryModel. The getters expose those
 * fields, and the time fields, held as strings, become Date values through DateUtils.longToSQLDate
 * each time their getter is called.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled;

import br.com.quameza.domain.utils.DateUtils;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

import java.util.Date;

public class ServiceInspectionFormFilledQueryModel extends BaseQueryModel {

    String serviceInspectionFormFilledGuid;

    Double serviceInspectionFormFilledPerformedQuantity;

    Integer serviceInspectionFormFilledStatus;

    String serviceInspectionFormFilledVerifiedUnit;

    String serviceInspectionFormFilledObservation;

    /**
     * Kept as a string; the conversion to Date happens in the getter on every call, not when the
     * row loads.
     */
    String serviceInspectionFormFilledBeginAt;

    String serviceInspectionFormFilledEndAt;

    Integer serviceInspectionFormFilledTestsQuantity;

    String serviceInspectionFormFilledFinisherGuid;

    String serviceInspectionFormFilledFinisherName;

    String serviceInspectionFormFilledSubmitterGuid;

    String serviceInspectionFormFilledApproverGuid;

    String serviceInspectionFormFilledApproverName;

    String serviceTitle;

    String planningGuid;

    Double planningQuantity;

    String planningStartAt;

    String planningEndAt;

    /**
     * Private unlike the other fields, so code outside this package can only read it; it changes
     * through setPlanningRemainingQuantity.
     */
    private Double planningRemainingQuantity;

    String placeDescription;

    String unitMeasurementSymbol;

    public String getServiceInspectionFormFilledGuid() {
        return serviceInspectionFormFilledGuid;
    }

    /**
     * Several getters, like this one, drop the serviceInspectionFormFilled prefix, so the getter
     * name differs from the field it returns.
     */
    public Double getPerformedQuantity() {
        return serviceInspectionFormFilledPerformedQuantity;
    }

    public Integer getStatus() {
        return serviceInspectionFormFilledStatus;
    }

    public String getVerifiedUnit() {
        return serviceInspectionFormFilledVerifiedUnit;
    }

    public String getObservation() {
        return serviceInspectionFormFilledObservation;
    }

    /**
     * Returns java.util.Date, as imported here, converting the stored string through DateUtils on
     * each call.
     */
    public Date getServiceInspectionFormFilledBeginAt() {
        return DateUtils.longToSQLDate(serviceInspectionFormFilledBeginAt);
    }

    public Date getServiceInspectionFormFilledEndAt() {
        return DateUtils.longToSQLDate(serviceInspectionFormFilledEndAt);
    }

    public Integer getTestsQuantity() {
        return serviceInspectionFormFilledTestsQuantity;
    }

    public String getFinisherGuid() {
        return serviceInspectionFormFilledFinisherGuid;
    }

    public String getSubmitterGuid() {
        return serviceInspectionFormFilledSubmitterGuid;
    }

    public String getApproverGuid() {
        return serviceInspectionFormFilledApproverGuid;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public String getPlanningGuid() {
        return planningGuid;
    }

    public Double getPlanningQuantity() {
        return planningQuantity;
    }

    /**
     * The planning dates are converted the same way as the form's begin and end dates.
     */
    public Date getPlanningStartAt() {
        return DateUtils.longToSQLDate(planningStartAt);
    }

    public Date getPlanningEndAt() {
        return DateUtils.longToSQLDate(planningEndAt);
    }

    public Double getPlanningRemainingQuantity() {
        return planningRemainingQuantity;
    }

    public String getPlaceDescription() {
        return placeDescription;
    }

    public String getUnitMeasurementSymbol() {
        return unitMeasurementSymbol;
    }

    /**
     * Package-private, so only code in this package can set the remaining quantity.
     */
    void setPlanningRemainingQuantity(Double planningRemainingQuantity) {
        this.planningRemainingQuantity = planningRemainingQuantity;
    }
}
