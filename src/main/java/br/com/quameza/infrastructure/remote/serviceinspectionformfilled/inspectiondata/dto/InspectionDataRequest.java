/*
 * Builds the JSON body sent to the server for one inspection record from a domain InspectionData
 * entity. The constructor copies each field and turns dates into ISO 8601 text with DateUtils. It
 * fills in defaults: "-" for a blank description, and the current time for a missing inspectable
 * or deadline date. The @SerializedName annotations give the snake_case keys used on the wire. A
 * caller may clear the verified method guid with setVerifiedMethodGuidNullForUpdate after
 * construction, and asJson then serializes the current field values.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.converters.DynamicValueConverter;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class InspectionDataRequest
{
	private String guid;
	private String attitude;
	private String description;

	@SerializedName("attitude_effectiveness")
	private Integer attitudeEffectiveness;

	@SerializedName("severity_level")
	private Integer severityLevel;

	@SerializedName("errors_count")
	private Integer errorsCount;

	private Integer situation;

	@SerializedName("verified_method_guid")
	private String verifiedMethodGuid;

	@SerializedName("rework_time")
	private String reworkTime;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("inspectable_at")
	private String inspectableAt;

	@SerializedName("deadline_at")
	private String deadlineAt;

	@SerializedName("person_guid")
	private String personGuid;

	@SerializedName("related_occurrence")
	private Boolean relatedOccurrence;

	@SerializedName("related_occurrence_status")
	private String relatedOccurrenceStatus;

	@SerializedName("inspection_parent_guid")
	private String inspectionParentGuid;

	@SerializedName("dynamic_values")
	private List<DynamicValueRequest> dynamicValues;

	public InspectionDataRequest (InspectionData inspectionData)
	{
		this.guid = inspectionData.getGuid();
		this.attitude = inspectionData.getAttitude();
		// A null or whitespace-only description is sent as "-". For example, "  " trims to nothing
		// and becomes "-", while any other text is kept untrimmed.
		this.description = descriptionIsEmpty(inspectionData.getDescription()) ? "-" :inspectionData.getDescription();
		this.attitudeEffectiveness = inspectionData.getAttitudeEffectiveness();
		this.severityLevel = inspectionData.getSeverityLevel();
		this.errorsCount = inspectionData.getErrorsCount();
		this.situation = inspectionData.getSituation();
		this.verifiedMethodGuid = inspectionData.getVerifiedMethodGuid();
		this.reworkTime = inspectionData.getReworkTime();
		// createdAt and updatedAt stay null when absent, so the default Gson in asJson omits them.
		// inspectableAt and deadlineAt differ: they fall back to the current time.
		this.createdAt = inspectionData.getCreatedAt() == null ? null : DateUtils.getISO8601StringForDate(inspectionData.getCreatedAt());
		this.updatedAt = inspectionData.getUpdatedAt() == null ? null : DateUtils.getISO8601StringForDate(inspectionData.getUpdatedAt());
		this.inspectableAt = generateInspectableAtRequest(inspectionData.getInspectableAt());
		// A missing deadline is replaced by the moment this request is constructed, so deadline_at
		// is always present.
		this.deadlineAt = DateUtils.getISO8601StringForDate(inspectionData.getDeadlineAt() == null ? new Date() : inspectionData.getDeadlineAt());
		this.personGuid = inspectionData.getPersonGuid();
		// relatedOccurrence() returns an object, since intValue() is called on it, so a null value
		// would throw NullPointerException here. The flag is true only when the value equals
		// HAS_RELATED's value.
		this.relatedOccurrence = inspectionData.relatedOccurrence().intValue() == RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue();
		this.relatedOccurrenceStatus = inspectionData.getRelatedOccurrenceStatus();
		this.inspectionParentGuid = inspectionData.getInspectionParentGuid();
		this.dynamicValues = DynamicValueConverter.convertEntitiesToRequests(inspectionData.getDynamicValues());
	}

	/**
	 * Treats null as blank and compares the trimmed text with "", so text made only of whitespace
	 * also counts as blank.
	 */
	private boolean descriptionIsEmpty (String description)
	{
		return description == null ? true : description.trim().equals("");
	}

	private boolean inspectableAtIsNull (Date inspectableAt)
	{
		return inspectableAt == null;
	}

	/**
	 * Formats inspectableAt, or the current time when it is null, so the field is always set after
	 * construction.
	 */
	private String generateInspectableAtRequest (Date inspectableAt)
	{
		return inspectableAtIsNull(inspectableAt) ? DateUtils.getISO8601StringForDate(new Date()) : DateUtils.getISO8601StringForDate
				(inspectableAt);
	}

	public String asJson ()
	{
		return new GsonBuilder().create().toJson(this);
	}

	/**
	 * Clearing this after construction makes the next asJson call omit verified_method_guid,
	 * because Gson skips nulls by default.
	 */
	public void setVerifiedMethodGuidNullForUpdate() {
		this.verifiedMethodGuid = null;
	}

	public String getGuid()
	{
		return guid;
	}
}
