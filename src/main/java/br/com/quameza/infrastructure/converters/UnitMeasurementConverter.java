/*
 * Converts unit-of-measurement data between three forms: the local storage entry with public
 * snake_case fields, the domain UnitMeasurement, and the remote response DTO. The single-item
 * converters return null for null input. The list converters return a new empty list for a null
 * list and otherwise call the single-item converters once per element. The two list methods treat
 * null elements differently: the entry list drops them, while the response list keeps a null in
 * their place.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementEntry;
import br.com.quameza.infrastructure.remote.planning.unitmeasurement.dto.UnitMeasurementResponse;

import java.util.ArrayList;
import java.util.List;

public class UnitMeasurementConverter {
    /**
     * Copies the five fields in constructor order (guid, description, symbol, created, updated),
     * so that order must match the UnitMeasurement constructor.
     */
    public static UnitMeasurement convertFromEntry(UnitMeasurementEntry entry) {
        if (entry == null) {
            return null;
        } else {
            UnitMeasurement unitMeasurement = new UnitMeasurement(
                    entry.guid,
                    entry.description,
                    entry.symbol,
                    entry.created_at,
                    entry.updated_at
            );
            return unitMeasurement;
        }
    }

    public static UnitMeasurementEntry convertEntityToEntry(UnitMeasurement unitMeasurement) {
        if(unitMeasurement == null) {
            return null;
        }else {
            UnitMeasurementEntry unitMeasurementEntry = new UnitMeasurementEntry();
            unitMeasurementEntry.guid = unitMeasurement.getGuid();
            unitMeasurementEntry.description = unitMeasurement.getDescription();
            unitMeasurementEntry.symbol = unitMeasurement.getSymbol();
            // The domain getter is named getCreateAt; it fills the entry's created_at column.
            unitMeasurementEntry.created_at = unitMeasurement.getCreateAt();
            unitMeasurementEntry.updated_at = unitMeasurement.getUpdatedAt();
            return unitMeasurementEntry;
        }
    }

    public static List<UnitMeasurement> convertEntriesToEntities(final List<UnitMeasurementEntry> entries) {
        if (entries == null) {
            // A null list yields a fresh empty list rather than null, so callers can always
            // iterate the result.
            return new ArrayList<UnitMeasurement>();
        } else {
            final List<UnitMeasurement> unitMeasurements = new ArrayList<UnitMeasurement>();
            for (UnitMeasurementEntry entry : entries) {
                UnitMeasurement unitMeasurement = convertFromEntry(entry);
                // Null elements come back from convertFromEntry as null and are skipped here, so
                // the result can be shorter than the input.
                if (unitMeasurement != null) {
                    unitMeasurements.add(unitMeasurement);
                }
            }
            return unitMeasurements;
        }
    }

    public static List<UnitMeasurement> convertResponsesToEntities(final List<UnitMeasurementResponse> responses) {
        if (responses == null) {
            return new ArrayList<UnitMeasurement>();
        } else {
            final List<UnitMeasurement> UnitMeasurements = new ArrayList<UnitMeasurement>();
            for (final UnitMeasurementResponse response : responses) {
                UnitMeasurement UnitMeasurement = convertResponseToEntity(response);
                // Nothing filters here, so a null response becomes a null element and output size
                // equals input size, e.g. [r1, null] gives [u1, null].
                UnitMeasurements.add(UnitMeasurement);
            }
            return UnitMeasurements;
        }
    }

    public static UnitMeasurement convertResponseToEntity(final UnitMeasurementResponse response) {
        if (response == null) {
            return null;
        } else {
            final UnitMeasurement entity = new UnitMeasurement(
                    response.getGuid(),
                    response.getDescription(),
                    response.getSymbol(),
                    response.getCreatedAt(),
                    response.getUpdatedAt()
            );

            return entity;
        }
    }
}
