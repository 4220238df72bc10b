package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto;

import android.content.Context;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.utils.FileUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Outgoing body for an inspection image taken on the device: the local file goes out as Base64 and
 * the dates as ISO 8601 strings (today when unset).
 */
public class InspectionDataImageRequest {

    private final String guid;

    @SerializedName("inspection_data_guid")
    private final String inspectionDataGuid;

    private final String image;

    private final Integer order;

    private final String caption;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    public InspectionDataImageRequest(Context context, InspectionDataImage inspectionDataImage) {
        this.guid = inspectionDataImage.getGuid();
        this.inspectionDataGuid = inspectionDataImage.getInspectionDataGuid();
        this.image = FileUtils.imageToBase64(context, inspectionDataImage.getLocalImage());
        this.order = inspectionDataImage.getOrder();
        this.caption = inspectionDataImage.getCaption();
        this.createdAt = DateUtils.getISO8601StringForDate(inspectionDataImage.getCreatedAt() == null ? DateUtils.getTodayAsDate() : inspectionDataImage.getCreatedAt());
        this.updatedAt = DateUtils.getISO8601StringForDate(inspectionDataImage.getUpdatedAt() == null ? DateUtils.getTodayAsDate() : inspectionDataImage.getUpdatedAt());
    }

    /**
     * True when the local file could not be read into Base64.
     */
    public boolean hasEmptyImage() {
        return image == null || image.isEmpty();
    }

    public String asJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
