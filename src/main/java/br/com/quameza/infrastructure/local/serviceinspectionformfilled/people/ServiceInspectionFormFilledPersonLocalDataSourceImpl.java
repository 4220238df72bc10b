/*
 * Stores and reads the people attached to a filled service inspection form in the local DBFlow
 * database, through one shared instance. Domain objects become
 * ServiceInspectionFormFilledPersonEntry rows through the converter before writing, and rows
 * become domain objects again on reading. Lookups filter on the form guid, the in_charge flag or
 * the row guid. Removal by planning joins to the filled form table to find the rows. Removals that
 * take a callback report success or failure through it instead of throwing.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.people;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonLocalDataSource;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledPersonConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledPersonLocalDataSourceImpl implements ServiceInspectionFormFilledPersonLocalDataSource {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares this one
     * object; the class holds no other state.
     */
    private static ServiceInspectionFormFilledPersonLocalDataSourceImpl INSTANCE;

    private ServiceInspectionFormFilledPersonLocalDataSourceImpl() {
    }

    /**
     * Creates the instance only when none exists yet, then returns it.
     */
    public static ServiceInspectionFormFilledPersonLocalDataSourceImpl getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledPersonLocalDataSourceImpl();
        }

        return INSTANCE;

    }

    @Override
    public ServiceInspectionFormFilledPerson save(ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson) {
        // DBFlow's save inserts the row or updates it if it already exists. The method returns the
        // same domain object it received, not a copy reloaded from the database.
        ServiceInspectionFormFilledPersonEntry serviceInspectionFormFilledPersonEntry = ServiceInspectionFormFilledPersonConverter.convertEntityToEntry(serviceInspectionFormFilledPerson);
        serviceInspectionFormFilledPersonEntry.save();
        return serviceInspectionFormFilledPerson;
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> saveMany(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPerson) {
        // All entities are converted first, so the batch write below covers the full list in one
        // call.
        List<ServiceInspectionFormFilledPersonEntry> model = new ArrayList<>();

        for (ServiceInspectionFormFilledPerson entity : serviceInspectionFormFilledPerson) {
            model.add(ServiceInspectionFormFilledPersonConverter.convertEntityToEntry(entity));
        }

        // FastStoreModelTransaction saves every entry inside one database transaction rather than
        // one write per row.
        FlowManager
                .getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ServiceInspectionFormFilledPersonEntry.class)).addAll(model).build());

        // Fills person_type for any row that still lacks it, based on in_charge: in_charge 1 gives
        // type 1, and any other value gives type 2. For example, a team member saved with
        // in_charge 0 and no person_type ends up with person_type 2. The statement covers every
        // such row in the table, not only the rows saved here.
        try {
            FlowManager
                    .getDatabase(AppDatabase.class)
                    .getWritableDatabase()
                    .execSQL("UPDATE service_inspection_form_filled_people SET person_type = (SELECT CASE WHEN in_charge = 1 THEN 1 ELSE 2 END) WHERE person_type IS NULL");
        } catch (Exception e) {
            // A failure of this backfill is only printed. The batch saved above stays in place and
            // the method still returns normally.
            e.printStackTrace();
        }

        // Returns the input list unchanged, so callers get back the objects they passed in.
        return serviceInspectionFormFilledPerson;
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> getAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        // Delegates to the private query, which maps rows field by field instead of going through
        // the converter.
        return queryGetPeopleByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid);
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> allByGuids(List<String> guids) {

        // Matches rows whose guid is in the given list. Guids with no row are simply absent from
        // the result, and the query sets no ordering, so results need not follow the input order.
        List<ServiceInspectionFormFilledPersonEntry> items = SQLite.select()
                .from(ServiceInspectionFormFilledPersonEntry.class)
                .where(ServiceInspectionFormFilledPersonEntry_Table.guid.in(guids))
                .queryList();

        return ServiceInspectionFormFilledPersonConverter.convertEntriesToEntities(items);

    }

    @Override
    public List<ServiceInspectionFormFilledPerson> getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        // The team is every person on the form whose in_charge is not 1. This excludes the row
        // that getResponsibleByServiceInspectionFormFilled returns.
        List<ServiceInspectionFormFilledPersonEntry> model = SQLite.select()
                .from(ServiceInspectionFormFilledPersonEntry.class)
                .where(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.eq(serviceInspectionFormFilledGuid))
                .and(ServiceInspectionFormFilledPersonEntry_Table.in_charge.notEq(1))
                .queryList();

        return ServiceInspectionFormFilledPersonConverter.convertEntriesToEntities(model);
    }

    @Override
    public ServiceInspectionFormFilledPerson getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {

        // The responsible person is the row with in_charge 1. querySingle takes only the first
        // match, so with several such rows just one comes back, and with none it yields null
        // before conversion.
        ServiceInspectionFormFilledPersonEntry serviceInspectionFormFilledPersonEntry = SQLite.select()
                .from(ServiceInspectionFormFilledPersonEntry.class)
                .where(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.eq(serviceInspectionFormFilledGuid))
                .and(ServiceInspectionFormFilledPersonEntry_Table.in_charge.eq(1))
                .querySingle();

        return ServiceInspectionFormFilledPersonConverter.convertEntryToEntity(serviceInspectionFormFilledPersonEntry);
    }

    @Override
    public boolean removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {

        // Loads the form's people first, then deletes each one through its converted entry.
        List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople = getAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        List<String> removedGuids = new ArrayList<>();

        for (ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson : serviceInspectionFormFilledPeople) {
            ServiceInspectionFormFilledPersonEntry serviceInspectionFormFilledPersonEntry = ServiceInspectionFormFilledPersonConverter.convertEntityToEntry(serviceInspectionFormFilledPerson);
            serviceInspectionFormFilledPersonEntry.delete();

            removedGuids.add(serviceInspectionFormFilledPerson.getGuid());

            // Returns true as soon as the last loaded person has been deleted; for a form with
            // three people, that is right after the third delete. When the form has no people the
            // loop never runs, and the method returns false.
            if (removedGuids.size() == serviceInspectionFormFilledPeople.size()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        try {
            // Selects the distinct guids of person rows whose form belongs to any of the given
            // plannings. An inner join links each person's service_inspection_form_filled_guid to
            // the filled form's guid. Columns are qualified with withTable because both tables
            // have a guid column.
            List<ServiceInspectionFormFilledPersonEntry> items = SQLite.select(ServiceInspectionFormFilledPersonEntry_Table.guid.withTable())
                    .distinct()
                    .from(ServiceInspectionFormFilledPersonEntry.class)
                    .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                    .on(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.withTable()))
                    .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().in(planningGuids))
                    .queryList();

            // Only the guid field of each returned entry is filled, since the select names that
            // single column.
            List<String> guids = Stream.of(items).map(entry -> entry.guid).collect(Collectors.toList());

            // The same guids are deleted and then passed to onRemoved, so the caller learns
            // exactly which rows were targeted.
            destroyMany(guids);

            callback.onRemoved(guids);
        } catch (Exception e) {
            // Any exception from the query, the delete or onRemoved itself lands here. This means
            // onError can follow a call to onRemoved.
            callback.onError();
        }
    }

    @Override
    public void destroyMany(List<String> guids) {

        // Deletes every row whose guid is in the list in one statement; guids with no row are
        // ignored. Unlike removeAllByGuids, any error goes straight to the caller.
        SQLite
                .delete()
                .from(ServiceInspectionFormFilledPersonEntry.class)
                .where(ServiceInspectionFormFilledPersonEntry_Table.guid.in(guids))
                .execute();

    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {

        try {
            // Runs the same delete as destroyMany but reports through the callback: onRemoved
            // after the statement runs, onError on any exception, including one thrown by
            // onRemoved.
            SQLite
                    .delete()
                    .from(ServiceInspectionFormFilledPersonEntry.class)
                    .where(ServiceInspectionFormFilledPersonEntry_Table.guid.in(guids))
                    .execute();
            callback.onRemoved();
        } catch (Exception e) {
            callback.onError();
        }

    }

    private List<ServiceInspectionFormFilledPerson> queryGetPeopleByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        List<ServiceInspectionFormFilledPersonEntry> serviceInspectionFormFilledPersonEntries = SQLite.select()
                .from(ServiceInspectionFormFilledPersonEntry.class)
                .where(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.eq(serviceInspectionFormFilledGuid))
                .queryList();

        List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople = new ArrayList<>();
        for (ServiceInspectionFormFilledPersonEntry serviceInspectionFormFilledPersonEntry : serviceInspectionFormFilledPersonEntries) {

            // Builds each domain object directly from the row's columns in constructor parameter
            // order. Any change to that constructor's parameters must be mirrored here.
            ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson = new ServiceInspectionFormFilledPerson(
                    serviceInspectionFormFilledPersonEntry.guid,
                    serviceInspectionFormFilledPersonEntry.service_inspection_form_filled_guid,
                    serviceInspectionFormFilledPersonEntry.person_guid,
                    serviceInspectionFormFilledPersonEntry.in_charge,
                    serviceInspectionFormFilledPersonEntry.person_type,
                    serviceInspectionFormFilledPersonEntry.created_at,
                    serviceInspectionFormFilledPersonEntry.updated_at,
                    serviceInspectionFormFilledPersonEntry.worked_days
            );
            serviceInspectionFormFilledPeople.add(serviceInspectionFormFilledPerson);
        }
        return serviceInspectionFormFilledPeople;
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every person row in the table, whatever its form or planning.
        SQLite.delete().from(ServiceInspectionFormFilledPersonEntry.class).execute();
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> update(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPersonList) {
        // Only worked_days is written; every other stored field of each person is left as it was.
        // A person whose guid has no row changes nothing but is still included in the returned
        // list.
        List<ServiceInspectionFormFilledPerson> people = new ArrayList<>();
        for (ServiceInspectionFormFilledPerson person : serviceInspectionFormFilledPersonList) {
            // Issues one UPDATE per person, each run on its own and not in a shared transaction.
            SQLite.update(ServiceInspectionFormFilledPersonEntry.class)
                    .set(ServiceInspectionFormFilledPersonEntry_Table.worked_days.eq(person.getWorked_days()))
                    .where(ServiceInspectionFormFilledPersonEntry_Table.guid.eq(person.getGuid()))
                    .execute();

            people.add(person);
        }

        return people;
    }
}
