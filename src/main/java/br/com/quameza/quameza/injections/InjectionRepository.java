/*
 * Builds each domain repository by getting its data-source policies from InjectionPolicy and
 * passing them to that repository implementation's getInstance factory. Most providers pair a
 * local-only policy with a remote-first one. The Context the caller passes goes only into the
 * remote-first policy, except in the session provider. Providers that take no Context pass a
 * single policy built without one. The synchronization, occurrences, notification and device
 * providers pass a single remote policy built from the Context. Every method is static and no
 * provider calls another, so callers may use them in any order.
 */
package br.com.quameza.quameza.injections;

import android.content.Context;

import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.agreement.AgreementRepositoryImpl;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepositoryImpl;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepositoryImpl;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepository;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepositoryImpl;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepository;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepositoryImpl;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepository;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepositoryImpl;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepositoryImpl;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepositoryImpl;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepositoryImpl;
import br.com.quameza.domain.repository.notification.NotificationRepository;
import br.com.quameza.domain.repository.notification.NotificationRepositoryImpl;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepositoryImpl;
import br.com.quameza.domain.repository.occurrence.OccurrencesRepository;
import br.com.quameza.domain.repository.occurrence.OccurrencesRepositoryImpl;
import br.com.quameza.domain.repository.offlinestructure.DeviceRepository;
import br.com.quameza.domain.repository.offlinestructure.DeviceRepositoryImpl;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.domain.repository.person.PersonRepositoryImpl;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.domain.repository.planning.PlanningRepositoryImpl;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningRepository;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningRepositoryImpl;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.domain.repository.planning.place.PlaceRepositoryImpl;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepositoryImpl;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.domain.repository.planning.service.ServiceRepositoryImpl;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.domain.repository.planning.step.StepRepositoryImpl;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepositoryImpl;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepositoryImpl;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepositoryImpl;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.domain.repository.role.RoleRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepositoryImpl;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepositoryImpl;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.session.SessionRepositoryImpl;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepositoryImpl;

/**
 * Holds no fields and only static factory methods. Each call goes back to InjectionPolicy for its
 * policies, so whether repeated calls share a repository object is decided by each getInstance,
 * not by this class.
 */
public class InjectionRepository {



    /**
     * Takes no Context because its only policy is the local-only one, so this repository has no
     * remote source wired to it.
     */
    public static ConstructionSiteFirstSyncRepository provideConstructionSiteFirstSyncRepository() {
        return ConstructionSiteFirstSyncRepositoryImpl.getInstance(InjectionPolicy.provideConstructionSiteFirstSyncLocalOnlyPolicy());
    }

    /**
     * Passes local-only first and remote-first second. The Context is handed only to the
     * remote-first policy and is not kept anywhere in this class. Every two-policy provider below
     * uses this order except the session provider.
     */
    public static ConstructionSiteRepository provideConstructionSiteRepository(final Context context) {
        return  ConstructionSiteRepositoryImpl.getInstance(InjectionPolicy.provideConstructionSiteLocalOnlyPolicy(),
                InjectionPolicy.provideConstructionSiteRemoteFirstPolicy(context));
    }


    /**
     * Same pairing as the construction-site provider: the local-only policy is built with no
     * arguments and the remote-first one from the Context.
     */
    public static RoleRepository provideRoleRepository(final Context context){
        return RoleRepositoryImpl.getInstance(InjectionPolicy.provideRoleLocalOnlyPolicy(),
                InjectionPolicy.provideRoleRemoteFirstPolicy(context));
    }

    public static ConstructionSitePersonRepository provideConstructionSitePersonRepository(Context context){
        return ConstructionSitePersonRepositoryImpl.getInstance(InjectionPolicy.provideConstructionSitePersonLocalOnlyPolicy(),
                InjectionPolicy.provideConstructionSitePersonRemoteFirstPolicy(context));
    }

    /**
     * The unit-of-measurement repository gets its own pair of policies, requested from
     * InjectionPolicy on every call like the others.
     */
    public static UnitMeasurementRepository provideUnitMeasurementRepository(final Context context){
        return UnitMeasurementRepositoryImpl.getInstance(InjectionPolicy.provideUnitMeasurementLocalOnlyPolicy(),
                InjectionPolicy.provideUnitMeasurementRemoteFirstPolicy(context));
    }



