/*
 * Removes plannings by GUID by delegating to the RemoveLocalPlanningsAndDependents use case rather
 * than a repository, and converts its UseCaseCallback result into the RemoveLocalDataCallback the
 * sync template expects.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planning;

import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.domain.usecases.constructionsite.planning.planning.RemoveLocalPlanningsAndDependents;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetPlanningAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * Only dependency of this class; no repository is held here.
     */
    private final RemoveLocalPlanningsAndDependents mRemoveLocalPlanningsAndDependents;

    public GetPlanningAsRemovedStandardSync(RemoveLocalPlanningsAndDependents removeLocalPlanningsAndDependents) {
        this.mRemoveLocalPlanningsAndDependents = removeLocalPlanningsAndDependents;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guidList, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        mRemoveLocalPlanningsAndDependents.removeAllByGuids(guidList, new BaseUseCase.UseCaseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> object) {
                // The list of strings returned on success is discarded; the callback only signals
                // completion.
                removeLocalDataCallback.onRemoved();
            }

            @Override
            public void onError(String message) {
                // The error message is dropped because RemoveLocalDataCallback.onError takes no
                // argument.
                removeLocalDataCallback.onError();
            }
        });
    }
}
