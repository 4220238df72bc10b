/*
 * Carries one inspection or reinspection for display, with getters that turn missing values into
 * empty or zero defaults for the card. The longer constructor also sets the parent guid and
 * dynamic values; the shorter one leaves both null, which the adapter reads as having no dynamic
 * values. Image paths are never set by a constructor and arrive only through setImage and
 * setLocalImage. Date helpers return an empty string for a null date instead of formatting, and
 * the integer attitude and situation codes are translated through getAttitudeEnum and
 * isDisapproved.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue;
import br.com.quameza.domain.enums.serviceinspectionformfilled.AttitudeEffectivenessEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.domain.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InspectionDto {
    private String reworkTime;
    /**
     * Raw situation code; isDisapproved compares it with the DISAPPROVED value, and null is never
     * disapproved.
     */
    private Integer situation;
    /**
     * Raw code expected in 0 to 4; getAttitudeEnum maps it and returns null for anything else.
     */
    private Integer attitudeEffectiveness;
    private String description;
    private Integer errorsCount;
    private Integer severityLevel;
    /**
     * Neither image field is set by a constructor; both stay null until their setters run, which
     * makes hasImage false.
     */
    private String image;
    private Date inspectableAt;
    private Date deadlineAt;
    private String localImage;
    private String guid;
    private InspectionTypeEnum type;
    private String inspectionDataGuid;
    private Integer relatedOccurrence;
    private Date createdAt;
    private List<InspectionDataImage> inspectionDataImages;
    private String inspectionDataParentGuid;
    /**
     * Null when built with the shorter constructor.
     */
    private List<DynamicValue> dynamicValues;

    public InspectionDto(String reworkTime, Integer situation, Integer attitudeEffectiveness, String description, Integer errorsCount, Integer severityLevel, Date inspectableAt, Date deadlineAt, String guid, InspectionTypeEnum type, String inspectionDataGuid, Integer relatedOccurrence, Date createdAt, List<InspectionDataImage> inspectionDataImages, String inspectionDataParentGuid, List<DynamicValue> dynamicValues) {
        this.reworkTime = reworkTime;
        this.situation = situation;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.description = description;
        this.errorsCount = errorsCount;
        this.severityLevel = severityLevel;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.guid = guid;
        this.type = type;
        this.inspectionDataGuid = inspectionDataGuid;
        this.relatedOccurrence = relatedOccurrence;
        this.createdAt = createdAt;
        this.inspectionDataImages = inspectionDataImages;
        this.inspectionDataParentGuid = inspectionDataParentGuid;
        this.dynamicValues = dynamicValues;
    }

    /**
     * Same as the constructor above minus the last two arguments; inspectionDataParentGuid and
     * dynamicValues stay null.
     */
    public InspectionDto(String reworkTime, Integer situation, Integer attitudeEffectiveness, String description, Integer errorsCount, Integer severityLevel, Date inspectableAt, Date deadlineAt, String guid, InspectionTypeEnum type, String inspectionDataGuid, Integer relatedOccurrence, Date createdAt, List<InspectionDataImage> inspectionDataImages) {
        this.reworkTime = reworkTime;
        this.situation = situation;
        this.attitudeEffectiveness = attitudeEffectiveness;
        this.description = description;
        this.errorsCount = errorsCount;
        this.severityLevel = severityLevel;
        this.inspectableAt = inspectableAt;
        this.deadlineAt = deadlineAt;
        this.guid = guid;
        this.type = type;
        this.inspectionDataGuid = inspectionDataGuid;
        this.relatedOccurrence = relatedOccurrence;
        this.createdAt = createdAt;
        this.inspectionDataImages = inspectionDataImages;
    }

    public String getInspectionDataGuid() {
        return inspectionDataGuid;
    }

    public String getReworkTime() {
        return reworkTime;
    }

    public Integer getSituation() {
        return situation;
    }

    public Integer getAttitudeEffectiveness() {
        return attitudeEffectiveness;
    }

    public String getDescription() {
        // A null description comes back as an empty string so callers can display it without a
        // check.
        return description == null ? "" : description;
    }

    public Integer getErrorsCount() {
        return errorsCount;
    }

    public Integer getSeverityLevel() {
        return severityLevel;
    }

    public String getImage() {
        return image;
    }

    public Date getInspectableAt() {
        return inspectableAt;
    }

    public Date getDeadlineAt() {
        return deadlineAt;
    }

    public String getLocalImage() {
        return localImage;
    }

    public String getGuid() {
        return guid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public InspectionTypeEnum getType() {
        return type;
    }

    /**
     * Tests the item passed in, not this instance; a non-null path in either field counts, even if
     * the other is null.
     */
    public Boolean hasImage(InspectionDto item) {
        return item.getLocalImage() != null || item.getImage() != null;
    }

    public Integer relatedOccurrence() {
        // Null is reported as 0, so an unset value and zero look the same.
        return this.relatedOccurrence == null ? 0 : this.relatedOccurrence;
    }

    public Boolean hasInspection(List<InspectionDto> inspections) {
        // Ignores this instance and only checks the list passed in for emptiness.
        return !inspections.isEmpty();
    }

    /**
     * Returns the day of month in the default time zone with no padding, so a date on the 5th
     * gives "5"; null gives "".
     */
    public String getDateNumber(Date date) {
        if (date == null) return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public String getDateMonth(Date date) {
        if (date == null) return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Short month name in the default locale, upper-cased with that locale; in an English
        // locale March gives "MAR".
        return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).toUpperCase();
    }

    public String getInspectableAtFormatted() {
        // Each DateUtils-based helper returns "" for a null date before DateUtils is called.
        if(this.inspectableAt == null) return "";
        return DateUtils.formatBrDate(this.inspectableAt);
    }

    public String getInspectableAtDayNumber() {
        if(this.inspectableAt == null) return "";
        return DateUtils.getDayFromDate(inspectableAt);
    }

    public String getInspectableAtMonth() {
        if(this.inspectableAt == null) return "";
        return DateUtils.getDateMonth(inspectableAt);
    }

    public String getDeadlineAtDayNumber() {
        if(this.deadlineAt == null) return "";
        return DateUtils.getDayFromDate(deadlineAt);
    }

    public String getDeadlineAtMonth() {
        if(this.deadlineAt == null) return "";
        return DateUtils.getDateMonth(deadlineAt);
    }

    public AttitudeEffectivenessEnum getAttitudeEnum() {
        if (attitudeEffectiveness == null) return null;

        // Codes map in order from 0 TOO_LOW up to 4 TOO_HIGH; e.g. 2 gives REGULAR, while 5 or -1
        // give null, the same as an unset value.
        switch (attitudeEffectiveness) {
            case 0: return AttitudeEffectivenessEnum.TOO_LOW;
            case 1: return AttitudeEffectivenessEnum.LOW;
            case 2: return AttitudeEffectivenessEnum.REGULAR;
            case 3: return AttitudeEffectivenessEnum.HIGH;
            case 4: return AttitudeEffectivenessEnum.TOO_HIGH;
            default: return null;
        }
    }

    public List<DynamicValue> getDynamicValues() {
        return dynamicValues;
    }

    public boolean isDisapproved() {
        // The null check comes first so unboxing situation cannot throw.
        return situation != null && situation.intValue() == InspectionDataSituationEnum.DISAPPROVED.getValue();
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocalImage(String localImage) {
        this.localImage = localImage;
    }

    public List<InspectionDataImage> getInspectionDataImages() {
        return this.inspectionDataImages;
    }

    /**
     * Stores the given list itself, so later changes to it show through this DTO.
     */
    public void setInpectionDataImages(List<InspectionDataImage> inspectionDataImages) {
        this.inspectionDataImages = inspectionDataImages;
    }

    public String getInspectionDataParentGuid() {
        return inspectionDataParentGuid;
    }

    public void setInspectionDataParentGuid(String inspectionDataParentGuid) {
        this.inspectionDataParentGuid = inspectionDataParentGuid;
    }
}
