/*
 * Fluent builder for ItemResponse. Each setter overwrites one held value and returns this for
 * chaining, and build passes all seven values to the ItemResponse constructor in its parameter
 * order.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.item.dto;

import java.util.Date;

public class ItemResponseBuilder {

    private String mGuid;
    private String mDescription;
    private String mObservation;
    private Integer mOrder;
    private String mServiceInspectionFormGuid;
    private Date mCreatedAt;
    private Date mUpdatedAt;

    /**
     * Unset values reach the response as null. Each call makes a new ItemResponse and the builder
     * keeps its values afterwards, so it can produce several responses that differ only in what
     * was changed between calls.
     */
    public ItemResponse build() {
        return new ItemResponse(
                mGuid, mDescription, mObservation, mOrder, mServiceInspectionFormGuid, mCreatedAt, mUpdatedAt
        );
    }

    public ItemResponseBuilder guid(String guid) {
        this.mGuid = guid;
        return this;
    }

    public ItemResponseBuilder description(String description) {
        this.mDescription = description;
        return this;
    }

    public ItemResponseBuilder observation(String observation) {
        this.mObservation = observation;
        return this;
    }

    public ItemResponseBuilder order(Integer order) {
        this.mOrder = order;
        return this;
    }

    public ItemResponseBuilder serviceInspectionFormGuid(String service_inspection_form_guid) {
        this.mServiceInspectionFormGuid = service_inspection_form_guid;
        return this;
    }

    public ItemResponseBuilder createdAt(Date created_at) {
        this.mCreatedAt = created_at;
        return this;
    }

    public ItemResponseBuilder updatedAt(Date updated_at) {
        this.mUpdatedAt = updated_at;
        return this;
    }
}
