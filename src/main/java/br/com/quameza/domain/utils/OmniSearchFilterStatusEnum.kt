/*
 * Enumerates the status values an omni search filter can take.
 */
package br.com.quameza.domain.utils

enum class OmniSearchFilterStatusEnum {
    APPROVED,
    IN_PROGRESS,
    FINISHED,
    SUBMITTED
}
