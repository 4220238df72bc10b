/*
 * Converts a list of inspection records into InspectionDto objects, tagging each as an inspection
 * or a reinspection by whether it has a parent guid. mapperInspectionsDto walks the input in order
 * and hands each record to one of two private builders, so the output keeps the input's order and
 * size. Both builders copy the same leading fields. They differ in the type tag, the parent-guid
 * slot and the related-occurrence value. The reinspection builder also calls a constructor with
 * fewer arguments, so no dynamic values are passed for it.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;

import java.util.ArrayList;
import java.util.List;

public class InspectionConverter {

    /**
     * The list must be non-null and free of null elements, since each element is dereferenced. An
     * empty list yields an empty list.
     */
    public static List<InspectionDto> mapperInspectionsDto(List<InspectionData> inspectionDataList) {

        List<InspectionDto> inspectionDtoList = new ArrayList<>();

        for (InspectionData inspectionData : inspectionDataList) {
            // A non-null parent guid is what marks a record as a reinspection.
            if (inspectionData.getInspectionParentGuid() != null) {
                inspectionDtoList.add(mapperInspectionDtoByReinspectionData(inspectionData));
            } else {
                inspectionDtoList.add(mapperInspectionDtoByInspectionData(inspectionData));
            }
        }

        return inspectionDtoList;
    }

    /**
     * Reached only when the parent guid is null, so both the explicit null slot and the later
     * parent-guid argument carry null here. The related occurrence comes from the record itself.
     */
    private static InspectionDto mapperInspectionDtoByInspectionData(InspectionData inspectionData) {

        return new InspectionDto(
                inspectionData.getReworkTime(),
                inspectionData.getSituation(),
                inspectionData.getAttitudeEffectiveness(),
                inspectionData.getDescription(),
                inspectionData.getErrorsCount(),
                inspectionData.getSeverityLevel(),
                inspectionData.getInspectableAt(),
                inspectionData.getDeadlineAt(),
                inspectionData.getGuid(),
                InspectionTypeEnum.INSPECTION,
                null,
                inspectionData.relatedOccurrence(),
                inspectionData.getCreatedAt(), inspectionData.getInspectionDataImages(),
                inspectionData.getInspectionParentGuid(),
                inspectionData.getDynamicValues());

    }

    /**
     * The parent guid goes into the slot the plain inspection leaves null. The related occurrence
     * is fixed to NO_RELATED's value whatever the record holds. Dynamic values are not passed.
     */
    private static InspectionDto mapperInspectionDtoByReinspectionData(InspectionData inspectionData) {

        return new InspectionDto(
                inspectionData.getReworkTime(),
                inspectionData.getSituation(),
                inspectionData.getAttitudeEffectiveness(),
                inspectionData.getDescription(),
                inspectionData.getErrorsCount(),
                inspectionData.getSeverityLevel(),
                inspectionData.getInspectableAt(),
                inspectionData.getDeadlineAt(),
                inspectionData.getGuid(),
                InspectionTypeEnum.REINSPECTION,
                inspectionData.getInspectionParentGuid(),
                RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue(),
                inspectionData.getCreatedAt(), inspectionData.getInspectionDataImages());

    }

}
