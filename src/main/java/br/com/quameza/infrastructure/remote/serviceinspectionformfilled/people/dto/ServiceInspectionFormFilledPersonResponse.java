/*
 * Carries one person of a filled form as the server returns it. The guids and integer codes come
 * back unchanged. The two timestamps stay as text and are turned into Date values only when their
 * getters are called. The guid of the filled form is exposed under a getter whose name drops the
 * word Filled, and the worked days keep the server's snake_case name.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto;

import br.com.quameza.domain.utils.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A person on a filled form as read from the server. Dates arrive as ISO 8601 text and are read
 * into Dates by the getters.
 */
public class ServiceInspectionFormFilledPersonResponse {

    private final String guid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    @SerializedName("person_guid")
    private final String personGuid;

    @SerializedName("in_charge")
    private final Integer inCharge;

    @SerializedName("person_type")
    private final Integer personType;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    /**
     * This field has no SerializedName, so the JSON key must be exactly worked_days. A primitive
     * int reads as 0 when the key is absent.
     */
    private final int worked_days;

    /**
     * The constructor takes the filled form guid before the person guid, which is the reverse of
     * the request class's order. Callers must match positions carefully, since both are Strings
     * and a swap would not fail to compile.
     */
    public ServiceInspectionFormFilledPersonResponse(String guid, String serviceInspectionFormFilledGuid, String personGuid,
                                                     Integer inCharge, Integer personType, String createdAt,
                                                     String updatedAt, int worked_days) {
        this.guid = guid;
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        this.personGuid = personGuid;
        this.inCharge = inCharge;
        this.personType = personType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.worked_days = worked_days;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * The filled form's guid (named like the entity's getter).
     */
    public String getServiceInspectionFormGuid() {
        // This returns the filled form's guid, held in serviceInspectionFormFilledGuid, even
        // though the getter name lacks Filled.
        return serviceInspectionFormFilledGuid;
    }

    public String getPersonGuid() {
        return personGuid;
    }

    public Integer getInCharge() {
        return inCharge;
    }

    public Integer getPersonType() {
        return personType;
    }

    /**
     * The text is handed to DateUtils.stringToDateISOFormat on every call instead of once at
     * construction. Whatever that method does with null or malformed text surfaces here, at read
     * time.
     */
    public Date getCreatedAt() {
        return DateUtils.stringToDateISOFormat(createdAt);
    }

    public Date getUpdatedAt() {
        return DateUtils.stringToDateISOFormat(updatedAt);
    }

    /**
     * The getter keeps the field's underscore name. Code that reads this value depends on the name
     * getWorked_days.
     */
    public int getWorked_days() {
        return worked_days;
    }
}
