/*
 * Static mappings for status-change records of a filled inspection form, between the domain
 * entity, the local entry, the remote response and the outgoing request. The entity holds previous
 * and current status as ServiceInspectionFormFilledStatusEnum objects, while entries, requests and
 * responses carry integers; the private helper builds the objects from integers and getStatus
 * reads them back. A missing previous status maps to null in both directions, but the current
 * status is read without a null check when leaving the entity. Entries store createdAt through
 * SQLUtils.toSqlDateWithMilliseconds, and requests take the entity's createdAt unchanged.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.exception.QuamezaNullObjectException;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Static conversions for form status changes. Most methods here throw QuamezaNullObjectException on
 * null input instead of mapping it to null or an empty list.
 */
public class ServiceInspectionFormFilledStatusConverter {
    /**
     * Null input fails through the Optional check with QuamezaNullObjectException, whose two
     * arguments are the Class.toString text of the entity and converter classes, that is "class "
     * followed by the full name. A null current status would throw NullPointerException at
     * getStatus, while a null previous status is stored as null.
     */
    public static ServiceInspectionFormFilledStatusEntry convertEntityToEntry(ServiceInspectionFormFilledStatus todo) {

        ServiceInspectionFormFilledStatusEntry entry = new ServiceInspectionFormFilledStatusEntry();

        ServiceInspectionFormFilledStatus todoFinal = Optional.ofNullable(todo).orElseThrow(
                () -> new QuamezaNullObjectException(
                        ServiceInspectionFormFilledStatus.class.toString(),
                        ServiceInspectionFormFilledStatusConverter.class.toString()
                )
        );

        entry.guid = todoFinal.getStatusGuid();
        entry.createdAt = SQLUtils.toSqlDateWithMilliseconds(todoFinal.getCreatedAt());
        entry.personGuid = todoFinal.getPersonGuid();
        entry.serviceInspectionFormFilledGuid = todoFinal.getServiceInspectionFormFilledGuid();
        entry.previousStatus = todoFinal.getPreviousStatus() != null ? todoFinal.getPreviousStatus().getStatus() : null;
        entry.actualStatus = todoFinal.getCurrentStatus().getStatus();

        return entry;
    }

    /**
     * List overload: a null list throws QuamezaNullObjectException, but elements are mapped inline
     * rather than through the single-item method, so a null element throws NullPointerException
     * instead. Output keeps input order, one entry per element.
     */
    public static List<ServiceInspectionFormFilledStatusEntry> convertEntityToEntry(List<ServiceInspectionFormFilledStatus> todoList) {
        List<ServiceInspectionFormFilledStatusEntry> entries = new ArrayList<>();

        List<ServiceInspectionFormFilledStatus> todoListFinal = Optional.ofNullable(todoList).orElseThrow(
                () -> new QuamezaNullObjectException(
                        ServiceInspectionFormFilledStatus.class.toString(),
                        ServiceInspectionFormFilledStatusConverter.class.toString()
                )
        );

        Stream.of(todoListFinal).forEach(todo -> {
            ServiceInspectionFormFilledStatusEntry entry = new ServiceInspectionFormFilledStatusEntry();

            entry.guid = todo.getStatusGuid();
            entry.createdAt = SQLUtils.toSqlDateWithMilliseconds(todo.getCreatedAt());
            entry.personGuid = todo.getPersonGuid();
            entry.serviceInspectionFormFilledGuid = todo.getServiceInspectionFormFilledGuid();
            entry.previousStatus = todo.getPreviousStatus() != null ? todo.getPreviousStatus().getStatus() : null;
            entry.actualStatus = todo.getCurrentStatus().getStatus();

            entries.add(entry);

        });

        return entries;
    }

