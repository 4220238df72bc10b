/*
 * Outgoing payload for one filled inspection form, serialized with Gson through asJson. Gson names
 * JSON keys after the Java fields, so the snake_case field names are the wire keys
 * (performed_quantity, begin_at, ...). The constructor takes camelCase arguments and copies each
 * one into its matching field.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto;

import com.google.gson.GsonBuilder;

public class ServiceInspectionFormFilledRequest {
    private String guid;
    /**
     * Has no getter, so this value is seen only in the JSON produced by asJson.
     */
    private Double performed_quantity;
    private Integer status;
    private Integer id;
    private String verified_unit;
    private String planning_guid;
    private String begin_at;
    private String end_at;
    private String service_inspection_form_guid;
    private String observation;
    private Integer tests_quantity;

    /**
     * Positional arguments with several Strings in a row, so swapping planningGuid and
     * verifiedUnit, or beginAt and endAt, still compiles but sends the wrong keys.
     */
    public ServiceInspectionFormFilledRequest(String guid, Double performedQuantity, Integer status, Integer id, String verifiedUnit, String planningGuid, String beginAt, String endAt, String serviceInspectionFormGuid, String observation, Integer testsQuantity) {
        this.guid = guid;
        performed_quantity = performedQuantity;
        this.status = status;
        this.id = id;
        verified_unit = verifiedUnit;
        planning_guid = planningGuid;
        begin_at = beginAt;
        end_at = endAt;
        service_inspection_form_guid = serviceInspectionFormGuid;
        this.observation = observation;
        tests_quantity = testsQuantity;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getId() {
        return id;
    }

    public String getVerifiedUnit() {
        return verified_unit;
    }

    public String getPlanningGuid() {
        return planning_guid;
    }

    public String getBeginAt() {
        return begin_at;
    }

    public String getEndAt() {
        return end_at;
    }

    public String getServiceInspectionFormGuid() {
        return service_inspection_form_guid;
    }

    public String getObservation() {
        return observation;
    }

    public Integer getTestsQuantity() {
        return tests_quantity;
    }

    /**
     * Builds a fresh Gson on each call with default settings. Null fields are therefore left out
     * of the JSON rather than written as null, so unset values never appear as keys.
     */
    public String asJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
