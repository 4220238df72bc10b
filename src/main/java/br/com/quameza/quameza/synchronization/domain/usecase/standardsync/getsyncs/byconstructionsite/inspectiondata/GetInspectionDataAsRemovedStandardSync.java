/*
 * Deletes locally stored inspection data whose GUIDs are reported as removed, and serves as the
 * removal step of the inspection data sync template. The repository is switched to the LOCAL_ONLY
 * policy before the delete. Both outcomes, removed or error, are forwarded one to one to the
 * caller's callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondata;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetInspectionDataAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * GetInspectionDataStandardSync passes in the same repository it gives the template.
     */
    private final InspectionDataRepository mRepository;

    public GetInspectionDataAsRemovedStandardSync(
            final InspectionDataRepository inspectionDataRepository
    ) {
        mRepository = inspectionDataRepository;
    }

    /**
     * The cast throws ClassCastException if withPolicy returns anything other than an
     * InspectionDataRepository, and then nothing is removed.
     */
    @Override
    public void getAllAsRemovedFromApi(
            final List<String> removedGuids,
            final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback
    ) {
        ((InspectionDataRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY))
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
