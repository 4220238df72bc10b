/*
 * Pairs the step group inner presenter and view: the presenter loads step groups for a parent step
 * group GUID, and the view displays the resulting list.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner

import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.BasePresenter
import br.com.quameza.quameza.BaseView

public interface StepGroupInnerContract {

    public interface Presenter: BasePresenter {
        fun getStepGroupsInner(stepGroupGuid: String)
    }

    public interface View: BaseView<Presenter> {
        fun showStepGroupInners(stepGroups: List<StepGroup>)
    }

}
