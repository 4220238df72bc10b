/*
 * Runs planning-based removal through a linked chain of stages, each a subclass that supplies
 * removeObjectsByPlannings. setNextUseCase appends stages at the tail, and removeAllObjects runs
 * the current stage, moving on to the next stage only when this one reports an error. The first
 * stage that succeeds ends the walk.
 */
package br.com.quameza.domain.usecases

// Chain of use cases: when one fails, the next one in the chain is tried.
abstract class RemoveLocalObjectsByPlanningUseCase : BaseUseCase {

    private var nextRemoveLocalObjectsByPlanningUseCase: RemoveLocalObjectsByPlanningUseCase? = null

    fun setNextUseCase(removeLocalObjectsByPlanningUseCase: RemoveLocalObjectsByPlanningUseCase) {
        try {
            if (nextRemoveLocalObjectsByPlanningUseCase == null) {
                nextRemoveLocalObjectsByPlanningUseCase = removeLocalObjectsByPlanningUseCase
            } else {
                // Recurses down to the tail, so calling A.setNextUseCase(B) and then
                // A.setNextUseCase(C) builds A -> B -> C rather than replacing B.
                nextRemoveLocalObjectsByPlanningUseCase?.setNextUseCase(removeLocalObjectsByPlanningUseCase)
            }
        } catch (e: Exception) {
            nextRemoveLocalObjectsByPlanningUseCase = removeLocalObjectsByPlanningUseCase
        }
    }

    fun removeAllObjects(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>,
        mainUseCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    ) {

        removeObjectsByPlannings(planningGuids, object :
            BaseUseCase.UseCaseCallback<List<String>> {
            override fun onSuccess(result: List<String>?) {
                useCaseCallback.onSuccess(result)
                // The main callback receives the original planning guids, not the removed ones.
                // Success does not continue the chain, so the main callback hears success at most
                // once per walk.
                mainUseCaseCallback.onSuccess(planningGuids)
            }

            override fun onError(message: String) {
                useCaseCallback.onError(message)
                // When this stage is the last one, the walk stops here and the main callback is
                // never called.
                nextRemoveLocalObjectsByPlanningUseCase?.removeAllObjects(
                    planningGuids,
                    useCaseCallback,
                    mainUseCaseCallback
                )
            }

        })
    }

    protected abstract fun removeObjectsByPlannings(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    )

}
