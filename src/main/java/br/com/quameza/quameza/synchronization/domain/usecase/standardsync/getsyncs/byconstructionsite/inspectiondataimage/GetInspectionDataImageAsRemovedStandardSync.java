/*
 * Removes inspection data images, identified by a list of GUIDs, through the repository switched
 * to the LOCAL_ONLY policy, and relays the outcome to the caller's RemoveLocalDataCallback; it is
 * the removal half handed to GetInspectionDataImageStandardSync.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondataimage;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetInspectionDataImageAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * Repository whose removeAllByGuids does the deletion; GetInspectionDataImageStandardSync
     * gives this same instance to the saved-side sync as well.
     */
    private final InspectionDataImageRepository mRepository;

    public GetInspectionDataImageAsRemovedStandardSync(InspectionDataImageRepository repository) {
        this.mRepository = repository;
    }

    /**
     * Each outcome of removeAllByGuids maps one to one onto the caller's callback: onRemoved to
     * onRemoved, onError to onError, with nothing added.
     */
    @Override
    public void getAllAsRemovedFromApi(List<String> guidList, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        ((InspectionDataImageRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY))
                .removeAllByGuids(guidList, new BaseLocalDataSource.RemoveLocalDataCallback() {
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
