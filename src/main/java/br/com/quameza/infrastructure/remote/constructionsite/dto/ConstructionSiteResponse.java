/*
 * Read-only carrier for one construction site's data: text identifiers and address parts, float
 * areas and amount, int counters and codes, and four Date timestamps. All fields are final and set
 * once by a single positional constructor, which ConstructionSiteResponseBuilder.build calls;
 * there are no setters. Getters expose the snake_case fields under camelCase names and return each
 * value without checks or conversion.
 */
package br.com.quameza.infrastructure.remote.constructionsite.dto;

import java.util.Date;

public class ConstructionSiteResponse {
	private final String guid;
	private final String title;
	private final float total_area;
	private final float total_constructed_area;
	private final String district;
	private final String zip_code;
	private final String address;
	private final int max_employees;
	private final String registration_number;
	private final int project_type;
	private final float total_extra_amount;
	private final String street_number;
	private final String address_complement;
	private final String state;
	private final String project_image;
	private final String main_manager_guid;
	private final String company_guid;
	private final String supply_manager_guid;
	private final String responsible_engineer_guid;
	/**
	 * Final covers only the reference: getBeginAt and the other Date getters hand out the stored
	 * Date itself, so a caller that changes it changes what this object reports.
	 */
	private final Date begin_at;
	private final Date end_prediction_at;
	private final Date created_at;
	private final Date updated_at;
	private final String scope;
	private final String location_identifier_code;
	/**
	 * Boxed, so it can hold null, unlike project_type and status; the builder starts it at 0.
	 */
	private final Integer construction_site_type;
	private final int status;
	/**
	 * Also boxed and nullable; the builder defaults it to false, but its restriction setter
	 * accepts null.
	 */
	private final Boolean restricted;


	/**
	 * Arguments are positional and stored as given, so callers must keep this exact order;
	 * neighbouring parameters of the same type, such as total_area and total_constructed_area or
	 * the four Dates, still compile when swapped and would then land in the wrong fields. Here
	 * status comes after construction_site_type, even though getStatus is declared earlier.
	 */
	public ConstructionSiteResponse(String guid, String title, float total_area, float total_constructed_area, String district, String zip_code, String address, int max_employees, String registration_number, int project_type, float total_extra_amount, String street_number, String address_complement, String state, String project_image, String main_manager_guid, String company_guid, String supply_manager_guid, String responsible_engineer_guid, Date begin_at, Date end_prediction_at, Date created_at, Date updated_at, String scope, String location_identifier_code, Integer construction_site_type, int status, Boolean restricted) {
		this.guid = guid;
		this.title = title;
		this.total_area = total_area;
		this.total_constructed_area = total_constructed_area;
		this.district = district;
		this.zip_code = zip_code;
		this.address = address;
		this.max_employees = max_employees;
		this.registration_number = registration_number;
		this.project_type = project_type;
		this.total_extra_amount = total_extra_amount;
		this.street_number = street_number;
		this.address_complement = address_complement;
		this.state = state;
		this.project_image = project_image;
		this.main_manager_guid = main_manager_guid;
		this.company_guid = company_guid;
		this.supply_manager_guid = supply_manager_guid;
		this.responsible_engineer_guid = responsible_engineer_guid;
		this.begin_at = begin_at;
		this.end_prediction_at = end_prediction_at;
		this.created_at = created_at;
		this.updated_at = updated_at;
		this.scope = scope;
		this.location_identifier_code = location_identifier_code;
		this.construction_site_type = construction_site_type;
		this.status = status;
		this.restricted = restricted;
	}

	public String getGuid() {
		return guid;
	}

	public String getTitle() {
		return title;
	}

	public float getTotalArea() {
		return total_area;
	}

	public float getTotalConstructedArea() {
		return total_constructed_area;
	}

	public String getDistrict() {
		return district;
	}

	public String getZipCode() {
		return zip_code;
	}

	public String getAddress() {
		return address;
	}

	public int getMaxEmployees() {
		return max_employees;
	}

	public String getRegistrationNumber() {
		return registration_number;
	}

	public int getProjectType() {
		return project_type;
	}

	public float getTotalExtraAmount() {
		return total_extra_amount;
	}

	public String getStreetNumber() {
		return street_number;
	}

	public String getAddressComplement() {
		return address_complement;
	}

	public String getState() {
		return state;
	}

	public String getProjectImage() {
		return project_image;
	}

	public String getMainManagerGuid() {
		return main_manager_guid;
	}

	public String getCompanyGuid() {
		return company_guid;
	}

	public String getSupplyManagerGuid() {
		return supply_manager_guid;
	}

	public String getResponsibleEngineerGuid() {
		return responsible_engineer_guid;
	}

	public Date getBeginAt() {
		return begin_at;
	}

	public Date getEndPredictionAt() {
		return end_prediction_at;
	}

	public Date getCreatedAt() {
		return created_at;
	}

	public Date getUpdatedAt() {
		return updated_at;
	}

	public int getStatus() {
		return status;
	}

	public String getScope() {
		return scope;
	}

	public String getLocationIdentifierCode() {
		return location_identifier_code;
	}

	/**
	 * May return null; unboxing the result into an int throws NullPointerException.
	 */
	public Integer getConstructionSiteType() {
		return construction_site_type;
	}

	/**
	 * May return null, so test it before using it as a plain boolean, since unboxing null throws
	 * NullPointerException.
	 */
	public Boolean getRestricted() {
		return restricted;
	}
}
