/*
 * Maps planning-person records between three shapes: the local storage entry, the remote response
 * DTO and the domain PlanningPerson. Single-item methods return null for null input. The list
 * methods build a fresh ArrayList by passing each element to the matching single-item method and
 * dropping the nulls, so callers never receive a null list. Entry and response data both end in
 * the same four-argument constructor, in the order guid, in-charge value, planning guid, person
 * guid.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.infrastructure.local.planning.planningperson.PlanningPersonEntry;
import br.com.quameza.infrastructure.remote.planning.planingperson.dto.PlanningPersonResponse;

import java.util.ArrayList;
import java.util.List;

public class PlanningPersonConverter {

    /**
     * Returns a new empty list for null input; otherwise an input of [a, null, b] becomes [A, B],
     * keeping the input order.
     */
    public static List<PlanningPerson> convertPlanningPersonEntriesToPlanningPeople(List<PlanningPersonEntry> planningPersonEntries) {
        if (planningPersonEntries == null) {
            return new ArrayList<>();
        }

        List<PlanningPerson> planningPeople = new ArrayList<>();

        for (PlanningPersonEntry planningPersonEntry : planningPersonEntries) {
            PlanningPerson planningPerson = convertEntryToEntity(planningPersonEntry);
            if (planningPerson != null) planningPeople.add(planningPerson);
        }

        return planningPeople;
    }

    /**
     * Copies the four domain values onto a new entry by field name; null maps to null, so callers
     * can pass the result on without a separate check.
     */
    public static PlanningPersonEntry convertEntityToEntry(PlanningPerson planningPerson) {
        if (planningPerson == null) return null;
        PlanningPersonEntry planningPersonEntry = new PlanningPersonEntry();
        planningPersonEntry.guid = planningPerson.getGuid();
        planningPersonEntry.in_charge = planningPerson.getInCharge();
        planningPersonEntry.planning_guid = planningPerson.getPlanningGuid();
        planningPersonEntry.person_guid = planningPerson.getPersonGuid();
        return planningPersonEntry;
    }

    /**
     * Builds the domain object straight from the entry's public fields, and the arguments must
     * follow the PlanningPerson constructor order of guid, in_charge, planning_guid, person_guid.
     */
    public static PlanningPerson convertEntryToEntity(PlanningPersonEntry planningPersonEntry) {
        if (planningPersonEntry == null) return null;
        return new PlanningPerson(planningPersonEntry.guid, planningPersonEntry.in_charge, planningPersonEntry.planning_guid, planningPersonEntry.person_guid);
    }

    /**
     * Uses the same filter-and-collect pattern as the entry list method, but each element goes
     * through convertResponseToEntity.
     */
    public static List<PlanningPerson> convertResponsesToEntities(List<PlanningPersonResponse> planningPersonResponses) {
        if (planningPersonResponses == null) return new ArrayList<>();

        List<PlanningPerson> planningPeople = new ArrayList<>();

        for (PlanningPersonResponse response : planningPersonResponses) {
            PlanningPerson planningPerson = convertResponseToEntity(response);
            if (planningPerson != null) planningPeople.add(planningPerson);
        }
        return planningPeople;
    }

    public static PlanningPerson convertResponseToEntity(PlanningPersonResponse response) {
        if (response == null) return null;

        return new PlanningPerson(response.getGuid(), response.getInCharge(), response.getPlanningGuid(), response.getPersonGuid());
    }
}
