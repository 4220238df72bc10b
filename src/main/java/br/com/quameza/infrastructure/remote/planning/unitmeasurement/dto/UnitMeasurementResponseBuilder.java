/*
 * Assembles UnitMeasurementResponse objects step by step: each setter stores one value and returns
 * the same builder so calls can be chained, and build() passes the current values by position to
 * the response constructor.
 */
package br.com.quameza.infrastructure.remote.planning.unitmeasurement.dto;

import br.com.quameza.domain.utils.GuidGenerator;

import java.util.Date;

public class UnitMeasurementResponseBuilder {

    /**
     * A fresh guid is generated once for each builder instance, so every response built from the
     * same builder shares it unless guid() overrides it; the other fields stay null until set.
     */
    private String mGuid = GuidGenerator.generate();
    private String mDescription = null;
    private String mSymbol = null;
    private Date mCreatedAt = null;
    private Date mUpdatedAt = null;

    public UnitMeasurementResponse build() {
        return new UnitMeasurementResponse(
                mGuid,
                mDescription,
                mSymbol,
                mCreatedAt,
                mUpdatedAt);
    }

    public UnitMeasurementResponseBuilder guid(String mGuid) {
        this.mGuid = mGuid;
        return this;
    }

    public UnitMeasurementResponseBuilder description(String mDescription) {
        this.mDescription = mDescription;
        return this;
    }

    public UnitMeasurementResponseBuilder symbol(String mSymbol) {
        this.mSymbol = mSymbol;
        return this;
    }

    public UnitMeasurementResponseBuilder createdAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
        return this;
    }

    public UnitMeasurementResponseBuilder updatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
        return this;
    }
}
