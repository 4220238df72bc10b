/*
 * Acts as the single front for filled service inspection forms. It holds a local-only policy and a
 * remote-first policy, both implementing ServiceInspectionFormFilledRepository, and registers each
 * with BaseRepository under its own policyType(). Every interface method forwards to the policy
 * that BaseRepository's onPolicy or onPolicyWithResult hands to the lambda, and adds no logic of
 * its own. Void methods pass their callback along untouched, so results and errors reach the
 * caller from the policy, not from here. Value-returning methods return whatever the chosen policy
 * returns.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;

import java.util.Date;
import java.util.List;

public class ServiceInspectionFormFilledRepositoryImpl extends BaseRepository<ServiceInspectionFormFilledRepository> implements ServiceInspectionFormFilledRepository {

    /**
     * Process-wide singleton, created lazily by getInstance and cleared by destroyInstance.
     */
    private static ServiceInspectionFormFilledRepositoryImpl INSTANCE = null;
    private final ServiceInspectionFormFilledRepository mLocalOnlyPolicy;
    private final ServiceInspectionFormFilledRepository mRemoteFirstPolicy;

    /**
     * Private so that getInstance controls creation.
     */
    private ServiceInspectionFormFilledRepositoryImpl(ServiceInspectionFormFilledRepository localOnlyPolicy, ServiceInspectionFormFilledRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // Must run after both fields are assigned, since configurePolicies reads them. Called any
        // earlier, policyType() would be invoked on null and throw.
        configurePolicies();
    }

    /**
     * The arguments are used only while INSTANCE is null. Later calls return the existing instance
     * and ignore the policies passed, so destroyInstance must come first to swap policies.
     */
    public static ServiceInspectionFormFilledRepositoryImpl getInstance(ServiceInspectionFormFilledRepository localOnlyPolicy, ServiceInspectionFormFilledRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    /**
     * Drops the reference so the next getInstance builds a fresh instance with new policies.
     * Callers still holding the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // Each policy is keyed by its own policyType(), so BaseRepository can look either one up
        // by that type.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        // The callback goes to the selected policy untouched and nothing here waits for it, so any
        // result arrives whenever that policy invokes it.
        onPolicy(repository -> repository.allFirstSyncByConstructionSite(callback));
    }

    @Override
    public List<ServiceInspectionFormFilled> allByGuids(List<String> guids) {
        return onPolicyWithResult(repository -> repository.allByGuids(guids));
    }

    @Override
    public ServiceInspectionFormFilledDto findDto(String guid) { return onPolicyWithResult(repository -> repository.findDto(guid)); }

    @Override
    public ServiceInspectionFormFilledDetailDto getSiffDetail(String guid) { return onPolicyWithResult(repository -> repository.getSiffDetail(guid)); }

    @Override
    public void omniSearchEntityListByOmniSearchConstraints(String personGuid, String constructionSiteGuid, OmniSearchFilterStatusEnum statusFilter, OmniSearchFilterTypeEnum typeFilter, String searchText, Date startDate, Date endDate, LoadOmniSearchResponseEntityListCallback callback) {
        onPolicy(repository -> repository.omniSearchEntityListByOmniSearchConstraints(personGuid, constructionSiteGuid, statusFilter, typeFilter, searchText, startDate, endDate, callback));
    }

    @Override
    public void save(ServiceInspectionFormFilled serviceInspectionFormFilled, SavedServiceInspectionsFormFilledCallback callback) {
        onPolicy(repository -> repository.save(serviceInspectionFormFilled, callback));
    }

    @Override
    public void sendAllAsCreatedToSync(String personId, PolicyBase.SendDataToApiCallback callback) {
        // The parameter is named personId here but constructionSiteId in the interface. It is
        // forwarded unchanged either way, as in the updated and removed variants below.
        onPolicy(repository -> repository.sendAllAsCreatedToSync(personId, callback));
    }

    @Override
    public void sendAllAsUpdatedToSync(String personId, PolicyBase.SendDataToApiCallback callback) {
        onPolicy(repository -> repository.sendAllAsUpdatedToSync(personId, callback));
    }

    @Override
    public void sendAllAsRemovedToSync(String personId, PolicyBase.SendDataToApiCallback callback) {
        onPolicy(repository -> repository.sendAllAsRemovedToSync(personId, callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilled> callback) {
        onPolicy(repository -> repository.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void setHasSyncErrorAfterSync(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        onPolicy(repository -> repository.setHasSyncErrorAfterSync(serviceInspectionFormFilled));
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        onPolicy(repository -> repository.destroyManyByPlanningGuids(planningGuids, callback));
    }

    @Override
    public ServiceInspectionFormFilled find(String guid) {
        return onPolicyWithResult(repository -> repository.find(guid));
    }

    @Override
    public void findLastCreated(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionFormFilled> callback) {
        onPolicy(repository -> repository.findLastCreated(planningGuid, callback));
    }

    @Override
    public List<ServiceInspectionFormFilled> allByPlanning(String planningGuid) {
        return onPolicyWithResult(repository -> repository.allByPlanning(planningGuid));
    }

    @Override
    public void allDtoByPlanning(String planningGuid, Integer status, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        onPolicy(repository -> repository.allDtoByPlanning(planningGuid, status, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, callback));
    }
    @Override
    public boolean checkIfHasInspectionByGuid(String planningGuid) {
        // The generic result is unboxed to boolean, so the selected policy must not return null
        // here.
        return onPolicyWithResult(repository -> repository.checkIfHasInspectionByGuid(planningGuid));
    }

    @Override
    public List<ServiceInspectionFormFilled> allApprovedByConstructionSite(String constructionSiteId) {
        return onPolicyWithResult(repository -> repository.allApprovedByConstructionSite(constructionSiteId));
    }

    @Override
    public double getRemainingQuantityByPlanning(String planningGuid) {
        // The same unboxing applies: the policy's result becomes a primitive double, so a null
        // result would throw.
        return onPolicyWithResult(repository -> repository.getRemainingQuantityByPlanning(planningGuid));
    }

    @Override
    public void countTotalByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status, CountServiceInspectionFormFilledByStatusCallback callback) {
        onPolicy(repository -> repository.countTotalByPersonAndConstructionSiteAndStatus(personGuid, constructionSiteGuid, status, callback));
    }

    @Override
    public void allByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        onPolicy(repository -> repository.allByPersonAndConstructionSiteAndStatus(personGuid, constructionSiteGuid, status, callback));
    }

    @Override
    public void allByPersonAndConstructionSiteWithSyncError(String personGuid, String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        onPolicy(repository -> repository.allByPersonAndConstructionSiteWithSyncError(personGuid, constructionSiteGuid, callback));
    }

    @Override
    public List<ServiceInspectionFormFilled> findAllByStatus(Integer status) {
        return onPolicyWithResult(repository -> repository.findAllByStatus(status));
    }

    @Override
    public void cleanLocalDatabase() {
        // Uses a method reference because there are no arguments to capture; the forwarding is the
        // same as in the lambda forms.
        onPolicy(ServiceInspectionFormFilledRepository::cleanLocalDatabase);
    }

    @Override
    public ServiceInspectionFormFilled findByVerifiedMethod(String verifiedMethodGuid) {
        return onPolicyWithResult(repository -> repository.findByVerifiedMethod(verifiedMethodGuid));
    }

    @Override
    public ServiceInspectionFormFilled findByDynamicValue(String dynamicValueGuid) {
        return onPolicyWithResult(repository -> repository.findByDynamicValue(dynamicValueGuid));
    }

    @Override
    public void markAllWithoutSyncError() {
        onPolicy(ServiceInspectionFormFilledRepository::markAllWithoutSyncError);
    }
}
