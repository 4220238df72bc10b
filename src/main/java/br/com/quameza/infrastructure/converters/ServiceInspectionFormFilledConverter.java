/*
 * Maps filled service inspection forms among the local entry, the remote response, an outgoing
 * request, and a detail DTO built from a query model. The entry and the domain object carry
 * seventeen values, including the local sync-error flag. Responses supply sixteen of those values,
 * and the flag is set to false. Requests carry eleven values, with the begin and end dates sent as
 * ISO 8601 strings produced by the entity. Entry, response and entity methods map null to null,
 * and list methods drop those nulls.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledQueryModel;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledConverter {

    /**
     * Copies all seventeen domain values, including id and the sync-error flag. Four timestamps
     * pass through SQLUtils.toSqlDate, and updated_at is read from getUpdateAt, the entity
     * accessor as it is named.
     */
    public static ServiceInspectionFormFilledEntry convertEntityToEntry(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        if (serviceInspectionFormFilled == null) return null;

        ServiceInspectionFormFilledEntry serviceInspectionFromFilledEntry = new ServiceInspectionFormFilledEntry();
        serviceInspectionFromFilledEntry.guid = serviceInspectionFormFilled.getGuid();
        serviceInspectionFromFilledEntry.id = serviceInspectionFormFilled.getId();
        serviceInspectionFromFilledEntry.observation = serviceInspectionFormFilled.getObservation();
        serviceInspectionFromFilledEntry.performed_quantity = serviceInspectionFormFilled.getPerformedQuantity();
        serviceInspectionFromFilledEntry.status = serviceInspectionFormFilled.getStatus();
        serviceInspectionFromFilledEntry.verified_unit = serviceInspectionFormFilled.getVerifiedUnit();
        serviceInspectionFromFilledEntry.planning_guid = serviceInspectionFormFilled.getPlanningGuid();
        serviceInspectionFromFilledEntry.service_inspection_form_guid = serviceInspectionFormFilled.getServiceInspectionFormGuid();
        serviceInspectionFromFilledEntry.approver_guid = serviceInspectionFormFilled.getApproverGuid();
        serviceInspectionFromFilledEntry.finisher_guid = serviceInspectionFormFilled.getFinisherGuid();
        serviceInspectionFromFilledEntry.submitter_guid = serviceInspectionFormFilled.getSubmitterGuid();
        serviceInspectionFromFilledEntry.created_at = SQLUtils.toSqlDate(serviceInspectionFormFilled.getCreatedAt());
        serviceInspectionFromFilledEntry.updated_at = SQLUtils.toSqlDate(serviceInspectionFormFilled.getUpdateAt());
        serviceInspectionFromFilledEntry.begin_at = SQLUtils.toSqlDate(serviceInspectionFormFilled.getBeginAt());
        serviceInspectionFromFilledEntry.end_at = SQLUtils.toSqlDate(serviceInspectionFormFilled.getEndAt());
        serviceInspectionFromFilledEntry.tests_quantity = serviceInspectionFormFilled.getTestsQuantity();
        // Storing the flag lets convertEntryToEntity restore it later, whereas
        // convertResponseToEntity always sets it to false.
        serviceInspectionFromFilledEntry.has_sync_error = serviceInspectionFormFilled.hasSyncError();
        return serviceInspectionFromFilledEntry;
    }

    /**
     * The query model must not be null, because its getters are called directly. Its nineteen
     * values feed the DTO in order: the filled form's own values first, then service title, place,
     * unit symbol and the planning figures including remaining quantity, then the finisher,
     * submitter and approver guids, tests quantity and planning guid last.
     */
    public static ServiceInspectionFormFilledDetailDto convertQueryModelToDetailDto(ServiceInspectionFormFilledQueryModel serviceInspectionFormFilledQueryModel) {
        return new ServiceInspectionFormFilledDetailDto(
                serviceInspectionFormFilledQueryModel.getServiceInspectionFormFilledGuid(),
                serviceInspectionFormFilledQueryModel.getPerformedQuantity(),
                serviceInspectionFormFilledQueryModel.getStatus(),
                serviceInspectionFormFilledQueryModel.getVerifiedUnit(),
                serviceInspectionFormFilledQueryModel.getObservation(),
                serviceInspectionFormFilledQueryModel.getServiceInspectionFormFilledBeginAt(),
                serviceInspectionFormFilledQueryModel.getServiceInspectionFormFilledEndAt(),
                serviceInspectionFormFilledQueryModel.getServiceTitle(),
                serviceInspectionFormFilledQueryModel.getPlaceDescription(),
                serviceInspectionFormFilledQueryModel.getUnitMeasurementSymbol(),
                serviceInspectionFormFilledQueryModel.getPlanningQuantity(),
                serviceInspectionFormFilledQueryModel.getPlanningStartAt(),
                serviceInspectionFormFilledQueryModel.getPlanningEndAt(),
                serviceInspectionFormFilledQueryModel.getPlanningRemainingQuantity(),
                serviceInspectionFormFilledQueryModel.getFinisherGuid(),
                serviceInspectionFormFilledQueryModel.getSubmitterGuid(),
                serviceInspectionFormFilledQueryModel.getApproverGuid(),
                serviceInspectionFormFilledQueryModel.getTestsQuantity(),
                serviceInspectionFormFilledQueryModel.getPlanningGuid()
        );
    }

    /**
     * Passes all seventeen entry fields in the constructor order, which matches the assignment
     * order in convertEntityToEntry, with has_sync_error last.
     */
    public static ServiceInspectionFormFilled convertEntryToEntity(ServiceInspectionFormFilledEntry serviceInspectionFormFilledEntry) {
        if (serviceInspectionFormFilledEntry == null) return null;
        
        return new ServiceInspectionFormFilled(
                serviceInspectionFormFilledEntry.guid,
                serviceInspectionFormFilledEntry.id,
                serviceInspectionFormFilledEntry.observation,
                serviceInspectionFormFilledEntry.performed_quantity,
                serviceInspectionFormFilledEntry.status,
                serviceInspectionFormFilledEntry.verified_unit,
                serviceInspectionFormFilledEntry.planning_guid,
                serviceInspectionFormFilledEntry.service_inspection_form_guid,
                serviceInspectionFormFilledEntry.approver_guid,
                serviceInspectionFormFilledEntry.finisher_guid,
                serviceInspectionFormFilledEntry.submitter_guid,
                serviceInspectionFormFilledEntry.created_at,
                serviceInspectionFormFilledEntry.updated_at,
                serviceInspectionFormFilledEntry.begin_at,
                serviceInspectionFormFilledEntry.end_at,
                serviceInspectionFormFilledEntry.tests_quantity,
                serviceInspectionFormFilledEntry.has_sync_error
        );
    }

    /**
     * Entries [e1, null] give [f1]; null input gives a new empty list.
     */
    public static List<ServiceInspectionFormFilled> convertEntriesToEntities(List<ServiceInspectionFormFilledEntry> serviceInspectionFormFilledEntries) {
        if (serviceInspectionFormFilledEntries == null) return new ArrayList<>();
        
        List<ServiceInspectionFormFilled> serviceInspectionFormFilleds = new ArrayList<>();
        for (ServiceInspectionFormFilledEntry serviceInspectionFormFilledEntry: serviceInspectionFormFilledEntries) {
            ServiceInspectionFormFilled serviceInspectionFormFilled = convertEntryToEntity(serviceInspectionFormFilledEntry);
            if (serviceInspectionFormFilled != null) serviceInspectionFormFilleds.add(serviceInspectionFormFilled);
        }
        return serviceInspectionFormFilleds;
    }

    /**
     * Each response goes through convertResponseToEntity, so every element of the result has its
     * sync-error flag false.
     */
    public static List<ServiceInspectionFormFilled> convertResponsesToEntities(List<ServiceInspectionFormFilledResponse> serviceInspectionFormFilledResponses) {
        if (serviceInspectionFormFilledResponses == null) return new ArrayList<>();

        List<ServiceInspectionFormFilled> serviceInspections = new ArrayList<>();
        for (ServiceInspectionFormFilledResponse serviceInspectionFormFilledResponse: serviceInspectionFormFilledResponses) {
            ServiceInspectionFormFilled serviceInspection = convertResponseToEntity(serviceInspectionFormFilledResponse);
            if (serviceInspection != null) serviceInspections.add(serviceInspection);
        }
        return serviceInspections;
    }

    public static ServiceInspectionFormFilled convertResponseToEntity(ServiceInspectionFormFilledResponse serviceInspectionFormFilledResponse) {
        if (serviceInspectionFormFilledResponse == null) return null;

        // The approver slot is filled from getApprovedGuid, the response accessor as it is named.
        // The sync-error flag is never read from the response, so each entity built here starts
        // with it false, unlike convertEntryToEntity, which restores the stored value.
        return new ServiceInspectionFormFilled(
                serviceInspectionFormFilledResponse.getGuid(),
                serviceInspectionFormFilledResponse.getId(),
                serviceInspectionFormFilledResponse.getObservation(),
                serviceInspectionFormFilledResponse.getPerformedQuantity(),
                serviceInspectionFormFilledResponse.getStatus(),
                serviceInspectionFormFilledResponse.getVerifiedUnit(),
                serviceInspectionFormFilledResponse.getPlanningGuid(),
                serviceInspectionFormFilledResponse.getServiceInspectionFormGuid(),
                serviceInspectionFormFilledResponse.getApprovedGuid(),
                serviceInspectionFormFilledResponse.getFinisherGuid(),
                serviceInspectionFormFilledResponse.getSubmitterGuid(),
                serviceInspectionFormFilledResponse.getCreatedAt(),
                serviceInspectionFormFilledResponse.getUpdateAt(),
                serviceInspectionFormFilledResponse.getBeginAt(),
                serviceInspectionFormFilledResponse.getEndAt(),
                serviceInspectionFormFilledResponse.getTestsQuantity(),
                false
        );
    }

    /**
     * Sends only eleven values; the finisher, submitter and approver guids, the created and
     * updated timestamps and the sync-error flag are not included. id comes right after status
     * here, unlike its second place in the entity constructor, and begin and end go as ISO 8601
     * strings produced by the entity.
     */
    public static ServiceInspectionFormFilledRequest convertEntityToRequest(ServiceInspectionFormFilled serviceInspectionForm) {
        if (serviceInspectionForm == null) return null;

        return new ServiceInspectionFormFilledRequest(
                serviceInspectionForm.getGuid(),
                serviceInspectionForm.getPerformedQuantity(),
                serviceInspectionForm.getStatus(),
                serviceInspectionForm.getId(),
                serviceInspectionForm.getVerifiedUnit(),
                serviceInspectionForm.getPlanningGuid(),
                serviceInspectionForm.getBeginAtAsStringInIso8601(),
                serviceInspectionForm.getEndAtAsStringInIso8601(),
                serviceInspectionForm.getServiceInspectionFormGuid(),
                serviceInspectionForm.getObservation(),
                serviceInspectionForm.getTestsQuantity()
        );
    }
}
