/*
 * Maps planning steps between the domain Step, the local StepEntry and the remote StepResponse.
 * Single items return null for null input, and list methods return an empty list for a null list
 * and skip elements that map to null. Only the entity-to-entry direction converts dates, through
 * SQLUtils.toSqlDate.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.infrastructure.local.planning.step.StepEntry;
import br.com.quameza.infrastructure.remote.planning.step.dto.StepResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class StepConverter {

    public static Step convertFromEntry(StepEntry entry){
        if(entry == null){
            return null;
        }

        return new Step(
            entry.guid,
            entry.name,
            entry.construction_site_guid,
            entry.created_at,
            entry.updated_at
        );
    }

    /**
     * created_at and updated_at go through SQLUtils.toSqlDate; the other three fields copy
     * directly.
     */
    public static StepEntry convertEntityToEntry(Step entity){
        if(entity == null){
            return null;
        }

        StepEntry entry = new StepEntry();
        entry.guid = entity.getGuid();
        entry.name = entity.getName();
        entry.construction_site_guid = entity.getConstructionSiteGuid();
        entry.created_at = SQLUtils.toSqlDate(entity.getCreatedAt());
        entry.updated_at = SQLUtils.toSqlDate(entity.getUpdatedAt());

        return entry;
    }

    /**
     * Delegates to convertFromEntry and keeps only non-null results, so for [entry, null] the
     * result holds one Step.
     */
    public static List<Step> convertEntriesToEntities(List<StepEntry> entries){
        if(entries == null){
            return new ArrayList<>();
        }

        List<Step> steps = new ArrayList<>();

        for(StepEntry entry : entries){
            Step step = convertFromEntry(entry);
            if(step != null){
                steps.add(step);
            }
        }

        return steps;
    }

    public static List<Step> convertResponsesToEntities(List<StepResponse> responses){
        if(responses == null) {
            return new ArrayList<>();
        }

        List<Step> entities = new ArrayList<>();

        for(StepResponse response : responses) {
            Step entity = convertResponseToEntity(response);
            if(entity != null) {
                entities.add(entity);
            }
        }

        return entities;
    }

    /**
     * Response getters use snake_case names; values reach the Step constructor unchanged in guid,
     * name, site, created, updated order.
     */
    public static Step convertResponseToEntity(StepResponse response) {
        if(response == null) {
            return null;
        }

        return new Step(
                response.getGuid(),
                response.getName(),
                response.getConstruction_site_guid(),
                response.getCreated_at(),
                response.getUpdated_at()
        );
    }
}