    public static ServiceRepository provideServiceRepository(final Context context){
        return ServiceRepositoryImpl.getInstance(InjectionPolicy.provideServiceLocalOnlyPolicy(),
                InjectionPolicy.provideServiceRemoteFirstPolicy(context));
    }

    public static PersonRepository providePersonRepository(final Context context){
        return PersonRepositoryImpl.getInstance(InjectionPolicy.providePersonLocalOnlyPolicy(),
                InjectionPolicy.providePersonRemoteFirstPolicy(context));
    }


    public static StepRepository provideStepRepository(final Context context){
        return StepRepositoryImpl.getInstance(InjectionPolicy.provideStepLocalOnlyPolicy(),
                InjectionPolicy.provideStepRemoteFirstPolicy(context));
    }

    public static PlanningRepository providePlanningRepository(final Context context){
        return PlanningRepositoryImpl.getInstance(InjectionPolicy.providePlanningLocalOnlyPolicy(),
                InjectionPolicy.providePlanningRemoteFirstPolicy(context));
    }

    public static PlanningPersonRepository providePlanningPersonRepository(final Context context){
        return PlanningPersonRepositoryImpl.getInstance(InjectionPolicy.providePlanningPersonLocalOnlyPolicy(),
                InjectionPolicy.providePlanningPersonRemoteFirstPolicy(context));
    }

    public static ItemRepository provideItemRepository(final Context context){
        return ItemRepositoryImpl.getInstance(InjectionPolicy.provideItemLocalOnlyPolicy(),
                InjectionPolicy.provideItemRemoteFirstPolicy(context));
    }

    /**
     * Each repository tied to filled inspection forms gets its own pair. Person, status, the
     * filled form itself, finished images, verified methods, inspection data and its images are
     * each obtained from a separate provider.
     */
    public static ServiceInspectionFormFilledPersonRepository provideServiceInspectionFormFilledPersonRepository(final Context context){
        return ServiceInspectionFormFilledPersonRepositoryImpl.getInstance(InjectionPolicy.provideServiceInspectionFormFilledPersonLocalOnlyPolicy(),
                InjectionPolicy.provideServiceInspectionFormFilledPersonRemoteFirstPolicy(context));
    }

    public static ServiceInspectionFormFilledStatusRepository provideServiceInspectionFormFilledStatusRepository(final Context context){
        return ServiceInspectionFormFilledStatusRepositoryImpl.getInstance(InjectionPolicy.provideServiceInspectionFormFilledStatusLocalOnlyPolicy(),
                InjectionPolicy.provideServiceInspectionFormFilledStatusRemoteFirstPolicy(context));
    }


    public static ServiceInspectionFormFilledRepository provideServiceInspectionFormFilledRepository(final Context context){
        return ServiceInspectionFormFilledRepositoryImpl.getInstance(InjectionPolicy.provideServiceInspectionFormFilledLocalOnlyPolicy(),
                InjectionPolicy.provideServiceInspectionFormFilledRemoteFirstPolicy(context));
    }

    public static ServiceInspectionFormRepository provideServiceInspectionFormRepository(final Context context){
        return ServiceInspectionFormRepositoryImpl.getInstance(InjectionPolicy.provideServiceInspectionFormLocalOnlyPolicy(),
                InjectionPolicy.provideServiceInspectionFormRemoteFirstPolicy(context));
    }

    /**
     * Builds the same repository type from the same local-only policy call as
     * provideSelectConstructionSiteIndicatorRepository below. Callers of either name get whatever
     * that getInstance call returns.
     */
    public static SelectConstructionSiteIndicatorRepository provideIndicatorRepository(){
        return SelectConstructionSiteIndicatorRepositoryImpl.getInstance(InjectionPolicy.provideSelectConstructionSiteIndicatorLocalOnlyPolicy());
    }

