/*
 * Immutable Gson DTO for one status change of a filled form, read from the server. The
 * SerializedName annotations map the server's snake_case keys onto the camelCase fields. Every
 * field is final and is set either by the constructor when built in code or by Gson when read from
 * JSON. The getters only expose the values that were received.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A status change of a filled form as read from the server.
 */
public class ServiceInspectionFormFilledStatusResponse {

    /**
     * This field has no SerializedName, so its JSON key is the field name, guid.
     */
    private final String guid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    @SerializedName("person_guid")
    private final String personGuid;

    /**
     * Boxed Integer rather than int, so a key that is missing or null in the JSON leaves null here
     * instead of zero.
     */
    @SerializedName("previous_status_id")
    private final Integer previousStatusId;

    @SerializedName("status_id")
    private final Integer statusId;

    /**
     * How the created_at text becomes a Date depends on the date format of the Gson instance that
     * reads it.
     */
    @SerializedName("created_at")
    private final Date createdAt;

    public ServiceInspectionFormFilledStatusResponse(String guid, String serviceInspectionFormFilledGuid, String personGuid,
                                                     Integer previousStatusId, Integer statusId, Date createdAt) {
        this.guid = guid;
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        this.personGuid = personGuid;
        this.previousStatusId = previousStatusId;
        this.statusId = statusId;
        this.createdAt = createdAt;
    }

    public String getGuid() {
        return guid;
    }

    public String getServiceInspectionFormFilledGuid() {
        return serviceInspectionFormFilledGuid;
    }

    public String getPersonGuid() {
        return personGuid;
    }

    public Integer getPreviousStatusId() {
        return previousStatusId;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
