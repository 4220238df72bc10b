/*
 * Deletes finished-image records of a filled inspection form and creates a REMOVED synchronization
 * entry for each deleted guid. Two entry points differ only in how images are chosen: all images
 * of one form, or an explicit list whose guids are collected first. In both, the local delete
 * happens before the sync entries are created, and the caller's callback gets the deleted guids
 * only after createManySyncs reports back.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class RemoveServiceInspectionFormFilledFinishedImages {
    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;
    /**
     * Creates the pending synchronization entries; both removal paths share it.
     */
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public RemoveServiceInspectionFormFilledFinishedImages(ServiceInspectionFormFilledFinishedImageRepository repository, ObjectToSyncUseCase objectToSyncUseCase){
        mServiceInspectionFormFilledFinishedImageRepository = Preconditions.checkNotNull(repository);
        mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);

    }

    public void removeServiceInspectionFormFilledFinishedImagesByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid, final UseCaseCallback<List<String>> useCaseCallback) {
        // The repository returns the guids it removed, and only those are queued, so the sync
        // entries match the repository's own result rather than any guess.
        final List<String> serviceInspectionFormFilledFinishedImagesGuids = mServiceInspectionFormFilledFinishedImageRepository.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        // If sync creation fails the local deletion is not reversed here; the caller gets onError
        // while the records are already removed.
        mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.REMOVED, serviceInspectionFormFilledFinishedImagesGuids,
                ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(),
                new UseCaseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Ignores the sync result and returns the captured guid list, which is why
                        // that list is declared final.
                        useCaseCallback.onSuccess(serviceInspectionFormFilledFinishedImagesGuids);
                    }

                    @Override
                    public void onError() {
                        useCaseCallback.onError();
                    }
                });
    }

    public void removeServiceInspectionFormFilledFinishedImages(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImageList,
                                                                final UseCaseCallback<List<String>> useCaseCallback) {
        // Destroys by guid rather than by object, so only each image's guid matters; the return
        // value of destroyMany, not the input list, is what gets queued and reported.
        final List<String> serviceInspectionFormFilledFinishedImagesGuids = mServiceInspectionFormFilledFinishedImageRepository
                .destroyMany(getGuids(serviceInspectionFormFilledFinishedImageList));

        mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.REMOVED, serviceInspectionFormFilledFinishedImagesGuids,
                ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(),
                new UseCaseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        useCaseCallback.onSuccess(serviceInspectionFormFilledFinishedImagesGuids);
                    }

                    @Override
                    public void onError() {
                        useCaseCallback.onError();
                    }
                });
    }

    /**
     * Keeps input order and any duplicates; an empty input gives an empty list, and a null element
     * throws on getGuid.
     */
    private List<String> getGuids(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImageList) {
        List<String> guids = new ArrayList<>();

        for(ServiceInspectionFormFilledFinishedImage obj : serviceInspectionFormFilledFinishedImageList){
            guids.add(obj.getGuid());
        }

        return guids;
    }
}
