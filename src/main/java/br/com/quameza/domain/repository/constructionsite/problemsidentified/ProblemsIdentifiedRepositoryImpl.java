/*
 * Is the single application-wide entry point for identified problems. Every call goes through
 * BaseRepository's onPolicy or onPolicyWithResult, which hand the call to a registered policy
 * object. Only one policy is registered, the one passed to the first getInstance call, under the
 * type it reports. The instance lives in a static field until destroyInstance clears it, and the
 * next getInstance then builds a fresh one with whatever policy it is given.
 */
package br.com.quameza.domain.repository.constructionsite.problemsidentified;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.repository.BaseRepository;

public class ProblemsIdentifiedRepositoryImpl extends BaseRepository<ProblemsIdentifiedRepository> implements ProblemsIdentifiedRepository {

    /**
     * Shared singleton; stays set across getInstance calls until destroyInstance sets it back to
     * null.
     */
    private static ProblemsIdentifiedRepositoryImpl INSTANCE;
    private final ProblemsIdentifiedRepository mLocalOnlyPolicy;

    /**
     * mLocalOnlyPolicy is assigned before configurePolicies runs because that method reads it;
     * reversing the two lines would register a null policy.
     */
    private ProblemsIdentifiedRepositoryImpl(final ProblemsIdentifiedRepository localOnlyPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        // The policy is registered under the key it reports itself, so the LOCAL_ONLY policy ends
        // up under LOCAL_ONLY.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    }

    /**
     * The argument is used only on the first call; later calls return the existing instance and
     * ignore whatever policy is passed.
     */
    public static ProblemsIdentifiedRepositoryImpl getInstance(ProblemsIdentifiedRepository localOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ProblemsIdentifiedRepositoryImpl(localOnlyPolicy);
        }
        return INSTANCE;
    }

    /**
     * Clearing the field lets the next getInstance build a new repository with a different policy.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void all(String constructionSiteGuid, LoadProblemsCallback callback) {
        onPolicy(policy -> policy.all(constructionSiteGuid, callback));
    }

    @Override
    public void findByResponsibleAndConstructionSite(String responsibleGuid, final String constructionSiteGuid, LoadProblemsCallback callback) {
        onPolicy(policy -> policy.findByResponsibleAndConstructionSite(responsibleGuid, constructionSiteGuid, callback));
    }

    @Override
    public void findByGuid(String guid, LoadProblemCallback getAchieveCallback) {
        onPolicy(policy -> policy.findByGuid(guid, getAchieveCallback));
    }

    @Override
    public int getQuantityByConstructionSite(String constructionSiteGuid) {
        // onPolicyWithResult is used here instead of onPolicy so that the policy's int can be
        // returned to the caller.
        return onPolicyWithResult(policy -> policy.getQuantityByConstructionSite(constructionSiteGuid));
    }

    @Override
    public void getAllByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page, int pageSize, LoadProblemsCallback callback) {
        onPolicy(policy -> policy.getAllByConstructionSiteAndTodayDeadline(constructionSiteGuid, page, pageSize, callback));
    }

    @Override
    public void getAllByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page, int pageSize, LoadProblemsCallback callback) {
        onPolicy(policy -> policy.getAllByConstructionSiteAndUndefinedDeadline(constructionSiteGuid, page, pageSize, callback));
    }

    @Override
    public void getAllByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page, int pageSize, LoadProblemsCallback callback) {
        onPolicy(policy -> policy.getAllByConstructionSiteAndLateDeadline(constructionSiteGuid, page, pageSize, callback));
    }

    @Override
    public void save(ProblemsIdentified problemIdentified, SaveProblemIdentifiedCallBack callback) {
        // The anonymous callback passes both success and error straight to the caller's callback
        // unchanged.
        onPolicy(policy -> policy.save(problemIdentified, new SaveProblemIdentifiedCallBack() {
            @Override
            public void onSuccess(ProblemsIdentified problemIndentified) {
                callback.onSuccess(problemIndentified);
            }
            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        }));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(policy -> policy.cleanLocalDatabase());
    }
}
