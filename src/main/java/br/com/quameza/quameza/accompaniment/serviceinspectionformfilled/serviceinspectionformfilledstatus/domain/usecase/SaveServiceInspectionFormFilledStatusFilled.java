/*
 * Saves a status of a filled service inspection form and queues it for sending as a created
 * record. The saved entity returned by the repository drives the path. A non-null result leads to
 * createSync with its status GUID and the status class value, and the sync outcome is relayed to
 * the caller's callback. A null result goes straight to onError.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilledstatus.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

public class SaveServiceInspectionFormFilledStatusFilled {
    private final ServiceInspectionFormFilledStatusRepository mServiceInspectionFormFilledStatusRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public SaveServiceInspectionFormFilledStatusFilled(ServiceInspectionFormFilledStatusRepository repository, ObjectToSyncUseCase otsuc) {
        mServiceInspectionFormFilledStatusRepository = Preconditions.checkNotNull(repository);
        mObjectToSyncUseCase = Preconditions.checkNotNull(otsuc);
    }

    public void saveServiceInspectionFormFilledStatus(final ServiceInspectionFormFilledStatus serviceInspectionFormFilledStatus, final UseCaseBase.UseCaseCallback<ServiceInspectionFormFilledStatus> serviceInspectionFormFilledStatusUseCaseCallback){
        // The repository's return value, not the argument, is what gets synchronized, so the
        // status GUID comes from the saved entity.
        final ServiceInspectionFormFilledStatus serviceInspectionFormFilledStatusSaved = mServiceInspectionFormFilledStatusRepository.save(serviceInspectionFormFilledStatus);
        // When save returns null, no sync record is made and onError of the callback is called.
        Optional.ofNullable(serviceInspectionFormFilledStatusSaved).ifPresent(nonNullSIFF ->
                mObjectToSyncUseCase.createSync(null,
                        SendSynchronizationTypeEnum.CREATED,
                        nonNullSIFF.getStatusGuid(),
                        ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue(),
                        new UseCaseBase.UseCaseCallback<ObjectToSync>(){

                            @Override
                            public void onSuccess(ObjectToSync objectToSync) {
                                // onSuccess always delivers null, so callers cannot read the saved
                                // status or the sync record from this callback.
                                serviceInspectionFormFilledStatusUseCaseCallback.onSuccess(null);
                            }

                            @Override
                            public void onError() {
                                serviceInspectionFormFilledStatusUseCaseCallback.onError();
                            }
                        }));
        // This check runs after the Optional block and covers the branch that block skipped, so
        // the two paths never overlap. When save returns null, onError fires here exactly once and
        // createSync is never called.
        if (serviceInspectionFormFilledStatusSaved == null) {
            serviceInspectionFormFilledStatusUseCaseCallback.onError();
        }


    }
}
