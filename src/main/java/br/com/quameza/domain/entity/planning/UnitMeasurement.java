/*
 * Unit of measurement with guid, description, symbol and two timestamps, compared field by field.
 * Only the all-arguments constructor fills the fields and no method here sets them afterwards, so
 * an instance built with the no-argument constructor keeps every field null.
 */
package br.com.quameza.domain.entity.planning;

import java.util.Date;

public class UnitMeasurement {
    private String guid;
    private String description;
    private String symbol;

    private Date createAt;
    private Date updatedAt;

    /**
     * Leaves all five fields null; two such instances are equal and both hash to 0.
     */
    public UnitMeasurement() {
    }

    public UnitMeasurement(String guid, String description, String symbol, Date createAt, Date updatedAt) {
        this.guid = guid;
        this.description = description;
        this.symbol = symbol;
        this.createAt = createAt;
        this.updatedAt = updatedAt;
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

    public Date getCreateAt() {
        return createAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnitMeasurement that = (UnitMeasurement) o;

        // Each line treats two nulls as equal and returns false on the first differing field.
        if (guid != null ? !guid.equals(that.guid) : that.guid != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (symbol != null ? !symbol.equals(that.symbol) : that.symbol != null) return false;
        if (createAt != null ? !createAt.equals(that.createAt) : that.createAt != null) return false;
        return updatedAt != null ? updatedAt.equals(that.updatedAt) : that.updatedAt == null;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals with multiplier 31, counting a null as 0; with only
        // symbol set to a string of hash h, the result is h*31*31.
        int result = guid != null ? guid.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + (createAt != null ? createAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }
}
