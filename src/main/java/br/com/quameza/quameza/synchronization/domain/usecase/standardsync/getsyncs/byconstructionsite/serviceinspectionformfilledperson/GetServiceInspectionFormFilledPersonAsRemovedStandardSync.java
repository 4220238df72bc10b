/*
 * Deletes the filled-form person records whose guids the caller passes in, working on local
 * storage only, and reports the outcome through the caller's callback. The single method gets the
 * repository's LOCAL_ONLY policy view and casts it back to
 * ServiceInspectionFormFilledPersonRepository so that removeAllByGuids can be called. It then
 * relays onRemoved or onError unchanged, so the caller sees exactly the repository's result.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledperson;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetServiceInspectionFormFilledPersonAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * This is the same repository instance the owning sync template receives, and it is only read
     * here. Nothing checks it for null, so a null repository fails only when
     * getAllAsRemovedFromApi runs.
     */
    private final ServiceInspectionFormFilledPersonRepository mRepository;

    public GetServiceInspectionFormFilledPersonAsRemovedStandardSync(ServiceInspectionFormFilledPersonRepository mRepository) {
        this.mRepository = mRepository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        ((ServiceInspectionFormFilledPersonRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY)).removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback() {
            @Override
            public void onRemoved() {
                removeLocalDataCallback.onRemoved();
            }

            @Override
            public void onError() {
                removeLocalDataCallback.onError();
            }
        });
    }
}
