/*
 * Loads step groups for a construction site through the GetStepGroups use case and passes the
 * result straight to the view within the same call. Construction registers the presenter with the
 * view, so the view can call it from then on.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup

import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.accompaniment.plannings.StepGroup.domain.usecase.GetStepGroups

class StepGroupPresenter(
    private val mView: StepGroupContract.View,
    private val mGetStepGrpoups: GetStepGroups
):
    StepGroupContract.Presenter
{
    init {
        mView.setPresenter(this)
    }

    override fun getStepGroups(constructionSiteGuid: String) {
        val listStepGroups: List<StepGroup> = mGetStepGrpoups.allByConstructionSite(constructionSiteGuid)

        mView.showStepGroups(listStepGroups)
    }

}
