/*
 * Deletes inspection-data images from the local repository and keeps the sync queue in step with
 * the deletion. Two entry points work per inspection-data guid. One looks the images up and hands
 * them to removeInspectionDataImages, which destroys the rows and queues a REMOVED sync for each
 * image carrying an image URL. The local-only variant instead purges the pending sync entries for
 * those images and destroys the rows without queuing anything. Both answer with the guid list
 * returned by destroyMany.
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

public class RemoveInspectionDataImages {

	private final InspectionDataImageRepository mInspectionDataImageRepository;
	private final ObjectToSyncUseCase mObjectToSyncUseCase;

	public RemoveInspectionDataImages(InspectionDataImageRepository inspectionDataImageRepository, ObjectToSyncUseCase objectToSyncUseCase) {
		mInspectionDataImageRepository = Preconditions.checkNotNull(inspectionDataImageRepository);
		mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
	}

	public void removeInspectionDataImagesByInspectionData(String inspectionDataGuid,
														   UseCaseBase.UseCaseCallback<List<String>> useCaseCallback) {
		List<InspectionDataImage> inspectionDataImages = mInspectionDataImageRepository.allByInspectionData(inspectionDataGuid);
		removeInspectionDataImages(inspectionDataImages, useCaseCallback);
	}

	/**
	 * Removes the images without queuing a REMOVED sync: pending created, updated or removed
	 * entries for each guid are dropped first, with one call per image, before the rows are
	 * destroyed.
	 */
	public void removeInspectionDataImagesByInspectionDataLocalOnly(String inspectionDataGuid,
														   UseCaseBase.UseCaseCallback<List<String>> useCaseCallback) {
		List<InspectionDataImage> inspectionDataImages = mInspectionDataImageRepository.allByInspectionData(inspectionDataGuid);

		for (InspectionDataImage inspectionDataImage : inspectionDataImages) {
			mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(
					ObjectableClassEnum.InspectionDataImageClass,
					Collections.singletonList(inspectionDataImage.getGuid())
			);
		}

		List<String> removedInspectionDataImages = mInspectionDataImageRepository.destroyMany(getGuids(inspectionDataImages));
		useCaseCallback.onSuccess(removedInspectionDataImages);
	}

	/**
	 * Collects guids in list order; an empty image list yields an empty list.
	 */
	private List<String> getGuids(List<InspectionDataImage> inspectionDataImages) {
		List<String> guids = new ArrayList<>();

		for (InspectionDataImage image : inspectionDataImages) {
			guids.add(image.getGuid());
		}

		return guids;
	}

	public void removeInspectionDataImages(List<InspectionDataImage> inspectionDataImages,
												  UseCaseBase.UseCaseCallback<List<String>> useCaseCallback) {
		// The destroyed guids are the answer that the caller gets below.
		final List<String> inspectionDataImagesRemoved = mInspectionDataImageRepository.destroyMany(getGuids(inspectionDataImages));

		for (InspectionDataImage inspectionDataImage : inspectionDataImages) {
			// An image whose URL is null gets no REMOVED entry; for example, of three images where
			// one has no URL, two single-guid createManySyncs calls are made.
			if (inspectionDataImage.getImageUrl() != null)
				mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.REMOVED,
						Collections.singletonList(inspectionDataImage.getGuid()),
						ObjectableClassEnum.InspectionDataImageClass.getValue(),
						new UseCaseBase.UseCaseCallback<List<String>>() {
							@Override
							public void onSuccess(List<String> model) {
								// The caller is answered once, below.
							}

							@Override
							public void onError() {
								useCaseCallback.onError();
							}
						});
		}

		useCaseCallback.onSuccess(inspectionDataImagesRemoved);
	}
}
