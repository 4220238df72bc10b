/*
 * Converts between the card component's taken-image model and the InspectionDataImage entity in
 * both directions, element by element and in input order. Images coming from the card are all
 * bound to one inspection-data guid; images going back to the card lose that guid, since the card
 * constructor takes no such value.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;

import java.util.ArrayList;
import java.util.List;

public class AddInspectionDataConverters {

	public static List<InspectionDataImage> mapperInspectionDataImagesFromCardShowTakenImages(List<CardShowTakenImage> cardShowTakenImages, String inspectionDataGuid) {
		List<InspectionDataImage> result = new ArrayList<>();

		for (CardShowTakenImage image : cardShowTakenImages) {
			// A card image without an identifier gets a freshly generated guid, so new pictures
			// get an id here while existing ones keep theirs.
			String guid = image.getIdentifier() == null ? GuidGenerator.generate() : image.getIdentifier();

			InspectionDataImage inspectionDataImage = new InspectionDataImage(
					guid,
					inspectionDataGuid,
					image.getRemoteImageUrl(),
					image.getLocalImageFilename(),
					image.getCreatedAt(),
					image.getUpdatedAt(),
					image.getCaption()
			);

			result.add(inspectionDataImage);
		}

		return result;
	}

	public static List<CardShowTakenImage> mapperInspectionDataImagesToCardShowTakenImages(List<InspectionDataImage> list) {
		List<CardShowTakenImage> result = new ArrayList<>();

		for (InspectionDataImage image : list) {
			CardShowTakenImage takenImage = new CardShowTakenImage(
					image.getGuid(),
					image.getImageUrl(),
					image.getLocalImage(),
					image.getCreatedAt(),
					image.getUpdatedAt(),
					image.getCaption()
			);

			result.add(takenImage);
		}

		return result;
	}
}
