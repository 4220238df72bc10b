/*
 * Builds the body for the PUT not_applicable endpoint by copying the guid and not-applicable value
 * from a VerifiedMethod. asJson renders the same object with a default Gson, which is how the
 * remote data source attaches the sent body to error reports.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Body that marks a verified method as applicable or not applicable.
 */
public class NotApplicableRequest {

    private final String guid;

    @SerializedName("not_applicable")
    private final Integer notApplicable;

    public NotApplicableRequest(VerifiedMethod verifiedMethod) {
        this.guid = verifiedMethod.getGuid();
        this.notApplicable = verifiedMethod.getNotApplicable();
    }

    public String asJson() {
        // A default GsonBuilder leaves out null fields, so a null notApplicable produces JSON that
        // contains only the guid.
        return new GsonBuilder().create().toJson(this);
    }
}
