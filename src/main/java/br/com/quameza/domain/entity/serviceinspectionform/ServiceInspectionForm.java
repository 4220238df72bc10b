/*
 * Holds one service inspection form record as seven values fixed at construction: its own guid and
 * version, a second form guid, the service and company guids it links to, and creation and update
 * times. Only getters read them back. No equals or hashCode is defined, so two instances with
 * identical values still compare unequal.
 */
package br.com.quameza.domain.entity.serviceinspectionform;

import java.util.Date;

@SuppressWarnings({"WeakerAccess", "UnusedDeclaration", "unused"})
public class ServiceInspectionForm {

    private final String guid;
    private final Integer version;
    private final String serviceInspectionFormGuid;
    private final String serviceGuid;
    private final String companyGuid;
    // The constructor keeps these Date objects by reference and the getters return those same
    // objects, so changing a returned Date changes this record's value.
    private final Date createdAt;
    private final Date updatedAt;

    public ServiceInspectionForm(String guid,
                                 Integer version,
                                 String serviceInspectionFormGuid,
                                 String serviceGuid,
                                 String companyGuid,
                                 Date createdAt,
                                 Date updatedAt) {
        this.guid = guid;
        this.version = version;
        this.serviceInspectionFormGuid = serviceInspectionFormGuid;
        this.serviceGuid = serviceGuid;
        this.companyGuid = companyGuid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getVersion() {
        return version;
    }

    public String getServiceInspectionFormGuid() {
        return serviceInspectionFormGuid;
    }

    public String getServiceGuid() {
        return serviceGuid;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
