/*
 * Loads the finished-image records stored for one filled inspection form from their repository and
 * delivers the list through a use-case callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetServiceInspectionFormFilledFinishedImages {
    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;

    public GetServiceInspectionFormFilledFinishedImages(ServiceInspectionFormFilledFinishedImageRepository repository){
        // Rejects a null repository at construction time.
        mServiceInspectionFormFilledFinishedImageRepository = Preconditions.checkNotNull(repository);
    }

    public void getServiceInspectionFormFilledFinishedImages(String serviceInspectionFormFilledGuid, UseCaseCallback<List<ServiceInspectionFormFilledFinishedImage>> useCaseCallback) {
        // The repository call runs on the calling thread and its result, null or empty included,
        // goes straight to onSuccess; onError is never invoked, so an exception from the
        // repository propagates to the caller.
        useCaseCallback.onSuccess(mServiceInspectionFormFilledFinishedImageRepository.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
    }
}
