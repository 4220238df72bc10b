/*
 * Collects inspection values through chained setters and turns them into an InspectionData in one
 * call. Each setter stores its argument in a field and returns the same builder, so calls chain in
 * any order and a later call for the same value replaces the earlier one. Nothing is checked or
 * defaulted: a value that was never set reaches the constructor as null. build() can be called
 * more than once, and each call creates a new InspectionData from the current field values.
 */
package br.com.quameza.domain.builders;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;

import java.util.Date;

public class InspectionDataBuilder {
    private Date deadlineAt;
    private Date createdAt;
    private Date updatedAt;
    private Date inspectableAt;
    private String guid;
    private String person_guid;
    private String inspectionParentGuid;
    private String attitude;
    private Integer attitudeEffectiveness;
    private Integer severityLevel;
    private Integer errorsCount;
    private Integer relatedOccurrence;
    private Integer situation;
    private String verifiedMethodGuid;
    private String reworkTime;
    private String description;

    /**
     * Arguments are positional, so this order must match the InspectionData constructor: guid,
     * description and three dates (createdAt, updatedAt, inspectableAt) come first, then
     * verifiedMethodGuid, situation, person_guid and inspectionParentGuid.
     */
    public InspectionData build() {
        return new InspectionData(guid, description, createdAt, updatedAt, inspectableAt, verifiedMethodGuid, situation, person_guid, inspectionParentGuid);

    }

    /**
     * Returning this lets a caller write new InspectionDataBuilder().guid(g).situation(1).build()
     * as one expression; every other setter follows the same pattern.
     */
    public InspectionDataBuilder guid(String guid) {
        this.guid = guid;
        return this;
    }

    public InspectionDataBuilder attitude(String attitude) {
        this.attitude = attitude;
        return this;
    }

    public InspectionDataBuilder attitudeEffectiveness(Integer attitudeEffectiveness) {
        this.attitudeEffectiveness = attitudeEffectiveness;
        return this;
    }

    public InspectionDataBuilder severityLevel(Integer severityLevel) {
        this.severityLevel = severityLevel;
        return this;
    }

    public InspectionDataBuilder errorsCount(Integer errorsCount) {
        this.errorsCount = errorsCount;
        return this;
    }

    public InspectionDataBuilder situation(Integer situation) {
        this.situation = situation;
        return this;
    }

    public InspectionDataBuilder verifiedMethodGuid(String verifiedMethodGuid) {
        this.verifiedMethodGuid = verifiedMethodGuid;
        return this;
    }

    public InspectionDataBuilder reworkTime(String reworkTime) {
        this.reworkTime = reworkTime;
        return this;
    }

    public InspectionDataBuilder createdAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public InspectionDataBuilder updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public InspectionDataBuilder inspectableAt(Date inspectableAt) {
        this.inspectableAt = inspectableAt;
        return this;
    }

    public InspectionDataBuilder deadlineAt(Date deadlineAt) {
        this.deadlineAt = deadlineAt;
        return this;
    }

    public InspectionDataBuilder inspectionParentGuid(String inspectionParentGuid) {
        this.inspectionParentGuid = inspectionParentGuid;
        return this;
    }
}
