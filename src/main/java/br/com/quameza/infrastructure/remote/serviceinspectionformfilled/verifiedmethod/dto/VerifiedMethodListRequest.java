/*
 * Wraps a list of VerifiedMethod entities as the create request, under the verified_methods key.
 * Each entity is copied field by field into a VerifiedMethodResponse, so the request and response
 * items share one JSON shape. asJson gives the same body as text for error reports.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body for creating several verified methods in one call, each in the shape of
 * VerifiedMethodResponse.
 */
public class VerifiedMethodListRequest {

    @SerializedName("verified_methods")
    private final List<VerifiedMethodResponse> verifiedMethods = new ArrayList<>();

    public VerifiedMethodListRequest(List<VerifiedMethod> verifiedMethods) {
        for (VerifiedMethod verifiedMethod : verifiedMethods) {
            // Input order is kept. Only the guid, form guid, method item guid and not-applicable
            // value are copied.
            this.verifiedMethods.add(new VerifiedMethodResponse(
                    verifiedMethod.getGuid(),
                    verifiedMethod.getServiceInspectionFormFilledGuid(),
                    verifiedMethod.getMethodItemGuid(),
                    verifiedMethod.getNotApplicable()));
        }
    }

    public String asJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
