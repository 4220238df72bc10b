/*
 * Stores one realized percentage per planning. save looks up an existing record by planning guid,
 * then either inserts a new entry or rewrites the found one with the new percentage.
 */
package br.com.quameza.infrastructure.local.planning.percentagerealizedplanning;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningLocalDataSource;
import br.com.quameza.infrastructure.converters.PercentageRealizedPlanningConverter;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class PercentageRealizedPlanningLocalDataSourceImpl implements PercentageRealizedPlanningLocalDataSource {

    private static PercentageRealizedPlanningLocalDataSourceImpl INSTANCE;

    private PercentageRealizedPlanningLocalDataSourceImpl() {

    }

    /**
     * Created on the first call; the private constructor makes this the only way to get an
     * instance.
     */
    public static PercentageRealizedPlanningLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PercentageRealizedPlanningLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    /**
     * When a record already exists, only its percentage changes; other fields of the argument are
     * not written in that case.
     */
    @Override
    public void save(PercentageRealizedPlanning percentageRealizedPlanning) {
        PercentageRealizedPlanning percentageRealizedPlanningExists = getByPlanning(percentageRealizedPlanning.getPlanningGuid());
        if (percentageRealizedPlanningExists == null){
            PercentageRealizedPlanningEntry entry = PercentageRealizedPlanningConverter.convertEntityToEntry(percentageRealizedPlanning);
            entry.save();
        }else{
            updatePercentageRealized(percentageRealizedPlanningExists, percentageRealizedPlanning.getPercentageRealized());
        }
    }

    /**
     * Builds the entry from the stored record, not from the incoming object, and replaces only the
     * percentage before saving.
     */
    private void updatePercentageRealized(PercentageRealizedPlanning percentageRealizedPlanning, float newPercentage){
        PercentageRealizedPlanningEntry entry = PercentageRealizedPlanningConverter.convertEntityToEntry(percentageRealizedPlanning);
        entry.percentage_realized = newPercentage;
        entry.save();
    }

    /**
     * querySingle returns the first matching row, or null when none matches; the result goes
     * through the converter as is.
     */
    @Override
    public PercentageRealizedPlanning getByPlanning(String planningGuid) {
        PercentageRealizedPlanningEntry percentageRealizedPlanningEntry = SQLite
            .select()
            .from(PercentageRealizedPlanningEntry.class)
            .where(PercentageRealizedPlanningEntry_Table.planning_guid.eq(planningGuid))
            .querySingle();
        return PercentageRealizedPlanningConverter.convertEntryToEntity(percentageRealizedPlanningEntry);
    }

    /**
     * Deletes every row, with no filter.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite
        .delete()
        .from(PercentageRealizedPlanningEntry.class)
        .execute();
    }
    
}
