/*
 * Builds the repositories used by the domain layer. Each method pairs data sources from the
 * InjectionLocalDataSource and InjectionRemoteDataSource factories with the policy class the
 * caller picked by calling that method. Most entities have two builders: a LocalOnly one that
 * wraps just the local source, and a RemoteFirst one that also fetches a remote source, usually
 * with the Android Context the remote factory needs. Some remote-first builders also pull in an
 * ObjectToSyncLocalDataSource, a SynchronizationRemoteDataSource, an error solver from
 * InjectionSolver, or another repository built by this same class. The class keeps no state, so
 * each call constructs a new policy object from whatever the factories return at that moment.
 */
package br.com.quameza.quameza.injections;

import android.content.Context;

import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource;
import br.com.quameza.domain.repository.agreement.AgreementRemoteDataSource;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.agreement.policies.AgreementLocalOnlyPolicy;
import br.com.quameza.domain.repository.agreement.policies.AgreementRemoteFirstPolicy;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRemoteDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRemoteDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.policies.ConstructionSitePersonLocalOnlyPolicy;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.policies.ConstructionSitePersonRemoteFirstPolicy;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepository;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.policies.DashboardIndicatorLocalOnlyPolicy;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepository;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.policies.SelectConstructionSiteIndicatorLocalOnlyPolicy;
import br.com.quameza.domain.repository.constructionsite.policies.ConstructionSiteLocalOnlyPolicy;
import br.com.quameza.domain.repository.constructionsite.policies.ConstructionSiteRemoteFirstPolicy;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepository;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.policies.ProblemsIdentifiedLocalOnlyPolicy;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRemoteDataSource;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.policies.DynamicValueImageLocalOnlyPolicy;
import br.com.quameza.domain.repository.dynamicvalueimage.policies.DynamicValueImageRemoteFirstPolicy;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncLocalDataSource;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.policies.CompanyFirstSyncLocalOnlyPolicy;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncLocalDataSource;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.policies.ConstructionSiteFirstSyncLocalOnlyPolicy;
import br.com.quameza.domain.repository.notification.NotificationRepository;
import br.com.quameza.domain.repository.notification.policies.NotificationRemoteOnlyPolicy;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.objecttosync.policies.ObjectToSyncLocalOnlyPolicy;
import br.com.quameza.domain.repository.occurrence.OccurrenceRemoteDataSource;
import br.com.quameza.domain.repository.occurrence.OccurrencesRepository;
import br.com.quameza.domain.repository.occurrence.policies.OccurrenceRemoteOnlyPolicy;
import br.com.quameza.domain.repository.offlinestructure.DeviceRemoteDataSource;
import br.com.quameza.domain.repository.offlinestructure.DeviceRepository;
import br.com.quameza.domain.repository.offlinestructure.policies.DeviceRemoteOnlyPolicy;
import br.com.quameza.domain.repository.person.PersonLocalDataSource;
import br.com.quameza.domain.repository.person.PersonRemoteDataSource;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.domain.repository.person.policies.PersonLocalOnlyPolicy;
import br.com.quameza.domain.repository.person.policies.PersonRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningRemoteDataSource;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningRepository;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.policies.PercentageRealizedPlanningLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.place.PlaceLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRemoteDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.domain.repository.planning.place.policies.PlaceLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.place.policies.PlaceRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRemoteDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.domain.repository.planning.planingperson.policies.PlanningPersonLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.planingperson.policies.PlanningPersonRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.policies.PlanningLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.policies.PlanningRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.service.ServiceLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRemoteDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.domain.repository.planning.service.policies.ServiceLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.service.policies.ServiceRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.step.StepLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepRemoteDataSource;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.domain.repository.planning.step.policies.StepLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.step.policies.StepRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRemoteDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;
import br.com.quameza.domain.repository.planning.stepgroup.policies.StepGroupLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.stepgroup.policies.StepGroupRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRemoteDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;
import br.com.quameza.domain.repository.planning.stepsstepgroup.policies.StepsStepGroupLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.stepsstepgroup.policies.StepsStepGroupRemoteFirstPolicy;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRemoteDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;
import br.com.quameza.domain.repository.planning.unitmeasurement.policies.UnitMeasurementLocalOnlyPolicy;
import br.com.quameza.domain.repository.planning.unitmeasurement.policies.UnitMeasurementRemoteFirstPolicy;
import br.com.quameza.domain.repository.role.RoleLocalDataSource;
import br.com.quameza.domain.repository.role.RoleRemoteDataSource;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.domain.repository.role.policies.RoleLocalOnlyPolicy;
import br.com.quameza.domain.repository.role.policies.RoleRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.SolveServiceInspectionFormFilledErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.SolverInspectionDataErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.policies.InspectionDataLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.policies.InspectionDataRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.policies.InspectionDataImageLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.policies.InspectionDataImageRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.policies.ServiceInspectionFormFilledLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.policies.ServiceInspectionFormFilledRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.policies.ServiceInspectionFormFilledFinishedImageLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.policies.ServiceInspectionFormFilledFinishedImageRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.policies.ServiceInspectionFormFilledPersonLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.policies.ServiceInspectionFormFilledPersonRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.policies.ServiceInspectionFormFilledStatusLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.policies.ServiceInspectionFormFilledStatusRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.errors.SolveVerifiedMethodErrors;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.policies.VerifiedMethodLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.policies.VerifiedMethodRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.item.policies.ItemLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.item.policies.ItemRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.policies.MethodItemLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.policies.MethodItemRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.policies.MethodItemImageLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.policies.MethodItemImageRemoteFirstPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.policies.ServiceInspectionFormLocalOnlyPolicy;
import br.com.quameza.domain.repository.serviceinspectionforms.policies.ServiceInspectionFormRemoteFirstPolicy;
import br.com.quameza.domain.repository.session.SessionLocalDataSource;
import br.com.quameza.domain.repository.session.SessionRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.session.policies.SessionLocalOnlyPolicy;
import br.com.quameza.domain.repository.session.policies.SessionRemoteFirstPolicy;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.domain.repository.synchronization.policies.SynchronizationRemoteOnlyPolicy;
import br.com.quameza.infrastructure.remote.notification.NotificationRemoteDataSourceImpl;

