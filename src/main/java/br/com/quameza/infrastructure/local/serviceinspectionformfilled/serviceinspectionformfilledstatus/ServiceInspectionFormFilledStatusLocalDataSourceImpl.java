/*
 * Keeps the status rows of filled service inspection forms in the local database through the
 * DBFlow query builder, and returns them as domain objects via
 * ServiceInspectionFormFilledStatusConverter. Writes go through the converter into
 * ServiceInspectionFormFilledStatusEntry models and are saved one at a time or as a batch;
 * saveMany then reads its rows back by guid through allByGuids. Removals by form guid or by
 * planning guid first read what they will delete, so the caller still gets those values once the
 * rows are gone. One lazily created instance is shared through getInstance.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusLocalDataSource;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledStatusConverter;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ServiceInspectionFormFilledStatusLocalDataSourceImpl implements ServiceInspectionFormFilledStatusLocalDataSource {

    /**
     * Single shared instance, created by the first getInstance call and returned by every later
     * one.
     */
    private static ServiceInspectionFormFilledStatusLocalDataSourceImpl INSTANCE;

    private ServiceInspectionFormFilledStatusLocalDataSourceImpl() {
    }

    public static ServiceInspectionFormFilledStatusLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledStatusLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    /**
     * A status without a guid gets a fresh one before the save, so the returned entity, rebuilt
     * from the same entry, carries the guid the row was stored under.
     */
    @Override
    public ServiceInspectionFormFilledStatus save(ServiceInspectionFormFilledStatus statusItem) {
        final ServiceInspectionFormFilledStatusEntry entry = ServiceInspectionFormFilledStatusConverter.convertEntityToEntry(statusItem);

        if (entry.guid == null) {
            entry.guid = GuidGenerator.generate();
        }
        entry.save();

        return ServiceInspectionFormFilledStatusConverter.convertEntryToEntity(entry);
    }

    /**
     * Saves the whole batch with one model adapter call, then queries the rows back by the guids
     * held on the entries. The result therefore reflects what the table holds rather than the
     * input objects, and its order is whatever the query returns.
     */
    @Override
    public List<ServiceInspectionFormFilledStatus> saveMany(List<ServiceInspectionFormFilledStatus> items) {
        final List<ServiceInspectionFormFilledStatusEntry> entries = ServiceInspectionFormFilledStatusConverter.convertEntityToEntry(items);

        FlowManager.getModelAdapter(ServiceInspectionFormFilledStatusEntry.class).saveAll(entries);

        final List<String> guids = Stream.of(entries)
                .map(entry -> entry.guid)
                .collect(Collectors.toList());

        return allByGuids(guids);
    }

    @Override
    public List<ServiceInspectionFormFilledStatus> allByGuids(List<String> guids) {
        final List<ServiceInspectionFormFilledStatusEntry> entries = SQLite.select()
                .from(ServiceInspectionFormFilledStatusEntry.class)
                .where(ServiceInspectionFormFilledStatusEntry_Table.guid.in(guids))
                .queryList();

        return ServiceInspectionFormFilledStatusConverter.convertEntryToEntity(entries);
    }

    /**
     * The status guids are collected before the delete because the rows can no longer be read once
     * they are removed; the list holds each row's status guid value, not the row's own guid.
     */
    @Override
    public List<String> removeByServiceInspectionFormFilledGuid(final String serviceInspectionFormFilledGuid) {
        final List<String> statusGuids = allByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid);

        SQLite
                .delete()
                .from(ServiceInspectionFormFilledStatusEntry.class)
                .where(ServiceInspectionFormFilledStatusEntry_Table.service_inspection_form_filled_guid.in(serviceInspectionFormFilledGuid))
                .execute();

        return statusGuids;
    }

    private List<String> allByServiceInspectionFormFilledGuid(final String serviceInspectionFormFilledGuid) {
        final List<ServiceInspectionFormFilledStatusEntry> entries = SQLite.select()
                .from(ServiceInspectionFormFilledStatusEntry.class)
                .where(ServiceInspectionFormFilledStatusEntry_Table.service_inspection_form_filled_guid
                        .in(serviceInspectionFormFilledGuid))
                .queryList();

        return Stream.of(ServiceInspectionFormFilledStatusConverter.convertEntryToEntity(entries))
                .map(ServiceInspectionFormFilledStatus::getStatusGuid)
                .collect(Collectors.toList());
    }

    /**
     * Finds every status row whose form belongs to one of the given plannings, using an inner join
     * on the form guid, then deletes those rows by their own guid and reports the deleted guids.
     * Distinct keeps any guid from appearing twice. Any exception, including one thrown inside
     * onRemoved, ends in onError instead.
     */
    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        try {
            // Only the guid column is selected, and only that field is taken from each returned
            // entry.
            final List<String> ids = Stream.of(SQLite
                    .select(ServiceInspectionFormFilledStatusEntry_Table.guid.withTable())
                    .distinct()
                    .from(ServiceInspectionFormFilledStatusEntry.class)
                    .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                    .on(ServiceInspectionFormFilledEntry_Table.guid.withTable()
                            .eq(ServiceInspectionFormFilledStatusEntry_Table.service_inspection_form_filled_guid.withTable()))
                    .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().
                            in(planningGuids))
                    .queryList())
                    .map(entry -> entry.guid)
                    .collect(Collectors.toList());

            this.destroyMany(ids);

            callback.onRemoved(ids);
        } catch (Exception e) {
            callback.onError();
        }
    }

    private void destroyMany(final List<String> ids) {
        SQLite.delete().from(ServiceInspectionFormFilledStatusEntry.class).where(ServiceInspectionFormFilledStatusEntry_Table.guid
                .in(ids))
                .execute();
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every row of the status table, with no filter.
        SQLite.delete().from(ServiceInspectionFormFilledStatusEntry.class).execute();
    }
}
