/*
 * Creates ItemEntry rows for a service inspection form and returns them as Item entities. build()
 * makes an unsaved Item with fixed text and order 1. Both create overloads convert that Item back
 * into an entry, overwrite guid and service_inspection_form_guid, then save it. The one-argument
 * create first makes a new ServiceInspectionForm, so each call saves a form as well as an item.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ItemConvert;
import br.com.quameza.infrastructure.converters.ItemConverter;
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemEntry;

public class ItemFactory {
  public static Item create(String guid) {
    // The form is created before the item so that its guid exists for service_inspection_form_guid
    // below.
    ServiceInspectionForm form = ServiceInspectionFormFactory.create(null, "company-guid-1");

    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    // The guid generated inside build() is replaced on the next line.
    ItemEntry entry = ItemConverter.convertEntityToEntry(ItemFactory.build());
    entry.guid = entryGuid;
    entry.service_inspection_form_guid = form.getGuid();

    entry.save();

    // Converts through ItemConvert.convertFromEntry, while the other methods use
    // ItemConverter.convertEntryToEntity.
    return ItemConvert.convertFromEntry(entry);
  }

  public static Item create(String guid, String service_inspection_form_guid) {
    ItemEntry entry = ItemConverter.convertEntityToEntry(ItemFactory.build());
    entry.guid = guid == null ? GuidGenerator.generate() : guid.trim();
    entry.service_inspection_form_guid = service_inspection_form_guid;

    entry.save();

    return ItemConverter.convertEntryToEntity(entry);
  }

  public static Item build() {
    ItemEntry entry = new ItemEntry();

    entry.guid = GuidGenerator.generate();
    entry.description = "Item description";
    entry.observation = "Item observation";
    entry.order = 1;
    entry.created_at = FactoryUtils.getSqlDate();
    entry.updated_at = FactoryUtils.getSqlDate();
    // Both create overloads overwrite this form guid before saving.
    entry.service_inspection_form_guid = "";

    return ItemConverter.convertEntryToEntity(entry);
  }

  /**
   * The guid is stored exactly as passed, with no generated fallback for null and no trim.
   */
  public static Item createWithServiceInspectionFormGuid(String guid, String service_inspection_form_guid) {
    ItemEntry entry = new ItemEntry();

    entry.guid = guid;
    entry.description = "Item description";
    entry.observation = "Item observation";
    entry.order = 1;
    entry.created_at = FactoryUtils.getSqlDate();
    entry.updated_at = FactoryUtils.getSqlDate();
    entry.service_inspection_form_guid = service_inspection_form_guid;

    entry.save();

    return ItemConverter.convertEntryToEntity(entry);
  }
}