/**
 * Used through its static methods and has no fields. Every public method is declared to return a
 * domain repository interface while it constructs a concrete policy class. A caller can therefore
 * switch between local-only and remote-first wiring by calling a different method, without
 * changing the type of the variable it stores the result in. Arguments reach the policy
 * constructors by position, so the order in each constructor call must follow that policy's
 * constructor.
 */
public class InjectionPolicy {

    /**
     * Remote-first construction-site repository. The Context is passed only to the remote factory,
     * because the construction-site local factory takes no arguments. The remote source is fetched
     * before the local one, but the constructor still receives the local source first, as every
     * two-source constructor call in this class does.
     */
    public static ConstructionSiteRepository provideConstructionSiteRemoteFirstPolicy(Context context) {
        ConstructionSiteRemoteDataSource constructionSiteRemoteDataSource = InjectionRemoteDataSource
                .provideConstructionSiteRemoteDataSource(context);

        ConstructionSiteLocalDataSource constructionSiteLocalDataSource = InjectionLocalDataSource.
                provideConstructionSiteLocalDataSource();

        return new ConstructionSiteRemoteFirstPolicy(constructionSiteLocalDataSource, constructionSiteRemoteDataSource);
    }

    /**
     * Local-only counterpart of the builder above. It fetches nothing remote, so it takes no
     * Context and can be called from code that holds no Android Context. The resulting policy
     * receives the construction-site local data source and nothing else.
     */
    public static ConstructionSiteRepository provideConstructionSiteLocalOnlyPolicy() {

        ConstructionSiteLocalDataSource
                constructionSiteLocalDataSource = InjectionLocalDataSource
                .provideConstructionSiteLocalDataSource();

        return new ConstructionSiteLocalOnlyPolicy(constructionSiteLocalDataSource);
    }

    /**
     * Construction-site first-sync data is wired here only as a local-only repository; this class
     * has no remote-first builder for it. The policy's single constructor argument is the
     * first-sync local data source from the parameterless local factory.
     */
    public static ConstructionSiteFirstSyncRepository provideConstructionSiteFirstSyncLocalOnlyPolicy(){

        ConstructionSiteFirstSyncLocalDataSource
                constructionSiteFirstSyncLocalDataSource = InjectionLocalDataSource
                .provideConstructionSiteFirstSyncLocalDataSource();

        return new ConstructionSiteFirstSyncLocalOnlyPolicy(constructionSiteFirstSyncLocalDataSource);

    }

    /**
     * Remote-first role repository. The role remote source is built with the Context and the role
     * local source without it. The two are passed to RoleRemoteFirstPolicy in local-then-remote
     * order.
     */
    public static RoleRepository provideRoleRemoteFirstPolicy(Context context) {

        RoleRemoteDataSource roleRemoteDataSource = InjectionRemoteDataSource
                .provideRoleRemoteDataSource(context);

        RoleLocalDataSource roleLocalDataSource = InjectionLocalDataSource.
                provideRoleLocalDataSource();

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource.
                provideObjectToSyncLocalDataSource();

        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource.
                provideSynchronizationRemoteDataSource(context);

        return new RoleRemoteFirstPolicy(
                roleLocalDataSource,
                roleRemoteDataSource);
    }

    /**
     * Local-only service repository. It needs no Context because the service local factory is
     * parameterless, and the policy wraps that single source.
     */
    public static ServiceRepository provideServiceLocalOnlyPolicy() {
        ServiceLocalDataSource
                serviceLocalDataSource = InjectionLocalDataSource
                .provideServiceLocalDataSource();

        return new ServiceLocalOnlyPolicy(serviceLocalDataSource);
    }

    /**
     * Remote-first unit-of-measurement repository. The remote source is fetched first and the
     * local source second, but the constructor takes them in the opposite order, local then
     * remote. The order of the factory calls and the order of the constructor arguments are
     * separate concerns here.
     */
    public static UnitMeasurementRepository provideUnitMeasurementRemoteFirstPolicy(Context context) {

        UnitMeasurementRemoteDataSource unitMeasurementRemoteDataSource = InjectionRemoteDataSource
                .provideUnitMeasurementRemoteDataSource(context);

        UnitMeasurementLocalDataSource unitMeasurementLocalDataSource= InjectionLocalDataSource.
                provideUnitMeasurementLocalDataSource();

        return new UnitMeasurementRemoteFirstPolicy(unitMeasurementLocalDataSource, unitMeasurementRemoteDataSource);
    }

    /**
     * Local-only unit-of-measurement repository. It builds the same local source as the
     * remote-first variant above, with no Context.
     */
    public static UnitMeasurementRepository provideUnitMeasurementLocalOnlyPolicy() {

        UnitMeasurementLocalDataSource unitMeasurementLocalDataSource= InjectionLocalDataSource.
                provideUnitMeasurementLocalDataSource();

        return new UnitMeasurementLocalOnlyPolicy(unitMeasurementLocalDataSource);
    }

    /**
     * Remote-first service repository. The Context is used only for the remote source. The
     * constructor receives the local source first, mirroring the local-only service builder, which
     * wraps the same kind of local source alone.
     */
    public static ServiceRepository provideServiceRemoteFirstPolicy(Context context) {

        ServiceRemoteDataSource serviceRemoteDataSource = InjectionRemoteDataSource
                .provideServiceRemoteDataSource(context);

        ServiceLocalDataSource serviceLocalDataSource = InjectionLocalDataSource.
                provideServiceLocalDataSource();

        return new ServiceRemoteFirstPolicy(serviceLocalDataSource, serviceRemoteDataSource);
    }

