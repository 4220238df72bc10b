/*
 * Removes the locally stored inspection data of a set of plannings, then clears the images of
 * their dynamic values. The inspection data repository, in local-only mode, deletes the records
 * and reports their guids; these go to the caller's callback and then drive image cleanup through
 * the dynamic value data source and image repository. It runs as one step of the chain built in
 * RemoveLocalPlanningsAndDependents.
 */
package br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueLocalDataSource
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalInspectionsDataByPlanning (
        private val mInspectionDataRepository: InspectionDataRepository,
        private val mDynamicValueImageRepository: DynamicValueImageRepository,
        private val mDynamicValueLocalDataSource: DynamicValueLocalDataSource)
    : RemoveLocalObjectsByPlanningUseCase() {

    override fun removeObjectsByPlannings(planningGuids: List<String>, useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>) {
        // LOCAL_ONLY keeps the deletion on the device store; the callback reports which inspection
        // data guids were removed.
        mInspectionDataRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                .destroyManyByPlanningGuids(planningGuids, object: BaseLocalDataSource.RemoveLocalObjectsCallback {
                    override fun onRemoved(removedObjectsGuids: List<String>?) {
                        // Success is reported before the image cleanup below runs, so the caller
                        // continues while those images may still exist; the list passes through
                        // unchanged, even when null.
                        useCaseCallback.onSuccess(removedObjectsGuids)
                        // A null list skips image cleanup. Images are removed for each dynamic
                        // value of each removed record. The records are gone by now, but their
                        // dynamic values are not, so those are read by the removed guids.
                        removedObjectsGuids?.forEach{ inspectionDataGuid ->
                            mDynamicValueLocalDataSource.allByInspectionDataGuid(inspectionDataGuid).forEach { dynamicValue ->
                                mDynamicValueImageRepository.removeAllByDynamicValue(dynamicValue.guid)
                            }
                        }
                    }

                    // The repository error carries no detail, so an empty message is forwarded.
                    override fun onError() {
                        useCaseCallback.onError("")
                    }
                })
    }

}
