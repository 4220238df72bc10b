/*
 * Stores unit-of-measurement records in the local DBFlow database and reads back the one linked to
 * a planning. Domain UnitMeasurement objects become UnitMeasurementEntry rows through
 * UnitMeasurementConverter before saving, and saveMany wraps repeated save calls in one
 * AppDatabase transaction. findByPlanning runs a three-table join on a new thread and hands the
 * converted result to a callback on the Android main thread. A single shared instance is handed
 * out by getInstance.
 */
package br.com.quameza.infrastructure.local.planning.unitmeasurement;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementLocalDataSource;
import br.com.quameza.infrastructure.converters.UnitMeasurementConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry_Table;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnitMeasurementLocalDataSourceImpl implements UnitMeasurementLocalDataSource {

    /**
     * Created lazily by getInstance on first call and reused for every later call.
     */
    private static UnitMeasurementLocalDataSourceImpl INSTANCE;

    private UnitMeasurementLocalDataSourceImpl() {
    }

    public static UnitMeasurementLocalDataSourceImpl getInstance() {
        if (UnitMeasurementLocalDataSourceImpl.INSTANCE == null) {
            UnitMeasurementLocalDataSourceImpl.INSTANCE = new UnitMeasurementLocalDataSourceImpl();
        }
        return UnitMeasurementLocalDataSourceImpl.INSTANCE;
    }

    @Override
    public UnitMeasurement save(UnitMeasurement categoryMeasurement) {
        // The converter builds a fresh row object and save() writes it as an insert or update; the
        // passed-in entity is returned unchanged and is not re-read from the table.
        UnitMeasurementEntry unitMeasurementEntry = UnitMeasurementConverter.convertEntityToEntry(categoryMeasurement);

        unitMeasurementEntry.save();

        return categoryMeasurement;
    }

    @Override
    public List<UnitMeasurement> saveMany(List<UnitMeasurement> unitMeasurementList) {
        List<UnitMeasurement> objectSaved = new ArrayList<>();

        // executeTransaction runs the block on the calling thread before returning, so objectSaved
        // is fully filled when it is returned; an empty input list gives an empty result list.
        FlowManager.getDatabase(AppDatabase.class).executeTransaction((db) -> {
            for (UnitMeasurement unitMeasurementEntity : unitMeasurementList) {
                unitMeasurementEntity = UnitMeasurementLocalDataSourceImpl.this.save(unitMeasurementEntity);

                objectSaved.add(unitMeasurementEntity);
            }
        });

        return objectSaved;
    }

    /**
     * If the converted entry is null, for instance because the query found no row,
     * Optional.ofNullable is empty and objectNotFound is called instead of onSuccess.
     */
    @Override
    public void findByPlanning(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<UnitMeasurement> localObjectCallback) {
        // defer() runs getUnitMeasurementEntry on the subscribeOn thread.
        // The conversion and the callback run later, on the main thread.
        Observable.defer(() -> Observable.just(getUnitMeasurementEntry(planningGuid)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        unitMeasurementEntry -> Optional.ofNullable(UnitMeasurementConverter.convertFromEntry(unitMeasurementEntry))
                                .ifPresentOrElse(
                                        localObjectCallback::onSuccess,
                                        localObjectCallback::objectNotFound)
                );
    }

    /**
     * Joins the unit table to the planning with planningGuid and to services whose
     * unit_measurement_guid matches the unit, keeping only the service that the planning points at
     * through service_guid. querySingle returns the first matching row, or null when none match.
     */
    private UnitMeasurementEntry getUnitMeasurementEntry(String planningGuid) {
        return SQLite.select(
                UnitMeasurementEntry_Table.description.withTable(),
                UnitMeasurementEntry_Table.symbol.withTable(),
                UnitMeasurementEntry_Table.created_at.withTable(),
                UnitMeasurementEntry_Table.updated_at.withTable(),
                ServiceEntry_Table.guid.withTable(),
                UnitMeasurementEntry_Table.guid.withTable())

                .from(UnitMeasurementEntry.class)
                .innerJoin(PlanningEntry.class)
                .on(PlanningEntry_Table.guid.withTable().eq(planningGuid))
                .join(ServiceEntry.class, Join.JoinType.INNER).on(UnitMeasurementEntry_Table.guid.withTable().eq(ServiceEntry_Table.unit_measurement_guid.withTable()))
                .where(ServiceEntry_Table.guid.withTable().eq(PlanningEntry_Table.service_guid.withTable()))
                .querySingle();
    }

    /**
     * Deletes every unit row with no condition, wiping the local table rather than removing one
     * record.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite.delete()
                .from(UnitMeasurementEntry.class)
                .execute();
    }
}
