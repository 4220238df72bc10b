/*
 * Creates and saves MethodItemEntry rows and returns them as MethodItem entities through
 * MethodItemConverter. create(guid) makes its own parent Item with ItemFactory.create(null), which
 * also creates a ServiceInspectionForm, so one call saves three rows. createWithItem links to an
 * existing item guid instead.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.MethodItemConverter;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.MethodItemEntry;

public class MethodItemFactory {
  public static MethodItem create(String guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    MethodItemEntry entry = new MethodItemEntry();

    // The item is saved first so that its guid can be stored in item_guid.
    Item item = ItemFactory.create(null);

    entry.guid = entryGuid;
    entry.description = "Method Description";
    entry.item_guid = item.getGuid();
    entry.order = 1;

    entry.save();

    return MethodItemConverter.convertEntryToEntity(entry);
  }

  /**
   * Unlike create, this sets order 0, fills created_at and updated_at, and uses a non-null guid
   * without trimming.
   */
  public static MethodItem createWithItem(String guid, String item_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid;

    MethodItemEntry entry = new MethodItemEntry();
    entry.guid = entryGuid;
    entry.description = "Method Item description";
    entry.order = 0;
    entry.item_guid = item_guid;
    entry.created_at = FactoryUtils.getSqlDate();
    entry.updated_at = FactoryUtils.getSqlDate();

    entry.save();

    return MethodItemConverter.convertEntryToEntity(entry);
  }


}
