/*
 * Builds the app's remote data sources by wiring each implementation to the collaborators it
 * needs, using only static factory methods. Most providers get an API data source from
 * InjectionApiDataSourceMain. A few get it from InjectionApiDataSource instead. They then get the
 * SessionRepository through InjectionRepository using the Context, add a sync-errors remote
 * source, and pass all of these to the implementation's getInstance. Providers for agreements,
 * inspection data and the image types also pull local sources and the object-to-sync store from
 * InjectionLocalDataSource. No state is kept here, so every provide call runs its lookups again.
 */
package br.com.quameza.quameza.injections;

import android.content.Context;

import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource;
import br.com.quameza.domain.repository.agreement.AgreementRemoteDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRemoteDataSource;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRemoteDataSource;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRemoteDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.occurrence.OccurrenceRemoteDataSource;
import br.com.quameza.domain.repository.offlinestructure.DeviceRemoteDataSource;
import br.com.quameza.domain.repository.person.PersonRemoteDataSource;
import br.com.quameza.domain.repository.planning.PlanningRemoteDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRemoteDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRemoteDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRemoteDataSource;
import br.com.quameza.domain.repository.planning.step.StepRemoteDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRemoteDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRemoteDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRemoteDataSource;
import br.com.quameza.domain.repository.role.RoleRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.agreement.AgreementApiDataSource;
import br.com.quameza.infrastructure.remote.agreement.AgreementRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.auth.SessionRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.constructionsite.ConstructionSiteApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.ConstructionSiteRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.ConstructionSitePersonApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.ConstructionSitePersonRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.dynamicvalueimage.DynamicValueImageApiDataSource;
import br.com.quameza.infrastructure.remote.dynamicvalueimage.DynamicValueImageRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.notification.NotificationApiDataSource;
import br.com.quameza.infrastructure.remote.notification.NotificationRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.occurrence.OccurrenceRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.offlinestructure.DeviceApiDataSource;
import br.com.quameza.infrastructure.remote.offlinestructure.DeviceRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.person.PersonApiDataSource;
import br.com.quameza.infrastructure.remote.person.PersonRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.PlanningApiDataSource;
import br.com.quameza.infrastructure.remote.planning.PlanningRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.place.PlaceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.place.PlaceRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.planingperson.PlanningPersonApiDataSource;
import br.com.quameza.infrastructure.remote.planning.planingperson.PlanningPersonRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.service.ServiceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.service.ServiceRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.step.StepApiDataSource;
import br.com.quameza.infrastructure.remote.planning.step.StepRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.stepgroup.StepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepgroup.StepGroupRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.StepsStepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.StepsStepGroupRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.planning.unitmeasurement.UnitMeasurementApiDataSource;
import br.com.quameza.infrastructure.remote.planning.unitmeasurement.UnitMeasurementRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.role.RoleApiDataSource;
import br.com.quameza.infrastructure.remote.role.RoleRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionform.ServiceInspectionFormApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.ServiceInspectionFormRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.ItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.ItemRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.MethodItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.MethodItemRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditemimage.MethodItemImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditemimage.MethodItemImageRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.InspectionDataApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.InspectionDataRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.ServiceInspectionFormFilledApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.ServiceInspectionFormFilledRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.VerifiedMethodApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRemoteDataSourceImpl;
import br.com.quameza.infrastructure.remote.synchronization.SynchronizationApiDataSource;
import br.com.quameza.infrastructure.remote.synchronization.SynchronizationRemoteDataSourceImpl;
import br.com.quameza.quameza.InjectionApiDataSource;

/**
 * Holds only static provide methods and two private helpers, with no fields. Nothing is shared
 * between calls except what the called factories keep themselves. The Context passed in reaches
 * the session repository, and some providers also hand it to the implementation.
 */
public class InjectionRemoteDataSource {

