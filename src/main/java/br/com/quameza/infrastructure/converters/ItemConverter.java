/*
 * Maps inspection form items between the domain Item, the local ItemEntry row and the server
 * ItemResponse. Entries and responses go field by field into the Item constructor, and entity to
 * entry turns both timestamps into SQL dates with toSqlDate. The two list methods treat null
 * elements differently: entries keep them as nulls, responses drop them.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.dto.ItemResponse;

import java.util.ArrayList;
import java.util.List;

import static br.com.quameza.infrastructure.utils.SQLUtils.toSqlDate;

public class ItemConverter {

    public static Item convertEntryToEntity(ItemEntry entry) {
        if(entry == null) return null;

        // Values are passed positionally in the same order that convertResponseToEntity uses, so
        // both paths build comparable Items and must change together if the constructor does.
        Item entity = new Item(
                entry.guid,
                entry.description,
                entry.observation,
                entry.order,
                entry.service_inspection_form_guid,
                entry.created_at,
                entry.updated_at
        );

        return entity;
    }

    public static List<Item> convertEntriesToEntities(List<ItemEntry> entries) {
        // A null list yields an empty list. Null entries are not filtered out:
        // convertEntryToEntity returns null for them and that null is added, so [a, null] gives a
        // two-element list whose second element is null.
        if(entries == null) return new ArrayList<>();

        List<Item> entities = new ArrayList<>();
        for (ItemEntry entry : entries) {
            entities.add(convertEntryToEntity(entry));
        }

        return entities;
    }

    public static ItemEntry convertEntityToEntry(Item item) {
        if(item == null) return null;

        ItemEntry entry = new ItemEntry();
        entry.guid = item.getGuid();
        entry.observation = item.getObservation();
        entry.order = item.getOrder();
        entry.description = item.getDescription();
        entry.service_inspection_form_guid = item.getServiceInspectionFormGuid();
        // Both timestamps go through toSqlDate to match the entry's date columns;
        // convertEntryToEntity later passes them back into the constructor unchanged.
        entry.created_at = toSqlDate(item.getCreatedAt());
        entry.updated_at = toSqlDate(item.getUpdatedAt());

        return entry;
    }

    public static List<Item> convertResponsesToEntities(List<ItemResponse> responses) {
        if (responses == null) return new ArrayList<>();
        List<Item> entities = new ArrayList<>();
        // A null response gives null from convertResponseToEntity and is skipped, unlike in
        // convertEntriesToEntities.
        for (ItemResponse response : responses) {
            Item entity = convertResponseToEntity(response);
            if (entity != null) {
                entities.add(entity);
            }
        }
        return entities;
    }

    public static Item convertResponseToEntity(ItemResponse response) {
        if(response == null) return null;
        return new Item(
                response.getGuid(),
                response.getDescription(),
                response.getObservation(),
                response.getOrder(),
                response.getServiceInspectionFormGuid(),
                response.getCreatedAt(),
                response.getUpdatedAt()
        );
    }

}
