/*
 * Applies one edit of an inspection's image set as three chained stages: remove, then save, then
 * update, each stage started only from the previous stage's onSuccess. Any stage's onError is
 * forwarded to the main callback and the later stages are not started. Matching between lists is
 * by guid, ignoring case. The main callback's success value is the result of the update stage
 * alone.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.UseCaseBase;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class UpdateAllInspectionDataImages {

	private final UpdateInspectionDataImages mUpdateInspectionDataImages;
	private final SaveInspectionDataImages mSaveInspectionDataImages;
	private final RemoveInspectionDataImages mRemoveInspectionDataImages;

	public UpdateAllInspectionDataImages(RemoveInspectionDataImages removeInspectionDataImages,
										 SaveInspectionDataImages saveInspectionDataImages,
										 UpdateInspectionDataImages updateInspectionDataImages) {
		mRemoveInspectionDataImages = removeInspectionDataImages;
		mSaveInspectionDataImages = saveInspectionDataImages;
		mUpdateInspectionDataImages = updateInspectionDataImages;
	}

	/**
	 * The first list is the current set in display order, the second the images marked as added,
	 * the third those marked as removed; the removed list goes unchanged to
	 * RemoveInspectionDataImages.
	 */
	public void updateAllInspectionDataImages(final List<InspectionDataImage> inspectionDataCurrentImages,
											  final List<InspectionDataImage> inspectionDataImagesAsAdded,
											  List<InspectionDataImage> inspectionDataImagesAsRemoveds,
											  final UseCaseBase.UseCaseCallback<List<InspectionDataImage>> mainUseCaseCallback) {
		removeInspectionDataImages(inspectionDataImagesAsRemoveds, new UseCaseBase.UseCaseCallback<List<String>>() {
			@Override
			public void onSuccess(List<String> model) {
				saveInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
					@Override
					public void onSuccess(List<InspectionDataImage> model) {
						updateInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
							@Override
							public void onSuccess(List<InspectionDataImage> model) {
								mainUseCaseCallback.onSuccess(model);
							}

							@Override
							public void onError() {
								mainUseCaseCallback.onError();
							}
						});
					}

					@Override
					public void onError() {
						mainUseCaseCallback.onError();
					}
				});
			}

			@Override
			public void onError() {
				mainUseCaseCallback.onError();
			}
		});
	}

	/**
	 * Passes results and errors through unchanged to the given callback.
	 */
	private void removeInspectionDataImages(List<InspectionDataImage> inspectionDataImages,
													   final UseCaseBase.UseCaseCallback<List<String>> useCaseCallback) {
		mRemoveInspectionDataImages.removeInspectionDataImages(inspectionDataImages, new UseCaseBase.UseCaseCallback<List<String>>() {
			@Override
			public void onSuccess(List<String> model) {
				useCaseCallback.onSuccess(model);
			}

			@Override
			public void onError() {
				useCaseCallback.onError();
			}
		});
	}

	private void saveInspectionDataImages(List<InspectionDataImage> inspectionDataImages,
										  List<InspectionDataImage> inspectionDataImagesAsAdded,
										  final UseCaseBase.UseCaseCallback<List<InspectionDataImage>> useCaseCallback) {
		// An empty added list skips the save use case and succeeds with an empty list, so the
		// chain still moves on to the update stage.
		if (inspectionDataImagesAsAdded.size() > 0) {
			List<InspectionDataImage> inspectionDataImagesToSave = getImagesToSave(inspectionDataImages, inspectionDataImagesAsAdded);

			mSaveInspectionDataImages.saveInspectionDataImages(inspectionDataImagesToSave, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
				@Override
				public void onSuccess(List<InspectionDataImage> model) {
					useCaseCallback.onSuccess(model);
				}

				@Override
				public void onError() {
					useCaseCallback.onError();
				}
			});
		} else {
			useCaseCallback.onSuccess(new ArrayList<InspectionDataImage>(0));
		}
	}

	/**
	 * Keeps, in current-list order, those current images whose guid appears in the added list, and
	 * stamps each with its position in the current list as found by indexOf. For example, current
	 * [A, B, C] with added [C, A] yields A with order 0 and C with order 2. setOrder changes the
	 * caller's own objects.
	 */
	private List<InspectionDataImage> getImagesToSave(List<InspectionDataImage> inspectionDataImages, List<InspectionDataImage> inspectionDataImagesAsAdded) {
		return Stream.of(inspectionDataImages)
				.filter(inspectionDataImage -> listContainsInspectionDataImage(inspectionDataImagesAsAdded, inspectionDataImage))
				.map(inspectionDataImage -> {
					inspectionDataImage.setOrder(inspectionDataImages.indexOf(inspectionDataImage));
					return inspectionDataImage;
				})
				.collect(Collectors.toList());
	}

	/**
	 * Runs even when nothing qualifies; the update use case then reports success with an empty
	 * list.
	 */
	private void updateInspectionDataImages(List<InspectionDataImage> inspectionDataImages, List<InspectionDataImage> inspectionDataImagesAsAdded,
											final UseCaseBase.UseCaseCallback<List<InspectionDataImage>> useCaseCallback) {
		List<InspectionDataImage> inspectionDataImagesToUpdate = getImagesToUpdate(inspectionDataImages, inspectionDataImagesAsAdded);

		mUpdateInspectionDataImages.updateInspectionDataImages(inspectionDataImagesToUpdate, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
			@Override
			public void onSuccess(List<InspectionDataImage> model) {
				useCaseCallback.onSuccess(model);
			}

			@Override
			public void onError() {
				useCaseCallback.onError();
			}
		});
	}

	/**
	 * Picks the added images whose guid is absent from the current list; with current [A, B] and
	 * added [B, D], only D is chosen.
	 */
	private List<InspectionDataImage> getImagesToUpdate(List<InspectionDataImage> inspectionDataImages, List<InspectionDataImage> inspectionDataImagesAsAdded) {
		List<InspectionDataImage> inspectionDataImagesToUpdate = new ArrayList<>();

		for (InspectionDataImage inspectionDataImage : inspectionDataImagesAsAdded) {
			if (!listContainsInspectionDataImage(inspectionDataImages, inspectionDataImage)) inspectionDataImagesToUpdate.add(inspectionDataImage);
		}

		return inspectionDataImagesToUpdate;
	}

	/**
	 * Compares guids with equalsIgnoreCase, calling getGuid on each scanned item, so each guid in
	 * the searched list must be non-null.
	 */
	private boolean listContainsInspectionDataImage(List<InspectionDataImage> inspectionDataImages, InspectionDataImage inspectionDataImage) {
		return Stream.of(inspectionDataImages).filter(item -> item.getGuid().equalsIgnoreCase(inspectionDataImage.getGuid()))
				.findFirst()
				.isPresent();
	}
}
