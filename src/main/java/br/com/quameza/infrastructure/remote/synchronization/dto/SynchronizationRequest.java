/*
 * Request body for removing pending syncs by object guid. The @SerializedName annotations make
 * Gson write the fields under the JSON keys guids, class_name and sync_type.
 */
package br.com.quameza.infrastructure.remote.synchronization.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SynchronizationRequest {

    @SerializedName("guids")
    private List<String> objectableGuids;

    @SerializedName("class_name")
    private String className;

    @SerializedName("sync_type")
    private String syncType;

    /**
     * There are no getters, so the values are only read when the object is serialized.
     */
    public SynchronizationRequest(List<String> objectableGuids, String className, String syncType) {
        this.objectableGuids = objectableGuids;
        this.className = className;
        this.syncType = syncType;
    }
}
