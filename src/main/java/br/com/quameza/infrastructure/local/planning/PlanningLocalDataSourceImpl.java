/*
 * Reads and writes plannings in the local DBFlow database and computes quantity totals over them.
 * Site totals come from raw SQL that joins plannings, places, services and filled inspection
 * forms. Per-planning and per-step lookups use the DBFlow query builder. find runs the planning
 * lookup and the remaining-quantity calculation on separate threads and merges them before calling
 * back on the main thread. The two alias fields are shared by the SQL builders and the cursor
 * column lookups, so each query and its reader must use the same name; writes go through
 * PlanningConverter.
 */
package br.com.quameza.infrastructure.local.planning;

import android.database.Cursor;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.enums.service.ServiceTypeEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.infrastructure.converters.PlanningConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.utils.SQLUtils;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PlanningLocalDataSourceImpl implements PlanningLocalDataSource {

    private static PlanningLocalDataSourceImpl INSTANCE;

    private PlanningLocalDataSourceImpl() {

    }

    /**
     * Creates the instance on the first call; the private constructor leaves this as the only way
     * to get one.
     */
    public static PlanningLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlanningLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    /**
     * Names the inner column that getTotalPlanned sums, and also the planning quantity column that
     * getRemainingQuantityByPlanning reads back.
     */
    private final String planningQuantityAlias = "planning_quantity";
    /**
     * Alias of the summed performed quantity, written by getRemainingQuantityByPlanningCursor and
     * read by getRemainingQuantityByPlanning.
     */
    private final String performedQuantityAlias = "performed_quantity";

    /**
     * Sums amount times quantity over the standard-service plannings of the site's places; for a
     * multisite site only plannings with at least one filled form count. Example: plannings of
     * amount 2 x quantity 5 and amount 3 x quantity 4 give 10 + 12 = 22.
     */
    @Override
    public Double getTotalPlanned(String constructionSiteGuid) {
        final int standardServiceType = ServiceTypeEnum.STANDARD.getValue();
        final DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);

        // The site guid is bound to the single ? placeholder, while the service type and the
        // optional filter are concatenated into the text; the filter starts with AND, so it must
        // sit between two condition lines.
        String query = "SELECT SUM(" + planningQuantityAlias + ") AS planned_quantity\n" +
                       "FROM (SELECT p.amount * p.quantity AS " + planningQuantityAlias + "\n" +
                       "      FROM plannings AS p\n" +
                       "               INNER JOIN places pl ON p.place_guid = pl.guid\n" +
                       "               INNER JOIN construction_sites cs ON pl.construction_site_guid = cs.guid\n" +
                       "               INNER JOIN services s ON p.service_guid = s.guid\n" +
                       "      WHERE s.service_type = " + standardServiceType + " \n" +
                             getWhereClause(constructionSiteGuid) +
                       "        AND cs.guid = ? );";

        double totalPlanned = 0D;
        Cursor cursor = database.getWritableDatabase().rawQuery(query, new String[]{String.valueOf(constructionSiteGuid)});

        // The aggregate yields a single row; the loop keeps the last value, read as a float, so
        // the double result carries float precision.
        if (cursor.moveToFirst()) {
            do {
                totalPlanned = cursor.getFloat(cursor.getColumnIndex("planned_quantity"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return totalPlanned;
    }

    /**
     * Adds a condition only for multisite sites, keeping plannings that have at least one filled
     * inspection form. It refers to the alias p, so it fits only inside getTotalPlanned's inner
     * query; the trailing newline keeps the next AND on its own line.
     */
    private String getWhereClause(String constructionSiteGuid) {
        if(!PlanningDao.isAMultisiteConstructionSite(constructionSiteGuid)) {
            return "";
        }

       return  "AND (SELECT COUNT(DISTINCT siff.guid)\n" +
               "    FROM service_inspections_form_filled siff\n" +
               "    WHERE siff.planning_guid = p.guid) > 0\n";
    }

    /**
     * Sums amount times performed quantity over filled forms with status 2, for plannings of
     * service type 0 in the site's places; a planning with several forms counts once per form.
     * Example: amount 2 with forms of 3 and 4 gives 2*3 + 2*4 = 14. No multisite filter applies
     * here.
     */
    @Override
    public Double getTotalExecuted(String constructionSiteGuid) {
        final DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
        double remainingPlanned = 0;
        String query = "SELECT SUM(p.amount * siff.performed_quantity)\n" +
                "AS executed \n" +
                " FROM plannings p\n" +
                "INNER JOIN places ON places.guid=p.place_guid\n" +
                "INNER JOIN service_inspections_form_filled siff ON p.guid = siff.planning_guid \n" +
                "INNER JOIN services s on p.service_guid = s.guid \n" +
                "WHERE places.construction_site_guid=? \n" +
                "AND s.service_type = 0\n" +
                "AND siff.status=2\n";
        Cursor cursor = database.getWritableDatabase().rawQuery(query, new String[]{String.valueOf(constructionSiteGuid)}
        );

        // Same single-row read as in getTotalPlanned, this time by the executed alias.
        if (cursor.moveToFirst()) {
            do {
                remainingPlanned = cursor.getFloat(cursor.getColumnIndex("executed"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return remainingPlanned;
    }

    /**
     * Calls onSuccess with the merged planning, or objectNotFound when the lookup yields null; the
     * remaining-quantity query runs either way.
     */
    @Override
    public void find(final String planningGuid, final BaseLocalDataSource.LoadLocalObjectCallback<Planning> callback) {
        // Both database reads are deferred until subscription, so they run on a new thread. The
        // emissions then move to the main thread, where the callback runs.
        Observable.zip(
                getPlanningObservable(planningGuid),
                getRemainingQuantityPlanningToExecuteObservable(planningGuid),
                (Func2<Planning, Double, Planning>) ((planning, remainingQuantityPlanningToExecute) -> {
                    // The remaining quantity is set only when a planning was found; a null
                    // planning passes through so the subscriber reports it as not found.
                    if (planning != null) planning.setQuantityRemaining(remainingQuantityPlanningToExecute);
                    return planning;
                }))
                .subscribe(planning -> Optional.ofNullable(planning)
                        .ifPresentOrElse(callback::onSuccess, callback::objectNotFound)
                );
    }

    private Observable<Planning> getPlanningObservable(String planningGuid) {
        return Observable.defer(() -> Observable.just(getPlanningByGuid(planningGuid)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Double> getRemainingQuantityPlanningToExecuteObservable(final String planningGuid) {
        return Observable.defer(() -> Observable.just(getRemainingQuantityByPlanning(planningGuid)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * querySingle yields null when no row has this guid, and that null is passed to the converter
     * as is.
     */
    private Planning getPlanningByGuid(String planningGuid) {
        PlanningEntry planningEntry = SQLite.select()
                                           .from(PlanningEntry.class)
                                           .where(PlanningEntry_Table.guid.eq(planningGuid))
                                           .querySingle();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    /**
     * Remaining is the planned quantity minus the sum of performed quantities on the planning's
     * filled forms. Example: quantity 10 with forms of 3 and 4 gives 3; no lower bound applies, so
     * forms summing 12 give -2. A zero sum falls back to a second query for the planning's stored
     * quantity, or 0 if the planning is absent.
     */
    @Override
    public double getRemainingQuantityByPlanning(final String planningGuid) {
        final Cursor cursor = getRemainingQuantityByPlanningCursor(planningGuid);
        // A null cursor and one without a row both return 0, and the cursor is closed in either
        // case.
        final boolean isWritablePosition = cursor != null && cursor.moveToFirst();

        if (!isWritablePosition) {
            if (cursor != null) cursor.close();
            return 0;
        }

        int amountPlanningIndex = cursor.getColumnIndex(planningQuantityAlias);
        int amountUsedIndex = cursor.getColumnIndex(performedQuantityAlias);

        float planningTotalAmount = cursor.getFloat(amountPlanningIndex);
        float planningTotalUsed = cursor.getFloat(amountUsedIndex);
        cursor.close();

        // Only a nonzero performed sum is subtracted; a zero sum falls through to the stored
        // quantity below.
        if (0 != planningTotalUsed) {
            return planningTotalAmount - planningTotalUsed;
        }

        // Nothing performed yet: the whole planned quantity remains
        PlanningEntry entry = SQLite.select().from(PlanningEntry.class)
                .where(PlanningEntry_Table.guid.eq(planningGuid)).querySingle();

        if (entry != null) {
            return entry.quantity;
        }

        return 0;
    }

    /**
     * Starts from the filled forms and inner-joins plannings, returning the planning's quantity
     * beside the sum of performed_quantity for one planning guid; limit 1 keeps a single aggregate
     * row.
     */
    private Cursor getRemainingQuantityByPlanningCursor(String planningGuid) {
        return SQLite
                .select(PlanningEntry_Table.quantity.as(planningQuantityAlias), Method.sum(ServiceInspectionFormFilledEntry_Table.performed_quantity).as(performedQuantityAlias))
                .from(ServiceInspectionFormFilledEntry.class)
                .join(PlanningEntry.class, Join.JoinType.INNER).on(PlanningEntry_Table.guid.withTable().eq(ServiceInspectionFormFilledEntry_Table.planning_guid))
                .where(PlanningEntry_Table.guid.withTable().eq(planningGuid))
                .limit(1)
                .query();
    }

    /**
     * Returns the earliest non-null start_at among the step's plannings, converted from its stored
     * long. It returns null when the cursor is null, has no row, or the step has no start date.
     */
    @Override
    public Date getMinDatePlannedByStep(String stepGuid) {
        Cursor cursor = SQLite.select(Method.min(PlanningEntry_Table.start_at).as("minDate"))
                .from(PlanningEntry.class)
                .where(PlanningEntry_Table.step_guid.eq(stepGuid))
                .and(PlanningEntry_Table.start_at.isNotNull())
                .query();

        if(cursor != null && cursor.moveToFirst()) {
            int dateColumnIndex = cursor.getColumnIndex("minDate");
            // MIN over no matching rows still yields one row holding NULL, so this null check, not
            // moveToFirst, produces the null result.
            final boolean hasDate = !cursor.isNull(dateColumnIndex);
            final long date = cursor.getLong(dateColumnIndex);
            cursor.close();
            return hasDate ? SQLUtils.longToDate(date) : null;
        }
        if (cursor != null) cursor.close();
        return null;
    }

    /**
     * Mirror of getMinDatePlannedByStep: the latest non-null end_at among the step's plannings, or
     * null when there is none, with the same NULL check on the aggregate row.
     */
    @Override
    public Date getMaxDatePlannedByStep(String stepGuid) {
        Cursor cursor = SQLite.select(Method.max(PlanningEntry_Table.end_at).as("maxDate"))
                .from(PlanningEntry.class)
                .where(PlanningEntry_Table.step_guid.eq(stepGuid))
                .and(PlanningEntry_Table.end_at.isNotNull())
                .query();

        if(cursor != null && cursor.moveToFirst()) {
            int dateColumnIndex = cursor.getColumnIndex("maxDate");
            final boolean hasDate = !cursor.isNull(dateColumnIndex);
            final long date = cursor.getLong(dateColumnIndex);
            cursor.close();
            return hasDate ? SQLUtils.longToDate(date) : null;
        }
        if (cursor != null) cursor.close();
        return null;
    }

    /**
     * Calls onRemoved once the delete has run, and onError on any exception, including one thrown
     * from onRemoved itself.
     */
    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
         try {
             SQLite.delete()
                    .from(PlanningEntry.class)
                    .where(PlanningEntry_Table.guid.in(guids))
                    .execute();
            callback.onRemoved();
        } catch (Exception e) {
            callback.onError();
        }
    }

    /**
     * Returns the argument itself rather than reading the saved row back.
     */
    @Override
    public Planning save(Planning planning) {
        PlanningEntry entry = PlanningConverter.convertEntityToEntry(planning);
        entry.save();
        return planning;
    }

    /**
     * Converts every planning first, then stores all the entries in one FastStoreModelTransaction;
     * the input list is returned unchanged.
     */
    @Override
    public List<Planning> saveMany(List<Planning> planningList) {
        List<PlanningEntry> entryList = new ArrayList<>();
        for (final Planning planning: planningList) {
            entryList.add(PlanningConverter.convertEntityToEntry(planning));
        }

        FlowManager.getDatabase(AppDatabase.class).executeTransaction(FastStoreModelTransaction
                .saveBuilder(FlowManager.getModelAdapter(PlanningEntry.class))
                .addAll(entryList)
                .build());
        return planningList;
    }

    /**
     * Same delete as removeAllByGuids but without callbacks, so any exception reaches the caller.
     */
    @Override
    public void destroyMany(List<String> guidList) {
        SQLite.delete()
                .from(PlanningEntry.class)
                .where(PlanningEntry_Table.guid.in(guidList))
                .execute();
    }

    @Override
    public List<Planning> allByStep(String stepGuid) {
        List<PlanningEntry> planningEntries = SQLite.select().from(PlanningEntry.class)
                .where(PlanningEntry_Table.step_guid.eq(stepGuid)).queryList();

        return PlanningConverter.convertEntriesToEntities(planningEntries);
    }

    /**
     * Deletes every planning row, with no filter.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite
        .delete()
        .from(PlanningEntry.class)
        .execute();
    }
}
