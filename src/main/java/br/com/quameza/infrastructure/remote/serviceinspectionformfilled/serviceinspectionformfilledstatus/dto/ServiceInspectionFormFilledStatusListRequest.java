/*
 * Wraps a list of status-change requests under one JSON key so several changes travel in one POST
 * body. asJson gives the same body as text for error reports.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body for sending several status changes of filled forms in one call.
 */
public class ServiceInspectionFormFilledStatusListRequest {

    /**
     * This key must match what the statuses endpoint expects. The implementation POSTs this object
     * as its body.
     */
    @SerializedName("service_inspection_form_filled_statuses")
    private final List<ServiceInspectionFormFilledStatusRequest> serviceInspectionFormFilledStatuses;

    public ServiceInspectionFormFilledStatusListRequest(List<ServiceInspectionFormFilledStatusRequest> serviceInspectionFormFilledStatuses) {
        this.serviceInspectionFormFilledStatuses = serviceInspectionFormFilledStatuses;
    }

    /**
     * A new default Gson is built on each call, and null fields are left out of the output.
     */
    public String asJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
