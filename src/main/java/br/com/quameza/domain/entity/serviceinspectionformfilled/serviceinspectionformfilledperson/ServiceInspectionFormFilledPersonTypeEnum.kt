/*
 * Maps the stored integer codes 0, 1 and 2 to the role a person holds on a filled inspection form.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson

enum class ServiceInspectionFormFilledPersonTypeEnum(val value: Int) {
    CREATOR(0),
    RESPONSIBLE(1),
    TEAM(2);

    companion object {
        /**
         * The mapping is written out apart from value, so a new constant needs a branch here too;
         * any other code, such as 3, gives null.
         */
        fun getEnum(value: Int): ServiceInspectionFormFilledPersonTypeEnum? {
            return when(value) {
                0 -> CREATOR
                1 -> RESPONSIBLE
                2 -> TEAM
                else -> null
            }
        }
    }
}
