/*
 * Converts ObjectToSync records between the domain entity and the local ObjectToSyncEntry row.
 * Writing an entry stamps updated_at with the current time whatever the entity's own value, and
 * sets created_at to the current time when the entity has none. Reading an entry copies every
 * column, including the row id, into the entity.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;

import java.sql.Date;

import static br.com.quameza.infrastructure.utils.SQLUtils.toSqlDate;

public class ObjectToSyncConverter {

    public static ObjectToSyncEntry converterEntityToEntry(ObjectToSync objectToSync) {
        if (objectToSync == null) {
            return null;
        }

        ObjectToSyncEntry objectToSyncEntry = new ObjectToSyncEntry();
        objectToSyncEntry.user_guid = objectToSync.getUserGuid();
        objectToSyncEntry.company_guid = objectToSync.getCompanyGuid();
        objectToSyncEntry.objectable_guid = objectToSync.getObjectableGuid();
        objectToSyncEntry.objectable_class = objectToSync.getObjectableClass();
        objectToSyncEntry.sync_type = objectToSync.getSyncType();
        // updated_at always takes the moment of conversion, so each conversion of the same entity
        // refreshes it; the entity's own updated time is never read.
        objectToSyncEntry.updated_at = new Date((new java.util.Date()).getTime());
        objectToSyncEntry.construction_site_guid = objectToSync.getConstructionSiteGuid();
        objectToSyncEntry.json_object = objectToSync.getJsonObject();

        // A missing creation time defaults to now, so a record written for the first time still
        // gets a creation date.
        if (objectToSync.getCreatedAt() == null) {
            objectToSyncEntry.created_at = toSqlDate(new java.util.Date());
        }
        else {
            objectToSyncEntry.created_at = toSqlDate(objectToSync.getCreatedAt());
        }

        return objectToSyncEntry;
    }

    public static ObjectToSync converterEntryToEntity(ObjectToSyncEntry objectToSyncEntry) {
        if (objectToSyncEntry == null) {
            return null;
        }
        return new ObjectToSync(
          (long) objectToSyncEntry.id,
                objectToSyncEntry.user_guid,
                objectToSyncEntry.company_guid,
                objectToSyncEntry.objectable_guid,
                objectToSyncEntry.objectable_class,
                objectToSyncEntry.sync_type,
                objectToSyncEntry.created_at,
                objectToSyncEntry.updated_at,
                objectToSyncEntry.construction_site_guid,
                objectToSyncEntry.json_object
        );
    }

}
