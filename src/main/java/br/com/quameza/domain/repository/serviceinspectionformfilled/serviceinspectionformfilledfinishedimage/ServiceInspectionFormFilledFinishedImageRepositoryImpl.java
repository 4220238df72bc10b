/*
 * Serves as the single entry point for finished-image data of filled inspection forms, forwarding
 * each contract method to one of two policy objects, a local-only one and a remote-first one. The
 * constructor registers both through BaseRepository under their own policyType keys. Each method
 * wraps its call in a lambda passed to onPolicy, or to onPolicyWithResult when a value comes back,
 * which runs it on the chosen policy. One instance is shared process-wide through getInstance
 * until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ServiceInspectionFormFilledFinishedImageRepositoryImpl extends BaseRepository<ServiceInspectionFormFilledFinishedImageRepository> implements ServiceInspectionFormFilledFinishedImageRepository {
    private final ServiceInspectionFormFilledFinishedImageRepository mLocalOnlyPolicy;
    private final ServiceInspectionFormFilledFinishedImageRepository mRemoteFirstPolicy;

    /**
     * Shared instance; it is null until the first getInstance call, and again after
     * destroyInstance.
     */
    private static ServiceInspectionFormFilledFinishedImageRepositoryImpl INSTANCE;

    private ServiceInspectionFormFilledFinishedImageRepositoryImpl(ServiceInspectionFormFilledFinishedImageRepository localOnlyPolicy, ServiceInspectionFormFilledFinishedImageRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // Runs last because configurePolicies reads both fields; calling it before the assignments
        // would dereference null.
        configurePolicies();
    }

    public static ServiceInspectionFormFilledFinishedImageRepositoryImpl getInstance(ServiceInspectionFormFilledFinishedImageRepository localOnlyPolicy, ServiceInspectionFormFilledFinishedImageRepository remoteFirstPolicy) {
        // The arguments only matter on the first call, since later calls return the existing
        // instance with its original policies. To pass new policies, call destroyInstance first.
        if (INSTANCE == null) INSTANCE = new ServiceInspectionFormFilledFinishedImageRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Only drops the static reference, so the next getInstance builds a fresh facade and
        // registers the policies passed at that point.
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // Each key comes from the policy's own policyType, e.g. LOCAL_ONLY for the local-only
        // policy, so two policies reporting the same type would share one key.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledFinishedImagesCallback callback) {
        onPolicy(repository -> repository.allFirstSyncByConstructionSite(callback));
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        onPolicy(repository -> repository.sendAllAsCreatedToSync(constructionSiteGuid, callback));
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        onPolicy(repository -> repository.sendAllAsRemovedToSync(constructionSiteGuid, callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilledFinishedImage> callback) {
        onPolicy(repository -> repository.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, callback));
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        // The cast restores the list type, because the result comes back through
        // onPolicyWithResult without it.
        return (List<ServiceInspectionFormFilledFinishedImage>) onPolicyWithResult(repository -> repository.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
    }

    @Override
    public ServiceInspectionFormFilledFinishedImage save(ServiceInspectionFormFilledFinishedImage image) {
        return (ServiceInspectionFormFilledFinishedImage) onPolicyWithResult(repository -> repository.save(image));
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> saveMany(List<ServiceInspectionFormFilledFinishedImage> images) {
        return (List<ServiceInspectionFormFilledFinishedImage>) onPolicyWithResult(repository -> repository.saveMany(images));
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> serviceInspectionFormFilledList, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        onPolicy(repository -> repository.destroyManyByPlanningGuids(serviceInspectionFormFilledList, callback));
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        return (List<String>) onPolicyWithResult(repository -> repository.destroyMany(guids));
    }

    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String planningGuid) {
        return (List<String>) onPolicyWithResult(repository -> repository.removeAllByServiceInspectionFormFilled(planningGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        // This is the same forwarding written as a method reference; under the local-only policy
        // it ends in the local data source's cleanup.
        onPolicy(ServiceInspectionFormFilledFinishedImageRepository::cleanLocalDatabase);
    }
}
