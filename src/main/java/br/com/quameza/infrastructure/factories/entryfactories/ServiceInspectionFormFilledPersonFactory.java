/*
 * Makes ServiceInspectionFormFilledPerson objects in two ways. createWithAllPerson fills a
 * ServiceInspectionFormFilledPersonEntry from its arguments, calls save() and converts the entry
 * back. build() calls the entity constructor directly and saves nothing.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledPersonConverter;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.Date;

public class ServiceInspectionFormFilledPersonFactory {

    public static ServiceInspectionFormFilledPerson createWithAllPerson(
            String guid, String service_inspection_form_filled_guid,
            String person_guid, Integer in_charge, Integer person_type) {

        // Only the guid gets a fallback. A null person_guid, form guid, in_charge or person_type
        // is stored as null.
        String service_inspection_form_filled_person_guid = guid == null ? GuidGenerator.generate() : guid;

        ServiceInspectionFormFilledPersonEntry serviceInspectionFormFilledPersonEntry = new ServiceInspectionFormFilledPersonEntry();

        serviceInspectionFormFilledPersonEntry.guid = service_inspection_form_filled_person_guid;
        serviceInspectionFormFilledPersonEntry.in_charge = in_charge;
        serviceInspectionFormFilledPersonEntry.person_type = person_type;
        serviceInspectionFormFilledPersonEntry.person_guid = person_guid;
        serviceInspectionFormFilledPersonEntry.service_inspection_form_filled_guid = service_inspection_form_filled_guid;
        // These timestamps come from FactoryUtils.getDate() converted with SQLUtils.toSqlDate, not
        // from FactoryUtils.getSqlDate() as in ServiceFactory.
        serviceInspectionFormFilledPersonEntry.created_at = SQLUtils.toSqlDate(FactoryUtils.getDate());
        serviceInspectionFormFilledPersonEntry.updated_at = SQLUtils.toSqlDate(FactoryUtils.getDate());

        serviceInspectionFormFilledPersonEntry.save();

        return ServiceInspectionFormFilledPersonConverter.convertEntryToEntity(serviceInspectionFormFilledPersonEntry);
    }

    /**
     * The argument is passed as the first constructor argument, and the rest are fixed literals:
     * false, 3, two new Date() values taken at call time, and 0. Two calls therefore differ only
     * in that argument and the dates.
     */
    public static ServiceInspectionFormFilledPerson build(String person_guid) {

        return new ServiceInspectionFormFilledPerson(
                person_guid,
                "sif-guid",
                "person-guid",
                false,
                3,
                new Date(),
                new Date(),
                0
        );
    }
}
