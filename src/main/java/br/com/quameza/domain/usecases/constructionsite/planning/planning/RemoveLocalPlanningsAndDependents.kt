/*
 * Removes plannings from the local store and then the kinds of records that depend on them. The
 * planning repository deletes the plannings first in local-only mode; only once that succeeds is a
 * chain of removal use cases assembled, headed by the planning-people step and followed by
 * inspection images, inspection data, verified methods, finished images, agreements, form
 * statuses, form people and filled forms. Guids reported by the steps feed a callback that drops
 * matching ObjectToSync entries, while the caller's callback is handed to the chain.
 */
package br.com.quameza.domain.usecases.constructionsite.planning.planning

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.planning.PlanningRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.agreement.RemoveLocalAgreementByPlannings
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata.RemoveLocalInspectionsDataByPlanning
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondataimage.RemoveLocalInspectionDataImagesByPlanning
import br.com.quameza.domain.usecases.constructionsite.planning.planningperson.RemoveLocalPlanningPeopleByPlannings
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilled.RemoveLocalServiceInspectionsFormFilledByPlannings
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.RemoveLocalServiceInspectionFormFilledFinishedImagesByPlannings
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledperson.RemoveLocalServiceInspectionFormFilledPeopleByPlannings
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledstatus.RemoveLocalServiceInspectionFormFilledStatusByPlannings
import br.com.quameza.domain.usecases.constructionsite.verifiedmethod.RemoveLocalVerifiedMethodsByPlannings
import br.com.quameza.domain.usecases.synchronization.objecttosync.RemoveObjectToSyncsByObjectableGuids

/**
 * Each injected step removes one dependent record type by planning guid;
 * RemoveObjectToSyncsByObjectableGuids clears sync entries for the guids those steps report.
 */
class RemoveLocalPlanningsAndDependents(
    private val planningRepository: PlanningRepository,
    private val removeLocalPlanningPeopleByPlannings: RemoveLocalPlanningPeopleByPlannings,
    private val removeLocalInspectionDataImagesByPlanning: RemoveLocalInspectionDataImagesByPlanning,
    private val removeLocalInspectionsDataByPlanning: RemoveLocalInspectionsDataByPlanning,
    private val removeLocalVerifiedMethodsByPlannings: RemoveLocalVerifiedMethodsByPlannings,
    private val removeLocalServiceInspectionFormFilledFinishedImagesByPlannings: RemoveLocalServiceInspectionFormFilledFinishedImagesByPlannings,
    private val removeLocalAgreementByPlannings: RemoveLocalAgreementByPlannings,
    private val removeLocalServiceInspectionFormFilledStatusByPlannings: RemoveLocalServiceInspectionFormFilledStatusByPlannings,
    private val removeLocalServiceInspectionFormFilledPeopleByPlannings: RemoveLocalServiceInspectionFormFilledPeopleByPlannings,
    private val removeLocalServiceInspectionsFormFilledByPlannings: RemoveLocalServiceInspectionsFormFilledByPlannings,
    private val removeObjectToSyncsByObjectableGuids: RemoveObjectToSyncsByObjectableGuids
) {

    /**
     * Entry point. The planning guids serve both for the planning deletion and as the keys every
     * dependent step uses; the caller's callback is not invoked here directly.
     */
    fun removeAllByGuids(planningGuids: List<String>, useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>) {
        planningRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
            .removeAllByGuids(planningGuids, object : BaseLocalDataSource.RemoveLocalDataCallback {
                // Dependents are removed only after the plannings themselves are gone, using the
                // same guid list.
                override fun onRemoved() {
                    onPlanningsRemoved(planningGuids, useCaseCallback)
                }

                // If the planning deletion fails, no dependent step runs and the caller receives
                // an empty error message.
                override fun onError() {
                    useCaseCallback.onError("")
                }
            })
    }


    /**
     * Builds the chain on the injected planning-people step: setNextUseCase is called once per
     * follower in the listed order, with inspection images before inspection data and filled forms
     * last.
     */
    private fun onPlanningsRemoved(planningGuids: List<String>, mainUseCaseCallback: BaseUseCase.UseCaseCallback<List<String>>) {
        removeLocalPlanningPeopleByPlannings.apply {
            setNextUseCase(removeLocalInspectionDataImagesByPlanning)
            setNextUseCase(removeLocalInspectionsDataByPlanning)
            setNextUseCase(removeLocalVerifiedMethodsByPlannings)
            setNextUseCase(removeLocalServiceInspectionFormFilledFinishedImagesByPlannings)
            setNextUseCase(removeLocalAgreementByPlannings)
            setNextUseCase(removeLocalServiceInspectionFormFilledStatusByPlannings)
            setNextUseCase(removeLocalServiceInspectionFormFilledPeopleByPlannings)
            setNextUseCase(removeLocalServiceInspectionsFormFilledByPlannings)

            // Starts the chain with the original planning guids; the ObjectToSync callback and the
            // caller's callback are both handed to removeAllObjects, which decides when each is
            // called.
            removeAllObjects(planningGuids, removeObjectToSyncCallback(), mainUseCaseCallback)
        }
    }

    /**
     * A new callback is built on each run. Its success path removes ObjectToSync entries whose
     * objectable guid is in the reported list; errors trigger no sync cleanup.
     */
    private fun removeObjectToSyncCallback(): BaseUseCase.UseCaseCallback<List<String>> {
        return object : BaseUseCase.UseCaseCallback<List<String>> {
            override fun onSuccess(result: List<String>?) {
                // For a result of ["g1", "g2"], sync entries for g1 and g2 are removed; a null
                // result makes no call.
                result?.let { removeObjectToSyncsByObjectableGuids.removeObjectToSyncsByObjectableGuids(it) }
            }

            override fun onError(message: String) {
                // Do nothing
            }
        }
    }

}
