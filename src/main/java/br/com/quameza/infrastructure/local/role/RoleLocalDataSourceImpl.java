/*
 * Stores Role objects as RoleEntry rows in the local DBFlow database and queries them by guid or
 * company guid. Each method converts between domain objects and rows with RoleConverter, and
 * saveMany groups single saves into one AppDatabase transaction. One shared instance comes from
 * getInstance.
 */
package br.com.quameza.infrastructure.local.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.role.RoleLocalDataSource;
import br.com.quameza.infrastructure.converters.RoleConverter;
import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class RoleLocalDataSourceImpl implements RoleLocalDataSource {

    private static RoleLocalDataSourceImpl INSTANCE;

    private RoleLocalDataSourceImpl() {
    }

    public static RoleLocalDataSourceImpl getInstance() {
        if (RoleLocalDataSourceImpl.INSTANCE == null) {
            RoleLocalDataSourceImpl.INSTANCE = new RoleLocalDataSourceImpl();
        }
        return RoleLocalDataSourceImpl.INSTANCE;
    }

    @Override
    public Role save(Role categoryRole) {
        // The passed-in role is returned as given; nothing written by save() is read back.
        RoleEntry roleEntry = RoleConverter.convertEntityToEntry(categoryRole);
        roleEntry.save();
        return categoryRole;
    }

    @Override
    public List<Role> saveMany(List<Role> roles) {
        List<Role> objectSaved = new ArrayList<>();
        // Runs on the calling thread before returning, so the list is complete on return; an empty
        // input returns an empty list.
        FlowManager.getDatabase(AppDatabase.class).executeTransaction((db) -> {
            for (Role roleEntity : roles) {
                roleEntity = RoleLocalDataSourceImpl.this.save(roleEntity);
                objectSaved.add(roleEntity);
            }
        });
        return objectSaved;
    }

    @Override
    public void destroyMany(List<String> deletedRoles) {
        // Removes every row whose guid is in the list with one IN query; guids with no row are
        // simply matched by nothing.
        SQLite.delete()
                .from(RoleEntry.class)
                .where(RoleEntry_Table.guid.in(deletedRoles))
                .execute();
    }

    @Override
    public List<Role> allByCompanyGuid(String companyGuid) {
        // Selects every column of the roles whose company_guid equals the argument and converts
        // the whole list at once.
        return RoleConverter.convertEntriesToEntities(
                SQLite.select()
                        .from(RoleEntry.class)
                        .where(RoleEntry_Table.company_guid.eq(companyGuid))
                        .queryList());
    }

    @Override
    public Role findByGuid(String guid) {
        // querySingle yields null when no row has this guid, and that null is passed straight to
        // the converter.
        return RoleConverter.convertEntryToEntity(
                SQLite.select()
                        .from(RoleEntry.class)
                        .where(RoleEntry_Table.guid.eq(guid))
                        .querySingle());
    }

    @Override
    public void removeAllByGuids(List<String> roleGuids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        // The delete runs synchronously before onRemoved, so the callback fires only after the
        // rows are gone; an exception from execute means the callback is never reached.
        SQLite.delete()
                .from(RoleEntry.class)
                .where(RoleEntry_Table.guid.in(roleGuids))
                .execute();

        removeLocalDataCallback.onRemoved();
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes all roles with no condition, emptying the local table.
        SQLite.delete()
                .from(RoleEntry.class)
                .execute();
    }
}
