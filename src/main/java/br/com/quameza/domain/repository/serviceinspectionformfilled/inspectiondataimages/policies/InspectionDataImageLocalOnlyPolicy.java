/*
 * Serves inspection data images from the local data source alone. Each read, save and removal
 * method hands its arguments to the injected InspectionDataImageLocalDataSource and returns that
 * source's result, or passes the caller's callback straight through. Because nothing is added on
 * top, every edge case comes from the local data source: empty lists, unknown guids and null
 * arguments. The policy keeps no state of its own beyond that reference.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;

import java.util.List;

public class InspectionDataImageLocalOnlyPolicy implements InspectionDataImageRepository {

    /**
     * Sole collaborator, set once in the constructor. Each delegating method below forwards to it
     * unchanged, so two policies built on the same local data source read and write the same
     * stored images.
     */
    private final InspectionDataImageLocalDataSource mLocalDataSource;

    public InspectionDataImageLocalOnlyPolicy(InspectionDataImageLocalDataSource mLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // Lets a caller holding only an InspectionDataImageRepository tell that it received the
        // local-only implementation rather than the remote-first one.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public InspectionDataImageRepository withPolicy(PolicyEnum policyEnum) {
        return null;
    }

    @Override
    public void allFirstSyncByConstructionSite(InspectionDataImageRepository.LoadInspectionDataImagesCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByConstructionSite", getClass());
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
    }

    @Override
    public void sendAllAsUpdatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        QuamezaException.notImplemented("sendAllAsUpdatedToSync", getClass());
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        QuamezaException.notImplemented("sendAllAsRemovedToSync", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<InspectionDataImage> callback) {
        QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Removal comes in two styles, both forwarded as is. removeAllByGuids and
        // destroyManyByPlanningGuids report through the caller's callback. destroyMany and
        // removeAllByInspectionData return the list of guids that the local source gives back.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public List<InspectionDataImage> allByInspectionData(String inspectionDataGuid) {
        // The returned list is exactly what the local source yields for this inspection data guid,
        // with no filtering or copying here.
        return mLocalDataSource.allByInspectionData(inspectionDataGuid);
    }

    @Override
    public InspectionDataImage save(InspectionDataImage inspectionDataImage) {
        // The caller should use the returned image, not the argument, since the local source may
        // hand back a different instance after storing.
        return mLocalDataSource.save(inspectionDataImage);
    }

    @Override
    public List<InspectionDataImage> saveMany(List<InspectionDataImage> inspectionDataImages) {
        return mLocalDataSource.saveMany(inspectionDataImages);
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        mLocalDataSource.destroyManyByPlanningGuids(guids, callback);
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        return mLocalDataSource.destroyMany(guids);
    }

    @Override
    public List<String> removeAllByInspectionData(String inspectionDataGuid) {
        return mLocalDataSource.removeAllByInspectionData(inspectionDataGuid);
    }

    @Override
    public void cleanLocalDatabase() {
        // How much is wiped is decided entirely by the local data source.
        mLocalDataSource.cleanLocalDatabase();
    }
}
