/*
 * Answers the repository contract purely from the device database, passing each local read, save
 * and removal straight to the local data source it was built with. The four sync methods need the
 * api, so they go to QuamezaException.notImplemented instead of doing work. policyType reports
 * LOCAL_ONLY, the key the facade registers this policy under.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;

import java.util.List;

public class ServiceInspectionFormFilledFinishedImageLocalOnlyPolicy implements ServiceInspectionFormFilledFinishedImageRepository {
    /**
     * Sole dependency: every supported method delegates to it, so behaviour on empty or null lists
     * is whatever the data source does.
     */
    private final ServiceInspectionFormFilledFinishedImageLocalDataSource mLocalDataSource;

    public ServiceInspectionFormFilledFinishedImageLocalOnlyPolicy(ServiceInspectionFormFilledFinishedImageLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledFinishedImagesCallback callback) {
        // Syncing from the api has no local-only meaning here, so the call goes to notImplemented
        // with the method name and this class.
        QuamezaException.notImplemented("allFirstSyncByConstructionSite", getClass());
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        QuamezaException.notImplemented("sendAllAsRemovedToSync", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilledFinishedImage> callback) {
        QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The outcome arrives through the callback, not as a return value, unlike destroyMany
        // below.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        return mLocalDataSource.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
    }

    @Override
    public ServiceInspectionFormFilledFinishedImage save(ServiceInspectionFormFilledFinishedImage image) {
        return mLocalDataSource.save(image);
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> saveMany(List<ServiceInspectionFormFilledFinishedImage> images) {
        return mLocalDataSource.saveMany(images);
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> serviceInspectionFormFilledList, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        mLocalDataSource.destroyManyByPlanningGuids(serviceInspectionFormFilledList, callback);
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        // Returns the GUIDs of the images physically deleted, per the contract, taken straight
        // from the data source.
        return mLocalDataSource.destroyMany(guids);
    }

    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String planningGuid) {
        // The value named planningGuid is passed unchanged to the data source as its filled-form
        // GUID.
        return mLocalDataSource.removeAllByServiceInspectionFormFilled(planningGuid);
    }

    @Override
    public void cleanLocalDatabase() {
        // The data source inherits cleanLocalDatabase from BaseLocalDataSource.
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public PolicyEnum policyType() {
        // The facade's configurePolicies uses this value as the registration key for this policy.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public ServiceInspectionFormFilledFinishedImageRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
