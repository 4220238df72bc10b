/*
 * Wraps a list of per-person requests under one JSON key so that several people of filled forms go
 * to the server in a single body, and asJson gives that body as text.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body for sending several people of filled forms in one call.
 */
public class ServiceInspectionFormFilledPersonListRequest {

    /**
     * The list is stored as given, so later changes to the caller's list show up in the JSON. A
     * null list is left out by the default Gson.
     */
    @SerializedName("service_inspection_form_filled_people")
    private final List<ServiceInspectionFormFilledPersonRequest> serviceInspectionFormFilledPeople;

    public ServiceInspectionFormFilledPersonListRequest(List<ServiceInspectionFormFilledPersonRequest> serviceInspectionFormFilledPeople) {
        this.serviceInspectionFormFilledPeople = serviceInspectionFormFilledPeople;
    }

    /**
     * A default Gson is built on each call and leaves null fields out. For two people the result
     * looks like {"service_inspection_form_filled_people":[{...},{...}]}.
     */
    public String asJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
