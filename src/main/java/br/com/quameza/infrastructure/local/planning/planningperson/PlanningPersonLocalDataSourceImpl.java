/*
 * Local store for planning-person links that converts between the domain PlanningPerson and
 * PlanningPersonEntry with PlanningPersonConverter and queries the planning_people table through
 * DBFlow. One lazily created instance is shared by callers of getInstance. The save methods return
 * the entities they were given, not rows read back from the database. destroyManyByPlanningGuids
 * first collects the guids of the rows belonging to the given plannings, deletes them through
 * destroyMany, and then reports those guids to the callback.
 */
package br.com.quameza.infrastructure.local.planning.planningperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonLocalDataSource;
import br.com.quameza.infrastructure.converters.PlanningPersonConverter;
import br.com.quameza.infrastructure.local.AppDatabase;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class PlanningPersonLocalDataSourceImpl implements PlanningPersonLocalDataSource {

    private static PlanningPersonLocalDataSourceImpl INSTANCE;

    private PlanningPersonLocalDataSourceImpl() {
    }

    /**
     * Created on the first call and reused on every later one.
     */
    public static PlanningPersonLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlanningPersonLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    @Override
    public PlanningPerson save(PlanningPerson entity) {
        PlanningPersonEntry entry = PlanningPersonConverter.convertEntityToEntry(entity);
        // Insert or update is decided by the entry's guid; the caller gets back the same entity
        // object it passed in.
        entry.save();
        return entity;
    }

    @Override
    public PlanningPerson find(String guid) {
        PlanningPersonEntry entry = SQLite.select()
                .from(PlanningPersonEntry.class)
                .where(PlanningPersonEntry_Table.guid.withTable().eq(guid))
                .querySingle();
        // When no row has this guid, querySingle gives null, and that null is passed to the
        // converter as is.
        return PlanningPersonConverter.convertEntryToEntity(entry);
    }

    @Override
    public List<PlanningPerson> allByPlanning(String planningGuid) {
        List<PlanningPersonEntry> entries = SQLite.select()
                .from(PlanningPersonEntry.class)
                .where(PlanningPersonEntry_Table.planning_guid.eq(planningGuid))
                .queryList();
        // Matches on planning_guid, so an unknown planning gives an empty entry list to the
        // converter.
        return PlanningPersonConverter.convertPlanningPersonEntriesToPlanningPeople(entries);
    }

    @Override
    public List<PlanningPerson> saveMany(List<PlanningPerson> entities) {
        List<PlanningPersonEntry> planningPersonEntries = new ArrayList<>();

        for (PlanningPerson entity :
                entities) {
            planningPersonEntries.add(PlanningPersonConverter.convertEntityToEntry(entity));
        }

        // All converted entries are saved inside one transaction through the table's model
        // adapter, each by guid as in save.
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(PlanningPersonEntry.class))
                        .addAll(planningPersonEntries)
                        .build());


        return entities;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        try {
            // Only the guid column is selected, so the returned entries carry nothing but their
            // guid.
            List<PlanningPersonEntry> planningPeople = SQLite.select(PlanningPersonEntry_Table.guid.withTable())
                    .distinct()
                    .from(PlanningPersonEntry.class)
                    .where(PlanningPersonEntry_Table.planning_guid.withTable().in(planningGuids))
                    .queryList();

            List<String> guids = Stream.of(planningPeople)
                    .map(planningPeopleEntry -> planningPeopleEntry.guid)
                    .collect(Collectors.toList());

            // Rows are deleted before onRemoved runs, so the callback gets the guids only after
            // their rows are gone; an exception from the query or the delete goes to onError
            // instead.
            destroyMany(guids);
            callback.onRemoved(guids);
        } catch (Exception ex) {
            callback.onError();
        }
    }

    @Override
    public void destroyMany(List<String> guids) {
        // Deletes by primary key; guids that have no row are simply not matched.
        SQLite.delete()
                .from(PlanningPersonEntry.class)
                .where(PlanningPersonEntry_Table.guid.in(guids))
                .execute();
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        try {
            // Same delete as destroyMany, but a failure is reported through the callback rather
            // than thrown to the caller.
            SQLite.delete()
                    .from(PlanningPersonEntry.class)
                    .where(PlanningPersonEntry_Table.guid.in(guids))
                    .execute();

            callback.onRemoved();
        } catch (Exception ex) {
            callback.onError();
        }
    }

    @Override
    public void cleanLocalDatabase() {
        // No where clause, so every planning_people row is removed.
        SQLite.delete()
                .from(PlanningPersonEntry.class)
                .execute();
    }
}
