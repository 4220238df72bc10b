/*
 * Each public provider resolves the base URL, gets the ApiDataSource instance for that URL and
 * returns one of its per-area services. Nothing is cached in this class, so the URL lookup and
 * getInstance call repeat on every provider call. The override is a static field read at call
 * time. As a result, a value set later changes only the URL that is passed in, not services
 * already handed out.
 */
package br.com.quameza.quameza.injections;

import br.com.quameza.infrastructure.remote.ApiDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorApiDataSource;
import br.com.quameza.infrastructure.remote.agreement.AgreementApiDataSource;
import br.com.quameza.infrastructure.remote.auth.AuthApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.ConstructionSiteApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.ConstructionSitePersonApiDataSource;
import br.com.quameza.infrastructure.remote.dynamicvalueimage.DynamicValueImageApiDataSource;
import br.com.quameza.infrastructure.remote.notification.NotificationApiDataSource;
import br.com.quameza.infrastructure.remote.occurrence.OccurrenceApiDataSource;
import br.com.quameza.infrastructure.remote.offlinestructure.DeviceApiDataSource;
import br.com.quameza.infrastructure.remote.person.PersonApiDataSource;
import br.com.quameza.infrastructure.remote.planning.PlanningApiDataSource;
import br.com.quameza.infrastructure.remote.planning.place.PlaceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.planingperson.PlanningPersonApiDataSource;
import br.com.quameza.infrastructure.remote.planning.service.ServiceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.step.StepApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepgroup.StepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.StepsStepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.unitmeasurement.UnitMeasurementApiDataSource;
import br.com.quameza.infrastructure.remote.role.RoleApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.ServiceInspectionFormApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.ItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.MethodItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditemimage.MethodItemImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.InspectionDataApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.ServiceInspectionFormFilledApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.VerifiedMethodApiDataSource;
import br.com.quameza.infrastructure.remote.synchronization.SynchronizationApiDataSource;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;

/**
 * Static factory for the Retrofit API sources. Every provider asks ApiDataSource for the service
 * built on the server's base URL, which is the string resource base_url unless
 * setBaseUrlOverride was called (tests point the app at their own server this way).
 */
public class InjectionApiDataSourceMain {

    /**
     * Null means the string resource is used; any non-null value takes precedence on every later
     * call until it is replaced.
     */
    private static String sBaseUrlOverride = null;

    /**
     * Used only by tests, before the first provider call: ApiDataSource keeps the first URL it gets.
     */
    public static void setBaseUrlOverride(String baseUrl) {
        // Passing null restores the resource URL for later provider calls.
        sBaseUrlOverride = baseUrl;
    }

    private static String getBaseUrl() {
        // The override is checked first, so the resource is never read while an override is set.
        if (sBaseUrlOverride != null) {
            return sBaseUrlOverride;
        }
        // This needs QuamezaApplication.getAppContext() to return a usable context, so providers
        // can only run once the application object exists.
        return QuamezaApplication.getAppContext().getString(R.string.base_url);
    }

    private static ApiDataSource apiDataSource() {
        // Every provider goes through here, passing the current URL each time.
        return ApiDataSource.getInstance(getBaseUrl());
    }

    public static AuthApiDataSource provideAuthApiDataSource() {
        // Authentication service from the ApiDataSource for the current base URL.
        return apiDataSource().authRemoteDataSource();
    }

    public static ConstructionSiteApiDataSource provideConstructionSiteApiDataSource() {
        // Construction-site service from the same ApiDataSource.
        return apiDataSource().constructionSiteApiDataSource();
    }

    public static ConstructionSitePersonApiDataSource provideConstructionSitePersonApiDataSource() {
        // Service for the people linked to a construction site.
        return apiDataSource().constructionSitePersonApidataSource();
    }

    public static PlanningApiDataSource providePlanningApiDataSource() {
        // Planning service; the planning sub-areas below (people, service, step, step group,
        // place, unit) each come from their own ApiDataSource method.
        return apiDataSource().planningApiDataSource();
    }

    public static PlanningPersonApiDataSource providePlanningPeopleDataSource() {
        // Returns the planning-person service, even though the method name says people.
        return apiDataSource().planningPersonApiDataSource();
    }

    public static SynchronizationApiDataSource provideSynchronizationApiDataSource() {
        // Synchronization service, taken from the same ApiDataSource.
        return apiDataSource().synchronizationApiDataSource();
    }

