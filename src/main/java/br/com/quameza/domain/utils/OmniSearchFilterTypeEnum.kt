/*
 * Enumerates the kinds of data an omni search filter can target.
 */
package br.com.quameza.domain.utils

enum class OmniSearchFilterTypeEnum {
    SERVICE,
    PLACE,
    VERIFIED_UNIT,
    ITEM,
    METHOD_ITEM,
    INSPECTION_DATA,
    UNCONFORMITIES,
    PROBLEMS_IDENTIFIED,
    SIFF_ID,
}
