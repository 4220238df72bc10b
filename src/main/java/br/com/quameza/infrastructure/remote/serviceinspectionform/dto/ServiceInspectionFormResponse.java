/*
 * Immutable carrier for one service inspection form record as received from the remote API. It
 * holds the record's identifiers, a version number and its creation and update timestamps.
 * Instances are filled either directly through the constructor or through
 * ServiceInspectionFormResponseBuilder.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.dto;

import java.util.Date;

public class ServiceInspectionFormResponse {

    private final String guid;
    private final Integer version;
    private final String service_inspection_form_guid;
    private final String service_guid;
    private final String company_guid;
    private final Date created_at;
    private final Date updated_at;

    /**
     * Arguments are stored as given with no checks, so any of them may be null and the matching
     * getter then returns null; the argument order must match the order used in the builder's
     * build call.
     */
    public ServiceInspectionFormResponse( String guid, Integer version, String service_inspection_form_guid, String service_guid, String company_guid, Date created_at, Date updated_at) {
        this.guid = guid;
        this.version = version;
        this.service_inspection_form_guid = service_inspection_form_guid;
        this.service_guid = service_guid;
        this.company_guid = company_guid;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getVersion() {
        return version;
    }

    public String getServiceInspectionFormGuid() {
        return service_inspection_form_guid;
    }

    public String getServiceGuid() {
        return service_guid;
    }

    public String getCompanyGuid() {
        return company_guid;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }
}