    /**
     * Local-only role repository. It is parameterless and pairs with provideRoleRemoteFirstPolicy,
     * which takes the Context for its remote half.
     */
    public static RoleRepository provideRoleLocalOnlyPolicy() {
        RoleLocalDataSource
                roleLocalDataSource = InjectionLocalDataSource
                .provideRoleLocalDataSource();

        return new RoleLocalOnlyPolicy(roleLocalDataSource);
    }

    /**
     * Session is the exception among local sources: its local factory takes the Context. This
     * makes the local-only session builder the only local-only builder in this class that requires
     * a Context parameter.
     */
    public static SessionRepository provideSessionLocalOnlyPolicy(Context context) {
        SessionLocalDataSource
                sessionLocalDataSource = InjectionLocalDataSource
                .provideSessionLocalDataSource(context);

        return new SessionLocalOnlyPolicy(sessionLocalDataSource);
    }

    /**
     * The session pair reverses the usual Context split. The local source is built with the
     * Context, and the remote source comes from a parameterless remote factory. The policy still
     * receives local first, then remote.
     */
    public static SessionRepository provideSessionRemoteFirstpolicy(Context context) {

        SessionLocalDataSource sessionLocalDataSource = InjectionLocalDataSource.
                provideSessionLocalDataSource(context);

        SessionRemoteDataSource sessionRemoteDataSource = InjectionRemoteDataSource.
                provideSessionRemoteDataSource();

        return new SessionRemoteFirstPolicy(
                sessionLocalDataSource,
                sessionRemoteDataSource
        );
    }

    /**
     * Local-only construction-site person repository, wrapping the parameterless construction-site
     * person local source.
     */
    public static ConstructionSitePersonRepository provideConstructionSitePersonLocalOnlyPolicy() {
        ConstructionSitePersonLocalDataSource constructionSitePersonLocalDataSource = InjectionLocalDataSource.provideConstructionSitePersonLocalDataSource();
        return new ConstructionSitePersonLocalOnlyPolicy(constructionSitePersonLocalDataSource);
    }

    /**
     * Remote-first construction-site person repository. The Context goes to the remote factory
     * only, and the constructor takes local, then remote.
     */
    public static ConstructionSitePersonRepository provideConstructionSitePersonRemoteFirstPolicy(Context context) {
        ConstructionSitePersonLocalDataSource constructionSitePersonLocalDataSource = InjectionLocalDataSource.provideConstructionSitePersonLocalDataSource();

        ConstructionSitePersonRemoteDataSource constructionSitePersonRemoteDataSource = InjectionRemoteDataSource.provideConstructionSitePersonRemoteDataSource(context);

        return new ConstructionSitePersonRemoteFirstPolicy(
                constructionSitePersonLocalDataSource,
                constructionSitePersonRemoteDataSource
        );
    }

    /**
     * Local-only person repository. No Context is needed because only the parameterless person
     * local factory is called.
     */
    public static PersonRepository providePersonLocalOnlyPolicy() {
        PersonLocalDataSource personLocalDataSource = InjectionLocalDataSource.providePersonLocalDataSource();
        return new PersonLocalOnlyPolicy(personLocalDataSource);
    }

    /**
     * Remote-first person repository built from the person local and remote sources, in
     * local-then-remote order.
     */
    public static PersonRepository providePersonRemoteFirstPolicy(Context context) {
        PersonLocalDataSource personLocalDataSource = InjectionLocalDataSource.providePersonLocalDataSource();
        PersonRemoteDataSource personRemoteDataSource = InjectionRemoteDataSource.providePersonRemoteDataSource(context);
        return new PersonRemoteFirstPolicy(personLocalDataSource, personRemoteDataSource);
    }

    /**
     * Local-only step repository wrapping the step local source.
     */
    public static StepRepository provideStepLocalOnlyPolicy() {
        StepLocalDataSource stepLocalDataSource = InjectionLocalDataSource.provideStepLocalDataSource();
        return new StepLocalOnlyPolicy(stepLocalDataSource);
    }

    /**
     * Remote-first step repository, one of the four-dependency builds. Besides the step sources,
     * it fetches the object-to-sync local source and the synchronization remote source, then hands
     * all four to the policy.
     */
    public static StepRepository provideStepRemoteFirstPolicy(Context context) {
        StepRemoteDataSource stepRemoteDataSource = InjectionRemoteDataSource.provideStepRemoteDataSource(context);

        StepLocalDataSource stepLocalDataSource = InjectionLocalDataSource.provideStepLocalDataSource();

        // The object-to-sync local source comes from the same parameterless factory that many
        // other remote-first builders here call. This class keeps no reference to it, so whether
        // repositories share one instance is decided by what that factory returns.
        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        // The synchronization remote source needs the Context, like the other remote sources apart
        // from the session one.
        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource
                .provideSynchronizationRemoteDataSource(context);

        // Argument order is local step source, remote step source, object-to-sync local source,
        // synchronization remote source. A new dependency has to be added both here and to the
        // constructor's parameter list, at the matching position.
        return new StepRemoteFirstPolicy(stepLocalDataSource, stepRemoteDataSource,objectToSyncLocalDataSource, synchronizationRemoteDataSource);
    }

    /**
     * Local-only planning repository wrapping the planning local source.
     */
    public static PlanningRepository providePlanningLocalOnlyPolicy() {
        PlanningLocalDataSource planningLocalDataSource = InjectionLocalDataSource.providePlanningLocalDataSource();
        return new PlanningLocalOnlyPolicy(planningLocalDataSource);
    }

    /**
     * Remote-first planning repository. Local source first and remote source second, with the
     * Context used only for the remote one.
     */
    public static PlanningRepository providePlanningRemoteFirstPolicy(Context context) {
        PlanningLocalDataSource planningLocalDataSource = InjectionLocalDataSource.providePlanningLocalDataSource();
        PlanningRemoteDataSource planningRemoteDataSource = InjectionRemoteDataSource.providePlanningRemoteDataSource(context);
        return new PlanningRemoteFirstPolicy(planningLocalDataSource, planningRemoteDataSource);
    }

