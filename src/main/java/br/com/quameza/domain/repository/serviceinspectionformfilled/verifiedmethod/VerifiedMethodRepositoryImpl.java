/*
 * Acts as the single entry point for verified methods, forwarding every VerifiedMethodRepository
 * call to one of two registered policies, a local-only one and a remote-first one. The constructor
 * stores both and registers them with the inherited BaseRepository under their own policy types.
 * After that, each method wraps its call in a lambda and passes it to onPolicy, or to
 * onPolicyWithResult when a value is returned. Choosing which policy runs happens inside those
 * inherited methods, so this class adds nothing beyond the dispatch.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class VerifiedMethodRepositoryImpl extends BaseRepository<VerifiedMethodRepository> implements VerifiedMethodRepository {
    /**
     * Shared instance; later getInstance calls return it regardless of the policies they pass.
     */
    private static VerifiedMethodRepositoryImpl INSTANCE;

    private final VerifiedMethodRepository mLocalOnlyPolicy;
    private final VerifiedMethodRepository mRemoteFirstPolicy;

    /**
     * Both fields are assigned before configurePolicies runs; that method reads them, so reversing
     * the order would register null policies.
     */
    private VerifiedMethodRepositoryImpl(VerifiedMethodRepository localOnlyPolicy, VerifiedMethodRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        configurePolicies();
    }

    public static VerifiedMethodRepositoryImpl getInstance(VerifiedMethodRepository localOnlyPolicy, VerifiedMethodRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new VerifiedMethodRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    protected void configurePolicies() {
        // Keys come from each policy's own policyType, not from fixed constants here.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        // Local deletion by planning guids also goes through policy selection, with the callback
        // handed on as is.
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.destroyManyByPlanningGuids(planningGuids, callback));
    }

    @Override
    public void destroyMany(List<String> guids) {
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.destroyMany(guids));
    }

    @Override
    public List<VerifiedMethod> saveMany(List<VerifiedMethod> verifiedMethods) {
        // Value-returning calls go through onPolicyWithResult; the lambda's parameter is the
        // selected policy, though its name varies from method to method.
        return onPolicyWithResult(verifiedMethodRepository -> verifiedMethodRepository.saveMany(verifiedMethods));
    }

    @Override
    public VerifiedMethod getVerifiedMethodByGuid(String guid) {
        return onPolicyWithResult(verifiedMethod -> verifiedMethod.getVerifiedMethodByGuid(guid));
    }

    @Override
    public List<VerifiedMethod> allByGuids(List<String> guids) {
        return onPolicyWithResult(verifiedMethod -> verifiedMethod.allByGuids(guids));
    }

    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        return onPolicyWithResult(verifiedMethod -> verifiedMethod.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
    }

    @Override
    public void setNotApplicableState(String guid, Integer newState) {
        // The lambda captures the arguments and forwards them unchanged; nothing is validated
        // here, so null guids or states reach the policy as given.
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.setNotApplicableState(guid, newState));
    }

    @Override
    public VerifiedMethod getByServiceInspectionGuidAndMethodItemGuid(String serviceInspectionGuid, String methodItemGuid) {
        return onPolicyWithResult(verifiedMethod -> verifiedMethod.getByServiceInspectionGuidAndMethodItemGuid(serviceInspectionGuid, methodItemGuid));
    }

    @Override
    public Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        return onPolicyWithResult(iVerifiedMethodRepository -> iVerifiedMethodRepository.getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid));
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadVerifiedMethodCallback callback) {
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.allFirstSyncByConstructionSite(callback));
    }

    @Override
    public void sendAllAsCreatedToSync(String userGuid, PolicyBase.SendDataToApiCallback callback) {
        // Sync sends pass the caller's callback straight through, so the policy reports success
        // and errors, not this class.
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.sendAllAsCreatedToSync(userGuid, callback));
    }

    @Override
    public void sendAllAsUpdatedToSync(String userGuid, PolicyBase.SendDataToApiCallback callback) {
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.sendAllAsUpdatedToSync(userGuid, callback));
    }

    @Override
    public void sendAllAsRemovedToSync(String userGuid, PolicyBase.SendDataToApiCallback callback) {
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.sendAllAsRemovedToSync(userGuid, callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<VerifiedMethod> callback) {
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(verifiedMethodRepository -> verifiedMethodRepository.removeAllByGuids(guids, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        // Method reference equivalent to a lambda calling cleanLocalDatabase on the selected
        // policy.
        onPolicy(VerifiedMethodRepository::cleanLocalDatabase);
    }
}
