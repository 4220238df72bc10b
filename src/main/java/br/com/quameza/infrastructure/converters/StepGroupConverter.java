/*
 * Maps step groups, which carry a parent group guid, the parent's name, an order value and a
 * construction site guid, between the domain StepGroup, the local StepGroupEntry and the remote
 * StepGroupResponse. Null handling differs by method: single conversions return null, the
 * entity-list-to-entry-list form throws QuamezaNullObjectException, the response list form returns
 * an empty list and skips nulls, and the entry list form has no check. Entity dates become SQL
 * dates before storage, with toSqlDate for one item and toSqlDateWithMilliseconds for lists.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.exception.QuamezaNullObjectException;
import br.com.quameza.infrastructure.local.planning.stepgroup.StepGroupEntry;
import br.com.quameza.infrastructure.remote.planning.stepgroup.dto.StepGroupResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class StepGroupConverter {

    /**
     * Returns null on null input; all eight columns are passed positionally, with dates as stored.
     */
    public static StepGroup convertFromEntry(StepGroupEntry entry) {
        if (entry == null) {
            return null;
        }

        return new StepGroup(
                entry.guid,
                entry.name,
                entry.group_parent_guid,
                entry.created_at,
                entry.updated_at,
                entry.order,
                entry.parent_name,
                entry.construction_site_guid
        );
    }

    /**
     * The single-item form uses SQLUtils.toSqlDate while the list overload uses the millisecond
     * variant, so the same entity can be stored differently depending on which is called.
     */
    public static StepGroupEntry convertEntityToEntry(StepGroup entity) {
        if(entity == null) {
            return null;
        }

        StepGroupEntry entry = new StepGroupEntry();
        entry.guid = entity.getGuid();
        entry.name = entity.getName();
        entry.group_parent_guid = entity.getGroupParentGuid();
        entry.created_at = SQLUtils.toSqlDate(entity.getCreatedAt());
        entry.updated_at = SQLUtils.toSqlDate(entity.getUpdatedAt());
        entry.order = entity.getOrder();
        entry.parent_name = entity.getParentName();
        entry.construction_site_guid = entity.getConstructionSiteGuid();

        return entry;
    }

    /**
     * List form: a null list throws QuamezaNullObjectException. Dates here use the millisecond
     * variant, unlike the single-item conversion.
     */
    public static List<StepGroupEntry> convertEntityToEntry(List<StepGroup> entityList) {

        List<StepGroupEntry> entryList = new ArrayList<>();

        List<StepGroup> entityListFinal = Optional.ofNullable(entityList).orElseThrow(
                () -> new QuamezaNullObjectException(
                        StepGroup.class.toString(),
                        StepGroupConverter.class.toString()
                )
        );

        // Each element is mapped inline, so a null element throws NullPointerException rather than
        // being skipped.
        Stream.of(entityListFinal).forEach(entity -> {
            StepGroupEntry entry = new StepGroupEntry();

            entry.guid = entity.getGuid();
            entry.created_at = SQLUtils.toSqlDateWithMilliseconds(entity.getCreatedAt());
            entry.updated_at = SQLUtils.toSqlDateWithMilliseconds(entity.getUpdatedAt());
            entry.group_parent_guid = entity.getGroupParentGuid();
            entry.name = entity.getName();
            entry.order = entity.getOrder();
            entry.parent_name = entity.getParentName();
            entry.construction_site_guid = entity.getConstructionSiteGuid();

            entryList.add(entry);

        });

        return entryList;
    }

    /**
     * No null checks: entries are mapped inline in input order with the same field layout as
     * convertFromEntry, and a null element throws on entry.guid.
     */
    public static List<StepGroup> convertEntriesToEntities(List<StepGroupEntry> entries){

        List<StepGroup> stepGroupList = new ArrayList<>();

        Stream.of(entries).forEach(entry -> {
            StepGroup stepGroup = new StepGroup(
                    entry.guid,
                    entry.name,
                    entry.group_parent_guid,
                    entry.created_at,
                    entry.updated_at,
                    entry.order,
                    entry.parent_name,
                    entry.construction_site_guid
            );

            stepGroupList.add(stepGroup);
        });

        return stepGroupList;

    }

    /**
     * A null list gives a new empty list, and null responses are dropped because
     * convertResponseToEntity returns null for them.
     */
    public static List<StepGroup> convertResponsesToEntities(List<StepGroupResponse> responses) {
        if(responses == null){
            return new ArrayList<>();
        }

        List<StepGroup> entities = new ArrayList<>();

        for(StepGroupResponse response : responses){
            StepGroup step = convertResponseToEntity(response);
            if(step != null){
                entities.add(step);
            }
        }

        return entities;
    }

    public static StepGroup convertResponseToEntity(StepGroupResponse response) {
        if(response == null) {
            return null;
        }

        return new StepGroup(
                response.getGuid(),
                response.getName(),
                response.getGroupParentGuid(),
                response.getCreatedAt(),
                response.getUpdatedAt(),
                response.getOrder(),
                response.getParentName(),
                response.getConstructionSiteGuid()
        );
    }

}
