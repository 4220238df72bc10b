/*
 * Fans one cleanLocalDatabase request out to nineteen injected cleaner use cases whose types
 * belong to the construction-site, agreement and dynamic-value-image packages. The single method
 * takes no input and returns nothing. It calls each dependency's cleanLocalDatabase once, one
 * after another, within the caller's own call. No state is shared between the calls and no result
 * of one feeds the next, so the only link between them is their sequence.
 */
package br.com.quameza.domain.usecases.cleanlocaldatabase

import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase
import br.com.quameza.domain.usecases.agreement.CleanAgreementLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.indicators.dashboardindicator.CleanDashboardIndicatorLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.indicators.selectconstructionsiteindicator.CleanSelectConstructionSiteIndicatorLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata.CleanInspectionDataLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondataimage.CleanInspectionDataImageLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.place.CleanPlaceLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.planning.percentagerealizedplanning.CleanPercentageRealizedPlanningLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.planning.planning.CleanPlanningLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.planning.planningperson.CleanPlanningPersonLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.problemsindentified.CleanProblemsIdentifiedLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilled.CleanServiceInspectionFormFilledLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.CleanServiceInspectionFormFilledFinishedImageLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledperson.CleanServiceInspectionFormFilledPersonLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledstatus.CleanServiceInspectionFormFilledStatusLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.step.CleanStepLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.stepgroup.CleanStepGroupLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.stepsstepgroup.CleanStepsStepGroupLocalDatabase
import br.com.quameza.domain.usecases.constructionsite.verifiedmethod.CleanVerifiedMethodLocalDatabase
import br.com.quameza.domain.usecases.dynamicvalueimage.CleanDynamicValueImageLocalDatabase

/**
 * Because this class itself implements CleanLocalDatabaseUseCase, it can stand in wherever a
 * single cleaner is expected while doing the work of all nineteen. Each constructor parameter is
 * kept only so the method below can invoke it, and the class holds nothing else. A new cleaner
 * needs both a parameter here and a matching call below, or it is never run.
 */
class CleanAllConstructionSiteObjectsLocalDatabases(
    private val cleanDashboardIndicatorLocalDatabase: CleanDashboardIndicatorLocalDatabase,
    private val cleanSelectConstructionSiteIndicatorLocalDatabase: CleanSelectConstructionSiteIndicatorLocalDatabase,
    private val cleanInspectionDataLocalDatabase: CleanInspectionDataLocalDatabase,
    private val cleanInspectionDataImageLocalDatabase: CleanInspectionDataImageLocalDatabase,
    private val cleanPlaceLocalDatabase: CleanPlaceLocalDatabase,
    private val cleanPercentageRealizedPlanningLocalDatabase: CleanPercentageRealizedPlanningLocalDatabase,
    private val cleanPlanningLocalDatabase: CleanPlanningLocalDatabase,
    private val cleanPlanningPersonLocalDatabase: CleanPlanningPersonLocalDatabase,
    private val cleanProblemsIdentifiedLocalDatabase: CleanProblemsIdentifiedLocalDatabase,
    private val cleanServiceInspectionFormFilledLocalDatabase: CleanServiceInspectionFormFilledLocalDatabase,
    private val cleanServiceInspectionFormFilledFinishedImageLocalDatabase: CleanServiceInspectionFormFilledFinishedImageLocalDatabase,
    private val cleanAgreementLocalDatabase: CleanAgreementLocalDatabase,
    private val cleanServiceInspectionFormFilledPersonLocalDatabase: CleanServiceInspectionFormFilledPersonLocalDatabase,
    private val cleanServiceInspectionFormFilledStatusLocalDatabase: CleanServiceInspectionFormFilledStatusLocalDatabase,
    private val cleanStepLocalDatabase: CleanStepLocalDatabase,
    private val cleanStepGroupLocalDatabase: CleanStepGroupLocalDatabase,
    private val cleanStepsStepGroupLocalDatabase: CleanStepsStepGroupLocalDatabase,
    private val cleanVerifiedMethodLocalDatabase: CleanVerifiedMethodLocalDatabase,
    private val cleanDynamicValueImageLocalDatabase: CleanDynamicValueImageLocalDatabase
) : CleanLocalDatabaseUseCase {
    // Calls run strictly in the written order, which matches the constructor order. There is no
    // try/catch, so an exception escapes at once and skips every call after it. For example, if
    // the fifth call (places) throws, the first four have already run and the remaining fourteen
    // never do, leaving the cleanup partly applied.
    override fun cleanLocalDatabase() {
        // First call: if it throws, none of the other eighteen cleaners is reached.
        cleanDashboardIndicatorLocalDatabase.cleanLocalDatabase()
        cleanSelectConstructionSiteIndicatorLocalDatabase.cleanLocalDatabase()
        cleanInspectionDataLocalDatabase.cleanLocalDatabase()
        cleanInspectionDataImageLocalDatabase.cleanLocalDatabase()
        cleanPlaceLocalDatabase.cleanLocalDatabase()
        cleanPercentageRealizedPlanningLocalDatabase.cleanLocalDatabase()
        cleanPlanningLocalDatabase.cleanLocalDatabase()
        cleanPlanningPersonLocalDatabase.cleanLocalDatabase()
        cleanProblemsIdentifiedLocalDatabase.cleanLocalDatabase()
        cleanServiceInspectionFormFilledLocalDatabase.cleanLocalDatabase()
        cleanServiceInspectionFormFilledFinishedImageLocalDatabase.cleanLocalDatabase()
        // The agreement cleaner runs twelfth, between the finished-image and person cleaners of
        // the filled forms, just as in the constructor list.
        cleanAgreementLocalDatabase.cleanLocalDatabase()
        cleanServiceInspectionFormFilledPersonLocalDatabase.cleanLocalDatabase()
        cleanServiceInspectionFormFilledStatusLocalDatabase.cleanLocalDatabase()
        cleanStepLocalDatabase.cleanLocalDatabase()
        cleanStepGroupLocalDatabase.cleanLocalDatabase()
        cleanStepsStepGroupLocalDatabase.cleanLocalDatabase()
        cleanVerifiedMethodLocalDatabase.cleanLocalDatabase()
        // Last of the nineteen calls: when it returns normally, every listed cleaner has been
        // invoked exactly once.
        cleanDynamicValueImageLocalDatabase.cleanLocalDatabase()
    }
}
