/*
 * Converts the record of a construction site's first synchronisation between its database entry
 * and the domain entity. The synchronised object type is stored as the enum's value and rebuilt
 * with ObjectableClassEnum.getEnum, so the two directions round-trip through that value.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync.ConstructionSiteFirstSyncEntry;

import java.util.ArrayList;
import java.util.List;

public class ConstructionSiteFirstSyncConverter {

  public static ConstructionSiteFirstSyncEntry convertEntityToEntry(ConstructionSiteFirstSyncEntity entity) {
    if (entity == null) return null;

    ConstructionSiteFirstSyncEntry entry = new ConstructionSiteFirstSyncEntry();
    entry.construction_site_guid = entity.getConstructionSiteGuid();
    // getValue() is called on the entity's object type, so the entity must carry a non-null type
    // or this line throws NullPointerException.
    entry.object_synchronized = entity.getObjectSynchronized().getValue();
    entry.is_active = entity.getIsActive();
    return entry;
  }

  public static ConstructionSiteFirstSyncEntity convertEntryToEntity(ConstructionSiteFirstSyncEntry entry) {
    if (entry == null) return null;

    // The stored value is mapped back to the enum through getEnum, the reverse of the getValue
    // call in convertEntityToEntry.
    return new ConstructionSiteFirstSyncEntity(
      entry.construction_site_guid, ObjectableClassEnum.getEnum(entry.object_synchronized), entry.is_active
    );
  }

  /**
   * A null list gives an empty list, and entries that convert to null are left out while the rest
   * keep their order.
   */
  public static List<ConstructionSiteFirstSyncEntity> convertEntriesToEntities(List<ConstructionSiteFirstSyncEntry> entries) {
    if (entries == null) return new ArrayList<>();

    List<ConstructionSiteFirstSyncEntity> entities = new ArrayList<>();

    for (ConstructionSiteFirstSyncEntry entry : entries) {
      ConstructionSiteFirstSyncEntity entity = convertEntryToEntity(entry);
      if (entity != null) entities.add(entity);
    }

    return entities;
  }
}
