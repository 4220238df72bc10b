/*
 * Holds one finished image as the server returns it. Its timestamps are typed as Date, so the JSON
 * converter reads them directly. The person response, by contrast, keeps its dates as text. The
 * values are read only through getters and can be built by hand through the matching builder.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A finished image as read from the server; the image arrives as a URL.
 */
public class ServiceInspectionFormFilledFinishedImageResponse {

    private final String guid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * A Date-typed field depends on the Gson instance that reads the response being able to parse
     * the server's date text. Both timestamps share this requirement.
     */
    @SerializedName("created_at")
    private final Date createdAt;

    @SerializedName("updated_at")
    private final Date updatedAt;

    /**
     * The builder calls this constructor, passing its image value into imageUrl.
     */
    public ServiceInspectionFormFilledFinishedImageResponse(String guid, String serviceInspectionFormFilledGuid, String imageUrl, Date createdAt, Date updatedAt) {
        this.guid = guid;
        this.serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getGuid() {
        return guid;
    }

    public String getServiceInspectionFormFilledGuid() {
        return serviceInspectionFormFilledGuid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
