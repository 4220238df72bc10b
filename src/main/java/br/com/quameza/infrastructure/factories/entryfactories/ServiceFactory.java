/*
 * Creates Service domain objects from ServiceEntry rows filled with fixed values: title "Title",
 * amount 12, and creation and update times from FactoryUtils.getSqlDate(). Each create variant
 * makes a new unit measurement through UnitMeasurementFactory, copies that object's guid into the
 * entry, calls save() on the entry and converts it with ServiceConverter.convertFromEntry. build()
 * follows the same path but never calls save(). The variants differ only in which of guid, company
 * guid, title and unit measurement guid the caller supplies.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ServiceConverter;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry;

public class ServiceFactory {

    /**
     * A null guid is replaced by a freshly generated one, so calling create(null, c) twice gives
     * two distinct services for company c. company_guid is stored as given, null included.
     */
    public static Service create(String guid, String company_guid) {

        ServiceEntry serviceEntry = new ServiceEntry();
        serviceEntry.guid = guid == null ? GuidGenerator.generate(): guid;
        // A new unit measurement is made on every call, so each service gets its own instead of
        // sharing one.
        UnitMeasurement unitMeasurement = UnitMeasurementFactory.create(null);
        serviceEntry.unit_measurement_guid = unitMeasurement.getGuid();
        serviceEntry.company_guid = company_guid;
        serviceEntry.title = "Title";
        serviceEntry.amount = 12f;
        serviceEntry.created_at = FactoryUtils.getSqlDate();
        serviceEntry.updated_at = FactoryUtils.getSqlDate();
        serviceEntry.save();

        return ServiceConverter.convertFromEntry(serviceEntry);
    }

    /**
     * Runs the same steps as create(guid, company_guid) except that the title comes from the
     * caller. createWithTitle below runs identical steps.
     */
    public static Service createWithCompanyAndTitle(String guid, String company_guid, String title) {
        ServiceEntry serviceEntry = new ServiceEntry();
        serviceEntry.guid = guid == null ? GuidGenerator.generate(): guid;
        UnitMeasurement unitMeasurement = UnitMeasurementFactory.create(null);
        serviceEntry.unit_measurement_guid = unitMeasurement.getGuid();
        serviceEntry.company_guid = company_guid;
        serviceEntry.title = title;
        serviceEntry.amount = 12f;
        serviceEntry.created_at = FactoryUtils.getSqlDate();
        serviceEntry.updated_at = FactoryUtils.getSqlDate();
        serviceEntry.save();
        return ServiceConverter.convertFromEntry(serviceEntry);
    }

    /**
     * Returns a service whose entry is never saved, with a random guid and a random company guid.
     * The unit measurement is still created through UnitMeasurementFactory, so the entry has a
     * guid to point to.
     */
    public static Service build() {

        ServiceEntry serviceEntry = new ServiceEntry();

        UnitMeasurement unitMeasurement = UnitMeasurementFactory.create(null);

        serviceEntry.guid = GuidGenerator.generate();
        serviceEntry.unit_measurement_guid = unitMeasurement.getGuid();
        serviceEntry.company_guid = GuidGenerator.generate();
        serviceEntry.title = "Title";
        serviceEntry.amount = 12f;
        serviceEntry.created_at = FactoryUtils.getSqlDate();
        serviceEntry.updated_at = FactoryUtils.getSqlDate();

        return ServiceConverter.convertFromEntry(serviceEntry);
    }

    /**
     * Passes unit_measurement_guid on to UnitMeasurementFactory.create. The entry then takes the
     * guid of the returned object rather than the argument itself.
     */
    public static Service create(String guid, String company_guid, String unit_measurement_guid) {

        ServiceEntry serviceEntry = new ServiceEntry();
        serviceEntry.guid = guid == null ? GuidGenerator.generate(): guid;
        UnitMeasurement unitMeasurement = UnitMeasurementFactory.create(unit_measurement_guid);
        serviceEntry.unit_measurement_guid = unitMeasurement.getGuid();
        serviceEntry.company_guid = company_guid;
        serviceEntry.title = "Title";
        serviceEntry.amount = 12f;
        serviceEntry.created_at = FactoryUtils.getSqlDate();
        serviceEntry.updated_at = FactoryUtils.getSqlDate();
        serviceEntry.save();

        return ServiceConverter.convertFromEntry(serviceEntry);
    }

    public static Service createWithTitle(String guid, String company_guid, String title) {
        ServiceEntry serviceEntry = new ServiceEntry();
        serviceEntry.guid = guid == null ? GuidGenerator.generate(): guid;
        UnitMeasurement unitMeasurement = UnitMeasurementFactory.create(null);
        serviceEntry.unit_measurement_guid = unitMeasurement.getGuid();
        serviceEntry.company_guid = company_guid;
        serviceEntry.title = title;
        serviceEntry.amount = 12f;
        serviceEntry.created_at = FactoryUtils.getSqlDate();
        serviceEntry.updated_at = FactoryUtils.getSqlDate();
        serviceEntry.save();
        return ServiceConverter.convertFromEntry(serviceEntry);
    }
}
