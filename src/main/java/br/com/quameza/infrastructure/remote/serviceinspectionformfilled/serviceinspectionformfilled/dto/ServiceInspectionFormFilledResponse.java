/*
 * Immutable value object for one filled inspection form. Every field is final and set once by the
 * constructor, and the object exposes them only through getters.
 * ServiceInspectionFormFilledResponseBuilder is the helper in this package that fills the eighteen
 * constructor arguments.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto;

import java.util.Date;

public class ServiceInspectionFormFilledResponse {
    private final String guid;
    private final Integer id;
    private final Integer number;
    private final String observation;
    /**
     * Held as a Double, while residue just below is a Float, so the two quantities differ in
     * precision.
     */
    private final Double performed_quantity;
    private final Float residue;
    private final Integer status;
    private final String verified_unit;
    private final String planning_guid;
    private final String service_inspection_form_guid;
    /**
     * Read through getApprovedGuid, whose name differs from this field.
     */
    private final String approver_guid;
    private final String finisher_guid;
    private final String submitter_guid;
    /**
     * The Date fields are final references, but java.util.Date itself is mutable. The getters hand
     * out the same object, so a caller that changes a returned Date changes this response too.
     */
    private final Date created_at;
    private final Date update_at;
    private final Date begin_at;
    private final Date end_at;
    private final Integer tests_quantity;

    /**
     * Order is guid, then id, then number. Both are Integer, so a caller that swaps them compiles
     * and silently stores each value in the other's field.
     */
    public ServiceInspectionFormFilledResponse(
            String guid, Integer id, Integer number, String observation, Double performed_quantity, Float residue, Integer status, String verified_unit, String planning_guid,
            String service_inspection_form_guid, String approver_guid, String finisher_guid, String submitter_guid, Date created_at, Date update_at, Date begin_at, Date end_at, Integer tests_quantity
    ) {
        this.guid = guid;
        this.id = id;
        this.number = number;
        this.observation = observation;
        this.performed_quantity = performed_quantity;
        this.residue = residue;
        this.status = status;
        this.verified_unit = verified_unit;
        this.planning_guid = planning_guid;
        this.service_inspection_form_guid = service_inspection_form_guid;
        this.approver_guid = approver_guid;
        this.finisher_guid = finisher_guid;
        this.submitter_guid = submitter_guid;
        this.created_at = created_at;
        this.update_at = update_at;
        this.begin_at = begin_at;
        this.end_at = end_at;
        this.tests_quantity = tests_quantity;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getId() {
        return id;
    }

    public String getObservation() {
        return observation;
    }

    public Double getPerformedQuantity() {
        return performed_quantity;
    }

    public Float getResidue() {
        return residue;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVerifiedUnit() {
        return verified_unit;
    }

    public String getPlanningGuid() {
        return planning_guid;
    }

    public String getServiceInspectionFormGuid() {
        return service_inspection_form_guid;
    }

    /**
     * Returns approver_guid despite the "Approved" spelling in the method name.
     */
    public String getApprovedGuid() {
        return approver_guid;
    }

    public String getFinisherGuid() {
        return finisher_guid;
    }

    public String getSubmitterGuid() {
        return submitter_guid;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    /**
     * Backed by the field update_at, not an updated_at field.
     */
    public Date getUpdateAt() {
        return update_at;
    }

    public Date getBeginAt() {
        return begin_at;
    }

    public Date getEndAt() {
        return end_at;
    }

    public Integer getTestsQuantity() {
        return tests_quantity;
    }
}
