/*
 * Maps the link between a planning step and a step group between the domain StepsStepGroup, the
 * local StepsStepGroupEntry and the remote StepsStepGroupResponse. Each record holds its own guid,
 * the step group guid, the step guid and two timestamps. Single-item methods return null and the
 * response list returns an empty list on null input, the entity list form throws
 * QuamezaNullObjectException, and the entry list form has no null check. Entity dates are turned
 * into SQL dates only when writing entries.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.exception.QuamezaNullObjectException;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.dto.StepsStepGroupResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class StepsStepGroupConverter {

    /**
     * The constructor takes the step group guid before the step guid, so these positional
     * arguments must keep that order.
     */
    public static StepsStepGroup convertFromEntry(StepsStepGroupEntry entry) {
        if(entry == null) {
            return null;
        }

        return new StepsStepGroup(
                entry.guid,
                entry.step_groups_guid,
                entry.step_guid,
                entry.created_at,
                entry.updated_at
        );
    }

    /**
     * The single-item form uses SQLUtils.toSqlDate, while the list overload below uses the
     * millisecond variant.
     */
    public static StepsStepGroupEntry convertEntityToEntry(StepsStepGroup entity) {
        if(entity == null) {
            return null;
        }

        StepsStepGroupEntry entry = new StepsStepGroupEntry();
        entry.guid = entity.getGuid();
        entry.step_guid = entity.getStepGuid();
        entry.step_groups_guid = entity.getStepGroupGuid();
        entry.created_at = SQLUtils.toSqlDate(entity.getCreatedAt());
        entry.updated_at = SQLUtils.toSqlDate(entity.getUpdatedAt());

        return entry;
    }

    /**
     * A null list throws QuamezaNullObjectException. Dates use the millisecond variant, unlike
     * convertEntityToEntry for a single item.
     */
    public static List<StepsStepGroupEntry> convertEntityToEntry(List<StepsStepGroup> entities) {

        List<StepsStepGroupEntry> entries = new ArrayList<>();

        List<StepsStepGroup> entitiesFinal = Optional.ofNullable(entities).orElseThrow(
                () -> new QuamezaNullObjectException(
                        StepsStepGroup.class.toString(),
                        StepsStepGroupConverter.class.toString()
                )
        );

        // Null elements are not filtered here, so one throws NullPointerException on getGuid.
        Stream.of(entitiesFinal).forEach(entity -> {
                StepsStepGroupEntry entry = new StepsStepGroupEntry();

                entry.guid = entity.getGuid();
                entry.created_at = SQLUtils.toSqlDateWithMilliseconds(entity.getCreatedAt());
                entry.updated_at = SQLUtils.toSqlDateWithMilliseconds(entity.getUpdatedAt());
                entry.step_groups_guid = entity.getStepGroupGuid();
                entry.step_guid = entity.getStepGuid();

                entries.add(entry);
        });

        return entries;

    }

    /**
     * Maps entries inline in input order with no null checks on the list or its elements.
     */
    public static List<StepsStepGroup> convertEntriesToEntities(List<StepsStepGroupEntry> entries) {

        List<StepsStepGroup> entities = new ArrayList<>();

        Stream.of(entries).forEach(entry -> {
            StepsStepGroup entity = new StepsStepGroup(
                    entry.guid,
                    entry.step_groups_guid,
                    entry.step_guid,
                    entry.created_at,
                    entry.updated_at
            );

            entities.add(entity);
        });

        return entities;

    }

    /**
     * A null list returns an empty list, and null responses are skipped because
     * convertResponseToEntity returns null for them.
     */
    public static List<StepsStepGroup> convertResponsesToEntities(List<StepsStepGroupResponse> responses) {

        if(responses == null) {
            return new ArrayList<>();
        }

        List<StepsStepGroup> entities = new ArrayList<>();

        for(StepsStepGroupResponse response : responses) {
            StepsStepGroup entity = convertResponseToEntity(response);
            if(entity != null) {
                entities.add(entity);
            }
        }

        return entities;

    }

    /**
     * Null gives null. Otherwise the response's values pass positionally, step group guid before
     * step guid, with dates unchanged.
     */
    public static StepsStepGroup convertResponseToEntity(StepsStepGroupResponse response) {

        if(response == null) {
            return null;
        }

        return new StepsStepGroup(
                response.getGuid(),
                response.getStepGroupGuid(),
                response.getStepGuid(),
                response.getCreatedAt(),
                response.getUpdatedAt()
        );

    }

}
