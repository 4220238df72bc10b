/*
 * Clears local company-level data by calling cleanLocalDatabase on ten injected clean use cases in
 * a fixed order. The class keeps no state of its own and only sequences the delegates. No call is
 * wrapped in error handling. An exception thrown by one delegate stops the sequence and leaves the
 * later stores uncleaned.
 */
package br.com.quameza.domain.usecases.cleanlocaldatabase

import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase
import br.com.quameza.domain.usecases.company.constructionsite.constructionsite.CleanConstructionSiteLocalDatabase
import br.com.quameza.domain.usecases.company.constructionsite.constructionsiteperson.CleanConstructionSitePersonLocalDatabase
import br.com.quameza.domain.usecases.company.item.CleanItemLocalDatabase
import br.com.quameza.domain.usecases.company.methoditem.CleanMethodItemLocalDatabase
import br.com.quameza.domain.usecases.company.methoditemimages.CleanMethodItemImageLocalDatabase
import br.com.quameza.domain.usecases.company.person.CleanPersonLocalDatabase
import br.com.quameza.domain.usecases.company.role.CleanRoleLocalDatabase
import br.com.quameza.domain.usecases.company.service.CleanServiceLocalDatabase
import br.com.quameza.domain.usecases.company.serviceinspectionform.CleanServiceInspectionFormLocalDatabase
import br.com.quameza.domain.usecases.company.unitmeasurement.CleanUnitMeasurementLocalDatabase

class CleanAllCompanyObjectsLocalDatabases(
    private val cleanConstructionSiteLocalDatabase: CleanConstructionSiteLocalDatabase,
    private val cleanConstructionSitePersonLocalDatabase: CleanConstructionSitePersonLocalDatabase,
    private val cleanItemLocalDatabase: CleanItemLocalDatabase,
    private val cleanMethodItemLocalDatabase: CleanMethodItemLocalDatabase,
    private val cleanMethodItemImageLocalDatabase: CleanMethodItemImageLocalDatabase,
    private val cleanPersonLocalDatabase: CleanPersonLocalDatabase,
    private val cleanRoleLocalDatabase: CleanRoleLocalDatabase,
    private val cleanServiceLocalDatabase: CleanServiceLocalDatabase,
    private val cleanServiceInspectionFormLocalDatabase: CleanServiceInspectionFormLocalDatabase,
    private val cleanUnitMeasurementLocalDatabase: CleanUnitMeasurementLocalDatabase
) :
    CleanLocalDatabaseUseCase {
    /**
     * The order runs construction sites and their people first, then items, method items, method
     * item images, persons, roles, services, and inspection forms, with unit measurements last.
     * Reordering changes which stores are already cleared if a later delegate fails.
     */
    override fun cleanLocalDatabase() {
        cleanConstructionSiteLocalDatabase.cleanLocalDatabase()
        cleanConstructionSitePersonLocalDatabase.cleanLocalDatabase()
        cleanItemLocalDatabase.cleanLocalDatabase()
        cleanMethodItemLocalDatabase.cleanLocalDatabase()
        cleanMethodItemImageLocalDatabase.cleanLocalDatabase()
        cleanPersonLocalDatabase.cleanLocalDatabase()
        cleanRoleLocalDatabase.cleanLocalDatabase()
        cleanServiceLocalDatabase.cleanLocalDatabase()
        cleanServiceInspectionFormLocalDatabase.cleanLocalDatabase()
        // Nothing is returned, so callers cannot tell from this call whether every delegate
        // finished.
        cleanUnitMeasurementLocalDatabase.cleanLocalDatabase()
    }
}