    /**
     * Dashboard indicators are wired to one local-only policy, so no Context is needed and no
     * remote source is attached.
     */
    public static DashboardIndicatorRepository provideDashboardIndicatorRepository(){
        return DashboardIndicatorRepositoryImpl.getInstance(InjectionPolicy.provideDashboardIndicatorLocalOnlyPolicy());
    }


    public static SelectConstructionSiteIndicatorRepository provideSelectConstructionSiteIndicatorRepository(){
        return SelectConstructionSiteIndicatorRepositoryImpl.getInstance(InjectionPolicy.provideSelectConstructionSiteIndicatorLocalOnlyPolicy());
    }


    public static PlaceRepository providePlaceRepository(final Context context){
        return PlaceRepositoryImpl.getInstance(InjectionPolicy.providePlaceLocalOnlyPolicy(),
                InjectionPolicy.providePlaceRemoteFirstPolicy(context));
    }


    /**
     * Only a local-only policy is passed, so identified problems are reached solely through it.
     */
    public static ProblemsIdentifiedRepository provideProblemsIdentifiedRepository(){
        return ProblemsIdentifiedRepositoryImpl.getInstance(InjectionPolicy.provideProblemsIdentifiedLocalOnlyPolicy());
    }

    /**
     * Like the construction-site first-sync provider, company first-sync data gets a single
     * local-only policy and no Context.
     */
    public static CompanyFirstSyncRepository provideCompanyFirstSyncRepository(){
        return CompanyFirstSyncRepositoryImpl.getInstance(InjectionPolicy.provideCompanyFirstSyncLocalOnlyPolicy());
    }

    public static MethodItemRepository provideMethodItemRepository(final Context context){
        return MethodItemRepositoryImpl.getInstance(InjectionPolicy.provideMethodItemLocalOnlyPolicy(),
                InjectionPolicy.provideMethodItemRemoteFirstPolicy(context));
    }

    public static MethodItemImageRepository provideMethodItemImageRepository(final Context context){
        return MethodItemImageRepositoryImpl.getInstance(InjectionPolicy.provideMethodItemImageLocalOnlyPolicy(),
                InjectionPolicy.provideMethodItemImageRemoteFirstPolicy(context));
    }

    public static VerifiedMethodRepository provideVerifiedMethodRepository(final Context context){
        return VerifiedMethodRepositoryImpl.getInstance(InjectionPolicy.provideVerifiedMethodLocalOnlyPolicy(),
                InjectionPolicy.provideVerifiedMethodRemoteFirstPolicy(context));
    }

    /**
     * Keeps the usual local-only then remote-first order. The remote policy comes from
     * provideInspectionDataRemoteFirst, which has no Policy suffix, so search for that exact name
     * when tracing it.
     */
    public static InspectionDataRepository provideInspectionDataRepository(final Context context){
        return InspectionDataRepositoryImpl.getInstance(InjectionPolicy.provideInspectionDataLocalOnlyPolicy(),
                InjectionPolicy.provideInspectionDataRemoteFirst(context));
    }

    /**
     * Takes no Context. InjectionService gets this same local-only policy straight from
     * InjectionPolicy for its destroyers, without going through this repository.
     */
    public static ObjectToSyncRepository provideObjectToSyncRepository(){
        return ObjectToSyncRepositoryImpl.getInstance(InjectionPolicy.provideObjectToSyncLocalOnlyPolicy());
    }

    /**
     * Unlike the other two-policy providers, the remote-first policy is passed first and the
     * local-only one second. The local-only policy here is also built from the Context. Keep this
     * order in step with SessionRepositoryImpl.getInstance when editing.
     */
    public static SessionRepository provideSessionRepository(final Context context){
        return SessionRepositoryImpl.getInstance(InjectionPolicy.provideSessionRemoteFirstpolicy(context),
                InjectionPolicy.provideSessionLocalOnlyPolicy(context));
    }

    public static ServiceInspectionFormFilledFinishedImageRepository provideServiceInspectionFormFilledFinishedImages(final Context context){
        return ServiceInspectionFormFilledFinishedImageRepositoryImpl.getInstance(InjectionPolicy.provideServiceInspectionFormFilledFinishedImageLocalOnlyPolicy(),
                InjectionPolicy.provideServiceInspectionFormFilledFinishedImageRemoteFirstPolicy(context));
    }

