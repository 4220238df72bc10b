/*
 * Keeps rows per construction site GUID and synchronized object type that tell whether that first
 * sync is active, through DBFlow queries on construction_site_first_sync. save converts the entity
 * to an entry, then looks for a matching inactive row: if one exists it flips the matching rows to
 * active, otherwise it inserts the new entry. deactivateAllConstructionSites marks every row
 * inactive and cleanLocalDatabase deletes them all. Callers reach the class only through the
 * lazily created shared instance.
 */
package br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncLocalDataSource;
import br.com.quameza.infrastructure.converters.ConstructionSiteFirstSyncConverter;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class ConstructionSiteFirstSyncLocalDataSourceImpl implements ConstructionSiteFirstSyncLocalDataSource {

    /**
     * Created on the first getInstance call and reused afterwards; the private constructor blocks
     * other instances.
     */
    private static ConstructionSiteFirstSyncLocalDataSourceImpl INSTANCE;

    private ConstructionSiteFirstSyncLocalDataSourceImpl() { }

    public static ConstructionSiteFirstSyncLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConstructionSiteFirstSyncLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    @Override
    public ConstructionSiteFirstSyncEntity save(ConstructionSiteFirstSyncEntity constructionSiteFirstSyncEntity) {
        ConstructionSiteFirstSyncEntry entry = ConstructionSiteFirstSyncConverter.convertEntityToEntry(constructionSiteFirstSyncEntity);

        // Only an inactive match counts here, so a previously deactivated site and type pair is
        // reactivated instead of inserted again.
        ConstructionSiteFirstSyncEntity entity = findByConstructionSiteAndObjectableClass(
                constructionSiteFirstSyncEntity.getConstructionSiteGuid(),
                constructionSiteFirstSyncEntity.getObjectSynchronized(),
                false);

        if (entity != null) {
            activateSyncObjectViaConstructionSiteGuidAndObjectSynchronizedType(constructionSiteFirstSyncEntity);
        } else {
            entry.save();
        }


        // Returns the argument as given, not a row reloaded from the table.
        return constructionSiteFirstSyncEntity;
    }

    @Override
    public ConstructionSiteFirstSyncEntity findByConstructionSiteAndObjectableClass(String constructionSiteGuid, ObjectableClassEnum objectableClassEnum, boolean is_active) {
        // querySingle yields the first matching row or null; is_active is part of the filter, so
        // active and inactive rows are looked up separately.
        ConstructionSiteFirstSyncEntry entry = SQLite.select().from(ConstructionSiteFirstSyncEntry.class)
                .where(ConstructionSiteFirstSyncEntry_Table.construction_site_guid.eq(constructionSiteGuid))
                .and(ConstructionSiteFirstSyncEntry_Table.object_synchronized.eq(objectableClassEnum.getValue()))
                .and(ConstructionSiteFirstSyncEntry_Table.is_active.eq(is_active)).querySingle();

        return ConstructionSiteFirstSyncConverter.convertEntryToEntity(entry);
    }

    @Override
    public void deactivateAllConstructionSites() {
        // No where clause: every row of the table is set inactive.
        SQLite.update(ConstructionSiteFirstSyncEntry.class)
                .set(ConstructionSiteFirstSyncEntry_Table.is_active.is(false))
                .execute();
    }

    private void activateSyncObjectViaConstructionSiteGuidAndObjectSynchronizedType(ConstructionSiteFirstSyncEntity constructionSiteFirstSyncEntity) {
        // Has no is_active condition, so all rows for this site and object type become active, not
        // only the one found in save.
        SQLite.update(ConstructionSiteFirstSyncEntry.class)
                .set(ConstructionSiteFirstSyncEntry_Table.is_active.is(true))
                .where(ConstructionSiteFirstSyncEntry_Table.object_synchronized.eq(constructionSiteFirstSyncEntity.getObjectSynchronized().getValue()))
                .and(ConstructionSiteFirstSyncEntry_Table.construction_site_guid.eq(constructionSiteFirstSyncEntity.getConstructionSiteGuid()))
                .execute();
    }

    @Override
    public void cleanLocalDatabase() {
        SQLite.delete()
                .from(ConstructionSiteFirstSyncEntry.class)
                .execute();
    }
}
