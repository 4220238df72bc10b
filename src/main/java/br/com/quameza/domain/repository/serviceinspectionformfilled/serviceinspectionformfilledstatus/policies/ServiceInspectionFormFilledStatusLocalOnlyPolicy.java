/*
 * Policy that serves status calls from the local data source alone and is registered under
 * LOCAL_ONLY. Saves, removals and the storage cleanup are handed straight to the data source, with
 * arguments and results unchanged, while the upload has no local implementation.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;

import java.util.List;

public class ServiceInspectionFormFilledStatusLocalOnlyPolicy implements ServiceInspectionFormFilledStatusRepository {

    private final ServiceInspectionFormFilledStatusLocalDataSource mLocalDataSource;

    public ServiceInspectionFormFilledStatusLocalOnlyPolicy(ServiceInspectionFormFilledStatusLocalDataSource mLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // The facade registers the policy under this value, which tells it apart from the
        // remote-first policy.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public ServiceInspectionFormFilledStatus save(ServiceInspectionFormFilledStatus statusObject) {
        return this.mLocalDataSource.save(statusObject);
    }

    @Override
    public List<ServiceInspectionFormFilledStatus> saveMany(List<ServiceInspectionFormFilledStatus> statusesObject) {
        return this.mLocalDataSource.saveMany(statusesObject);
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback callback) {
        QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
    }

    @Override
    public List<String> removeByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        // The returned list comes straight from the data source; this policy neither filters nor
        // copies it.
        return this.mLocalDataSource.removeByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid);
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningsGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        // The callback is passed through untouched; this policy adds no handling of the outcome.
        this.mLocalDataSource.destroyManyByPlanningGuids(planningsGuids, callback);
    }

    @Override
    public void cleanLocalDatabase() {
        // cleanLocalDatabase is inherited from BaseLocalDataSource, not declared in the status
        // data source itself.
        this.mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ServiceInspectionFormFilledStatusRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
