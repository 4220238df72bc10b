/*
 * Deletes the status records of one filled service inspection form and drops their pending
 * synchronization entries. The repository call returns the GUIDs of the removed statuses. When
 * that list is non-null, it goes to the sync use case together with the status object class. The
 * same list, which may be null, is returned to the caller.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilledstatus.domain.usecase;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class RemoveByServiceInspectionFormFilledGuid {
    private final ServiceInspectionFormFilledStatusRepository mServiceInspectionFormFilledStatusRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public RemoveByServiceInspectionFormFilledGuid(ServiceInspectionFormFilledStatusRepository repository, ObjectToSyncUseCase otsuc) {
        mServiceInspectionFormFilledStatusRepository = Preconditions.checkNotNull(repository);
        mObjectToSyncUseCase = Preconditions.checkNotNull(otsuc);

    }

    public List<String> removeByServiceInspectionFormFilledGuid(String guid){
        final  List<String> statusGuidList = mServiceInspectionFormFilledStatusRepository.removeByServiceInspectionFormFilledGuid(guid);
        // A null list from the repository skips the sync cleanup, and null is returned unchanged;
        // an empty list is still passed on.
        Optional.ofNullable(statusGuidList).ifPresent(nonNullList ->
                mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(
                        ObjectableClassEnum.ServiceInspectionFormFilledStatusClass,
                        statusGuidList));
        return statusGuidList;

    }
}
