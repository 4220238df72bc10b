/*
 * Holds the inspection data returned by the server. Its fields are named like the JSON keys, so
 * Gson can match them without annotations; only dynamic_values is mapped through @SerializedName
 * to a differently named field. InspectionDataResponseBuilder creates instances through the
 * all-arguments constructor. Getters return the fields unchanged, though two of them are named
 * differently from their fields. Dates are held as Date objects, so how the server's date text is
 * parsed depends on the Gson configuration that reads it.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class InspectionDataResponse
{
	private String guid;
	private String attitude;
	private String description;
	private Integer attitude_effectiveness;
	private Integer severity_level;
	private Integer errors_count;
	private Integer situation;
	private String verified_method_guid;
	private String rework_time;
	private Date created_at;
	private Date updated_at;
	private Date inspectable_at;
	private Date deadline_at;
	private Boolean related_occurrence;
	private String related_occurrence_status;
	private String person_guid;
	private String inspection_parent_guid;

	/**
	 * The JSON key dynamic_values fills dynamicValueResponses through this annotation; without it,
	 * Gson would look for a key named dynamicValueResponses.
	 */
	@SerializedName("dynamic_values")
	private List<DynamicValueResponse> dynamicValueResponses;

	/**
	 * Takes its eighteen values positionally, in field order. Neighbouring parameters share types,
	 * such as the Integer runs, the String pairs and the four Dates. Swapping two of them still
	 * compiles but stores the values in the wrong fields.
	 */
	public InspectionDataResponse (String guid, String attitude, String description, Integer attitude_effectiveness,
																 Integer severity_level, Integer errors_count, Integer situation,
																 String verified_method_guid, String rework_time, Date created_at,
																 Date updated_at, Date inspectable_at, Date deadline_at,
																 Boolean related_occurrence, String related_occurrence_status,
																 String person_guid, String inspection_parent_guid,
																 List<DynamicValueResponse> dynamicValueResponses)
	{
		this.guid = guid;
		this.attitude = attitude;
		this.description = description;
		this.attitude_effectiveness = attitude_effectiveness;
		this.severity_level = severity_level;
		this.errors_count = errors_count;
		this.situation = situation;
		this.verified_method_guid = verified_method_guid;
		this.rework_time = rework_time;
		this.created_at = created_at;
		this.updated_at = updated_at;
		this.inspectable_at = inspectable_at;
		this.deadline_at = deadline_at;
		this.related_occurrence = related_occurrence;
		this.related_occurrence_status = related_occurrence_status;
		this.person_guid = person_guid;
		this.inspection_parent_guid = inspection_parent_guid;
		this.dynamicValueResponses = dynamicValueResponses;
	}

	public String getGuid ()
	{
		return guid;
	}

	public String getAttitude ()
	{
		return attitude;
	}

	/**
	 * Returns the description field; the getter name differs from the field name.
	 */
	public String getErrorDescription ()
	{
		return description;
	}

	public Integer getAttitudeEffectiveness ()
	{
		return attitude_effectiveness;
	}

	public Integer getSeverityLevel ()
	{
		return severity_level;
	}

	public Integer getErrorsCount ()
	{
		return errors_count;
	}

	public Integer getSituation ()
	{
		return situation;
	}

	public String getVerifiedMethodGuid ()
	{
		return verified_method_guid;
	}

	public String getReworkTime ()
	{
		return rework_time;
	}

	public Date getCreatedAt ()
	{
		return created_at;
	}

	public Date getUpdatedAt ()
	{
		return updated_at;
	}

	public Date getInspectableAt ()
	{
		return inspectable_at;
	}

	public Date getDeadlineAt ()
	{
		return deadline_at;
	}

	public String getPersonGuid ()
	{
		return person_guid;
	}

	public Boolean getRelatedOccurrence ()
	{
		return related_occurrence;
	}

	public String getRelatedOccurrenceStatus ()
	{
		return related_occurrence_status;
	}

	/**
	 * Returns inspection_parent_guid under a snake_case getter name, unlike the other getters.
	 */
	public String getInspection_parent_guid ()
	{
		return inspection_parent_guid;
	}

	public List<DynamicValueResponse> getDynamicValueResponses ()
	{
		return dynamicValueResponses;
	}
}
