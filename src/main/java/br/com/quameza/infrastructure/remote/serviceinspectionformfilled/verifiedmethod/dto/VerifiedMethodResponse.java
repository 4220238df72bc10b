/*
 * Immutable Gson DTO for one verified method, which links a filled form to a method item with a
 * not-applicable value. It serves two directions: it decodes server answers, and
 * VerifiedMethodListRequest builds instances of it through the constructor as the items of a
 * create request. The SerializedName annotations keep the JSON keys the same in both directions.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A verified method (a method item checked on a filled form) as read from the server.
 */
public class VerifiedMethodResponse {

    /**
     * No SerializedName, so the JSON key is guid.
     */
    private final String guid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    @SerializedName("method_item_guid")
    private final String methodItemGuid;

    /**
     * Held as a boxed Integer, not a boolean, so a missing key reads as null.
     */
    @SerializedName("not_applicable")
    private final Integer notApplicable;

    public VerifiedMethodResponse(String guid, String serviceInspectionFormFilledGuid, String methodItemGuid, Integer notApplicable) {
        this.guid = guid;
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        this.methodItemGuid = methodItemGuid;
        this.notApplicable = notApplicable;
    }

    public String getGuid() {
        return guid;
    }

    public String getServiceInspectionFormFilledGuid() {
        return serviceInspectionFormFilledGuid;
    }

    public String getMethodItemGuid() {
        return methodItemGuid;
    }

    public Integer getNotApplicable() {
        return notApplicable;
    }
}
