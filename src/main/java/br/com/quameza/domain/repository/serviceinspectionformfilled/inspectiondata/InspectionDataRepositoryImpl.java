/*
 * Single shared repository for inspection data that holds a local-only policy and a remote-first
 * policy and forwards every call to one of them. The constructor registers both policies with
 * BaseRepository under the type each reports. Each public method wraps its call in a lambda and
 * passes it to onPolicy, or to onPolicyWithResult when a value must come back, and BaseRepository
 * picks which registered policy runs it. No method here does work of its own.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class InspectionDataRepositoryImpl extends BaseRepository<InspectionDataRepository>
                                          implements InspectionDataRepository {
    /**
     * Set by the first getInstance call and cleared only by destroyInstance.
     */
    private static InspectionDataRepositoryImpl INSTANCE = null;
    /**
     * Both fields must be assigned before configurePolicies runs, since it reads them.
     */
    private final InspectionDataRepository mLocalOnlyPolicy;
    private final InspectionDataRepository mRemoteFirstPolicy;

    private InspectionDataRepositoryImpl(InspectionDataRepository localOnlyPolicy,
                                         InspectionDataRepository remoteFirstPolicy) {
        super();

        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;

        // Called after the fields are set; run any earlier, it would invoke policyType on null and
        // throw NullPointerException.
        configurePolicies();
    }

    /**
     * The arguments matter only while no instance exists; after that the same object is returned
     * whatever policies are passed.
     */
    public static InspectionDataRepositoryImpl getInstance(InspectionDataRepository localOnlyPolicy,
                                                           InspectionDataRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new InspectionDataRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }

        return INSTANCE;
    }

    /**
     * Dropping the reference lets the next getInstance build a repository with new policies, while
     * callers still holding the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // Each policy is keyed by the type it reports about itself, so this class never decides
        // which concrete policy is local or remote.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByConstructionSite(String constructionSiteGuid, LoadDataFromApiCallback<InspectionData> callback) {
        // Void operations go through onPolicy; results reach the caller only through the callback.
        onPolicy(policy -> policy.allFirstSyncByConstructionSite(constructionSiteGuid, callback));
    }

    @Override
    public void syncInspectionsByGuids(List<String> guids, LoadDataFromApiCallback<InspectionData> callback) {
        onPolicy(policy -> policy.syncInspectionsByGuids(guids, callback));
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        onPolicy(policy -> policy.sendAllAsCreatedToSync(constructionSiteGuid, callback));
    }

    @Override
    public void sendAllAsUpdatedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        onPolicy(policy -> policy.sendAllAsUpdatedToSync(constructionSiteGuid, callback));
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, SendDataToApiCallback callback) {
        onPolicy(policy -> policy.sendAllAsRemovedToSync(constructionSiteGuid, callback));
    }

    @Override
    public InspectionData getByVerifiedMethod(String verifiedMethodGuid) {
        // Methods with a return value use onPolicyWithResult, so the selected policy's answer can
        // come back to the caller.
        return onPolicyWithResult(policy -> policy.getByVerifiedMethod(verifiedMethodGuid));
    }

    @Override
    public InspectionData createApprove(InspectionData inspectionData) {
        return onPolicyWithResult(policy -> policy.createApprove(inspectionData));
    }

    @Override
    public InspectionData createDisapprove(InspectionData inspectionData) {
        return onPolicyWithResult(policy -> policy.createDisapprove(inspectionData));
    }

    @Override
    public InspectionData findByGuid(String guid) {
        return onPolicyWithResult(policy -> policy.findByGuid(guid));
    }

    @Override
    public void delete(String guid) {
        // Delete has no result, so it goes through onPolicy like the sync methods.
        onPolicy(policy -> policy.delete(guid));
    }

    @Override
    public List<InspectionData> allByGuids(List<String> guids) {
        return onPolicyWithResult(policy -> policy.allByGuids(guids));
    }

    @Override
    public List<InspectionData> saveMany(List<InspectionData> inspectionsData) {
        return onPolicyWithResult(policy -> policy.saveMany(inspectionsData));
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningsGuid, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        // The callback is passed straight to the policy; this class never calls it itself.
        onPolicy(policy -> policy.destroyManyByPlanningGuids(planningsGuid, callback));
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        return onPolicyWithResult(policy -> policy.destroyMany(guids));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(policy -> policy.removeAllByGuids(guids, callback));
    }

    @Override
    public List<InspectionData> getInspectionsDataByVerifiedMethodGuid(String verifiedMethodGuid) {
        return onPolicyWithResult(policy -> policy.getInspectionsDataByVerifiedMethodGuid(verifiedMethodGuid));
    }

    @Override
    public Integer getQuantityOfAllApprovedInspectionsData(String verificationMethodGuid) {
        return onPolicyWithResult(policy -> policy.getQuantityOfAllApprovedInspectionsData(verificationMethodGuid));
    }

    @Override
    public Integer getInspectionsCountBySituation(String verificationMethodGuid, String serviceInspectionFormFilledGuid, InspectionDataSituationEnum situation) {
        return onPolicyWithResult(policy -> policy.getInspectionsCountBySituation(verificationMethodGuid, serviceInspectionFormFilledGuid, situation));
    }

    @Override
    public Boolean hasInspectionChild(String verificationMethodGuid) {
        return onPolicyWithResult(policy -> policy.hasInspectionChild(verificationMethodGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        // A method reference is enough here because the call takes no arguments besides the
        // policy.
        onPolicy(InspectionDataRepository::cleanLocalDatabase);
    }
}
