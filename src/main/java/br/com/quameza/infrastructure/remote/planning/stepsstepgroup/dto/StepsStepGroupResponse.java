package br.com.quameza.infrastructure.remote.planning.stepsstepgroup.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One step / step group link as read from the server; the snake_case JSON keys are mapped by
 * annotation.
 */
public class StepsStepGroupResponse {

    private String guid;

    @SerializedName("step_group_guid")
    private String stepGroupGuid;

    @SerializedName("step_guid")
    private String stepGuid;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    public String getGuid() {
        return guid;
    }

    public String getStepGroupGuid() {
        return stepGroupGuid;
    }

    public String getStepGuid() {
        return stepGuid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
