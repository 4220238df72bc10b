/*
 * Holds one occurrence record: the constructor takes all 23 values in a fixed positional order and
 * stores them as given, and each one is exposed only through a getter. There are no setters, no
 * validation and no derived values. Related records are referenced by string identifiers rather
 * than by object, so finding the matching company, place or person is left to whoever reads those
 * identifiers. Because equals and hashCode are not overridden, two occurrences are equal only when
 * they are the same instance.
 */
package br.com.quameza.domain.entity.occurrence;

import java.util.Date;

public class Occurrence {
    private String guid;
    private String attitude;
    private String description;

    /**
     * This and the other numeric fields are boxed Integer, so any of them may be null. A caller
     * that unboxes one, for example in arithmetic or an int comparison, throws
     * NullPointerException when the value is absent.
     */
    private Integer severityLevel;

    private Integer errorCount;
    private Integer reinspectionState;

    private String companyGuid;
    private String placeGuid;
    private String finisherGuid;
    private String approverGuid;
    private String creatorGuid;
    private String occurrenceTypeGuid;
    private String occurrenceCompanyGuid;

    private Integer efficiency;

    /**
     * Kept as text rather than as a number or duration; nothing here parses it or checks its
     * format.
     */
    private String reworkTime;

    private Integer sequencialNumber;

    private String image;

    /**
     * The six Date fields hold the caller's own objects. Date is mutable, so changing one obtained
     * from a getter also changes this occurrence.
     */
    private Date createdAt;
    private Date updatedAt;
    private Date analysedAt;
    private Date occurrenceAt;
    private Date deadlineAt;
    private Date reinspectionAt;

    /**
     * Arguments are assigned purely by position, and many neighbouring parameters share the String
     * type. Swapping placeGuid and finisherGuid at a call site, for instance, still compiles and
     * silently stores each value in the other's field. No argument is null-checked.
     */
    public Occurrence(String guid, String attitude, String description,
                      Integer severityLevel, Integer errorCount, Integer reinspectionState,
                      String companyGuid, String placeGuid, String finisherGuid,
                      String approverGuid, String creatorGuid, String occurrenceTypeGuid,
                      String occurrenceCompanyGuid, Integer efficiency, String reworkTime,
                      Integer sequencialNumber, String image, Date createdAt,
                      Date updatedAt, Date analysedAt, Date occurrenceAt,
                      Date deadlineAt, Date reinspectionAt) {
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
        this.creatorGuid = creatorGuid;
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

    public String getCreatorGuid() {
        return creatorGuid;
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
