/*
 * Stores and queries service inspection forms in the local SQLite database through DBFlow.
 * ServiceInspectionFormConverter turns domain ServiceInspectionForm objects into
 * ServiceInspectionFormEntry rows and back. Writes and deletes run on the caller's thread.
 * findLastVersionByPlanning queries on a new thread and reports on the Android main thread through
 * a callback, taking the highest version among entries joined to the planning by service_guid.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormLocalDataSource;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.val;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceInspectionFormLocalDataSourceImpl implements ServiceInspectionFormLocalDataSource {

    /**
     * Created on the first getInstance call and returned on every later call; the private
     * constructor stops other classes from making more.
     */
    private static ServiceInspectionFormLocalDataSourceImpl INSTANCE;

    private ServiceInspectionFormLocalDataSourceImpl() {}

    public static ServiceInspectionFormLocalDataSourceImpl getInstance(){
        if (INSTANCE == null){
            INSTANCE = new ServiceInspectionFormLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    /**
     * BaseModel.save inserts the row or updates the one with the same guid. The caller's object is
     * returned unchanged, not read back from the table.
     */
    @Override
    public ServiceInspectionForm save(ServiceInspectionForm serviceInspectionForm) {
        val serviceInspectionFormEntry = ServiceInspectionFormConverter.convertEntityToEntry(serviceInspectionForm);
        serviceInspectionFormEntry.save();
        return serviceInspectionForm;
    }

    /**
     * Every entity is converted before the single transaction starts, so a conversion failure
     * stops before anything is written. The input list itself is returned.
     */
    @Override
    public List<ServiceInspectionForm> saveMany(List<ServiceInspectionForm> serviceInspectionForms) {
        List<ServiceInspectionFormEntry> servicesInspectionFormEntries = new ArrayList<>();
        for (ServiceInspectionForm form: serviceInspectionForms) {
            servicesInspectionFormEntries.add(ServiceInspectionFormConverter.convertEntityToEntry(form));
        }
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(ServiceInspectionFormEntry.class))
                        .addAll(servicesInspectionFormEntries)
                        .build());
        return serviceInspectionForms;
    }

    /**
     * Deletes, in one statement, every row whose guid is in the list; guids with no row simply
     * match nothing.
     */
    @Override
    public void destroyMany(List<String> serviceInspectionFormsGuids) {
        SQLite.delete()
                .from(ServiceInspectionFormEntry.class)
                .where(ServiceInspectionFormEntry_Table.guid.in(serviceInspectionFormsGuids))
                .execute();
        }

    /**
     * Matches on service_guid, not on the entry's own guid. querySingle returns one row, and no
     * ordering is applied here, unlike findLastVersionByPlanning.
     */
    @Override
    public ServiceInspectionForm findByService(String guid) {
        return ServiceInspectionFormConverter
                .convertEntryToEntity(SQLite.select()
                        .from(ServiceInspectionFormEntry.class)
                        .where(ServiceInspectionFormEntry_Table.service_guid.eq(guid))
                        .querySingle());
    }

    @Override
    public void findLastVersionByPlanning(
            String planningGuid,
            BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionForm> callback
    ) {

        // The query and the conversion run on a fresh thread from Schedulers.newThread, and
        // results are observed on the main thread, so the callback methods run on the UI thread. A
        // missing row is emitted as an error, which the subscriber turns into objectNotFound; the
        // error message itself is dropped.
        Observable.create(
                (Observable.OnSubscribe<ServiceInspectionForm>) subscriber ->
                        Optional.ofNullable(
                                (ServiceInspectionFormEntry) this.getServiceInspectionFormWhereClause(planningGuid).querySingle()
                        )
                                .ifPresentOrElse(serviceInspectionFormEntry -> {
                                    subscriber.onNext(ServiceInspectionFormConverter.convertEntryToEntity(serviceInspectionFormEntry));
                                    subscriber.onCompleted();
                                }, () -> subscriber.onError(new Exception("Service Inspection Form not found for this service.")))
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        callback::onSuccess,
                        error -> callback.objectNotFound()
                );
    }


    /**
     * Columns are qualified with their table because both tables have guid and service_guid. Rows
     * are sorted by version descending (false means not ascending), so querySingle yields the
     * newest. If the planning's service has versions 1, 2 and 3, the version-3 entry is returned.
     */
    private Where<ServiceInspectionFormEntry> getServiceInspectionFormWhereClause(String parameter) {
        return SQLite.select(this.getServiceInspectionFormEntryProperties())
                .from(ServiceInspectionFormEntry.class)
                .innerJoin(PlanningEntry.class)
                .on(PlanningEntry_Table.service_guid.withTable().eq(ServiceInspectionFormEntry_Table.service_guid.withTable()))
                .where(PlanningEntry_Table.guid.withTable().eq(parameter))
                .orderBy(ServiceInspectionFormEntry_Table.version, false);
    }

    /**
     * Lists the seven entry columns in table order, each qualified with its table, so the join
     * selects only entry columns and no name is ambiguous.
     */
    private Property[] getServiceInspectionFormEntryProperties() {
        return new Property[]{
                ServiceInspectionFormEntry_Table.guid.withTable(),
                ServiceInspectionFormEntry_Table.version.withTable(),
                ServiceInspectionFormEntry_Table.service_inspection_form_guid.withTable(),
                ServiceInspectionFormEntry_Table.service_guid.withTable(),
                ServiceInspectionFormEntry_Table.company_guid.withTable(),
                ServiceInspectionFormEntry_Table.created_at.withTable(),
                ServiceInspectionFormEntry_Table.updated_at.withTable(),

        };
    }

    /**
     * Reports success or failure through the callback instead of throwing. An exception thrown
     * inside onRemoved is also caught and reported through onError.
     */
    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        try {
            SQLite.delete()
                    .from(ServiceInspectionFormEntry.class)
                    .where(ServiceInspectionFormEntry_Table.guid.in(guids))
                    .execute();

            callback.onRemoved();
        } catch (Exception error) {
            callback.onError();
        }
    }

    /**
     * Deletes every row of the service inspection form table and touches no other table.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite.delete()
                .from(ServiceInspectionFormEntry.class)
                .execute();
    }

}
