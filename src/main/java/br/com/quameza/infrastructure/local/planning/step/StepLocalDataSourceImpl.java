/*
 * Stores steps locally through DBFlow, converting between domain Step objects and StepEntry rows
 * with StepConverter. Writes and deletes run synchronously on the caller's thread, and saveMany
 * groups its saves into one transaction. The read methods select only step columns and differ by
 * join: steps that have plannings for a construction site, steps linked to a given group, and a
 * site's steps that have no group link.
 */
package br.com.quameza.infrastructure.local.planning.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepLocalDataSource;
import br.com.quameza.infrastructure.converters.StepConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry_Table;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class StepLocalDataSourceImpl implements StepLocalDataSource {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static StepLocalDataSourceImpl INSTANCE;

    private StepLocalDataSourceImpl() { }

    public static StepLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StepLocalDataSourceImpl();
        }

        return INSTANCE;
    }

    @Override
    public Step save(Step data) {
        StepConverter.convertEntityToEntry(data).save();

        return data;
    }

    @Override
    public List<Step> saveMany(final List<Step> data) {
        final List<Step> entries = new ArrayList<>();
        // Each step is saved through save inside one transaction, so the rows are written in one
        // commit; the returned list holds the same Step objects in input order.
        FlowManager.getDatabase(AppDatabase.class).executeTransaction((DatabaseWrapper databaseWrapper) -> {
            for (Step step : data)  {
                entries.add(save(step));
            }
        });

        return entries;
    }

    @Override
    public void destroyMany(List<String> guids) {
        SQLite.delete()
            .from(StepEntry.class)
            .where(StepEntry_Table.guid.in(guids))
            .execute();
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        try {
            SQLite.delete()
                .from(StepEntry.class)
                .where(StepEntry_Table.guid.in(guids))
                .execute();
            // onRemoved runs only if the delete returns normally; any exception it throws is
            // caught and reported through onError instead.
            callback.onRemoved();
        }catch (Exception e){
            callback.onError();
        }

    }

    @Override
    public List<Step> allWithPlanningByConstructionSite(String constructionSiteGuid) {
        return StepConverter.convertEntriesToEntities(getStepsEntriesWithPlannings(constructionSiteGuid));
    }

    /**
     * The inner join keeps only steps with at least one planning row, and distinct collapses a
     * step with several plannings to one row. Example: step A with three plannings and step B with
     * none give A once and no B.
     */
    private List<StepEntry> getStepsEntriesWithPlannings(String constructionSiteGuid) {
        return SQLite.select(StepEntry_Table.guid.withTable(),
                StepEntry_Table.name.withTable(),
                StepEntry_Table.construction_site_guid.withTable(),
                StepEntry_Table.created_at.withTable(),
                StepEntry_Table.updated_at.withTable())
                .distinct()
                .from(StepEntry.class)
                .join(PlanningEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.step_guid.withTable()
                        .eq(StepEntry_Table.guid.withTable()))
                .where(StepEntry_Table.construction_site_guid.eq(constructionSiteGuid))
                .queryList();
    }

     @Override
     public List<Step> allStepsByStepGroupGuid(String stepGroupGuid) {
          // The link table ties steps to groups; distinct keeps a step once even if it is linked
          // to the same group more than once.
          return StepConverter.convertEntriesToEntities(SQLite
                  .select(StepEntry_Table.guid.withTable(),
                          StepEntry_Table.name.withTable(),
                          StepEntry_Table.construction_site_guid.withTable(),
                          StepEntry_Table.created_at.withTable(),
                          StepEntry_Table.updated_at.withTable())
                  .distinct()
                  .from(StepEntry.class)
                  .join(StepsStepGroupEntry.class, Join.JoinType.INNER)
                  .on(StepsStepGroupEntry_Table.step_guid.withTable()
                          .eq(StepEntry_Table.guid.withTable()))
                  .where(StepsStepGroupEntry_Table.step_groups_guid.eq(stepGroupGuid))
                  .queryList());
     }

     @Override
     public List<Step> getStepsWithoutGroup(String construction_site_guid) {
          // The left outer join with an isNull test on the link guid keeps only steps that have no
          // link row. Example: step A linked to a group gets a non-null link guid and is dropped,
          // while unlinked step B gets one row of nulls and is kept.
          return StepConverter.convertEntriesToEntities(SQLite
                  .select(StepEntry_Table.guid.withTable(),
                          StepEntry_Table.name.withTable(),
                          StepEntry_Table.construction_site_guid.withTable(),
                          StepEntry_Table.created_at.withTable(),
                          StepEntry_Table.updated_at.withTable())
                  .from(StepEntry.class)
                  .join(StepsStepGroupEntry.class, Join.JoinType.LEFT_OUTER)
                  .on(StepEntry_Table.guid.withTable().eq(StepsStepGroupEntry_Table.step_guid))
                  .where(StepEntry_Table.construction_site_guid.eq(construction_site_guid))
                  .and(StepsStepGroupEntry_Table.guid.withTable().isNull())
                  .queryList());
     }


    @Override
    public void cleanLocalDatabase() {
        // Removes every step row, whatever its construction site.
        SQLite.delete().from(StepEntry.class).execute();
    }
}
