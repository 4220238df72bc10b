/*
 * Stores company first-sync records as CompanyFirstSyncEntry rows through DBFlow and maps them to
 * and from the domain CompanyFirstSync. A record is keyed by company GUID plus objectable class
 * and carries an is_active flag. save either reactivates an inactive matching row or inserts a new
 * one. The flag can then be changed for all of a company's rows through updateCompanyisActive. One
 * shared instance comes from getInstance; it holds no state of its own, since all data lives in
 * the database.
 */
package br.com.quameza.infrastructure.local.synchronization.companyfirstsync;

import br.com.quameza.domain.entity.synchronization.CompanyFirstSync;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncLocalDataSource;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.utils.CrashAnalyticsUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class CompanyFirstSyncLocalDataSourceImpl implements
        CompanyFirstSyncLocalDataSource {

    private static CompanyFirstSyncLocalDataSourceImpl INSTANCE = null;

    private CompanyFirstSyncLocalDataSourceImpl() {
    }

    /**
     * Lazily creates the single instance on the first call.
     */
    public static CompanyFirstSyncLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CompanyFirstSyncLocalDataSourceImpl();
        }

        return INSTANCE;
    }

    /**
     * Looks only for an inactive row (isActiveField false). For example, saving ("c1", "Task")
     * when a row ("c1", "Task", false) exists flips that row to true and inserts nothing. An
     * already active matching row is not found by this lookup, so that case takes the insert
     * branch.
     */
    @Override
    public void save(CompanyFirstSync synchronization) {
        if (findByCompanyAndObjectableClass(synchronization.getCompanyGuid(),
                synchronization.getObjectableClass(), false) != null) {
            activateCompanyObjectSyncByCompanyGuidAndObjectSynchronizedType(synchronization);
        } else {
            // Any exception from the insert transaction is reported to CrashAnalyticsUtils and not
            // rethrown, so callers get no sign of failure.
            try {
                FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                        (databseWrapper) -> {
                            mapToEntry(synchronization).save();
                        } );
            } catch (Exception e) {
                CrashAnalyticsUtils.reportThrowable(e);
            }
        }
    }

    /**
     * Matches company, class and the exact flag value. querySingle yields one matching row or
     * null, and null is passed on to the caller unchanged.
     */
    @Override
    public CompanyFirstSync findByCompanyAndObjectableClass(String companyGuid,
                                                            String objectableClass,
                                                            boolean isActiveField) {
        final CompanyFirstSyncEntry companyFirstSyncEntry =
                SQLite.select()
                        .from(CompanyFirstSyncEntry.class)
                        .where(CompanyFirstSyncEntry_Table.company_guid.eq(companyGuid))
                        .and(CompanyFirstSyncEntry_Table.objectable_class.eq(objectableClass))
                        .and(CompanyFirstSyncEntry_Table.is_active.eq(isActiveField))
                        .querySingle();

        return companyFirstSyncEntry == null ? null : mapFromEntry(companyFirstSyncEntry);
    }

    /**
     * Changes the flag on every row of the company, across all objectable classes.
     */
    @Override
    public void updateCompanyisActive(String companyGuid, boolean isActive) {
        SQLite.update(CompanyFirstSyncEntry.class)
                .set(CompanyFirstSyncEntry_Table.is_active.is(isActive))
                .where(CompanyFirstSyncEntry_Table.company_guid.eq(companyGuid))
                .execute();
    }

    /**
     * Sets is_active true on every row with this company and class, including several rows if
     * duplicates exist. It runs outside a transaction.
     */
    private void activateCompanyObjectSyncByCompanyGuidAndObjectSynchronizedType(
            CompanyFirstSync synchronization) {

        SQLite.update(CompanyFirstSyncEntry.class)
                .set(CompanyFirstSyncEntry_Table.is_active.is(true))
                .where(CompanyFirstSyncEntry_Table.company_guid.
                        eq(synchronization.getCompanyGuid()))
                .and(CompanyFirstSyncEntry_Table.objectable_class.
                eq(synchronization.getObjectableClass()))
                .execute();
    }

    /**
     * id is left at 0 so the auto-increment saver inserts the entry and assigns its key.
     */
    private CompanyFirstSyncEntry mapToEntry(CompanyFirstSync companyFirstSync) {
        final CompanyFirstSyncEntry companyFirstSyncEntry = new CompanyFirstSyncEntry();
        companyFirstSyncEntry.company_guid = companyFirstSync.getCompanyGuid();
        companyFirstSyncEntry.objectable_class = companyFirstSync.getObjectableClass();
        companyFirstSyncEntry.is_active = companyFirstSync.getIsActive();

        return companyFirstSyncEntry;
    }

    /**
     * The row id is dropped; the domain object carries only company GUID, class and flag.
     */
    private CompanyFirstSync mapFromEntry(CompanyFirstSyncEntry companyFirstSyncEntry) {
        CompanyFirstSync companyFirstSync = new CompanyFirstSync(companyFirstSyncEntry.company_guid,
                companyFirstSyncEntry.objectable_class, companyFirstSyncEntry.is_active);
        return companyFirstSync;
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every row in the table, for all companies.
        SQLite.delete().from(CompanyFirstSyncEntry.class).execute();
    }

}
