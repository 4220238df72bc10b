/*
 * Persists inspection-data images and queues a CREATED sync entry for those that still lack a
 * remote image URL. The caller's callback receives the list returned by saveMany, either at once
 * when every image already has a URL or after the sync request succeeds.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaveInspectionDataImages {

	private final InspectionDataImageRepository mInspectionDataImageRepository;
	private final ObjectToSyncUseCase mObjectToSyncUseCase;

	public SaveInspectionDataImages(InspectionDataImageRepository inspectionDataImageRepository, ObjectToSyncUseCase objectToSyncUseCase) {
		mInspectionDataImageRepository = Preconditions.checkNotNull(inspectionDataImageRepository);
		mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
	}

	public void saveInspectionDataImages(List<InspectionDataImage> inspectionDataImages,
										 final UseCaseBase.UseCaseCallback<List<InspectionDataImage>> useCaseCallback) {
		final List<InspectionDataImage> savedInspectionDataImages = mInspectionDataImageRepository.saveMany(inspectionDataImages);

		// The URL test runs on the input list, not on the list saveMany returns.
		List<InspectionDataImage> imagesWithoutUrl = new ArrayList<>();
		for (InspectionDataImage inspectionDataImage : inspectionDataImages) {
			if (inspectionDataImage.getImageUrl() == null) {
				imagesWithoutUrl.add(inspectionDataImage);
			}
		}

		// With no image missing a URL, no sync is created and success is reported straight away;
		// an empty input list also takes this path. For example, three images of which two have no
		// URL skip this branch and queue one request carrying those two guids.
		if (imagesWithoutUrl.isEmpty()) {
			useCaseCallback.onSuccess(savedInspectionDataImages);
			return;
		}

		// One createManySyncs call with the guids of all images lacking a remote URL.
		mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.CREATED,
				getGuids(imagesWithoutUrl),
				ObjectableClassEnum.InspectionDataImageClass.getValue(),
				new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
					@Override
					public void onSuccess(List<InspectionDataImage> model) {
						useCaseCallback.onSuccess(savedInspectionDataImages);
					}

					@Override
					public void onError() {
						useCaseCallback.onError();
					}
				});
	}

	private List<String> getGuids(List<InspectionDataImage> inspectionDataImages) {
		List<String> guids = new ArrayList<>();

		for (InspectionDataImage image : inspectionDataImages) {
			guids.add(image.getGuid());
		}

		return guids;
	}

}
