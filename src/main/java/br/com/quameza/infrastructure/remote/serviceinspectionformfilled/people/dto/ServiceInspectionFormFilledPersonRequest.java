/*
 * Holds the wire fields of one person attached to a filled form. It is filled only through its
 * constructor, and the dates arrive already as text. Gson turns the fields into the server's
 * snake_case keys, and the list request bundles several of these into one body.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One person on a filled form as sent to the server; dates go as ISO 8601 text.
 */
public class ServiceInspectionFormFilledPersonRequest {

    private final String guid;

    @SerializedName("in_charge")
    private final Integer inCharge;

    @SerializedName("person_guid")
    private final String personGuid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    @SerializedName("person_type")
    private final Integer personType;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    /**
     * This field has no SerializedName, so its JSON key is the field name itself, worked_days.
     * Being a primitive int, it is always written, as 0 when the caller passes 0.
     */
    private final int worked_days;

    /**
     * The dates must already be formatted strings because no conversion happens here. The Integer
     * fields may be null, and a default Gson then omits them from the JSON, while worked_days can
     * never be omitted.
     */
    public ServiceInspectionFormFilledPersonRequest(String guid, Integer inCharge, String personGuid,
                                                    String serviceInspectionFormFilledGuid, Integer personType,
                                                    String createdAt, String updatedAt, int worked_days) {
        this.guid = guid;
        this.inCharge = inCharge;
        this.personGuid = personGuid;
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        this.personType = personType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.worked_days = worked_days;
    }
}
