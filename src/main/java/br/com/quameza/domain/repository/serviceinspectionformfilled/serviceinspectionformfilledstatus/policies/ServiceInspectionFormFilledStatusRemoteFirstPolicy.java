/*
 * Policy that uploads created statuses to the API and clears their pending sync entries; all other
 * operations are unsupported here. sendAllAsCreatedToSync gathers the guids of pending created
 * entries, loads the matching statuses locally and hands them to SendAsynchronousToApi, whose
 * action posts them through the remote data source. After each successful post, the sync entries
 * of the returned statuses are removed. When sending ends, the method calls itself again while any
 * created status entry remains, and reports success only once none is left; errors raised through
 * the batch go to callback.onError.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.SendAsynchronousToApi;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.domain.utils.QuamezaUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

public class ServiceInspectionFormFilledStatusRemoteFirstPolicy implements ServiceInspectionFormFilledStatusRepository {

    private final ServiceInspectionFormFilledStatusLocalDataSource mLocalDataSource;
    private final ServiceInspectionFormFilledStatusRemoteDataSource mRemoteDataSource;
    /**
     * Pending sync entries, queried and cleared by status class value, sync type and guid.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;


    public ServiceInspectionFormFilledStatusRemoteFirstPolicy(ServiceInspectionFormFilledStatusLocalDataSource mLocalDataSource,
                                                              ServiceInspectionFormFilledStatusRemoteDataSource mRemoteDataSource,
                                                              ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
        this.mRemoteDataSource = mRemoteDataSource;
        this.mObjectToSyncLocalDataSource = mObjectToSyncLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public ServiceInspectionFormFilledStatus save(ServiceInspectionFormFilledStatus statusObject) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
    }

    @Override
    public List<ServiceInspectionFormFilledStatus> saveMany(List<ServiceInspectionFormFilledStatus> statusesObject) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        // Only entries of the CREATED sync type are handled, and its string value is what the sync
        // store filters on.
        String createdSyncType = SendSynchronizationTypeEnum.CREATED.getValue();
        // Example: pending created entries [a] with no construction site and [b, c] for the given
        // site yield [a, b, c].
        List<String> objectsGuidsToSend = getSyncGuidsByTypesPagedAndConstructionSiteGuid(createdSyncType, constructionSiteGuid);

        // Guids with no local status drop out here; their sync entries are cleared below only when
        // no status at all is found.
        List<ServiceInspectionFormFilledStatus> objectsToSend = this.mLocalDataSource.allByGuids(objectsGuidsToSend);

        // Nothing left locally for these guids: just clear their pending sync entries
        if (QuamezaUtils.listNotPresent(objectsToSend)) {
            removeObjectToSyncByType(objectsGuidsToSend, createdSyncType);
            callback.onSendSuccess();
            return;
        }

        // api is declared with the raw type, so the action receives a plain Object and casts it
        // back to a list of statuses.
        SendAsynchronousToApi
                api = new SendAsynchronousToApi<>(objectsToSend);

        // sendObjects is called last, after the error handler, the next action and the send action
        // are set on the same builder.
        api.setErrorHandler(callback::onError).sendInArray().setNextAction(() -> {
            // Keep sending while created objects are still waiting to sync
            if (checkIfExistSync(createdSyncType)) {
                // The recursion reloads guids for the same construction site, but the check above
                // counts created status entries of every construction site.
                sendAllAsCreatedToSync(constructionSiteGuid, callback);
                return;
            }
            callback.onSendSuccess();
        }).setAction(objectToSend -> mRemoteDataSource.sendToCreateToApi((List<ServiceInspectionFormFilledStatus>) objectToSend, new RemoteDataSourceBase.SendObjectCallback<List<ServiceInspectionFormFilledStatus>>() {
            @Override
            public void onSuccess(List<ServiceInspectionFormFilledStatus> objectSaved) {
                // Entries are cleared by the status guids of the objects the API returns, so a
                // status missing from the response keeps its entry and is still counted by
                // checkIfExistSync.
                List<String> saveGuids = getGuids(objectSaved);
                removeObjectToSyncByType(saveGuids, createdSyncType);
                // objectSent receives the first status of the cast batch, not of the response.
                api.objectSent(((List<ServiceInspectionFormFilledStatus>) objectToSend).get(0));
            }
            @Override
            public void onFailed(RemoteErrorResponse error) {
                api.raiseError(error);
            }
        }))
                .sendObjects();
    }

    @Override
    public List<String> removeByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("removeByServiceInspectionFormFilledGuid", getClass());
        return null;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningsGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public ServiceInspectionFormFilledStatusRepository withPolicy(PolicyEnum policy) {
        return null;
    }

    // Guids without a construction site plus those of the given construction site
    private List<String> getSyncGuidsByTypesPagedAndConstructionSiteGuid(String createdSyncType, String constructionSiteGuid) {
        // The query with a null construction site runs first, and the second result is appended in
        // place to the list it returns. That list must therefore be mutable, and duplicates are
        // not removed.
        List<String> objectGuids = this.mObjectToSyncLocalDataSource
                .allGuidsByTypeAndConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue(), createdSyncType, null);

        objectGuids.addAll(this.mObjectToSyncLocalDataSource
                .allGuidsByTypeAndConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue(), createdSyncType, constructionSiteGuid));

        return objectGuids;
    }

    /**
     * Checks by status class and sync type only, with no construction site filter.
     */
    private boolean checkIfExistSync(String objectSyncType) {
        return this.mObjectToSyncLocalDataSource
                .checkIfExistObjectToSync(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue(), objectSyncType);
    }

    /**
     * Maps by getStatusGuid, the guid that removeObjectToSyncByType matches entries against, and
     * keeps the response order.
     */
    final List<String> getGuids(List<ServiceInspectionFormFilledStatus> listObjects) {
        return Stream.of(listObjects)
                .map(ServiceInspectionFormFilledStatus::getStatusGuid)
                .collect(Collectors.toList());
    }

    /**
     * Removes entries that match the status class value, the given sync type and any of the guids;
     * an empty guid list is passed on as is.
     */
    final void removeObjectToSyncByType(List<String> guids, String objectSyncType) {
        String sync = ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue();
        mObjectToSyncLocalDataSource.removeByGuids(sync, objectSyncType, guids);
    }
}
