/*
 * Maps service inspection forms among the local entry, the remote response and the domain
 * ServiceInspectionForm. Entry and response values fill the seven-argument constructor in one
 * order: guid, version, form guid, service guid, company guid, created, updated. The reverse path
 * assigns entry fields by name and converts both timestamps with SQLUtils.toSqlDate. Single-item
 * methods map null to null, and list methods skip those nulls and return a new list, empty for
 * null input.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionform.dto.ServiceInspectionFormResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormConverter {
    /**
     * Each entry field maps one to one onto a constructor slot, and version sits second, right
     * after guid.
     */
    public static ServiceInspectionForm convertEntryToEntity(ServiceInspectionFormEntry entry) {
        if (entry == null) return null;

        return new ServiceInspectionForm(
                entry.guid,
                entry.version,
                entry.service_inspection_form_guid,
                entry.service_guid,
                entry.company_guid,
                entry.created_at,
                entry.updated_at
        );
    }

    /**
     * The parameter is the domain form; version and service_inspection_form_guid are copied as is,
     * and only the dates are converted.
     */
    public static ServiceInspectionFormEntry convertEntityToEntry(ServiceInspectionForm service_inspection_form) {
        if (service_inspection_form == null) return null;

        ServiceInspectionFormEntry entry = new ServiceInspectionFormEntry();
        entry.guid = service_inspection_form.getGuid();
        entry.version = service_inspection_form.getVersion();
        entry.service_inspection_form_guid = service_inspection_form.getServiceInspectionFormGuid();
        entry.service_guid = service_inspection_form.getServiceGuid();
        entry.company_guid = service_inspection_form.getCompanyGuid();
        // Dates are converted only in this direction, so an entry read back through
        // convertEntryToEntity passes its stored dates to the constructor unchanged.
        entry.created_at = SQLUtils.toSqlDate(service_inspection_form.getCreatedAt());
        entry.updated_at = SQLUtils.toSqlDate(service_inspection_form.getUpdatedAt());
        return entry;
    }

    /**
     * For responses [r1, null, r2] the result is [f1, f2] in input order.
     */
    public static List<ServiceInspectionForm> convertResponsesToEntities(List<ServiceInspectionFormResponse> serviceInspectionFormResponses) {
        if (serviceInspectionFormResponses == null) return new ArrayList<>();

        List<ServiceInspectionForm> serviceInspectionForms = new ArrayList<>();
        for (ServiceInspectionFormResponse serviceInspectionFormResponse: serviceInspectionFormResponses) {
            ServiceInspectionForm serviceInspectionForm = convertResponseToEntity(serviceInspectionFormResponse);
            if (serviceInspectionForm != null) serviceInspectionForms.add(serviceInspectionForm);
        }
        return serviceInspectionForms;
    }

    public static ServiceInspectionForm convertResponseToEntity(ServiceInspectionFormResponse serviceInspectionFormResponse) {
        if (serviceInspectionFormResponse == null) return null;

        return new ServiceInspectionForm(
                serviceInspectionFormResponse.getGuid(),
                serviceInspectionFormResponse.getVersion(),
                serviceInspectionFormResponse.getServiceInspectionFormGuid(),
                serviceInspectionFormResponse.getServiceGuid(),
                serviceInspectionFormResponse.getCompanyGuid(),
                serviceInspectionFormResponse.getCreatedAt(),
                serviceInspectionFormResponse.getUpdatedAt()
        );
    }

    /**
     * Mirrors convertResponsesToEntities, but each element goes through convertEntryToEntity.
     */
    public static List<ServiceInspectionForm> convertEntriesToEntities(List<ServiceInspectionFormEntry> serviceInspectionFormEntries) {
        if (serviceInspectionFormEntries == null) return new ArrayList<>();

        List<ServiceInspectionForm> serviceInspectionForms = new ArrayList<>();
        for (ServiceInspectionFormEntry serviceInspectionFormEntry: serviceInspectionFormEntries) {
            ServiceInspectionForm serviceInspectionForm = convertEntryToEntity(serviceInspectionFormEntry);
            if (serviceInspectionForm != null) serviceInspectionForms.add(serviceInspectionForm);
        }
        return serviceInspectionForms;
    }
}
