/*
 * Facade that holds a local-only and a remote-first policy and forwards every repository call to
 * one of them through inherited BaseRepository helpers. The constructor registers both policies,
 * keyed by the PolicyEnum each one reports. Each method wraps its call in a lambda: calls with a
 * result go through onPolicyWithResult and return what the policy returned, and void calls go
 * through onPolicy. Which policy runs is decided by those inherited helpers, not here.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ServiceInspectionFormFilledStatusRepositoryImpl extends BaseRepository<ServiceInspectionFormFilledStatusRepository>
    implements ServiceInspectionFormFilledStatusRepository {

    /**
     * Shared instance; getInstance keeps the policies of the first call, and only destroyInstance
     * lets a later call build one with new policies.
     */
    private static ServiceInspectionFormFilledStatusRepositoryImpl INSTANCE;
    private final ServiceInspectionFormFilledStatusRepository mLocalOnlyPolicy;
    private final ServiceInspectionFormFilledStatusRepository mRemoteFirstPolicy;

    /**
     * The constructor is public, so instances can also be built outside getInstance, and those are
     * not tracked by INSTANCE.
     */
    public ServiceInspectionFormFilledStatusRepositoryImpl(ServiceInspectionFormFilledStatusRepository mLocalOnlyPolicy,
                                                           ServiceInspectionFormFilledStatusRepository mRemoteFirstPolicy) {
        this.mLocalOnlyPolicy = mLocalOnlyPolicy;
        this.mRemoteFirstPolicy = mRemoteFirstPolicy;
        // Must run after both fields are set, since configurePolicies reads them.
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    public static ServiceInspectionFormFilledStatusRepositoryImpl getInstance(ServiceInspectionFormFilledStatusRepository localOnlyPolicy,
                                                                              ServiceInspectionFormFilledStatusRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledStatusRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public ServiceInspectionFormFilledStatus save(ServiceInspectionFormFilledStatus statusObject) {
        return onPolicyWithResult(repository -> repository.save(statusObject));
    }

    @Override
    public List<ServiceInspectionFormFilledStatus> saveMany(List<ServiceInspectionFormFilledStatus> statusesObject) {
        return onPolicyWithResult(repository -> repository.saveMany(statusesObject));
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        // Void calls go through onPolicy, so nothing is returned; the outcome of the upload
        // arrives only through callback.
        onPolicy(repository -> repository.sendAllAsCreatedToSync(constructionSiteGuid, callback));
    }

    @Override
    public List<String> removeByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        return onPolicyWithResult(repository -> repository.removeByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid));
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningsGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        onPolicy(repository -> repository.destroyManyByPlanningGuids(planningsGuids, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(ServiceInspectionFormFilledStatusRepository::cleanLocalDatabase);
    }
}
