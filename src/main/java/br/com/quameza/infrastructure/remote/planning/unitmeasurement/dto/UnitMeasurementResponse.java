/*
 * Holds one unit-of-measurement record as received from the remote planning API: an immutable
 * value object whose five fields are set once in the constructor and read back through getters.
 */
package br.com.quameza.infrastructure.remote.planning.unitmeasurement.dto;

import java.util.Date;

public class UnitMeasurementResponse {

    private final String guid;
    private final String description;
    private final String symbol;
    /**
     * The timestamp fields use snake_case names while their getters, getCreatedAt and
     * getUpdatedAt, use camelCase, so renaming a field does not rename its getter.
     */
    private final Date created_at;
    private final Date updated_at;

    public UnitMeasurementResponse(String guid,
                                   String description,
                                   String symbol,
                                   Date created_at,
                                   Date updated_at) {
        this.guid = guid;
        this.description = description;
        this.symbol = symbol;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getGuid() {
        return guid;
    }

    public String getDescription() {
        return description;
    }

    public String getSymbol() {
        return symbol;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }
}
