/*
 * Carrier for one identified problem: ids, service data, location, the verified item and its
 * responsible person, counts and levels as ints, an image flag and URL, and a deadline Date.
 * Values come in through one constructor and are exposed through camelCase getters; no setters
 * exist.
 */
package br.com.quameza.infrastructure.remote.constructionsite.problemsidentified.dto;

import java.util.Date;

public class ProblemsIdentifiedResponse {
	private String guid;
	private int service_type;
	private String service_description;
	public String service_inspection_form_filled_guid;
	private String place;
	private String verified_item;
	private String responsible_name;
	/**
	 * Plain ints, so a count or level can never be null and the caller must supply a number.
	 */
	private int error_count;
	private int severity_level;
	private String attitude;
	private String related_occurrence_status;
	private boolean has_image;
	private Date deadline_at;
	private String responsible_guid;
	private String image_url;

	/**
	 * Parameter order differs from field order: has_image, deadline_at, responsible_guid and
	 * image_url follow attitude, and related_occurrence_status comes last, so callers must follow
	 * this list rather than the field declarations.
	 */
	public ProblemsIdentifiedResponse(String guid,
									  int service_type,
									  String service_description,
									  String service_inspection_form_filled_guid,
									  String place,
									  String verified_item,
									  String responsible_name,
									  int error_count,
									  int severity_level,
									  String attitude,
									  boolean has_image,
									  Date deadline_at,
									  String responsible_guid,
									  String image_url,
									  String related_occurrence_status) {

		this.guid = guid;
		this.service_type = service_type;
		this.service_description = service_description;
		this.service_inspection_form_filled_guid = service_inspection_form_filled_guid;
		this.place = place;
		this.verified_item = verified_item;
		this.responsible_name = responsible_name;
		this.error_count = error_count;
		this.severity_level = severity_level;
		this.attitude = attitude;
		this.related_occurrence_status = related_occurrence_status;
		this.has_image = has_image;
		this.deadline_at = deadline_at;
		this.responsible_guid = responsible_guid;
		this.image_url = image_url;
	}

	public String getGuid() {
		return guid;
	}

	public int getServiceType() {
		return service_type;
	}

	public String getServiceDescription() {
		return service_description;
	}

	public String getServiceInspectionFormFilledGuid() {
		return service_inspection_form_filled_guid;
	}

	public String getPlace() {
		return place;
	}

	public String getVerifiedItem() {
		return verified_item;
	}

	public String getResponsibleName() {
		return responsible_name;
	}

	public int getErrorCount() {
		return error_count;
	}

	public int getSeverityLevel() {
		return severity_level;
	}

	public String getAttitude() {
		return attitude;
	}

	public String getRelatedOccurrenceStatus() {
		return related_occurrence_status;
	}

	/**
	 * Returns the primitive flag, never null.
	 */
	public boolean getHasImage() {
		return has_image;
	}

	/**
	 * Returns the stored Date itself; changing it alters this response's deadline.
	 */
	public Date getDeadlineAt() {
		return deadline_at;
	}

	public String getResponsibleGuid() {
		return responsible_guid;
	}

	public String getImageUrl() {
		return image_url;
	}
}