    /**
     * No null guard: a null entry throws NullPointerException on entry.guid. Both status columns
     * go through the helper, so a null previousStatus yields a null previous status on the entity;
     * createdAt passes through unconverted.
     */
    public static ServiceInspectionFormFilledStatus convertEntryToEntity(ServiceInspectionFormFilledStatusEntry entry) {

        ServiceInspectionFormFilledStatus todo = new ServiceInspectionFormFilledStatus(
                entry.guid,
                convertStatusToServiceInspectionFormFilledStatusEnum(entry.previousStatus),
                convertStatusToServiceInspectionFormFilledStatusEnum(entry.actualStatus),
                entry.personGuid,
                entry.serviceInspectionFormFilledGuid,
                entry.createdAt
        );

        return todo;

    }

    /**
     * Maps each entry inline with the same field layout as the single-entry method. It has no
     * null-list check of its own, unlike the entity-to-entry list form.
     */
    public static List<ServiceInspectionFormFilledStatus> convertEntryToEntity(List<ServiceInspectionFormFilledStatusEntry> entries) {

        List<ServiceInspectionFormFilledStatus> todoList = new ArrayList<>();

        Stream.of(entries).forEach(entry -> {
            ServiceInspectionFormFilledStatus todo = new ServiceInspectionFormFilledStatus(
                    entry.guid,
                    convertStatusToServiceInspectionFormFilledStatusEnum(entry.previousStatus),
                    convertStatusToServiceInspectionFormFilledStatusEnum(entry.actualStatus),
                    entry.personGuid,
                    entry.serviceInspectionFormFilledGuid,
                    entry.createdAt
            );

            todoList.add(todo);
        });

        return todoList;

    }

    /**
     * Throws on a null entity. Previous and current status go out as their integer values, and a
     * missing previous status goes out as null.
     */
    public static ServiceInspectionFormFilledStatusRequest convertEntityToRequest(ServiceInspectionFormFilledStatus todo) {

        ServiceInspectionFormFilledStatus todoFinal = Optional.ofNullable(todo).orElseThrow(
                () -> new QuamezaNullObjectException(
                        ServiceInspectionFormFilledStatus.class.toString(),
                        ServiceInspectionFormFilledStatusConverter.class.toString()
                )
        );

        // Argument order is status guid, form guid, person guid, previous, current, createdAt;
        // createdAt goes out as held by the entity, with no SQL or string conversion.
        ServiceInspectionFormFilledStatusRequest request = new ServiceInspectionFormFilledStatusRequest(
                todoFinal.getStatusGuid(),
                todoFinal.getServiceInspectionFormFilledGuid(),
                todoFinal.getPersonGuid(),
                todoFinal.getPreviousStatus() != null ? todoFinal.getPreviousStatus().getStatus() : null,
                todoFinal.getCurrentStatus().getStatus(),
                todoFinal.getCreatedAt()
        );

        return request;
    }

    /**
     * Throws QuamezaNullObjectException on null. Status ids from the response, including a null
     * previous id, go through the helper the same way entry columns do.
     */
    public static ServiceInspectionFormFilledStatus convertResponseToEntity(ServiceInspectionFormFilledStatusResponse response) {

        ServiceInspectionFormFilledStatusResponse responseFinal = Optional.ofNullable(response).orElseThrow(
                () -> new QuamezaNullObjectException(
                        ServiceInspectionFormFilledStatus.class.toString(),
                        ServiceInspectionFormFilledStatusConverter.class.toString()
                )
        );

        ServiceInspectionFormFilledStatus todo = new ServiceInspectionFormFilledStatus(
                responseFinal.getGuid(),
                convertStatusToServiceInspectionFormFilledStatusEnum(responseFinal.getPreviousStatusId()),
                convertStatusToServiceInspectionFormFilledStatusEnum(responseFinal.getStatusId()),
                responseFinal.getPersonGuid(),
                responseFinal.getServiceInspectionFormFilledGuid(),
                responseFinal.getCreatedAt()
        );

        return todo;
    }

