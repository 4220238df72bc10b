/*
 * Serves every problem operation from local storage alone by passing each call to the injected
 * ProblemsIdentifiedLocalDataSource with the same arguments. The repository implementation
 * registers it under the type returned by policyType. Query callbacks are handed to the data
 * source as they are. Only save wraps the caller's callback in a new one, which forwards success
 * and error unchanged. The only state is the data source reference fixed at construction, so the
 * instance holds nothing between calls. Its withPolicy always returns null instead of another
 * repository.
 */
package br.com.quameza.domain.repository.constructionsite.problemsidentified.policies;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepository;

public class ProblemsIdentifiedLocalOnlyPolicy implements ProblemsIdentifiedRepository {

    /**
     * Set once in the constructor; every operation of this policy goes through it.
     */
    private final ProblemsIdentifiedLocalDataSource mProblemIdentifiedLocalDataSource;

    public ProblemsIdentifiedLocalOnlyPolicy(final ProblemsIdentifiedLocalDataSource problemIdentifiedLocalDataSource) {
        mProblemIdentifiedLocalDataSource = problemIdentifiedLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // This value is the key under which ProblemsIdentifiedRepositoryImpl registers this object
        // in its configurePolicies.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void all(String constructionSiteGuid, LoadProblemsCallback callback) {
        mProblemIdentifiedLocalDataSource.all(constructionSiteGuid, callback);
    }

    @Override
    public void findByResponsibleAndConstructionSite(String responsibleGuid, String constructionSiteGuid, LoadProblemsCallback callback) {
        mProblemIdentifiedLocalDataSource.findByResponsibleAndConstructionSite(responsibleGuid, constructionSiteGuid, callback);
    }

    @Override
    public void findByGuid(String guid, LoadProblemCallback getAchieveCallback) {
        // The caller's callback goes to the data source as it is, so it receives the data source's
        // result directly.
        mProblemIdentifiedLocalDataSource.findByGuid(guid, getAchieveCallback);
    }

    @Override
    public int getQuantityByConstructionSite(String constructionSiteGuid) {
        return mProblemIdentifiedLocalDataSource.getQuantityByConstructionSite(constructionSiteGuid);
    }

    @Override
    public void getAllByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page, int pageSize, LoadProblemsCallback callback) {
        // page and pageSize pass through unchanged, so the data source's paging rules apply as
        // they are.
        mProblemIdentifiedLocalDataSource.getAllByConstructionSiteAndTodayDeadline(constructionSiteGuid, page, pageSize, callback);
    }

    @Override
    public void getAllByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page, int pageSize, LoadProblemsCallback callback) {
        mProblemIdentifiedLocalDataSource.getAllByConstructionSiteAndUndefinedDeadline(constructionSiteGuid, page, pageSize, callback);
    }

    @Override
    public void getAllByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page, int pageSize, LoadProblemsCallback callback) {
        mProblemIdentifiedLocalDataSource.getAllByConstructionSiteAndLateDeadline(constructionSiteGuid, page, pageSize, callback);
    }

    @Override
    public void save(ProblemsIdentified problemIdentified, SaveProblemIdentifiedCallBack callback) {
        // The wrapper adds no behaviour: onSuccess and onError each forward to the caller's
        // callback with the same argument.
        mProblemIdentifiedLocalDataSource.save(problemIdentified, new SaveProblemIdentifiedCallBack() {
            @Override
            public void onSuccess(ProblemsIdentified problemIndentified) {
                callback.onSuccess(problemIndentified);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);

            }
        });
    }

    @Override
    public void cleanLocalDatabase() {
        // The data source interface does not declare this method itself; it comes from
        // BaseLocalDataSource.
        mProblemIdentifiedLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ProblemsIdentifiedRepository withPolicy(PolicyEnum policy) {
        // Returns null for every policy value.
        return null;
    }
}
