/*
 * Serves as the SQLite-backed store for services through DBFlow, turning domain Service objects
 * into ServiceEntry rows on write and back into Service objects on read via ServiceConverter.
 * Writes run on the caller's thread, either one at a time or as a single batch transaction, and
 * deletes filter by guid. A lookup by guid runs asynchronously and hands its result to a callback
 * on the Android main thread. Other lookups use join queries that reach services from a planning
 * step or from a filled inspection form. One shared instance is handed out by getInstance.
 */
package br.com.quameza.infrastructure.local.planning.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceLocalDataSource;
import br.com.quameza.infrastructure.converters.ServiceConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.step.StepEntry;
import br.com.quameza.infrastructure.local.planning.step.StepEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry_Table;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceLocalDataSourceImpl implements ServiceLocalDataSource {
    /**
     * Created lazily by getInstance and then reused; nothing in this class resets it.
     */
    private static ServiceLocalDataSourceImpl INSTANCE;

    private ServiceLocalDataSourceImpl() {
    }

    /**
     * Returns the same object on every call after the first; the private constructor leaves this
     * as the only way to obtain one.
     */
    public static ServiceLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServiceLocalDataSourceImpl();
        }

        return INSTANCE;
    }

    @Override
    public List<Service> allWithPlanningByStep(String stepGuid) {
        // Each service planned for the step comes back once, because the join query below
        // collapses duplicate join rows.
        return ServiceConverter.convertEntriesToEntities(getServicesEntryByPlanningStep(stepGuid));
    }

    @Override
    public List<Service> saveMany(List<Service> data) {
        List<ServiceEntry> serviceEntries = new ArrayList<>();
        for(Service service: data) {
            serviceEntries.add(ServiceConverter.convertEntityToEntry(service));
        }

        // All entries go to the database in one transaction, so a batch of many services costs one
        // commit rather than one per row; save inserts new guids and updates existing ones.
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(ServiceEntry.class))
                        .addAll(serviceEntries).build());

        // Hands back the input list itself, not values reread from the database.
        return data;
    }

    @Override
    public void find(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        // defer postpones the query until subscription, so it runs on the new thread rather than
        // on the caller's.
        Observable
                .defer(() -> Observable.just(getServiceEntry(guid)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ServiceEntry entry) -> {
                    // A guid with no row gives a null entry; when the converted value is null, the
                    // callback gets objectNotFound instead of onSuccess, and either call runs on
                    // the main thread.
                    Optional.ofNullable(ServiceConverter.convertFromEntry(entry)).ifPresentOrElse(callback::onSuccess, callback::objectNotFound);
                });
    }

    private ServiceEntry getServiceEntry(String guid) {
        return SQLite
                .select()
                .from(ServiceEntry.class)
                .where(ServiceEntry_Table.guid.eq(guid))
                .querySingle();
    }

    @Override
    public Service save(Service data) {
        // Writes synchronously on the caller's thread and returns the argument unchanged.
        ServiceConverter.convertEntityToEntry(data).save();
        return data;
    }

    @Override
    public void destroyMany(List<String> guids) {
        SQLite.delete().from(ServiceEntry.class).where(ServiceEntry_Table.guid.in(guids)).execute();
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Same delete as destroyMany; onRemoved is called only after execute returns, so an
        // exception from the delete skips the callback.
        SQLite.delete().from(ServiceEntry.class).where(ServiceEntry_Table.guid.in(guids)).execute();
        callback.onRemoved();
    }

    /**
     * Inner joins go from service to planning by service guid, then from planning to step by step
     * guid, so a service appears only if some planning links it to a locally stored step with the
     * given guid. Example: service S planned twice under step T gives two identical join rows, and
     * distinct keeps one.
     */
    private List<ServiceEntry> getServicesEntryByPlanningStep(String stepGuid) {
        return SQLite.select(
                ServiceEntry_Table.amount.withTable(),
                ServiceEntry_Table.company_guid.withTable(),
                ServiceEntry_Table.title.withTable(),
                ServiceEntry_Table.unit_measurement_guid.withTable(),
                ServiceEntry_Table.created_at.withTable(),
                ServiceEntry_Table.updated_at.withTable(),
                ServiceEntry_Table.need_agreement.withTable(),
                PlanningEntry_Table.service_guid.withTable(),
                PlanningEntry_Table.step_guid.withTable(),
                StepEntry_Table.guid.withTable(),
                ServiceEntry_Table.guid.withTable(),
                ServiceEntry_Table.service_type.withTable()
        ).distinct()
                .from(ServiceEntry.class)
                .join(PlanningEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.service_guid.withTable()
                        .eq(ServiceEntry_Table.guid.withTable()))
                .join(StepEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.step_guid.withTable()
                        .eq(StepEntry_Table.guid.withTable()))
                .where(StepEntry_Table.guid.withTable().eq(stepGuid))
                .queryList();
    }

    @Override
    public Service findByServiceInspectionFormFilledGuid(String guid) {
        return ServiceConverter.convertFromEntry(getServiceEntryByServiceInspectionFormFilledGuid(guid));
    }

    /**
     * Follows the chain from the filled form to its form and then to that form's service;
     * querySingle yields at most one service, or null when the filled form, its form or the
     * service is missing locally.
     */
    private ServiceEntry getServiceEntryByServiceInspectionFormFilledGuid(String guid) {
        return SQLite
                .select(ServiceEntry_Table.amount.withTable(),
                        ServiceEntry_Table.company_guid.withTable(),
                        ServiceEntry_Table.title.withTable(),
                        ServiceEntry_Table.unit_measurement_guid.withTable(),
                        ServiceEntry_Table.created_at.withTable(),
                        ServiceEntry_Table.updated_at.withTable(),
                        ServiceEntry_Table.need_agreement.withTable(),
                        ServiceEntry_Table.guid.withTable(),
                        ServiceEntry_Table.service_type.withTable())
                .distinct()
                .from(ServiceEntry.class)
                .join(ServiceInspectionFormEntry.class, Join.JoinType.INNER)
                .on(ServiceInspectionFormEntry_Table.service_guid.withTable()
                        .eq(ServiceEntry_Table.guid.withTable()))
                .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                .on(ServiceInspectionFormFilledEntry_Table.service_inspection_form_guid.withTable()
                        .eq(ServiceInspectionFormEntry_Table.guid.withTable()))
                .where(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(guid))
                .querySingle();
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every service row with no filter; plannings and other tables are left as they
        // are.
        SQLite.delete().from(ServiceEntry.class).execute();
    }
}
