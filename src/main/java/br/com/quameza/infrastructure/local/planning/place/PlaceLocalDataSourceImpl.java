/*
 * Stores construction-site places in the local SQLite database through DBFlow and answers progress
 * questions about the plannings tied to them. The paged root and child listings run raw SQL built
 * by LocalConstantsHelper. Each result row becomes a Place, an optional Planning and a children
 * count, and each row's planning then gets two more queries: one for completion and one for any
 * filled inspection form. The single shared instance keeps two inspection data sources, which only
 * the integer percentage method uses. The rest of the work goes straight to the database, and each
 * cursor is closed once it has been read.
 */
package br.com.quameza.infrastructure.local.planning.place;

import android.database.Cursor;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;
import br.com.quameza.infrastructure.converters.PlaceConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.LocalConstantsHelper;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.utils.SQLUtils;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlaceLocalDataSourceImpl implements PlaceLocalDataSource {

    /**
     * Lazily created shared instance; the arguments given on the first getInstance call fix its
     * collaborators for the rest of the process.
     */
    private static PlaceLocalDataSourceImpl INSTANCE;
    private final VerifiedMethodLocalDataSource mVerifiedMethodLocalDataSource;
    private final InspectionDataLocalDataSource mInspectionDataLocalDataSource;

    /**
     * Rows per page, passed to both paginated query builders together with the page number.
     */
    private final int mPageSize = 10;

    private PlaceLocalDataSourceImpl(VerifiedMethodLocalDataSource verifiedMethodLocalDataSource,
                                     InspectionDataLocalDataSource inspectionDataLocalDataSource) {
        mVerifiedMethodLocalDataSource = verifiedMethodLocalDataSource;
        mInspectionDataLocalDataSource = inspectionDataLocalDataSource;
    }

    /**
     * Arguments are only used when no instance exists yet; later calls return the existing object
     * and ignore what they pass.
     */
    public static PlaceLocalDataSourceImpl getInstance(VerifiedMethodLocalDataSource verifiedMethodLocalDataSource,
                                                       InspectionDataLocalDataSource inspectionDataLocalDataSource) {
        if (INSTANCE == null)
            INSTANCE = new PlaceLocalDataSourceImpl(verifiedMethodLocalDataSource,
                    inspectionDataLocalDataSource);
        return INSTANCE;
    }

    /**
     * Approved inspection data as a whole percentage of the methods not marked not-applicable.
     * Integer division truncates: 6 approved of 8 gives 600/8 = 75, and 5 of 8 gives 500/8 = 62.
     * Zero applicable methods returns 0 instead of dividing by zero.
     */
    @Override
    public Integer getPerformedPercentageOfServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        final int quantityVerifiedMethods = mVerifiedMethodLocalDataSource
                .getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid);

        final Integer quantityOfAllApprovedInspectionsData = mInspectionDataLocalDataSource
                .getQuantityOfAllApprovedInspectionsData(serviceInspectionFormFilledGuid);

        final int perfomed = quantityVerifiedMethods == 0 ?
                0 : (quantityOfAllApprovedInspectionsData * 100) / quantityVerifiedMethods;

        // Caps the result so that more approvals than methods still report 100.
        return perfomed <= 100 ? perfomed : 100;
    }

    @Override
    public void findByGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Place> callback) {
        // defer runs the query when the stream is subscribed, on the new thread, not when the
        // chain is built. The callback then runs on the Android main thread: objectNotFound when
        // conversion yields null, onSuccess otherwise.
        Observable.defer(() -> Observable.just(getPlaceEntry(guid)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(place -> Optional.ofNullable(PlaceConverter.convertEntryToEntity(place))
                        .ifPresentOrElse(callback::onSuccess, callback::objectNotFound));
    }

    private PlaceEntry getPlaceEntry(String guid) {
        // querySingle gives the first matching row, or null when no place has this guid.
        return SQLite.select()
                .from(PlaceEntry.class)
                .where(PlaceEntry_Table.guid.withTable().eq(guid))
                .querySingle();
    }

    /**
     * Reads the cursor's current row by column name and never moves the cursor. The caller's SQL
     * must therefore expose these exact column names. The two timestamp columns are text that
     * SQLUtils turns into dates.
     */
    private PlaceEntry getPlaceEntryByCursor(Cursor c){
        PlaceEntry placeEntry = new PlaceEntry();
        String guid = c.getString(c.getColumnIndex("guid"));
        String description = c.getString(c.getColumnIndex("description"));
        String placeGuid = c.getString(c.getColumnIndex("place_guid"));
        String constructionSiteGuid = c.getString(c.getColumnIndex("construction_site_guid"));
        String placePath = c.getString(c.getColumnIndex("place_path"));
        int order = c.getInt(c.getColumnIndex("order"));
        int webId = c.getInt(c.getColumnIndex("web_id"));
        Date createdAt = SQLUtils.stringLongToSQLDate(c.getString(c.getColumnIndex("created_at")));
        Date updatedAt = SQLUtils.stringLongToSQLDate(c.getString(c.getColumnIndex("updated_at")));

        placeEntry.guid = guid;
        placeEntry.description = description;
        placeEntry.place_guid = placeGuid;
        placeEntry.construction_site_guid = constructionSiteGuid;
        placeEntry.place_path = placePath;
        placeEntry.order = order;
        placeEntry.web_id = webId;
        placeEntry.created_at = createdAt;
        placeEntry.updated_at = updatedAt;

        return placeEntry;
    }

    /**
     * Builds one page of root places for a service and step, optionally filtered by searchText.
     * The query string already holds every value, so the selection-args array is empty. The
     * performed percentage is always 0.0 here. Each row with a planning costs two extra queries:
     * placeIsCompleted and hasServiceInspectionsFormFilled.
     */
    @Override
    public List<PlanningPlaceDto> allRootsWithOrWithoutPlanning(String searchText, Integer page,
                                                                String serviceGuid, String stepGuid, String placePath) {
        final DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
        final DatabaseWrapper sqLiteDatabase = database.getWritableDatabase();
        final Cursor c = sqLiteDatabase.rawQuery(
                LocalConstantsHelper.PlaceLocalConstants.getPaginatedRootPlacesAndPlanningsByServiceAndStepQuery(serviceGuid, stepGuid, mPageSize
                        , searchText, page), new String[]{});
        List<PlanningPlaceDto> planningPlaceDtoList = new ArrayList<>();
        // moveToFirst is false for an empty result, so the loop is skipped and an empty list is
        // returned.
        if (c.moveToFirst()) {
            do {
                Integer childrenCount = c.getInt(c.getColumnIndex("children_count"));

                Place place = PlaceConverter.convertEntryToEntity(getPlaceEntryByCursor(c));
                // Null when the row's planning_guid is null; both flag methods below then return
                // false without querying.
                Planning planning = getPlanningFromCursor(c);
                PlanningPlaceDto planningPlaceDto = new PlanningPlaceDto(planning, place, childrenCount,
                        placeIsCompleted(planning), hasServiceInspectionsFormFilled(planning),
                        0.0);
                planningPlaceDtoList.add(planningPlaceDto);
            } while (c.moveToNext());
        }

        c.close();
        return planningPlaceDtoList;
    }

    /**
     * Same row mapping as the root listing, but the page is restricted to children of the given
     * DTO's place, so that DTO and its place must be non-null.
     */
    @Override
    public List<PlanningPlaceDto> allChildren(String searchText, Integer page, PlanningPlaceDto planningPlaceDto,
                                              String serviceGuid, String stepGuid) {
        final DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
        final DatabaseWrapper sqLiteDatabase = database.getWritableDatabase();
        final Cursor c = sqLiteDatabase.rawQuery(
                LocalConstantsHelper.PlaceLocalConstants.getPaginatedChildrenPlacesAndPlanningsByServiceAndStepQuery(
                        serviceGuid,
                        stepGuid,
                        planningPlaceDto.getPlace().getGuid(),
                        mPageSize,
                        searchText,
                        page
                ), new String[]{});
        List<PlanningPlaceDto> planningPlaceDtoList = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                Integer childrenCount = c.getInt(c.getColumnIndex("children_count"));

                Place place = PlaceConverter.convertEntryToEntity(getPlaceEntryByCursor(c));
                Planning planning = getPlanningFromCursor(c);
                PlanningPlaceDto planningPlaceDtoReturn = new PlanningPlaceDto(planning, place, childrenCount,
                        placeIsCompleted(planning), hasServiceInspectionsFormFilled(planning), 0.0);
                planningPlaceDtoList.add(planningPlaceDtoReturn);
            } while (c.moveToNext());
        }
        c.close();

        return planningPlaceDtoList;
    }

    // Returns null when the row carries no planning.
    public Planning getPlanningFromCursor(Cursor c) {
        String guid;
        float quantity;
        int order;
        float amount;
        String companyGuid;
        String placeGuid;
        String serviceGuid;
        String stepGuid;
        Date startAt;
        Date endAt;
        Date createdAt;
        Date updatedAt;

        // Indexes are looked up per call because the planning columns sit in the same row as the
        // place columns under planning_-prefixed aliases.
        int cprGuid =  c.getColumnIndex("planning_guid");
        int cprQuantity = c.getColumnIndex("planning_quantity");
        int cprOrder = c.getColumnIndex("planning_order");
        int cprAmount = c.getColumnIndex("planning_amount");
        int cprCompanyGuid = c.getColumnIndex("planning_company_guid");
        int cprPlaceGuid =  c.getColumnIndex("planning_place_guid");
        int cprServiceGuid = c.getColumnIndex("planning_service_guid");
        int cprStepGuid = c.getColumnIndex("planning_step_guid");
        int cprStartAt =  c.getColumnIndex("planning_start_at");
        int cprEndAt = c.getColumnIndex("planning_end_at");
        int cprCreatedAt = c.getColumnIndex("planning_created_at");
        int cprUpdatedAt =  c.getColumnIndex("planning_updated_at");

        guid = c.getString(cprGuid);
        quantity = c.getFloat(cprQuantity);
        order = c.getInt(cprOrder);
        amount = c.getFloat(cprAmount);
        companyGuid = c.getString(cprCompanyGuid);
        placeGuid = c.getString(cprPlaceGuid);
        serviceGuid = c.getString(cprServiceGuid);
        stepGuid = c.getString(cprStepGuid);

        // Each timestamp is stored as text holding epoch milliseconds. Null or empty text gives a
        // null date; any other value goes through Long.parseLong, so non-numeric text throws
        // NumberFormatException.
        String startAtAux = c.getString(cprStartAt);
        startAt = (startAtAux != null && !startAtAux.equals("")) ? new Date(Long.parseLong(startAtAux)) : null;

        String endAtAux = c.getString(cprEndAt);
        endAt = (endAtAux != null && !endAtAux.equals("")) ? new Date(Long.parseLong(endAtAux)) : null;

        String createdAtAux = c.getString(cprCreatedAt);
        createdAt = (createdAtAux != null && !createdAtAux.equals("")) ? new Date(Long.parseLong(createdAtAux)) : null;

        String updatedAtAux = c.getString(cprUpdatedAt);
        updatedAt =  (updatedAtAux != null && !updatedAtAux.equals("")) ? new Date(Long.parseLong(updatedAtAux)) : null;

        // The planning guid alone decides whether a Planning is built; the other fields are still
        // read but are discarded when it is null.
        return guid != null ? new Planning(guid, quantity, order, amount, companyGuid,
                placeGuid, serviceGuid, stepGuid, startAt, endAt, createdAt, updatedAt) : null;
    }

    /**
     * Lists every child of a place within one construction site, with no paging, search or
     * planning data. Each DTO gets a null planning, a zero children count, false for both flags
     * and a 0.0 percentage.
     */
    @Override
    public List<PlanningPlaceDto> allChildrenByPlaceGuidFatherAndConstructionSiteGuid(String placeFatherGuid, String constructionSiteGuid) {
        final DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
        final DatabaseWrapper sqLiteDatabase = database.getWritableDatabase();

        final Cursor c = sqLiteDatabase.rawQuery(
                LocalConstantsHelper.PlaceLocalConstants.getChildrenPlacesByPlaceFatherGuidAndConstructionSiteGuid(
                        placeFatherGuid,
                        constructionSiteGuid
                ), new String[]{});

        List<PlanningPlaceDto> planningPlaceDtoList = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                Place place = PlaceConverter.convertEntryToEntity(getPlaceEntryByCursor(c));
                planningPlaceDtoList.add(new PlanningPlaceDto(null, place, 0, false, false, 0.0));
            } while (c.moveToNext());
        }
        c.close();

        return planningPlaceDtoList;
    }

    /**
     * Converts every place and saves them all in one FastStoreModelTransaction. Save inserts new
     * rows and updates rows that already exist. The input list is returned unchanged, not re-read
     * from the database.
     */
    @Override
    public List<Place> saveMany(List<Place> places) {
        List<PlaceEntry> placeEntryList = new ArrayList<>();
        for (Place place : places) {
            placeEntryList.add(PlaceConverter.convertEntityToEntry(place));
        }

        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(PlaceEntry.class))
                        .addAll(placeEntryList).build());

        return places;
    }

    /**
     * True only when the planning has at least one filled form, every one of its forms has status
     * 2, and the remaining quantity is below 0.1. Example: three forms with two at status 2 gives
     * approveds 2 against total 3, so false.
     */
    @Override
    public boolean placeIsCompleted(Planning planning) {
        if (planning == null)
            return false;

        int quantityPlanningWithPlace = 0;
        int approveds = 0;

        DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
        DatabaseWrapper sqLiteDatabase = database.getWritableDatabase();

        // An aggregate without GROUP BY yields a single row, so the loop below assigns the counts
        // at most once.
        String query = "select sum(case when status = 2 then 1 else 0 end) as approveds , count(*) as total from service_inspections_form_filled" +
                " where planning_guid = ?";

        Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(planning.getGuid())});
        while (c.moveToNext()) {
            int colApproveds = c.getColumnIndex("approveds");
            int colTotal = c.getColumnIndex("total");

            approveds = c.getInt(colApproveds);
            quantityPlanningWithPlace = c.getInt(colTotal);
        }

        c.close();

        // With no forms the method returns early and skips the remaining-quantity query.
        if (quantityPlanningWithPlace == 0)
            return false;

        final double remainingQuantity = getRemainingQuantity(planning.getGuid());
        // Planned 10 with 9.95 performed leaves 0.05 and counts as complete; 9.8 performed leaves
        // 0.2 and does not.
        boolean quantityIsCompleted = remainingQuantity < 0.1;

        return quantityPlanningWithPlace == approveds &&
                quantityIsCompleted;
    }

    @Override
    public boolean hasServiceInspectionsFormFilled(Planning planning) {
        if (planning == null)
            return false;

        final ServiceInspectionFormFilledEntry serviceInspectionFormFilledEntry =
                SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                        .where(ServiceInspectionFormFilledEntry_Table.planning_guid.eq(planning.getGuid()))
                        .querySingle();

        return serviceInspectionFormFilledEntry != null;
    }

    /**
     * Weights each form's approval rate by its performed quantity and expresses the total against
     * the planning's quantity. Example: planning quantity 10 and one form with 4 applicable
     * methods, 3 of them approved, performed quantity 8. That gives 300/4 = 75, then 75 * 8 / 100
     * = 6, then 6 * 100 / 10 = 60. A method counts as approved when its most recent inspection
     * data, by created_at, has situation 2.
     */
    @Override
    public double getPlacePerformedPercentage(Planning planning) {
        if (planning == null)
            return 0;

        double percentage = 0;

        DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
        DatabaseWrapper sqLiteDatabase = database.getWritableDatabase();

        final String query = "SELECT  ((SUM (((SELECT COUNT(*)" +
                "    FROM verified_methods" +
                "    WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid " +
                "         AND not_applicable = 0 AND " +
                "(SELECT inspections_data.situation" +
                "                                         FROM inspections_data" +
                "                                         WHERE inspections_data.verified_method_guid = verified_methods.guid" +
                "                                         ORDER  BY created_at DESC LIMIT 1) = 2) * 100)/" +
                "((SELECT COUNT(*)" +
                "                                                FROM verified_methods" +
                "                                                WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid)" +
                " - " +
                "(SELECT COUNT(*)" +
                "                                                FROM verified_methods" +
                "                                                WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid" +
                "                                                AND not_applicable = 1))" +
                "   * service_inspections_form_filled.performed_quantity) / 100) *" +
                " 100)/plannings.quantity as percentage FROM " +
                "service_inspections_form_filled INNER JOIN plannings " +
                "ON service_inspections_form_filled.planning_guid = plannings.guid " +
                "WHERE service_inspections_form_filled.planning_guid = ?;";

        // The aggregate yields at most one row. The value is read as a float and widened to
        // double.
        Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(planning.getGuid())});
        while (c.moveToNext()) {
            int colPercentage = c.getColumnIndex("percentage");
            percentage = c.getFloat(colPercentage);

            // Caps at 100 when performed quantities exceed the planning quantity.
            if (percentage > 100) {
                percentage = 100;
            }
        }
        c.close();

        return percentage;
    }

    /**
     * Planned quantity minus the sum of performed quantities over the planning's forms, read from
     * an inner join. Example: planned 10 with forms performing 4 and 3 gives 3. placeIsCompleted
     * depends on this value.
     */
    public double getRemainingQuantity(String planningGuid) {
        final Cursor c = SQLite.select(
                PlanningEntry_Table.quantity.as("planning_quantity"),
                Method.sum(ServiceInspectionFormFilledEntry_Table.performed_quantity).as("performed_quantity"))
                .from(ServiceInspectionFormFilledEntry.class)
                .join(PlanningEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.guid.withTable().eq(ServiceInspectionFormFilledEntry_Table.planning_guid))
                .where(PlanningEntry_Table.guid.withTable().eq(planningGuid))
                .limit(1).query();

        double performedQuantity = 0;
        double plannedQuantity = 0;
        // If the cursor has no row, both values stay 0 and the method returns 0.
        if (c.moveToFirst()) {
            int columnPlannedQuantity = c.getColumnIndex("planning_quantity");
            int columnPerformedQuantity = c.getColumnIndex("performed_quantity");
            plannedQuantity = c.getFloat(columnPlannedQuantity);
            performedQuantity = c.getFloat(columnPerformedQuantity);

            // A zero performed sum falls back to the planning row's own quantity, so nothing
            // performed means everything remains.
            if (performedQuantity == 0) {
                final PlanningEntry query = SQLite.select()
                        .from(PlanningEntry.class)
                        .where(PlanningEntry_Table.guid.eq(planningGuid))
                        .querySingle();

                // Closed here because the early return below skips the close at the end of the
                // method.
                c.close();
                return query.quantity;
            }
        }

        c.close();
        return plannedQuantity - performedQuantity;
    }

    @Override
    public void destroyMany(List<String> placesGuids) {
        SQLite.delete()
                .from(PlaceEntry.class)
                .where(PlaceEntry_Table.guid.in(placesGuids))
                .execute();
    }

    @Override
    public void removeAllByGuids(List<String> placesGuids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        try {
            SQLite.delete()
                    .from(PlaceEntry.class)
                    .where(PlaceEntry_Table.guid.in(placesGuids))
                    .execute();
            removeLocalDataCallback.onRemoved();
        }catch (Exception e){
            removeLocalDataCallback.onError();
        }
    }

    @Override
    public void cleanLocalDatabase() {
        SQLite.delete().from(PlaceEntry.class).execute();
    }
}
