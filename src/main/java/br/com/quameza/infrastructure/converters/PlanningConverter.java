/*
 * Maps plannings between the domain Planning, the local PlanningEntry row and the server
 * PlanningResponse, with the response handled in both directions. Responses carry dates as ISO
 * 8601 strings: DateUtils.getISO8601StringForDate produces them and
 * DateUtils.stringToDateISOFormat parses them back. The local row holds dates as SQL dates made by
 * toSqlDate. Both list methods run each element through the single-item converters, return an
 * empty list for null input and drop null results.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.remote.planning.dto.PlanningResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static br.com.quameza.infrastructure.utils.SQLUtils.toSqlDate;

public class PlanningConverter {

    /**
     * Used by convertEntriesToEntities; the entry fields go positionally into the Planning
     * constructor, with the dates passed unchanged.
     */
    public static Planning convertFromEntry(PlanningEntry entry) {
        if(entry == null) return null;
        return new Planning(
                entry.guid,
                entry.quantity,
                entry.order,
                entry.amount,
                entry.company_guid,
                entry.place_guid,
                entry.service_guid,
                entry.step_guid,
                entry.start_at,
                entry.end_at,
                entry.created_at,
                entry.updated_at
        );
    }

    public static PlanningResponse convertEntityToResponse(Planning planning) {
        if(planning == null) return null;

        // All four dates are formatted as ISO 8601 strings before the response is built, because
        // the response carries its dates as text.
        String start_at = DateUtils.getISO8601StringForDate(planning.getStartAt());
        String end_at = DateUtils.getISO8601StringForDate(planning.getEndAt());
        String created_at = DateUtils.getISO8601StringForDate(planning.getCreatedAt());
        String updated_at = DateUtils.getISO8601StringForDate(planning.getUpdatedAt());

        return new PlanningResponse(
                planning.getGuid(),
                planning.getQuantity().doubleValue(),
                planning.getOrder(),
                planning.getAmount(),
                planning.getCompanyGuid(),
                planning.getPlaceGuid(),
                planning.getServiceGuid(),
                planning.getStepGuid(),
                start_at,
                end_at,
                created_at,
                updated_at
        );
    }

    public static Planning convertResponseToEntity(PlanningResponse response) {
        if(response == null) return null;

        // Each ISO string from the server is parsed back into a java.util.Date with
        // DateUtils.stringToDateISOFormat before the entity is built, the inverse of
        // convertEntityToResponse.
        Date start_at = DateUtils.stringToDateISOFormat(response.getStartAt());
        Date end_at = DateUtils.stringToDateISOFormat(response.getEndAt());
        Date created_at = DateUtils.stringToDateISOFormat(response.getCreatedAt());
        Date updated_at = DateUtils.stringToDateISOFormat(response.getUpdatedAt());

        return new Planning(
                response.getGuid(),
                response.getQuantity(),
                response.getOrder(),
                response.getAmount(),
                response.getCompanyGuid(),
                response.getPlaceGuid(),
                response.getServiceGuid(),
                response.getStepGuid(),
                start_at,
                end_at,
                created_at,
                updated_at
        );
    }

    /**
     * Metodo utilizado para converter um objeto por completo para um objeto
     * que tem como sua origem o ambiente local.
     *
     * @param planning objeto a ser transformado.
     *
     * @return retorna a transformação do objeto.
     */
    public static PlanningEntry convertEntityToEntry(Planning planning) {
        // Returns null for null input. Otherwise it copies every field and converts the four dates
        // with toSqlDate, the form in which convertFromEntry later receives them back.
        if(planning == null) return null;

        PlanningEntry entry = new PlanningEntry();
        entry.guid = planning.getGuid();
        entry.quantity = planning.getQuantity();
        entry.order = planning.getOrder();
        entry.amount = planning.getAmount();
        entry.company_guid = planning.getCompanyGuid();
        entry.place_guid = planning.getPlaceGuid();
        entry.service_guid = planning.getServiceGuid();
        entry.step_guid = planning.getStepGuid();
        entry.start_at = toSqlDate(planning.getStartAt());
        entry.end_at = toSqlDate(planning.getEndAt());
        entry.created_at = toSqlDate(planning.getCreatedAt());
        entry.updated_at = toSqlDate(planning.getUpdatedAt());

        return entry;
    }

    public static List<Planning> convertEntriesToEntities(List<PlanningEntry> entries) {
        if (entries == null) {
            return new ArrayList<>();
        }

        List<Planning> plannings = new ArrayList<>();
        for (PlanningEntry entry : entries) {
            // A null entry gives null from convertFromEntry and is left out, so [a, null, b]
            // yields two plannings.
            Planning planning = convertFromEntry(entry);
            if(planning != null) {
                plannings.add(planning);
            }
        }

        return plannings;
    }

    public static List<Planning> convertResponsesToEntities(List<PlanningResponse> responses) {
        if (responses == null) {
            return new ArrayList<>();
        }

        List<Planning> plannings = new ArrayList<>();
        for (PlanningResponse response : responses) {
            // Same filtering for responses: a null response gives null and is skipped.
            Planning planning = convertResponseToEntity(response);
            if(planning != null) {
                plannings.add(planning);
            }
        }

        return plannings;
    }

}
