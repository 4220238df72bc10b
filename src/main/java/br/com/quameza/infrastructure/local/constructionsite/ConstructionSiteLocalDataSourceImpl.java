/*
 * Stores construction sites in the local DBFlow database behind ConstructionSiteLocalDataSource,
 * shared through a lazily created singleton. Writes convert each entity to a ConstructionSiteEntry
 * and save it by guid, and bulk saves run in one transaction. Most reads and deletes run on the
 * caller's thread. find and allByCompanyAndCurrentUser instead query on a new thread and answer
 * through callbacks on the Android main thread. The paged listing runs raw SQL from
 * LocalConstantsHelper and maps the cursor by column name. The sync-status queries join the person
 * table, which links users to sites, and the first-sync table. updateConstructionSiteLastSyncAt
 * chains find and save, so its write happens later and asynchronously.
 */
package br.com.quameza.infrastructure.local.constructionsite;

import android.database.Cursor;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.constructionsite.ConstructionSiteStatusEnum;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.converters.ConstructionSiteConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.LocalConstantsHelper;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync.ConstructionSiteFirstSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync.ConstructionSiteFirstSyncEntry_Table;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConstructionSiteLocalDataSourceImpl
    implements ConstructionSiteLocalDataSource {

  /**
   * The single shared instance, created on the first getInstance call. The class keeps no other
   * state, so every caller uses the same stateless object.
   */
  private static ConstructionSiteLocalDataSourceImpl INSTANCE;

  private ConstructionSiteLocalDataSourceImpl() {
  }

  public static ConstructionSiteLocalDataSourceImpl getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new ConstructionSiteLocalDataSourceImpl();
    }
    return INSTANCE;
  }

  /**
   * Converts the entity to an entry and saves it, inserting or updating by guid. It returns the
   * same object that was passed in, not a copy reloaded from the database.
   */
  @Override public ConstructionSite save(ConstructionSite constructionSite) {
    ConstructionSiteConverter.converterEntityToEntry(constructionSite).save();
    return constructionSite;
  }

  /**
   * Wraps all the saves in one DBFlow transaction so the batch is written together. The returned
   * list holds the input objects in input order, and an empty input gives an empty list.
   */
  @Override public List<ConstructionSite> saveMany(List<ConstructionSite> constructionSites) {
    List<ConstructionSite> constructionSitesSaved = new ArrayList<>();
    FlowManager.getDatabase(AppDatabase.class).executeTransaction(databaseWrapper -> {
      for (ConstructionSite constructionSite : constructionSites) {
        constructionSitesSaved.add(save(constructionSite));
      }
    });
    return constructionSitesSaved;
  }

  /**
   * Deletes the rows whose guid is in the list, on the calling thread. Guids with no matching row
   * are simply skipped.
   */
  @Override public void destroyMany(List<String> constructionSiteIds) {
    SQLite.delete()
        .from(ConstructionSiteEntry.class)
        .where(ConstructionSiteEntry_Table.guid.in(constructionSiteIds))
        .execute();
  }

  /**
   * Returns before the result is known. The lookup runs on a new thread, and the callback runs on
   * the Android main thread: onNotFound when no row has the guid, otherwise the converted entity.
   */
  @Override
  public void find(String guid, ConstructionSiteRepository.LoadConstructionSiteCallback callback) {
    Observable.fromCallable(() -> SQLite.select()
        .from(ConstructionSiteEntry.class)
        .where(ConstructionSiteEntry_Table.guid.eq(guid))
        .querySingle())
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(entry -> {
          // querySingle yields null when no row matches, which is how the not-found case is
          // detected.
          if (entry == null) {
            callback.onNotFound();
          } else {
            callback.onConstructionSiteLoaded(ConstructionSiteConverter.converterFromEntry(entry));
          }
        });
  }

  /**
   * Runs synchronously. It returns the company's sites whose status is not FINISH. Under SQL
   * comparison rules, a row with a NULL status also fails notEq and is left out.
   */
  @Override public List<ConstructionSite> allByCompany(String currentCompanyGuid) {
    return ConstructionSiteConverter.convertEntriesToEntities(SQLite.select()
        .from(ConstructionSiteEntry.class)
        .where(ConstructionSiteEntry_Table.company_guid.eq(currentCompanyGuid))
        .and(ConstructionSiteEntry_Table.status.notEq(ConstructionSiteStatusEnum.FINISH.getValue()))
        .queryList());
  }

  /**
   * Builds one page off the main thread and reports it on the main thread. An empty page goes to
   * onEmptyData and a non-empty page to onConstructionSitesLoaded. An exception is printed and
   * also reported as onEmptyData, so the callback cannot tell a failure from no data.
   */
  @Override public void allByCompanyAndCurrentUser(String currentCompanyGuid,
      String currentPersonGuid, String query, String sort, Integer page,
      ConstructionSiteRepository.LoadLocalConstructionSitesCallback callback) {
    Observable.create(subscriber -> {
      try {
        subscriber.onNext(getAllConstructionSitesByCompanyAndCurrentUser(currentCompanyGuid,
            currentPersonGuid, query, sort, page));
        subscriber.onCompleted();
      } catch (Exception e) {
        subscriber.onError(e);
      }
    })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(Throwable::printStackTrace)
        .subscribe(o -> {
          // The Observable is untyped, so the emitted value is checked and cast. Only a List ever
          // reaches the callback.
          if (o instanceof List<?>) {
            List<ConstructionSite> result = (List<ConstructionSite>) o;
            if (result.isEmpty()) {
              callback.onEmptyData();
            } else {
              callback.onConstructionSitesLoaded(result);
            }
          }
        }, throwable -> callback.onEmptyData());
  }

  /**
   * The page size is fixed at 10. The search text, sort, page number and a one-day-ago timestamp
   * from DateUtils are all passed to LocalConstantsHelper, which builds the SQL string.
   */
  private List<ConstructionSite> getAllConstructionSitesByCompanyAndCurrentUser(
      String currentCompanyGuid, String currentPersonGuid, String query, String sort,
      Integer page) {
    Integer limit = 10;
    return getConstructionSitesFromQuery(
        FlowManager.getDatabase(AppDatabase.class).getWritableDatabase(),
        LocalConstantsHelper.ConstructionSiteLocalConstants
            .getPaginatedConstructionSitesByCompanyAndCurrentUserQuery(currentCompanyGuid,
                currentPersonGuid, DateUtils.getOneDayAgoInMillisAsString(), query, sort, limit,
                page));
  }

  /**
   * Maps each row of a raw query to a ConstructionSite by column name. The SQL must therefore
   * return columns with exactly these names. No arguments are bound (an empty array), so every
   * value must already be inside the query string.
   */
  private List<ConstructionSite> getConstructionSitesFromQuery(DatabaseWrapper databaseWrapper,
      String query) {
    Cursor cursor = databaseWrapper.rawQuery(query, new String[0]);
    List<ConstructionSite> constructionSites = new ArrayList<>();
    // moveToFirst returns false on an empty cursor, which skips the loop and leaves an empty list.
    if (cursor.moveToFirst()) {
      do {
        // Indexes are looked up by name for each row. getColumnIndex returns -1 for a name the
        // query does not return, so the SQL must include every one of these columns.
        int guidCursorIndex = cursor.getColumnIndex("guid");
        int titleCursorIndex = cursor.getColumnIndex("title");
        int totalAreaCursorIndex = cursor.getColumnIndex("total_area");
        int totalConstructedAreaCursorIndex = cursor.getColumnIndex("total_constructed_area");
        int districtCursorIndex = cursor.getColumnIndex("district");
        int zipCodeCursorIndex = cursor.getColumnIndex("zip_code");
        int addressCursorIndex = cursor.getColumnIndex("address");
        int maxEmployeesCursorIndex = cursor.getColumnIndex("max_employees");
        int registrationNumberCursorIndex = cursor.getColumnIndex("registration_number");
        int projectTypeCursorIndex = cursor.getColumnIndex("project_type");
        int totalExtraAmountCursorIndex = cursor.getColumnIndex("total_extra_amount");
        int streetNumberCursorIndex = cursor.getColumnIndex("street_number");
        int addressComplementCursorIndex = cursor.getColumnIndex("address_complement");
        int stateCursorIndex = cursor.getColumnIndex("state");
        int projectImageCursorIndex = cursor.getColumnIndex("project_image");
        int mainManagerGuidCursorIndex = cursor.getColumnIndex("main_manager_guid");
        int companyGuidCursorIndex = cursor.getColumnIndex("company_guid");
        int supplyManagerGuidCursorIndex = cursor.getColumnIndex("supply_manager_guid");
        int responsibleEngineerGuidCursorIndex = cursor.getColumnIndex("responsible_engineer_guid");
        int beginAtCursorIndex = cursor.getColumnIndex("begin_at");
        int endPredictionAtCursorIndex = cursor.getColumnIndex("end_prediction_at");
        int createdAtCursorIndex = cursor.getColumnIndex("created_at");
        int updatedAtCursorIndex = cursor.getColumnIndex("updated_at");
        int scopeCursorIndex = cursor.getColumnIndex("scope");
        int locationIdentifierCodeCursorIndex = cursor.getColumnIndex("location_identifier_code");
        int constructionSiteTypeCursorIndex = cursor.getColumnIndex("construction_site_type");
        int statusCursorIndex = cursor.getColumnIndex("status");
        int lastSyncAtCursorIndex = cursor.getColumnIndex("last_sync_at");
        int restrictedIndex = cursor.getColumnIndex("restricted");

        String guid = cursor.getString(guidCursorIndex);
        String title = cursor.getString(titleCursorIndex);
        // These numbers come from primitive getters and are then boxed, so none of them can be
        // null here even though the variable types allow it.
        Float totalArea = cursor.getFloat(totalAreaCursorIndex);
        Float totalConstructedArea = cursor.getFloat(totalConstructedAreaCursorIndex);
        String district = cursor.getString(districtCursorIndex);
        String zipCode = cursor.getString(zipCodeCursorIndex);
        String address = cursor.getString(addressCursorIndex);
        Integer maxEmployees = cursor.getInt(maxEmployeesCursorIndex);
        String registrationNumber = cursor.getString(registrationNumberCursorIndex);
        Integer projectType = cursor.getInt(projectTypeCursorIndex);
        Float totalExtraAmount = cursor.getFloat(totalExtraAmountCursorIndex);
        String streetNumber = cursor.getString(streetNumberCursorIndex);
        String addressComplement = cursor.getString(addressComplementCursorIndex);
        String state = cursor.getString(stateCursorIndex);
        String projectImage = cursor.getString(projectImageCursorIndex);
        String mainManagerGuid = cursor.getString(mainManagerGuidCursorIndex);
        String companyGuid = cursor.getString(companyGuidCursorIndex);
        String supplyManagerGuid = cursor.getString(supplyManagerGuidCursorIndex);
        String responsibleEngineerGuid = cursor.getString(responsibleEngineerGuidCursorIndex);
        // Timestamps are stored as longs. DateUtils.longToDate turns them into Date values below.
        Long beginAt = cursor.getLong(beginAtCursorIndex);
        Long endPredictionAt = cursor.getLong(endPredictionAtCursorIndex);
        Long createdAt = cursor.getLong(createdAtCursorIndex);
        Long updatedAt = cursor.getLong(updatedAtCursorIndex);
        String scope = cursor.getString(scopeCursorIndex);
        String locationIdentifierCode = cursor.getString(locationIdentifierCodeCursorIndex);
        Integer constructionSiteType = cursor.getInt(constructionSiteTypeCursorIndex);
        Integer status = cursor.getInt(statusCursorIndex);
        Long lastSyncAt = cursor.getLong(lastSyncAtCursorIndex);
        // Any positive stored int counts as true; zero or a negative value counts as false.
        Boolean restricted = cursor.getInt(restrictedIndex) > 0;

        Date beginAtDate = DateUtils.longToDate(beginAt);
        Date endPredicationAtDate = DateUtils.longToDate(endPredictionAt);
        Date createdAtDate = DateUtils.longToDate(createdAt);
        Date updatedAtDate = DateUtils.longToDate(updatedAt);
        Date lastSyncAtDate = DateUtils.longToDate(lastSyncAt);

        // Arguments must follow the order of the ConstructionSite constructor's parameters. Many
        // neighbouring arguments share a type, such as several Strings, Floats or Dates in a row,
        // so swapping two would still compile.
        ConstructionSite constructionSite =
            new ConstructionSite(guid, title, totalArea, totalConstructedArea, district, zipCode,
                address, maxEmployees, registrationNumber, projectType, totalExtraAmount,
                streetNumber, addressComplement, state, projectImage, mainManagerGuid, companyGuid,
                supplyManagerGuid, responsibleEngineerGuid, beginAtDate, endPredicationAtDate,
                createdAtDate, updatedAtDate, scope, locationIdentifierCode, constructionSiteType,
                status, lastSyncAtDate, restricted);

        constructionSites.add(constructionSite);
      } while (cursor.moveToNext());
    }
    // The cursor is closed before returning. The list holds plain objects built from the cursor's
    // values, so it stays usable after the cursor is closed.
    cursor.close();
    return constructionSites;
  }

  /**
   * Returns the company's sites in PROGRESS status that the user is linked to through the person
   * table and that also have a row in the first-sync table. The inner joins can repeat a site once
   * per matching row, and DISTINCT removes those repeats. Selected columns carry the table name so
   * they stay unambiguous across the joined tables. Every entry column except restricted is
   * selected.
   */
  @Override public List<ConstructionSite> getSynchronizedConstructionSitesByCompanyAndCurrentUser(
      String currentCompanyGuid, String currentUserGuid) {
    return ConstructionSiteConverter.convertEntriesToEntities(SQLite.select(
        ConstructionSiteEntry_Table.guid.withTable(), ConstructionSiteEntry_Table.title.withTable(),
        ConstructionSiteEntry_Table.project_image.withTable(),
        ConstructionSiteEntry_Table.total_area.withTable(),
        ConstructionSiteEntry_Table.total_constructed_area.withTable(),
        ConstructionSiteEntry_Table.district.withTable(),
        ConstructionSiteEntry_Table.zip_code.withTable(),
        ConstructionSiteEntry_Table.address.withTable(),
        ConstructionSiteEntry_Table.max_employees.withTable(),
        ConstructionSiteEntry_Table.registration_number.withTable(),
        ConstructionSiteEntry_Table.project_type.withTable(),
        ConstructionSiteEntry_Table.total_extra_amount.withTable(),
        ConstructionSiteEntry_Table.street_number.withTable(),
        ConstructionSiteEntry_Table.address_complement.withTable(),
        ConstructionSiteEntry_Table.state.withTable(),
        ConstructionSiteEntry_Table.main_manager_guid.withTable(),
        ConstructionSiteEntry_Table.company_guid.withTable(),
        ConstructionSiteEntry_Table.supply_manager_guid.withTable(),
        ConstructionSiteEntry_Table.responsible_engineer_guid.withTable(),
        ConstructionSiteEntry_Table.begin_at.withTable(),
        ConstructionSiteEntry_Table.end_prediction_at.withTable(),
        ConstructionSiteEntry_Table.created_at.withTable(),
        ConstructionSiteEntry_Table.updated_at.withTable(),
        ConstructionSiteEntry_Table.scope.withTable(),
        ConstructionSiteEntry_Table.location_identifier_code.withTable(),
        ConstructionSiteEntry_Table.construction_site_type.withTable(),
        ConstructionSiteEntry_Table.status.withTable(),
        ConstructionSiteEntry_Table.last_sync_at.withTable())
        .distinct()
        .from(ConstructionSiteEntry.class)
        .join(ConstructionSitePersonEntry.class, Join.JoinType.INNER)
        .on(ConstructionSiteEntry_Table.guid.withTable()
            .eq(ConstructionSitePersonEntry_Table.construction_site_guid.withTable()))
        .join(ConstructionSiteFirstSyncEntry.class, Join.JoinType.INNER)
        .on(ConstructionSiteEntry_Table.guid.withTable()
            .eq(ConstructionSiteFirstSyncEntry_Table.construction_site_guid.withTable()))
        .where(ConstructionSiteEntry_Table.company_guid.eq(currentCompanyGuid))
        .and(ConstructionSiteEntry_Table.status.withTable()
            .withTable()
            .eq(ConstructionSiteStatusEnum.PROGRESS.getValue()))
        .and(ConstructionSitePersonEntry_Table.person_guid.withTable().eq(currentUserGuid))
        .queryList());
  }

  /**
   * Uses the same filters as the synchronized query, but left-joins the first-sync table and keeps
   * only rows where its id is NULL, meaning the site has no first-sync row. For example, a linked
   * PROGRESS site with no first-sync row appears here and not in the synchronized list.
   * last_sync_at and restricted are not selected.
   */
  @Override public List<ConstructionSite> getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(
      String currentCompanyGuid, String currentUserGuid) {
    return ConstructionSiteConverter.convertEntriesToEntities(SQLite.select(
        ConstructionSiteEntry_Table.guid.withTable(), ConstructionSiteEntry_Table.title.withTable(),
        ConstructionSiteEntry_Table.project_image.withTable(),
        ConstructionSiteEntry_Table.total_area.withTable(),
        ConstructionSiteEntry_Table.total_constructed_area.withTable(),
        ConstructionSiteEntry_Table.district.withTable(),
        ConstructionSiteEntry_Table.zip_code.withTable(),
        ConstructionSiteEntry_Table.address.withTable(),
        ConstructionSiteEntry_Table.max_employees.withTable(),
        ConstructionSiteEntry_Table.registration_number.withTable(),
        ConstructionSiteEntry_Table.project_type.withTable(),
        ConstructionSiteEntry_Table.total_extra_amount.withTable(),
        ConstructionSiteEntry_Table.street_number.withTable(),
        ConstructionSiteEntry_Table.address_complement.withTable(),
        ConstructionSiteEntry_Table.state.withTable(),
        ConstructionSiteEntry_Table.main_manager_guid.withTable(),
        ConstructionSiteEntry_Table.company_guid.withTable(),
        ConstructionSiteEntry_Table.supply_manager_guid.withTable(),
        ConstructionSiteEntry_Table.responsible_engineer_guid.withTable(),
        ConstructionSiteEntry_Table.begin_at.withTable(),
        ConstructionSiteEntry_Table.end_prediction_at.withTable(),
        ConstructionSiteEntry_Table.created_at.withTable(),
        ConstructionSiteEntry_Table.updated_at.withTable(),
        ConstructionSiteEntry_Table.scope.withTable(),
        ConstructionSiteEntry_Table.location_identifier_code.withTable(),
        ConstructionSiteEntry_Table.construction_site_type.withTable(),
        ConstructionSiteEntry_Table.status.withTable())
        .distinct()
        .from(ConstructionSiteEntry.class)
        .join(ConstructionSitePersonEntry.class, Join.JoinType.INNER)
        .on(ConstructionSiteEntry_Table.guid.withTable()
            .eq(ConstructionSitePersonEntry_Table.construction_site_guid.withTable()))
        .join(ConstructionSiteFirstSyncEntry.class, Join.JoinType.LEFT_OUTER)
        .on(ConstructionSiteEntry_Table.guid.withTable()
            .eq(ConstructionSiteFirstSyncEntry_Table.construction_site_guid.withTable()))
        .where(ConstructionSiteEntry_Table.company_guid.withTable().eq(currentCompanyGuid))
        .and(ConstructionSiteEntry_Table.status.withTable()
            .withTable()
            .eq(ConstructionSiteStatusEnum.PROGRESS.getValue()))
        .and(ConstructionSitePersonEntry_Table.person_guid.withTable().eq(currentUserGuid))
        .and(ConstructionSiteFirstSyncEntry_Table.id.withTable().isNull())
        .queryList());
  }

  /**
   * Runs the same delete as destroyMany, then calls onRemoved synchronously on the calling thread.
   * If the delete throws, the callback is never reached.
   */
  @Override public void removeAllByGuids(List<String> constructionSitesGuid,
      BaseLocalDataSource.RemoveLocalDataCallback callback) {

    SQLite.delete()
        .from(ConstructionSiteEntry.class)
        .where(ConstructionSiteEntry_Table.guid.in(constructionSitesGuid))
        .execute();

    callback.onRemoved();
  }

  /**
   * Loads through find, so the update happens after find's background query, on the main thread,
   * and after this method has returned. It stamps the current time and saves the site. A guid with
   * no row does nothing, because onNotFound is empty.
   */
  @Override public void updateConstructionSiteLastSyncAt(String constructionSiteGuid) {
    find(constructionSiteGuid,
        new ConstructionSiteRepository.LoadConstructionSiteCallback() {
          @Override public void onConstructionSiteLoaded(ConstructionSite constructionSite) {
            constructionSite.updateLastSyncAt(new Date());
            save(constructionSite);
          }

          @Override public void onNotFound() {

          }
        });
  }

  /**
   * Deletes every row of the construction-site table. Rows in the person and first-sync tables are
   * not touched here.
   */
  @Override public void cleanLocalDatabase() {
    SQLite.delete().from(ConstructionSiteEntry.class).execute();
  }
}
