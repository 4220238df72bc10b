/*
 * Assembles a finished-image response one field at a time. Each setter stores its value and
 * returns the same builder so that calls can be chained. build passes the current values to the
 * response constructor, and any field never set is passed as null.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto;

import java.util.Date;

/**
 * Fluent builder for ServiceInspectionFormFilledFinishedImageResponse; unset fields stay null.
 */
public class ServiceInspectionFormFilledFinishedImageResponseBuilder {

    private String mGuid;
    private String mServiceInspectionFormFilledGuid;
    /**
     * This value becomes the response's imageUrl, so callers should pass a URL here and not Base64
     * content.
     */
    private String mImage;
    private Date mCreatedAt;
    private Date mUpdatedAt;

    public ServiceInspectionFormFilledFinishedImageResponseBuilder guid(String guid) {
        mGuid = guid;
        return this;
    }

    public ServiceInspectionFormFilledFinishedImageResponseBuilder serviceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        mServiceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        return this;
    }

    public ServiceInspectionFormFilledFinishedImageResponseBuilder image(String image) {
        mImage = image;
        return this;
    }

    public ServiceInspectionFormFilledFinishedImageResponseBuilder createdAt(Date createdAt) {
        mCreatedAt = createdAt;
        return this;
    }

    public ServiceInspectionFormFilledFinishedImageResponseBuilder updatedAt(Date updatedAt) {
        mUpdatedAt = updatedAt;
        return this;
    }

    /**
     * Each call makes a new response from the current values. The builder can be reused, and
     * values set earlier carry over to later builds.
     */
    public ServiceInspectionFormFilledFinishedImageResponse build() {
        return new ServiceInspectionFormFilledFinishedImageResponse(mGuid, mServiceInspectionFormFilledGuid, mImage, mCreatedAt, mUpdatedAt);
    }
}