    /**
     * Local-only planning-person repository, built without a Context.
     */
    public static PlanningPersonRepository providePlanningPersonLocalOnlyPolicy() {
        PlanningPersonLocalDataSource planningPersonLocalDataSource = InjectionLocalDataSource.providePlanningPersonLocalDataSource();
        return new PlanningPersonLocalOnlyPolicy(planningPersonLocalDataSource);
    }

    /**
     * Remote-first planning-person repository, from the planning-person local and remote sources
     * in local-then-remote order.
     */
    public static PlanningPersonRepository providePlanningPersonRemoteFirstPolicy(Context context) {
        PlanningPersonLocalDataSource planningPersonLocalDataSource = InjectionLocalDataSource.providePlanningPersonLocalDataSource();
        PlanningPersonRemoteDataSource planningPersonRemoteDataSource = InjectionRemoteDataSource.providePlanningPersonRemoteDataSource(context);
        return new PlanningPersonRemoteFirstPolicy(planningPersonLocalDataSource, planningPersonRemoteDataSource);
    }

    /**
     * Local-only item repository wrapping the item local source.
     */
    public static ItemRepository provideItemLocalOnlyPolicy() {
        ItemLocalDataSource itemLocalDataSource = InjectionLocalDataSource.provideItemLocalDataSource();
        return new ItemLocalOnlyPolicy(itemLocalDataSource);
    }

    /**
     * Remote-first item repository. The Context feeds the remote factory, and the constructor
     * receives local, then remote.
     */
    public static ItemRepository provideItemRemoteFirstPolicy(Context context) {
        ItemLocalDataSource itemLocalDataSource = InjectionLocalDataSource.provideItemLocalDataSource();
        ItemRemoteDataSource itemRemoteDataSource = InjectionRemoteDataSource.provideItemRemoteDataSource(context);
        return new ItemRemoteFirstPolicy(itemLocalDataSource, itemRemoteDataSource);
    }

    /**
     * Local-only repository for the people attached to a filled service inspection form. It is
     * parameterless and wraps a single local source.
     */
    public static ServiceInspectionFormFilledPersonRepository provideServiceInspectionFormFilledPersonLocalOnlyPolicy() {
        ServiceInspectionFormFilledPersonLocalDataSource
                serviceInspectionFormFilledPersonLocalDataSource = InjectionLocalDataSource.
                provideServiceInspectionFormFilledPersonLocalDataSource();

        return new ServiceInspectionFormFilledPersonLocalOnlyPolicy(serviceInspectionFormFilledPersonLocalDataSource);
    }

    /**
     * Remote-first person repository for filled forms. It receives the object-to-sync local source
     * as a third argument, but no synchronization remote source. This builder is also called from
     * provideServiceInspectionFormFilledRemoteFirstPolicy, so changing its dependencies also
     * changes the person repository nested inside filled-form repositories.
     */
    public static ServiceInspectionFormFilledPersonRepository provideServiceInspectionFormFilledPersonRemoteFirstPolicy(Context context) {
        ServiceInspectionFormFilledPersonLocalDataSource
                serviceInspectionFormFilledPersonLocalDataSource = InjectionLocalDataSource.
                provideServiceInspectionFormFilledPersonLocalDataSource();

        ServiceInspectionFormFilledPersonRemoteDataSource
                serviceInspectionFormFilledPersonRemoteDataSource = InjectionRemoteDataSource.
                provideServiceInspectionFormFilledPersonRemoteDataSource(context);

        // The third constructor argument, placed after the local and remote person sources.
        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        return new ServiceInspectionFormFilledPersonRemoteFirstPolicy(
                serviceInspectionFormFilledPersonLocalDataSource,
                serviceInspectionFormFilledPersonRemoteDataSource,
                objectToSyncLocalDataSource
        );
    }

    /**
     * Remote-first repository for filled-form status, with three dependencies: status local
     * source, status remote source, object-to-sync local source, passed in that order.
     */
    public static ServiceInspectionFormFilledStatusRepository provideServiceInspectionFormFilledStatusRemoteFirstPolicy(Context context) {
        ServiceInspectionFormFilledStatusLocalDataSource
                serviceInspectionFormFilledStatusLocalDataSource = InjectionLocalDataSource
                .provideServiceInspectionFormFilledStatusLocalDataSource();

        ServiceInspectionFormFilledStatusRemoteDataSource
                serviceInspectionFormFilledStatusRemoteDataSource = InjectionRemoteDataSource
                .provideServiceInspectionFormFilledStatusRemoteDataSource(context);

        // The object-to-sync local source is fetched last and passed as the third argument, after
        // the two status sources.
        ObjectToSyncLocalDataSource
                objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        return new ServiceInspectionFormFilledStatusRemoteFirstPolicy(
                serviceInspectionFormFilledStatusLocalDataSource,
                serviceInspectionFormFilledStatusRemoteDataSource,
                objectToSyncLocalDataSource
        );

    }

    /**
     * Local-only filled-form status repository. It builds the same status local source as the
     * remote-first builder above, but no Context is needed.
     */
    public static ServiceInspectionFormFilledStatusRepository provideServiceInspectionFormFilledStatusLocalOnlyPolicy() {
        ServiceInspectionFormFilledStatusLocalDataSource
                serviceInspectionFormFilledStatusLocalDataSource = InjectionLocalDataSource
                .provideServiceInspectionFormFilledStatusLocalDataSource();

        return new ServiceInspectionFormFilledStatusLocalOnlyPolicy(serviceInspectionFormFilledStatusLocalDataSource);
    }

    /**
     * Local-only filled service inspection form repository, wrapping the filled-form local source
     * alone.
     */
    public static ServiceInspectionFormFilledRepository provideServiceInspectionFormFilledLocalOnlyPolicy() {

        ServiceInspectionFormFilledLocalDataSource
                serviceInspectionFormFilledLocalDataSource = InjectionLocalDataSource
                .provideServiceInspectionFormFilledLocalDataSource();

        return new ServiceInspectionFormFilledLocalOnlyPolicy(
                serviceInspectionFormFilledLocalDataSource
        );
    }

