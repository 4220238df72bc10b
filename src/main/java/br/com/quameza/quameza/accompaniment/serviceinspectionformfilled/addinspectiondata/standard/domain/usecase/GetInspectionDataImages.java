/*
 * Reads the images stored for one inspection-data guid by delegating to the image repository; no
 * filtering or ordering is applied here.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetInspectionDataImages {

	private final InspectionDataImageRepository mInspectionDataImageRepository;

	public GetInspectionDataImages(InspectionDataImageRepository inspectionDataImageRepository) {
		// Guava's checkNotNull throws NullPointerException on a null repository, so bad wiring
		// fails at construction rather than on the first query.
		mInspectionDataImageRepository = Preconditions.checkNotNull(inspectionDataImageRepository);
	}

	public List<InspectionDataImage> getInspectionDataImages(String inspectionDataGuid) {
		return mInspectionDataImageRepository.allByInspectionData(inspectionDataGuid);
	}
}
