/*
 * Moves service inspection form people between the object-to-sync queue, the remote API and the
 * local store. Queue entries are keyed by the person objectable class and a sync type (created,
 * updated or removed). Each send method reads one page of queued guids, hands the work to
 * SendAsynchronousToApi, clears the queue entries the API accepted, then calls itself again while
 * entries of that type remain. The pull methods fetch from the remote data source, save through
 * the local data source and give the callback the saved copies, walking page by page for the first
 * sync.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.SendAsynchronousToApi;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote-first repository for service inspection form people. It pushes queued local changes to
 * the API and pulls people from it into the local store. The plain local reads and writes only
 * call QuamezaException.notImplemented.
 */
public class ServiceInspectionFormFilledPersonRemoteFirstPolicy implements ServiceInspectionFormFilledPersonRepository {

    /**
     * Read only by the pull paths to persist API results, and by the created and updated sends to
     * turn queued guids into full entities.
     */
    private final ServiceInspectionFormFilledPersonLocalDataSource mLocalDataSource;
    /**
     * Every network call goes through this source; its callbacks drive both the queue cleanup and
     * the recursion of the send methods.
     */
    private final ServiceInspectionFormFilledPersonRemoteDataSource mRemoteDataSource;

    /**
     * Pending-change queue. The send methods read guids from it and delete entries from it, so a
     * send that fails leaves its entries in place for a later attempt.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

    public ServiceInspectionFormFilledPersonRemoteFirstPolicy(ServiceInspectionFormFilledPersonLocalDataSource localDataSource,
                                            ServiceInspectionFormFilledPersonRemoteDataSource remoteDataSource,
                                            ObjectToSyncLocalDataSource objectToSyncLocalDataSource) {
        // No null checks are made here; a null collaborator only shows up when a method first uses
        // it.
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
        this.mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // Callers can tell this implementation apart from other policies of the same repository by
        // this value.
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public ServiceInspectionFormFilledPerson save(ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> saveMany(List<ServiceInspectionFormFilledPerson> people) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("allByObjectable", getClass());
        return null;
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> allByGuids(List<String> guids) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
        return null;
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("getTeamSelectedByServiceInspectionFormFilled", getClass());
        return null;
    }

    @Override
    public ServiceInspectionFormFilledPerson getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("getResponsibleByServiceInspectionFormFilled", getClass());
        return null;
    }

    @Override
    public boolean removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("removeAllByInspectionData", getClass());
        return false;
    }

    @Override
    public void sendAllAsUpdateToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        // The same type string is used to read the queue, to clear it after success and to check
        // for leftovers, so all three steps act on updated entries only.
        final String type = SendSynchronizationTypeEnum.UPDATED.getValue();
        List<String> syncGuids = getSyncGuidsByTypesPagedAndConstructionSiteGuid(type, SendAsynchronousToApi.perPage, constructionSiteGuid);

        // An empty page ends the chain. It also stops the recursion started from the next action
        // below.
        if (QuamezaUtils.listNotPresent(syncGuids)) {
            callback.onSendSuccess();
            return;
        }

        // A queued guid may have no local row any more. Such guids come back missing from this
        // list and are never sent.
        List<ServiceInspectionFormFilledPerson> people = mLocalDataSource.allByGuids(syncGuids);
        if (QuamezaUtils.listNotPresent(people)) {
            // None of the queued guids exist locally, so their entries are dropped first. Without
            // this removal the recursive call would read the same page of guids again and never
            // finish.
            removeObjectToSyncByType(syncGuids, type);

            sendAllAsUpdateToSync(constructionSiteGuid, callback);
        } else {
            SendAsynchronousToApi loadDataOfPage = new SendAsynchronousToApi<>(people);

            // The helper is set up with an error handler, array-style sending, a follow-up action
            // and a per-page action before sendObjects starts it. The callbacks below call back
            // into it through objectSent and raiseError.
            loadDataOfPage
                    .setErrorHandler(response -> callback.onError(response))
                    .sendInArray()
                    .setNextAction(() -> {
                        // The leftover check is not filtered by construction site. If the only
                        // entries left belong to another site, the next call reads an empty page
                        // and reports success.
                        if (checkIfExistSync(type)) {
                            sendAllAsUpdateToSync(constructionSiteGuid, callback);
                        } else {
                            callback.onSendSuccess();
                        }
                    })
                    .setAction(itemsByPage -> mRemoteDataSource.sendToUpdateToApi((List<ServiceInspectionFormFilledPerson>) itemsByPage, new RemoteDataSourceBase.SendObjectCallback<List<ServiceInspectionFormFilledPerson>>() {
                        @Override
                        public void onSuccess(List<ServiceInspectionFormFilledPerson> object) {
                            // Only the guids in the API response are cleared from the queue. A
                            // person sent but missing from the response keeps its entry and is
                            // sent again on the next pass.
                            List<String> sentGuids = getGuids(object);
                            removeObjectToSyncByType(sentGuids, type);
                            loadDataOfPage.objectSent(((List<ServiceInspectionFormFilledPerson>) itemsByPage).get(0));
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse errorResponse) {
                            // The error goes through the helper rather than straight to the
                            // callback, so the error handler set above decides how the failure
                            // reaches the caller.
                            loadDataOfPage.raiseError(errorResponse);
                        }
                    }))
                    .sendObjects();
        }
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        // Mirrors the update flow step for step. The differences are the created type and the
        // create endpoint.
        final String type = SendSynchronizationTypeEnum.CREATED.getValue();
        List<String> syncGuids = getSyncGuidsByTypesPagedAndConstructionSiteGuid(type, SendAsynchronousToApi.perPage, constructionSiteGuid);

        if (QuamezaUtils.listNotPresent(syncGuids)) {
            callback.onSendSuccess();
            return;
        }

        List<ServiceInspectionFormFilledPerson> people = mLocalDataSource.allByGuids(syncGuids);
        if (QuamezaUtils.listNotPresent(people)) {
            // Queued creations whose people no longer exist locally are dropped from the queue.
            // Then the method retries with the next page.
            removeObjectToSyncByType(syncGuids, type);

            sendAllAsCreatedToSync(constructionSiteGuid, callback);
        } else {
            SendAsynchronousToApi loadDataOfPage = new SendAsynchronousToApi<>(people);

            loadDataOfPage
                    .setErrorHandler(response -> callback.onError(response))
                    .sendInArray()
                    .setNextAction(() -> {
                        if (checkIfExistSync(type)) {
                            sendAllAsCreatedToSync(constructionSiteGuid, callback);
                        } else {
                            callback.onSendSuccess();
                        }
                    })
                    .setAction(itemsByPage -> mRemoteDataSource.sendToCreateToApi((List<ServiceInspectionFormFilledPerson>) itemsByPage, new RemoteDataSourceBase.SendObjectCallback<List<ServiceInspectionFormFilledPerson>>() {
                        @Override
                        public void onSuccess(List<ServiceInspectionFormFilledPerson> object) {
                            List<String> sentGuids = getGuids(object);
                            // Clears only created entries for the returned guids. An updated entry
                            // queued for the same person stays for the update pass.
                            removeObjectToSyncByType(sentGuids, type);
                            loadDataOfPage.objectSent(((List<ServiceInspectionFormFilledPerson>) itemsByPage).get(0));
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse errorResponse) {
                            loadDataOfPage.raiseError(errorResponse);
                        }
                    }))
                    .sendObjects();
        }
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        // Removals send bare guids, not entities. The local rows are already gone, so there is
        // nothing to look up.
        final String type = SendSynchronizationTypeEnum.REMOVED.getValue();
        List<String> syncGuids = getSyncGuidsByTypesPagedAndConstructionSiteGuid(type, SendAsynchronousToApi.perPage, constructionSiteGuid);

        if (QuamezaUtils.listNotPresent(syncGuids)) {
            callback.onSendSuccess();
            return;
        }

        // Built from the guid list itself. There is no sendInArray call here, and each page item
        // is handled as a single String, one API call per guid.
        SendAsynchronousToApi loadDataOfPage = new SendAsynchronousToApi<>(syncGuids);

        loadDataOfPage
                .setErrorHandler(callback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(type)) {
                        sendAllAsRemovedToSync(constructionSiteGuid, callback);
                    } else {
                        callback.onSendSuccess();
                    }
                })
                .setAction(itemsByPage -> mRemoteDataSource.sendToRemoveToApi((String) itemsByPage, new RemoteDataSourceBase.SendObjectCallback<String>() {

                    @Override
                    public void onSuccess(String object) {
                        // The API answers with one guid, which is wrapped in a list to fit the
                        // queue removal signature.
                        List<String> removedGuids = new ArrayList<>();
                        removedGuids.add(object);
                        // Unlike the created and updated paths, this call is not limited to one
                        // sync type. For example, a person queued as created and then removed
                        // loses both entries once the removal is accepted.
                        removeObjectToSyncLocally(removedGuids);
                        loadDataOfPage.objectSent((String) itemsByPage);
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse errorResponse) {
                        loadDataOfPage.raiseError(errorResponse);
                    }
                }))
                .sendObjects();
    }

    @Override
    public void syncAsSavedByGuids(List<String> serviceInspectionFormFilledPeopleGuids, PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilledPerson> callback) {
        // The guids are passed to the API as given; an empty or null list is not checked here.
        mRemoteDataSource.allByGuidsFromApi(serviceInspectionFormFilledPeopleGuids, new RemoteDataSourceBase.LoadDataCallback<ServiceInspectionFormFilledPerson>() {
            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilledPerson> people) {
                // The callback receives what the local store returned from saving, not the raw API
                // list. Any differences made by saveMany reach the caller.
                List<ServiceInspectionFormFilledPerson> savedPeople = mLocalDataSource.saveMany(people);
                callback.onDataLoaded(savedPeople);
            }

            @Override
            public void onEmptyData() {
                // Empty and failed results are forwarded unchanged, and nothing is written
                // locally.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", getClass());
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        QuamezaException.notImplemented("destroyMany", getClass());
        return null;
    }

    @Override
    public ServiceInspectionFormFilledPersonRepository withPolicy(PolicyEnum policyType) {
        return null;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledPeopleCallback callback) {
        // A fresh PagedResponseResult starts the walk. It is then shared by every page request so
        // the current page can move forward between calls.
        PagedResponseResult<ServiceInspectionFormFilledPerson> pagedResponseResult = new PagedResponseResult<>();

        callAsFirstSync(pagedResponseResult, callback);
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    private void callAsFirstSync(PagedResponseResult<ServiceInspectionFormFilledPerson> pagedResponseResult, LoadServiceInspectionFormFilledPeopleCallback callback) {
        // Starts with an empty accumulator that collects the saved people of every page.
        callAsFirstSync(pagedResponseResult, callback, new ArrayList<>());
    }

    private void callAsFirstSync(PagedResponseResult<ServiceInspectionFormFilledPerson> pagedResponseResult, LoadServiceInspectionFormFilledPeopleCallback callback, List<ServiceInspectionFormFilledPerson> peopleList) {

        // The page number comes from the shared result object. It is updated inside responseResult
        // before nextPage triggers the next request.
        mRemoteDataSource.allFirstSyncByConstructionSite(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionFormFilledPerson>() {
            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople, Integer totalPages) {
                pagedResponseResult
                        .responseResult(serviceInspectionFormFilledPeople, totalPages)
                        .always((people) -> peopleList.addAll(mLocalDataSource.saveMany((List<ServiceInspectionFormFilledPerson>) people)))
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, callback, peopleList))
                        .noNextPage(() -> callback.onServiceInspectionFormFilledPeopleLoaded(peopleList))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                // An empty response on any page, including a later one, reports empty data. The
                // people already gathered in peopleList are not passed on, although they were
                // saved.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public List<ServiceInspectionFormFilledPerson> updateGuids(List<ServiceInspectionFormFilledPerson> people) {
        // Returns the same list instance with no changes and no local or remote call.
        return people;
    }

    /**
     * Keeps the order of the input. An empty list gives an empty list; a null list throws
     * NullPointerException in the loop.
     */
    final List<String> getGuids(List<ServiceInspectionFormFilledPerson> objectableList) {
        List<String> guidsList = new ArrayList<>();

        for (ServiceInspectionFormFilledPerson people : objectableList) {
            guidsList.add(people.getGuid());
        }

        return guidsList;
    }

