/*
 * Refreshes locally stored inspection data for GUIDs reported as saved, and serves as the save
 * step of the inspection data sync template. After switching the repository to REMOTE_FIRST, it
 * calls syncInspectionsByGuids, where the service and form save steps call syncAsSavedByGuids. The
 * callback's three outcomes are folded into the caller's success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetInspectionDataAsSavedStandardSync extends GetAsSavedStandardSync {

    private final InspectionDataRepository mInspectionDataRepository;

    public GetInspectionDataAsSavedStandardSync(
            final InspectionDataRepository inspectionDataRepository
    ) {
        mInspectionDataRepository = inspectionDataRepository;
    }

    /**
     * The cast throws ClassCastException if withPolicy returns anything but an
     * InspectionDataRepository, and then no sync request is made.
     */
    @Override
    public void getAllAsSavedFromApi(
            final List<String> savedGuids,
            final UseCaseBase.LoadFromApiCallback loadFromApiCallback
    ) {
        ((InspectionDataRepository) mInspectionDataRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .syncInspectionsByGuids(
                        savedGuids,
                        new PolicyBase.LoadDataFromApiCallback<InspectionData>() {
                            // The loaded records are discarded. Whether data came back or the
                            // result was empty, the caller only hears success.
                            @Override
                            public void onDataLoaded(List<InspectionData> loadData) {
                                loadFromApiCallback.onLoadedSuccess();
                            }

                            @Override
                            public void onEmptyData() {
                                loadFromApiCallback.onLoadedSuccess();
                            }

                            // The remote error is forwarded to the caller as received.
                            @Override
                            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                                loadFromApiCallback.onFailed(remoteErrorResponse);
                            }
                        }
                );
    }
}
