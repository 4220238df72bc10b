/*
 * Defines integer status codes 0 to 5 as constants, alongside a wrapper class holding one such
 * status.
 */
package br.com.quameza.domain.enums.serviceinspectionformfilled

class ServiceInspectionFormFilledStatusEnum(val status: Int) {
    /**
     * With SOURCE retention, this marker annotation is dropped at compile time and never reaches
     * bytecode.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status

    companion object {
        const val IN_PROGRESS = 0
        const val FINISHED = 1
        const val APPROVED = 2
        const val SUBMITTED = 3
        const val EXPIRED = 4
        const val TO_EXPIRE = 5
    }
}
