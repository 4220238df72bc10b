/*
 * Immutable holder for a service's guid, title, company guid and creation and update dates,
 * copyable through the clone contract of CloneObjectUtils.
 */
package br.com.quameza.quameza.accompaniment.plannings.services.dto;

import br.com.quameza.quameza.util.CloneObjectUtils;

import java.util.Date;

public class ServiceDto implements CloneObjectUtils.Cloneable<ServiceDto> {
    private final String guid;
    private final String title;
    private final String companyGuid;
    private final Date createdAt;
    private final Date updatedAt;

    public ServiceDto(String guid, String title, String companyGuid, Date createdAt, Date updatedAt) {
        this.guid = guid;
        this.title = title;
        this.companyGuid = companyGuid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    //Start: getters
    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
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
    //End: getters

    @Override
    public ServiceDto clone() {
        // super.clone makes a shallow copy, so the clone shares the same Date objects with the
        // original; if cloning is refused, the stack trace is printed and null is returned.
        ServiceDto objectClone = null;
        try {
            objectClone = (ServiceDto) super.clone();
        } catch (CloneNotSupportedException e) { e.printStackTrace(); }

        return objectClone;
    }
}
