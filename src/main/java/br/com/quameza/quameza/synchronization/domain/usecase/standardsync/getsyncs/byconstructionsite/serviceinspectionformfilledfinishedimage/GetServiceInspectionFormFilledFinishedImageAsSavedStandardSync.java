/*
 * Asks the finished-image repository, under the REMOTE_FIRST policy, to sync as saved the records
 * for a list of guids. It turns the repository's typed LoadDataFromApiCallback into the untyped
 * UseCaseBase.LoadFromApiCallback the caller expects.
 * GetServiceInspectionFormFilledFinishedImageStandardSync builds it as the saved step of its
 * template.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetServiceInspectionFormFilledFinishedImageAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ServiceInspectionFormFilledFinishedImageRepository mRepository;

    public GetServiceInspectionFormFilledFinishedImageAsSavedStandardSync(ServiceInspectionFormFilledFinishedImageRepository repository) {
        mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        mRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .syncAsSavedByGuids(guids, new PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilledFinishedImage>() {
                    @Override
                    public void onDataLoaded(List<ServiceInspectionFormFilledFinishedImage> syncs) {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }
                });
    }
}
