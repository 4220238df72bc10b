/*
 * Carries one place as returned by the places endpoints: its guid, description, a place_guid, the
 * construction site guid, a path, creation and update dates, an order and a web id. Only getters
 * are declared, so values are fixed by the all-args constructor or left null by the no-args one.
 */
package br.com.quameza.infrastructure.remote.planning.place.dto;

import java.util.Date;

public class PlaceResponse {

    private String guid;
    private String description;
    private String place_guid;
    private String construction_site_guid;
    private String place_path;
    /**
     * Timestamps here are Date objects, unlike the string timestamps in PlanningResponse.
     */
    private Date created_at;
    private Date updated_at;
    /**
     * order and web_id are boxed Integers and may be null. Unboxing a null one into an int throws
     * a NullPointerException.
     */
    private Integer order;
    private Integer web_id;

    /**
     * Required no args constructor
     */
    public PlaceResponse(){
    }

    /**
     * Parameters are matched by position. PlaceResponseBuilder.build relies on this order, passing
     * order eighth and web id ninth.
     */
    public PlaceResponse(String guid, String description, String place_guid, String construction_site_guid, String place_path, Date created_at, Date updated_at, Integer order, Integer web_id) {
        this.guid = guid;
        this.description = description;
        this.place_guid = place_guid;
        this.construction_site_guid = construction_site_guid;
        this.place_path = place_path;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.order = order;
        this.web_id = web_id;
    }

    public Integer getWebId() {
        return this.web_id;
    }

    public Integer getOrder() {
        return this.order;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getDescription() {
        return this.description;
    }

    public String getPlaceGuid() {
        return this.place_guid;
    }

    public String getConstructionSiteGuid() {
        return this.construction_site_guid;
    }

    public String getPlacePath() {
        return this.place_path;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object.
     */
    public Date getCreatedAt() {
        return this.created_at;
    }

    public Date getUpdatedAt() {
        return this.updated_at;
    }

}
