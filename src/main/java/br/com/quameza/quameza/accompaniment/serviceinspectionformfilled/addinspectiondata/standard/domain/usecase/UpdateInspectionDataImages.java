/*
 * Saves existing inspection-data images and queues an UPDATED sync entry for each image the
 * repository returns. Success is reported once, from the callback of the last index, with the
 * input list rather than the repository's result. Each failing sync request forwards to onError.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.annimon.stream.IntStream;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpdateInspectionDataImages {

	private final InspectionDataImageRepository mInspectionDataImageRepository;
	private final ObjectToSyncUseCase mObjectToSyncUseCase;

	public UpdateInspectionDataImages(InspectionDataImageRepository inspectionDataImageRepository, ObjectToSyncUseCase objectToSyncUseCase) {
		mInspectionDataImageRepository = Preconditions.checkNotNull(inspectionDataImageRepository);
		mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
	}

	public void updateInspectionDataImages(List<InspectionDataImage> inspectionDataImages,
										   final UseCaseBase.UseCaseCallback<List<InspectionDataImage>> useCaseCallback) {
		// The sync loop follows the size of what saveMany returns, not of the input list.
		final List<InspectionDataImage> updatedInspectionDataImages = mInspectionDataImageRepository.saveMany(inspectionDataImages);

		if (!updatedInspectionDataImages.isEmpty()) {
			// Each saved image gets its own single-guid createManySyncs call; with three saved
			// images, three calls are made and only the one for index 2 triggers onSuccess.
			IntStream.range(0, updatedInspectionDataImages.size())
					.forEach((int index) -> mObjectToSyncUseCase.createManySyncs(
							SendSynchronizationTypeEnum.UPDATED,
							Collections.singletonList(updatedInspectionDataImages.get(index).getGuid()),
							ObjectableClassEnum.InspectionDataImageClass.getValue(),
							new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
								@Override
								public void onSuccess(List<InspectionDataImage> model) {
									// only the sync of the last image reports success
									if (index == updatedInspectionDataImages.size() - 1) useCaseCallback.onSuccess(inspectionDataImages);
								}

								@Override
								public void onError() {
									useCaseCallback.onError();
								}
							}));
		} else {
			// An empty save result means no sync calls and an immediate success with a new empty
			// list.
			useCaseCallback.onSuccess(new ArrayList<>());
		}

	}

}
