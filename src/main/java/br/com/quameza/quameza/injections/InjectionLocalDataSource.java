/*
 * The providers form a small dependency graph: a provider whose implementation needs other sources
 * calls their providers first and passes the results to getInstance. Those arguments are evaluated
 * on every call, even when the implementation already has its instance. For example,
 * provideDashboardIndicatorLocalDataSource calls provideInspectionDataLocalDataSource, which calls
 * provideDynamicValueLocalDataSource, which fetches PossibleDynamicValueLocalDataSourceImpl. Some
 * implementations are reached through a Kotlin Companion object rather than a static method.
 * Callers get only the domain interfaces, so switching one implementation means editing only its
 * provider.
 */
package br.com.quameza.quameza.injections;

import android.content.Context;

import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedLocalDataSource;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncLocalDataSource;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.person.PersonLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementLocalDataSource;
import br.com.quameza.domain.repository.role.RoleLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.possiblevalue.PossibleValueLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageLocalDataSource;
import br.com.quameza.domain.repository.session.SessionLocalDataSource;
import br.com.quameza.infrastructure.local.agreement.AgreementLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.constructionsite.indicator.DashboardIndicatorLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.constructionsite.indicator.SelectConstructionSiteIndicatorLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.person.PersonLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.PlanningLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.percentagerealizedplanning.PercentageRealizedPlanningLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.place.PlaceLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.planningperson.PlanningPersonLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.service.ServiceLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.step.StepLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.stepgroup.StepGroupLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.role.RoleLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage.ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.MethodItemLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue.PossibleValueLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditemimage.MethodItemImageLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.session.SessionLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.synchronization.companyfirstsync.CompanyFirstSyncLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync.ConstructionSiteFirstSyncLocalDataSourceImpl;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncLocalDataSourceImpl;

import com.github.brunodles.simplepreferences.lib.DaoPreferences;

/**
 * Static factory for the local (DBFlow and preferences) data sources. It holds no fields; each
 * provider hands back the implementation's shared instance, building the sources it depends on
 * first. Only the session source needs a Context, for its preferences.
 */
public class InjectionLocalDataSource {

    /**
     * A new DaoPreferences is built around the given context on every call, even if the session
     * implementation already exists.
     */
    public static SessionLocalDataSource provideSessionLocalDataSource(Context context) {
        return SessionLocalDataSourceImpl.getInstance(new DaoPreferences(context));
    }

    public static AgreementLocalDataSource provideAgreementLocalDataSource() {
        // Reached through Companion, the accessor a Kotlin companion object exposes to Java.
        return AgreementLocalDataSourceImpl.Companion.getInstance();
    }

    public static CompanyFirstSyncLocalDataSource provideCompanyFirstSyncLocalDataSource() {
        // Takes no dependencies; the same applies to the construction-site first-sync source
        // below.
        return CompanyFirstSyncLocalDataSourceImpl.getInstance();
    }

    public static ConstructionSiteFirstSyncLocalDataSource provideConstructionSiteFirstSyncLocalDataSource() {
        return ConstructionSiteFirstSyncLocalDataSourceImpl.getInstance();
    }

    public static ConstructionSiteLocalDataSource provideConstructionSiteLocalDataSource() {
        // Takes no dependencies here, but provideSelectConstructionSiteIndicatorLocalDataSource
        // passes its result on as one of three inputs.
        return ConstructionSiteLocalDataSourceImpl.getInstance();
    }

    public static ConstructionSitePersonLocalDataSource provideConstructionSitePersonLocalDataSource() {
        return ConstructionSitePersonLocalDataSourceImpl.getInstance();
    }

    public static DashboardIndicatorLocalDataSource provideDashboardIndicatorLocalDataSource() {
        // One call here runs three nested lookups before the dashboard one: inspection data, then
        // dynamic value, then possible dynamic value.
        return DashboardIndicatorLocalDataSourceImpl.getInstance(provideInspectionDataLocalDataSource());
    }

    public static DynamicValueImageLocalDataSource provideDynamicValueImageLocalDataSource() {
        // Another Kotlin companion accessor, like the agreement source.
        return DynamicValueImageLocalDataSourceImpl.Companion.getInstance();
    }

    public static DynamicValueLocalDataSource provideDynamicValueLocalDataSource() {
        // The possible-dynamic-value implementation has no provider of its own, so it is fetched
        // directly and is not reachable through this class.
        return DynamicValueLocalDataSourceImpl.getInstance(PossibleDynamicValueLocalDataSourceImpl.getInstance());
    }

    public static DynamicFieldLocalDataSource provideDynamicFieldLocalDataSource() {
        // Uses the possible-value provider, so dynamic fields and method items receive the same
        // source that providePossibleValueLocalDataSource returns.
        return DynamicFieldLocalDataSourceImpl.getInstance(providePossibleValueLocalDataSource());
    }

    public static PossibleValueLocalDataSource providePossibleValueLocalDataSource() {
        // Has no dependencies, but it is called from two other providers: dynamic field and method
        // item.
        return PossibleValueLocalDataSourceImpl.getInstance();
    }

    public static InspectionDataImageLocalDataSource provideInspectionDataImageLocalDataSource() {
        // Inspection-data images need no other source.
        return InspectionDataImageLocalDataSourceImpl.getInstance();
    }

    public static InspectionDataLocalDataSource provideInspectionDataLocalDataSource() {
        // Depends on dynamic values, which in turn depend on possible dynamic values.
        return InspectionDataLocalDataSourceImpl.getInstance(provideDynamicValueLocalDataSource());
    }

