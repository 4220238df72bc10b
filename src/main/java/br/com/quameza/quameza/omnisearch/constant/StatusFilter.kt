/*
 * Maps the string resource ids of the status filter options to domain status values. The UI can
 * list options by label and turn a picked label back into its enum.
 */
package br.com.quameza.quameza.omnisearch.constant

import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum
import br.com.quameza.quameza.R

class StatusFilter {

    companion object {

        private val statusFiltersMap: Map<Int, OmniSearchFilterStatusEnum> = mapOf(
            R.string.omnisearch_filter_aproved to OmniSearchFilterStatusEnum.APPROVED,
            R.string.omnisearch_filter_in_progress to OmniSearchFilterStatusEnum.IN_PROGRESS,
            R.string.omnisearch_filter_finished to OmniSearchFilterStatusEnum.FINISHED,
            R.string.omnisearch_filter_submitted to OmniSearchFilterStatusEnum.SUBMITTED
        )

        /**
         * mapOf keeps insertion order, so the ids come back as approved, in progress, finished,
         * submitted.
         */
        @JvmStatic
        fun getAllStatusFiltersResourceIdList() = statusFiltersMap.keys.toList()

        @JvmStatic
        fun getStatusFiltersEnumFromResourceId(resourceId: Int): OmniSearchFilterStatusEnum {
            // An id missing from the map leaves no values, and first() then throws
            // NoSuchElementException.
            return statusFiltersMap.filterKeys {
                resourceId == it
            }.values.first()
        }
    }
}
