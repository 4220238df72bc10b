/*
 * Immutable carrier for one inspection form item as received from the remote API. It holds the
 * item's guid, description, observation, an order number, the owning form's guid and its creation
 * and update timestamps. It is filled by the constructor or by ItemResponseBuilder, and
 * ItemConverter turns lists of these into domain Item entities.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.item.dto;

import java.util.Date;

public class ItemResponse {

    private final String guid;
    private final String description;
    private final String observation;
    private final Integer order;
    private final String service_inspection_form_guid;
    private final Date created_at;
    private final Date updated_at;

    /**
     * Values are stored unchecked, so any field may be null, including the Integer order.
     */
    public ItemResponse(String guid, String description, String observation, Integer order, String service_inspection_form_guid, Date created_at, Date updated_at) {
        this.guid = guid;
        this.description = description;
        this.observation = observation;
        this.order = order;
        this.service_inspection_form_guid = service_inspection_form_guid;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getGuid() {
        return guid;
    }

    public String getDescription() {
        return description;
    }

    public String getObservation() {
        return observation;
    }

    public Integer getOrder() {
        return order;
    }

    public String getServiceInspectionFormGuid() {
        return service_inspection_form_guid;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }
}
