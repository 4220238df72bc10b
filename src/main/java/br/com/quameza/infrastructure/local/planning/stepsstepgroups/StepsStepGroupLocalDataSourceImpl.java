/*
 * Stores and reads StepsStepGroup domain objects. StepsStepGroupConverter turns them into
 * StepsStepGroupEntry rows and back, and queries filter on the guid column. A single lazily
 * created instance is shared through getInstance. Saves go through DBFlow. Reads convert entries
 * back to entities. Deletes either report through a callback or let exceptions reach the caller.
 */
package br.com.quameza.infrastructure.local.planning.stepsstepgroups;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupLocalDataSource;
import br.com.quameza.infrastructure.converters.StepsStepGroupConverter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class StepsStepGroupLocalDataSourceImpl implements StepsStepGroupLocalDataSource {

    private static StepsStepGroupLocalDataSourceImpl INSTANCE;

    private StepsStepGroupLocalDataSourceImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static StepsStepGroupLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StepsStepGroupLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    @Override
    public StepsStepGroup save(StepsStepGroup stepsStepGroup) {
        StepsStepGroupEntry stepsStepGroupEntry = StepsStepGroupConverter.convertEntityToEntry(stepsStepGroup);
        stepsStepGroupEntry.save();
        // Returns the caller's object itself rather than reading the stored row back.
        return stepsStepGroup;
    }

    @Override
    public List<StepsStepGroup> saveMany(List<StepsStepGroup> stepsStepGroups) {
        List<StepsStepGroupEntry> stepsStepGroupEntries = StepsStepGroupConverter.convertEntityToEntry(stepsStepGroups);
        // Saves every entry through the table adapter in one call instead of one save per entry.
        FlowManager.getModelAdapter(StepsStepGroupEntry.class).saveAll(stepsStepGroupEntries);
        // Reads the rows back by guid, so the result shows what is stored. Its order follows the
        // query, not the input, and entries sharing a guid come back as one row.
        return this.allByGuids(Stream.of(stepsStepGroupEntries).map(stepsStepGroupEntry -> stepsStepGroupEntry.guid).collect(Collectors.toList()));
    }

    @Override
    public List<StepsStepGroup> allByGuids(List<String> guids) {
        List<StepsStepGroupEntry> stepsStepGroupEntries = SQLite.select().from(StepsStepGroupEntry.class)
                .where(StepsStepGroupEntry_Table.guid.in(guids))
                .queryList();
        return StepsStepGroupConverter.convertEntriesToEntities(stepsStepGroupEntries);
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        try {
            SQLite.delete()
                    .from(StepsStepGroupEntry.class)
                    .where(StepsStepGroupEntry_Table.guid.in(guids))
                    .execute();
            // Runs only after execute returns. An exception from execute, or from onRemoved
            // itself, is caught and leads to onError.
            removeLocalDataCallback.onRemoved();
        } catch (Exception e) {
            removeLocalDataCallback.onError();
        }
    }

    @Override
    public void destroyMany(List<String> guids) {
        // Same delete as removeAllByGuids, but exceptions reach the caller and no callback runs.
        SQLite.delete().from(StepsStepGroupEntry.class).where(StepsStepGroupEntry_Table.guid.in(guids)).execute();
    }

    @Override
    public void cleanLocalDatabase() {
        // No where clause, so every row of the table is deleted.
        SQLite.delete().from(StepsStepGroupEntry.class).execute();
    }
}
