/*
 * Fills the json_object column of pending sync records that point at filled service inspection
 * forms. It selects ObjectToSyncEntry rows for that objectable class whose sync type is CREATED or
 * UPDATED. For each row it loads the matching ServiceInspectionFormFilledEntry by guid, converts
 * it to the domain entity and stores its asJson output. Each row is saved through the migration's
 * DatabaseWrapper. The json_object column has to exist before this runs.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledConverter;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class Quameza_1486049435_Update_ObjectToSync_To_Set_json extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // The where clause and the grouped clause combine as objectable_class = X AND (sync_type =
        // CREATED OR sync_type = UPDATED), so a matching row with any other sync type is left
        // unchanged.
        List<ObjectToSyncEntry> objectsToSync = SQLite
                .select()
                .from(ObjectToSyncEntry.class)
                .where(getObjectableClassEqualsToServiceInspectionFormFilledClassClause())
                .and(getSyncTypeClause())
                .queryList(database);

        for (ObjectToSyncEntry objectToSyncEntry : objectsToSync) {
            if (objectToSyncEntry != null) {
                ServiceInspectionFormFilledEntry serviceInspectionFormFilledEntry = getServiceInspectionFormFilledEntry(objectToSyncEntry, database);
                ServiceInspectionFormFilled serviceInspectionFormFilled = ServiceInspectionFormFilledConverter.convertEntryToEntity(serviceInspectionFormFilledEntry);

                // Rows whose converted entity is null are skipped and keep their current
                // json_object.
                if (serviceInspectionFormFilled != null) {
                    objectToSyncEntry.json_object = serviceInspectionFormFilled.asJson();
                    // Saving with the passed database keeps the write on the connection the
                    // migration is running on.
                    objectToSyncEntry.save(database);
                }
            }
        }

    }

    private Operator<String> getObjectableClassEqualsToServiceInspectionFormFilledClassClause() {
        return ObjectToSyncEntry_Table.objectable_class.eq(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue());
    }

    private OperatorGroup getSyncTypeClause() {
        return OperatorGroup.clause()
                .and(ObjectToSyncEntry_Table.sync_type.eq(SendSynchronizationTypeEnum.CREATED.getValue()))
                .or(ObjectToSyncEntry_Table.sync_type.eq(SendSynchronizationTypeEnum.UPDATED.getValue()));
    }

    /**
     * querySingle returns null when no form has that guid; that null is handed to the converter as
     * is.
     */
    private ServiceInspectionFormFilledEntry getServiceInspectionFormFilledEntry(ObjectToSyncEntry param, DatabaseWrapper database) {
        return SQLite
                .select()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(param.objectable_guid))
                .querySingle(database);
    }
}
