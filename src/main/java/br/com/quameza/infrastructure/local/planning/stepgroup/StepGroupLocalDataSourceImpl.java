/*
 * Reads and writes step groups in the local DBFlow database, converting between StepGroupEntry
 * rows and StepGroup entities through StepGroupConverter. A single shared instance is handed out
 * by getInstance. Saving goes through the StepGroupEntry model adapter and then rereads the rows
 * by guid, so callers get back what was stored. The construction-site query joins groups to steps
 * through the steps-step-groups link table. It may then append a placeholder group when some of
 * the site's steps have no link at all.
 */
package br.com.quameza.infrastructure.local.planning.stepgroup;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupLocalDataSource;
import br.com.quameza.infrastructure.converters.StepConverter;
import br.com.quameza.infrastructure.converters.StepGroupConverter;
import br.com.quameza.infrastructure.local.planning.step.StepEntry;
import br.com.quameza.infrastructure.local.planning.step.StepEntry_Table;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Date;
import java.util.List;

/**
 * Concrete implementation of a data source as a db.
 */

public class StepGroupLocalDataSourceImpl implements StepGroupLocalDataSource {

    /**
     * Created on the first getInstance call and returned on every later one; the private
     * constructor leaves getInstance as the only way to obtain it.
     */
    private static StepGroupLocalDataSourceImpl INSTANCE;

    private StepGroupLocalDataSourceImpl() {
    }

    public static StepGroupLocalDataSourceImpl getInstance() {
        if (INSTANCE == null)
            INSTANCE = new StepGroupLocalDataSourceImpl();

        return INSTANCE;
    }

    @Override
    public void destroyMany(List<String> guids) {
        // Deletes every step group row whose guid is in the list; guids that have no row are
        // ignored.
        SQLite.delete()
                .from(StepGroupEntry.class)
                .where(StepGroupEntry_Table.guid.in(guids))
                .execute();
    }

    @Override
    public List<StepGroup> saveMany(List<StepGroup> stepGroups) {
        // The adapter's saveAll writes each entry by its guid key; the rows are then reloaded from
        // the table and returned as entities.
        List<StepGroupEntry> stepEntries = StepGroupConverter.convertEntityToEntry(stepGroups);

        FlowManager.getModelAdapter(StepGroupEntry.class).saveAll(stepEntries);

        return allByGuids(Stream.of(stepEntries).map(entry -> entry.guid).collect(Collectors.toList()));
    }

    @Override
    public List<StepGroup> allByGuids(List<String> guids) {
        // Yields one entity per stored row whose guid is in the list, in query order rather than
        // list order; guids with no row are skipped.
        return StepGroupConverter.convertEntriesToEntities((List<StepGroupEntry>) SQLite.select()
                .from(StepGroupEntry.class)
                .where(StepGroupEntry_Table.guid.in(guids))
                .queryList());
    }

    @Override
    public List<StepGroup> allByConstructionSite(String constructionSiteGuid) {
        // The two inner joins keep only groups linked to at least one existing step, and grouping
        // by parent_name returns one row per distinct parent name. For example, two groups sharing
        // parent "X" with three linked steps each give six joined rows but a single result.
        List<StepGroup> allStepsGroups = StepGroupConverter.convertEntriesToEntities((List<StepGroupEntry>) SQLite.select()
                .from(StepGroupEntry.class)
                .join(StepsStepGroupEntry.class, Join.JoinType.INNER)
                .on(StepsStepGroupEntry_Table.step_groups_guid.eq(StepGroupEntry_Table.guid.withTable()))
                .join(StepEntry.class, Join.JoinType.INNER)
                .on(StepEntry_Table.guid.withTable().eq(StepsStepGroupEntry_Table.step_guid))
                .where(StepGroupEntry_Table.construction_site_guid.withTable().eq(constructionSiteGuid))
                .groupBy(StepGroupEntry_Table.parent_name.withTable())
                .queryList());

        // The converted list is extended in place by getStepsGroup before being returned.
        return getStepsGroup(allStepsGroups, constructionSiteGuid);
    }

    private List<StepGroup> getStepsGroup(List<StepGroup> allStepsGroups, String constructionSiteGuid) {
        List<Step> stepsWithoutGroup = getStepsWithoutGroup(constructionSiteGuid);
        // The extra group is added only when the site has at least one step with no link row. It
        // carries the name "No Group", empty strings, fresh dates and the site's guid, and it
        // requires the converter's list to accept add.
        if (!stepsWithoutGroup.isEmpty()) {
            allStepsGroups.add(new StepGroup(
                    "",
                    "No Group",
                    "",
                    new Date(),
                    new Date(),
                    0,
                    "",
                    constructionSiteGuid,
                    false));
        }
        return allStepsGroups;
    }

    private List<Step> getStepsWithoutGroup(String constructionSiteGuid) {
        // The left outer join keeps every step of the site, and the null test on the link row's
        // guid leaves only steps with no matching link. Only five step columns are selected
        // because the caller uses just the emptiness of the result.
        List<StepEntry> result = SQLite.select(
                StepEntry_Table.guid.withTable(),
                StepEntry_Table.name.withTable(),
                StepEntry_Table.construction_site_guid.withTable(),
                StepEntry_Table.created_at.withTable(),
                StepEntry_Table.updated_at.withTable())
                .from(StepEntry.class)
                .join(StepsStepGroupEntry.class, Join.JoinType.LEFT_OUTER)
                .on(StepEntry_Table.guid.withTable().eq(StepsStepGroupEntry_Table.step_guid))
                .where(StepEntry_Table.construction_site_guid.eq(constructionSiteGuid))
                .and(StepsStepGroupEntry_Table.guid.withTable().isNull())
                .queryList();

        return StepConverter.convertEntriesToEntities(result);
    }

    @Override
    public List<StepGroup> allByStepGroup(String groupParentGuid) {
        // Returns only the direct children whose group_parent_guid equals the argument; deeper
        // levels are not followed.
        return StepGroupConverter.convertEntriesToEntities((List<StepGroupEntry>) SQLite.select()
                .from(StepGroupEntry.class)
                .where(StepGroupEntry_Table.group_parent_guid.eq(groupParentGuid))
                .queryList());
    }

    @Override
    public StepGroup save(StepGroup stepGroup) {
        return null;
    }

    @Override
    public Boolean hasStepGroup(String constructionSiteGuid) {
        // Loads the guid of every matching group and answers true when at least one exists.
        return SQLite.select(StepGroupEntry_Table.guid.withTable())
                .from(StepGroupEntry.class)
                .where(StepGroupEntry_Table.construction_site_guid.eq(constructionSiteGuid))
                .queryList().size() > 0;
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Any exception from the delete leads to onError instead of propagating. An exception
        // thrown by onRemoved itself is also caught, so in that case onError runs after onRemoved.
        try {
            SQLite.delete()
                    .from(StepGroupEntry.class)
                    .where(StepGroupEntry_Table.guid.in(guids))
                    .execute();
            callback.onRemoved();
        } catch (Exception e) {
            callback.onError();
        }
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every step group row without a condition; only the step_groups table is affected
        // here.
        SQLite.delete()
                .from(StepGroupEntry.class)
                .execute();
    }

    @Override
    public List<StepGroup> allWithPlanningByConstructionSite(String constructionSiteGuid) {
        return null;
    }
}
