/*
 * Exercises the DBFlow AppDatabase that the Robolectric app start opens, through the app's local
 * data sources and its DBFlow entries. sqlite unwraps the raw Android database so tests can run
 * SQL, change the schema and set the version, and longOf reads a single number back from it. Rows
 * are written with entry save calls or data source saves, then read through the data sources'
 * filtered, ordered, paged and joined queries. The migration tests first make the schema look
 * older: one then reopens the database through FlowManager.init so its upgrade runs, while the
 * others feed Migration objects to migrate one after another. Asynchronous data source callbacks
 * append to a shared list, and AppTestSupport.await polls that list's size.
 */
package br.com.quameza.infrastructure.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.infrastructure.local.agreement.AgreementLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.injections.InjectionLocalDataSource;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.migrations.Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data;
import br.com.quameza.infrastructure.migrations.Quameza_1513693479_Add_Person_Who_Inpected;
import br.com.quameza.infrastructure.migrations.Quameza_1513712720_Update_Error_Description_Field_At_Inspection_And_Reinspection_Data;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The local database as QuamezaApplication.onCreate opens it on a fresh install, read and written
 * through the app's local data sources.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataSourcesTest {

    /**
     * Unwraps DBFlow's database wrapper to the Android SQLiteDatabase, which raw SQL, ALTER TABLE
     * and setVersion need; the cast assumes AppDatabase runs on AndroidDatabase.
     */
    private static SQLiteDatabase sqlite() {
        return ((AndroidDatabase) FlowManager.getDatabase(AppDatabase.class).getWritableDatabase()).getDatabase();
    }

    /**
     * Returns the first column of the first row; the cursor is closed even when the read throws,
     * and a query that returns no rows cannot produce a value here.
     */
    private static long longOf(String query) {
        try (Cursor cursor = sqlite().rawQuery(query, null)) {
            // Moves onto the single row that count queries return.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void savedRowsComeBackThroughTheLocalDataSourcesQueries() {
        // the app's start created the table of each of the 37 model adapters of AppDatabase
        assertEquals(37, longOf("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'"));

        // where with two conditions, and a type-converted date read back
        AgreementLocalDataSourceImpl agreements = AgreementLocalDataSourceImpl.Companion.getInstance();
        // Saved with a null guid and a created date, so the checks below show that saving fills in
        // the guid and that the date survives the type converter.
        agreements.save(new Agreement(null, "p1", "file://sign.png", "cs1", "siff", "o1", new Date(1_600_000_000_000L), null));
        // The same objectable type but a different id, o2, so a query that applied only one of its
        // two conditions would return two rows.
        agreements.save(new Agreement(null, "p1", "file://other.png", "cs1", "siff", "o2", null, null));
        List<Agreement> found = agreements.allByObjectable("siff", "o1");
        assertEquals(1, found.size());
        assertNotNull(found.get(0).getGuid());
        // The date comes back with the millisecond value it was saved with.
        assertEquals(1_600_000_000_000L, found.get(0).getCreatedAt().getTime());

        // ordering by a type-converted date, and a page of 2 rows
        ObjectToSyncRepository.SavedObjectToSyncCallback ignored = new ObjectToSyncRepository.SavedObjectToSyncCallback() {
            @Override public void onSavedObject() { }
            @Override public void onErrorObject() { throw new AssertionError("saveMany failed"); }
        };
        // Three rows on cs1 with dates of 3_000_000, 1_000_000 and 2_000_000 ms, and one row on
        // cs2 with the earliest date of all.
        ObjectToSyncLocalDataSourceImpl.getInstance().saveMany(Arrays.asList(
                new ObjectToSync("u", "c", "late", "Item", "created", new Date(3_000_000L), null, "cs1", null),
                new ObjectToSync("u", "c", "early", "Item", "created", new Date(1_000_000L), null, "cs1", null),
                new ObjectToSync("u", "c", "middle", "Item", "created", new Date(2_000_000L), null, "cs1", null),
                new ObjectToSync("u", "c", "other-site", "Item", "created", new Date(500_000L), null, "cs2", null)), ignored);
        // The cs2 row is dropped by the site filter even though it is the earliest, the ascending
        // date order puts early (1_000_000) before middle (2_000_000), and the page size of 2
        // leaves out late.
        assertEquals(Arrays.asList("early", "middle"),
                ObjectToSyncLocalDataSourceImpl.getInstance().allGuidsByTypePaginatedByConstructionSite("Item", "created", 2, "cs1"));

        // joins: form filled -> planning -> place -> construction site
        ConstructionSiteEntry site = new ConstructionSiteEntry();
        site.guid = "cs1";
        site.save();
        PlaceEntry place = new PlaceEntry();
        place.guid = "pl1";
        place.construction_site_guid = "cs1";
        place.save();
        PlanningEntry planning = new PlanningEntry();
        planning.guid = "pn1";
        planning.place_guid = "pl1";
        // The planned quantity that the remaining quantity below is worked out from.
        planning.quantity = 10;
        planning.save();
        for (String guid : Arrays.asList("approved", "open")) {
            ServiceInspectionFormFilledEntry form = new ServiceInspectionFormFilledEntry();
            form.guid = guid;
            form.planning_guid = "pn1";
            // Each form has a performed quantity of 3.0; one has status 2 and the other 0.
            form.performed_quantity = 3.0;
            form.status = guid.equals("approved") ? 2 : 0;
            form.save();
        }
        ServiceInspectionFormFilledLocalDataSourceImpl forms = ServiceInspectionFormFilledLocalDataSourceImpl.getInstance(PlanningLocalDataSourceImpl.getInstance());
        assertEquals("approved", forms.allApprovedByConstructionSite("cs1").get(0).getGuid());
        // Of the two forms on cs1, only the one with status 2 comes back.
        assertEquals(1, forms.allApprovedByConstructionSite("cs1").size());
        // 10 − 3.0 − 3.0 = 4.0, so forms of both statuses are subtracted from the planned
        // quantity.
        assertEquals(4.0, forms.getRemainingQuantityByPlanning("pn1"), 0.0001);
    }

    @Test
    public void openFormsAreLateOrDueSoonByTheirEndDateInMilliseconds() {
        // Site, service and planning chain that both status queries join through.
        ServiceEntry service = new ServiceEntry();
        service.guid = "sv1";
        service.save();
        PlaceEntry place = new PlaceEntry();
        place.guid = "pl1";
        place.construction_site_guid = "cs1";
        place.save();
        PlanningEntry planning = new PlanningEntry();
        planning.guid = "pn1";
        planning.place_guid = "pl1";
        planning.service_guid = "sv1";
        planning.save();
        // One day in milliseconds, 86_400_000.
        long day = 24L * 60 * 60 * 1000;
        String[] guids = {"ended-2-days-ago", "ends-tomorrow", "ends-in-5-days"};
        // End dates two days in the past, one day ahead and five days ahead of the current time.
        long[] endAt = {-2 * day, day, 5 * day};
        for (int i = 0; i < guids.length; i++) {
            ServiceInspectionFormFilledEntry form = new ServiceInspectionFormFilledEntry();
            form.guid = guids[i];
            form.planning_guid = "pn1";
            form.status = 0;
            // Stored as java.sql.Date and so written through the SQL date converter.
            form.end_at = new java.sql.Date(System.currentTimeMillis() + endAt[i]);
            form.save();
            // Attaches person "me" to each form, because both queries filter by person.
            ServiceInspectionFormFilledPersonEntry person = new ServiceInspectionFormFilledPersonEntry();
            person.guid = "p-" + guids[i];
            person.service_inspection_form_filled_guid = guids[i];
            person.person_guid = "me";
            person.save();
        }
        ServiceInspectionFormFilledLocalDataSourceImpl forms = ServiceInspectionFormFilledLocalDataSourceImpl.getInstance(PlanningLocalDataSourceImpl.getInstance());

        // status 4 = late (ended over a day ago), 5 = ends within three days
        List<Object> results = new ArrayList<>();
        for (int status : new int[]{4, 5}) {
            forms.countTotalByPersonAndConstructionSiteAndStatus("me", "cs1", status, new ServiceInspectionFormFilledRepository.CountServiceInspectionFormFilledByStatusCallback() {
                @Override public void onServiceInspectionsFormFilledLoaded(Integer count) {
                    results.add(count);
                }

                @Override public void onEmptyData() {
                    results.add(0);
                }
            });
            // An odd size means this status's count has arrived (1 entry after status 4, 3 after
            // status 5).
            AppTestSupport.await(() -> results.size() % 2 == 1, 10000);
            forms.allByPersonAndConstructionSiteAndStatus("me", "cs1", status, new BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto>() {
                @Override public void onSuccess(List<ServiceInspectionFormFilledDto> list) {
                    // A single form adds its guid; any other number adds a text with the count.
                    results.add(list.size() == 1 ? list.get(0).getGuid() : list.size() + " forms");
                }

                @Override public void emptyList() {
                    results.add("no forms");
                }
            });
            // An even size means this status's list result has arrived as well.
            AppTestSupport.await(() -> results.size() % 2 == 0, 10000);
        }
        // Each status finds exactly one form, and the form ending in five days matches neither
        // status.
        assertEquals(Arrays.asList(1, "ended-2-days-ago", 1, "ends-tomorrow"), results);
    }

    @Test
    public void aStepWhosePlanningsHaveNoDatesHasNoPlannedRange() {
        // A planning that has a step but no planned dates.
        PlanningEntry planning = new PlanningEntry();
        planning.guid = "pn1";
        planning.step_guid = "st1";
        planning.save();

        // With no dates, both the minimum and the maximum come back null instead of a default
        // date.
        assertNull(PlanningLocalDataSourceImpl.getInstance().getMinDatePlannedByStep("st1"));
        assertNull(PlanningLocalDataSourceImpl.getInstance().getMaxDatePlannedByStep("st1"));
    }

    @Test
    public void cleaningThePlacesRemovesThePlacesAndLeavesThePlannings() {
        PlaceEntry place = new PlaceEntry();
        place.guid = "pl1";
        place.construction_site_guid = "cs1";
        place.save();
        PlanningEntry planning = new PlanningEntry();
        planning.guid = "pn1";
        planning.place_guid = "pl1";
        planning.save();

        // Cleans only the places.
        InjectionLocalDataSource.providePlaceLocalDataSource().cleanLocalDatabase();

        assertEquals(0, longOf("SELECT count(*) FROM places"));
        // The planning that points to the removed place is still there, so cleaning places does
        // not remove the plannings linked to them.
        assertEquals(1, longOf("SELECT count(*) FROM plannings"));
    }

    @Test
    public void anOlderDatabaseIsUpgradedThroughItsMigrations() {
        // Make the database the app just created look like version 39: without the columns that
        // migrations 40 and 41 add.
        SQLiteDatabase old = sqlite();
        // Removes the columns that migrations 40 and 41 add, so there is something for the upgrade
        // to put back.
        old.execSQL("ALTER TABLE service_inspections_form_filled DROP COLUMN has_sync_error");
        old.execSQL("ALTER TABLE construction_site_first_sync DROP COLUMN is_active");
        // Rows that already exist before the upgrade, which the added columns must fill in.
        old.execSQL("INSERT INTO service_inspections_form_filled(guid, status) VALUES ('s1', 0)");
        old.execSQL("INSERT INTO construction_site_first_sync(construction_site_guid, object_synchronized) VALUES ('cs1', 'Item')");
        // The version saved in the file, which tells the next open to upgrade from 39.
        old.setVersion(39);

        // opened again as QuamezaApplication.onCreate opens it
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).openDatabasesOnInit(true).build());

        // The upgrade ran through to version 41.
        assertEquals(41, sqlite().getVersion());
        // The existing form row gets has_sync_error 0 from the migration.
        assertEquals(1, longOf("SELECT count(*) FROM service_inspections_form_filled WHERE has_sync_error = 0"));
        // The existing first-sync row gets is_active 1.
        assertEquals(1, longOf("SELECT count(*) FROM construction_site_first_sync WHERE is_active = 1"));
        // The data source can still read the upgraded row.
        assertEquals("s1", ServiceInspectionFormFilledLocalDataSourceImpl.getInstance(PlanningLocalDataSourceImpl.getInstance()).find("s1").getGuid());
    }

    @Test
    public void theUpgradeThatRenamesErrorDescriptionKeepsEachInspectionsText() {
        // inspections_data and reinspections_data as they were before version 13
        SQLiteDatabase old = sqlite();
        // Swaps in the old inspections_data and adds reinspections_data.
        olderInspectionTables(old);
        // The text is in the old error_description column, which the rebuild has to carry over
        // into description.
        old.execSQL("INSERT INTO inspections_data(guid, error_description) VALUES ('i1', 'Trinca no reboco')");

        // version 13 adds two columns to inspections_data before this rebuild
        migrate(new Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data(InspectionDataEntry.class),
                new Quameza_1513693479_Add_Person_Who_Inpected(InspectionDataEntry.class),
                new Quameza_1513712720_Update_Error_Description_Field_At_Inspection_And_Reinspection_Data());

        // Reads description, the column name after the rebuild.
        try (Cursor cursor = sqlite().rawQuery("SELECT description FROM inspections_data WHERE guid = 'i1'", null)) {
            cursor.moveToFirst();
            assertEquals("Trinca no reboco", cursor.getString(0));
        }
    }

    @Test
    public void theUpgradeThatRenamesErrorDescriptionKeepsTheColumnsItsVersionAddedBefore() {
        SQLiteDatabase old = sqlite();
        // Starts from the old tables again for this check.
        olderInspectionTables(old);
        // version 13 in its order: related_occurrence and person_guid, then the rebuild
        migrate(new Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data(InspectionDataEntry.class),
                new Quameza_1513693479_Add_Person_Who_Inpected(InspectionDataEntry.class));
        // The row fills the columns that the two earlier migrations added, before the rebuild
        // runs.
        old.execSQL("INSERT INTO inspections_data(guid, related_occurrence, person_guid) VALUES ('i1', 1, 'b1')");

        // The rebuild runs on its own, after the row exists.
        migrate(new Quameza_1513712720_Update_Error_Description_Field_At_Inspection_And_Reinspection_Data());

        // Both values added before the rebuild are still on the row.
        assertEquals(1, longOf("SELECT count(*) FROM inspections_data WHERE guid = 'i1' AND related_occurrence = 1 AND person_guid = 'b1'"));
    }

    /** inspections_data and reinspections_data as they were before version 13. */
    private static void olderInspectionTables(SQLiteDatabase old) {
        // The two tables share these columns; %s becomes verified_method_guid for inspections_data
        // and inspection_data_guid for reinspections_data.
        String columns = "guid TEXT PRIMARY KEY, attitude TEXT, error_description TEXT, attitude_effectiveness INTEGER, severity_level INTEGER, errors_count INTEGER, situation INTEGER, %s TEXT, rework_time TEXT, image TEXT, created_at INTEGER, updated_at INTEGER, inspectable_at INTEGER, deadline_at INTEGER, local_image TEXT";
        // Drops the inspections_data table the app created so it can be recreated in its old
        // shape.
        old.execSQL("DROP TABLE inspections_data");
        old.execSQL("CREATE TABLE inspections_data(" + String.format(columns, "verified_method_guid") + ")");
        old.execSQL("CREATE TABLE reinspections_data(" + String.format(columns, "inspection_data_guid") + ")");
    }

    /** Runs the migrations in turn, as an upgrade runs those of one version. */
    private static void migrate(Migration... migrations) {
        // Each migration finishes its pre, migrate and post steps before the next one starts, in
        // the order given.
        for (Migration migration : migrations) {
            migration.onPreMigrate();
            // Each migration receives DBFlow's writable database wrapper, not the raw
            // SQLiteDatabase.
            migration.migrate(FlowManager.getDatabase(AppDatabase.class).getWritableDatabase());
            migration.onPostMigrate();
        }
    }
}
