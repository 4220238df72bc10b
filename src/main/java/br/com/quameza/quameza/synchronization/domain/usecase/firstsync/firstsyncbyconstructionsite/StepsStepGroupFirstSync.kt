/*
 * Fetches the steps-to-step-group records of the construction site with the REMOTE_FIRST policy as
 * one step of the per-site first sync. It shows a progress message, then reports the result to
 * FirstSyncByConstructionSiteTemplate.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite

import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate

class StepsStepGroupFirstSync(
    private val mRepository: StepsStepGroupRepository
) : FirstSyncByConstructionSiteTemplate() {

    override fun getObjectableClassEnum(): ObjectableClassEnum {
        return ObjectableClassEnum.StepsStepGroupClass
    }

    override fun callFirstSync() {
        // The progress message is shown before the repository is called, so it stays visible for
        // the whole download.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage())

        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
            .allFirstSyncByConstructionSite(
                object : StepsStepGroupRepository.LoadFirstSyncCallback {
                    // The received list is not read; loaded and empty results both finish the step
                    // as a success, and only a failure carries its error to the template.
                    override fun onFirstObjectsLoaded(`object`: MutableList<*>) {
                        onFirstSyncSuccess()
                    }

                    override fun onEmptyData() {
                        onFirstSyncSuccess()
                    }

                    override fun onFailed(remoteErrorResponse: RemoteErrorResponse) {
                        onFirstSyncFailed(remoteErrorResponse)
                    }
                }
            )
    }

    override fun getFirstLoadFromApiMessage(): Int {
        return R.string.main_menu_sync_info_get_step_group
    }
}
