/*
 * Use case that exposes queries for problems identified on a construction site: all problems,
 * those for one responsible, a count, and paged lists split by deadline state (late, due today,
 * undefined). Each callback-based query forwards the repository's result to the caller's onSuccess
 * without transforming it, while the count is returned directly.
 */
package br.com.quameza.quameza.dashboard.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetProblemsIdentified {

    /**
     * Page size sent with every deadline query, so each page asks for up to 10 items; how the page
     * number is interpreted is left to the repository.
     */
    private final int pageLimit = 10;
    private final ProblemsIdentifiedRepository mProblemsIdentifiedRepository;

    public GetProblemsIdentified(ProblemsIdentifiedRepository problemsIdentifiedRepository) {
        mProblemsIdentifiedRepository = Preconditions.checkNotNull(problemsIdentifiedRepository);
    }

    public void allByConstructionSiteAndResponsible(String constructionSiteId, String responsible, final UseCaseBase.UseCaseCallback<List<ProblemsIdentified>> callback) {

        // Note the argument order: construction site first, then responsible, the reverse of the
        // repository method's name.
        mProblemsIdentifiedRepository.findByResponsibleAndConstructionSite(constructionSiteId,responsible, callback::onSuccess);

    }

    public void allByConstructionSite(String constructionSiteId, final UseCaseBase.UseCaseCallback<List<ProblemsIdentified>> callback) {

        mProblemsIdentifiedRepository.all(constructionSiteId,callback::onSuccess);

    }

    /**
     * Unlike the other queries, this one takes no callback and returns the repository's value
     * directly to the caller.
     */
    public Integer getQuantityByConstructionSite(String constructionSiteId){

        return mProblemsIdentifiedRepository.getQuantityByConstructionSite(constructionSiteId);

    }

    public void getAllByConstructionSiteAndLateDeadline(String constructionSiteId, int page, final UseCaseBase.UseCaseCallback<List<ProblemsIdentified>> callback) {

        // The late, today and undefined deadline queries share the same shape and differ only in
        // the repository method they call.
        mProblemsIdentifiedRepository.getAllByConstructionSiteAndLateDeadline(constructionSiteId, page, pageLimit, callback::onSuccess);

    }

    public void getAllByConstructionSiteAndTodayDeadline(String constructionSiteId, int page, final UseCaseBase.UseCaseCallback<List<ProblemsIdentified>> callback) {

        mProblemsIdentifiedRepository.getAllByConstructionSiteAndTodayDeadline(constructionSiteId, page, pageLimit, callback::onSuccess);

    }

    public void getAllByConstructionSiteAndUndefinedDeadline(String constructionSiteId, int page, final UseCaseBase.UseCaseCallback<List<ProblemsIdentified>> callback) {

        mProblemsIdentifiedRepository.getAllByConstructionSiteAndUndefinedDeadline(constructionSiteId, page, pageLimit, callback::onSuccess);

    }

    public void editProblemIdentifiedByInspectionData(InspectionData inspectionData) {

    }
}
