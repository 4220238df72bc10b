/*
 * Synchronizes verified methods with the server while keeping the local store and the ObjectToSync
 * queue in step. First sync walks the server's pages through one PagedResponseResult. Each page
 * goes to mLocalDataSource.saveMany, and the gathered list goes to the callback once no page is
 * left. Each send method reads a batch of queued guids of one sync type, pushes it, clears the
 * matching queue entries on success, and calls itself again while entries of that type remain.
 * Created records go as an array, updated ones one by one, and removed guids through
 * SendSynchronousToApi. Local-only repository calls go to QuamezaException.notImplemented here.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.SendAsynchronousToApi;
import br.com.quameza.domain.repository.SendSynchronousToApi;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.errors.SolveVerifiedMethodErrors;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

public class VerifiedMethodRemoteFirstPolicy implements VerifiedMethodRepository {

    private final VerifiedMethodLocalDataSource mLocalDataSource;
    private final VerifiedMethodRemoteDataSource mRemoteDataSource;
    /**
     * Queue of pending sync records, filtered by VerifiedMethodClass and a sync-type string; it
     * decides what gets sent and is cleared as items succeed.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;
    /**
     * Package-visible rather than private; the update path consults it when the server rejects an
     * object.
     */
    final SolveVerifiedMethodErrors mSolveVerifiedMethodErrors;

    public VerifiedMethodRemoteFirstPolicy(VerifiedMethodLocalDataSource pLocalDataSource,
            VerifiedMethodRemoteDataSource pRemoteDataSource,
            ObjectToSyncLocalDataSource pObjectToSyncLocalDataSource,
            SolveVerifiedMethodErrors pSolveVerifiedMethodErrors) {
        mLocalDataSource = pLocalDataSource;
        mRemoteDataSource = pRemoteDataSource;
        mObjectToSyncLocalDataSource = pObjectToSyncLocalDataSource;
        mSolveVerifiedMethodErrors = pSolveVerifiedMethodErrors;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadVerifiedMethodCallback pLoadVerifiedMethodCallback) {
        // The same result object is passed into every recursive page call, so paging state carries
        // from one page to the next.
        callAsFirstSync(new PagedResponseResult<>(), pLoadVerifiedMethodCallback);
    }

    private void callAsFirstSync(PagedResponseResult<VerifiedMethod> pPagedResponseResult, LoadVerifiedMethodCallback pLoadVerifiedMethodCallback) {
        callAsFirstSync(pPagedResponseResult, new ArrayList<>(), pLoadVerifiedMethodCallback);
    }

    /**
     * The shared verifiedMethodList collects every page's items; it is delivered only from
     * noNextPage, after the final page.
     */
    private void callAsFirstSync(PagedResponseResult<VerifiedMethod> pPagedResponseResult, List<VerifiedMethod> verifiedMethodList, LoadVerifiedMethodCallback pLoadVerifiedMethodCallback) {

        // Each call fetches one page: pData is appended, then responseResult chooses between
        // nextPage, which fetches again with the same objects, and noNextPage.
        mRemoteDataSource.allFirstSyncByConstructionSite(pPagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<>() {
            @Override
            public void onDataLoaded(List<VerifiedMethod> pData, Integer pResponseTotal) {
                verifiedMethodList.addAll(pData);
                pPagedResponseResult
                        .responseResult(pData, pResponseTotal)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pPagedResponseResult, verifiedMethodList, pLoadVerifiedMethodCallback))
                        .noNextPage(() -> pLoadVerifiedMethodCallback.onVerifiedMethodLoad(verifiedMethodList))
                        .execute();
            }

            // onEmptyData and onFailed end the walk at whichever page they occur, and the items
            // already gathered in verifiedMethodList are not handed over.
            @Override
            public void onEmptyData() { pLoadVerifiedMethodCallback.onEmptyData(); }

            @Override
            public void onFailed(RemoteErrorResponse pRemoteErrorResponse) {
                pLoadVerifiedMethodCallback.onFailed(pRemoteErrorResponse);
            }
        });
    }

    @Override
    public void sendAllAsCreatedToSync(String pConstructionSiteGuid, PolicyBase.SendDataToApiCallback pSendDataToApiCallback) {
        var typeCreated = SendSynchronizationTypeEnum.CREATED.getValue();
        // The batch joins two queries capped at SendAsynchronousToApi.perPage each. If perPage
        // were 50, one round could hold up to 100 guids.
        var syncCreatedGuids = getSyncGuidsByTypesPagedAndConstructionSiteGuid(typeCreated, SendAsynchronousToApi.perPage, pConstructionSiteGuid);
        var verifiedMethodList = mLocalDataSource.allByGuids(syncCreatedGuids);

        // When none of the queued guids has a local record, their CREATED queue entries are
        // removed and success is reported; without that removal, the next round would read the
        // same guids again.
        if (QuamezaUtils.listNotPresent(verifiedMethodList)) {
            removeObjectToSyncByType(syncCreatedGuids, typeCreated);
            pSendDataToApiCallback.onSendSuccess();
            return;
        }

        // sendInArray makes the action below receive the whole list in a single call.
        SendAsynchronousToApi<VerifiedMethod> sendAsync = new SendAsynchronousToApi<>(verifiedMethodList);
        sendAsync.setErrorHandler(pRemoteErrorResponse -> pSendDataToApiCallback.onError(pRemoteErrorResponse))
                 .sendInArray()
                 .setNextAction(() -> {
                     // After the batch, the queue is checked again for CREATED entries.
                     // checkIfExistSync looks at type only, not construction site; if any entries
                     // remain, the method restarts from a fresh query.
                     if (checkIfExistSync(typeCreated)) {
                         sendAllAsCreatedToSync(pConstructionSiteGuid, pSendDataToApiCallback);
                         return;
                     }

                     pSendDataToApiCallback.onSendSuccess();
                 })
                 // raw action: in array mode it gets a List, not a VerifiedMethod
                 .setAction((SendAsynchronousToApi.SendAction) pObjects -> {
                    mRemoteDataSource.sendToCreateToApi((List<VerifiedMethod>) pObjects, new RemoteDataSourceBase.SendObjectCallback<>() {
                        @Override
                        public void onSuccess(List<VerifiedMethod> pData) {
                            // Queue entries are cleared by the guids the server returned in pData,
                            // not by the guids that were sent.
                            removeObjectToSyncByType(getGuids(pData), typeCreated);
                            // objectSent is called once for the whole batch, with its first item.
                            sendAsync.objectSent(((List<VerifiedMethod>) pObjects).get(0));
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse pRemoteErrorResponse) {
                            // A failure in created mode goes through sendAsync.raiseError; no
                            // error solver is tried here, unlike the update path.
                            sendAsync.raiseError(pRemoteErrorResponse);
                        }
                    });
                 }).sendObjects();
    }

    @Override
    public void sendAllAsUpdatedToSync(String pConstructionSiteGuid, PolicyBase.SendDataToApiCallback pSendDataToApiCallback) {
        var typeUpdated = SendSynchronizationTypeEnum.UPDATED.getValue();
        // The same two-query batch as for created records, here with the UPDATED type.
        var syncUpdatedGuids = getSyncGuidsByTypesPagedAndConstructionSiteGuid(typeUpdated, SendAsynchronousToApi.perPage, pConstructionSiteGuid);
        var verifiedMethodList = mLocalDataSource.allByGuids(syncUpdatedGuids);

        // With no local records behind the queued guids, only their UPDATED entries are dropped
        // before reporting success.
        if (QuamezaUtils.listNotPresent(verifiedMethodList)) {
            removeObjectToSyncByType(syncUpdatedGuids, typeUpdated);
            pSendDataToApiCallback.onSendSuccess();
            return;
        }

        // No sendInArray here, so the action gets one object at a time and casts it to
        // VerifiedMethod.
        SendAsynchronousToApi<VerifiedMethod> sendAsync = new SendAsynchronousToApi<>(verifiedMethodList);
        sendAsync.setErrorHandler(pRemoteErrorResponse -> pSendDataToApiCallback.onError(pRemoteErrorResponse))
                .setNextAction(() -> {
                    if (checkIfExistSync(typeUpdated)) {
                        sendAllAsUpdatedToSync(pConstructionSiteGuid, pSendDataToApiCallback);
                        return;
                    }

                    pSendDataToApiCallback.onSendSuccess();
        }).setAction(object -> {
           mRemoteDataSource.sendToUpdateToApi((VerifiedMethod) object, new RemoteDataSourceBase.SendObjectCallback<>() {
               @Override
               public void onSuccess(VerifiedMethod pData) {
                   // Only the guid of the returned object leaves the UPDATED queue.
                   List<String> guids = new ArrayList<>();
                   guids.add(pData.getGuid());
                   removeObjectToSyncByType(guids, typeUpdated);
                   sendAsync.objectSent((VerifiedMethod) object);
               }

               @Override
               public void onFailed(RemoteErrorResponse pRemoteErrorResponse) {
                   // An error that could be solved locally counts as sent
                   if (mSolveVerifiedMethodErrors.solve(object, pRemoteErrorResponse)) {
                       sendAsync.objectSent((VerifiedMethod) object);
                       return;
                   }
                   // An unsolved error skips sendAsync.raiseError and goes straight to the
                   // caller's onError, and sendAsync is not told about this object.
                   pSendDataToApiCallback.onError(pRemoteErrorResponse);
               }
           });
        }).sendObjects();
    }

    @Override
    public void sendAllAsRemovedToSync(String pConstructionSiteGuid, PolicyBase.SendDataToApiCallback pSendDataToApiCallback) {
        var typeDeleted = SendSynchronizationTypeEnum.REMOVED.getValue();
        // Removals page by SendSynchronousToApi.perPage and send the guid strings themselves, with
        // no local lookup.
        var syncDeletedGuids = getSyncGuidsByTypesPagedAndConstructionSiteGuid(typeDeleted, SendSynchronousToApi.perPage, pConstructionSiteGuid);

        // An empty guid list ends the round at once, and no queue entries are removed on this
        // path.
        if (QuamezaUtils.listNotPresent(syncDeletedGuids)) {
            pSendDataToApiCallback.onSendSuccess();
            return;
        }

        SendSynchronousToApi<String> sendSync = new SendSynchronousToApi<>(syncDeletedGuids);
        sendSync.setErrorHandler(pRemoteErrorResponse -> pSendDataToApiCallback.onError(pRemoteErrorResponse))
                .setNextAction(() -> {
            if (checkIfExistSync(typeDeleted)) {
                sendAllAsRemovedToSync(pConstructionSiteGuid, pSendDataToApiCallback);
                return;
            }

            pSendDataToApiCallback.onSendSuccess();
        }).setAction(object -> mRemoteDataSource.sendToRemoveToApi((String) object, new RemoteDataSourceBase.SendObjectCallback<>() {
                @Override
                public void onSuccess(String pData) {
                    List<String> guids = new ArrayList<>();
                    // The guid that was sent is used, not pData. removeObjectToSyncLocally passes
                    // no type string, so the clearing is not limited to REMOVED entries.
                    guids.add((String) object);
                    removeObjectToSyncLocally(guids);
                    sendSync.objectSent();
                }

                @Override
                public void onFailed(RemoteErrorResponse pRemoteErrorResponse) {
                    sendSync.raiseError(pRemoteErrorResponse);
                }
        })).sendObjects();
    }

    @Override
    public void syncAsSavedByGuids(List<String> pDataGuids, PolicyBase.LoadDataFromApiCallback<VerifiedMethod> pLoadDataFromApiCallback) {
        mRemoteDataSource.syncAsSavedByGuids(pDataGuids, new RemoteDataSourceBase.LoadDataCallback<>() {
            @Override
            public void onDataLoaded(List<VerifiedMethod> pData) {
                // Server results are saved locally first, and the callback receives what saveMany
                // returns rather than the raw server list.
                List<VerifiedMethod> syncedVerifiedMethods = mLocalDataSource.saveMany(pData);
                pLoadDataFromApiCallback.onDataLoaded(syncedVerifiedMethods);
            }

            @Override
            public void onEmptyData() {
                pLoadDataFromApiCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse pRemoteErrorResponse) {
                pLoadDataFromApiCallback.onFailed(pRemoteErrorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> pDataGuids, BaseLocalDataSource.RemoveLocalDataCallback pRemoveLocalDataCallback) {
        // Local repository operations are not offered by this policy: each one calls
        // notImplemented, and each method that returns a value returns null after it.
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback pRemoveLocalObjectsCallback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", getClass());
    }

    @Override
    public void destroyMany(List<String> pGuids) {
        QuamezaException.notImplemented("destroyMany", getClass());
    }

    @Override
    public List<VerifiedMethod> saveMany(List<VerifiedMethod> pVerifiedMethods) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
    }

    @Override
    public VerifiedMethod getVerifiedMethodByGuid(String pGuid) {
        QuamezaException.notImplemented("getVerifiedMethodByGuid", getClass());
        return null;
    }

    @Override
    public List<VerifiedMethod> allByGuids(List<String> pGuids) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
        return null;
    }

    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String pServiceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("removeAllByInspectionData", getClass());
        return null;
    }

    @Override
    public void setNotApplicableState(String pGuid, Integer pNotApplicable) {
        QuamezaException.notImplemented("setNotApplicableState", getClass());
    }

    @Override
    public VerifiedMethod getByServiceInspectionGuidAndMethodItemGuid(String serviceInspectionGuid, String methodItemGuid) {
        QuamezaException.notImplemented("getByServiceInspectionGuidAndMethodItemGuid", getClass());
        return null;
    }

    @Override
    public Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(String pServiceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid", getClass());
        return null;
    }

    @Override
    public VerifiedMethodRepository withPolicy(PolicyEnum pPolicyEnum) {
        return null;
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    final List<String> getGuids(List<VerifiedMethod> pVerifiedMethods) {
        var guids = new ArrayList<String>();

        for (VerifiedMethod verifiedMethod : pVerifiedMethods)
            guids.add(verifiedMethod.getGuid());

        return guids;
    }

    /**
     * Clears queue entries for these guids under VerifiedMethodClass with no sync-type filter,
     * unlike removeObjectToSyncByType.
     */
    final void removeObjectToSyncLocally(List<String> pGuids) {
        var type = ObjectableClassEnum.VerifiedMethodClass;
        mObjectToSyncLocalDataSource.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(type, pGuids);
    }

    /**
     * Both queries share the type and page size; one passes a null site guid and the other the
     * given site. The null-site guids come first. With perPage 10, 4 null-site entries and 10 site
     * entries give 14 guids.
     */
    private List<String> getSyncGuidsByTypesPagedAndConstructionSiteGuid(String pType, int pPerPage, String pConstructionSiteGuid) {
        var syncGuids = mObjectToSyncLocalDataSource.allGuidsByTypePaginatedByConstructionSite(ObjectableClassEnum.VerifiedMethodClass.getValue(), pType, pPerPage, null);
        var syncGuidsFromConstructionSite = mObjectToSyncLocalDataSource.allGuidsByTypePaginatedByConstructionSite(ObjectableClassEnum.VerifiedMethodClass.getValue(), pType, pPerPage, pConstructionSiteGuid);
        syncGuids.addAll(syncGuidsFromConstructionSite);
        return syncGuids;
    }

    /**
     * Checks by class and type only; the construction site plays no part.
     */
    private boolean checkIfExistSync(String pType) {
        return mObjectToSyncLocalDataSource.checkIfExistObjectToSync(ObjectableClassEnum.VerifiedMethodClass.getValue(), pType);
    }

    /**
     * Deletes only entries that match the class, the given type and the listed guids.
     */
    final void removeObjectToSyncByType(List<String> pGuids, String pType) {
        var className = ObjectableClassEnum.VerifiedMethodClass.getValue();
        mObjectToSyncLocalDataSource.removeByGuids(className, pType, pGuids);
    }
}
