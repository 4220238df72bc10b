/*
 * Declares the storage-side operations for identified problems on a construction site. Lookups and
 * the single save report through the callback interfaces nested in ProblemsIdentifiedRepository
 * rather than through return values. Only the per-site count returns its result directly. Because
 * it extends BaseLocalDataSource, implementations also carry the inherited cleanLocalDatabase that
 * the local-only policy calls.
 */
package br.com.quameza.domain.repository.constructionsite.problemsidentified;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationDataSource;

import java.util.List;

public interface ProblemsIdentifiedLocalDataSource extends BaseLocalDataSource {

    void all(final String constructionSiteGuid, final ProblemsIdentifiedRepository.LoadProblemsCallback callback);

    void findByResponsibleAndConstructionSite(final String responsibleGuid, final String constructionSiteGuid, final ProblemsIdentifiedRepository.LoadProblemsCallback callback);

    void findByGuid(final String guid, final ProblemsIdentifiedRepository.LoadProblemCallback callback);

    int getQuantityByConstructionSite(final String constructionSiteGuid);

    /**
     * page and size select one slice of the matching problems; this interface does not fix what a
     * page counts from.
     */
    void getAllByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page, int size, final ProblemsIdentifiedRepository.LoadProblemsCallback callback);

    void getAllByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page, int size, final ProblemsIdentifiedRepository.LoadProblemsCallback callback);

    void getAllByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page, int size, final ProblemsIdentifiedRepository.LoadProblemsCallback callback);

    void save(final ProblemsIdentified problemIdentified, final ProblemsIdentifiedRepository.SaveProblemIdentifiedCallBack callback);

    /**
     * The batch save reports through SynchronizationDataSource's callback, unlike the single save
     * above. The repository interface declares no list save, so only code holding the data source
     * can reach it.
     */
    void save(final List<ProblemsIdentified> problems, final SynchronizationDataSource.SavedObjectsCallback callback);
}
