/*
 * Static mappings for a person attached to a filled inspection form, moving it between the domain
 * entity, the local entry with public snake_case fields, the remote response read from the server
 * and the request sent to it. Single-item methods return null for null input. Most list methods
 * turn a null list into a new empty list and drop items that map to null, so callers get no nulls
 * inside the result. Dates go to the entry through SQLUtils.toSqlDate and to the request as ISO
 * 8601 strings from the entity, while entry and response dates reach the entity unchanged.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceInspectionFormFilledPersonConverter {

    /**
     * A null entry maps to null, which the list form below then skips. Dates pass through as
     * stored, with no conversion back from SQL form.
     */
    public static ServiceInspectionFormFilledPerson convertEntryToEntity(ServiceInspectionFormFilledPersonEntry entry) {
        if (entry == null) {
            return null;
        }

        return new ServiceInspectionFormFilledPerson(
                entry.guid,
                entry.service_inspection_form_filled_guid,
                entry.person_guid,
                entry.in_charge,
                entry.person_type,
                entry.created_at,
                entry.updated_at,
                entry.worked_days
        );
    }

    /**
     * Each field is set by name, so the order of these assignments does not matter; created and
     * updated dates pass through SQLUtils.toSqlDate before storage.
     */
    public static ServiceInspectionFormFilledPersonEntry convertEntityToEntry(ServiceInspectionFormFilledPerson person) {
        if (person == null) return null;
        ServiceInspectionFormFilledPersonEntry entry = new ServiceInspectionFormFilledPersonEntry();

        entry.guid = person.getGuid();
        entry.in_charge = person.getInCharge();
        entry.service_inspection_form_filled_guid = person.getServiceInspectionFormGuid();
        entry.person_guid = person.getPersonGuid();
        entry.person_type = person.getPersonType();
        entry.created_at = SQLUtils.toSqlDate(person.getCreatedAt());
        entry.updated_at = SQLUtils.toSqlDate(person.getUpdatedAt());
        entry.worked_days = person.getWorked_days();

        return entry;
    }

    /**
     * A null list yields a new empty list rather than null, and null elements are dropped, so for
     * [a, null, b] the result holds two entries.
     */
    public static List<ServiceInspectionFormFilledPersonEntry> convertEntitiesToEntries(List<ServiceInspectionFormFilledPerson> entities) {
        if(entities == null) return new ArrayList<>();

        List<ServiceInspectionFormFilledPersonEntry> entries = new ArrayList<>();

        for(ServiceInspectionFormFilledPerson entity : entities) {
            ServiceInspectionFormFilledPersonEntry entry = convertEntityToEntry(entity);
            if(entry != null) {
                entries.add(entry);
            }
        }

        return entries;
    }

    public static List<ServiceInspectionFormFilledPerson> convertEntriesToEntities(List<ServiceInspectionFormFilledPersonEntry> entries) {
        if(entries == null) {
            return new ArrayList<>();
        }

        List<ServiceInspectionFormFilledPerson> entities = new ArrayList<>();

        for(ServiceInspectionFormFilledPersonEntry entry : entries) {
            ServiceInspectionFormFilledPerson entity = convertEntryToEntity(entry);
            if(entity != null) {
                entities.add(entity);
            }
        }

        return entities;
    }

    /**
     * removeAll with a singleton null removes every null element from the caller's list in place,
     * so the list passed in is changed by this call. Any null left after mapping is still filtered
     * out.
     */
    public static List<ServiceInspectionFormFilledPerson> convertResponsesToEntities(List<ServiceInspectionFormFilledPersonResponse> responses) {
        if(responses == null) {
            return new ArrayList<>();
        }

        List<ServiceInspectionFormFilledPerson> entities = new ArrayList<>();
        responses.removeAll(Collections.singleton(null));

        for(ServiceInspectionFormFilledPersonResponse response : responses) {
            ServiceInspectionFormFilledPerson entity = convertResponseToEntity(response);
            if(entity != null){
                entities.add(entity);
            }
        }

        return entities;
    }

    public static ServiceInspectionFormFilledPerson convertResponseToEntity(ServiceInspectionFormFilledPersonResponse response) {
        if(response == null) {
            return null;
        }

        return new ServiceInspectionFormFilledPerson(
                response.getGuid(),
                response.getServiceInspectionFormGuid(),
                response.getPersonGuid(),
                response.getInCharge(),
                response.getPersonType(),
                response.getCreatedAt(),
                response.getUpdatedAt(),
                response.getWorked_days()
        );
    }

    /**
     * The request constructor takes inCharge before personGuid and the form guid, an order unlike
     * the entity constructor, so arguments must follow this layout. Dates go out as ISO 8601
     * strings built by the entity.
     */
    public static ServiceInspectionFormFilledPersonRequest convertEntityToRequest(ServiceInspectionFormFilledPerson person){
        if(person == null) return null;

        return new ServiceInspectionFormFilledPersonRequest(
                person.getGuid(),
                person.getInCharge(),
                person.getPersonGuid(),
                person.getServiceInspectionFormGuid(),
                person.getPersonType(),
                person.getCreatedAtAsStringInIso8601(),
                person.getUpdatedAtAsStringInIso8601(),
                person.getWorked_days()
        );
    }

    /**
     * Unlike the other list methods, a null list returns null here instead of an empty list.
     * Elements are not null-checked, so a null element throws NullPointerException on its first
     * getter.
     */
    public static List<ServiceInspectionFormFilledPersonRequest> convertEntitiesToRequests(List<ServiceInspectionFormFilledPerson> entities) {
        if(entities == null) return null;

        List<ServiceInspectionFormFilledPersonRequest> requests = new ArrayList<>();

        for(ServiceInspectionFormFilledPerson entity : entities) {
            requests.add(new ServiceInspectionFormFilledPersonRequest(
                                    entity.getGuid(),
                                    entity.getInCharge(),
                                    entity.getPersonGuid(),
                                    entity.getServiceInspectionFormGuid(),
                                    entity.getPersonType(),
                                    entity.getCreatedAtAsStringInIso8601(),
                                    entity.getUpdatedAtAsStringInIso8601(),
                                    entity.getWorked_days()
                    )
            );
        }

        return requests;

    }

    /**
     * A null list becomes a list request wrapping a new empty list, so the caller always gets a
     * non-null wrapper.
     */
    public static ServiceInspectionFormFilledPersonListRequest convertRequestToListRequest(List<ServiceInspectionFormFilledPersonRequest> requests){
        if(requests == null) {
            return new ServiceInspectionFormFilledPersonListRequest(new ArrayList<>());
        }

        return new ServiceInspectionFormFilledPersonListRequest(requests);
    }

}
