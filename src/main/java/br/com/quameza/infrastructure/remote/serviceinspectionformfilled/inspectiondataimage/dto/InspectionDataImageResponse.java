/*
 * Holds one inspection image as the server returns it; Gson fills it and the getters read it back.
 * It mirrors InspectionDataImageRequest, with two differences. The image here is a URL rather than
 * Base64 content. The dates arrive as Date objects rather than ISO strings.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An inspection image as read from the server; the image arrives as a URL.
 */
public class InspectionDataImageResponse {

    private final String guid;

    @SerializedName("inspection_data_guid")
    private final String inspectionDataGuid;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Integer, so a missing order is null rather than 0.
     */
    private final Integer order;

    @SerializedName("created_at")
    private final Date createdAt;

    @SerializedName("updated_at")
    private final Date updatedAt;

    private final String caption;

    /**
     * The arguments follow the field order except caption, which comes last, after the two dates.
     */
    public InspectionDataImageResponse(String guid, String inspectionDataGuid, String imageUrl, Integer order, Date createdAt, Date updatedAt, String caption) {
        this.guid = guid;
        this.inspectionDataGuid = inspectionDataGuid;
        this.imageUrl = imageUrl;
        this.order = order;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.caption = caption;
    }

    public String getGuid() {
        return guid;
    }

    public String getInspectionDataGuid() {
        return inspectionDataGuid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getOrder() {
        return order;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getCaption() {
        return caption;
    }
}
