/*
 * Moves inspection data images between the API and the local store. Downloads run in two ways.
 * allFirstSyncByConstructionSite walks the API page by page, saves each page locally and hands the
 * accumulated list to the callback once no next page remains. syncAsSavedByGuids fetches images by
 * guid and returns the locally saved copies. Uploads run per sync type (created, updated,
 * removed): pending guids come from the object-to-sync table, each object is sent through
 * SendAsynchronousToApi, and its pending entry is deleted on success. Each upload method re-runs
 * itself while entries of its type remain before reporting success.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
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
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionDataImageRemoteFirstPolicy implements InspectionDataImageRepository {

    /**
     * Local store that receives downloaded pages and fetched images, and that supplies the images
     * read for pending created and updated uploads.
     */
    final InspectionDataImageLocalDataSource mLocalDataSource;
    private final InspectionDataImageRemoteDataSource mRemoteDataSource;
    /**
     * Table of pending sync entries, addressed by object class, sync type and guid. The send
     * methods read guids from it, and they delete an entry once the API confirms that object.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

    public InspectionDataImageRemoteFirstPolicy(InspectionDataImageLocalDataSource mLocalDataSource,
                                                InspectionDataImageRemoteDataSource mRemoteDataSource,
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
    public InspectionDataImageRepository withPolicy(PolicyEnum policyEnum) {
        return null;
    }

    @Override
    public void allFirstSyncByConstructionSite(InspectionDataImageRepository.LoadInspectionDataImagesCallback callback) {
        // A fresh PagedResponseResult starts the download. Its current page is what each remote
        // request asks for, and the same instance carries paging state through every recursive
        // page call.
        PagedResponseResult<InspectionDataImage> pagedResponseResult = new PagedResponseResult<>();
        callAsFirstSync(pagedResponseResult, callback);
    }

    private void callAsFirstSync(PagedResponseResult<InspectionDataImage> pagedResponseResult,
                                 InspectionDataImageRepository.LoadInspectionDataImagesCallback callback) {
        // Creates the accumulator list, which is shared by all page calls of this one download and
        // delivered whole at the end.
        callAsFirstSync(pagedResponseResult, new ArrayList<>(), callback);
    }

    private void callAsFirstSync(PagedResponseResult<InspectionDataImage> pagedResponseResult,
                                 List<InspectionDataImage> InspectionDataImageList,
                                 InspectionDataImageRepository.LoadInspectionDataImagesCallback callback) {
        mRemoteDataSource.allFirstSyncPagedByConstructionSite(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<InspectionDataImage>() {
            @Override
            public void onDataLoaded(List<InspectionDataImage> results, Integer currentPage) {
                // Appended before the chain executes, so the final noNextPage delivery already
                // includes this page.
                InspectionDataImageList.addAll(results);
                // Registers the actions, and PagedResponseResult decides which run: saveMany
                // stores every page, nextPage recurses with the same state and list, and
                // noNextPage delivers the accumulated list.
                pagedResponseResult.responseResult(results, currentPage)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, InspectionDataImageList, callback))
                        .noNextPage(() -> callback.onInspectionDataImagesLoaded(InspectionDataImageList))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                // Forwarded as is, even after earlier pages loaded. For example, if page 1 gives
                // 10 images and page 2 reports empty, those 10 stay saved locally but the
                // accumulated list is not delivered.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                // A failure on any page ends the walk; pages already passed to saveMany stay in
                // the local store.
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<InspectionDataImage> callback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<InspectionDataImage>() {
            @Override
            public void onDataLoaded(List<InspectionDataImage> InspectionDataImages) {
                // The caller receives what saveMany returns, not the raw API list.
                List<InspectionDataImage> savedInspectionDataImages = mLocalDataSource.saveMany(InspectionDataImages);
                callback.onDataLoaded(savedInspectionDataImages);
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
    public void sendAllAsRemovedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        // Removals work from guids alone. Unlike created and updated, no local images are loaded,
        // so a guid is sent even if its local row is gone.
        List<String> guids = getSyncGuidsByTypesAndConstructionSiteGuid(SendSynchronizationTypeEnum.REMOVED.getValue(), constructionSiteGuid);
        // Nothing pending means success is reported at once, with no API call and no recheck.
        if (QuamezaUtils.listNotPresent(guids)) {
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<String> api = new SendAsynchronousToApi<>(guids);
        // An error raised for any guid goes to callback.onError. The next action rechecks the
        // table and starts another full pass while REMOVED entries exist; otherwise it reports
        // success.
        api.setErrorHandler(callback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(SendSynchronizationTypeEnum.REMOVED.getValue())) {
                        sendAllAsRemovedToSync(constructionSiteGuid, callback);
                        return;
                    }

                    callback.onSendSuccess();
                }).setAction(guid -> mRemoteDataSource.sendToRemoveToApi(guid, new RemoteDataSourceBase.SendObjectCallback<String>() {
            @Override
            public void onSuccess(String object) {
                List<String> guids = new ArrayList<>();
                guids.add(guid);
                // The entry is deleted before api.objectSent, so the recheck in the next action no
                // longer counts this guid.
                removeObjectToSyncByType(guids, SendSynchronizationTypeEnum.REMOVED.getValue());
                api.objectSent(guid);
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                // The pending entry is left in place, so a later call sends this guid again.
                api.raiseError(response);
            }
        })).sendObjects();
    }

    private boolean checkIfExistSync(String Type) {
        // Checks only the object class and type, not the construction site that the guid query in
        // the send methods is scoped to.
        return mObjectToSyncLocalDataSource.checkIfExistObjectToSync(ObjectableClassEnum.InspectionDataImageClass.getValue(), Type);
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        String type = SendSynchronizationTypeEnum.CREATED.getValue();

        List<String> guids = getSyncGuidsByTypesAndConstructionSiteGuid(type, constructionSiteGuid);

        // Only pending guids that still have a local row yield images. For example, with 3 pending
        // created guids and 2 stored, the 2 are sent. The recheck then finds the third entry, and
        // the next pass loads nothing and clears it through the branch below.
        List<InspectionDataImage> inspectionDataImages = mLocalDataSource.allByGuids(guids);

        if (QuamezaUtils.listNotPresent(inspectionDataImages)) {
            // Clears every pending created entry for these guids, since none of them has a local
            // image left to send.
            removeObjectToSyncByType(guids, type);
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<InspectionDataImage> api = new SendAsynchronousToApi<>(inspectionDataImages);
        api.setErrorHandler(callback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(type)) {
                        sendAllAsCreatedToSync(constructionSiteGuid, callback);
                        return;
                    }

                    callback.onSendSuccess();
                }).setAction(inspectionDataImage -> mRemoteDataSource.sendToCreateToApi(inspectionDataImage, new InspectionDataImageRemoteDataSource.SendCreatedInspectionDataImageCallback<InspectionDataImage>() {
            @Override
            public void onSuccess(InspectionDataImage savedInspectionDataImage) {
                List<String> guids = new ArrayList<>();
                // Writes the image data returned by the API into the local row before the pending
                // entry is dropped.
                mLocalDataSource.updateImageUrlAndLocalImage(savedInspectionDataImage);
                // The guid comes from the API's returned object, while objectSent below is given
                // the original item from the batch.
                guids.add(savedInspectionDataImage.getGuid());
                removeObjectToSyncByType(guids, SendSynchronizationTypeEnum.CREATED.getValue());
                api.objectSent(inspectionDataImage);
            }

            @Override
            public void onLocalImageNotIsValid() {
                // An invalid local image still counts as sent, so the batch can finish. Its
                // created entry is removed, so it is not resent.
                List<String> guids = new ArrayList<>();
                guids.add(inspectionDataImage.getGuid());
                // Unlike onSuccess, the local row is not updated here; only the pending entry is
                // removed.
                removeObjectToSyncByType(guids, SendSynchronizationTypeEnum.CREATED.getValue());
                api.objectSent(inspectionDataImage);
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                api.raiseError(response);
            }
        })).sendObjects();
    }

    @Override
    public void sendAllAsUpdatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        String type = SendSynchronizationTypeEnum.UPDATED.getValue();
        List<String> guids = getSyncGuidsByTypesAndConstructionSiteGuid(type, constructionSiteGuid);

        // Same flow as created: guids without a local row are dropped, and an empty result clears
        // all of them and succeeds.
        List<InspectionDataImage> pendingInspectionDataImagesToUpdateOnApi = mLocalDataSource.allByGuids(guids);
        if (QuamezaUtils.listNotPresent(pendingInspectionDataImagesToUpdateOnApi)) {
            removeObjectToSyncByType(guids, type);
            callback.onSendSuccess();
            return;
        }

        SendAsynchronousToApi<InspectionDataImage> api = new SendAsynchronousToApi<>(pendingInspectionDataImagesToUpdateOnApi);
        api.setErrorHandler(callback::onError)
                .setNextAction(() -> {
                    if (checkIfExistSync(type)) {
                        sendAllAsUpdatedToSync(constructionSiteGuid, callback);
                        return;
                    }

                    callback.onSendSuccess();
                }).setAction(inspectionDataImage -> mRemoteDataSource.sendToUpdateToApi(inspectionDataImage, new RemoteDataSourceBase.SendObjectCallback<InspectionDataImage>() {
            @Override
            public void onSuccess(InspectionDataImage savedInspectionDataImage) {
                List<String> guids = new ArrayList<>();
                guids.add(savedInspectionDataImage.getGuid());
                // Deleted before objectSent so the recheck does not resend this image.
                removeObjectToSyncByType(guids, SendSynchronizationTypeEnum.UPDATED.getValue());
                api.objectSent(inspectionDataImage);
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                api.raiseError(response);
            }
        })).sendObjects();
    }

    private List<String> getSyncGuidsByTypesAndConstructionSiteGuid(String type, String constructionSiteGuid) {
        // Pending guids with a null construction site are combined with those for the given site.
        // A guid recorded under both appears twice, and addAll needs the first returned list to be
        // modifiable.
        List<String> guids = mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(ObjectableClassEnum.InspectionDataImageClass.getValue(), type, null);
        guids.addAll(mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(ObjectableClassEnum.InspectionDataImageClass.getValue(), type, constructionSiteGuid));
        return guids;
    }

    final void removeObjectToSyncByType(List<String> guids, String Type) {
        // Deletes only the entries of this class and the given type, so an image pending both
        // update and removal keeps its other entry.
        mObjectToSyncLocalDataSource.removeByGuids(ObjectableClassEnum.InspectionDataImageClass.getValue(), Type, guids);
    }

    @Override
    public List<InspectionDataImage> allByInspectionData(String inspectionDataGuid) {
        QuamezaException.notImplemented("allByInspectionData", getClass());
        return null;
    }

    @Override
    public InspectionDataImage save(InspectionDataImage inspectionDataImage) {
        QuamezaException.notImplemented("save", getClass());
        return null;
    }

    @Override
    public List<InspectionDataImage> saveMany(List<InspectionDataImage> inspectionDataImages) {
        QuamezaException.notImplemented("saveMany", getClass());
        return null;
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
    public List<String> removeAllByInspectionData(String inspectionDataGuid) {
        QuamezaException.notImplemented("removeAllByInspectionData", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }
}
