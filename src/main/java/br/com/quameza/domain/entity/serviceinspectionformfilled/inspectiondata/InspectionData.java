/*
 * Holds one filled inspection record: identifiers, a situation code, dates, free-text and numeric
 * assessment fields, dynamic values and attached images. Callers pick one of the overloaded
 * constructors to fill a subset of fields. Every field a constructor does not take stays null, and
 * only guid, inspectableAt, dynamicValues and the image list have setters to fill them later. Two
 * accessors substitute enum-derived defaults for null codes. equals and hashCode compare dates by
 * their DateUtils string form and leave the occurrence fields and images out.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.MethodItemOnServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InspectionData implements Serializable {

    private String guid;
    /**
     * Raw situation code, possibly null; getSituation reports a default for null, but equals and
     * hashCode still see the stored null.
     */
    private Integer situation;
    private String verifiedMethodGuid;
    private Date createdAt;
    private Date updatedAt;
    private String personGuid;
    private List<DynamicValue> dynamicValues;
    private String description;
    private Integer attitudeEffectiveness;
    private String reworkTime;
    private String inspectionParentGuid;
    private Date inspectableAt;
    private String attitude;
    private Integer severityLevel;
    private Integer errorsCount;
    private Date deadlineAt;
    /**
     * Raw occurrence code, possibly null; read through relatedOccurrence(), which has no get
     * prefix unlike the other accessors.
     */
    private Integer relatedOccurrence;
    private String relatedOccurrenceStatus;

    /**
     * Set only by the two image-taking constructors or setInspectionDataImages, and ignored by
     * equals and hashCode.
     */
    private List<InspectionDataImage> mInspectionDataImages;

    /**
     * Minimal record with dynamic values; assessment fields, inspectableAt, deadlineAt,
     * inspectionParentGuid and images all stay null.
     */
    public InspectionData(String guid, Integer situation, String verifiedMethodGuid, Date createdAt, Date updatedAt, String personGuid, List<DynamicValue> dynamicValues) {
        this.guid = guid;
        this.situation = situation;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.personGuid = personGuid;
        this.dynamicValues = dynamicValues;
    }

    /**
     * Full assessment form without parent, images or dynamic values, which stay null.
     */
    public InspectionData(String guid, String attitude, String description, Integer attitudeEffectiveness, Integer severityLevel, Integer errorsCount, Integer situation, String verifiedMethodGuid, String reworkTime, Date createdAt, Date updatedAt, Date inspectableAt, Date deadlineAt, Integer relatedOccurrence, String relatedOccurrenceStatus, String personGuid) {
        this.guid = guid;
        this.attitude = attitude;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.severityLevel = severityLevel;
        this.errorsCount = errorsCount;
        this.situation = situation;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.relatedOccurrence = relatedOccurrence;
        this.relatedOccurrenceStatus = relatedOccurrenceStatus;
        this.personGuid = personGuid;
    }

    /**
     * Has the same parameter count as the image-list overload and differs only in the last
     * parameter type, so a bare null last argument is ambiguous and will not compile; cast it to
     * choose one.
     */
    public InspectionData(String guid, String attitude, String description, Integer attitudeEffectiveness, Integer severityLevel, Integer errorsCount, Integer situation, String verifiedMethodGuid, String reworkTime, Date createdAt, Date updatedAt, Date inspectableAt, Date deadlineAt, Integer relatedOccurrence, String relatedOccurrenceStatus, String personGuid, String inspectionParentGuid) {
        this.guid = guid;
        this.attitude = attitude;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.severityLevel = severityLevel;
        this.errorsCount = errorsCount;
        this.situation = situation;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.relatedOccurrence = relatedOccurrence;
        this.relatedOccurrenceStatus = relatedOccurrenceStatus;
        this.personGuid = personGuid;
        this.inspectionParentGuid = inspectionParentGuid;
    }

    /**
     * Adds dynamicValues after inspectionParentGuid; the image list stays null.
     */
    public InspectionData(String guid, String attitude, String description, Integer attitudeEffectiveness, Integer severityLevel, Integer errorsCount, Integer situation, String verifiedMethodGuid, String reworkTime, Date createdAt, Date updatedAt, Date inspectableAt, Date deadlineAt, Integer relatedOccurrence, String relatedOccurrenceStatus, String personGuid, String inspectionParentGuid, List<DynamicValue> dynamicValues) {
        this.guid = guid;
        this.attitude = attitude;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.severityLevel = severityLevel;
        this.errorsCount = errorsCount;
        this.situation = situation;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.relatedOccurrence = relatedOccurrence;
        this.relatedOccurrenceStatus = relatedOccurrenceStatus;
        this.personGuid = personGuid;
        this.inspectionParentGuid = inspectionParentGuid;
        this.dynamicValues = dynamicValues;
    }

    /**
     * Takes the image list where another overload takes inspectionParentGuid, which stays null
     * here.
     */
    public InspectionData(String guid, String attitude, String description, Integer attitudeEffectiveness, Integer severityLevel, Integer errorsCount, Integer situation, String verifiedMethodGuid, String reworkTime, Date createdAt, Date updatedAt, Date inspectableAt, Date deadlineAt, Integer relatedOccurrence, String relatedOccurrenceStatus, String personGuid, List<InspectionDataImage> mInspectionDataImages) {
        this.guid = guid;
        this.attitude = attitude;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.severityLevel = severityLevel;
        this.errorsCount = errorsCount;
        this.situation = situation;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.relatedOccurrence = relatedOccurrence;
        this.relatedOccurrenceStatus = relatedOccurrenceStatus;
        this.personGuid = personGuid;
        this.mInspectionDataImages = mInspectionDataImages;
    }

    /**
     * Takes the image list before inspectionParentGuid, the reverse of the order in which the
     * dynamic-values overload places its list and the parent guid, so positional calls must follow
     * this exact signature.
     */
    public InspectionData(String guid, String attitude, String description, Integer attitudeEffectiveness, Integer severityLevel, Integer errorsCount, Integer situation, String verifiedMethodGuid, String reworkTime, Date createdAt, Date updatedAt, Date inspectableAt, Date deadlineAt, Integer relatedOccurrence, String relatedOccurrenceStatus, String personGuid, List<InspectionDataImage> mInspectionDataImages, String inspectionParentGuid) {
        this.guid = guid;
        this.attitude = attitude;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.severityLevel = severityLevel;
        this.errorsCount = errorsCount;
        this.situation = situation;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.relatedOccurrence = relatedOccurrence;
        this.relatedOccurrenceStatus = relatedOccurrenceStatus;
        this.personGuid = personGuid;
        this.mInspectionDataImages = mInspectionDataImages;
        this.inspectionParentGuid = inspectionParentGuid;
    }

    /**
     * Light form without assessment scores; description comes before the dates and
     * verifiedMethodGuid before situation, unlike the longer constructors.
     */
    public InspectionData(String guid, String description, Date createdAt, Date updatedAt, Date inspectableAt, String verifiedMethodGuid, Integer situation, String personGuid) {
        this.guid = guid;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.situation = situation;
        this.personGuid = personGuid;
    }

    public InspectionData(String guid, String description, Date createdAt, Date updatedAt, Date inspectableAt, String verifiedMethodGuid, Integer situation, String personGuid, String inspectionParentGuid) {
        this.guid = guid;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.situation = situation;
        this.personGuid = personGuid;
        this.inspectionParentGuid = inspectionParentGuid;
    }

    /**
     * Sets no situation, verifiedMethodGuid or personGuid, so getSituation on such a record
     * reports the NOT_INSPECTED value.
     */
    public InspectionData(String guid, String description, Integer attitudeEffectiveness, String reworkTime, Date createdAt, Date updatedAt, String inspectionParentGuid) {
        this.guid = guid;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectionParentGuid = inspectionParentGuid;
    }

    /**
     * Takes no situation argument and always stores the APPROVED value, so every record built here
     * reports as approved.
     */
    public InspectionData(String guid, String description, Integer attitudeEffectiveness, String reworkTime, Date createdAt, Date updatedAt, Date inspectableAt, String inspectionParentGuid, String verifiedMethodGuid, String personGuid) {
        this.guid = guid;
        this.description = description;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.reworkTime = reworkTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.inspectableAt = inspectableAt;
        this.inspectionParentGuid = inspectionParentGuid;
        this.situation = InspectionDataSituationEnum.APPROVED.getValue();
        this.verifiedMethodGuid = verifiedMethodGuid;
        this.personGuid = personGuid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<InspectionDataImage> getInspectionDataImages() {
        return mInspectionDataImages;
    }

    public void setInspectionDataImages(List<InspectionDataImage> mInspectionDataImages) {
        this.mInspectionDataImages = mInspectionDataImages;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getDescription() {
        return description;
    }

    public Integer getAttitudeEffectiveness() {
        return attitudeEffectiveness;
    }

    public Integer getSeverityLevel() {
        return severityLevel;
    }

    public Integer getErrorsCount() {
        return errorsCount;
    }

    /**
     * Falls back to the NOT_INSPECTED value of the method-item status enum when no code was
     * stored. The field itself stays null, so a record built without a situation is not equal to
     * one given that value explicitly.
     */
    public Integer getSituation() {
        return situation == null ? MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED.getValue() : situation;
    }

    public void setInspectableAt(Date inspectableAt) {
        this.inspectableAt = inspectableAt;
    }

    public String getVerifiedMethodGuid() {
        return verifiedMethodGuid;
    }

    public String getReworkTime() {
        return reworkTime;
    }

    /**
     * Returns the stored Date reference itself, not a copy, and null when unset; the three date
     * getters below behave the same way.
     */
    public Date getCreatedAt() {
        return createdAt == null ? null : createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt == null ? null : updatedAt;
    }

    public Date getInspectableAt() {
        return inspectableAt == null ? null : inspectableAt;
    }

    public Date getDeadlineAt() {
        return deadlineAt == null ? null : deadlineAt;
    }

    /**
     * Substitutes the NO_RELATED value when the code is null, leaving the field unchanged.
     */
    public Integer relatedOccurrence() {
        return relatedOccurrence == null ? RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue() : relatedOccurrence;
    }

    public String getRelatedOccurrenceStatus() {
        return relatedOccurrenceStatus;
    }

    public String getPersonGuid() {
        return personGuid;
    }

    public String getInspectionParentGuid() {
        return inspectionParentGuid;
    }

    public List<DynamicValue> getDynamicValues() {
        return dynamicValues;
    }

    public void setDynamicValues(List<DynamicValue> dynamicValues) {
        this.dynamicValues = dynamicValues;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut first, then an exact class match, so a subclass instance never equals
        // an instance of this type.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InspectionData that = (InspectionData) o;

        // Each field pair must be both null or equal; the first mismatch returns false.
        if (guid != null ? !guid.equals(that.guid) : that.guid != null) return false;
        if (attitude != null ? !attitude.equals(that.attitude) : that.attitude != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (attitudeEffectiveness != null ? !attitudeEffectiveness.equals(that.attitudeEffectiveness) : that.attitudeEffectiveness != null)
            return false;
        if (severityLevel != null ? !severityLevel.equals(that.severityLevel) : that.severityLevel != null)
            return false;
        if (errorsCount != null ? !errorsCount.equals(that.errorsCount) : that.errorsCount != null) return false;
        if (situation != null ? !situation.equals(that.situation) : that.situation != null) return false;
        if (verifiedMethodGuid != null ? !verifiedMethodGuid.equals(that.verifiedMethodGuid) : that.verifiedMethodGuid != null)
            return false;
        if (reworkTime != null ? !reworkTime.equals(that.reworkTime) : that.reworkTime != null) return false;
        // Dates are compared by their DateUtils.dateToString text rather than by Date.equals, so
        // two instants that format to the same string count as equal.
        if (createdAt != null ? !DateUtils.dateToString(createdAt).equals(DateUtils.dateToString(that.createdAt)) : that.createdAt != null)
            return false;
        if (updatedAt != null ? !DateUtils.dateToString(updatedAt).equals(DateUtils.dateToString(that.updatedAt)) : that.updatedAt != null)
            return false;
        if (inspectableAt != null ? !DateUtils.dateToString(inspectableAt).equals(DateUtils.dateToString(that.inspectableAt)): that.inspectableAt != null)
            return false;
        if (deadlineAt != null ? !DateUtils.dateToString(deadlineAt).equals(DateUtils.dateToString(that.deadlineAt)) : that.deadlineAt != null)
            return false;
        if (personGuid != null ? !personGuid.equals(that.personGuid) : that.personGuid != null) return false;
        if (dynamicValues != null ? !dynamicValues.equals(that.dynamicValues) : that.dynamicValues != null)
            return false;
        // relatedOccurrence, relatedOccurrenceStatus and the image list take no part in equality.
        return inspectionParentGuid != null ? inspectionParentGuid.equals(that.inspectionParentGuid) : that.inspectionParentGuid == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier, with a null field contributing 0.
        int result = guid != null ? guid.hashCode() : 0;
        result = 31 * result + (attitude != null ? attitude.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (attitudeEffectiveness != null ? attitudeEffectiveness.hashCode() : 0);
        result = 31 * result + (severityLevel != null ? severityLevel.hashCode() : 0);
        result = 31 * result + (errorsCount != null ? errorsCount.hashCode() : 0);
        result = 31 * result + (situation != null ? situation.hashCode() : 0);
        result = 31 * result + (verifiedMethodGuid != null ? verifiedMethodGuid.hashCode() : 0);
        result = 31 * result + (reworkTime != null ? reworkTime.hashCode() : 0);
        // Hashes the formatted date string, matching how equals compares dates, so records that
        // are equal under equals get equal hashes.
        result = 31 * result + (createdAt != null ? DateUtils.dateToString(createdAt).hashCode() : 0);
        result = 31 * result + (updatedAt != null ? DateUtils.dateToString(updatedAt).hashCode() : 0);
        result = 31 * result + (inspectableAt != null ? DateUtils.dateToString(inspectableAt).hashCode() : 0);
        result = 31 * result + (deadlineAt != null ? DateUtils.dateToString(deadlineAt).hashCode() : 0);
        result = 31 * result + (personGuid != null ? personGuid.hashCode() : 0);
        // inspectionParentGuid is left out of the hash. The contract still holds, because records
        // that are equal under equals agree on every hashed field.
        result = 31 * result + (dynamicValues != null ? dynamicValues.hashCode() : 0);
        return result;
    }
}
