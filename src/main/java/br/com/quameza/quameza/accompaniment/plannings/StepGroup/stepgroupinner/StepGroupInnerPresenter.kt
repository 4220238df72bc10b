/*
 * Loads the inner step groups of one parent group from the use case and passes the resulting list
 * directly to the view.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner

import br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner.domain.usecase.GetStepGroupInners

class StepGroupInnerPresenter(
    private val mView : StepGroupInnerContract.View,
    private val mGetStepGroupInners: GetStepGroupInners
) : StepGroupInnerContract.Presenter {

    /**
     * Hands itself to the view at construction.
     */
    init {
        mView.setPresenter(this)
    }

    override fun getStepGroupsInner(stepGroupGuid: String) {
        val list = mGetStepGroupInners.allByStepGroup(stepGroupGuid)
        mView.showStepGroupInners(list)
    }
}
