/*
 * Acts as the single entry point for step-group data, holding a local-only and a remote-first
 * policy and forwarding every call to one of them through the inherited onPolicy helpers. Both
 * policies are registered under their own policyType when the instance is built, so choosing
 * between them is left to the base class. Callers obtain the shared instance with getInstance and
 * reset it with destroyInstance.
 */
package br.com.quameza.domain.repository.planning.stepgroup;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class StepGroupRepositoryImpl extends BaseRepository<StepGroupRepository> implements StepGroupRepository {
    /**
     * Shared instance; stays null until the first getInstance call and again after
     * destroyInstance.
     */
    private static StepGroupRepositoryImpl INSTANCE = null;

    private final StepGroupRepository mLocalOnlyPolicy;
    private final StepGroupRepository mRemoteFirstPolicy;

    private StepGroupRepositoryImpl(StepGroupRepository localOnlyPolice,
                                    StepGroupRepository remoteFirstPolicy) {

        this.mLocalOnlyPolicy = localOnlyPolice;
        this.mRemoteFirstPolicy = remoteFirstPolicy;

        // Runs only after both fields are assigned, because configurePolicies reads them; calling
        // it earlier would register null policies.
        configurePolicies();
    }

    public static StepGroupRepositoryImpl getInstance(StepGroupRepository localPolicy,
                                                      StepGroupRepository remotePolicy) {
        // The arguments matter only on the first call; later calls return the existing instance
        // and ignore the policies passed in.
        if (INSTANCE == null) {
            INSTANCE = new StepGroupRepositoryImpl(localPolicy, remotePolicy);
        }
        return INSTANCE;
    }

    /**
     * Clearing the field makes the next getInstance build a new instance with whatever policies it
     * is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // Each policy is keyed by its own policyType, LOCAL_ONLY or REMOTE_FIRST, so the two
        // registrations do not overlap.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void destroyMany(List<String> stepGroupGuids, final DestroyConstructionSiteCallback callback) {
        // Void operations go through onPolicy with a lambda that is applied to the chosen policy.
        onPolicy(policy -> policy.destroyMany(stepGroupGuids, callback));
    }

    @Override
    public void allFirstSyncByConstructionSite(final LoadFirstSyncCallback loadFirstSyncCallback) {
        onPolicy(policy -> policy.allFirstSyncByConstructionSite(loadFirstSyncCallback));
    }

    @Override
    public void syncAsSavedByGuids(final List<String> guids, final LoadDataFromApiCallback<StepGroup> callback) {
        onPolicy(policy -> policy.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(policy -> policy.removeAllByGuids(guids, callback));
    }

    @Override
    public void allWithPlanningByConstructionSite(final String constructionSiteGuid, final LoadStepGroupsCallback callback) {
        onPolicy(policy -> policy.allWithPlanningByConstructionSite(constructionSiteGuid, callback));
    }

    @Override
    public List<StepGroup> allByConstructionSite(final String constructionSiteGuid) {
        // The cast is needed because onPolicyWithResult does not return a typed list; the
        // remote-first policy reaches a null return here after its notImplemented call.
        return (List<StepGroup>) onPolicyWithResult(policy -> policy.allByConstructionSite(constructionSiteGuid));
    }

    @Override
    public List<StepGroup> allByStepGroup(final String constructionSiteGuid) {
        return (List<StepGroup>) onPolicyWithResult(policy -> policy.allByStepGroup(constructionSiteGuid));
    }

    @Override
    public Boolean hasStepGroup(final String stepGroupGuid) {
        return (Boolean) onPolicyWithResult(policy -> policy.hasStepGroup(stepGroupGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        // Same delegation written as a method reference, since no arguments need capturing.
        onPolicy(StepGroupRepository::cleanLocalDatabase);
    }
}
