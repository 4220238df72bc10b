/*
 * Stores and reads construction-site/person links in the local database through the DBFlow table
 * adapter. One lazily created instance is shared by all callers. saveMany converts domain objects
 * to entries and saves them in one transaction, allByConstructionSite filters rows by site guid,
 * and the delete methods remove rows by a guid list or all at once.
 */
package br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonLocalDataSource;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.infrastructure.converters.ConstructionSitePersonConverter;
import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class ConstructionSitePersonLocalDataSourceImpl implements ConstructionSitePersonLocalDataSource {

    private static ConstructionSitePersonLocalDataSourceImpl INSTANCE;

    private ConstructionSitePersonLocalDataSourceImpl() {
    }

    /**
     * The instance is created on the first call and reused by every later call.
     */
    public static ConstructionSitePersonLocalDataSourceImpl getInstance() {
        if (INSTANCE == null)
            INSTANCE = new ConstructionSitePersonLocalDataSourceImpl();
        return INSTANCE;
    }

    @Override
    public List<ConstructionSitePerson> saveMany(final List<ConstructionSitePerson> constructionSitePeopleList) {
        final List<ConstructionSitePerson> constructionSitePeopleSaved = new ArrayList<>();

        // All saves run in one transaction, so the batch commits as a whole or not at all if a
        // save throws. The returned list holds the input objects in input order, not rows reloaded
        // from the database.
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(databaseWrapper -> {
            for (ConstructionSitePerson constructionSitePeople : constructionSitePeopleList) {
                constructionSitePeopleSaved.add(save(constructionSitePeople));
            }
        });
        return constructionSitePeopleSaved;
    }

    private ConstructionSitePerson save(final ConstructionSitePerson constructionSitePerson) {
        // BaseModel.save updates the row when its guid already exists and inserts it otherwise, so
        // saving the same guid twice leaves one row.
        ConstructionSitePersonConverter.converterEntityToEntry(constructionSitePerson).save();
        return constructionSitePerson;
    }

    @Override
    public void destroyMany(List<String> constructionSitePeopleToDelete) {
        // Deletes every row whose guid is in the list. removeAllByGuids runs the same query and
        // also notifies a callback.
        SQLite.delete().from(ConstructionSitePersonEntry.class)
                .where(ConstructionSitePersonEntry_Table
                        .guid
                        .in(constructionSitePeopleToDelete)).execute();
    }

    @Override
    public List<ConstructionSitePerson> allByConstructionSite(String constructionSiteGuid) {
        List<ConstructionSitePersonEntry> entryList = SQLite.select().from(ConstructionSitePersonEntry.class)
                .where(ConstructionSitePersonEntry_Table
                        .construction_site_guid.eq(constructionSiteGuid)).queryList();
        return ConstructionSitePersonConverter.converterConstructionSitePeopleEntryToConstructionSitePeople(entryList);
    }

    @Override
    public void removeAllByGuids(List<String> guidList, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        SQLite.delete().from(ConstructionSitePersonEntry.class)
                .where(ConstructionSitePersonEntry_Table
                        .guid.in(guidList))
                .execute();
        // The callback fires synchronously, once the delete has returned.
        removeLocalDataCallback.onRemoved();
    }

    @Override
    public void cleanLocalDatabase() {
        SQLite.delete().from(ConstructionSitePersonEntry.class).execute();
    }
}
