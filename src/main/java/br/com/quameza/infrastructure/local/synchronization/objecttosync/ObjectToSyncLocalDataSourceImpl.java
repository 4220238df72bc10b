/*
 * Keeps the local queue of objects waiting to be synchronized as ObjectToSyncEntry rows, each
 * keyed by objectable class, sync type, objectable guid and optionally a construction site. Domain
 * ObjectToSync values pass through ObjectToSyncConverter on the way in and out. Writes run inside
 * AppDatabase transactions and report errors to CrashAnalyticsUtils rather than throwing. Reads
 * pick one of two query shapes: rows bound to a given construction site, or rows whose site is
 * null when no site guid is supplied. Several read methods share the result field, so each one
 * resets it before querying.
 */
package br.com.quameza.infrastructure.local.synchronization.objecttosync;

import android.util.Log;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ObjectToSyncConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.utils.CrashAnalyticsUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance obtained through getInstance; callers reach all queue operations through the
 * ObjectToSyncLocalDataSource interface.
 */
public class ObjectToSyncLocalDataSourceImpl implements ObjectToSyncLocalDataSource {
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static ObjectToSyncLocalDataSourceImpl INSTANCE = null;

    /**
     * Holds the rows found by the most recent query method; it is a field so the lambdas passed to
     * ifPresentOrElse can assign it, since a Java lambda cannot assign a local variable of the
     * enclosing method.
     */
    private List<ObjectToSyncEntry> result;

    /**
     * Private so instances come only from getInstance.
     */
    private ObjectToSyncLocalDataSourceImpl(){}

    public static ObjectToSyncLocalDataSourceImpl getInstance() {
        if(INSTANCE == null)
            INSTANCE = new ObjectToSyncLocalDataSourceImpl();

        return INSTANCE;
    }

