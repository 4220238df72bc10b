/*
 * Keeps filled service inspection forms in step with the remote API under a remote-first policy,
 * using a local store and a local queue of pending changes. The first sync downloads forms page by
 * page, saving each page locally and asking for the next until none is left; syncAsSavedByGuids
 * fetches chosen forms by guid and saves them. The three send methods read queued ObjectToSync
 * rows for one change type, pair each row with a deserialized form or its guid, and hand the pairs
 * to SendAsynchronousToApi. Each pair that the API accepts has its queue row removed. Most other
 * repository methods only call QuamezaException.notImplemented.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.policies;

import android.util.Pair;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.entity.synchronization.ObjectToSync;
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
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.SolveServiceInspectionFormFilledErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceInspectionFormFilledRemoteFirstPolicy implements ServiceInspectionFormFilledRepository {

    /**
     * Local store: receives the forms downloaded from the API and, for created and removed forms,
     * the results of sending them.
     */
    final ServiceInspectionFormFilledLocalDataSource mLocalDataSource;

    private final ServiceInspectionFormFilledRemoteDataSource mRemoteDataSource;

    /**
     * Queue of pending local changes; the send methods read their work from it and remove each row
     * once the API has accepted it.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

    private final SynchronizationRemoteDataSource mSynchronizationRemoteDataSource;

    /**
     * Kept from the constructor; no method in this class reads it.
     */
    private final SolveServiceInspectionFormFilledErrors mSolver;


    public ServiceInspectionFormFilledRemoteFirstPolicy(
            ServiceInspectionFormFilledLocalDataSource localDataSource,
            ServiceInspectionFormFilledRemoteDataSource remoteDataSource,
            ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource, SynchronizationRemoteDataSource mSynchronizationRemoteDataSource,
            SolveServiceInspectionFormFilledErrors mSolver,
            ServiceInspectionFormFilledPersonRepository personRepository) {

        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
        this.mObjectToSyncLocalDataSource = mObjectToSyncLocalDataSource;
        this.mSynchronizationRemoteDataSource = mSynchronizationRemoteDataSource;
        this.mSolver = mSolver;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void allFirstSyncByConstructionSite(ServiceInspectionFormFilledRepository.LoadFirstSyncCallback callback) {

        // Starts at a fresh PagedResponseResult, so the download begins from its initial page
        // rather than any earlier progress.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    /**
     * Recursive pager: the same PagedResponseResult goes to every call, so its page state carries
     * from one request to the next. Each loaded page is saved locally whether or not more pages
     * follow. Once no page is left, the caller receives an empty list, not the saved forms, so it
     * must read them from the local store.
     */
    private void callAsFirstSync(PagedResponseResult<ServiceInspectionFormFilled> pagedResponseResult, ServiceInspectionFormFilledRepository.LoadFirstSyncCallback callback) {

        mRemoteDataSource.allFirstSyncByConstructionSite(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionFormFilled>() {

            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilled> response, Integer totalPages) {

                pagedResponseResult.responseResult(response, totalPages)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                        .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                callback.onFailed(response);
            }
        });

    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, final PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilled> callback) {

        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<ServiceInspectionFormFilled>() {

            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilled> objects) {

                List<ServiceInspectionFormFilled> responseWithId = mLocalDataSource.saveMany(objects);
                callback.onDataLoaded(responseWithId);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void setHasSyncErrorAfterSync(ServiceInspectionFormFilled inspectionForm) {
        QuamezaException.notImplemented("setHasSyncErrorAfterSync", getClass());
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", getClass());
    }

    /**
     * Sends forms that were created offline for one construction site. Only queue rows whose JSON
     * turns back into a form are sent; rows that fail to parse are left in the queue untouched.
     */
    @Override
    public void sendAllAsCreatedToSync(final String constructionSiteGuid, final PolicyBase.SendDataToApiCallback callback) {

        List<Pair<ObjectToSync, ServiceInspectionFormFilled>> pairList = mountObjectWithIdToSendByObjectToSync(allObjectsToSync(SendSynchronizationTypeEnum.CREATED.getValue(), constructionSiteGuid));

        // With nothing to send the caller still gets onSendSuccess, so a sync sequence can move on
        // to its next step.
        if (QuamezaUtils.listNotPresent(pairList)) {
            callback.onSendSuccess();
            return;
        }

        // The sender works through the pairs; setNextAction runs callback.onSendSuccess once the
        // sender reports the set as done, and each failure is routed to callback.onError.
        SendAsynchronousToApi<Pair<ObjectToSync, ServiceInspectionFormFilled>> api = new SendAsynchronousToApi<>(pairList);
        api
                .setErrorHandler(callback::onError)
                .setNextAction(() -> callback.onSendSuccess())
                .setAction(o -> mRemoteDataSource.sendToCreateToApi(o.second, new RemoteDataSourceBase.SendObjectCallback<ServiceInspectionFormFilled>() {

                    @Override
                    public void onSuccess(ServiceInspectionFormFilled serviceRequest) {

                        List<String> guids = new ArrayList<>();
                        guids.add(serviceRequest.getGuid());
                        removeObjectToSyncById(o.first.getId());
                        api.objectSent(o);

                        mLocalDataSource.setIdAfterSync(serviceRequest);
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        callback.onError(response);
                    }
                }));

        api.sendObjects();
    }

    /**
     * Same flow as sendAllAsCreatedToSync but for UPDATED rows and the update endpoint; the
     * returned form is not written back locally.
     */
    @Override
    public void sendAllAsUpdatedToSync(final String constructionSiteGuid, final PolicyBase.SendDataToApiCallback callback) {

        List<Pair<ObjectToSync, ServiceInspectionFormFilled>> pairList = mountObjectWithIdToSendByObjectToSync(allObjectsToSync(SendSynchronizationTypeEnum.UPDATED.getValue(), constructionSiteGuid));

        if (QuamezaUtils.listNotPresent(pairList)) {
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<Pair<ObjectToSync, ServiceInspectionFormFilled>> api = new SendAsynchronousToApi<>(pairList);
        api.setErrorHandler(callback::onError)
                .setNextAction(() -> callback.onSendSuccess())
                .setAction(o -> mRemoteDataSource.sendToUpdateToApi(o.second, new RemoteDataSourceBase.SendObjectCallback<ServiceInspectionFormFilled>() {

                    @Override
                    public void onSuccess(ServiceInspectionFormFilled SIFF) {
                        List<String> guids = new ArrayList<>();
                        guids.add(SIFF.getGuid());

                        removeObjectToSyncById(o.first.getId());
                        api.objectSent(o);
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        callback.onError(response);
                    }
                }));

        api.sendObjects();
    }

    /**
     * Sends deletions. Removed forms are identified by the guid stored on the queue row rather
     * than by their JSON, and rows without a guid are dropped in mountObjectToRemove.
     */
    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, final PolicyBase.SendDataToApiCallback callback) {

        // This query merges rows with no construction site and rows for the given site, so
        // deletions queued without a site are sent along with that site's deletions.
        List<ObjectToSync> objectToRemoveRequest = getSyncGuidsByTypesAndConstructionSiteGuid(SendSynchronizationTypeEnum.REMOVED.getValue(), constructionSiteGuid);
        List<Pair<ObjectToSync, String>> pairList = mountObjectToRemove(objectToRemoveRequest);

        if (QuamezaUtils.listNotPresent(objectToRemoveRequest)) {
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<Pair<ObjectToSync, String>> api = new SendAsynchronousToApi<>(pairList);
        api.setErrorHandler(callback::onError)
                .setNextAction(() -> callback.onSendSuccess())
                .setAction(o -> mRemoteDataSource.sendToRemoveToApi(o.second, new RemoteDataSourceBase.SendObjectCallback<String>() {
                    @Override
                    public void onSuccess(String guid) {
                        List<String> guids = new ArrayList<>();
                        guids.add(o.second);

                        removeObjectToSyncById(o.first.getId());
                        api.objectSent(o);
                        mLocalDataSource.removeAllByGuids(guids, null);
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        callback.onError(response);
                    }
                }));

        api.sendObjects();
    }

    /**
     * Shared by all three send paths; localId is the queue row's own id, not the form's id.
     */
    final void removeObjectToSyncById(Long localId) {
        mObjectToSyncLocalDataSource.removeById(localId);
    }

    /**
     * Runs the same class-and-type query twice, once with a null site and once with the given
     * site, and appends the second result onto the first list. That list must therefore be
     * mutable; for site "A" the result is the null-site rows followed by the site "A" rows.
     */
    private List<ObjectToSync> getSyncGuidsByTypesAndConstructionSiteGuid(String syncTypeEnum, String constructionSiteGuid) {

        List<ObjectToSync> objectToSyncList = mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSiteOrNull(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), syncTypeEnum, null);
        objectToSyncList.addAll(mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSiteOrNull(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), syncTypeEnum, constructionSiteGuid));

        return objectToSyncList;
    }

    /**
     * Unlike the removal query, this one takes only rows for the given construction site, so
     * created and updated rows with no site are not picked up here.
     */
    private List<ObjectToSync> allObjectsToSync(String syncTypeEnum, String constructionSiteGuid) {

        return mObjectToSyncLocalDataSource.allByClassTypeAndConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), syncTypeEnum, constructionSiteGuid);
    }

    /**
     * Pairs each queue row with the form rebuilt from its JSON, keeping the row so it can be
     * removed after a successful send. A null from getInstanceFromJson skips that row, so three
     * rows with one unreadable JSON give two pairs.
     */
    private List<Pair<ObjectToSync, ServiceInspectionFormFilled>> mountObjectWithIdToSendByObjectToSync(List<ObjectToSync> objectToSyncList) {

        List<Pair<ObjectToSync, ServiceInspectionFormFilled>> pairList = new ArrayList<>();

        for (ObjectToSync objectToSync : objectToSyncList) {

            ServiceInspectionFormFilled serviceRequest = ServiceInspectionFormFilled.getInstanceFromJson(objectToSync.getJsonObject());

            if (serviceRequest != null) {

                Pair<ObjectToSync, ServiceInspectionFormFilled> pair = Pair.create(objectToSync, serviceRequest);
                pairList.add(pair);
            }
        }

        return pairList;
    }

    /**
     * Pairs each queue row with its objectable guid, skipping rows whose guid is null; the order
     * of the input list is kept.
     */
    private List<Pair<ObjectToSync, String>> mountObjectToRemove(List<ObjectToSync> objectToSyncList) {

        List<Pair<ObjectToSync, String>> pairList = new ArrayList<>();

        for (ObjectToSync objectToSync : objectToSyncList) {

            String objectGuid = objectToSync.getObjectableGuid();

            if (objectGuid != null) {

                Pair<ObjectToSync, String> pair = Pair.create(objectToSync, objectGuid);
                pairList.add(pair);
            }
        }

        return pairList;
    }

    @Override
    public void countTotalByPersonAndConstructionSiteAndStatus(String constructionSiteGuid, String personGuid, Integer siffStatus, ServiceInspectionFormFilledRepository.CountServiceInspectionFormFilledByStatusCallback callback) {
        // Even after the notImplemented call, the callback gets onEmptyData, so a caller waiting
        // on it is still answered if that call returns.
        QuamezaException.notImplemented("countTotalByPersonAndConstructionSiteAndStatus", getClass());
        callback.onEmptyData();
    }

    @Override
    public void allByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer siffStatus, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        // As with the count above, the callback is answered with emptyList after the
        // notImplemented call.
        QuamezaException.notImplemented("allByPersonAndConstructionSiteAndStatus", getClass());
        callback.emptyList();
    }

    @Override
    public void allByPersonAndConstructionSiteWithSyncError(String constructionSiteGuid, String personGuid, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        // Answered with emptyList, so callers see no forms with sync errors under this policy.
        QuamezaException.notImplemented("allByPersonAndConstructionSiteWithSyncError", getClass());
        callback.emptyList();
    }

    @Override
    public List<ServiceInspectionFormFilled> findAllByStatus(Integer status) {
        // If notImplemented returns, the caller receives null rather than an empty list.
        QuamezaException.notImplemented("findAllByStatus", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public ServiceInspectionFormFilledDetailDto getSiffDetail(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("getServiceInspectionFormFilledDetail", getClass());
        return null;
    }

    @Override
    public void omniSearchEntityListByOmniSearchConstraints(String constructionSiteGuid, String query, OmniSearchFilterStatusEnum filterStatus, OmniSearchFilterTypeEnum filterType, String filterService, Date initialDate, Date finalDate, ServiceInspectionFormFilledRepository.LoadOmniSearchResponseEntityListCallback serviceInspectionFormFilledCallback) {
        QuamezaException.notImplemented("omniSearchEntityListByOmniSearchConstraints", getClass());
    }

    @Override
    public List<ServiceInspectionFormFilled> allByGuids(List<String> guids) {
        QuamezaException.notImplemented("allGuidsByType", getClass());
        return null;
    }

    @Override
    public ServiceInspectionFormFilledDto findDto(String siffNumber) {
        QuamezaException.notImplemented("findDto", getClass());
        return null;
    }

    @Override
    public void save(ServiceInspectionFormFilled obj, ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback callback) {
        QuamezaException.notImplemented("save", getClass());
    }

    @Override
    public ServiceInspectionFormFilled find(String guid) {
        QuamezaException.notImplemented("find", getClass());
        return null;
    }

    @Override
    public void findLastCreated(String constructionGuid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionFormFilled> callback) {
        QuamezaException.notImplemented("findLastCreated", getClass());
    }

    @Override
    public List<ServiceInspectionFormFilled> allByPlanning(String planningGuid) {
        QuamezaException.notImplemented("allByPlanning", getClass());
        return null;
    }

    @Override
    public void allDtoByPlanning(String planningGuid, Integer isLocal, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoLoadLocalListCallback) {
        QuamezaException.notImplemented("allDtoByPlanning", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> serviceInspectionsFormFilledGuid, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public boolean checkIfHasInspectionByGuid(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("checkIfHasInspectionByGuid", getClass());
        return false;
    }

    @Override
    public List<ServiceInspectionFormFilled> allApprovedByConstructionSite(String constructionSiteGuid) {
        QuamezaException.notImplemented("allApprovedByConstructionSite", getClass());
        return null;
    }

    @Override
    public double getRemainingQuantityByPlanning(String nonConformityPlanningGuid) {
        QuamezaException.notImplemented("getRemainingQuantityByPlanning", getClass());
        return 0;
    }

    @Override
    public ServiceInspectionFormFilled findByVerifiedMethod(String verifiedMethod) {
        QuamezaException.notImplemented("findByVerifiedMethod", getClass());
        return null;
    }

    @Override
    public ServiceInspectionFormFilled findByDynamicValue(String dynamicValue) {
        QuamezaException.notImplemented("findByDynamicValue", getClass());
        return null;
    }

    @Override
    public void markAllWithoutSyncError() {
        QuamezaException.notImplemented("markAllWithoutSyncError", getClass());
    }

    @Override
    public ServiceInspectionFormFilledRepository withPolicy(PolicyEnum policyEnum) {
        return null;
    }
}