    /**
     * The most composed builder here. Its policy gets six dependencies, one of them a whole
     * repository produced by another method of this class instead of a bare data source. One call
     * makes eight lookups: filled-form local, object-to-sync, synchronization remote, filled-form
     * remote and the solver here, plus person local, person remote and object-to-sync again inside
     * the nested builder. The object-to-sync factory is therefore asked twice per build.
     */
    public static ServiceInspectionFormFilledRepository provideServiceInspectionFormFilledRemoteFirstPolicy(Context context) {

        ServiceInspectionFormFilledLocalDataSource
                serviceInspectionFormFilledLocalDataSource = InjectionLocalDataSource
                .provideServiceInspectionFormFilledLocalDataSource();

        // The first of the two object-to-sync lookups made during one call of this builder; the
        // nested person builder makes the second.
        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        // Synchronization remote source, built with the same Context as the filled-form remote
        // source.
        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource.provideSynchronizationRemoteDataSource(context);

        ServiceInspectionFormFilledRemoteDataSource
                serviceInspectionFormFilledRemoteDataSource = InjectionRemoteDataSource.
                provideServiceInspectionFormFilledRemoteDataSource(context);

        // The error solver comes from InjectionSolver with no arguments and no Context.
        SolveServiceInspectionFormFilledErrors solveServiceInspectionFormFilledErrors = InjectionSolver.provideSolveServiceInspectionFormFilledErrors();

        // Reuses this class. The nested person repository is itself a remote-first policy built
        // with the same Context, so it carries its own local, remote and object-to-sync sources.
        ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository = provideServiceInspectionFormFilledPersonRemoteFirstPolicy(context);

        // Positional order is filled-form local, filled-form remote, object-to-sync local,
        // synchronization remote, error solver, person repository.
        return new ServiceInspectionFormFilledRemoteFirstPolicy(
                serviceInspectionFormFilledLocalDataSource,
                serviceInspectionFormFilledRemoteDataSource,
                objectToSyncLocalDataSource,
                synchronizationRemoteDataSource,
                solveServiceInspectionFormFilledErrors,
                serviceInspectionFormFilledPersonRepository
        );
    }

    /**
     * Local-only service inspection form repository, parameterless.
     */
    public static ServiceInspectionFormRepository provideServiceInspectionFormLocalOnlyPolicy() {
        ServiceInspectionFormLocalDataSource
                serviceInspectionFormLocalDataSource = InjectionLocalDataSource
                .provideServiceInspectionFormLocalDataSource();

        return new ServiceInspectionFormLocalOnlyPolicy(serviceInspectionFormLocalDataSource);
    }

    /**
     * Remote-first service inspection form repository with two dependencies, local then remote.
     * Unlike the filled-form builder, it gets no object-to-sync or synchronization sources.
     */
    public static ServiceInspectionFormRepository provideServiceInspectionFormRemoteFirstPolicy(Context context) {

        ServiceInspectionFormLocalDataSource serviceInspectionFormLocalDataSource = InjectionLocalDataSource
                .provideServiceInspectionFormLocalDataSource();

        ServiceInspectionFormRemoteDataSource
                serviceInspectionFormRemoteDataSource = InjectionRemoteDataSource.
                provideServiceInspectionFormRemoteDataSource(context);

        return new ServiceInspectionFormRemoteFirstPolicy(
                serviceInspectionFormLocalDataSource,
                serviceInspectionFormRemoteDataSource
        );

    }

    /**
     * Local-only place repository wrapping the place local source.
     */
    public static PlaceRepository providePlaceLocalOnlyPolicy() {
        PlaceLocalDataSource
                placeLocalDataSource = InjectionLocalDataSource
                .providePlaceLocalDataSource();

        return new PlaceLocalOnlyPolicy(placeLocalDataSource);
    }

    /**
     * Remote-first place repository, with the same four-dependency shape as the step builder:
     * place local, place remote, object-to-sync local, synchronization remote.
     */
    public static PlaceRepository providePlaceRemoteFirstPolicy(Context context) {

        PlaceLocalDataSource
                placeLocalDataSource = InjectionLocalDataSource
                .providePlaceLocalDataSource();

        PlaceRemoteDataSource
                placeRemoteDataSource = InjectionRemoteDataSource
                .providePlaceRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        // The synchronization source is obtained through the private helper below instead of a
        // direct factory call. The helper makes the same InjectionRemoteDataSource call with the
        // same Context.
        SynchronizationRemoteDataSource synchronizationRemoteDataSource = getSynchronizationRemoteDataSource(context);

        return new PlaceRemoteFirstPolicy(
                placeLocalDataSource,
                placeRemoteDataSource,
                objectToSyncLocalDataSource,
                synchronizationRemoteDataSource
        );

    }

    /**
     * Thin wrapper around InjectionRemoteDataSource.provideSynchronizationRemoteDataSource. Within
     * this class only the place builder calls it, while the other builders call the factory
     * inline. A change here therefore affects place repositories alone.
     */
    private static SynchronizationRemoteDataSource getSynchronizationRemoteDataSource(Context context) {
        return InjectionRemoteDataSource.
                provideSynchronizationRemoteDataSource(context);
    }

    /**
     * Local-only method-item repository wrapping the method-item local source.
     */
    public static MethodItemRepository provideMethodItemLocalOnlyPolicy(){

        MethodItemLocalDataSource methodItemLocalDataSource = InjectionLocalDataSource.
                provideMethodItemLocalDataSource();

        return new MethodItemLocalOnlyPolicy(methodItemLocalDataSource);
    }

