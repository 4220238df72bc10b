/*
 * Fluent builder that collects the seven values of a ServiceInspectionFormResponse one setter at a
 * time and passes them to its constructor in build. Each setter overwrites one field and returns
 * this, so calls can be chained in any order.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.dto;

import java.util.Date;

public class ServiceInspectionFormResponseBuilder {

    private String mGuid;
    private Integer mVersion;
    private String mServiceInspectionFormGuid;
    private String mServiceGuid;
    private String mCompanyGuid;
    private Date mCreatedAt;
    private Date mUpdatedAt;


    /**
     * Values never set stay null and are passed on as null. Each call to build creates a new
     * response from the values held at that moment, so a reused builder carries its earlier values
     * over.
     */
    public ServiceInspectionFormResponse build() {
        return new ServiceInspectionFormResponse(
                mGuid, mVersion, mServiceInspectionFormGuid, mServiceGuid, mCompanyGuid, mCreatedAt, mUpdatedAt
        );
    }

    public ServiceInspectionFormResponseBuilder guid(String guid) {
        this.mGuid = guid;
        return this;
    }

    public ServiceInspectionFormResponseBuilder version(Integer version) {
        this.mVersion = version;
        return this;
    }

    public ServiceInspectionFormResponseBuilder serviceInspectionFormGuid(String service_inspection_form_guid) {
        this.mServiceInspectionFormGuid = service_inspection_form_guid;
        return this;
    }

    public ServiceInspectionFormResponseBuilder serviceGuid(String service_guid) {
        this.mServiceGuid = service_guid;
        return this;
    }

    public ServiceInspectionFormResponseBuilder companyGuid(String company_guid) {
        this.mCompanyGuid = company_guid;
        return this;
    }

    public ServiceInspectionFormResponseBuilder createdAt(Date created_at) {
        this.mCreatedAt = created_at;
        return this;
    }

    public ServiceInspectionFormResponseBuilder updatedAt(Date updated_at) {
        this.mUpdatedAt = updated_at;
        return this;
    }
}
