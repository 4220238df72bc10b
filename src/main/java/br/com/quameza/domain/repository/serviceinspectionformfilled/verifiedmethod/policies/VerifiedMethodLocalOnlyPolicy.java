/*
 * Keeps verified methods purely on the device. The single VerifiedMethodLocalDataSource given to
 * the constructor is the only state, and each local read, write or delete passes its arguments and
 * return value through unchanged. policyType reports LOCAL_ONLY, which lets callers tell this
 * policy apart from the remote-first one.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;

import java.util.List;

/**
 * Verified method repository that works only against the local data source. Every supported call
 * passes straight through to it, while the sync and API methods call QuamezaException.notImplemented
 * instead of reaching the server.
 */
public class VerifiedMethodLocalOnlyPolicy implements VerifiedMethodRepository {

    /**
     * This is the only collaborator; no caching or extra checks sit between callers and it.
     */
    private final VerifiedMethodLocalDataSource mLocalDataSource;

    public VerifiedMethodLocalOnlyPolicy(VerifiedMethodLocalDataSource pLocalDataSource) {
        mLocalDataSource = pLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    /**
     * The callback is never invoked here, so a caller waiting on it for data, emptiness or failure
     * gets no reply from this method.
     */
    @Override
    public void allFirstSyncByConstructionSite(LoadVerifiedMethodCallback pLoadVerifiedMethodCallback) {
        QuamezaException.notImplemented("allFirstSyncByConstructionSite", getClass());
    }

    /**
     * The same holds for each send method: pSendDataToApiCallback receives neither onSendSuccess
     * nor onError.
     */
    @Override
    public void sendAllAsCreatedToSync(String pConstructionSiteGuid, PolicyBase.SendDataToApiCallback pSendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
    }

    @Override
    public void sendAllAsUpdatedToSync(String pConstructionSiteGuid, PolicyBase.SendDataToApiCallback pSendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsUpdatedToSync", getClass());
    }

    @Override
    public void sendAllAsRemovedToSync(String pConstructionSiteGuid, PolicyBase.SendDataToApiCallback pSendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsRemovedToSync", getClass());
    }

    /**
     * No server fetch happens, so nothing reaches saveMany or the load callback.
     */
    @Override
    public void syncAsSavedByGuids(List<String> pDataGuids, PolicyBase.LoadDataFromApiCallback<VerifiedMethod> pLoadDataFromApiCallback) {
        QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
    }

    /**
     * The outcome comes back from the data source through pRemoveLocalDataCallback; this method
     * returns nothing itself.
     */
    @Override
    public void removeAllByGuids(List<String> pDataGuids, BaseLocalDataSource.RemoveLocalDataCallback pRemoveLocalDataCallback) {
        mLocalDataSource.removeAllByGuids(pDataGuids, pRemoveLocalDataCallback);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    /**
     * Deletes by planning guids and reports through pRemoveLocalObjectsCallback, whereas
     * destroyMany below deletes by verified-method guids and takes no callback.
     */
    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback pRemoveLocalObjectsCallback) {
        mLocalDataSource.destroyManyByPlanningGuids(planningGuids, pRemoveLocalObjectsCallback);
    }

    @Override
    public void destroyMany(List<String> pGuids) {
        mLocalDataSource.destroyMany(pGuids);
    }

    /**
     * Returns the data source's list rather than pVerifiedMethods itself.
     */
    @Override
    public List<VerifiedMethod> saveMany(List<VerifiedMethod> pVerifiedMethods) {
        return mLocalDataSource.saveMany(pVerifiedMethods);
    }

    /**
     * Looks up by guid with no server fallback.
     */
    @Override
    public VerifiedMethod getVerifiedMethodByGuid(String pGuid) {
        return mLocalDataSource.getVerifiedMethodByGuid(pGuid);
    }

    @Override
    public List<VerifiedMethod> allByGuids(List<String> pGuids) {
        return mLocalDataSource.allByGuids(pGuids);
    }

    /**
     * Returns whatever string list the data source reports for that form guid.
     */
    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String pServiceInspectionFormFilledGuid) {
        return mLocalDataSource.removeAllByServiceInspectionFormFilled(pServiceInspectionFormFilledGuid);
    }

    /**
     * pNotApplicable is passed on as given, with no null or range check here.
     */
    @Override
    public void setNotApplicableState(String pGuid, Integer pNotApplicable) {
        mLocalDataSource.setNotApplicableState(pGuid, pNotApplicable);
    }

    @Override
    public VerifiedMethod getByServiceInspectionGuidAndMethodItemGuid(String serviceInspectionGuid, String methodItemGuid) {
        return mLocalDataSource.getByServiceInspectionGuidAndMethodItemGuid(serviceInspectionGuid, methodItemGuid);
    }

    /**
     * The count comes only from the local store and never from the server.
     */
    @Override
    public Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(String pServiceInspectionFormFilledGuid) {
        return mLocalDataSource.getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(pServiceInspectionFormFilledGuid);
    }

    @Override
    public VerifiedMethodRepository withPolicy(PolicyEnum pPolicyEnum) {
        return null;
    }
}
