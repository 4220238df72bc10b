/*
 * Maps the string resource ids of the type filter options to domain type values. The UI can list
 * all nine options by label and convert a chosen label id back into its enum.
 */
package br.com.quameza.quameza.omnisearch.constant

import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum
import br.com.quameza.quameza.R

class TypeFilter {

    companion object {

        private val typesFiltersMap: Map<Int, OmniSearchFilterTypeEnum> = mapOf(
            R.string.omnisearch_filter_service to OmniSearchFilterTypeEnum.SERVICE,
            R.string.omnisearch_filter_place to OmniSearchFilterTypeEnum.PLACE,
            R.string.omnisearch_filter_verified_unit to OmniSearchFilterTypeEnum.VERIFIED_UNIT,
            R.string.omnisearch_filter_item to OmniSearchFilterTypeEnum.ITEM,
            R.string.omnisearch_filter_method to OmniSearchFilterTypeEnum.METHOD_ITEM,
            R.string.omnisearch_filter_inspection_data to OmniSearchFilterTypeEnum.INSPECTION_DATA,
            R.string.omnisearch_filter_unconformities to OmniSearchFilterTypeEnum.UNCONFORMITIES,
            R.string.omnisearch_filter_siff_id to OmniSearchFilterTypeEnum.SIFF_ID,
            R.string.omnisearch_filter_problems_identified to OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED
        )

        /**
         * Returns the nine ids in declaration order, because mapOf preserves insertion order, so
         * the service label comes first.
         */
        @JvmStatic
        fun getAllTypesFiltersResourceIdList() = typesFiltersMap.keys.toList()

        @JvmStatic
        fun getTypesFiltersNameList(resourceId: Int): OmniSearchFilterTypeEnum {
            // Yields the single enum mapped to resourceId; for example, the place label id gives
            // PLACE. An unknown id leaves no values, so first() throws NoSuchElementException.
            return typesFiltersMap.filterKeys {
                resourceId == it
            }.values.first()
        }

    }

}
