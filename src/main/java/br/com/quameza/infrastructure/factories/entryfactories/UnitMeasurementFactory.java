/*
 * Makes unit measurement entities from entries that carry fixed symbol and description text.
 * create saves its entry before converting it, while build only converts a fresh entry.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.UnitMeasurementConverter;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementEntry;

public class UnitMeasurementFactory {
    public UnitMeasurementFactory() {
    }
    /**
     * A null guid is replaced by a generated one, so a caller can pass a known guid to get a
     * predictable key.
     */
    public static UnitMeasurement create (String guid)
    {
        if (guid == null){
            guid = GuidGenerator.generate();
        }

        UnitMeasurementEntry unitMeasurementEntry = new UnitMeasurementEntry();
        unitMeasurementEntry.guid = guid;
        unitMeasurementEntry.symbol = "$imbol";
        unitMeasurementEntry.description = "Temer Money";
        // save runs before conversion, so the returned entity comes from an entry that has already
        // been saved.
        unitMeasurementEntry.save();

        return UnitMeasurementConverter.convertFromEntry(unitMeasurementEntry);

    }

    /**
     * Always generates a new guid and never calls save, and its symbol is "$" rather than the
     * symbol create uses.
     */
    public static UnitMeasurement build (){
        String guid = GuidGenerator.generate();
        UnitMeasurementEntry unitMeasurementEntry = new UnitMeasurementEntry();
        unitMeasurementEntry.guid = guid;
        unitMeasurementEntry.symbol = "$";
        unitMeasurementEntry.description = "Temer Money";
        return UnitMeasurementConverter.convertFromEntry(unitMeasurementEntry);
    }

}
