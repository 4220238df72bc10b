/*
 * Builds the body that uploads one finished image of a filled form. Everything is computed in the
 * constructor from a domain image and an Android Context. The local image is turned into a string
 * through FileUtils.imageToBase64, and the timestamps are formatted as ISO 8601. asJson serializes
 * the result with a default Gson for error reports.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto;

import android.content.Context;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.utils.FileUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Outgoing body for a finished image taken on the device: the local file goes out as Base64 and
 * the dates as ISO 8601 strings (today when unset).
 */
public class ServiceInspectionFormFilledFinishedImageRequest {

    private final String guid;

    @SerializedName("service_inspection_form_filled_guid")
    private final String serviceInspectionFormFilledGuid;

    /**
     * Holds the file contents as a string, unlike the response, which carries an image URL
     * instead.
     */
    private final String image;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    /**
     * The local image is converted while the object is being constructed. The file is read here,
     * on whichever thread builds the request, and not later when the body is serialized.
     */
    public ServiceInspectionFormFilledFinishedImageRequest(Context context, ServiceInspectionFormFilledFinishedImage finishedImage) {
        this.guid = finishedImage.getGuid();
        this.serviceInspectionFormFilledGuid = finishedImage.getServiceInspectionFormFilledGuid();
        this.image = FileUtils.imageToBase64(context, finishedImage.getLocalImage());
        // A missing date falls back to today's date, so created_at and updated_at are never absent
        // from the body. Two unset dates can differ if the day changes between these two lines.
        this.createdAt = DateUtils.getISO8601StringForDate(finishedImage.getCreatedAt() == null ? DateUtils.getTodayAsDate() : finishedImage.getCreatedAt());
        this.updatedAt = DateUtils.getISO8601StringForDate(finishedImage.getUpdatedAt() == null ? DateUtils.getTodayAsDate() : finishedImage.getUpdatedAt());
    }

    /**
     * A default Gson omits null fields. A null image or guid would therefore be missing from this
     * JSON rather than written as null.
     */
    public String asJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
