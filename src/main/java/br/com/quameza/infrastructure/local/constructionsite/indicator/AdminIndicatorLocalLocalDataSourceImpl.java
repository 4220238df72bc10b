/*
 * Reads and writes the per-site admin indicator row through the DBFlow adapter, using one lazily
 * created shared instance. find and update both locate the row through findEntry by construction
 * site guid. find passes the converted result to a callback. update overwrites the five counts
 * inside a transaction and creates the row when none exists.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

import br.com.quameza.domain.entity.constructionsite.indicator.AdminIndicators;
import br.com.quameza.domain.repository.constructionsite.indicator.adminindicator.AdminIndicatorsLocalDataSource;
import br.com.quameza.infrastructure.converters.AdminIndicatorsConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.utils.CrashAnalyticsUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class AdminIndicatorLocalLocalDataSourceImpl implements AdminIndicatorsLocalDataSource {

    private static AdminIndicatorLocalLocalDataSourceImpl INSTANCE;

    private AdminIndicatorLocalLocalDataSourceImpl() {
    }

    public static AdminIndicatorLocalLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdminIndicatorLocalLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    @Override
    public void find(String constructionSiteGuid, AdminIndicatorsLocalDataSource.LoadAdminIndicatorsCallback dataLoadingCallback) {
        // The callback is invoked synchronously. When no row exists, findEntry returns null and
        // that null is what goes to the converter.
        dataLoadingCallback.onIndicatorsLoaded(AdminIndicatorsConverter.converterEntryToEntity(findEntry(constructionSiteGuid)));
    }

    @Override
    public void update(final AdminIndicators adminIndicators) {
        try {
            // The lookup, the field copy and the save share one transaction. Any exception is
            // reported to crash analytics and swallowed, so update returns normally either way.
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(databaseWrapper -> {
                AdminIndicatorEntry adminIndicatorEntry = findEntry(adminIndicators.getConstructionSiteGuid());
                if (adminIndicatorEntry == null) {
                    adminIndicatorEntry = new AdminIndicatorEntry();
                    // A new entry gets its key first. The counts below are copied in both
                    // branches.
                    adminIndicatorEntry.construction_site_guid = adminIndicators.getConstructionSiteGuid();
                }
                adminIndicatorEntry.pending_tasks = adminIndicators.getPendingTasks();
                adminIndicatorEntry.planned_tasks = adminIndicators.getPlannedTasks();
                adminIndicatorEntry.tasks_expired_or_without_reinspection = adminIndicators.getTasksExpiredOrWithoutReinspection();
                adminIndicatorEntry.percent_complete = adminIndicators.getPercentComplete();
                adminIndicatorEntry.percent_errors = adminIndicators.getPercentErrors();
                adminIndicatorEntry.save();
            });
        } catch (Exception e) {
            CrashAnalyticsUtils.reportThrowable(e);
        }
    }

    private AdminIndicatorEntry findEntry(String constructionSiteGuid) {
        // querySingle gives the matching row, or null when there is none. The key constraint
        // allows at most one row per site.
        return SQLite.select().from(AdminIndicatorEntry.class)
                .where(AdminIndicatorEntry_Table.construction_site_guid
                        .eq(constructionSiteGuid))
                .querySingle();
    }

    @Override
    public void cleanLocalDatabase() {
        SQLite.delete().from(AdminIndicatorEntry.class).execute();
    }
}