    /**
     * Converts and saves one entry inside a transaction, then calls onSavedObject from within that
     * transaction; if the transaction throws, the error is reported and onErrorObject is called
     * instead.
     */
    @Override
    public void save(ObjectToSync object, ObjectToSyncRepository.SavedObjectToSyncCallback callback) {
        try {
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                    databaseWrapper -> {
                        ObjectToSyncEntry entry = ObjectToSyncConverter.converterEntityToEntry(object);
                        entry.save();
                        callback.onSavedObject();
                    }
            );


        } catch (Exception ex) {
            CrashAnalyticsUtils.reportThrowable(ex);
            callback.onErrorObject();
        }
    }

    /**
     * Same conversion and save as save, but with no callback: a null from the converter just skips
     * the write, and any exception is only reported.
     */
    @Override
    public void updateDate(ObjectToSync object) {
        try {
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                    databaseWrapper -> {
                        ObjectToSyncEntry entry = ObjectToSyncConverter.converterEntityToEntry(object);
                        if(entry != null)
                            entry.save();
                    }
            );
        } catch (Exception ex) {
            CrashAnalyticsUtils.reportThrowable(ex);
        }
    }

    /**
     * Saves every entry in a single transaction and calls onSavedObject once after the loop, so an
     * empty list still reports success; an exception anywhere reports the error and calls
     * onErrorObject.
     */
    @Override
    public void saveMany(List<ObjectToSync> objects, ObjectToSyncRepository.SavedObjectToSyncCallback callback) {
        try {
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                    databaseWrapper -> {
                        for(ObjectToSync object : objects) {
                            ObjectToSyncEntry objectToSyncEntry = ObjectToSyncConverter.converterEntityToEntry(object);
                            objectToSyncEntry.save();
                        }

                        callback.onSavedObject();
                    });
        } catch (Exception e) {
            CrashAnalyticsUtils.reportThrowable(e);
            callback.onErrorObject();
        }
    }

    /**
     * A non-null site guid selects rows for that site; a null one selects rows with no site, both
     * in created_at ascending order.
     */
    @Override
    public List<String> allGuidsByTypeAndConstructionSite(String objectableClassEnum,
                                                          String sendSynchronizationTypeEnum,
                                                          String constructionSiteGuid) {
        // Cleared first so a stale list from an earlier call is never read if neither branch
        // assigns it.
        result = null;

        Optional.ofNullable(constructionSiteGuid)
                .ifPresentOrElse(
                        constructionSiteGuid1 -> result =
                                getObjectsToSyncByTypeCreatedAfterSyncByConstructionSiteImplementation(
                                        objectableClassEnum,
                                        sendSynchronizationTypeEnum,
                                        constructionSiteGuid1),
                        () -> result =
                                getObjectsToSyncByTypeCreatedBeforeSyncByConstructionSiteImplementation(
                                        objectableClassEnum, sendSynchronizationTypeEnum)
                );

        //Tentativa de update caso o user_guid não esteja presente
        if (result.size() > 0) {
            // Each row missing user_guid triggers a fresh query over all rows of the same class
            // and sync type, regardless of site.
            for (ObjectToSyncEntry objectToSync1 : result) {
                if (objectToSync1.user_guid == null) {
                    List<ObjectToSyncEntry> syncEntries = SQLite.select()
                            .from(ObjectToSyncEntry.class)
                            .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                            .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                            .queryList();

                    // Every row with a user_guid overwrites the target, so the last such row wins:
                    // with rows B(u1,c1), C(null,-), D(u2,c2), the target ends with u2/c2 and
                    // update runs twice; company_guid is copied even when it is null.
                    for (ObjectToSyncEntry toSync : syncEntries) {
                        if (toSync.user_guid != null) {
                            objectToSync1.user_guid = toSync.user_guid;
                            objectToSync1.company_guid = toSync.company_guid;
                            objectToSync1.update();
                        }
                    }
                }
            }
        }

        // Only rows with a non-null objectable_guid contribute, in the created_at order of the
        // query.
        List<String> guids = new ArrayList<>();
        for (ObjectToSyncEntry item : result) {
            if (item != null && item.objectable_guid != null) {
                String guid = item.objectable_guid;
                guids.add(guid);
            }
        }
        return guids;
    }

    /**
     * Same selection and user_guid backfill as allGuidsByTypeAndConstructionSite, but returns
     * converted ObjectToSync values instead of bare guids.
     */
    @Override
    public List<ObjectToSync> allGuidsByTypeAndConstructionSiteOrNull(String objectableClassEnum,
                                                                      String sendSynchronizationTypeEnum,
                                                                      String constructionSiteGuid) {
        result = null;

        Optional.ofNullable(constructionSiteGuid)
                .ifPresentOrElse(
                        constructionSiteGuid1 -> result =
                                getObjectsToSyncByTypeCreatedAfterSyncByConstructionSiteImplementation(
                                        objectableClassEnum,
                                        sendSynchronizationTypeEnum,
                                        constructionSiteGuid1),
                        () -> result =
                                getObjectsToSyncByTypeCreatedBeforeSyncByConstructionSiteImplementation(
                                        objectableClassEnum, sendSynchronizationTypeEnum)
                );

        //Tentativa de update caso o user_guid não esteja presente
        if (result.size() > 0) {
            // Backfill as above: the last row of the same class and type that has a user_guid
            // supplies both user_guid and company_guid.
            for (ObjectToSyncEntry objectToSync1 : result) {
                if (objectToSync1.user_guid == null) {
                    List<ObjectToSyncEntry> syncEntries = SQLite.select()
                            .from(ObjectToSyncEntry.class)
                            .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                            .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                            .queryList();

                    for (ObjectToSyncEntry toSync : syncEntries) {
                        if (toSync.user_guid != null) {
                            objectToSync1.user_guid = toSync.user_guid;
                            objectToSync1.company_guid = toSync.company_guid;
                            objectToSync1.update();
                        }
                    }
                }
            }
        }

        List<ObjectToSync> entiyList = new ArrayList<>();

        // Rows without an objectable_guid are dropped before conversion, so the list may be
        // shorter than the query result.
        for (ObjectToSyncEntry item : result) {
            if (item != null && item.objectable_guid != null) {
                ObjectToSync objectToSync = ObjectToSyncConverter.converterEntryToEntity(item);
                entiyList.add(objectToSync);
            }
        }
        return entiyList;
    }

    /**
     * Rows of the class and type that belong to no construction site, oldest first; withTable
     * qualifies the created_at column with its table name.
     */
    private List<ObjectToSyncEntry> getObjectsToSyncByTypeCreatedBeforeSyncByConstructionSiteImplementation(
            String objectableClassEnum,
            String sendSynchronizationTypeEnum) {
        return SQLite.select()
                .from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                .and(ObjectToSyncEntry_Table.construction_site_guid.isNull())
                .orderBy(ObjectToSyncEntry_Table.created_at.withTable(), true)
                .queryList();
    }

    /**
     * Rows of the class and type bound to exactly the given site guid, oldest first.
     */
    private List<ObjectToSyncEntry> getObjectsToSyncByTypeCreatedAfterSyncByConstructionSiteImplementation(
            String objectableClassEnum,
            String sendSynchronizationTypeEnum,
            String constructionSite) {
        return SQLite.select()
                .from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                .and(ObjectToSyncEntry_Table.construction_site_guid.eq(constructionSite))
                .orderBy(ObjectToSyncEntry_Table.created_at.withTable(), true)
                .queryList();
    }

    /**
     * Pages by taking only the first limit rows in created_at ascending order, e.g. limit 50
     * returns the 50 oldest matches; unlike the unpaginated variant, no user_guid backfill is
     * done.
     */
    @Override
    public List<String> allGuidsByTypePaginatedByConstructionSite(String objectableClassEnum,
                                                                  String sendSynchronizationTypeEnum,
                                                                  int limit,
                                                                  String constructionSiteGuid) {
        result = null;
        Optional.ofNullable(constructionSiteGuid)
                .ifPresentOrElse(constructionSiteGuid1 -> result =
                                getObjectsToSyncByTypePaginatedCreatedAfterSyncByConstructionSiteImplementation(
                                        objectableClassEnum, sendSynchronizationTypeEnum,
                                        constructionSiteGuid1, limit),
                        () -> result =
                                getObjectsToSyncByTypePaginatedCreatedBeforeSyncByConstructionSiteImplementation(
                                        objectableClassEnum, sendSynchronizationTypeEnum, limit));


        List<String> guids = new ArrayList<>();

        // Rows with a null objectable_guid are skipped, so fewer than limit guids can come back
        // even when limit rows matched.
        for (ObjectToSyncEntry item : result) {
            if (item != null && item.objectable_guid != null) {
                String guid = item.objectable_guid;
                guids.add(guid);
            }
        }
        return guids;
    }

    /**
     * Same filter as the unpaginated no-site query, capped by limit.
     */
    private List<ObjectToSyncEntry> getObjectsToSyncByTypePaginatedCreatedBeforeSyncByConstructionSiteImplementation(
            String objectableClassEnum,
            String sendSynchronizationTypeEnum,
            int limit) {
        return SQLite.select()
                .from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                .and(ObjectToSyncEntry_Table.construction_site_guid.isNull())
                .orderBy(ObjectToSyncEntry_Table.created_at, true)
                .limit(limit)
                .queryList();
    }

    /**
     * Same filter as the unpaginated site query, capped by limit.
     */
    private List<ObjectToSyncEntry> getObjectsToSyncByTypePaginatedCreatedAfterSyncByConstructionSiteImplementation(
            String objectableClassEnum,
            String sendSynchronizationTypeEnum,
            String constructionSite,
            int limit) {
        return SQLite.select()
                .from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                .and(ObjectToSyncEntry_Table.construction_site_guid.eq(constructionSite))
                .orderBy(ObjectToSyncEntry_Table.created_at, true)
                .limit(limit)
                .queryList();
    }

    /**
     * Existence check across all sites: limit(1) stops after the first match, so the list holds
     * zero or one row.
     */
    @Override
    public boolean checkIfExistObjectToSync(String objectableClassEnum,
                                            String sendSynchronizationTypeEnum) {
        List<ObjectToSyncEntry> objectToSyncList =  SQLite.select()
                .from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClassEnum))
                .and(ObjectToSyncEntry_Table.sync_type.eq(sendSynchronizationTypeEnum))
                .limit(1)
                .queryList();

        return objectToSyncList.size() > 0;
    }

    /**
     * Returns every row of the class and type for the site, or for no site when the guid is null,
     * converted to entities without backfill.
     */
    @Override
    public List<ObjectToSync> allByClassTypeAndConstructionSite(String objectableClassEnum,
                                                                String sendSynchronizationTypeEnum,
                                                                String constructionSiteGuid) {
        result = new ArrayList<>();

        Optional.ofNullable(constructionSiteGuid)
                .ifPresentOrElse(constructionSiteGuid1 ->
                        result = getObjectsToSyncByTypeCreatedAfterSyncByConstructionSiteImplementation(
                                objectableClassEnum, sendSynchronizationTypeEnum, constructionSiteGuid1),
                        () -> result = getObjectsToSyncByTypeCreatedBeforeSyncByConstructionSiteImplementation(
                                objectableClassEnum, sendSynchronizationTypeEnum)
                );

        List<ObjectToSync> entiyList = new ArrayList<>();
        // Only null rows are skipped here; rows with a null objectable_guid are still converted,
        // unlike the guid-based methods.
        for (ObjectToSyncEntry item : result) {
            if (item != null) {
                ObjectToSync objectToSync = ObjectToSyncConverter.converterEntryToEntity(item);
                entiyList.add(objectToSync);
            }
        }
        return entiyList;
    }

    /**
     * Deletes rows whose objectable_guid is in the list and whose class and sync type both match,
     * so the same guid queued under another type stays.
     */
    @Override
    public void removeByGuids(String objectableClassEnum,
                              String sendSynchronizationTypeEnum,
                              List<String> guids) {
        // Nothing is deleted when QuamezaUtils.listNotPresent reports the list absent, which
        // avoids running an IN clause with no values.
        if(QuamezaUtils.listNotPresent(guids))
            return;
        try {
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                    databaseWrapper ->
                            SQLite.delete()
                                    .from(ObjectToSyncEntry.class)
                                    .where(ObjectToSyncEntry_Table.objectable_guid
                                            .in(guids))
                                    .and(ObjectToSyncEntry_Table.objectable_class
                                            .eq(objectableClassEnum))
                                    .and(ObjectToSyncEntry_Table.sync_type
                                            .eq(sendSynchronizationTypeEnum))
                                    .execute()
            );
            // Logged only when executeTransaction returns without throwing.
            Log.d("REMOVE BY GUIDS - ", "Transaction complete");
        } catch (Exception ex) {
            CrashAnalyticsUtils.reportThrowable(ex);
        }
    }

    /**
     * Deletes the single row with this primary key; a missing id deletes nothing.
     */
    @Override
    public void removeById(long id) {
        try {
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                    databaseWrapper ->
                            SQLite.delete()
                                    .from(ObjectToSyncEntry.class)
                                    .where(ObjectToSyncEntry_Table.id.eq(id))
                                    .execute()
            );
            Log.d("REMOVE BY Id - ", "Transaction complete");
        } catch (Exception ex) {
            CrashAnalyticsUtils.reportThrowable(ex);
        }
    }

    /**
     * Clears the guids from all three sync types of one class; each removeByGuids call runs its
     * own transaction and catches its own errors, so a failure in one type does not stop the
     * others.
     */
    @Override
    public void removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum objectableClassEnum,
                                                                        List<String> guids) {
        String objectableClass = objectableClassEnum.getValue();
        removeByGuids(objectableClass, SendSynchronizationTypeEnum.CREATED.getValue(), guids);
        removeByGuids(objectableClass, SendSynchronizationTypeEnum.UPDATED.getValue(), guids);
        removeByGuids(objectableClass, SendSynchronizationTypeEnum.REMOVED.getValue(), guids);
    }

    /**
     * Deletes matching guids under every class and sync type at once, and runs outside an explicit
     * transaction.
     */
    @Override
    public void removeByObjectableGuids(List<String> guids) {
        if(QuamezaUtils.listNotPresent(guids))
            return;
        try {
            SQLite.delete()
                    .from(ObjectToSyncEntry.class)
                    .where(ObjectToSyncEntry_Table.objectable_guid.in(guids))
                    .execute();

            // Uses the same log tag as removeByGuids.
            Log.d("REMOVE BY GUIDS - ", "Transaction complete");
        } catch (Exception ex){
            CrashAnalyticsUtils.reportThrowable(ex);
        }
    }

    /**
     * Lists the class names that have queued rows for the site, ordered and filtered by
     * ObjectableClassEnum.getAllObjectableClassToSend.
     */
    @Override
    public List<String> getAllObjectableClassNamesToSync(String constructionSiteGuid) {
        // Selects only the objectable_class column with DISTINCT, so each class appears at most
        // once in resultToSend.
        List<ObjectToSyncEntry> resultToSend = SQLite.select(ObjectToSyncEntry_Table.objectable_class)
                .distinct()
                .from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.construction_site_guid.eq(constructionSiteGuid))
                .queryList();

        List<ObjectableClassEnum> resultToFilter = ObjectableClassEnum.getAllObjectableClassToSend();

        // A local list that shadows the result field; the field is not touched here.
        List<String> result = new ArrayList<>();

        // Walking the send list rather than the query rows fixes the output order: stored classes
        // A and B with a send list of [B, C, A] give [B, A], and stored classes missing from the
        // send list are left out.
        for (int i = 0; i < resultToFilter.size(); i++) {
            ObjectableClassEnum objectableClassEnum = resultToFilter.get(i);

            ObjectToSyncEntry objectToSyncEntry = Stream.of(resultToSend)
                    .filter(it -> it.objectable_class.equals(objectableClassEnum.getValue()))
                    .findFirst()
                    .orElse(null);
            if (objectToSyncEntry != null)
                result.add(objectToSyncEntry.objectable_class);
        }

        return result;
    }

    /**
     * Removes every queued row for all classes, types and sites, with no transaction or error
     * reporting around it.
     */
    @Override
    public void cleanLocalDatabase() {
        SQLite.delete().from(ObjectToSyncEntry.class).execute();
    }

}