    /**
     * Remote-first method-item repository. The policy is constructed from the method-item local
     * source and the method-item remote source, in that order.
     */
    public static  MethodItemRepository provideMethodItemRemoteFirstPolicy(Context context){
        MethodItemLocalDataSource methodItemLocalDataSource = InjectionLocalDataSource.
                provideMethodItemLocalDataSource();

        MethodItemRemoteDataSource methodItemRemoteDataSource = InjectionRemoteDataSource
                .provideMethodItemRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource.
                provideObjectToSyncLocalDataSource();

        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource.
                provideSynchronizationRemoteDataSource(context);

        return new MethodItemRemoteFirstPolicy(methodItemLocalDataSource, methodItemRemoteDataSource);
    }

    /**
     * Local-only repository for method-item images, parameterless.
     */
    public static MethodItemImageRepository provideMethodItemImageLocalOnlyPolicy(){
        MethodItemImageLocalDataSource methodItemImageLocalDataSource = InjectionLocalDataSource.
                provideMethodItemImageLocalDataSource();

        return new MethodItemImageLocalOnlyPolicy(methodItemImageLocalDataSource);
    }

    /**
     * Remote-first method-item image repository. The Context goes to the remote factory, and the
     * constructor takes local, then remote.
     */
    public static MethodItemImageRepository provideMethodItemImageRemoteFirstPolicy(Context context){
        MethodItemImageLocalDataSource methodItemImageLocalDataSource = InjectionLocalDataSource.
                provideMethodItemImageLocalDataSource();

        MethodItemImageRemoteDataSource methodItemImageRemoteDataSource = InjectionRemoteDataSource
                .provideMethodItemImageRemoteDataSource(context);

        return new MethodItemImageRemoteFirstPolicy(methodItemImageLocalDataSource, methodItemImageRemoteDataSource);
    }

    /**
     * Local-only verified-method repository wrapping its local source.
     */
    public static VerifiedMethodRepository provideVerifiedMethodLocalOnlyPolicy(){
        VerifiedMethodLocalDataSource verifiedMethodLocalDataSource = InjectionLocalDataSource.
                provideVerifiedMethodLocalDataSource();

        return new VerifiedMethodLocalOnlyPolicy(verifiedMethodLocalDataSource);
    }

    /**
     * Remote-first verified-method repository. Its fourth argument is an error solver instead of a
     * synchronization remote source, so the order is local, remote, object-to-sync local, solver.
     */
    public static VerifiedMethodRepository provideVerifiedMethodRemoteFirstPolicy(Context context){
        VerifiedMethodLocalDataSource verifiedMethodLocalDataSource = InjectionLocalDataSource
                .provideVerifiedMethodLocalDataSource();

        VerifiedMethodRemoteDataSource verifiedMethodRemoteDataSource = InjectionRemoteDataSource
                .provideVerifiedMethodRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        // This solver comes from InjectionSolver.provideSolveVerifiedMethod, a different solver
        // factory method from the one used for filled forms and inspection data.
        SolveVerifiedMethodErrors solveVerifiedMethodErrors = InjectionSolver.provideSolveVerifiedMethod();

        return new VerifiedMethodRemoteFirstPolicy(
                verifiedMethodLocalDataSource,
                verifiedMethodRemoteDataSource,
                objectToSyncLocalDataSource,
                solveVerifiedMethodErrors
        );
    }

    /**
     * Local-only inspection-data repository, parameterless.
     */
    public static InspectionDataRepository provideInspectionDataLocalOnlyPolicy(){
        InspectionDataLocalDataSource inspectionDataLocalDataSource = InjectionLocalDataSource
                .provideInspectionDataLocalDataSource();

        return new InspectionDataLocalOnlyPolicy(inspectionDataLocalDataSource);
    }

    /**
     * Remote-first inspection-data builder, named without the Policy suffix. Its policy receives
     * another entity's local source alongside its own. One call asks the factories six times:
     * three local sources, two remote sources and one solver.
     */
    public static InspectionDataRepository provideInspectionDataRemoteFirst(Context context){
        InspectionDataLocalDataSource inspectionDataLocalDataSource = InjectionLocalDataSource
                .provideInspectionDataLocalDataSource();

        InspectionDataRemoteDataSource inspectionDataRemoteDataSource = InjectionRemoteDataSource
                .provideInspectionDataRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource
                .provideSynchronizationRemoteDataSource(context);

        // The inspection-data image local source, from the same factory method the
        // inspection-data-image builders use. The inspection-data policy receives that data source
        // directly, not an image repository.
        InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource = InjectionLocalDataSource
                .provideInspectionDataImageLocalDataSource();

        // The inspection-data error solver, taken from InjectionSolver without arguments.
        SolverInspectionDataErrors solverInspectionDataErrors = InjectionSolver.provideSolveInspectionDataErrors();

        // Positional order is inspection-data local, inspection-data remote, object-to-sync local,
        // synchronization remote, image local, solver. The image source comes after the
        // synchronization source, not next to the other local sources.
        return new InspectionDataRemoteFirstPolicy(
                inspectionDataLocalDataSource,
                inspectionDataRemoteDataSource,
                objectToSyncLocalDataSource,
                synchronizationRemoteDataSource,
                inspectionDataImageLocalDataSource,
                solverInspectionDataErrors
        );
    }

    /**
     * Local-only repository for the finished images of filled forms, wrapping their local source.
     */
    public static ServiceInspectionFormFilledFinishedImageRepository provideServiceInspectionFormFilledFinishedImageLocalOnlyPolicy(){
        ServiceInspectionFormFilledFinishedImageLocalDataSource serviceInspectionFormFilledFinishedImageLocalDataSource = InjectionLocalDataSource.
                provideServiceInspectionFormFilledFinishedImageLocalDataSource();

        return new ServiceInspectionFormFilledFinishedImageLocalOnlyPolicy(serviceInspectionFormFilledFinishedImageLocalDataSource);
    }

