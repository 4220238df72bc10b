/*
 * Pairs the step-group screen's view and presenter: the presenter loads groups for a construction
 * site GUID and delivers them through showStepGroups.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup

import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.BasePresenter
import br.com.quameza.quameza.BaseView

interface StepGroupContract {
    interface View: BaseView<Presenter>{
        fun showStepGroups(stepGroups: List<StepGroup>)
    }

    interface Presenter: BasePresenter{
        fun getStepGroups(constructionSiteGuid: String)
    }
}
