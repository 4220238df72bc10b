/*
 * Stores and queries filled service inspection forms in the app's local SQLite database through
 * DBFlow, either with its query builder or with raw SQL. Raw SQL is assembled with MessageFormat,
 * where a doubled quote in a pattern becomes one literal quote. Some methods return directly on
 * the caller's thread. Others run their query on an RxJava background scheduler and report to a
 * callback on the Android main thread. The omni-search path builds its SQL in pieces: the select
 * list, joins, where, status filter and group-by, each chosen by the search type, status and date
 * range, then maps every row to a response entity. One shared instance holds the planning data
 * source, which is used only to fill in remaining quantities in the detail view.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled;

import android.database.Cursor;

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry_Table;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry_Table;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry_Table;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementEntry;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.utils.SQLUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads go through the DBFlow table classes or through raw cursors that this class opens and
 * closes itself; writes go through entries made by ServiceInspectionFormFilledConverter.
 */
public class ServiceInspectionFormFilledLocalDataSourceImpl implements ServiceInspectionFormFilledLocalDataSource {

    /**
     * Lazily created by getInstance and never reset, so every caller shares the first instance
     * built.
     */
    private static ServiceInspectionFormFilledLocalDataSourceImpl INSTANCE = null;

    /**
     * Read only by getServiceInspectionFormFilledDetail, to attach the planning's remaining
     * quantity.
     */
    private PlanningLocalDataSource mPlanningLocalDataSource;

    private ServiceInspectionFormFilledLocalDataSourceImpl(PlanningLocalDataSource planningLocalDataSource) {
        mPlanningLocalDataSource = planningLocalDataSource;
    }

