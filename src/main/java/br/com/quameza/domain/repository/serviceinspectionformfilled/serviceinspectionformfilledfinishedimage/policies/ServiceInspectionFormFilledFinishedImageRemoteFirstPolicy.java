/*
 * Implements the finished-image repository as a remote-first policy. A first sync pulls pages from
 * the remote data source, saves each page locally and hands the accumulated list to the callback
 * once no page remains. Outgoing changes are read as pending guids from the object-to-sync store
 * under the created or removed type, sent one by one through SendAsynchronousToApi, and each
 * guid's sync record is deleted after the remote call succeeds. The three data sources are set
 * once in the constructor and shared by every operation, while the local-only methods call
 * QuamezaException.notImplemented instead of touching storage.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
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
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledFinishedImageRemoteFirstPolicy implements
        ServiceInspectionFormFilledFinishedImageRepository {
    /**
     * Used for the paged first sync, for loads by guid and for sending creations and removals.
     */
    private final ServiceInspectionFormFilledFinishedImageRemoteDataSource mRemoteDataSource;
    final ServiceInspectionFormFilledFinishedImageLocalDataSource mLocalDataSource;
    /**
     * Holds the pending sync records that drive both send methods, keyed by class, sync type,
     * construction site and guid.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

    public ServiceInspectionFormFilledFinishedImageRemoteFirstPolicy(ServiceInspectionFormFilledFinishedImageLocalDataSource localDataSource,
                                                                     ServiceInspectionFormFilledFinishedImageRemoteDataSource remoteDataSource,
                                                                     ObjectToSyncLocalDataSource objectToSyncLocalDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
        mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
    }

    //region Interface Methods

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    /**
     * Starts a fresh first sync; the same PagedResponseResult and list are then reused by every
     * recursive page request, so the list collects all pages.
     */
    @Override
    public void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledFinishedImagesCallback callback) {
        PagedResponseResult<ServiceInspectionFormFilledFinishedImage> pagedResponseResult = new PagedResponseResult<>();
        callAsFirstSync(pagedResponseResult, new ArrayList<>(), callback);
    }

    /**
     * Requests the page named by getCurrentPage and recurses until responseResult finds no next
     * page; only then does the caller receive the list, so a caller waiting on
     * onServiceInspectionFormFilledFinishedImagesLoaded gets a single call with all pages.
     */
    private void callAsFirstSync(PagedResponseResult<ServiceInspectionFormFilledFinishedImage> pagedResponseResult, final List<ServiceInspectionFormFilledFinishedImage> ServiceInspectionFormFilledFinishedImageList, final LoadServiceInspectionFormFilledFinishedImagesCallback callback) {

        mRemoteDataSource.allFirstSyncByConstructionSite(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionFormFilledFinishedImage>() {
            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilledFinishedImage> images, Integer totalCount) {
                // Added before the chain runs, so when noNextPage fires the list already holds
                // this last page.
                ServiceInspectionFormFilledFinishedImageList.addAll(images);
                // Each page is saved locally through always before the chain moves to the next
                // page or finishes, so already saved pages stay stored even if a later request
                // fails.
                pagedResponseResult.responseResult(images, totalCount)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, ServiceInspectionFormFilledFinishedImageList, callback))
                        .noNextPage(() -> callback.onServiceInspectionFormFilledFinishedImagesLoaded(ServiceInspectionFormFilledFinishedImageList))
                        .execute();
            }

            // Empty and failed responses are passed straight on; the images gathered from earlier
            // pages are not delivered in these cases.
            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse error) {
                callback.onFailed(error);
            }
        });
    }

    /**
     * Fetches the given guids from the API and stores them locally before reporting back.
     */
    @Override
    public void syncAsSavedByGuids(List<String> guids, final PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilledFinishedImage> callback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<ServiceInspectionFormFilledFinishedImage>() {
            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilledFinishedImage> loadedImages) {
                List<ServiceInspectionFormFilledFinishedImage> savedImages = mLocalDataSource.saveMany(loadedImages);

                // The callback receives the list returned by saveMany, not the raw remote list.
                callback.onDataLoaded(savedImages);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse error) {
                callback.onFailed(error);
            }
        });
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, final PolicyBase.SendDataToApiCallback callback) {
        // Collects removal records stored without a construction site as well as those for the
        // given site.
        List<String> syncGuids = getSyncGuidsByTypesAndConstructionSiteGuid(SendSynchronizationTypeEnum.REMOVED.getValue(), constructionSiteGuid);

        // No pending removals counts as success, so the caller's sync sequence can continue.
        if (QuamezaUtils.listNotPresent(syncGuids)) {
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<String> api = new SendAsynchronousToApi(syncGuids);

        // The helper gets an error handler, a final action that reports success, and a per-guid
        // action; each success reports back through objectSent so the helper can track what has
        // been sent.
        api.setErrorHandler(callback::onError)
                .setNextAction(() -> callback.onSendSuccess())
                .setAction(objectToSync ->
                        mRemoteDataSource.sendToRemoveToApi((String) objectToSync, new RemoteDataSourceBase.SendObjectCallback<String>() {
                            @Override
                            public void onSuccess(String removedGuid) {
                                // Only the guid just sent is cleared, taken from objectToSync
                                // rather than from the returned removedGuid.
                                List<String> syncGuids = new ArrayList<String>(){{add((String) objectToSync);}};

                                // The record is removed before objectSent, so it is already gone
                                // when the helper continues.
                                removeObjectToSyncByType(syncGuids, SendSynchronizationTypeEnum.REMOVED.getValue());

                                api.objectSent((String) objectToSync);
                            }

                            @Override
                            public void onFailed(RemoteErrorResponse error) {
                                // A failure goes to callback.onError and the guid's removal record
                                // stays in the object-to-sync store.
                                callback.onError(error);
                            }
                        }))
                .sendObjects();
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, final PolicyBase.SendDataToApiCallback callback) {
        // Creation records are looked up the same way as removals: without a site and for the
        // given site.
        List<String> syncGuids = getSyncGuidsByTypesAndConstructionSiteGuid(SendSynchronizationTypeEnum.CREATED.getValue(), constructionSiteGuid);
        // Only guids that have a local image yield an item here.
        List<ServiceInspectionFormFilledFinishedImage> images = mLocalDataSource.allByGuids(syncGuids);

        // Emptiness is checked on the loaded images, not on the guids, so pending records with no
        // matching local image are treated as nothing to send.
        if (QuamezaUtils.listNotPresent(images)) {
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<ServiceInspectionFormFilledFinishedImage> api = new SendAsynchronousToApi(images);

        api.setErrorHandler(callback::onError)
                .setNextAction(() -> callback.onSendSuccess())
                .setAction(objectToSync ->
                        mRemoteDataSource.sendToCreateToApi((ServiceInspectionFormFilledFinishedImage) objectToSync, new ServiceInspectionFormFilledFinishedImageRemoteDataSource.SendCreatedServiceInspectionFormFilledFinishedImageCallback() {
                            @Override
                            public void onLocalImageNotIsValid() {
                                api.objectSent((ServiceInspectionFormFilledFinishedImage) objectToSync);
                            }

                            @Override
                            public void onSuccess(ServiceInspectionFormFilledFinishedImage image) {
                                // The server's image URL and local image data are written back
                                // before the sync record is cleared.
                                mLocalDataSource.updateImageUrlAndLocalImage(image);

                                // The guid comes from the returned image rather than the one that
                                // was sent.
                                List<String> sendedGuids = new ArrayList<String>(){{add(image.getGuid());}};

                                removeObjectToSyncByType(sendedGuids, SendSynchronizationTypeEnum.CREATED.getValue());

                                api.objectSent((ServiceInspectionFormFilledFinishedImage) objectToSync);
                            }

                            @Override
                            public void onFailed(RemoteErrorResponse error) {
                                // As with removals, the creation record stays in place on failure.
                                callback.onError(error);
                            }
                        }))
                .sendObjects();
    }

    /**
     * Runs two queries for the finished-image class and the given type, first with a null
     * construction site and then with the given one, and joins them. The first list is extended in
     * place, so allGuidsByTypeAndConstructionSite must return a mutable list.
     */
    private List<String> getSyncGuidsByTypesAndConstructionSiteGuid(String type, String constructionSiteGuid) {
        List<String> guids = mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(), type, null);

        guids.addAll(mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(), type, constructionSiteGuid));

        return guids;
    }

    /**
     * Deletes only the records that match the finished-image class, the given type and the listed
     * guids.
     */
    final void removeObjectToSyncByType(List<String> syncGuids, String type) {
        String classNodeClass = ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue();

        mObjectToSyncLocalDataSource.removeByGuids(classNodeClass,type, syncGuids);
    }
    //endregion

    //region Local methods
    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Local-only operations go to QuamezaException.notImplemented in this policy.
        QuamezaException.notImplemented("removeAllByGuids", this.getClass());
    }

    //endregion

    //region Implement methods
    @Override
    public List<ServiceInspectionFormFilledFinishedImage> allByServiceInspectionFormFilled(String formFilledGuid) {
        // Unsupported in this policy; after notImplemented it returns null, as do save, saveMany,
        // destroyMany and removeAllByServiceInspectionFormFilled.
        QuamezaException.notImplemented("allByObjectable", this.getClass());
        return null;
    }

    @Override
    public ServiceInspectionFormFilledFinishedImage save(ServiceInspectionFormFilledFinishedImage objToSave) {
        QuamezaException.notImplemented("save", this.getClass());
        return null;
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> saveMany(List<ServiceInspectionFormFilledFinishedImage> objsToSave) {
        QuamezaException.notImplemented("saveMany", this.getClass());
        return null;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", this.getClass());
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        QuamezaException.notImplemented("destroyMany", this.getClass());
        return null;
    }

    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        QuamezaException.notImplemented("removeAllByInspectionData", this.getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", this.getClass());
    }

    @Override
    public ServiceInspectionFormFilledFinishedImageRepository withPolicy(PolicyEnum policyEnum) {
        // Unlike the other unsupported methods, this returns null without calling notImplemented.
        return null;
    }

    //endregion
}