    public static SyncErrorApiDataSource provideSyncErrorApiDataSource() {
        // Service for sync errors, also from ApiDataSource.
        return apiDataSource().syncErrorApiDataSource();
    }

    public static ServiceApiDataSource provideServiceApiDataSource() {
        return apiDataSource().serviceApiDataSource();
    }

    public static StepApiDataSource provideStepApiDataSource() {
        // Step service; steps, step groups and the steps-to-groups link are three separate
        // services.
        return apiDataSource().stepApiDataSource();
    }

    public static StepGroupApiDataSource provideStepGroupApiDataSource() {
        return apiDataSource().stepGroupApiDataSource();
    }

    public static StepsStepGroupApiDataSource provideStepsStepGroupApiDataSource() {
        return apiDataSource().stepsStepGroupApiDataSource();
    }

    public static PlaceApiDataSource providePlaceApiDataSource() {
        return apiDataSource().placeApiDataSource();
    }

    public static UnitMeasurementApiDataSource provideUnitMeasurementApiDataSource() {
        // Unit-of-measurement service for planning.
        return apiDataSource().unitMeasurementApiDataSource();
    }

    public static PersonApiDataSource providePersonApiDataSource() {
        return apiDataSource().personApiDataSource();
    }

    public static RoleApiDataSource provideRoleApiDataSource() {
        return apiDataSource().roleApiDataSource();
    }

    public static ServiceInspectionFormApiDataSource provideServiceInspectionFormApiDataSource() {
        // Inspection-form service; its items, method items and method-item images follow as
        // separate services.
        return apiDataSource().serviceInspectionFormApiDataSource();
    }

    public static ItemApiDataSource provideItemApiDataSource() {
        return apiDataSource().itemApiDataSource();
    }

    public static MethodItemApiDataSource provideMethodItemApiDataSource() {
        return apiDataSource().methodItemApiDataSource();
    }

    public static MethodItemImageApiDataSource provideMethodItemImageApiDataSource() {
        // Method-item image service.
        return apiDataSource().methodItemImageApiDataSource();
    }

    public static ServiceInspectionFormFilledApiDataSource provideServiceInspectionFormFilledApiDataSource() {
        // Filled inspection-form service; the person, status, finished-image and verified-method
        // services below belong to the same area.
        return apiDataSource().serviceInspectionFormFilledApiDataSource();
    }

    public static ServiceInspectionFormFilledPersonApiDataSource provideServiceInspectionFormFilledPersonApiDataSource() {
        // Person service for filled forms, obtained through the ApiDataSource method of that name.
        return apiDataSource().serviceInspectionFormFilledPersonApiDataSourceApiDataSource();
    }

    public static ServiceInspectionFormFilledStatusApiDataSource provideServiceInspectionFormFilledStatusApiDataSource() {
        // Status service for filled forms, obtained through the ApiDataSource method of that name.
        return apiDataSource().serviceInspectionFormFilledStatusApiDataSourceApiDataSource();
    }

    public static ServiceInspectionFormFilledFinishedImageApiDataSource provideServiceInspectionFormFilledFinishedImageApiDataSource() {
        return apiDataSource().serviceInspectionFormFilledFinishedImageApiDataSource();
    }

    public static VerifiedMethodApiDataSource provideVerifiedMethodApiDataSource() {
        return apiDataSource().verifiedMethodApiDataSource();
    }

    public static InspectionDataApiDataSource provideInspectionDataApiDataSource() {
        // Inspection-data service; its images come from the next provider.
        return apiDataSource().inspectionDataApiDataSource();
    }

    public static InspectionDataImageApiDataSource provideInspectionDataImageApiDataSource() {
        return apiDataSource().inspectionDataImageApiDataSource();
    }

    public static AgreementApiDataSource provideAgreementApiDataSource() {
        // Agreement service.
        return apiDataSource().agreementApiDataSource();
    }

    public static DynamicValueImageApiDataSource provideDynamicValueImageApiDataSource() {
        // Dynamic-value image service.
        return apiDataSource().dynamicValueImageApiDataSource();
    }

    public static OccurrenceApiDataSource provideOccurrenceApiDataSource() {
        // Occurrence service.
        return apiDataSource().occurrenceApiDataSource();
    }

    public static NotificationApiDataSource provideNotificationApiDataSource() {
        // Notification service.
        return apiDataSource().notificationApiDataSource();
    }

    public static DeviceApiDataSource provideDeviceApiDataSource() {
        // Device service, returned as the type imported from the offlinestructure package.
        return apiDataSource().deviceApiDataSource();
    }
}
