/*
 * Maps domain OmniSearchResponseEntity objects onto OmniSearchCardDto values field by field,
 * either one at a time or a whole list. The list form keeps order and size, and an empty list
 * yields an empty list.
 */
package br.com.quameza.quameza.components.omnisearchcard.dto

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity

object OmniSearchCardDtoConverter {

    fun convertEntitiesToDtos(list: List<OmniSearchResponseEntity>): List<OmniSearchCardDto> = list.map { convertEntityToDto(it) }

    /**
     * Arguments are positional, so their order must match the DTO constructor's parameters.
     */
    fun convertEntityToDto(omniSearchResponseEntity: OmniSearchResponseEntity) = OmniSearchCardDto(omniSearchResponseEntity.serviceInspectionFormFilledGuid, omniSearchResponseEntity.status,
            omniSearchResponseEntity.siffId, omniSearchResponseEntity.beginAtDate, omniSearchResponseEntity.endAtDate, omniSearchResponseEntity.serviceTitle,
            omniSearchResponseEntity.placeDescription, omniSearchResponseEntity.responsibleName, omniSearchResponseEntity.verifiedUnitDescription,
            omniSearchResponseEntity.itemDescription, omniSearchResponseEntity.methodDescription, omniSearchResponseEntity.inspectionDataDescription)
}
