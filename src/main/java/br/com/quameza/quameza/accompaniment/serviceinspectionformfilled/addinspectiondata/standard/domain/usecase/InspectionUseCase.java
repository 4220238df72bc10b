/*
 * Wraps the inspection-data repository for two operations: recording a disapproved inspection and
 * loading one inspection by guid.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class InspectionUseCase {

	private final InspectionDataRepository mIspectionDataRepository;


	public InspectionUseCase(InspectionDataRepository ispectionDataRepository) {
		mIspectionDataRepository = Preconditions.checkNotNull(ispectionDataRepository);
	}

	/**
	 * Creates the disapproved record through the repository and hands the object the repository
	 * returns to onSuccess; this method never calls onError itself.
	 */
	public void saveInspectionDisapprove(InspectionData inspectionData, UseCaseBase.UseCaseCallback<InspectionData> useCaseCallback) {
		InspectionData inspectionDataDisapproved = mIspectionDataRepository.createDisapprove(inspectionData);
		useCaseCallback.onSuccess(inspectionDataDisapproved);
	}

	public InspectionData loadInspection(String guid) {
		return mIspectionDataRepository.findByGuid(guid);
	}

}
