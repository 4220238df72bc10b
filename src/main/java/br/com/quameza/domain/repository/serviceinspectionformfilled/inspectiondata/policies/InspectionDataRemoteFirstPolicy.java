/*
 * Syncs inspection data with the remote API under a remote-first policy. The pull methods fetch
 * records from the remote source and save them locally before handing them to the caller's
 * callback. The push methods handle three kinds of queued change: removed, created and updated.
 * Each kind reads a batch of queued guids from the object-to-sync store and sends them one at a
 * time through SendAsynchronousToApi. Each guid is dropped from the queue once the server accepts
 * it, and the method calls itself again while entries of that kind remain queued.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.SendAsynchronousToApi;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.SolverInspectionDataErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionDataRemoteFirstPolicy implements InspectionDataRepository {

    /**
     * Used only when a create request fails. If solve returns true, the object counts as sent and
     * the batch goes on; if it returns false, the error goes to the caller.
     */
    final SolverInspectionDataErrors mSolverInspectionDataErrors;
    private final InspectionDataLocalDataSource mLocalDataSource;
    private final InspectionDataRemoteDataSource mRemoteDataSource;
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;
    private final SynchronizationRemoteDataSource mSynchronizationRemoteDataSource;
    private final InspectionDataImageLocalDataSource mInspectionDataImageLocalDataSource;
    private final String mSyncClass = SyncClassEnum.InspectionDataClass.getValue();

    /**
     * Keeps each collaborator as given, without checking for null.
     */
    public InspectionDataRemoteFirstPolicy(InspectionDataLocalDataSource inspectionDataLocalDataSource,
                                           InspectionDataRemoteDataSource inspectionDataRemoteDataSource,
                                           ObjectToSyncLocalDataSource objectToSyncLocalDataSource,
                                           SynchronizationRemoteDataSource synchronizationRemoteDataSource,
                                           InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource,
                                           SolverInspectionDataErrors mSolverInspectionDataErrors) {
        this.mLocalDataSource = inspectionDataLocalDataSource;
        this.mRemoteDataSource = inspectionDataRemoteDataSource;
        this.mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
        this.mSynchronizationRemoteDataSource = synchronizationRemoteDataSource;
        this.mInspectionDataImageLocalDataSource = inspectionDataImageLocalDataSource;
        this.mSolverInspectionDataErrors = mSolverInspectionDataErrors;
    }

    /**
     * Lets callers that choose by policy tell this remote-first repository from other
     * InspectionDataRepository implementations.
     */
    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    /**
     * A new PagedResponseResult and an empty list are created on every call, so two first syncs
     * never share paging state or accumulated records.
     */
    @Override
    public void allFirstSyncByConstructionSite(String constructionSiteGuid, PolicyBase.LoadDataFromApiCallback<InspectionData> loadInspectionsDataCallback) {
        callAsFirstSync(constructionSiteGuid, new PagedResponseResult<>(), new ArrayList<>(), loadInspectionsDataCallback);
    }

    /**
     * Loads one page per call and recurses for the next, passing the same pagedResponseResult and
     * inspectionsData along. The page counter and the accumulated list therefore carry across
     * pages. For example, pages of 50, 50 and 20 records lead to three local saves, and the caller
     * receives one list of 120.
     */
    private void callAsFirstSync(String constructionSiteGuid, PagedResponseResult<InspectionData> pagedResponseResult,
                                 List<InspectionData> inspectionsData,
                                 PolicyBase.LoadDataFromApiCallback<InspectionData> loadInspectionsDataCallback) {
        mRemoteDataSource.allFirstSyncByConstructionSite(constructionSiteGuid, pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase
                .LoadDataPagedCallback<InspectionData>() {
            @Override
            public void onDataLoaded(List<InspectionData> data, Integer page) {
                // The page is appended before execute runs, so the noNextPage branch also delivers
                // the last page's records.
                inspectionsData.addAll(data);

                // Each page is saved locally as it arrives, whether or not another page follows.
                // The nextPage or noNextPage branch then either fetches again or finishes the
                // sync.
                pagedResponseResult.responseResult(data, page)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> InspectionDataRemoteFirstPolicy.this.callAsFirstSync(constructionSiteGuid, pagedResponseResult, inspectionsData, loadInspectionsDataCallback))
                        .noNextPage(() -> loadInspectionsDataCallback.onDataLoaded(inspectionsData))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                loadInspectionsDataCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                loadInspectionsDataCallback.onFailed(remoteErrorResponse);
            }
        });
    }

    /**
     * Makes a single, unpaged request for the given guids. The same list is saved locally and then
     * passed to the caller.
     */
    @Override
    public void syncInspectionsByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<InspectionData> loadInspectionsDataCallback) {

        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<InspectionData>() {
            @Override
            public void onDataLoaded(List<InspectionData> data) {
                mLocalDataSource.saveMany(data);
                loadInspectionsDataCallback.onDataLoaded(data);
            }

            @Override
            public void onEmptyData() {
                loadInspectionsDataCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                loadInspectionsDataCallback.onFailed(remoteErrorResponse);
            }
        });
    }

    /**
     * Removed records have no local row to send, so the queued guids themselves are what goes to
     * the API.
     */
    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback sendDataToApiCallback) {

        String typeToSync = SendSynchronizationTypeEnum.REMOVED.getValue();

        // A batch combines two queries, each capped at SendAsynchronousToApi.perPage, so it can
        // hold up to twice that many guids.
        List<String> guids = this.getSyncGuidsByTypesPagedAndConstructionSiteGuid(typeToSync, SendAsynchronousToApi.perPage,
                constructionSiteGuid);

        // The queue for this type is empty, which ends the recursion and reports success.
        if (QuamezaUtils.listNotPresent(guids)) {
            sendDataToApiCallback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<String> api = new SendAsynchronousToApi<>(guids);
        // After the batch, the method checks whether any removed entries are still queued. If so
        // it runs again; if not it reports success.
        api.setErrorHandler(sendDataToApiCallback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(typeToSync)) {
                        sendAllAsRemovedToSync(constructionSiteGuid, sendDataToApiCallback);
                    } else {
                        sendDataToApiCallback.onSendSuccess();
                    }
                })
                .setAction(o -> {
                    mRemoteDataSource.sendToRemoveToApi(o, new RemoteDataSourceBase.SendObjectCallback<String>() {
                        @Override
                        public void onSuccess(String t) {
                            List<String> objs = new ArrayList<>();
                            objs.add(o);
                            removeObjectToSyncByType(objs, typeToSync);
                            api.objectSent(o);
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                            // The failure goes back through the api object, whose error handler
                            // was set to the caller's onError.
                            api.raiseError(remoteErrorResponse);
                        }
                    });
                }).sendObjects();
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback sendDataToApiCallback) {

        String typeToSync = SendSynchronizationTypeEnum.CREATED.getValue();

        List<String> guids = this.getSyncGuidsByTypesPagedAndConstructionSiteGuid(typeToSync, SendAsynchronousToApi.perPage,
                constructionSiteGuid);

        if (QuamezaUtils.listNotPresent(guids)) {
            sendDataToApiCallback.onSendSuccess();
            return;
        }

        // Queued guids are turned into local records. Guids with no local record are not among the
        // objects sent.
        List<InspectionData> inspectionsData = mLocalDataSource.allByGuids(guids);

        // None of the batch's guids exist locally, so the whole batch is dropped from the queue
        // and the method retries. Without this step the same batch would be read again on every
        // call.
        if (QuamezaUtils.listNotPresent(inspectionsData)) {
            removeObjectToSyncByType(guids, typeToSync);
            sendAllAsCreatedToSync(constructionSiteGuid, sendDataToApiCallback);
            return;
        }

        SendAsynchronousToApi<InspectionData> api = new SendAsynchronousToApi<>(inspectionsData);
        api.setErrorHandler(sendDataToApiCallback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(typeToSync)) {
                        sendAllAsCreatedToSync(constructionSiteGuid, sendDataToApiCallback);
                    } else {
                        sendDataToApiCallback.onSendSuccess();
                    }
                })
                .setAction(o -> {
                    mRemoteDataSource.sendToCreateToApi(o, new RemoteDataSourceBase.SendObjectCallback<InspectionData>() {
                        @Override
                        public void onSuccess(InspectionData inspectionData) {
                            List<String> objs = new ArrayList<>();
                            objs.add(inspectionData.getGuid());
                            removeObjectToSyncByType(objs, typeToSync);
                            saveInspection(inspectionData);
                            api.objectSent(o);
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                            // Returning true counts the object as sent without removing its queue
                            // entry. Otherwise the error goes straight to the caller's onError.
                            if (mSolverInspectionDataErrors.solve(remoteErrorResponse, o)) {
                                api.objectSent(o);
                                return;
                            }
                            sendDataToApiCallback.onError(remoteErrorResponse);
                        }
                    });
                }).sendObjects();
    }

    @Override
    public void sendAllAsUpdatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback sendDataToApiCallback) {

        // Same flow as the created path, except for the type read from the queue and the update
        // endpoint.
        String typeToSync = SendSynchronizationTypeEnum.UPDATED.getValue();

        List<String> guids = this.getSyncGuidsByTypesPagedAndConstructionSiteGuid(typeToSync, SendAsynchronousToApi.perPage,
                constructionSiteGuid);

        if (QuamezaUtils.listNotPresent(guids)) {
            sendDataToApiCallback.onSendSuccess();
            return;
        }

        List<InspectionData> inspectionsData = mLocalDataSource.allByGuids(guids);

        // No local record exists for any guid in the batch, so the batch is dequeued and the
        // method retries. This stops the same guids from being fetched again.
        if (QuamezaUtils.listNotPresent(inspectionsData)) {
            removeObjectToSyncByType(guids, typeToSync);
            sendAllAsUpdatedToSync(constructionSiteGuid, sendDataToApiCallback);
            return;
        }

        SendAsynchronousToApi<InspectionData> api = new SendAsynchronousToApi<>(inspectionsData);
        api.setErrorHandler(sendDataToApiCallback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(typeToSync)) {
                        sendAllAsUpdatedToSync(constructionSiteGuid, sendDataToApiCallback);
                    } else {
                        sendDataToApiCallback.onSendSuccess();
                    }
                })
                .setAction(o -> {
                    mRemoteDataSource.sendToUpdateToApi(o, new RemoteDataSourceBase.SendObjectCallback<InspectionData>() {
                        @Override
                        public void onSuccess(InspectionData inspectionData) {
                            List<String> objs = new ArrayList<>();
                            objs.add(inspectionData.getGuid());
                            removeObjectToSyncByType(objs, typeToSync);
                            saveInspection(inspectionData);
                            api.objectSent(o);
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                            // Unlike the create path, every update failure goes through the api
                            // error handler.
                            api.raiseError(remoteErrorResponse);
                        }
                    });
                }).sendObjects();
    }

    /**
     * Wraps the one record in a one-element list because the local data source is called through
     * saveMany.
     */
    final void saveInspection(InspectionData data) {
        List<InspectionData> inspectionsData = new ArrayList<>(1);
        inspectionsData.add(data);
        mLocalDataSource.saveMany(inspectionsData);
    }

    /**
     * A null or empty list skips the store call. Entries are removed by class, sync type and guid
     * together.
     */
    final void removeObjectToSyncByType(List<String> guids, String type) {
        if (QuamezaUtils.listIsPresent(guids)) {
            String klass = ObjectableClassEnum.InspectionDataClass.getValue();
            mObjectToSyncLocalDataSource.removeByGuids(klass, type, guids);
        }
    }

    /**
     * Queries the store twice, once with a null construction site and once with the given site,
     * and joins the results. For example, with a limit of 20, the first query may return 20 guids
     * and the second 5, giving a batch of 25. addAll writes into the list from the first query, so
     * that list must be mutable.
     */
    private List<String> getSyncGuidsByTypesPagedAndConstructionSiteGuid(String type, int limit, String constructionSiteGuid) {

        String klass = ObjectableClassEnum.InspectionDataClass.getValue();

        List<String> result = this.mObjectToSyncLocalDataSource
                .allGuidsByTypePaginatedByConstructionSite(klass, type, limit, null);

        result.addAll(this.mObjectToSyncLocalDataSource
                .allGuidsByTypePaginatedByConstructionSite(klass, type, limit, constructionSiteGuid));
        return result;
    }

    /**
     * Checks only by class and type, not by construction site. Entries queued for any site keep
     * the send loops going.
     */
    private boolean checkIfExistSync(String type) {
        String klass = ObjectableClassEnum.InspectionDataClass.getValue();
        return mObjectToSyncLocalDataSource.checkIfExistObjectToSync(klass, type);
    }

    @Override
    public InspectionData getByVerifiedMethod(String guid) {
        QuamezaException.notImplemented("getByVerifiedMethod", getClass());
        return null;
    }

    @Override
    public InspectionData createApprove(InspectionData data) {
        QuamezaException.notImplemented("createApprove", getClass());
        return null;
    }

    @Override
    public InspectionData createDisapprove(InspectionData data) {
        QuamezaException.notImplemented("createDisapprove", getClass());
        return null;
    }

    @Override
    public InspectionData findByGuid(String guid) {
        QuamezaException.notImplemented("findByGuid", getClass());
        return null;
    }

    @Override
    public void delete(String guid) {
        QuamezaException.notImplemented("delete", getClass());
    }

    @Override
    public List<InspectionData> allByGuids(List<String> guids) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
        return null;
    }

    @Override
    public List<InspectionData> saveMany(List<InspectionData> data) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback removeLocalObjectsCallback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", getClass());
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        QuamezaException.notImplemented("destroyMany", getClass());
        return null;
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public List<InspectionData> getInspectionsDataByVerifiedMethodGuid(String verifiedMethodGuid) {
        QuamezaException.notImplemented("getInspectionsDataByVerifiedMethodGuid", getClass());
        return null;
    }

    @Override
    public Integer getQuantityOfAllApprovedInspectionsData(String verifiedMethodGuid) {
        QuamezaException.notImplemented("getQuantityOfAllApprovedInspectionsData", getClass());
        return null;
    }

    @Override
    public Integer getInspectionsCountBySituation(String verifiedMethodGuid, String servicePlanningChildGuid, InspectionDataSituationEnum situation) {
        QuamezaException.notImplemented("getInspectionsCountBySituation", getClass());
        return null;
    }

    @Override
    public Boolean hasInspectionChild(String parentGuid) {
        QuamezaException.notImplemented("hasInspectionChild", getClass());
        return false;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public InspectionDataRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
