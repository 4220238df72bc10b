/*
 * Deletes the service-inspection-form-filled records named in a list of guids through their
 * repository under the LOCAL_ONLY policy. It passes the repository's onRemoved or onError straight
 * to the caller's callback. GetServiceInspectionFormFilledStandardSync gives an instance of it to
 * its template as the removal step.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilled;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetServiceInspectionFormFilledAsRemovedStandardSync extends GetAsRemovedStandardSync {

    private final ServiceInspectionFormFilledRepository mRepository;

    public GetServiceInspectionFormFilledAsRemovedStandardSync(ServiceInspectionFormFilledRepository repository) {
        mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        mRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback(){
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
