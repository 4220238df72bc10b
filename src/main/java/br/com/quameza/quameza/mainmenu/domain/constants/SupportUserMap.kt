/*
 * Looks up the support contact for a company. A map filled once when the companion object
 * initializes ties each company name constant to a SupportUser, and getSupportUser reads it by the
 * given object's companyName.
 */
package br.com.quameza.quameza.mainmenu.domain.constants

import br.com.quameza.quameza.mainmenu.domain.entities.SupportUser

import kotlin.jvm.JvmStatic

class SupportUserMap {

    companion object {
        /**
         * Filled once when the companion initializes; keys are the QuamezaSupportCompany constants.
         */
        private val map = HashMap<String, SupportUser>()
        init {
            map[QuamezaSupportCompany.CONCREMAT] = SupportUser("4e1a88cb-ccbc-45a8-93d0-b40d1d6d0ec7", "+5500000000001")
            map[QuamezaSupportCompany.QUAMEZA] = SupportUser("732e7d7a-9375-43dd-9e53-d76a2f107952", "+5500000000002")
        }

        @JvmStatic
        fun getSupportUser(@QuamezaSupportCompany.Company quamezaSupportCompany: QuamezaSupportCompany) : SupportUser {
            // A companyName missing from the map gets a fallback SupportUser rather than null, so
            // callers always receive a contact.
            return map[quamezaSupportCompany.companyName] ?: SupportUser("", "+55999999999")
        }
    }
}
