/*
 * Read-only value object for one occurrence record. All 23 fields are set once through the
 * positional constructor and then only read through getters, since the class has no setters.
 * OccurrenceResponseBuilder is the intended way to fill it. It collects values by name and passes
 * them to the constructor in a fixed order. Related entities are held as guid strings, except the
 * creator, which is a nested CreatorResponse.
 */
package br.com.quameza.infrastructure.remote.occurrence.dto;

import java.util.Date;

public class OccurrenceResponse {

    private String guid;
    private String attitude;
    private String description;
    /**
     * Numeric fields use boxed Integer, so any of them may be null when the builder never set
     * them; unboxing such a value into int throws.
     */
    private Integer severityLevel;
    private Integer errorCount;
    private Integer reinspectionState;
    private String companyGuid;
    private String placeGuid;
    private String finisherGuid;
    private String approverGuid;
    /**
     * Unlike the other related entities, which are plain guid strings, the creator is a nested
     * object, so reaching its guid takes getCreator().getGuid().
     */
    private CreatorResponse creator;
    private String occurrenceTypeGuid;
    private String occurrenceCompanyGuid;
    private Integer efficiency;
    /**
     * Held as free text rather than a number, so no arithmetic or unit is applied here.
     */
    private String reworkTime;
    private Integer sequencialNumber;
    private String image;
    /**
     * The stored Date instances are the ones passed in and are returned as they are by the
     * getters.
     */
    private Date createdAt;
    private Date updatedAt;
    private Date analysedAt;
    private Date occurrenceAt;
    private Date deadlineAt;
    private Date reinspectionAt;

    /**
     * Parameters are positional and many neighbours share a type, such as the run of String guids
     * and the run of Dates. Swapping two of them still compiles and silently stores values in the
     * wrong fields. OccurrenceResponseBuilder.build relies on this exact order.
     */
    public OccurrenceResponse(String guid, String attitude, String description, Integer severityLevel,
                              Integer errorCount, Integer reinspectionState, String companyGuid, String placeGuid,
                              String finisherGuid, String approverGuid, CreatorResponse creator,
                              String occurrenceTypeGuid, String occurrenceCompanyGuid, Integer efficiency, String reworkTime,
                              Integer sequencialNumber, String image, Date createdAt, Date updatedAt,
                              Date analysedAt, Date occurrenceAt, Date deadlineAt, Date reinspectionAt) {
        this.guid = guid;
        this.attitude = attitude;
        this.description = description;
        this.severityLevel = severityLevel;
        this.errorCount = errorCount;
        this.reinspectionState = reinspectionState;
        this.companyGuid = companyGuid;
        this.placeGuid = placeGuid;
        this.finisherGuid = finisherGuid;
        this.approverGuid = approverGuid;
        this.creator = creator;
        this.occurrenceTypeGuid = occurrenceTypeGuid;
        this.occurrenceCompanyGuid = occurrenceCompanyGuid;
        this.efficiency = efficiency;
        this.reworkTime = reworkTime;
        this.sequencialNumber = sequencialNumber;
        this.image = image;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.analysedAt = analysedAt;
        this.occurrenceAt = occurrenceAt;
        this.deadlineAt = deadlineAt;
        this.reinspectionAt = reinspectionAt;
    }

    public String getGuid() {
        return guid;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getDescription() {
        return description;
    }

    public Integer getSeverityLevel() {
        return severityLevel;
    }

    public Integer getErrorCount() {
        return errorCount;
    }

    public Integer getReinspectionState() {
        return reinspectionState;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public String getPlaceGuid() {
        return placeGuid;
    }

    public String getFinisherGuid() {
        return finisherGuid;
    }

    public String getApproverGuid() {
        return approverGuid;
    }

    /**
     * Returns null when no creator was supplied, so callers must check it before reading its guid.
     */
    public CreatorResponse getCreator() {
        return creator;
    }

    public String getOccurrenceTypeGuid() {
        return occurrenceTypeGuid;
    }

    public String getOccurrenceCompanyGuid() {
        return occurrenceCompanyGuid;
    }

    public Integer getEfficiency() {
        return efficiency;
    }

    public String getReworkTime() {
        return reworkTime;
    }

    public Integer getSequencialNumber() {
        return sequencialNumber;
    }

    public String getImage() {
        return image;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getAnalysedAt() {
        return analysedAt;
    }

    public Date getOccurrenceAt() {
        return occurrenceAt;
    }

    public Date getDeadlineAt() {
        return deadlineAt;
    }

    public Date getReinspectionAt() {
        return reinspectionAt;
    }
}