    /**
     * Both policies are held in locals typed as AgreementRepository, so the implementation is
     * built from two other implementations of its own interface. Because both arguments have the
     * same type, swapping them would still compile; the order is local-only first, remote-first
     * second.
     */
    public static AgreementRepository provideAgreementRepository(final Context context){
        AgreementRepository localOnlyPolicy = InjectionPolicy.provideAgreementLocalOnlyPolicy();
        AgreementRepository remoteFirstPolicy = InjectionPolicy.provideAgreementRemoteFirstPolicy(context);
        // getInstance is reached through Companion, the way Java calls a member of a Kotlin
        // companion object that is not exposed as a static.
        return AgreementRepositoryImpl.Companion.getInstance(localOnlyPolicy,remoteFirstPolicy);
    }

    /**
     * Same shape as the agreement provider: both policies are DynamicValueImageRepository
     * instances, passed local-only first to the Kotlin Companion factory.
     */
    public static DynamicValueImageRepository provideDynamicValueImageRepository(final Context context){
        DynamicValueImageRepository localOnlyPolicy = InjectionPolicy.provideDynamicValueImageLocalOnlyPolicy();
        DynamicValueImageRepository remoteFirstPolicy = InjectionPolicy.provideDynamicValueImageRemoteFirstPolicy(context);
        return DynamicValueImageRepositoryImpl.Companion.getInstance(localOnlyPolicy,remoteFirstPolicy);
    }

    /**
     * Passes a single policy built without a Context, so no remote source is wired here.
     */
    public static PercentageRealizedPlanningRepository providePercentageRealizedPlanningRepository(){
        return PercentageRealizedPlanningRepositoryImpl.getInstance(InjectionPolicy.providePercentageRealizedPlanning());
    }

    /**
     * Only a remote-first policy built from the Context is passed; there is no local-only
     * counterpart.
     */
    public static SynchronizationRepository provideSynchronizationRepository(final Context context) {
        return SynchronizationRepositoryImpl.getInstance(InjectionPolicy.provideSynchronizationRemoteFirstPolicy(context));
    }


    public static InspectionDataImageRepository provideInspectionDataImageRepository(final Context context){
        return InspectionDataImageRepositoryImpl.getInstance(InjectionPolicy.provideInspectionDataImageLocalOnlyPolicy(),
                InjectionPolicy.provideInspectionDataImageRemoteFirstPolicy(context));
    }

    /**
     * The single policy is remote-only, so no local policy is wired to occurrences.
     */
    public static OccurrencesRepository provideOccurrencesRepository(final Context context){
        return OccurrencesRepositoryImpl.getInstance(InjectionPolicy.provideOccurrencesRemoteOnlyPolicy(context));
    }
    /**
     * Same single remote-only wiring as occurrences, built from the Context.
     */
    public static NotificationRepository provideNotificationRepository(final Context context){
        return NotificationRepositoryImpl.getInstance(InjectionPolicy.provideNotificationRemoteOnly(context));
    }

    /**
     * Step groups and the step-to-step-group link each get their own local-only and remote-first
     * pair, in the usual order.
     */
    public static StepGroupRepository provideStepGroupRepository(final Context context){
        return StepGroupRepositoryImpl.getInstance(InjectionPolicy.provideStepGroupLocalOnlyPolicy(),
                InjectionPolicy.provideStepGroupRemoteFirstPolicy(context));
    }

    public static StepsStepGroupRepository provideStepsStepGroupRepository(final Context context){
        return StepsStepGroupRepositoryImpl.getInstance(InjectionPolicy.provideStepsStepGroupLocalOnlyPolicy(),
                InjectionPolicy.provideStepsStepGroupRemoteFirstPolicy(context));
    }

    /**
     * Device data likewise gets one remote-only policy built from the Context.
     */
    public static DeviceRepository provideDeviceRepository(final Context context) {
        return DeviceRepositoryImpl.getInstance(InjectionPolicy.provideDeviceRemoteOnlyPolicy(context));
    }
}