    /**
     * The argument only matters on the first call; later calls get the existing instance and their
     * planning data source is ignored. The null check is not synchronized.
     */
    public static ServiceInspectionFormFilledLocalDataSourceImpl getInstance(PlanningLocalDataSource planningLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledLocalDataSourceImpl(planningLocalDataSource);
        }
        return INSTANCE;
    }

    /**
     * Converts the entity and saves it inside one database transaction, then reports its guid. The
     * success callback runs inside the transaction lambda, so an exception it throws also reaches
     * the catch below and triggers onFailed.
     */
    @Override
    public void save(ServiceInspectionFormFilled serviceInspectionFormFilled, ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback savedServiceInspectionFormFilledCallback) {
        try {
            // executeTransaction runs the lambda synchronously, so the callback has fired by the
            // time save returns.
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
                ServiceInspectionFormFilledEntry entry = ServiceInspectionFormFilledConverter.convertEntityToEntry(serviceInspectionFormFilled);
                entry.save();
                // The callback is optional; a null callback makes the save silent.
                if (savedServiceInspectionFormFilledCallback != null) {
                    savedServiceInspectionFormFilledCallback.onSavedServiceInspectionsFormFilled(serviceInspectionFormFilled.getGuid());
                }
            });
        } catch (Exception e) {
            // Any failure in conversion, saving or the success callback ends here. Nothing is
            // rethrown.
            if (savedServiceInspectionFormFilledCallback != null) {
                savedServiceInspectionFormFilledCallback.onFailed();
            }
        }
    }

    /**
     * All entities are converted before any database work starts, so a conversion error leaves the
     * table untouched. The list is then stored in one batched transaction.
     */
    @Override
    public List<ServiceInspectionFormFilled> saveMany(List<ServiceInspectionFormFilled> serviceInspectionsFormFilled) {
        List<ServiceInspectionFormFilledEntry> serviceInspectionFormFilledEntries = new ArrayList<>();
        for (ServiceInspectionFormFilled serviceInspectionFormFilled : serviceInspectionsFormFilled) {
            serviceInspectionFormFilledEntries.add(ServiceInspectionFormFilledConverter.convertEntityToEntry(serviceInspectionFormFilled));
        }
        // saveBuilder makes each entry a save, which inserts a missing row and updates an existing
        // one, so guids already stored are overwritten rather than duplicated.
        FastStoreModelTransaction<ServiceInspectionFormFilledEntry> transaction = FastStoreModelTransaction
                .saveBuilder(FlowManager.getModelAdapter(ServiceInspectionFormFilledEntry.class))
                .addAll(serviceInspectionFormFilledEntries)
                .build();
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(transaction);
        // Returns the same list it was given, unchanged; nothing read back from the database is
        // merged in.
        return serviceInspectionsFormFilled;
    }

    /**
     * Finds every form whose planning_guid is in the given list, deletes those forms by guid, and
     * hands the deleted guids to the callback. The callback is not null-checked, so callers must
     * always pass one.
     */
    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback removeLocalObjectsCallback) {
        try {
            // DISTINCT keeps each guid once. Only the guid column is selected, so each queried
            // entry carries just that field, and it is mapped out into plain strings.
            List<String> serviceInspectionFormFilledGuids =
                    Stream.of(SQLite
                            .select(ServiceInspectionFormFilledEntry_Table.guid.withTable())
                            .distinct()
                            .from(ServiceInspectionFormFilledEntry.class)
                            .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().in(guids))
                            .queryList()).map(entry -> entry.guid).collect(Collectors.toList());
            // Deletion is by form guid, not planning guid, so exactly the rows listed in the
            // callback are removed.
            destroyMany(serviceInspectionFormFilledGuids);
            // If onRemoved throws, the catch below also calls onError, so a caller can see both
            // callbacks.
            removeLocalObjectsCallback.onRemoved(serviceInspectionFormFilledGuids);
        } catch (Exception e) {
            // Errors from the select, the delete or onRemoved all collapse into onError with no
            // detail.
            removeLocalObjectsCallback.onError();
        }
    }

    /**
     * Deletes synchronously with no transaction or callback; exceptions reach the caller.
     */
    @Override
    public void destroyMany(List<String> guids) {
        SQLite
                .delete()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.in(guids))
                .execute();
    }

    /**
     * Same delete as destroyMany, but reports through an optional callback instead of throwing.
     */
    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        try {
            SQLite
                    .delete()
                    .from(ServiceInspectionFormFilledEntry.class)
                    .where(ServiceInspectionFormFilledEntry_Table.guid.in(guids))
                    .execute();
            if (removeLocalDataCallback != null) {
                removeLocalDataCallback.onRemoved();
            }
        } catch (Exception e) {
            if (removeLocalDataCallback != null) {
                removeLocalDataCallback.onError();
            }
        }
    }

    /**
     * A null list returns a new empty list rather than querying with an empty IN.
     */
    @Override
    public List<ServiceInspectionFormFilled> allByGuids(List<String> guids) {
        if (guids == null) return new ArrayList<>();
        return ServiceInspectionFormFilledConverter.convertEntriesToEntities(SQLite
                .select()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.in(guids))
                .queryList());
    }

    /**
     * querySingle gives null when no row matches the guid, and that null is passed straight to the
     * converter.
     */
    @Override
    public ServiceInspectionFormFilled find(String guid) {
        return ServiceInspectionFormFilledConverter.convertEntryToEntity((ServiceInspectionFormFilledEntry) SQLite
                .select()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(guid))
                .querySingle());
    }

    /**
     * Loads the newest form of a planning, ordered by created_at descending with one row, on a new
     * thread. The result is delivered on the main thread.
     */
    @Override
    public void findLastCreated(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionFormFilled> callback) {
        // The limit is kept as the string "1" and parsed back to the integer 1 before it reaches
        // the query.
        Observable.fromCallable(() -> {
            final String limit = "1";
            ServiceInspectionFormFilledEntry result = (ServiceInspectionFormFilledEntry) SQLite
                    .select()
                    .from(ServiceInspectionFormFilledEntry.class)
                    .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().eq(planningGuid))
                    .orderBy(ServiceInspectionFormFilledEntry_Table.created_at.withTable(), false)
                    .limit(Integer.valueOf(limit))
                    .querySingle();
            // The converter's result is wrapped in Optional below, so a null entity, from no
            // matching row, reports objectNotFound.
            return ServiceInspectionFormFilledConverter.convertEntryToEntity(result);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> Optional
                        .ofNullable(entity)
                        .ifPresentOrElse(callback::onSuccess, callback::objectNotFound), err -> callback.objectNotFound());
    }

    /**
     * Runs synchronously and returns every form of the planning, with no paging or ordering.
     */
    @Override
    public List<ServiceInspectionFormFilled> allByPlanning(String planningGuid) {
        return ServiceInspectionFormFilledConverter.convertEntriesToEntities(SQLite
                .select()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.planning_guid.eq(planningGuid))
                .queryList());
    }

    /**
     * Loads one page of list DTOs for a planning on the io scheduler. Both an empty page and any
     * query error report emptyList, so the caller cannot tell them apart.
     */
    @Override
    public void allDtoByPlanning(String planningGuid, Integer page, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        // page is forwarded to getParameters, where it is unboxed to compute the offset, so it
        // must not be null.
        Observable.fromCallable(() -> getAllServiceInspectionsFormFilledByPlanning(planningGuid, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceInspectionFormFilledDtos -> {
                    if (serviceInspectionFormFilledDtos.isEmpty()) {
                        callback.emptyList();
                    } else {
                        callback.onSuccess(serviceInspectionFormFilledDtos);
                    }
                }, err -> callback.emptyList());
    }

    /**
     * Builds the detail DTO in two steps: a joined query for the form, its planning, place,
     * service and unit, then the remaining quantity from the planning data source. Returns null
     * when the joined query finds no row.
     */
    @Override
    public ServiceInspectionFormFilledDetailDto getServiceInspectionFormFilledDetail(String serviceInspectionFormFilledGuid) {
        // The inner joins mean a form whose planning, place, service or unit measurement row is
        // missing also yields null here, not only an unknown guid.
        ServiceInspectionFormFilledQueryModel serviceInspectionFormFilledQueryModel = getServiceInspectionFormFilledDetailCursor(serviceInspectionFormFilledGuid);
        if (serviceInspectionFormFilledQueryModel == null) {
            return null;
        }
        // The remaining quantity comes from the injected planning data source, not from
        // getRemainingQuantityByPlanning in this class. It is written onto the query model before
        // conversion so the detail DTO carries it.
        double planningQuantity = mPlanningLocalDataSource.getRemainingQuantityByPlanning(serviceInspectionFormFilledQueryModel.getPlanningGuid());
        serviceInspectionFormFilledQueryModel.setPlanningRemainingQuantity(planningQuantity);
        return ServiceInspectionFormFilledConverter.convertQueryModelToDetailDto(serviceInspectionFormFilledQueryModel);
    }

    /**
     * Joins the form through planning, place and service down to the unit measurement, and maps
     * the single row onto ServiceInspectionFormFilledQueryModel by column alias.
     */
    private ServiceInspectionFormFilledQueryModel getServiceInspectionFormFilledDetailCursor(String serviceInspectionFormFilledGuid) {
        // Every column is aliased explicitly. Form and planning both have guid and end_at columns,
        // so the aliases keep them apart, and they are the names queryCustomSingle uses to fill
        // the query model. reviser_guid is exposed under the alias approver_guid.
        return SQLite.select(
                ServiceInspectionFormFilledEntry_Table.guid.withTable().as("guid"),
                ServiceInspectionFormFilledEntry_Table.performed_quantity.withTable().as("performed_quantity"),
                ServiceInspectionFormFilledEntry_Table.residue.withTable().as("residue"),
                ServiceInspectionFormFilledEntry_Table.status.withTable().as("status"),
                ServiceInspectionFormFilledEntry_Table.verified_unit.withTable().as("verified_unit"),
                ServiceInspectionFormFilledEntry_Table.observation.withTable().as("observation"),
                ServiceInspectionFormFilledEntry_Table.begin_at.withTable().as("begin_at"),
                ServiceInspectionFormFilledEntry_Table.end_at.withTable().as("end_at"),
                ServiceInspectionFormFilledEntry_Table.tests_quantity.withTable().as("tests_quantity"),
                ServiceInspectionFormFilledEntry_Table.finisher_guid.withTable().as("finisher_guid"),
                ServiceInspectionFormFilledEntry_Table.submitter_guid.withTable().as("submitter_guid"),
                ServiceInspectionFormFilledEntry_Table.reviser_guid.withTable().as("approver_guid"),
                ServiceEntry_Table.title.withTable().as("service_title"),
                PlanningEntry_Table.guid.withTable().as("planning_guid"),
                PlanningEntry_Table.quantity.withTable().as("planning_quantity"),
                PlanningEntry_Table.start_at.withTable().as("planning_start_at"),
                PlanningEntry_Table.end_at.withTable().as("planning_end_at"),
                PlaceEntry_Table.description.withTable().as("place_description"),
                UnitMeasurementEntry_Table.symbol.withTable().as("unit_measurement_symbol")
        ).from(ServiceInspectionFormFilledEntry.class)
                .innerJoin(PlanningEntry.class)
                .on(PlanningEntry_Table.guid.withTable().eq(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable()))
                .innerJoin(PlaceEntry.class)
                .on(PlaceEntry_Table.guid.withTable().eq(PlanningEntry_Table.place_guid.withTable()))
                .innerJoin(ServiceEntry.class)
                .on(ServiceEntry_Table.guid.withTable().eq(PlanningEntry_Table.service_guid.withTable()))
                .innerJoin(UnitMeasurementEntry.class)
                .on(UnitMeasurementEntry_Table.guid.withTable().eq(ServiceEntry_Table.unit_measurement_guid.withTable()))
                .where(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(serviceInspectionFormFilledGuid))
                .limit(1)
                .queryCustomSingle(ServiceInspectionFormFilledQueryModel.class);
    }

    /**
     * Builds the list DTO for a single form with a raw query and returns null when the guid
     * matches nothing. For status 0 the percentage is computed in SQL; any other status yields
     * 100.
     */
    @Override
    public ServiceInspectionFormFilledDto findDto(String guid) {
        // The writable database is used for a read here; rawQuery only needs an open handle.
        DatabaseWrapper databaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        // For status 0, each inspection data row with situation 2 scores 1 when it has no child
        // rows (rows whose inspection_parent_guid is its guid). If its latest child was created
        // before the newest data row of the same verified method, it scores 0. Otherwise it scores
        // 1 only if that latest child also has situation 2. The sum times 100 is divided by the
        // number of verified methods not marked not_applicable. Example: 3 scoring rows against 4
        // applicable methods gives 300 / 4 = 75 in integer division.
        String query = "select s.guid as siff_guid," +
                "s.verified_unit as verified_unit," +
                "s.performed_quantity as performed_quantity," +
                "s.id as id," +
                "s.status as status," +
                "s.has_sync_error as has_sync_error," +
                "    s.planning_guid as planning_guid," +
                "p.quantity as quantity," +
                "p.guid," +
                "(case when s.status = 0 then (" +
                "select SUM(" +
                "case WHEN i.situation = 2 then (" +
                "   case WHEN (SELECT count(*) FROM inspections_data r WHERE r.inspection_parent_guid = i.guid) = 0 THEN (1) " +
                "else(" +
                " " +
                "    case WHEN (SELECT rd.created_at FROM inspections_data rd WHERE rd.inspection_parent_guid = i.guid ORDER BY created_at DESC LIMIT 1) < (SELECT id.created_at FROM inspections_data id WHERE id.verified_method_guid = i.verified_method_guid ORDER BY created_at DESC LIMIT 1) THEN (0) " +
                "else (" +
                "       case WHEN (SELECT r.situation FROM inspections_data r WHERE r.inspection_parent_guid = i.guid ORDER BY created_at DESC LIMIT 1) = 2 THEN (1) else (0) end " +
                "    )" +
                "end" +
                "   ) end ) else (0) end) from verified_methods v inner join inspections_data i on i.verified_method_guid = v.guid where v.service_inspection_form_filled_guid = s.guid)" +
                " * 100 / (" +
                "               SELECT count(*) " +
                "           FROM verified_methods " +
                "             WHERE verified_methods.service_inspection_form_filled_guid = s.guid AND verified_methods.not_applicable = 0 " +
                " ) else 100 end) as realPerformedPercentage " +
                " from service_inspections_form_filled s" +
                " inner join plannings p on s.planning_guid = p.guid " +
                "where s.guid = ?";
        // The guid is bound as a ? parameter, so it needs no quoting. String.valueOf turns a null
        // guid into the text "null".
        Cursor cursor = databaseWrapper.rawQuery(query, new String[]{String.valueOf(guid)});
        ServiceInspectionFormFilledDto serviceInspectionFormFilledDto = null;

        // The loop keeps the DTO of the last row read; with the guid filter and the join to its
        // planning, one row is expected.
        if (cursor.moveToFirst()) {
            do {
                int siff_guidIndex = cursor.getColumnIndex("siff_guid");
                int verified_unitIndex = cursor.getColumnIndex("verified_unit");
                int performed_quantityIndex = cursor.getColumnIndex("performed_quantity");
                int statusIndex = cursor.getColumnIndex("status");
                int planning_guidIndex = cursor.getColumnIndex("planning_guid");
                int quantityIndex = cursor.getColumnIndex("quantity");
                int idIndex = cursor.getColumnIndex("id");
                int realPerformedPercentageIndex = cursor.getColumnIndex("realPerformedPercentage");
                int hasSyncErrorIndex = cursor.getColumnIndex("has_sync_error");

                String siff_guidValue = cursor.getString(siff_guidIndex);
                String verified_unitValue = cursor.getString(verified_unitIndex);
                Float performed_quantityValue = cursor.getFloat(performed_quantityIndex);
                Integer statusValue = cursor.getInt(statusIndex);
                // The planning guid is read but not stored; the constructor below has no argument
                // for it.
                cursor.getString(planning_guidIndex);
                Float quantityValue = cursor.getFloat(quantityIndex);
                int idValue = cursor.getInt(idIndex);
                Integer realPerformedPercentage = cursor.getInt(realPerformedPercentageIndex);
                // has_sync_error is read as a short, and only the value 1 counts as true.
                boolean hasSyncError = cursor.getShort(hasSyncErrorIndex) == 1;

                // This is the shorter DTO constructor, without place, service, dates or planning
                // guid. The rows from getServiceInspectionsFormFilledDtos use the longer one.
                serviceInspectionFormFilledDto = new ServiceInspectionFormFilledDto(siff_guidValue, verified_unitValue, performed_quantityValue, statusValue, quantityValue, idValue, false, realPerformedPercentage, hasSyncError);
            } while (cursor.moveToNext());
        }
        // Closed only after the loop; an exception while reading rows would skip this close.
        cursor.close();

        return serviceInspectionFormFilledDto;

    }

    /**
     * Reads one page of up to 20 list DTOs for a planning. The percentage is computed in SQL for
     * every row, and the Java code then replaces it with 100 for any status other than 0.
     */
    private List<ServiceInspectionFormFilledDto> getAllServiceInspectionsFormFilledByPlanning(String planningGuid, Integer page) {
        DatabaseWrapper databaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        // realPerformedPercentage counts applicable methods, those with not_applicable = 0, whose
        // newest inspection data has situation 2. That count times 100 is divided by total methods
        // minus not-applicable ones. Example: 5 methods, 1 not applicable, 2 at situation 2 gives
        // 200 / (5 - 1) = 50. In the pattern, ''{0}'' becomes the guid between single quotes, and
        // {1,number,#} and {2,number,#} print plain digits without locale grouping.
        final String query =
                MessageFormat.format("SELECT " +
                        "  service_inspections_form_filled.guid               AS siff_guid, " +
                        "  service_inspections_form_filled.verified_unit      AS verified_unit, " +
                        "  service_inspections_form_filled.performed_quantity AS performed_quantity, " +
                        "  service_inspections_form_filled.id                 AS id, " +
                        "  service_inspections_form_filled.status             AS status, " +
                        "  service_inspections_form_filled.has_sync_error     AS has_sync_error, " +
                        "  plannings.quantity AS quantity, " +
                        " ((SELECT COUNT(*) " +
                        "   FROM verified_methods " +
                        "   WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid AND not_applicable = 0 AND (SELECT inspections_data.situation " +
                        "                                        FROM inspections_data " +
                        "                                        WHERE inspections_data.verified_method_guid = verified_methods.guid " +
                        "                                        ORDER  BY created_at DESC LIMIT 1) = 2) * 100)/((SELECT COUNT(*) " +
                        "                                                                                         FROM verified_methods " +
                        "                 WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid) - (SELECT COUNT(*) " +
                        "                 FROM verified_methods " +
                        "                 WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid " +
                        "                 AND not_applicable = 1)) AS realPerformedPercentage " +
                        "FROM service_inspections_form_filled " +
                        "INNER JOIN plannings ON service_inspections_form_filled.planning_guid = plannings.guid " +
                        "WHERE service_inspections_form_filled.planning_guid = ''{0}'' " +
                        " LIMIT {1,number,#} " +
                        " OFFSET {2,number,#};", getParameters(planningGuid, page).toArray());
        // The query text already holds every value, so no bind arguments are passed.
        Cursor cursor = databaseWrapper.rawQuery(query, new String[]{});
        List<ServiceInspectionFormFilledDto> serviceInspectionsFormFilledDto = new ArrayList<>();

        // Each row produces one DTO, in the order SQLite returns them; the query has no ORDER BY.
        if (cursor.moveToFirst()) {
            do {
                int siff_guidIndex = cursor.getColumnIndex("siff_guid");
                int verified_unitIndex = cursor.getColumnIndex("verified_unit");
                int performed_quantityIndex = cursor.getColumnIndex("performed_quantity");
                int statusIndex = cursor.getColumnIndex("status");
                int quantityIndex = cursor.getColumnIndex("quantity");
                int idIndex = cursor.getColumnIndex("id");
                int realPerformedPercentageIndex = cursor.getColumnIndex("realPerformedPercentage");
                int hasSyncErrorIndex = cursor.getColumnIndex("has_sync_error");

                String siff_guidValue = cursor.getString(siff_guidIndex);
                String verified_unitValue = cursor.getString(verified_unitIndex);
                Float performed_quantityValue = cursor.getFloat(performed_quantityIndex);
                Integer statusValue = cursor.getInt(statusIndex);
                float quantityValue = cursor.getFloat(quantityIndex);
                int idValue = cursor.getInt(idIndex);
                // SQLite divides integers with truncation, so the value is already a whole
                // percentage.
                int realPerformedPercentage = cursor.getInt(realPerformedPercentageIndex);
                boolean hasSyncError = cursor.getShort(hasSyncErrorIndex) == 1;

                // Rows whose status is not 0 always show 100, whatever the SQL computed.
                if (statusValue != 0) {
                    realPerformedPercentage = 100;
                }

                ServiceInspectionFormFilledDto serviceInspectionFormFilledDto =
                        new ServiceInspectionFormFilledDto(siff_guidValue, verified_unitValue, performed_quantityValue, statusValue, quantityValue, idValue, false, realPerformedPercentage, hasSyncError);
                serviceInspectionsFormFilledDto.add(serviceInspectionFormFilledDto);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return serviceInspectionsFormFilledDto;
    }

    /**
     * Arguments for the paged planning query: {0} is the planning guid, {1} the page size of 20,
     * {2} the row offset. Example: page 2 gives LIMIT 20 OFFSET 40, and page 0 starts at the first
     * row.
     */
    private List<Serializable> getParameters(String planningGuid, Integer page) {
        Integer limit = 20;
        List<Serializable> parameters = new ArrayList<>();
        parameters.add(planningGuid);
        parameters.add(limit);
        // page is an Integer, so a null page fails here while unboxing. The offset is counted in
        // rows, not pages.
        parameters.add(page * limit);
        return parameters;
    }

    /**
     * True when at least one inspection data row hangs off a verified method of this form.
     */
    @Override
    public boolean checkIfHasInspectionByGuid(String serviceInspectionFormFilledGuid) {
        // Joins inspection data to verified methods to forms and materializes the full matching
        // list only to count it. The join to the form table also means verified methods pointing
        // to a missing form are not counted.
        int size = SQLite.select()
                .from(InspectionDataEntry.class)
                .join(VerifiedMethodEntry.class, Join.JoinType.INNER)
                .on(VerifiedMethodEntry_Table.guid.withTable().eq(InspectionDataEntry_Table.verified_method_guid.withTable()))
                .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                .on(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.withTable()))
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.withTable().eq(serviceInspectionFormFilledGuid))
                .queryList().size();

        // Any row at all is enough; its situation is not checked.
        return size > 0;
    }

    /**
     * Returns every form with status 2, the value the omni-search status filter uses for APPROVED,
     * whose planning's place belongs to the given construction site.
     */
    @Override
    public List<ServiceInspectionFormFilled> allApprovedByConstructionSite(String guid) {
        // Only form columns are selected. The joined planning, place and site tables also have a
        // guid column, so listing the columns keeps theirs out of the entries handed to the
        // converter.
        return ServiceInspectionFormFilledConverter.convertEntriesToEntities(SQLite
                .select(
                        ServiceInspectionFormFilledEntry_Table.guid.withTable(),
                        ServiceInspectionFormFilledEntry_Table.id.withTable(),
                        ServiceInspectionFormFilledEntry_Table.observation.withTable(),
                        ServiceInspectionFormFilledEntry_Table.performed_quantity.withTable(),
                        ServiceInspectionFormFilledEntry_Table.residue.withTable(),
                        ServiceInspectionFormFilledEntry_Table.status.withTable(),
                        ServiceInspectionFormFilledEntry_Table.verified_unit.withTable(),
                        ServiceInspectionFormFilledEntry_Table.planning_guid.withTable(),
                        ServiceInspectionFormFilledEntry_Table.service_inspection_form_guid.withTable(),
                        ServiceInspectionFormFilledEntry_Table.reviser_guid.withTable(),
                        ServiceInspectionFormFilledEntry_Table.finisher_guid.withTable(),
                        ServiceInspectionFormFilledEntry_Table.created_at.withTable(),
                        ServiceInspectionFormFilledEntry_Table.updated_at.withTable(),
                        ServiceInspectionFormFilledEntry_Table.begin_at.withTable(),
                        ServiceInspectionFormFilledEntry_Table.end_at.withTable())
                .from(ServiceInspectionFormFilledEntry.class)
                .join(PlanningEntry.class, Join.JoinType.INNER)
                .on(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().eq(PlanningEntry_Table.guid.withTable()))
                .join(PlaceEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.place_guid.withTable().eq(PlaceEntry_Table.guid.withTable()))
                .join(ConstructionSiteEntry.class, Join.JoinType.INNER)
                .on(PlaceEntry_Table.construction_site_guid.withTable().eq(ConstructionSiteEntry_Table.guid.withTable()))
                .where(ConstructionSiteEntry_Table.guid.withTable().eq(guid))
                .and(ServiceInspectionFormFilledEntry_Table.status.withTable().eq(2))
                .queryList());
    }

    /**
     * Remaining quantity is the planning quantity minus the sum of performed_quantity over all of
     * its forms. Example: planning 100 with forms at 30 and 20 gives 100 - 50 = 50.
     */
    @Override
    public double getRemainingQuantityByPlanning(String planningGuid) {
        // The aggregate has no GROUP BY, so SQLite returns one row even when no form matches; the
        // limit of 1 does not change that.
        Cursor cursor = SQLite.select(
                PlanningEntry_Table.quantity.as("planning_quantity"),
                Method.sum(ServiceInspectionFormFilledEntry_Table.performed_quantity).as("performed_quantity")
        ).from(ServiceInspectionFormFilledEntry.class)
                .join(PlanningEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.guid.withTable().eq(ServiceInspectionFormFilledEntry_Table.planning_guid))
                .where(PlanningEntry_Table.guid.withTable().eq(planningGuid))
                .limit(1)
                .query();
        // The result of moveToFirst is not checked; the aggregate query always supplies a row to
        // read.
        cursor.moveToFirst();
        int planningQuantityIndex = cursor.getColumnIndex("planning_quantity");
        int performedQuantityIndex = cursor.getColumnIndex("performed_quantity");
        double planningQuantity = cursor.getDouble(planningQuantityIndex);
        double performedQuantity = cursor.getDouble(performedQuantityIndex);
        cursor.close();
        // A summed quantity of 0, including the case where no forms exist yet, falls back to the
        // planning row's own quantity. A missing planning gives 0.
        if (performedQuantity == 0) {
            PlanningEntry planningEntry = (PlanningEntry) SQLite.select()
                    .from(PlanningEntry.class)
                    .where(PlanningEntry_Table.guid.eq(planningGuid))
                    .querySingle();
            if (planningEntry != null) {
                return planningEntry.quantity;
            } else {
                return 0;
            }
        } else {
            // Can go negative when the forms together report more than was planned; no clamp is
            // applied.
            return planningQuantity - performedQuantity;
        }
    }

    /**
     * Counts distinct forms of a person on a construction site on the io scheduler and reports the
     * count on the main thread. The database handle is taken on the calling thread and used on the
     * io thread.
     */
    @Override
    public void countTotalByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, final Integer status, ServiceInspectionFormFilledRepository.CountServiceInspectionFormFilledByStatusCallback countServiceInspectionFormFilledByStatusCallback) {
        // Fetched eagerly and captured by the lambda below.
        DatabaseWrapper databaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        // A plain create Observable emits the count once and completes. Exceptions are printed and
        // forwarded as onError.
        Observable
                .create(subscriber -> {
                    try {
                        Integer totalCount = countServiceInspectionFormFilledByStatus(databaseWrapper, constructionSiteGuid, personGuid, status);
                        subscriber.onNext(totalCount);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object totalCount) -> {
                    // Only an Integer emission reaches the callback. The subscribe call passes no
                    // error handler, so the callback is not told of failures.
                    if (totalCount instanceof Integer) {
                        countServiceInspectionFormFilledByStatusCallback.onServiceInspectionsFormFilledLoaded((Integer) totalCount);
                    }
                });
    }

    /**
     * The base query always keeps forms with status 0 for the person on the site. DISTINCT on the
     * form guid stops the person join from counting a form twice. The status argument only picks
     * an extra end_at window: 4 and 5 add one, and any other value leaves the base count
     * unchanged.
     */
    private Integer countServiceInspectionFormFilledByStatus(DatabaseWrapper databaseWrapper, String constructionSiteGuid, String personGuid, Integer status) {
        // Counting starts from places so the site filter applies through planning, then forms,
        // then form people.
        Where totalQuery = SQLite
                .select(Method.count(ServiceInspectionFormFilledEntry_Table.guid.withTable().distinct()))
                .from(PlaceEntry.class)
                .innerJoin(PlanningEntry.class)
                .on(PlanningEntry_Table.place_guid.withTable().eq(PlaceEntry_Table.guid.withTable()))
                .innerJoin(ServiceInspectionFormFilledEntry.class)
                .on(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().eq(PlanningEntry_Table.guid.withTable()))
                .innerJoin(ServiceInspectionFormFilledPersonEntry.class)
                .on(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.withTable().eq(ServiceInspectionFormFilledEntry_Table.guid.withTable()))
                .where(PlaceEntry_Table.construction_site_guid.withTable().eq(constructionSiteGuid))
                .and(ServiceInspectionFormFilledEntry_Table.status.withTable().eq(0))
                .and(ServiceInspectionFormFilledPersonEntry_Table.person_guid.withTable().eq(personGuid));

        // status is compared after unboxing, so it must not be null. Value 4 keeps forms whose
        // end_at is earlier than the moment DateUtils gives for one day ago.
        if (status == 4) {
            totalQuery = totalQuery
                    .and(ServiceInspectionFormFilledEntry_Table.end_at.withTable().lessThan(DateUtils.longToSQLDate(DateUtils.getOneDayAgoInMillisAsString())));
        } else if (status == 5) {
            // Value 5 keeps forms whose end_at lies strictly between one day ago and three days
            // ahead. Both bounds are exclusive, so end_at exactly on a bound is left out.
            totalQuery = totalQuery
                    .and(ServiceInspectionFormFilledEntry_Table.end_at.withTable().greaterThan(DateUtils.longToSQLDate(DateUtils.getOneDayAgoInMillisAsString())))
                    .and(ServiceInspectionFormFilledEntry_Table.end_at.withTable().lessThan(DateUtils.longToSQLDate(DateUtils.getThreeDaysForwardInMillisAsString())));
        }

        // count returns a long, and it is narrowed to int for the callback.
        return (int) totalQuery.count(databaseWrapper);
    }

    /**
     * Loads the person's forms on a construction site as list DTOs, ordered by end_at ascending,
     * with the status filter from the getParameters overload. The query runs on io, and the result
     * goes through onListLoaded on the main thread.
     */
    @Override
    public void allByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, final Integer status, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> loadLocalListCallback) {
        DatabaseWrapper databaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        // Pattern slots: {0} is the status for which the percentage is computed (0), {1} the site
        // guid, {2} the person guid, {3} and {4} the optional status and end_at clauses. DISTINCT
        // stops the join with form people from repeating a form. Rows whose status is not {0} get
        // 100. pl.description and serv.title are left unaliased and read back by those bare names.
        final String query = MessageFormat.format("select distinct s.guid as siff_guid," +
                        "             s.verified_unit as verified_unit," +
                        "     s.performed_quantity as performed_quantity," +
                        "             s.status as status," +
                        "             s.has_sync_error as has_sync_error," +
                        "             s.id as id," +
                        "     s.planning_guid as planning_guid," +
                        "             p.quantity as quantity," +
                        "     p.guid, pl.description, serv.title," +
                        "     s.begin_at as begin_at, s.end_at as end_at," +
                        "             (case when s.status = {0} then (select count(*) + ( select count(*) from verified_methods " +
                        "     inner join inspections_data " +
                        "     on inspections_data.verified_method_guid = verified_methods.guid " +
                        "     where inspections_data.inspection_parent_guid = inspections_data.guid AND verified_methods.service_inspection_form_filled_guid = s.guid  and inspections_data.situation = 2 )" +
                        " as total " +
                        "    from verified_methods " +
                        "     inner join inspections_data " +
                        "     on inspections_data.verified_method_guid = verified_methods.guid " +
                        "     where verified_methods.service_inspection_form_filled_guid= s.guid and inspections_data.situation = 2) * 100 / (" +
                        "             SELECT count(*) " +
                        "     FROM verified_methods " +
                        "     WHERE verified_methods.service_inspection_form_filled_guid = s.guid AND verified_methods.not_applicable = 0 " +
                        " ) else 100 end) as realPerformedPercentage " +
                        "    from service_inspections_form_filled s " +
                        "    inner join plannings p on s.planning_guid = p.guid " +
                        "    INNER JOIN services serv ON serv.guid = p.service_guid " +
                        "    inner join places pl on p.place_guid = pl.guid " +
                        "    inner join service_inspection_form_filled_people sp on s.guid = sp.service_inspection_form_filled_guid " +
                        "    where pl.construction_site_guid = ''{1}'' AND sp.person_guid = ''{2}'' {3} {4} ORDER BY s.end_at ASC;", getParameters(personGuid, constructionSiteGuid, status).toArray());

        // The subscribe call has no error handler, so a failed query never reaches the callback.
        Observable.fromCallable(() -> getServiceInspectionsFormFilledDtos(databaseWrapper, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dtos -> onListLoaded(dtos, loadLocalListCallback));
    }

    /**
     * Same query shape as allByPersonAndConstructionSiteAndStatus, limited to forms with
     * has_sync_error = 1. Passing a null status leaves {3} and {4} empty, so forms of every status
     * are listed.
     */
    @Override
    public void allByPersonAndConstructionSiteWithSyncError(String personGuid, String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> loadLocalListCallback) {
        DatabaseWrapper databaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        // Only the WHERE differs from the status variant: s.has_sync_error = 1 comes first. The
        // percentage expression and the person and site filters are the same.
        final String query =
                MessageFormat.format("SELECT DISTINCT s.guid AS siff_guid, " +
                        "            s.verified_unit AS verified_unit, " +
                        "    s.performed_quantity AS performed_quantity, " +
                        "            s.status AS status, " +
                        "            s.has_sync_error AS has_sync_error, " +
                        "            s.id AS id, " +
                        "    s.planning_guid AS planning_guid, " +
                        "            p.quantity AS quantity, " +
                        "    p.guid, pl.description, serv.title, " +
                        "    s.begin_at AS begin_at, s.end_at AS end_at, " +
                        "            (CASE WHEN s.status = {0} THEN (SELECT count(*) + ( select count(*) FROM verified_methods " +
                        "     INNER JOIN inspections_data " +
                        "     ON inspections_data.verified_method_guid = verified_methods.guid " +
                        "     WHERE inspections_data.inspection_parent_guid = inspections_data.guid AND verified_methods.service_inspection_form_filled_guid = s.guid AND inspections_data.situation = 2 )" +
                        " AS total " +
                        "    FROM verified_methods " +
                        "     INNER JOIN inspections_data " +
                        "     ON inspections_data.verified_method_guid = verified_methods.guid " +
                        "     WHERE verified_methods.service_inspection_form_filled_guid= s.guid AND inspections_data.situation = 2) * 100 / (" +
                        "             SELECT count(*) " +
                        "     FROM verified_methods " +
                        "     WHERE verified_methods.service_inspection_form_filled_guid = s.guid AND verified_methods.not_applicable = 0 " +
                        " ) else 100 end) AS realPerformedPercentage " +
                        "    FROM service_inspections_form_filled s " +
                        "    INNER JOIN plannings p ON s.planning_guid = p.guid " +
                        "    INNER JOIN services serv ON serv.guid = p.service_guid " +
                        "    INNER JOIN places pl ON p.place_guid = pl.guid " +
                        "    INNER JOIN service_inspection_form_filled_people sp ON s.guid = sp.service_inspection_form_filled_guid " +
                        "    WHERE s.has_sync_error = 1 AND pl.construction_site_guid = ''{1}'' AND sp.person_guid = ''{2}'' {3} {4} ORDER BY s.end_at ASC;", getParameters(personGuid, constructionSiteGuid, null).toArray());

        // Runs on io with no error handler; results go through onListLoaded on the main thread.
        Observable.fromCallable(() -> getServiceInspectionsFormFilledDtos(databaseWrapper, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dtos -> onListLoaded(dtos, loadLocalListCallback));
    }

    /** An empty result goes to emptyList, as the screens' empty states expect; others to onSuccess. */
    private static void onListLoaded(List<ServiceInspectionFormFilledDto> dtos, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        if (dtos.isEmpty()) {
            callback.emptyList();
        } else {
            callback.onSuccess(dtos);
        }
    }

    /**
     * Arguments for the person and site queries. {0} is fixed at 0, the status that gets a
     * computed percentage. {1} is the site guid and {2} the person guid, both placed between
     * quotes in the pattern. {3} and {4} are SQL fragments chosen from the status.
     */
    private List<Serializable> getParameters(String personGuid, String constructionSiteGuid, Integer status) {
        List<Serializable> parameters = new ArrayList<>();
        // MessageFormat prints the Integer 0 as "0", so the pattern reads s.status = 0.
        parameters.add(0);
        parameters.add(constructionSiteGuid);
        parameters.add(personGuid);

        // A null status leaves both fragments empty, so no status or date filter is added.
        Optional.ofNullable(status).ifPresentOrElse(value -> {
            // Values 4 and 5 keep the default complement1 and so also require status 0; only
            // complement2 differs between them.
            String complement1 = "AND s.status = 0", complement2 = "";
            switch (value) {
                case 4:
                    complement2 = "AND s.end_at < " + DateUtils.getOneDayAgoInMillisAsString();
                    break;
                case 5:
                    complement2 = "AND s.end_at > " + DateUtils.getOneDayAgoInMillisAsString() +
                            " AND s.end_at < " + DateUtils.getThreeDaysForwardInMillisAsString();
                    break;
                // Any other value filters on that status directly and adds no date window.
                // Example: 2 gives "AND s.status = 2".
                default:
                    complement1 = "AND s.status = " + value;
                    break;
            }
            parameters.add(complement1);
            parameters.add(complement2);
        }, () -> {
            parameters.add("");
            parameters.add("");
        });
        return parameters;
    }

    /**
     * Runs a fully formatted raw query and maps every row to the long list DTO, with place,
     * service, dates and planning guid.
     */
    private List<ServiceInspectionFormFilledDto> getServiceInspectionsFormFilledDtos(DatabaseWrapper databaseWrapper, String query) {
        // The query text already holds every value, so no bind arguments are passed.
        Cursor cursor = databaseWrapper.rawQuery(query, new String[]{});
        List<ServiceInspectionFormFilledDto> serviceInspectionsFormFilledDto = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                int siff_guidIndex = cursor.getColumnIndex("siff_guid");
                int verified_unitIndex = cursor.getColumnIndex("verified_unit");
                int performed_quantityIndex = cursor.getColumnIndex("performed_quantity");
                int statusIndex = cursor.getColumnIndex("status");
                int quantityIndex = cursor.getColumnIndex("quantity");
                int idIndex = cursor.getColumnIndex("id");
                int realPerformedPercentageIndex = cursor.getColumnIndex("realPerformedPercentage");
                // description and title are the bare place and service columns the callers select
                // without aliases. Renaming them in those queries would make these lookups return
                // -1.
                int placeDescriptionIndex = cursor.getColumnIndex("description");
                int serviceTitleIndex = cursor.getColumnIndex("title");
                int beginAtIndex = cursor.getColumnIndex("begin_at");
                int endAtIndex = cursor.getColumnIndex("end_at");
                int planningGuidIndex = cursor.getColumnIndex("planning_guid");
                int hasSyncErrorIndex = cursor.getColumnIndex("has_sync_error");
                String siff_guidValue = cursor.getString(siff_guidIndex);
                String verified_unitValue = cursor.getString(verified_unitIndex);
                Float performed_quantityValue = cursor.getFloat(performed_quantityIndex);
                int idValue = cursor.getInt(idIndex);
                Integer statusValue = cursor.getInt(statusIndex);
                String placeDescription = cursor.getString(placeDescriptionIndex);
                String serviceTitle = cursor.getString(serviceTitleIndex);
                String planningGuid = cursor.getString(planningGuidIndex);
                // begin_at and end_at are read as longs and turned into Date objects through
                // DateUtils.
                Long beginAt = cursor.getLong(beginAtIndex);
                Long endAt = cursor.getLong(endAtIndex);
                Date beginDate = DateUtils.longToDate(beginAt);
                Date endDate = DateUtils.longToDate(endAt);
                Float quantityValue = cursor.getFloat(quantityIndex);
                Integer realPerformedPercentage = cursor.getInt(realPerformedPercentageIndex);
                // The SQL percentage can pass 100, since its numerator adds a second count to the
                // first, so it is capped here. Example: 6 counted rows against 4 applicable
                // methods gives 150, shown as 100.
                if (realPerformedPercentage > 100) {
                    realPerformedPercentage = 100;
                }
                // Only the value 1 counts as a sync error.
                boolean hasSyncError = cursor.getShort(hasSyncErrorIndex) == 1;

                ServiceInspectionFormFilledDto serviceInspectionFormFilledDto =
                        new ServiceInspectionFormFilledDto(siff_guidValue, verified_unitValue, performed_quantityValue, statusValue, quantityValue, idValue, false, realPerformedPercentage, placeDescription, serviceTitle, beginDate, endDate, planningGuid, hasSyncError);
                serviceInspectionsFormFilledDto.add(serviceInspectionFormFilledDto);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return serviceInspectionsFormFilledDto;
    }

    /**
     * A null status returns an empty list without querying. Otherwise forms come back ordered by
     * end_at ascending.
     */
    @Override
    public List<ServiceInspectionFormFilled> findAllByStatus(Integer status) {
        if (status == null) return new ArrayList<>();
        return ServiceInspectionFormFilledConverter.convertEntriesToEntities(SQLite
                .select()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.status.withTable().eq(status))
                .orderBy(ServiceInspectionFormFilledEntry_Table.end_at.withTable(), true).queryList());
    }

    /**
     * Runs synchronously on the caller's thread. Arguments are built first, then the query pattern
     * from the status, type and date range. MessageFormat merges them and the rows become
     * OmniSearchResponseEntity objects. An empty result, or a runtime error while reading rows,
     * reports emptyList.
     */
    @Override
    public void omniSearchEntityListByOmniSearchConstraints(String constructionSiteGuid, String searchText, OmniSearchFilterStatusEnum statusEnum, OmniSearchFilterTypeEnum typeEnum,
                                                            String problemDescription, Date initialDate, Date finalDate, BaseLocalDataSource.LoadLocalListCallback<OmniSearchResponseEntity> omniSearchResponseEntityListCallback) {
        DatabaseWrapper databaseWrapper = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        // The array length must match the highest placeholder in the pattern: {0} and {1}, plus
        // {2} only for PROBLEMS_IDENTIFIED.
        Object[] arguments = getQueryArguments(constructionSiteGuid, searchText, problemDescription, typeEnum);
        // The pattern still holds doubled quotes and {n} slots. Formatting must happen after all
        // its pieces are joined, since the group-by part can refer to {1} or {2}.
        String query = getQuery(statusEnum, typeEnum, initialDate, finalDate);
        // MessageFormat strips quote escaping only from the pattern and inserts argument values as
        // they are. That is why the arguments are escaped for SQL beforehand.
        query = MessageFormat.format(query, arguments);
        // An error thrown by rawQuery itself is outside the try below and reaches the caller.
        Cursor cursor = databaseWrapper.rawQuery(query, new String[]{});
        List<OmniSearchResponseEntity> omniSearchResponseEntities = new ArrayList<>();
        // Catches only RuntimeException, which includes SQLite errors raised while moving the
        // cursor.
        try {
            if (cursor.moveToFirst()) {
                do {
                    OmniSearchResponseEntity omniSearchResponseEntity = getOmniSearchResponseEntityFromCursor(cursor);
                    omniSearchResponseEntities.add(omniSearchResponseEntity);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (omniSearchResponseEntities.isEmpty()) {
                omniSearchResponseEntityListCallback.emptyList();
            } else {
                omniSearchResponseEntityListCallback.onSuccess(omniSearchResponseEntities);
            }
        } catch (RuntimeException error) {
            // On error the cursor stays open, since close sits inside the try.
            omniSearchResponseEntityListCallback.emptyList();
        }
    }

    /**
     * Looks up the verified method's form guid, then loads that form. Returns null when the
     * verified method does not exist.
     */
    @Override
    public ServiceInspectionFormFilled findByVerifiedMethod(String verifiedMethodGuid) {
        // Only the foreign key column is selected, so the entry carries just that field.
        VerifiedMethodEntry verifiedMethodEntry = (VerifiedMethodEntry) SQLite
                .select(VerifiedMethodEntry_Table.service_inspection_form_filled_guid)
                .from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.guid.eq(verifiedMethodGuid))
                .querySingle();
        // Checked before the second query because the guid is read from this entry.
        if (verifiedMethodEntry == null) return null;
        return ServiceInspectionFormFilledConverter.convertEntryToEntity((ServiceInspectionFormFilledEntry) SQLite
                .select()
                .from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(verifiedMethodEntry.service_inspection_form_filled_guid))
                .querySingle());
    }

    /**
     * Follows dynamic value to inspection data to verified method, then delegates to
     * findByVerifiedMethod. Both intermediate rows are expected to exist, as their fields are read
     * directly without a null check.
     */
    @Override
    public ServiceInspectionFormFilled findByDynamicValue(String dynamicValueGuid) {
        // Selects only inspection_data_guid, which getInspectionDataGuid returns below.
        DynamicValueEntry dynamicValueEntry = (DynamicValueEntry) SQLite
                .select(DynamicValueEntry_Table.inspection_data_guid)
                .from(DynamicValueEntry.class)
                .where(DynamicValueEntry_Table.guid.eq(dynamicValueGuid))
                .querySingle();

        // Selects only verified_method_guid, which is then handed to findByVerifiedMethod.
        InspectionDataEntry inspectionDataEntry = (InspectionDataEntry) SQLite
                .select(InspectionDataEntry_Table.verified_method_guid)
                .from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.eq(dynamicValueEntry.getInspectionDataGuid()))
                .querySingle();

        // findByVerifiedMethod returns null when the verified method row is missing.
        return findByVerifiedMethod(inspectionDataEntry.verified_method_guid);
    }

    /**
     * Clears has_sync_error on every flagged form. async() returns before the update runs, so a
     * read right after this call can still see the old flags.
     */
    @Override
    public void markAllWithoutSyncError() {
        // The where clause limits the update to rows currently flagged true.
        SQLite
                .update(ServiceInspectionFormFilledEntry.class)
                .set(ServiceInspectionFormFilledEntry_Table.has_sync_error.eq(false))
                .where(ServiceInspectionFormFilledEntry_Table.has_sync_error.eq(true))
                .async()
                .execute();
    }

    /**
     * Builds the MessageFormat arguments for the omni-search query. {0} is the site guid. For
     * PROBLEMS_IDENTIFIED, {1} is the problemDescription argument and {2} the search pattern; for
     * every other type {1} is the search pattern.
     */
    private Object[] getQueryArguments(String constructionSiteGuid, String text, String oneMoreProblemDescription, OmniSearchFilterTypeEnum typeEnum) {
        Object[] arguments = new Object[getQueryArgumentsSize(typeEnum)];
        // Every type except SIFF_ID becomes a lowercase LIKE pattern, matching the LOWER(...)
        // columns in the where clauses. Example: "Wall" becomes "%wall%". SIFF_ID keeps the text
        // as typed for an exact id match. searchText must be non-null for every type other than
        // SIFF_ID, since it is lowercased.
        if (typeEnum != OmniSearchFilterTypeEnum.SIFF_ID) {
            text = "%" + text.toLowerCase() + "%";
        }
        // the search text and the guids are placed inside quoted SQL literals
        text = escapeQuotes(text);
        // Example: a value O'Neil becomes O''Neil, which SQLite reads inside '...' as O'Neil.
        arguments[0] = escapeQuotes(constructionSiteGuid);
        // For this type the where clause compares {1} with siffp.person_guid, and the HAVING
        // clause matches {2} against the inspection data description.
        if (typeEnum == OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED) {
            arguments[1] = escapeQuotes(oneMoreProblemDescription);
            arguments[2] = text;
        } else {
            arguments[1] = text;
        }
        return arguments;
    }

    /**
     * Doubles each single quote, the SQL escape inside a quoted literal. Null passes through as
     * null.
     */
    private String escapeQuotes(String value) {
        return value != null ? value.replace("'", "''") : null;
    }

    /**
     * Must stay in step with the placeholders getQuery emits; only PROBLEMS_IDENTIFIED uses a
     * third slot.
     */
    private int getQueryArgumentsSize(OmniSearchFilterTypeEnum typeEnum) {
        return typeEnum == OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED ? 3 : 2;
    }

    /**
     * Joins the base select, the type's extra columns, fixed joins, the type's joins, the where
     * clause, the status filter and the group-by/having, in that order. The status clause starts
     * with AND, so it must follow the where clause and come before GROUP BY.
     */
    private String getQuery(OmniSearchFilterStatusEnum statusEnum, OmniSearchFilterTypeEnum typeEnum, Date initialDate, Date finalDate) {
        // The base joins go through form people and people, so a form with several people rows can
        // appear once per person. The where clause narrows this to siffp.in_charge = 1.
        final String selectQuery = "SELECT siff.guid, siff.status,\n" +
                "       siff.begin_at, siff.end_at,\n" +
                "       siff.verified_unit,\n" +
                "       siff.has_sync_error, siff.id,\n" +
                "       services.title AS service_title,\n" +
                "       places.description AS place_description,\n" +
                "       people.full_name AS responsible_name\n" +
                getOmniSearchSelectClauseBySearchType(typeEnum)
                + "FROM service_inspections_form_filled AS siff\n" +
                "INNER JOIN service_inspections_form ON siff.service_inspection_form_guid = service_inspections_form.guid\n" +
                "INNER JOIN services ON service_inspections_form.service_guid = services.guid\n" +
                "INNER JOIN plannings ON siff.planning_guid = plannings.guid\n" +
                "INNER JOIN places ON plannings.place_guid = places.guid\n" +
                "INNER JOIN service_inspection_form_filled_people siffp ON siff.guid = siffp.service_inspection_form_filled_guid\n" +
                "INNER JOIN people ON siffp.person_guid = people.guid\n"
                + getOmniSearchInnerJoinClauseBySearchType(typeEnum)
                + getOmniSearchWhereClauseBySearchTypeAndTimeRange(typeEnum, initialDate, finalDate)
                + getOmniSearchWhereClauseBySearchStatus(statusEnum)
                + getGroupByAndHavingClauseBySearchTypeAndTimeRange(typeEnum, initialDate, finalDate);
        // One trailing semicolon closes the whole statement.
        return selectQuery + ";";
    }

    /**
     * Each fragment starts with a comma so it continues the base select list, and the aliases
     * match the optional columns read by getOmniSearchResponseEntityFromCursor. Types without a
     * case, and a null type, add nothing, and those columns are then missing from the cursor.
     */
    private String getOmniSearchSelectClauseBySearchType(OmniSearchFilterTypeEnum typeEnum) {
        // Objects.equals guards the switch, which would throw on a null enum.
        if (Objects.equals(typeEnum, null)) return "";
        switch (typeEnum) {
            case ITEM:
                return "," +
                        "item.description AS item_description\n";
            case METHOD_ITEM:
                return "," +
                        "item.description AS item_description,\n" +
                        "method_items.description AS method_description\n";
            case INSPECTION_DATA:
                return "," +
                        "item.description             AS item_description,\n" +
                        "method_items.description     AS method_description,\n" +
                        "inspections_data.description AS inspection_data_description,\n" +
                        "dynamic_standard_value.value AS dynamic_standard_value,\n" +
                        "dynamic_multiple_value.value AS dynamic_multiple_value\n";
            case UNCONFORMITIES:
            // Unconformities and problems share the same extra columns: item, method and
            // inspection data description.
            case PROBLEMS_IDENTIFIED:
                return "," +
                        "item.description AS item_description,\n" +
                        "method_items.description AS method_description,\n" +
                        "inspections_data.description AS inspection_data_description\n";
        }
        return "";
    }

    /**
     * Adds the tables whose columns the select and where parts of each type refer to. ITEM and
     * METHOD_ITEM reach items through the form template, while the inspection types go through the
     * verified methods of the filled form.
     */
    private String getOmniSearchInnerJoinClauseBySearchType(OmniSearchFilterTypeEnum typeEnum) {
        if (Objects.equals(typeEnum, null)) return "";
        switch (typeEnum) {
            case ITEM:
                return "INNER JOIN service_inspections_form_item AS item ON service_inspections_form.guid = item.service_inspection_form_guid\n";
            case METHOD_ITEM:
                return "INNER JOIN service_inspections_form_item AS item ON service_inspections_form.guid = item.service_inspection_form_guid\n" +
                        "INNER JOIN method_items ON item.guid = method_items.item_guid\n";
            // The dynamic values are LEFT JOINed so inspection data without dynamic values still
            // appears. Multiple-choice values are resolved through possible values, standard
            // values read directly, and each carries its field's "order", quoted because order is
            // an SQL keyword.
            case INSPECTION_DATA:
                return "INNER JOIN verified_methods ON verified_methods.service_inspection_form_filled_guid = siff.guid\n" +
                        "INNER JOIN inspections_data ON inspections_data.verified_method_guid = verified_methods.guid\n" +
                        "INNER JOIN method_items ON method_items.guid = verified_methods.method_item_guid\n" +
                        "INNER JOIN service_inspections_form_item AS item\n" +
                        "           ON item.guid = method_items.item_guid\n" +
                        "LEFT JOIN dynamic_values ON inspections_data.guid = dynamic_values.inspection_data_guid\n" +
                        "LEFT JOIN (SELECT inner_possible_values.value                      AS value,\n" +
                        "                  inner_possible_dynamic_values.dynamic_value_guid AS guid,\n" +
                        "                  dynamic_fields.\"order\"                           AS \"order\"\n" +
                        "           FROM possible_values AS inner_possible_values\n" +
                        "                    INNER JOIN possible_dynamic_values AS inner_possible_dynamic_values\n" +
                        "                               ON inner_possible_dynamic_values.possible_value_guid =\n" +
                        "                                  inner_possible_values.guid\n" +
                        "                    INNER JOIN dynamic_fields\n" +
                        "                        ON dynamic_fields.guid = inner_possible_values.dynamic_field_guid) AS dynamic_multiple_value\n" +
                        "          ON dynamic_multiple_value.guid = dynamic_values.guid\n" +
                        "LEFT JOIN (SELECT inner_dynamic_value.value    AS value,\n" +
                        "                  inner_dynamic_value.guid     AS guid,\n" +
                        "                  inner_dynamic_fields.\"order\" AS \"order\"\n" +
                        "           FROM dynamic_values AS inner_dynamic_value\n" +
                        "                    INNER JOIN dynamic_fields AS inner_dynamic_fields\n" +
                        "                               ON inner_dynamic_fields.guid = inner_dynamic_value.dynamic_field_guid) AS dynamic_standard_value\n" +
                        "          ON dynamic_standard_value.guid = dynamic_values.guid\n";
            // The same joins as INSPECTION_DATA, without the dynamic value tables. The leading
            // space is harmless in the joined SQL.
            case PROBLEMS_IDENTIFIED:
            case UNCONFORMITIES:
                return " INNER JOIN verified_methods ON verified_methods.service_inspection_form_filled_guid = siff.guid\n" +
                        "INNER JOIN inspections_data ON inspections_data.verified_method_guid = verified_methods.guid\n" +
                        "INNER JOIN method_items ON method_items.guid = verified_methods.method_item_guid\n" +
                        "INNER JOIN service_inspections_form_item AS item\n" +
                        "ON item.guid = method_items.item_guid\n";
        }
        return "";
    }

    /**
     * Adds one AND on siff.status: IN_PROGRESS is 0, FINISHED 1, APPROVED 2, SUBMITTED 3. A null
     * status adds nothing, and an enum value without a case adds only the newline.
     */
    private String getOmniSearchWhereClauseBySearchStatus(OmniSearchFilterStatusEnum statusEnum) {
        if (Objects.equals(statusEnum, null)) return "";
        String statusClause = "";
        switch (statusEnum) {
            case IN_PROGRESS:
                statusClause = "AND siff.status = 0 ";
                break;
            case FINISHED:
                statusClause = "AND siff.status = 1 ";
                break;
            case APPROVED:
                statusClause = "AND siff.status = 2 ";
                break;
            case SUBMITTED:
                statusClause = "AND siff.status = 3 ";
                break;
        }
        // The newline keeps this fragment apart from the group-by part that follows.
        statusClause += "\n";
        return statusClause;
    }

    /**
     * Every where clause keeps only rows whose person is in charge and whose place is on site {0}.
     * The type decides which column is matched against {1}, and the date range adds a window on
     * the form or on its inspection data.
     */
    private String getOmniSearchWhereClauseBySearchTypeAndTimeRange(OmniSearchFilterTypeEnum typeEnum, Date initialDate, Date finalDate) {
        // The default for types without a case below, such as UNCONFORMITIES; their text filter
        // lives in the HAVING clause instead.
        String whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n";
        // With no type there is no text filter, only the optional date window on the form's begin
        // or end.
        if (Objects.equals(typeEnum, null)) {
            if (initialDate != null && finalDate != null) {
                long initialTimeMillis = initialDate.getTime();
                // The upper bound comes from DateUtils for finalDate, while initialDate is used as
                // given.
                long finalTimeMillis = DateUtils.getLastMinuteOfTheDayAsTimeMillis(finalDate);
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND ((siff.begin_at >= " +
                        initialTimeMillis +
                        " AND siff.begin_at <= " +
                        finalTimeMillis +
                        ") OR (siff.end_at >= " +
                        initialTimeMillis +
                        " AND siff.end_at <= " +
                        finalTimeMillis + "))";
            }
            whereClause += "\n";
            return whereClause;
        }
        // Each LIKE compares a lowercased column with the lowercased pattern from
        // getQueryArguments, so matching ignores case.
        switch (typeEnum) {
            case ITEM:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND LOWER(item.description) like ''{1}'' ";
                break;
            case METHOD_ITEM:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND LOWER(method_items.description) like ''{1}'' ";
                break;
            case INSPECTION_DATA:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND (LOWER(inspections_data.description) like ''{1}''\n" +
                        "OR LOWER(dynamic_standard_value.value) like ''{1}''\n" +
                        "OR LOWER(dynamic_multiple_value.value) like ''{1}'') ";
                break;
            // Compares siffp.person_guid with {1}, which getQueryArguments fills from the
            // problemDescription argument for this type.
            case PROBLEMS_IDENTIFIED:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND siffp.person_guid = ''{1}'' ";
                break;
            case VERIFIED_UNIT:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND LOWER(verified_unit) like ''{1}'' ";
                break;
            case SERVICE:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND LOWER(services.title) like ''{1}'' ";
                break;
            case PLACE:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND LOWER(places.description) like ''{1}'' ";
                break;
            // An exact comparison of the id with the quoted text, with no wildcards.
            case SIFF_ID:
                whereClause = "WHERE siffp.in_charge = 1 AND places.construction_site_guid = ''{0}'' \n" +
                        "AND siff.id = ''{1}'' ";
                break;
        }
        // The date filter only applies when both dates are given; a single date is ignored.
        // Example: bounds 1000 and 5000 keep a form when begin_at or end_at falls in [1000, 5000].
        if (initialDate != null && finalDate != null) {
            long initialTimeMillis = initialDate.getTime();
            long finalTimeMillis = DateUtils.getLastMinuteOfTheDayAsTimeMillis(finalDate);
            if (typeEnum == OmniSearchFilterTypeEnum.INSPECTION_DATA) {
                whereClause += getDateConstraintsForInspectionsData(initialTimeMillis, finalTimeMillis);
            } else if (isProblemsIdentifiedOrUnconformities(typeEnum)) {
                whereClause += "";
            } else {
                whereClause += "AND ((siff.begin_at >= " +
                        initialTimeMillis +
                        " AND siff.begin_at <= " +
                        finalTimeMillis +
                        ") OR (siff.end_at >= " +
                        initialTimeMillis +
                        " AND siff.end_at <= " +
                        finalTimeMillis + "))";
            }
        }
        whereClause += "\n";
        return whereClause;
    }

    /**
     * Also used by getGroupByAndHavingClauseBySearchTypeAndTimeRange to decide where the date
     * window goes.
     */
    public boolean isProblemsIdentifiedOrUnconformities(OmniSearchFilterTypeEnum typeEnum) {
        return typeEnum == OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED || typeEnum == OmniSearchFilterTypeEnum.UNCONFORMITIES;
    }

    /**
     * Keeps inspection data whose created_at, inspectable_at or deadline_at falls inside the
     * closed range. Any one of the three is enough.
     */
    private String getDateConstraintsForInspectionsData(long initialTimeMillis, long finalTimeMillis) {
        return "AND ((inspections_data.created_at >= " +
                initialTimeMillis +
                " AND inspections_data.created_at <= " +
                finalTimeMillis +
                ")\n" +
                "  OR (inspections_data.inspectable_at >= " +
                initialTimeMillis +
                " AND inspections_data.inspectable_at <= " +
                finalTimeMillis +
                ")\n" +
                "  OR (inspections_data.deadline_at >= " +
                initialTimeMillis +
                " AND inspections_data.deadline_at <= " +
                finalTimeMillis + "))";
    }

    /**
     * Groups rows and filters the groups per type. Only PROBLEMS_IDENTIFIED, UNCONFORMITIES and
     * INSPECTION_DATA group; other types return an empty string.
     */
    private String getGroupByAndHavingClauseBySearchTypeAndTimeRange(OmniSearchFilterTypeEnum typeEnum, Date initialDate, Date finalDate) {
        String groupByClause = "";
        // Groups per verified method. The HAVING requires a non-zero MAX(created_at), situation 1
        // and a description like {2}, which is the search pattern for this type.
        if (typeEnum == OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED) {
            groupByClause = "GROUP BY verified_methods.guid\n" +
                    "  HAVING MAX(inspections_data.created_at) AND inspections_data.situation = 1\n" +
                    "    AND LOWER(inspections_data.description) like ''{2}'' \n";
        } else if (typeEnum == OmniSearchFilterTypeEnum.UNCONFORMITIES) {
            // Same grouping as problems identified, but the description pattern is {1}, since this
            // type has only two arguments.
            groupByClause = "GROUP BY verified_methods.guid\n" +
                    "  HAVING MAX(inspections_data.created_at) AND inspections_data.situation = 1\n" +
                    "    AND LOWER(inspections_data.description) like ''{1}'' \n";
        } else if (typeEnum == OmniSearchFilterTypeEnum.INSPECTION_DATA) {
            // Groups per inspection data. Two-argument MIN is SQLite's scalar minimum of the two
            // aggregate orders. The clause already ends with a semicolon before getQuery appends
            // its own.
            groupByClause = "GROUP BY inspections_data.guid\n" +
                    "HAVING MIN(MIN(dynamic_multiple_value.\"order\"), MIN(dynamic_standard_value.\"order\"))\n" +
                    "    OR dynamic_standard_value.guid IS NULL\n" +
                    "    OR dynamic_multiple_value.guid IS NULL; \n";
        }
        // For problems and unconformities the date window goes after the HAVING conditions, and it
        // starts with AND so it joins them.
        if (isProblemsIdentifiedOrUnconformities(typeEnum) && initialDate != null && finalDate != null) {
            groupByClause += getDateConstraintsForInspectionsData(initialDate.getTime(), DateUtils.getLastMinuteOfTheDayAsTimeMillis(finalDate));
        }
        return groupByClause;
    }

    /**
     * Maps one omni-search row to a response entity. Optional columns that the chosen type does
     * not select have index -1 and become null.
     */
    private OmniSearchResponseEntity getOmniSearchResponseEntityFromCursor(Cursor cursor) {
        int indexId = cursor.getColumnIndex("guid");
        int indexStatus = cursor.getColumnIndex("status");
        int indexServiceInspectionFormFilledId = cursor.getColumnIndex("id");
        int indexBeginAt = cursor.getColumnIndex("begin_at");
        int indexEndAt = cursor.getColumnIndex("end_at");
        int indexServiceTitle = cursor.getColumnIndex("service_title");
        int indexPlaceDescription = cursor.getColumnIndex("place_description");
        int indexResponsibleName = cursor.getColumnIndex("responsible_name");
        int indexVerifiedUnit = cursor.getColumnIndex("verified_unit");
        int indexItemDescription = cursor.getColumnIndex("item_description");
        int indexMethodDescription = cursor.getColumnIndex("method_description");
        int indexInspectionDataDescription = cursor.getColumnIndex("inspection_data_description");
        int indexDynamicStandardValue = cursor.getColumnIndex("dynamic_standard_value");
        int indexDynamicMultipleValue = cursor.getColumnIndex("dynamic_multiple_value");

        String id = cursor.getString(indexId);
        int status = cursor.getInt(indexStatus);
        int serviceInspectionFormFilledId = cursor.getInt(indexServiceInspectionFormFilledId);
        String verifiedUnit = cursor.getString(indexVerifiedUnit);
        String serviceTitle = cursor.getString(indexServiceTitle);
        String placeDescription = cursor.getString(indexPlaceDescription);
        String responsibleName = cursor.getString(indexResponsibleName);
        // getColumnIndex returns -1 for absent columns; the check avoids reading a column that is
        // not in the cursor.
        String itemDescription = indexItemDescription != -1 ? cursor.getString(indexItemDescription) : null;
        String methodDescription = indexMethodDescription != -1 ? cursor.getString(indexMethodDescription) : null;
        String inspectionDescription = indexInspectionDataDescription != -1 ? cursor.getString(indexInspectionDataDescription) : null;
        String dynamicStandardValue = indexDynamicStandardValue != -1 ? cursor.getString(indexDynamicStandardValue) : null;
        String dynamicMultipleValue = indexDynamicMultipleValue != -1 ? cursor.getString(indexDynamicMultipleValue) : null;
        // Collapses the three optional text columns into the one description the entity stores.
        String inspectionDataDescription = getInspectionDataDescription(inspectionDescription, dynamicStandardValue, dynamicMultipleValue);

        // begin_at and end_at are read as text and converted to java.sql.Date through SQLUtils.
        java.sql.Date initialDate = SQLUtils.stringLongToSQLDate(cursor.getString(indexBeginAt));
        java.sql.Date finalDate = SQLUtils.stringLongToSQLDate(cursor.getString(indexEndAt));

        return new OmniSearchResponseEntity(id, status, serviceInspectionFormFilledId, initialDate, finalDate, serviceTitle, placeDescription, responsibleName, verifiedUnit, itemDescription, methodDescription, inspectionDataDescription);
    }

    /**
     * Writes the entity's id onto the stored row with the same guid, in its own transaction. No
     * other column changes.
     */
    @Override
    public void setIdAfterSync(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
            SQLite.update(ServiceInspectionFormFilledEntry.class)
                    .set(ServiceInspectionFormFilledEntry_Table.id.eq(serviceInspectionFormFilled.getId()))
                    .where(ServiceInspectionFormFilledEntry_Table.guid.eq(serviceInspectionFormFilled.getGuid()))
                    .execute();
        });
    }

    /**
     * Flags the stored row with the entity's guid as having a sync error. markAllWithoutSyncError
     * is the only method here that clears the flag.
     */
    @Override
    public void setHasSyncErrorAfterSync(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
            SQLite.update(ServiceInspectionFormFilledEntry.class)
                    .set(ServiceInspectionFormFilledEntry_Table.has_sync_error.eq(true))
                    .where(ServiceInspectionFormFilledEntry_Table.guid.eq(serviceInspectionFormFilled.getGuid()))
                    .execute();
        });
    }

    /**
     * Empties the forms table only. Rows in related tables such as verified methods or form people
     * are not deleted by this call.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite
                .delete()
                .from(ServiceInspectionFormFilledEntry.class)
                .execute();
    }

    /**
     * Picks the text to show: a standard dynamic value first, then a multiple-choice one, else the
     * inspection data description. Example: standard null and multiple "B" gives "B".
     */
    private String getInspectionDataDescription(String inspectionDataDescription, String dynamicStandardValue, String dynamicMultipleValue) {
        if (dynamicStandardValue == null && dynamicMultipleValue == null) return inspectionDataDescription;
        if (dynamicStandardValue != null) return dynamicStandardValue;
        return dynamicMultipleValue;
    }
}
