/*
 * Holds a unit of measure's guid and symbol, built from the entity by convertFromEntity. getSymbol
 * returns "" for a null symbol without changing the field.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto;

import br.com.quameza.domain.entity.planning.UnitMeasurement;

public class UnitMeasurementDto {
    private String mGuid;
    private String mSymbol;

    public UnitMeasurementDto(String guid, String symbol) {
        mGuid = guid;
        mSymbol = symbol;
    }

    public String getGuid() {
        return mGuid;
    }
    public String getSymbol() {
        return mSymbol == null ? "" : mSymbol;
    }

    /**
     * unitMeasurement must be non-null, since both getters are called on it directly.
     */
    public static UnitMeasurementDto convertFromEntity(UnitMeasurement unitMeasurement) {
        return new UnitMeasurementDto(unitMeasurement.getGuid(), unitMeasurement.getSymbol());
    }
}
