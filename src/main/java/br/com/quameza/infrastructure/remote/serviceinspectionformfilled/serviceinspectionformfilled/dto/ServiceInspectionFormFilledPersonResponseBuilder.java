/*
 * Fluent builder that assembles a ServiceInspectionFormFilledPersonResponse one value at a time.
 * Each setter stores one field and returns the same builder so calls can be chained, and build
 * passes every field to the response constructor in its parameter order. withGuid also fills a
 * fixed set of sample values, so it is a quick way to get a complete response for a given guid.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonResponse;

public class ServiceInspectionFormFilledPersonResponseBuilder {

    private String guid;
    private String serviceInspectionFormFilledGuid;
    private String personGuid;
    private Integer inCharge;
    private Integer personType;
    private String createdAt;
    private String updatedAt;
    /**
     * A primitive int, so it is 0 when workedDays is never called, while the Integer and String
     * fields stay null.
     */
    private int worked_days;

    public ServiceInspectionFormFilledPersonResponseBuilder() {
    }

    public ServiceInspectionFormFilledPersonResponse build() {
        return new ServiceInspectionFormFilledPersonResponse(guid, serviceInspectionFormFilledGuid, personGuid, inCharge, personType, createdAt, updatedAt, worked_days);
    }

    /**
     * Besides the guid, this overwrites the form guid, person guid, inCharge and both timestamps,
     * so call it before any setter for those fields or their values are lost. personType and
     * worked_days are left untouched.
     */
    public ServiceInspectionFormFilledPersonResponseBuilder withGuid(String guid){
        this.guid = guid;
        // The concatenation gives the fixed text "service-inspection-form-filled-guid-3". The next
        // line gives "person-guid-1" the same way.
        serviceInspectionFormFilledGuid = "service-inspection-form-filled-guid-" + 3;
        personGuid = "person-guid-" + 1;
        inCharge = 1;
        createdAt = "2013-10-09T21:00:00-03:00";
        updatedAt = "2013-10-09T21:00:00-03:00";
        return this;
    }

    /**
     * Sets only the guid, with none of the sample values that withGuid adds.
     */
    public ServiceInspectionFormFilledPersonResponseBuilder guid(String guid) {
        this.guid = guid;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder serviceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder personGuid(String personGuid) {
        this.personGuid = personGuid;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder inCharge(Integer inCharge) {
        this.inCharge = inCharge;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder personType(Integer personType) {
        this.personType = personType;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder createdAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public ServiceInspectionFormFilledPersonResponseBuilder workedDays(int worked_days){
        this.worked_days = worked_days;
        return this;
    }
}
