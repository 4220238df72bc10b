/*
 * Holds one step group read from the server. The fields are not final and there is no constructor,
 * so Gson fills the fields directly. A field stays null when its key is absent. The getters return
 * the values unchanged.
 */
package br.com.quameza.infrastructure.remote.planning.stepgroup.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A step group as read from the server; the snake_case JSON keys are mapped by annotation.
 */
public class StepGroupResponse {

    private String guid;

    private String name;

    /**
     * Guid of the parent group; parentName below carries that parent's name in the same record.
     */
    @SerializedName("group_parent_guid")
    private String groupParentGuid;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * Integer rather than int, so a missing order stays null instead of becoming 0.
     */
    private Integer order;

    @SerializedName("parent_name")
    private String parentName;

    @SerializedName("construction_site_guid")
    private String constructionSiteGuid;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getGroupParentGuid() {
        return groupParentGuid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Integer getOrder() {
        return order;
    }

    public String getParentName() {
        return parentName;
    }

    public String getConstructionSiteGuid() {
        return constructionSiteGuid;
    }
}
