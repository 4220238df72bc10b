/*
 * Fetches inspection data images for a list of GUIDs with syncAsSavedByGuids on the repository set
 * to the REMOTE_FIRST policy, and reports to a LoadFromApiCallback only whether the call
 * succeeded; it is the saved half used by GetInspectionDataImageStandardSync.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondataimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetInspectionDataImageAsSavedStandardSync extends GetAsSavedStandardSync {

    private final InspectionDataImageRepository mRepository;

    public GetInspectionDataImageAsSavedStandardSync(InspectionDataImageRepository repository) {
        this.mRepository = repository;
    }

    /**
     * The result of withPolicy is cast back to InspectionDataImageRepository so that
     * syncAsSavedByGuids can be called on it.
     */
    @Override
    public void getAllAsSavedFromApi(List<String> guidList, UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((InspectionDataImageRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .syncAsSavedByGuids(guidList, new PolicyBase.LoadDataFromApiCallback<InspectionDataImage>() {

                    @Override
                    public void onDataLoaded(List<InspectionDataImage> photos) {
                        // The loaded list is not used here; only success is reported.
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty result counts as success, so a GUID list with nothing to fetch
                        // does not fail the sync step.
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        // The RemoteErrorResponse is passed on unchanged so the caller sees the
                        // server's error.
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }

                });
    }
}
