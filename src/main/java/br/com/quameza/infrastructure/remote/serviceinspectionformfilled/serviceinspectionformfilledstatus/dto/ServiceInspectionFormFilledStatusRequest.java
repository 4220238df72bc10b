/*
 * Carries one status change of a filled form in wire form. It holds which form changed, who
 * changed it, the status before and after, and when. The Date is formatted to ISO 8601 text in the
 * constructor, so only strings and integers reach Gson.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto;

import br.com.quameza.domain.utils.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One status change of a filled form as sent to the server; the date goes as ISO 8601 text.
 */
public class ServiceInspectionFormFilledStatusRequest {

    private final String guid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    @SerializedName("person_guid")
    private final String personGuid;

    /**
     * Integer rather than int, so a change with no earlier status can be null, and Gson then omits
     * previous_status_id.
     */
    @SerializedName("previous_status_id")
    private final Integer previousStatusId;

    @SerializedName("status_id")
    private final Integer statusId;

    @SerializedName("created_at")
    private final String createdAt;

    public ServiceInspectionFormFilledStatusRequest(String guid, String serviceInspectionFormFilledGuid, String personGuid,
                                                    Integer previousStatusId, Integer statusId, Date createdAt) {
        this.guid = guid;
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        this.personGuid = personGuid;
        this.previousStatusId = previousStatusId;
        this.statusId = statusId;
        // A null date stays null instead of failing in the formatter, and the default Gson then
        // leaves created_at out of the JSON.
        this.createdAt = createdAt == null ? null : DateUtils.getISO8601StringForDate(createdAt);
    }
}
