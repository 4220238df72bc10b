/*
 * Routes every step operation to one of two interchangeable StepRepository policies, a local-only
 * one and a remote-first one, each registered under its own policy type. Each method wraps the
 * same call in a lambda and hands it to onPolicy or onPolicyWithResult from BaseRepository, which
 * supplies the policy that runs it. One shared instance is kept until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.planning.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class StepRepositoryImpl extends BaseRepository<StepRepository> implements StepRepository {

    private final StepRepository mLocalOnlyPolicy;
    private final StepRepository mRemoteFirstPolicy;

    /**
     * Shared instance; set by the first getInstance call and cleared only by destroyInstance.
     */
    private static StepRepositoryImpl INSTANCE;

    private StepRepositoryImpl(StepRepository localOnlyPolicy, StepRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // Runs after both fields are assigned, since registering reads policyType() from each;
        // called earlier it would hit null fields.
        configurePolicies();
    }

    /**
     * Policies passed after the first call are ignored; to swap them, call destroyInstance first
     * so the next call builds a new instance.
     */
    public static StepRepositoryImpl getInstance(StepRepository localOnlyPolicy, StepRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new StepRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    protected void configurePolicies() {
        // Registers each policy under the type it reports, so LOCAL_ONLY and REMOTE_FIRST map to
        // the two policies given to the constructor.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback loadFirstSyncCallback) {
        onPolicy(loadRepository -> loadRepository.allFirstSyncByConstructionSite(loadFirstSyncCallback));
    }

    @Override
    public void syncStepsByGuids(List<String> stepGuidsToLoad, PolicyBase.LoadDataFromApiCallback<Step> loadStepsFromApiCallback) {
        onPolicy(loadRepository -> loadRepository.syncStepsByGuids(stepGuidsToLoad, loadStepsFromApiCallback));
    }

    @Override
    public List<Step> allStepsByStepGroupGuid(String stepGroupGuid) {
        // Uses the result-returning variant so the chosen policy's list is passed back to the
        // caller.
        return onPolicyWithResult(loadRepository -> loadRepository.allStepsByStepGroupGuid(stepGroupGuid));
    }

    @Override
    public List<Step> getStepsWithoutGroup(String constructionSiteGuid) {
        return onPolicyWithResult(loadRepository -> loadRepository.getStepsWithoutGroup(constructionSiteGuid));
    }

    @Override
    public void destroyMany(List<String> stepGuidsToDestroy, DestroyConstructionSiteCallback destroyCallback) {
        onPolicy(loadRepository -> loadRepository.destroyMany(stepGuidsToDestroy, destroyCallback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(loadRepository -> loadRepository.removeAllByGuids(guids, callback));
    }

    @Override
    public void allWithPlanningByConstructionSite(String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<Step> loadLocalListCallback) {
        onPolicy(loadRepository -> loadRepository.allWithPlanningByConstructionSite(constructionSiteGuid, loadLocalListCallback));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(StepRepository::cleanLocalDatabase);
    }
}
