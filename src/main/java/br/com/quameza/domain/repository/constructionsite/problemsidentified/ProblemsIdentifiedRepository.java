/*
 * Defines the contract the app uses to read and save identified problems. Each implementation also
 * reports a policy type through PolicyBase, and the repository picks an implementation by that
 * type. Reads and saves answer through the three nested callback interfaces, so callers must wait
 * for the callback instead of reading a return value. The count is the one exception and returns
 * its result directly.
 */
package br.com.quameza.domain.repository.constructionsite.problemsidentified;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.repository.PolicyBase;

import java.util.List;

public interface ProblemsIdentifiedRepository extends PolicyBase<ProblemsIdentifiedRepository> {

    void all(final String constructionSiteGuid, final LoadProblemsCallback callback);

    void findByResponsibleAndConstructionSite(final String responsibleGuid, final String constructionSiteGuid, final LoadProblemsCallback callback);

    void findByGuid(final String guid, final ProblemsIdentifiedRepository.LoadProblemCallback getAchieveCallback);

    /**
     * This is the only synchronous query, so the caller gets the number on return with no callback
     * involved.
     */
    int getQuantityByConstructionSite(final String constructionSiteGuid);

    void getAllByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page, int pageSize, final LoadProblemsCallback callback);

    void getAllByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page, int pageSize, final LoadProblemsCallback callback);

    void getAllByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page, int pageSize, final LoadProblemsCallback callback);

    void save(final ProblemsIdentified problemIdentified, final SaveProblemIdentifiedCallBack callback);

    /**
     * Implementations here forward this to the local data source, removing stored data rather than
     * a single record.
     */
    void cleanLocalDatabase();

    /**
     * Delivers every list query, including the paged deadline queries; an empty result comes as a
     * list, not a separate signal.
     */
    interface LoadProblemsCallback {
        void onProblemsLoaded(final List<ProblemsIdentified> problemsIdentified);
    }

    interface LoadProblemCallback {
        void onProblemLoaded(final ProblemsIdentified problemIdentified);
    }

    /**
     * Only the save path has an error branch; load callbacks have no way to report failure.
     */
    interface SaveProblemIdentifiedCallBack {
        void onSuccess(final ProblemsIdentified problemIndentified);
        void onError(final Exception e);
    }
}