    /**
     * Shows the pattern most providers follow: get the API source from InjectionApiDataSourceMain,
     * then call getInstance with the session repository, the API source and the sync-errors
     * source, in that order. The private helpers fetch the session repository and sync-errors
     * source again on each call.
     */
    public static ConstructionSiteRemoteDataSource provideConstructionSiteRemoteDataSource(Context context) {
        ConstructionSiteApiDataSource constructionSiteApiDataSource = InjectionApiDataSourceMain.provideConstructionSiteApiDataSource();
        return ConstructionSiteRemoteDataSourceImpl.getInstance(getSessionRepository(context), constructionSiteApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Wired the same way as the construction-site provider, with the role API source in the middle
     * position.
     */
    public static RoleRemoteDataSource provideRoleRemoteDataSource(Context context) {
        RoleApiDataSource roleApiDataSource = InjectionApiDataSourceMain.provideRoleApiDataSource();
        return RoleRemoteDataSourceImpl.getInstance(getSessionRepository(context), roleApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Unlike its neighbours, this getInstance takes only the session repository and the API
     * source. No sync-errors source is passed, so any sync-error reporting this implementation
     * does cannot come from this class.
     */
    public static UnitMeasurementRemoteDataSource provideUnitMeasurementRemoteDataSource(Context context){
        UnitMeasurementApiDataSource unitMeasurementApiDataSource = InjectionApiDataSourceMain.provideUnitMeasurementApiDataSource();
        return UnitMeasurementRemoteDataSourceImpl.getInstance(getSessionRepository(context), unitMeasurementApiDataSource);
    }

    /**
     * Uses the standard three-argument wiring: session repository, person API source, then
     * sync-errors source.
     */
    public static PersonRemoteDataSource providePersonRemoteDataSource(Context context) {
        PersonApiDataSource personApiDataSource = InjectionApiDataSourceMain.providePersonApiDataSource();
        return PersonRemoteDataSourceImpl.getInstance(getSessionRepository(context), personApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * The argument order differs from the common one: the sync-errors source is second and the API
     * source last. This follows the parameter order of
     * SynchronizationRemoteDataSourceImpl.getInstance, so reordering here must match that
     * signature.
     */
    public static SynchronizationRemoteDataSource provideSynchronizationRemoteDataSource(Context context) {
        SynchronizationApiDataSource synchronizationApiDataSource = InjectionApiDataSourceMain.provideSynchronizationApiDataSource();
        return SynchronizationRemoteDataSourceImpl.getInstance(getSessionRepository(context), getSyncErrorsRemoteDataSource(), synchronizationApiDataSource);
    }

    /**
     * Uses the standard wiring, with the construction-site-person API source from
     * InjectionApiDataSourceMain.
     */
    public static ConstructionSitePersonRemoteDataSource provideConstructionSitePersonRemoteDataSource(Context context) {
        ConstructionSitePersonApiDataSource constructionSitePersonApiDataSource = InjectionApiDataSourceMain.provideConstructionSitePersonApiDataSource();
        return ConstructionSitePersonRemoteDataSourceImpl.getInstance(getSessionRepository(context), constructionSitePersonApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard wiring for plannings: session repository, planning API source, sync-errors
     * source.
     */
    public static PlanningRemoteDataSource providePlanningRemoteDataSource(Context context) {
        PlanningApiDataSource planningApiDataSource = InjectionApiDataSourceMain.providePlanningApiDataSource();
        return PlanningRemoteDataSourceImpl.getInstance(getSessionRepository(context), planningApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * The factory called here is providePlanningPeopleDataSource, and its result is the
     * PlanningPersonApiDataSource given to the implementation. The local variable's name does not
     * match the type it holds.
     */
    public static PlanningPersonRemoteDataSource providePlanningPersonRemoteDataSource(Context context) {
        PlanningPersonApiDataSource constructionPlanningApiDataSource = InjectionApiDataSourceMain.providePlanningPeopleDataSource();
        return PlanningPersonRemoteDataSourceImpl.getInstance(getSessionRepository(context), constructionPlanningApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard three-argument wiring with the step API source.
     */
    public static StepRemoteDataSource provideStepRemoteDataSource(Context context) {
        StepApiDataSource stepApiDataSource = InjectionApiDataSourceMain.provideStepApiDataSource();
        return StepRemoteDataSourceImpl.getInstance(getSessionRepository(context), stepApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * The only provider that takes no Context. Its implementation receives just the auth API
     * source, with no session repository or sync-errors source, so it can be built without a
     * Context.
     */
    public static SessionRemoteDataSource provideSessionRemoteDataSource() {
        return SessionRemoteDataSourceImpl.getInstance(InjectionApiDataSourceMain.provideAuthApiDataSource());
    }

    /**
     * Uses the standard wiring with the service API source from InjectionApiDataSourceMain.
     */
    public static ServiceRemoteDataSource provideServiceRemoteDataSource(Context context) {
        ServiceApiDataSource serviceApiDataSource = InjectionApiDataSourceMain.provideServiceApiDataSource();
        return ServiceRemoteDataSourceImpl.getInstance(getSessionRepository(context), serviceApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * The variable named planningApiDataSource holds the place API source, not a planning one. The
     * wiring order is otherwise the standard one.
     */
    public static PlaceRemoteDataSource providePlaceRemoteDataSource(Context context) {
        PlaceApiDataSource planningApiDataSource = InjectionApiDataSourceMain.providePlaceApiDataSource();
        return PlaceRemoteDataSourceImpl.getInstance(getSessionRepository(context), planningApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard wiring for filled service inspection forms: session repository, API
     * source, sync-errors source.
     */
    public static ServiceInspectionFormFilledRemoteDataSource provideServiceInspectionFormFilledRemoteDataSource(Context context) {
        ServiceInspectionFormFilledApiDataSource serviceInspectionFormFilledApiDataSource = InjectionApiDataSourceMain.provideServiceInspectionFormFilledApiDataSource();
        return ServiceInspectionFormFilledRemoteDataSourceImpl.getInstance(getSessionRepository(context), serviceInspectionFormFilledApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard three-argument wiring with the item API source.
     */
    public static ItemRemoteDataSource provideItemRemoteDataSource(Context context) {
        ItemApiDataSource itemApiDataSource = InjectionApiDataSourceMain.provideItemApiDataSource();
        return ItemRemoteDataSourceImpl.getInstance(getSessionRepository(context), itemApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard wiring with the service-inspection-form API source.
     */
    public static ServiceInspectionFormRemoteDataSource provideServiceInspectionFormRemoteDataSource(Context context) {
        ServiceInspectionFormApiDataSource serviceInspectionFormApiDataSource = InjectionApiDataSourceMain.provideServiceInspectionFormApiDataSource();
        return ServiceInspectionFormRemoteDataSourceImpl.getInstance(getSessionRepository(context), serviceInspectionFormApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard wiring with the filled-form person API source from
     * InjectionApiDataSourceMain.
     */
    public static ServiceInspectionFormFilledPersonRemoteDataSource provideServiceInspectionFormFilledPersonRemoteDataSource(Context context) {
        ServiceInspectionFormFilledPersonApiDataSource serviceInspectionFormFilledPersonApiDataSource = InjectionApiDataSourceMain.provideServiceInspectionFormFilledPersonApiDataSource();
        return ServiceInspectionFormFilledPersonRemoteDataSourceImpl.getInstance(getSessionRepository(context), serviceInspectionFormFilledPersonApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard wiring with the filled-form status API source.
     */
    public static ServiceInspectionFormFilledStatusRemoteDataSource provideServiceInspectionFormFilledStatusRemoteDataSource(Context context) {
        ServiceInspectionFormFilledStatusApiDataSource serviceInspectionFormFilledStatusApiDataSource = InjectionApiDataSourceMain.provideServiceInspectionFormFilledStatusApiDataSource();
        return ServiceInspectionFormFilledStatusRemoteDataSourceImpl.getInstance(getSessionRepository(context), serviceInspectionFormFilledStatusApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard three-argument wiring with the method-item API source.
     */
    public static MethodItemRemoteDataSource provideMethodItemRemoteDataSource(Context context) {
        MethodItemApiDataSource methodItemApiDataSource = InjectionApiDataSourceMain.provideMethodItemApiDataSource();
        return MethodItemRemoteDataSourceImpl.getInstance(getSessionRepository(context), methodItemApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * This getInstance takes the sync-errors source first, then the session repository, then the
     * API source. That reverses the order used by the providers above.
     */
    public static MethodItemImageRemoteDataSource provideMethodItemImageRemoteDataSource(Context context) {
        MethodItemImageApiDataSource methodItemImageApiDataSource = InjectionApiDataSourceMain.provideMethodItemImageApiDataSource();
        return MethodItemImageRemoteDataSourceImpl.getInstance(getSyncErrorsRemoteDataSource(), getSessionRepository(context), methodItemImageApiDataSource);
    }

    public static VerifiedMethodRemoteDataSource provideVerifiedMethodRemoteDataSource(Context context) {
        // This API source comes from InjectionApiDataSource in br.com.quameza.quameza, not from
        // InjectionApiDataSourceMain like most providers here. Switching the provider class
        // changes which factory builds the verified-method API source.
        VerifiedMethodApiDataSource verifiedMethodApiDataSource = InjectionApiDataSource.provideVerifiedMethodApiDataSource();
        // Once the API source is built, the wiring is the usual session repository, API source and
        // sync-errors source triple.
        return VerifiedMethodRemoteDataSourceImpl.getInstance(getSessionRepository(context), verifiedMethodApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Besides the usual three collaborators, this provider gets three local sources from
     * InjectionLocalDataSource. They give the remote implementation access to stored inspection
     * data, their images and the object-to-sync store.
     */
    public static InspectionDataRemoteDataSource provideInspectionDataRemoteDataSource(Context context) {
        InspectionDataApiDataSource inspectionDataApiDataSource = InjectionApiDataSourceMain.provideInspectionDataApiDataSource();
        InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource = InjectionLocalDataSource.provideInspectionDataImageLocalDataSource();
        InspectionDataLocalDataSource localDataSource = InjectionLocalDataSource.provideInspectionDataLocalDataSource();
        ObjectToSyncLocalDataSource dataSource = InjectionLocalDataSource.provideObjectToSyncLocalDataSource();
        // Argument order is session repository, API source, sync-errors source, object-to-sync
        // store (the variable named dataSource), inspection-data-image local source, then
        // inspection-data local source. It must match this getInstance's parameter list.
        return InspectionDataRemoteDataSourceImpl.getInstance(getSessionRepository(context),
                inspectionDataApiDataSource,
                getSyncErrorsRemoteDataSource(),
                dataSource,
                inspectionDataImageLocalDataSource,
                localDataSource);
    }

    /**
     * Builds the sync-errors remote source from InjectionApiDataSourceMain's sync-error API
     * source. Every provider except the session and unit-measurement ones calls this once, so each
     * of those provider calls also runs this lookup.
     */
    private static SyncErrorsRemoteDataSource getSyncErrorsRemoteDataSource() {
        return SyncErrorsRemoteDataSourceImpl.getInstance(InjectionApiDataSourceMain.provideSyncErrorApiDataSource());
    }

    /**
     * Only forwards to InjectionRepository.provideSessionRepository. The later providers that call
     * InjectionRepository directly therefore get the same result as those using this helper.
     */
    private static SessionRepository getSessionRepository(Context context) {
        return InjectionRepository.provideSessionRepository(context);
    }

    /**
     * Unlike the earlier providers, this one passes the Context itself as the first getInstance
     * argument. It also supplies a finished-image local source and the object-to-sync store,
     * alongside the session repository, API source and sync-errors source.
     */
    public static ServiceInspectionFormFilledFinishedImageRemoteDataSource provideServiceInspectionFormFilledFinishedImageRemoteDataSource(
            Context context) {
        ServiceInspectionFormFilledFinishedImageApiDataSource finishedImageApiDataSource =
                InjectionApiDataSourceMain.provideServiceInspectionFormFilledFinishedImageApiDataSource();
        // Calls InjectionRepository directly rather than through getSessionRepository, which gives
        // the same result.
        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);
        ServiceInspectionFormFilledFinishedImageLocalDataSource finishedImageLocalDataSource =
                InjectionLocalDataSource.provideServiceInspectionFormFilledFinishedImageLocalDataSource();
        ObjectToSyncLocalDataSource dataSource =
                InjectionLocalDataSource.provideObjectToSyncLocalDataSource();
        // Argument order is context, session repository, API source, sync-errors source,
        // finished-image local source, then object-to-sync store. The inspection-data-image
        // provider uses the same order.
        return ServiceInspectionFormFilledFinishedImageRemoteDataSourceImpl.getInstance(
                context,
                sessionRepository,
                finishedImageApiDataSource,
                getSyncErrorsRemoteDataSource(),
                finishedImageLocalDataSource,
                dataSource);
    }

    /**
     * Wires agreements with the same six collaborators as the finished-image provider: context,
     * session repository, API source, sync-errors source, agreement local source and
     * object-to-sync store.
     */
    public static AgreementRemoteDataSource provideAgreementRemoteDataSource(Context context) {

        AgreementApiDataSource agreementApiDataSource =
                InjectionApiDataSourceMain.provideAgreementApiDataSource();


        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);

        AgreementLocalDataSource agreementLocalDataSource = InjectionLocalDataSource.provideAgreementLocalDataSource();

        ObjectToSyncLocalDataSource dataSource =
                InjectionLocalDataSource.provideObjectToSyncLocalDataSource();
        // getInstance is reached through the implementation's Companion member rather than as a
        // static method. Qualifying getSyncErrorsRemoteDataSource with the class name behaves the
        // same as the bare calls used elsewhere in this class.
        return AgreementRemoteDataSourceImpl.Companion.getInstance(
                context,
                sessionRepository,
                agreementApiDataSource,
                InjectionRemoteDataSource.getSyncErrorsRemoteDataSource(),
                agreementLocalDataSource,
                dataSource);

    }


    /**
     * Builds the dynamic-value-image remote source from the session repository, its API source, a
     * dynamic-value-image local source and the object-to-sync store, plus the Context.
     */
    public static DynamicValueImageRemoteDataSource provideDynamicValueImageRemoteDataSource(Context context) {

        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);

        DynamicValueImageApiDataSource apiDataSource = InjectionApiDataSourceMain.provideDynamicValueImageApiDataSource();

        DynamicValueImageLocalDataSource dynamicValueImageLocalDataSource =
                InjectionLocalDataSource.provideDynamicValueImageLocalDataSource();


        ObjectToSyncLocalDataSource objectToSyncLocalDataSource = InjectionLocalDataSource.provideObjectToSyncLocalDataSource();


        // Called through Companion like the agreement provider, but in a different order:
        // sync-errors source first, then session repository, context, API source, local source,
        // and the object-to-sync store last.
        return DynamicValueImageRemoteDataSourceImpl.Companion.getInstance(InjectionRemoteDataSource.getSyncErrorsRemoteDataSource(),
                sessionRepository,
                context,
                apiDataSource,
                dynamicValueImageLocalDataSource,
                objectToSyncLocalDataSource);
    }


    /**
     * Uses the same six-argument wiring and order as the finished-image provider, with the
     * inspection-data-image API and local sources in their slots.
     */
    public static InspectionDataImageRemoteDataSource provideInspectionDataImageRemoteDataSource(Context context) {
        InspectionDataImageApiDataSource inspectionDataImageApiDataSource =
                InjectionApiDataSourceMain.provideInspectionDataImageApiDataSource();
        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);
        InspectionDataImageLocalDataSource inspectionDataImageLocalDataSource =
                InjectionLocalDataSource.provideInspectionDataImageLocalDataSource();
        ObjectToSyncLocalDataSource dataSource =
                InjectionLocalDataSource.provideObjectToSyncLocalDataSource();
        return InspectionDataImageRemoteDataSourceImpl.getInstance(
                context,
                sessionRepository,
                inspectionDataImageApiDataSource,
                getSyncErrorsRemoteDataSource(),
                inspectionDataImageLocalDataSource,
                dataSource);
    }

    /**
     * Gets the occurrence API source from InjectionApiDataSource rather than
     * InjectionApiDataSourceMain. This getInstance takes the API source first, then the session
     * repository, then the sync-errors source.
     */
    public static OccurrenceRemoteDataSource provideOccurrencesRemoteDataSource(Context context) {
        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);
        return OccurrenceRemoteDataSourceImpl.getInstance(InjectionApiDataSource.provideOccurrenceApiDataSource(), sessionRepository, getSyncErrorsRemoteDataSource());
    }

    /**
     * Returns the concrete NotificationRemoteDataSourceImpl rather than an interface type, so
     * callers reach the implementation's own members. Its API source comes from
     * InjectionApiDataSource, and getInstance takes the sync-errors source, session repository and
     * API source in that order.
     */
    public static NotificationRemoteDataSourceImpl provideNotificationRemoteDataSource(Context context) {
        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);
        NotificationApiDataSource notificationApiDataSource = InjectionApiDataSource.provideNotificationApiDataSource();
        return NotificationRemoteDataSourceImpl.getInstance(getSyncErrorsRemoteDataSource(), sessionRepository, notificationApiDataSource);
    }

    /**
     * Uses the standard wiring, with the step-group API source from InjectionApiDataSourceMain:
     * session repository, API source, sync-errors source.
     */
    public static StepGroupRemoteDataSource provideStepGroupApiRemoteDataSource(Context context) {
        StepGroupApiDataSource stepGroupApiDataSource = InjectionApiDataSourceMain.provideStepGroupApiDataSource();
        return StepGroupRemoteDataSourceImpl.getInstance(getSessionRepository(context), stepGroupApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Uses the standard three-argument wiring with the steps-step-group API source.
     */
    public static StepsStepGroupRemoteDataSource provideStepsStepGroupApiRemoteDataSource(Context context) {
        StepsStepGroupApiDataSource stepsStepGroupApiDataSource = InjectionApiDataSourceMain.provideStepsStepGroupApiDataSource();
        return StepsStepGroupRemoteDataSourceImpl.getInstance(getSessionRepository(context), stepsStepGroupApiDataSource, getSyncErrorsRemoteDataSource());
    }

    /**
     * Gets the device API source from InjectionApiDataSource. This getInstance takes the
     * sync-errors source first, then the session repository, then the API source, the same order
     * as the notification provider.
     */
    public static DeviceRemoteDataSource provideDeviceRemoteDataSource(Context context) {
        SessionRepository sessionRepository = InjectionRepository.provideSessionRepository(context);
        DeviceApiDataSource apiDataSource = InjectionApiDataSource.provideDeviceApiDataSource();
        return DeviceRemoteDataSourceImpl.getInstance(getSyncErrorsRemoteDataSource(), sessionRepository, apiDataSource);
    }
}
