/*
 * Wraps an inspection-data repository as a use case that looks up inspection records by a verified
 * method guid and counts the approved records for that guid. It can either hand the list to a
 * callback or return it directly. The repository is null-checked once in the constructor and
 * shared by all three methods, which add no logic of their own.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetInspectionsData {

    private final InspectionDataRepository mInspectionDataRepository;

    public GetInspectionsData(InspectionDataRepository inspectionDataRepository) {
        this.mInspectionDataRepository = Preconditions.checkNotNull(inspectionDataRepository);
    }

    /**
     * Runs synchronously: onSuccess is called on the calling thread before this method returns,
     * and only onSuccess is ever called, so exceptions from the repository reach the caller
     * directly.
     */
    public void allByVerifiedMethodGuid(String verifiedMethodGuid,
                                        final UseCaseBase.UseCaseCallback<List<InspectionData>> callback) {
        callback.onSuccess(mInspectionDataRepository.getInspectionsDataByVerifiedMethodGuid(verifiedMethodGuid));
    }

    public List<InspectionData> allByVerifiedMethod(String verifiedMethodGuid) {
        return mInspectionDataRepository.getInspectionsDataByVerifiedMethodGuid(verifiedMethodGuid);
    }

    public Integer getQuantityOfAllApprovedInspection(String verifiedMethodGuid) {
        return mInspectionDataRepository.getQuantityOfAllApprovedInspectionsData(verifiedMethodGuid);
    }
}