    /**
     * A null list throws rather than returning empty. Each response is mapped inline in order, so
     * a null element throws NullPointerException.
     */
    public static List<ServiceInspectionFormFilledStatus> convertResponsesToEntities(List<ServiceInspectionFormFilledStatusResponse> responses){

        List<ServiceInspectionFormFilledStatusResponse> responsesFinal = Optional.ofNullable(responses).orElseThrow(
                () -> new QuamezaNullObjectException(
                        ServiceInspectionFormFilledStatus.class.toString(),
                        ServiceInspectionFormFilledStatusConverter.class.toString()
                )
        );

        List<ServiceInspectionFormFilledStatus> todoList = new ArrayList<>();

        Stream.of(responsesFinal).forEach(response -> {
            ServiceInspectionFormFilledStatus todo = new ServiceInspectionFormFilledStatus(
                    response.getGuid(),
                    convertStatusToServiceInspectionFormFilledStatusEnum(response.getPreviousStatusId()),
                    convertStatusToServiceInspectionFormFilledStatusEnum(response.getStatusId()),
                    response.getPersonGuid(),
                    response.getServiceInspectionFormFilledGuid(),
                    response.getCreatedAt()
            );

            todoList.add(todo);

        });

        return todoList;
    }

    /**
     * Each non-null integer gives a new object, so two entities with the same status integer hold
     * distinct status objects; null maps to null.
     */
    private static ServiceInspectionFormFilledStatusEnum convertStatusToServiceInspectionFormFilledStatusEnum(Integer status) {
        ServiceInspectionFormFilledStatusEnum statusFinal;

        if (status != null) {
            statusFinal = new ServiceInspectionFormFilledStatusEnum(status);
            return statusFinal;
        }

        return null;
    }


    /**
     * Throws on a null list. The two branches differ only in the previous-status argument: its
     * integer when present, otherwise null.
     */
    public static List<ServiceInspectionFormFilledStatusRequest> convertEntitiesToRequests(List<ServiceInspectionFormFilledStatus> todoList) {

        List<ServiceInspectionFormFilledStatus> todoListFinal = Optional.ofNullable(todoList).orElseThrow(
                () -> new QuamezaNullObjectException(
                        ServiceInspectionFormFilledStatus.class.toString(),
                        ServiceInspectionFormFilledStatusConverter.class.toString()
                )
        );

        List<ServiceInspectionFormFilledStatusRequest> requests = new ArrayList<>();

        Stream.of(todoListFinal).forEach(todo -> {
            ServiceInspectionFormFilledStatusRequest request;

            if(todo.getPreviousStatus() != null) {
                request = new ServiceInspectionFormFilledStatusRequest(
                        todo.getStatusGuid(),
                        todo.getServiceInspectionFormFilledGuid(),
                        todo.getPersonGuid(),
                        todo.getPreviousStatus().getStatus(),
                        todo.getCurrentStatus().getStatus(),
                        todo.getCreatedAt()
                );
            } else {
                request = new ServiceInspectionFormFilledStatusRequest(
                        todo.getStatusGuid(),
                        todo.getServiceInspectionFormFilledGuid(),
                        todo.getPersonGuid(),
                        null,
                        todo.getCurrentStatus().getStatus(),
                        todo.getCreatedAt()
                );
            }

            requests.add(request);

        });

        return requests;
    }

    /**
     * Optional.of rejects null with NullPointerException, so a null list throws here before
     * isPresent runs; a non-null list, even an empty one, is wrapped as is.
     */
    public static ServiceInspectionFormFilledStatusListRequest convertListRequestToJson(List<ServiceInspectionFormFilledStatusRequest> requests){
        Optional<List<ServiceInspectionFormFilledStatusRequest>> requestOptional = Optional.of(requests);

        if(requestOptional.isPresent()){
            return new ServiceInspectionFormFilledStatusListRequest(requestOptional.get());
        }
        else {
            return null;
        }
    }

}
