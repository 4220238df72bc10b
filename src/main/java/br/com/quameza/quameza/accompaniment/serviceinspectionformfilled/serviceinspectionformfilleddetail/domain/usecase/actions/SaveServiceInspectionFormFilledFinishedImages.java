/*
 * Persists a batch of finished-image records and then queues one synchronization entry per saved
 * record, marked as created. The flow runs in one direction: the repository's saveMany returns the
 * stored list, getGuids collects their guids in list order, and
 * ObjectToSyncUseCase.createManySyncs receives them. The caller's callback hears success or error
 * only from the sync step, and on success it gets the list the repository returned.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SaveServiceInspectionFormFilledFinishedImages {

    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public SaveServiceInspectionFormFilledFinishedImages(ServiceInspectionFormFilledFinishedImageRepository pServiceInspectionFormFilledFinishedImageRepository, ObjectToSyncUseCase pObjectToSyncUseCase) {
        this.mServiceInspectionFormFilledFinishedImageRepository = Preconditions.checkNotNull(pServiceInspectionFormFilledFinishedImageRepository);
        this.mObjectToSyncUseCase = Preconditions.checkNotNull(pObjectToSyncUseCase);
    }

    public void saveServiceInspectionFormFilledFinishedImages(final List<ServiceInspectionFormFilledFinishedImage> pServiceInspectionFormFilledFinishedImages, final UseCaseBase.UseCaseCallback<List<ServiceInspectionFormFilledFinishedImage>> pUseCaseCallback) {
        // The list that saveMany returns, not the caller's input list, is used from here on for
        // the guids and for the success value.
        final List<ServiceInspectionFormFilledFinishedImage> saveManyServiceInspectionFormFilledFinishedImages = mServiceInspectionFormFilledFinishedImageRepository.saveMany(pServiceInspectionFormFilledFinishedImages);

        // Every guid is tagged with the CREATED send type and the finished-image class value. With
        // an empty input, getGuids yields an empty list and createManySyncs is still called.
        mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.CREATED, getGuids(saveManyServiceInspectionFormFilledFinishedImages), ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(), new UseCaseBase.UseCaseCallback() {
            @Override
            public void onSuccess(Object pValue) {
                // The value that createManySyncs passes back is ignored; the caller receives the
                // saved images instead.
                pUseCaseCallback.onSuccess(saveManyServiceInspectionFormFilledFinishedImages);
            }

            @Override
            public void onError() {
                pUseCaseCallback.onError();
            }
        });
    }

    private List<String> getGuids(List<ServiceInspectionFormFilledFinishedImage> pServiceInspectionFormFilledFinishedImages) {
        // Each image's getGuid result is appended in iteration order, so the guid at position n
        // belongs to the image at position n.
        List<String> guids = new ArrayList<>();

        for (ServiceInspectionFormFilledFinishedImage serviceInspectionFormFilledFinishedImage : pServiceInspectionFormFilledFinishedImages) {
            guids.add(serviceInspectionFormFilledFinishedImage.getGuid());
        }

        return guids;
    }
}
