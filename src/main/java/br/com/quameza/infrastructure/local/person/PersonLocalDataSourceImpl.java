/*
 * Stores and reads people in the local DBFlow database, turning domain Person objects into
 * PersonEntry rows and back through PersonConverter. Single saves go through PersonEntry.save,
 * while bulk saves use one FastStoreModelTransaction on AppDatabase. Reads use SQLite query
 * builders, with the two list queries joining the person-to-construction-site link table. Deletes
 * remove people by guid list or clear the whole table. Callers share the one instance returned by
 * getInstance.
 */
package br.com.quameza.infrastructure.local.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.person.PersonLocalDataSource;
import br.com.quameza.infrastructure.converters.PersonConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry_Table;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class PersonLocalDataSourceImpl implements PersonLocalDataSource {

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static PersonLocalDataSourceImpl INSTANCE;

    /**
     * Private so that instances come only from getInstance.
     */
    private PersonLocalDataSourceImpl() {}

    public static PersonLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PersonLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    /**
     * Converts the person to an entry and saves that entry, then returns the argument itself
     * rather than a row read back from the database.
     */
    @Override
    public Person save(Person person) {
        PersonEntry personEntry = PersonConverter.convertEntityToEntry(person);
        personEntry.save();
        return person;
    }

    /**
     * Converts every person before any write, then stores all entries through the PersonEntry
     * model adapter in a single database transaction. The input list is returned as given.
     */
    @Override
    public List<Person> saveMany(List<Person> people) {
        List<PersonEntry> personEntries = new ArrayList<>();
        for(Person person : people) {
            personEntries.add(PersonConverter.convertEntityToEntry(person));
        }
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(PersonEntry.class))
                        .addAll(personEntries)
                        .build());
        return people;
    }

    /**
     * Deletes every row whose guid is in the list. Guids that match no row are simply not
     * affected.
     */
    @Override
    public void destroyMany(List<String> personGuids) {
        SQLite.delete().from(PersonEntry.class).where(PersonEntry_Table.guid.in(personGuids)).execute();
    }

    /**
     * When no row has this guid, querySingle yields null, and that null is what goes to
     * convertEntryToEntity.
     */
    @Override
    public Person find(String guid) {
        PersonEntry personEntry = SQLite.select().from(PersonEntry.class)
                .where(PersonEntry_Table.guid.eq(guid)).querySingle();

        return PersonConverter.convertEntryToEntity(personEntry);
    }

    /**
     * The inner join keeps only people who have a link row for the given construction site.
     * DISTINCT collapses a person linked to that site more than once. The select lists only person
     * columns, so each result row is a whole person. Results are sorted by full_name, ascending.
     */
    @Override
    public List<Person> allByConstructionSite(String constructionSiteGuid) {
        // Each column is qualified with its table so the names cannot clash with the joined
        // table's columns. A PersonEntry column left out of this list is not read into the
        // results, so new columns must be added here and in allByCompany.
        List<PersonEntry> personEntries = SQLite.select(PersonEntry_Table.guid.withTable(),
                PersonEntry_Table.nickname.withTable(),
                PersonEntry_Table.cpf.withTable(),
                PersonEntry_Table.email.withTable(),
                PersonEntry_Table.address.withTable(),
                PersonEntry_Table.district.withTable(),
                PersonEntry_Table.city.withTable(),
                PersonEntry_Table.state.withTable(),
                PersonEntry_Table.full_name.withTable(),
                PersonEntry_Table.gross_salary.withTable(),
                PersonEntry_Table.gender.withTable(),
                PersonEntry_Table.role_guid.withTable(),
                PersonEntry_Table.company_guid.withTable(),
                PersonEntry_Table.profile_image.withTable(),
                PersonEntry_Table.company_company_contract_guid.withTable(),
                PersonEntry_Table.type.withTable(),
                PersonEntry_Table.created_at.withTable(),
                PersonEntry_Table.updated_at.withTable(),
                PersonEntry_Table.hire_at.withTable(),
                PersonEntry_Table.birth_at.withTable(),
                PersonEntry_Table.cell_phone.withTable(),
                PersonEntry_Table.phone.withTable(),
                PersonEntry_Table.zip_code.withTable(),
                PersonEntry_Table.rg.withTable())
                .distinct()
                .from(PersonEntry.class)
                .join(ConstructionSitePersonEntry.class, Join.JoinType.INNER)
                .on(ConstructionSitePersonEntry_Table.person_guid.withTable()
                        .eq(PersonEntry_Table.guid.withTable()))
                .where(ConstructionSitePersonEntry_Table.construction_site_guid.eq(constructionSiteGuid))
                .orderBy(PersonEntry_Table.full_name, true)
                .queryList();

        return PersonConverter.convertPersonEntriesToPeople(personEntries);
    }

    /**
     * Uses the same column list and full_name ascending order as allByConstructionSite, and the
     * two lists must be kept in step.
     */
    @Override
    public List<Person> allByCompany(String companyGuid) {
        // The filter is on the person's own company_guid, and the left outer join keeps people
        // with no construction site link. DISTINCT removes the repeats that occur when one person
        // has several links.
        List<PersonEntry> personEntries = SQLite.select(PersonEntry_Table.guid.withTable(),
                PersonEntry_Table.nickname.withTable(),
                PersonEntry_Table.cpf.withTable(),
                PersonEntry_Table.email.withTable(),
                PersonEntry_Table.address.withTable(),
                PersonEntry_Table.district.withTable(),
                PersonEntry_Table.city.withTable(),
                PersonEntry_Table.state.withTable(),
                PersonEntry_Table.full_name.withTable(),
                PersonEntry_Table.gross_salary.withTable(),
                PersonEntry_Table.gender.withTable(),
                PersonEntry_Table.role_guid.withTable(),
                PersonEntry_Table.company_guid.withTable(),
                PersonEntry_Table.profile_image.withTable(),
                PersonEntry_Table.company_company_contract_guid.withTable(),
                PersonEntry_Table.type.withTable(),
                PersonEntry_Table.created_at.withTable(),
                PersonEntry_Table.updated_at.withTable(),
                PersonEntry_Table.hire_at.withTable(),
                PersonEntry_Table.birth_at.withTable(),
                PersonEntry_Table.cell_phone.withTable(),
                PersonEntry_Table.phone.withTable(),
                PersonEntry_Table.zip_code.withTable(),
                PersonEntry_Table.rg.withTable())
                .distinct()
                .from(PersonEntry.class)
                .join(ConstructionSitePersonEntry.class, Join.JoinType.LEFT_OUTER)
                .on(ConstructionSitePersonEntry_Table.person_guid.withTable()
                        .eq(PersonEntry_Table.guid.withTable()))
                .where(PersonEntry_Table.company_guid.eq(companyGuid))
                .orderBy(PersonEntry_Table.full_name, true)
                .queryList();

        return PersonConverter.convertPersonEntriesToPeople(personEntries);
    }

    /**
     * The callback runs on the calling thread only after the delete has returned. If execute
     * throws, onRemoved is not called.
     */
    @Override
    public void removeAllByGuids(List<String> guidList, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        SQLite.delete()
                .from(PersonEntry.class)
                .where(PersonEntry_Table.guid.in(guidList))
                .execute();

        removeLocalDataCallback.onRemoved();
    }

    /**
     * Empties only the person table. Link rows in ConstructionSitePersonEntry are left in place.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite.delete()
                .from(PersonEntry.class)
                .execute();
    }
}
