package br.com.quameza.quameza.mainmenu.domain.constants

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

class QuamezaSupportCompany(val companyName: String) {

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @StringDef(QuamezaSupportCompany.CONCREMAT,
        QuamezaSupportCompany.QUAMEZA)
    /**
     * Lint restricts values marked Company to CONCREMAT or QUAMEZA; the check runs on source only.
     */
    annotation class Company

    companion object {
        const val CONCREMAT = "concremat"
        const val QUAMEZA = "quameza"
    }
}
