/*
 * Enumerates service types, each carrying a fixed integer code that can be converted back into its
 * constant.
 */
package br.com.quameza.domain.enums.service

/**
 * Service types enum
 */
enum class ServiceTypeEnum constructor(val value: Int) {
    STANDARD(0),
    MANAGEABLE(1),
    SUPPLY_SERVICE(2);


    companion object {
        /**
         * Reverses the codes above, so 1 yields MANAGEABLE and any other unlisted number, such as
         * 3, yields null.
         */
        fun getEnum(value: Int): ServiceTypeEnum? {
            return when (value) {
                0 -> STANDARD
                1 -> MANAGEABLE
                2 -> SUPPLY_SERVICE
                else -> null
            }
        }
    }
}