    /**
     * Local-only agreement repository, parameterless.
     */
    public static AgreementRepository provideAgreementLocalOnlyPolicy(){
        AgreementLocalDataSource agreementLocalDataSource = InjectionLocalDataSource.
                provideAgreementLocalDataSource();

        return new AgreementLocalOnlyPolicy(agreementLocalDataSource);
    }

    /**
     * Local-only dynamic-value image repository, parameterless.
     */
    public static DynamicValueImageRepository provideDynamicValueImageLocalOnlyPolicy(){
        DynamicValueImageLocalDataSource dynamicValueImageLocalDataSource = InjectionLocalDataSource.
                provideDynamicValueImageLocalDataSource();

        return new DynamicValueImageLocalOnlyPolicy(dynamicValueImageLocalDataSource);
    }

    /**
     * Remote-first dynamic-value image repository. The object-to-sync local source is the third
     * argument, and no synchronization remote source or solver is passed.
     */
    public static DynamicValueImageRepository provideDynamicValueImageRemoteFirstPolicy(Context context){
        DynamicValueImageLocalDataSource dynamicValueImageLocalDataSource = InjectionLocalDataSource.
                provideDynamicValueImageLocalDataSource();

        DynamicValueImageRemoteDataSource dynamicValueImageRemoteDataSource = InjectionRemoteDataSource
                .provideDynamicValueImageRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource.
                provideObjectToSyncLocalDataSource();

        return new DynamicValueImageRemoteFirstPolicy(dynamicValueImageLocalDataSource, dynamicValueImageRemoteDataSource, objectToSyncLocalDataSource);
    }

    /**
     * Remote-first finished-image repository with the three-argument shape: finished-image local,
     * finished-image remote, object-to-sync local.
     */
    public static ServiceInspectionFormFilledFinishedImageRepository provideServiceInspectionFormFilledFinishedImageRemoteFirstPolicy(Context context){
        ServiceInspectionFormFilledFinishedImageLocalDataSource serviceInspectionFormFilledFinishedImageLocalDataSource = InjectionLocalDataSource.
                provideServiceInspectionFormFilledFinishedImageLocalDataSource();

        ServiceInspectionFormFilledFinishedImageRemoteDataSource serviceInspectionFormFilledFinishedImageRemoteDataSource = InjectionRemoteDataSource
                .provideServiceInspectionFormFilledFinishedImageRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        return new ServiceInspectionFormFilledFinishedImageRemoteFirstPolicy(
                serviceInspectionFormFilledFinishedImageLocalDataSource,
                serviceInspectionFormFilledFinishedImageRemoteDataSource,
                objectToSyncLocalDataSource
        );
    }

    /**
     * Remote-first agreement repository, again local, remote, then object-to-sync local source,
     * with the Context used only for the remote source.
     */
    public static AgreementRepository provideAgreementRemoteFirstPolicy(Context context){
        AgreementLocalDataSource agreementLocalDataSource = InjectionLocalDataSource.
                provideAgreementLocalDataSource();

        AgreementRemoteDataSource agreementRemoteDataSource = InjectionRemoteDataSource
                .provideAgreementRemoteDataSource(context);

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        return new AgreementRemoteFirstPolicy(
                agreementLocalDataSource,
                agreementRemoteDataSource,
                objectToSyncLocalDataSource
        );
    }

    /**
     * The name has no policy suffix, but the method constructs the local-only
     * percentage-realized-planning policy. It takes no Context, and this class offers no other
     * builder for that repository.
     */
    public static PercentageRealizedPlanningRepository providePercentageRealizedPlanning() {

        PercentageRealizedPlanningLocalDataSource percentageRealizedPlanningLocalDataSource = InjectionLocalDataSource
                .providePercentageRealizedPlanningLocalDataSource();

        return new PercentageRealizedPlanningLocalOnlyPolicy(percentageRealizedPlanningLocalDataSource);
    }

    /**
     * The method name says RemoteFirst; the object constructed is SynchronizationRemoteOnlyPolicy,
     * whose only dependency is the synchronization remote source built with the Context. No local
     * source is fetched.
     */
    public static SynchronizationRepository provideSynchronizationRemoteFirstPolicy(Context context) {
        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource.
                provideSynchronizationRemoteDataSource(context);
        return new SynchronizationRemoteOnlyPolicy(synchronizationRemoteDataSource);
    }

    /**
     * Local-only inspection-data image repository, parameterless.
     */
    public static InspectionDataImageRepository provideInspectionDataImageLocalOnlyPolicy(){
        InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource = InjectionLocalDataSource
                .provideInspectionDataImageLocalDataSource();

        return new InspectionDataImageLocalOnlyPolicy(inspectionDataImageLocalDataSource);
    }

    /**
     * Remote-first inspection-data image repository. The policy gets the image local source, the
     * image remote source and the object-to-sync local source, in that order.
     */
    public static InspectionDataImageRepository provideInspectionDataImageRemoteFirstPolicy(Context context){
        InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource = InjectionLocalDataSource
                .provideInspectionDataImageLocalDataSource();
        InspectionDataImageRemoteDataSource inspectionDataImageRemoteDataSource = InjectionRemoteDataSource
                .provideInspectionDataImageRemoteDataSource(context);
        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource
                .provideObjectToSyncLocalDataSource();

        return new InspectionDataImageRemoteFirstPolicy(
                        inspectionDataImageLocalDataSource,
                        inspectionDataImageRemoteDataSource,
                        objectToSyncLocalDataSource
        );
    }

    /**
     * Remote-only occurrences repository. Only a remote source is fetched, and the policy wraps it
     * alone.
     */
    public static OccurrencesRepository provideOccurrencesRemoteOnlyPolicy(Context context){
        OccurrenceRemoteDataSource occurrenceRemoteDataSource  = InjectionRemoteDataSource
                .provideOccurrencesRemoteDataSource(context);
        return new OccurrenceRemoteOnlyPolicy(occurrenceRemoteDataSource);
    }