    public static ItemLocalDataSource provideItemLocalDataSource() {
        // Items take no dependencies.
        return ItemLocalDataSourceImpl.getInstance();
    }

    public static MethodItemImageLocalDataSource provideMethodItemImageLocalDataSource() {
        // Method-item images take no dependencies.
        return MethodItemImageLocalDataSourceImpl.getInstance();
    }

    public static MethodItemLocalDataSource provideMethodItemLocalDataSource() {
        // The possible-value provider runs twice per call: once inside
        // provideDynamicFieldLocalDataSource and once directly as the second argument.
        return MethodItemLocalDataSourceImpl.getInstance(provideDynamicFieldLocalDataSource(), providePossibleValueLocalDataSource());
    }

    public static ObjectToSyncLocalDataSource provideObjectToSyncLocalDataSource() {
        // Objects waiting to sync; no dependencies.
        return ObjectToSyncLocalDataSourceImpl.getInstance();
    }

    public static PercentageRealizedPlanningLocalDataSource providePercentageRealizedPlanningLocalDataSource() {
        // Realized-percentage figures for planning; no dependencies.
        return PercentageRealizedPlanningLocalDataSourceImpl.getInstance();
    }

    public static PersonLocalDataSource providePersonLocalDataSource() {
        // People take no dependencies.
        return PersonLocalDataSourceImpl.getInstance();
    }

    public static PlaceLocalDataSource providePlaceLocalDataSource() {
        // Two inputs, and the inspection-data one brings its own dynamic-value chain, so one call
        // makes four provider lookups before the place lookup.
        return PlaceLocalDataSourceImpl.getInstance(provideVerifiedMethodLocalDataSource(), provideInspectionDataLocalDataSource());
    }

    public static PlanningLocalDataSource providePlanningLocalDataSource() {
        // Has no dependencies itself, but three other providers feed its result onward.
        return PlanningLocalDataSourceImpl.getInstance();
    }

    public static PlanningPersonLocalDataSource providePlanningPersonLocalDataSource() {
        // Planning-person source; no dependencies.
        return PlanningPersonLocalDataSourceImpl.getInstance();
    }

    public static ProblemsIdentifiedLocalDataSource provideProblemsIdentifiedLocalDataSource() {
        // Problems-identified source; no dependencies.
        return ProblemsIdentifiedLocalDataSourceImpl.getInstance();
    }

    public static RoleLocalDataSource provideRoleLocalDataSource() {
        // Roles take no dependencies.
        return RoleLocalDataSourceImpl.getInstance();
    }

    public static SelectConstructionSiteIndicatorLocalDataSource provideSelectConstructionSiteIndicatorLocalDataSource() {
        // provideServiceInspectionFormFilledLocalDataSource also calls
        // providePlanningLocalDataSource, so the planning provider runs twice during one call
        // here.
        return SelectConstructionSiteIndicatorLocalDataSourceImpl.getInstance(provideConstructionSiteLocalDataSource(),
                provideServiceInspectionFormFilledLocalDataSource(), providePlanningLocalDataSource());
    }

    public static ServiceInspectionFormFilledFinishedImageLocalDataSource provideServiceInspectionFormFilledFinishedImageLocalDataSource() {
        // Finished images of filled forms need no other source.
        return ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl.getInstance();
    }

    public static ServiceInspectionFormFilledLocalDataSource provideServiceInspectionFormFilledLocalDataSource() {
        // Filled forms depend only on planning.
        return ServiceInspectionFormFilledLocalDataSourceImpl.getInstance(providePlanningLocalDataSource());
    }

    public static ServiceInspectionFormFilledPersonLocalDataSource provideServiceInspectionFormFilledPersonLocalDataSource() {
        // Person source for filled forms; no dependencies.
        return ServiceInspectionFormFilledPersonLocalDataSourceImpl.getInstance();
    }

    public static ServiceInspectionFormFilledStatusLocalDataSource provideServiceInspectionFormFilledStatusLocalDataSource() {
        // Status source for filled forms; no dependencies.
        return ServiceInspectionFormFilledStatusLocalDataSourceImpl.getInstance();
    }

    public static ServiceInspectionFormLocalDataSource provideServiceInspectionFormLocalDataSource() {
        // Inspection-form templates take no dependencies; their items and method items have their
        // own providers above.
        return ServiceInspectionFormLocalDataSourceImpl.getInstance();
    }

    public static ServiceLocalDataSource provideServiceLocalDataSource() {
        // Planning services take no dependencies.
        return ServiceLocalDataSourceImpl.getInstance();
    }

    public static StepGroupLocalDataSource provideStepGroupLocalDataSource() {
        // Step groups take no dependencies.
        return StepGroupLocalDataSourceImpl.getInstance();
    }

    public static StepLocalDataSource provideStepLocalDataSource() {
        // Steps take no dependencies.
        return StepLocalDataSourceImpl.getInstance();
    }

    public static StepsStepGroupLocalDataSource provideStepsStepGroupLocalDataSource() {
        // Links between steps and step groups; no dependencies.
        return StepsStepGroupLocalDataSourceImpl.getInstance();
    }

    public static UnitMeasurementLocalDataSource provideUnitMeasurementLocalDataSource() {
        // Units of measurement take no dependencies.
        return UnitMeasurementLocalDataSourceImpl.getInstance();
    }

    public static VerifiedMethodLocalDataSource provideVerifiedMethodLocalDataSource() {
        // No dependencies, but provideVerifiedMethodLocalDataSource is also the first input to the
        // place source.
        return VerifiedMethodLocalDataSourceImpl.getInstance();
    }
}