    private List<String> getSyncGuidsByTypesPagedAndConstructionSiteGuid(String type, int perPage, String constructionSiteGuid) {
        // Reads two pages of queued guids: one for entries with no construction site (null) and
        // one for the given site. Each query asks for perPage guids, so with perPage 50 up to 100
        // guids can come back.
        List<String> syncGuids = mObjectToSyncLocalDataSource.allGuidsByTypePaginatedByConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), type, perPage, null);
        // Appends to the list returned by the first query, which therefore has to be modifiable.
        syncGuids.addAll(mObjectToSyncLocalDataSource.allGuidsByTypePaginatedByConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), type, perPage, constructionSiteGuid));

        return syncGuids;
    }

    final void removeObjectToSyncByType(List<String> guids, String type) {
        String objectableClass = ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue();
        // Deletes only entries matching this class, the given type and the given guids. Entries of
        // other types for the same guids stay in the queue.
        mObjectToSyncLocalDataSource.removeByGuids(objectableClass, type, guids);
    }

    private boolean checkIfExistSync(String type) {
        // Checks the whole queue for this class and type, with no construction site filter.
        return mObjectToSyncLocalDataSource.checkIfExistObjectToSync(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), type);
    }

    final void removeObjectToSyncLocally(List<String> guids) {
        ObjectableClassEnum objectableClass = ObjectableClassEnum.ServiceInspectionFormFilledPersonClass;
        // Takes the enum itself rather than its string value. Unlike removeObjectToSyncByType it
        // passes no sync type.
        mObjectToSyncLocalDataSource.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(objectableClass, guids);
    }

}
