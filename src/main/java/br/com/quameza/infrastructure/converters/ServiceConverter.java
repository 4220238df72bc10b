/*
 * Converts services among the local ServiceEntry, the remote ServiceResponse and the domain
 * Service. Both inbound paths call the nine-argument Service constructor in one shared order. The
 * outbound path fills entry fields by name and passes the created and updated dates through
 * SQLUtils.toSqlDate. List methods return a new list, empty for null input, holding only the
 * non-null results of the single-item methods in input order.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry;
import br.com.quameza.infrastructure.remote.planning.service.dto.ServiceResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceConverter {
    /**
     * The argument order is guid, title, amount, company, unit measurement, created, updated,
     * need_agreement, service_type; convertResponseToEntity follows the same order.
     */
    public static Service convertFromEntry(ServiceEntry entry) {
        if (entry == null) return null;

        return new Service(
                entry.guid,
                entry.title,
                entry.amount,
                entry.company_guid,
                entry.unit_measurement_guid,
                entry.created_at,
                entry.updated_at,
                entry.need_agreement,
                entry.service_type
        );
    }

    public static ServiceEntry convertEntityToEntry(Service service) {
        if (service == null) return null;

        ServiceEntry entry = new ServiceEntry();
        entry.title = service.getTitle();
        entry.guid = service.getGuid();
        entry.company_guid = service.getCompanyGuid();
        entry.unit_measurement_guid = service.getUnitMeasurementGuid();
        // The two timestamps are the only fields converted on the way to an entry;
        // convertFromEntry passes the entry's dates back to the constructor as they are.
        entry.created_at = SQLUtils.toSqlDate(service.getCreatedAt());
        entry.updated_at = SQLUtils.toSqlDate(service.getUpdatedAt());
        entry.amount = service.getAmount();
        entry.need_agreement = service.getNeedAgreement();
        entry.service_type = service.getServiceType();
        return entry;
    }

    /**
     * With entries [e1, null] the result is [s1]; with null input it is a new empty list and not
     * null.
     */
    public static List<Service> convertEntriesToEntities(List<ServiceEntry> entries) {
        if (entries == null) {
            return new ArrayList<>();
        }
        List<Service> result = new ArrayList<>();

        for (ServiceEntry entry : entries) {
            Service service = convertFromEntry(entry);
            if (service != null) result.add(service);
        }
        return result;
    }

    public static List<Service> convertResponsesToEntities(List<ServiceResponse> responses) {
        if (responses == null) return new ArrayList<>();
        List<Service> services = new ArrayList<>();

        for (ServiceResponse response : responses) {
            Service service = convertResponseToEntity(response);
            if (service != null) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * The service type is read through getService_Type, the response accessor as it is named, and
     * goes into the last constructor slot.
     */
    public static Service convertResponseToEntity(ServiceResponse response) {
        if (response == null) return null;

        return new Service(
                response.getGuid(),
                response.getTitle(),
                response.getAmount(),
                response.getCompanyGuid(),
                response.getUnitMeasurementGuid(),
                response.getCreatedAt(),
                response.getUpdatedAt(),
                response.getNeedAgreement(),
                response.getService_Type()
        );
    }
}
