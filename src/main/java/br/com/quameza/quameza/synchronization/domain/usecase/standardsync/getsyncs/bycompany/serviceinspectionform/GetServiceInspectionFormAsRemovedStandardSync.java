/*
 * Deletes locally stored service inspection forms whose GUIDs are reported as removed, and serves
 * as the removal step of the inspection form sync template. The repository is switched to the
 * LOCAL_ONLY policy before the delete, and the outcome is passed to the caller's callback
 * unchanged.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.serviceinspectionform;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetServiceInspectionFormAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * GetServiceInspectionFormStandardSync passes in the same repository it gives the template.
     */
    private final ServiceInspectionFormRepository mRepository;

    public GetServiceInspectionFormAsRemovedStandardSync(
            final ServiceInspectionFormRepository repository
    ) {
        mRepository = repository;
    }

    /**
     * If withPolicy returns anything other than a ServiceInspectionFormRepository, the cast throws
     * ClassCastException and nothing is removed.
     */
    @Override
    public void getAllAsRemovedFromApi(
            final List<String> removedGuids,
            final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback
    ) {
        ((ServiceInspectionFormRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY))
                .removeAllByGuids(
                        removedGuids,
                        new BaseLocalDataSource.RemoveLocalDataCallback() {
                            @Override
                            public void onRemoved() {
                                removeLocalDataCallback.onRemoved();
                            }

                            @Override
                            public void onError() {
                                removeLocalDataCallback.onError();
                            }
                        }
                );
    }
}
