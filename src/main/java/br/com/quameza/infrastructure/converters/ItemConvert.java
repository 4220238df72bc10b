/*
 * Builds a domain Item from a local ItemEntry, returning null for a null entry; it passes the same
 * fields in the same order as ItemConverter.convertEntryToEntity, so both give equal results.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemEntry;

public class ItemConvert {

    public static Item convertFromEntry(ItemEntry entry){
        if(entry == null)return null;
        return new Item(
                entry.guid,
                entry.description,
                entry.observation,
                entry.order,
                entry.service_inspection_form_guid,
                entry.created_at,
                entry.updated_at
        );
    }
}
