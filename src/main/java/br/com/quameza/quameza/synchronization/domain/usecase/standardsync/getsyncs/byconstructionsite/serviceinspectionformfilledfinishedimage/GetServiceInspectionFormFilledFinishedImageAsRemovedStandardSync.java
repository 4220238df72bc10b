/*
 * Removes the finished-image records of filled service inspection forms whose guids are listed,
 * using their repository with the LOCAL_ONLY policy selected. It relays the result to the caller's
 * RemoveLocalDataCallback. GetServiceInspectionFormFilledFinishedImageStandardSync hands it to its
 * template as the removal step.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetServiceInspectionFormFilledFinishedImageAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * The constructor sets this once from the repository shared with the owning standard-sync
     * class.
     */
    private final ServiceInspectionFormFilledFinishedImageRepository mRepository;

    public GetServiceInspectionFormFilledFinishedImageAsRemovedStandardSync(ServiceInspectionFormFilledFinishedImageRepository repository) {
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