    /**
     * The notification remote factory is declared to return the concrete
     * NotificationRemoteDataSourceImpl, and that object goes straight into the remote-only policy.
     * This is the only builder here whose local variable has an infrastructure implementation type
     * instead of a domain interface.
     */
    public static NotificationRepository provideNotificationRemoteOnly(Context context){
        NotificationRemoteDataSourceImpl notificationRemoteDataSource  = InjectionRemoteDataSource
                .provideNotificationRemoteDataSource(context);
        return new NotificationRemoteOnlyPolicy(notificationRemoteDataSource);
    }

    /**
     * Local-only step-group repository wrapping the step-group local source.
     */
    public static StepGroupRepository provideStepGroupLocalOnlyPolicy() {
        StepGroupLocalDataSource stepGroupLocalDataSource = InjectionLocalDataSource.provideStepGroupLocalDataSource();
        return new StepGroupLocalOnlyPolicy(stepGroupLocalDataSource);
    }

    /**
     * Local-only repository for the steps within a step group, parameterless.
     */
    public static StepsStepGroupRepository provideStepsStepGroupLocalOnlyPolicy() {
        StepsStepGroupLocalDataSource stepsStepGroupLocalDataSource = InjectionLocalDataSource.provideStepsStepGroupLocalDataSource();
        return new StepsStepGroupLocalOnlyPolicy(stepsStepGroupLocalDataSource);
    }

    /**
     * Remote-first step-group repository. Its remote source comes from
     * provideStepGroupApiRemoteDataSource, whose name differs from the pattern of the other remote
     * factories. The policy receives the step-group local source and that remote source, in that
     * order.
     */
    public static StepGroupRepository provideStepGroupRemoteFirstPolicy(Context context){

        StepGroupRemoteDataSource stepGroupRemoteDataSource = InjectionRemoteDataSource.
                provideStepGroupApiRemoteDataSource(context);

        StepGroupLocalDataSource stepGroupLocalDataSource = InjectionLocalDataSource.
                provideStepGroupLocalDataSource();

        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource.
                provideObjectToSyncLocalDataSource();

        SynchronizationRemoteDataSource synchronizationRemoteDataSource = InjectionRemoteDataSource.
                provideSynchronizationRemoteDataSource(context);

        return new StepGroupRemoteFirstPolicy(
                stepGroupLocalDataSource,
                stepGroupRemoteDataSource
        );
    }

    /**
     * Remote-first steps-in-step-group repository. The remote source comes from
     * provideStepsStepGroupApiRemoteDataSource and is fetched before the local one, yet the
     * constructor takes local first.
     */
    public static StepsStepGroupRepository provideStepsStepGroupRemoteFirstPolicy(Context context){
        StepsStepGroupRemoteDataSource stepsStepGroupRemoteDataSource = InjectionRemoteDataSource
                .provideStepsStepGroupApiRemoteDataSource(context);

        StepsStepGroupLocalDataSource stepsStepGroupLocalDataSource = InjectionLocalDataSource
                .provideStepsStepGroupLocalDataSource();

        return new StepsStepGroupRemoteFirstPolicy(stepsStepGroupLocalDataSource, stepsStepGroupRemoteDataSource);
    }

    /**
     * Exposes the object-to-sync local source as a repository of its own. Many remote-first
     * builders above receive that same kind of source directly as a constructor argument.
     */
    public static ObjectToSyncRepository provideObjectToSyncLocalOnlyPolicy() {
        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource.
                provideObjectToSyncLocalDataSource();
        return new ObjectToSyncLocalOnlyPolicy(objectToSyncLocalDataSource);
    }

    /**
     * Local-only dashboard indicator repository. It takes no Context, and this class has no remote
     * variant for it.
     */
    public static DashboardIndicatorRepository provideDashboardIndicatorLocalOnlyPolicy() {
        DashboardIndicatorLocalDataSource dashboardIndicatorLocalDataSource = InjectionLocalDataSource.
                provideDashboardIndicatorLocalDataSource();
        return new DashboardIndicatorLocalOnlyPolicy(dashboardIndicatorLocalDataSource);
    }
    /**
     * Local-only company first-sync repository, the counterpart of the construction-site
     * first-sync builder near the top.
     */
    public static CompanyFirstSyncRepository provideCompanyFirstSyncLocalOnlyPolicy() {
        CompanyFirstSyncLocalDataSource companyFirstSyncLocalDataSource = InjectionLocalDataSource.
                provideCompanyFirstSyncLocalDataSource();
        return new CompanyFirstSyncLocalOnlyPolicy(companyFirstSyncLocalDataSource);
    }
    /**
     * Local-only repository for the construction-site selection indicator, parameterless.
     */
    public static SelectConstructionSiteIndicatorRepository provideSelectConstructionSiteIndicatorLocalOnlyPolicy() {
        SelectConstructionSiteIndicatorLocalDataSource selectConstructionSiteIndicatorLocalDataSource = InjectionLocalDataSource.
                provideSelectConstructionSiteIndicatorLocalDataSource();
        return new SelectConstructionSiteIndicatorLocalOnlyPolicy(selectConstructionSiteIndicatorLocalDataSource);
    }
    /**
     * Local-only repository for identified problems, wrapping their local source.
     */
    public static ProblemsIdentifiedRepository provideProblemsIdentifiedLocalOnlyPolicy() {
        ProblemsIdentifiedLocalDataSource problemsIdentifiedLocalDataSource = InjectionLocalDataSource.
                provideProblemsIdentifiedLocalDataSource();
        return new ProblemsIdentifiedLocalOnlyPolicy(problemsIdentifiedLocalDataSource);
    }
    /**
     * Remote-only device repository. Its only dependency is the device remote source, built with
     * the Context.
     */
    public static DeviceRepository provideDeviceRemoteOnlyPolicy(Context context){
        DeviceRemoteDataSource deviceRemoteDataSource = InjectionRemoteDataSource.provideDeviceRemoteDataSource(context);
        return new DeviceRemoteOnlyPolicy(deviceRemoteDataSource);
    }
}
