/*
 * Gathers values through chained setters and passes them to InspectionDataResponse's constructor
 * in build. Only guid, attitude and situation have setters, so every other field reaches the
 * response as null. Each build call creates a new response from the values held at that moment.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto;

import java.util.Date;
import java.util.List;

public class InspectionDataResponseBuilder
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
	private String image;
	private List<DynamicValueResponse> dynamic_values;

	/**
	 * Arguments must stay in the constructor's parameter order. Several neighbouring parameters
	 * share a type, so a swap would still compile.
	 */
	public InspectionDataResponse build()
	{
		return new InspectionDataResponse(guid, attitude, description, attitude_effectiveness, severity_level,
				errors_count, situation, verified_method_guid, rework_time, created_at, updated_at,
				inspectable_at, deadline_at, related_occurrence, related_occurrence_status, person_guid,
				inspection_parent_guid, dynamic_values);
	}

	/**
	 * Returns this so calls can be chained before build.
	 */
	public InspectionDataResponseBuilder guid (String guid)
	{
		this.guid = guid;
		return this;
	}

	public InspectionDataResponseBuilder attitude (String attitude)
	{
		this.attitude = attitude;
		return this;
	}

	public InspectionDataResponseBuilder situation (Integer situation)
	{
		this.situation = situation;
		return this;
	}
}
