/*
 * Fluent builder for StepResponse: each setter stores one value and returns the same builder so
 * calls chain, and build() passes the five stored values to the StepResponse constructor; any
 * value never set is passed as null.
 */
package br.com.quameza.infrastructure.remote.planning.step.dto;

import java.util.Date;

public class StepResponseBuilder {


    private String mGuid;

    private String mName;

    private String mConstructionSiteGuid;

    private Date mCreatedAt;

    private Date mUpdatedAt;

    public StepResponseBuilder() {
    }


    public StepResponseBuilder guid(String guid) {
        mGuid = guid;
        return this;
    }

    public StepResponseBuilder name(String name) {
        mName = name;
        return this;
    }

    public StepResponseBuilder constructionSiteGuid(String constructionSiteGuid) {
        mConstructionSiteGuid = constructionSiteGuid;
        return this;
    }

    public StepResponseBuilder createdAt(Date createdAt) {
        mCreatedAt = createdAt;
        return this;
    }

    public StepResponseBuilder updatedAt(Date updatedAt) {
        mUpdatedAt = updatedAt;
        return this;
    }

    /**
     * Fields are not cleared here, so a reused builder carries earlier values into later
     * responses.
     */
    public StepResponse build() {
        return new StepResponse(mGuid, mName, mConstructionSiteGuid, mCreatedAt, mUpdatedAt);
    }
}
