/*
 * Produces ServiceInspectionForm objects from the defaults in build(). Each one is converted to a
 * ServiceInspectionFormEntry, its identifying fields are overwritten, and save() is called. The
 * conversions run from entity to entry and back again, so whatever the converters carry over from
 * build() ends up in the saved row. The two-argument create variant also makes and saves a Service
 * for the company first, then links the form to it.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormConverter;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry;
import br.com.quameza.infrastructure.utils.SQLUtils;

public class ServiceInspectionFormFactory {

    /**
     * ServiceFactory.create(null, company_guid) makes a service with a generated guid, and the
     * form's service_guid then points to it. As a result, the form and its service share
     * company_guid.
     */
    public static ServiceInspectionForm create(String guid, String company_guid) {

        Service service = ServiceFactory.create(null, company_guid);

        String serviceInspectionFormGuid = guid == null ?
                GuidGenerator.generate() : guid;

        // The guid generated inside build() is thrown away here and replaced by
        // serviceInspectionFormGuid on the next line.
        ServiceInspectionFormEntry serviceInspectionFormEntry = ServiceInspectionFormConverter.convertEntityToEntry(build());
        serviceInspectionFormEntry.guid = serviceInspectionFormGuid;
        serviceInspectionFormEntry.service_guid = service.getGuid();
        serviceInspectionFormEntry.company_guid = company_guid;

        serviceInspectionFormEntry.save();

        return ServiceInspectionFormConverter.convertEntryToEntity(serviceInspectionFormEntry);
    }

    /**
     * Unlike the two-argument variant, this one creates no service. service_guid is stored as
     * given and is not checked against any saved service.
     */
    public static ServiceInspectionForm create(String guid, String company_guid, String service_guid) {

        String serviceInspectionFormGuid = guid == null ?
                GuidGenerator.generate() : guid;

        ServiceInspectionFormEntry serviceInspectionFormEntry = ServiceInspectionFormConverter.convertEntityToEntry(build());
        serviceInspectionFormEntry.guid = serviceInspectionFormGuid;
        serviceInspectionFormEntry.service_guid = service_guid;
        serviceInspectionFormEntry.company_guid = company_guid;

        serviceInspectionFormEntry.save();

        return ServiceInspectionFormConverter.convertEntryToEntity(serviceInspectionFormEntry);
    }


    /**
     * Nothing is saved here. service_inspection_form_guid is left null, and service_guid and
     * company_guid are not set.
     */
    public static ServiceInspectionForm build() {

        ServiceInspectionFormEntry serviceInspectionFormEntry = new ServiceInspectionFormEntry();

        serviceInspectionFormEntry.guid = GuidGenerator.generate();
        serviceInspectionFormEntry.service_inspection_form_guid = null;
        serviceInspectionFormEntry.created_at = SQLUtils.toSqlDate(FactoryUtils.getDate());
        serviceInspectionFormEntry.updated_at = SQLUtils.toSqlDate(FactoryUtils.getDate());

        return ServiceInspectionFormConverter.convertEntryToEntity(serviceInspectionFormEntry);
    }

    /**
     * Saves the guid exactly as passed, with no generated fallback on null. service_guid and
     * company_guid are left unassigned.
     */
    public static ServiceInspectionForm createWithGuid(String guid) {
        ServiceInspectionFormEntry serviceInspectionFormEntry = new ServiceInspectionFormEntry();

        serviceInspectionFormEntry.guid = guid;
        serviceInspectionFormEntry.service_inspection_form_guid = null;
        serviceInspectionFormEntry.created_at = SQLUtils.toSqlDate(FactoryUtils.getDate());
        serviceInspectionFormEntry.updated_at = SQLUtils.toSqlDate(FactoryUtils.getDate());

        serviceInspectionFormEntry.save();

        return ServiceInspectionFormConverter.convertEntryToEntity(serviceInspectionFormEntry);
    }

}
