/*
 * Holds one step read from the server. Values are set once through the constructor and read
 * through getters named after each field. Renaming a field changes the JSON key Gson reads into
 * it.
 */
package br.com.quameza.infrastructure.remote.planning.step.dto;

import java.util.Date;

/**
 * A step as read from the server. Fields keep the JSON's snake_case names so Gson maps them
 * without annotations.
 */
public class StepResponse {

    private final String guid;
    private final String name;
    private final String construction_site_guid;
    /**
     * The dates are Date, so Gson must parse them from the JSON text, unlike the string date in
     * AuthResponse.
     */
    private final Date created_at;
    private final Date updated_at;

    public StepResponse(String guid, String name, String construction_site_guid, Date created_at, Date updated_at) {
        this.guid = guid;
        this.name = name;
        this.construction_site_guid = construction_site_guid;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getConstruction_site_guid() {
        return construction_site_guid;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Date getUpdated_at() {
        return updated_at;
    }
}
