/*
 * Static factory methods that build the app's domain use cases, plus one dialog presenter. Each
 * one calls a constructor, passing repositories from InjectionRepository and, for composite use
 * cases, other use cases built by this same class. The class holds no state, and every method
 * returns an object made with `new` on each call, so two calls never hand back the same use case
 * instance. Most methods take an Android Context only to forward it to repository providers.
 * Several repository providers take none: indicators, dashboard indicators, problems identified,
 * object-to-sync, first-sync records and percentage-realized planning. The deepest graphs are the
 * synchronization use cases and the full local-database cleanup, which nest use cases several
 * layers deep.
 */
package br.com.quameza.quameza.injections;

import android.content.Context;

import br.com.quameza.domain.usecases.agreement.CleanAgreementLocalDatabase;
import br.com.quameza.domain.usecases.agreement.RemoveLocalAgreementByPlannings;
import br.com.quameza.domain.usecases.cleanlocaldatabase.CleanAllCompanyObjectsLocalDatabases;
import br.com.quameza.domain.usecases.cleanlocaldatabase.CleanAllConstructionSiteObjectsLocalDatabases;
import br.com.quameza.domain.usecases.cleanlocaldatabase.CleanAllLocalDatabase;
import br.com.quameza.domain.usecases.cleanlocaldatabase.CleanAllSynchronizationObjectsLocalDatabases;
import br.com.quameza.domain.usecases.company.constructionsite.constructionsite.CleanConstructionSiteLocalDatabase;
import br.com.quameza.domain.usecases.company.constructionsite.constructionsiteperson.CleanConstructionSitePersonLocalDatabase;
import br.com.quameza.domain.usecases.company.item.CleanItemLocalDatabase;
import br.com.quameza.domain.usecases.company.methoditem.CleanMethodItemLocalDatabase;
import br.com.quameza.domain.usecases.company.methoditemimages.CleanMethodItemImageLocalDatabase;
import br.com.quameza.domain.usecases.company.methoditemimages.GetMethodItemImageLocalUseCase;
import br.com.quameza.domain.usecases.company.person.CleanPersonLocalDatabase;
import br.com.quameza.domain.usecases.company.role.CleanRoleLocalDatabase;
import br.com.quameza.domain.usecases.company.service.CleanServiceLocalDatabase;
import br.com.quameza.domain.usecases.company.serviceinspectionform.CleanServiceInspectionFormLocalDatabase;
import br.com.quameza.domain.usecases.company.unitmeasurement.CleanUnitMeasurementLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.indicators.dashboardindicator.CleanDashboardIndicatorLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.indicators.selectconstructionsiteindicator.CleanSelectConstructionSiteIndicatorLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata.CleanInspectionDataLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata.RemoveLocalInspectionsDataByPlanning;
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondataimage.CleanInspectionDataImageLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondataimage.RemoveLocalInspectionDataImagesByPlanning;
import br.com.quameza.domain.usecases.constructionsite.place.CleanPlaceLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.planning.percentagerealizedplanning.CleanPercentageRealizedPlanningLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.planning.planning.CleanPlanningLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.planning.planning.RemoveLocalPlanningsAndDependents;
import br.com.quameza.domain.usecases.constructionsite.planning.planningperson.CleanPlanningPersonLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.planning.planningperson.RemoveLocalPlanningPeopleByPlannings;
import br.com.quameza.domain.usecases.constructionsite.problemsindentified.CleanProblemsIdentifiedLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilled.CleanServiceInspectionFormFilledLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilled.RemoveLocalServiceInspectionsFormFilledByPlannings;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.CleanServiceInspectionFormFilledFinishedImageLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.RemoveLocalServiceInspectionFormFilledFinishedImagesByPlannings;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledperson.CleanServiceInspectionFormFilledPersonLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledperson.RemoveLocalServiceInspectionFormFilledPeopleByPlannings;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledstatus.CleanServiceInspectionFormFilledStatusLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledstatus.RemoveLocalServiceInspectionFormFilledStatusByPlannings;
import br.com.quameza.domain.usecases.constructionsite.step.CleanStepLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.stepgroup.CleanStepGroupLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.stepsstepgroup.CleanStepsStepGroupLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.verifiedmethod.CleanVerifiedMethodLocalDatabase;
import br.com.quameza.domain.usecases.constructionsite.verifiedmethod.RemoveLocalVerifiedMethodsByPlannings;
import br.com.quameza.domain.usecases.device.CheckIfDeviceIsEnabled;
import br.com.quameza.domain.usecases.dynamicvalueimage.CleanDynamicValueImageLocalDatabase;
import br.com.quameza.domain.usecases.synchronization.companyfirstsync.CleanCompanyFirstSyncLocalDatabase;
import br.com.quameza.domain.usecases.synchronization.constructionsitefirstsync.CleanConstructionSiteFirstSyncLocalDatabase;
import br.com.quameza.domain.usecases.synchronization.objecttosync.CleanObjectToSyncLocalDatabase;
import br.com.quameza.domain.usecases.synchronization.objecttosync.RemoveObjectToSyncsByObjectableGuids;
import br.com.quameza.domain.usecases.synchronization.session.CleanSessionLocalDatabase;
import br.com.quameza.quameza.accompaniment.plannings.StepGroup.domain.usecase.GetStepGroups;
import br.com.quameza.quameza.accompaniment.plannings.StepGroup.domain.usecase.HasStepGroup;
import br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner.domain.usecase.GetStepGroupInners;
import br.com.quameza.quameza.accompaniment.plannings.place.domain.usecase.GetPlaces;
import br.com.quameza.quameza.accompaniment.plannings.services.domain.usecase.GetServices;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase.GetSteps;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase.GetStepsByStepGroup;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase.GetStepsWithoutGroup;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.GetDynamicValueImageUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.RemoveDynamicValueImageUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.SaveDynamicValueImageUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetSelectedConstructionSite;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.InspectionUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.RemoveInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.SaveInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.UpdateAllInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.UpdateInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.SaveApprovedInspectionLocalUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.UpdateApprovedInspectionLocalUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.AddServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.EditServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetPlace;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetService;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase.GetInspectionData;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetInspectionsData;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetMethodItem;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetVerifiedMethod;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetAgreement;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetItem;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetPlanning;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetRoles;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionForm;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilledByStatus;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilledFinishedImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormMethodItem;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetTeamMembers;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetUnitMeasurement;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.RemoveServiceInspectionFormFilledFinishedImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SaveAgreement;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SaveServiceInspectionFormFilledFinishedImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SetNotApplicableVerifiedMethod;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.UpdateServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.UpdateTeamMembers;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilledstatus.domain.usecase.RemoveByServiceInspectionFormFilledGuid;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilledstatus.domain.usecase.SaveServiceInspectionFormFilledStatusFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase.GetLastServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase.GetServiceInspectionsFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase.RemoveServiceInspectionsFormFilled;
import br.com.quameza.quameza.accompaniment.viewinguserdialog.ViewingUsersDialogPresenter;
import br.com.quameza.quameza.constructionsitedatatabs.domain.usecase.GetConstructionSite;
import br.com.quameza.quameza.contactsinformation.domain.usecases.GetContactsInformation;
import br.com.quameza.quameza.dashboard.domain.usecase.GetDashboardIndicators;
import br.com.quameza.quameza.dashboard.domain.usecase.GetOccurrenceQuantity;
import br.com.quameza.quameza.dashboard.domain.usecase.GetProblemsIdentified;
import br.com.quameza.quameza.login.domain.usecase.DestroyUserSession;
import br.com.quameza.quameza.login.domain.usecase.GetAuth;
import br.com.quameza.quameza.notification.domain.usecase.UpdateFirebaseToken;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.GetConstructionSites;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.GetIndicators;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.SaveSelectedConstructionSite;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.domain.usecases.GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus;
import br.com.quameza.quameza.synchronization.domain.usecase.MainSyncUseCase;
import br.com.quameza.quameza.synchronization.domain.usecase.SynchronizationCheckerUseCase;
import br.com.quameza.quameza.synchronization.domain.usecase.UpdateConstructionSiteLastSyncAtUseCase;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompany;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncOnConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsynconmanyconstructionsites.FirstSyncOnManyConstructionSites;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.StandardSyncOnCompany;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.StandardSyncOnConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsynconmanyconstructionsites.StandardSyncOnManyConstructionSites;

/**
 * The class has no fields and no instance methods, so it is used only through its static
 * providers, and nothing here caches or reuses a built object between calls.
 */
public class InjectionUseCase {

    /**
     * The auth use case gets the company first-sync repository next to the session repository.
     * That makes it the only login-package provider here that reaches first-sync records;
     * DestroyUserSession below receives the session repository alone.
     */
    public static GetAuth provideGetAuth(Context context) {
        return new GetAuth(
                InjectionRepository.provideSessionRepository(context),
                InjectionRepository.provideCompanyFirstSyncRepository()
        );
    }

    /**
     * Returns the company-wide first sync. Besides the company first-sync repository, it receives
     * one repository per company-level table. These are the same ten tables whose cleaners make up
     * the company group in provideCleanAllLocalDatabase: construction site, construction site
     * person, person, role, service, item, method item, method item image, service inspection form
     * and unit measurement. MainSyncUseCase does not contain this use case, so callers obtain it
     * only through this provider.
     */
    public static FirstSyncByCompany provideSyncFirstAccess(Context context) {
        return new FirstSyncByCompany(
                InjectionRepository.provideCompanyFirstSyncRepository(),
                InjectionRepository.provideConstructionSiteRepository(context),
                InjectionRepository.provideConstructionSitePersonRepository(context),
                InjectionRepository.providePersonRepository(context),
                InjectionRepository.provideRoleRepository(context),
                InjectionRepository.provideServiceRepository(context),
                InjectionRepository.provideItemRepository(context),
                InjectionRepository.provideMethodItemRepository(context),
                InjectionRepository.provideMethodItemImageRepository(context),
                InjectionRepository.provideServiceInspectionFormRepository(context),
                InjectionRepository.provideUnitMeasurementRepository(context)
        );
    }

    /**
     * Top of the sync object graph. Besides the session and synchronization repositories, it
     * receives six sync use cases: the standard company sync, the standard and first sync for one
     * construction site, the many-sites wrappers of both, and the synchronization checker. Each
     * wrapper provider builds its own single-site sync, so one MainSyncUseCase holds two distinct
     * StandardSyncOnConstructionSite objects and two distinct FirstSyncOnConstructionSite objects.
     * Any state kept inside one of those objects is not seen by its twin.
     */
    public static MainSyncUseCase provideMainSyncUsecase(Context context) {
        // The arguments are positional. Their order must follow MainSyncUseCase's parameter list,
        // which puts the standard single-site sync before the first single-site sync, and the
        // checker last.
        return new MainSyncUseCase(
                InjectionRepository.provideSessionRepository(context),
                InjectionRepository.provideSynchronizationRepository(context),
                provideSyncOnCompany(context),
                provideStandardSyncOnConstructionSite(context),
                provideFirstSyncOnConstructionSite(context),
                provideFirstSyncOnAllConstructionSites(context),
                provideStandardSyncOnAllConstructionSites(context),
                provideCheckFirstSyncOnConstructionSite(context)
        );
    }

    /**
     * Standard (non-first) company sync. Compared with FirstSyncByCompany, it adds the
     * synchronization and session repositories and a SaveSelectedConstructionSite. It does not get
     * the company first-sync repository. Of the ten company-level table repositories listed for
     * the first sync, it receives nine, all but unit measurement.
     */
    public static StandardSyncOnCompany provideSyncOnCompany(Context context) {
        // The SaveSelectedConstructionSite passed last is built by a nested provider call, so it
        // is a separate instance from any selection use case a screen obtains from
        // provideSaveSelectedConstructionSite.
        return new StandardSyncOnCompany(
                InjectionRepository.provideSynchronizationRepository(context),
                InjectionRepository.provideSessionRepository(context),
                InjectionRepository.provideConstructionSiteRepository(context),
                InjectionRepository.provideConstructionSitePersonRepository(context),
                InjectionRepository.providePersonRepository(context),
                InjectionRepository.provideRoleRepository(context),
                InjectionRepository.provideServiceRepository(context),
                InjectionRepository.provideItemRepository(context),
                InjectionRepository.provideMethodItemRepository(context),
                InjectionRepository.provideMethodItemImageRepository(context),
                InjectionRepository.provideServiceInspectionFormRepository(context),
                provideSaveSelectedConstructionSite(context)
        );
    }

    /**
     * Builds a SynchronizationCheckerUseCase under the name
     * provideCheckFirstSyncOnConstructionSite. Its two inputs are the construction-site first-sync
     * repository, whose provider takes no Context, and the construction-site repository.
     * MainSyncUseCase receives it as its last argument.
     */
    public static SynchronizationCheckerUseCase provideCheckFirstSyncOnConstructionSite(Context context) {
        return new SynchronizationCheckerUseCase(
                InjectionRepository.provideConstructionSiteFirstSyncRepository(),
                InjectionRepository.provideConstructionSiteRepository(context)
        );
    }

    /**
     * First sync for a single construction site, built from twenty arguments: the session and
     * construction-site first-sync repositories, one repository per site-level table (steps,
     * places, plannings, planning people, forms filled with their people and finished images,
     * agreements, verified methods, inspection data and its images, step groups and their links,
     * dynamic value images), the synchronization and construction-site repositories, and two
     * nested use cases. Unlike the standard single-site sync, it gets no object-to-sync
     * repository, no status repository and no cascade planning remover.
     */
    public static FirstSyncOnConstructionSite provideFirstSyncOnConstructionSite(Context context) {
        // SaveSelectedConstructionSite and UpdateConstructionSiteLastSyncAtUseCase are built here
        // through their own providers, so each first-sync instance carries private copies of both.
        return new FirstSyncOnConstructionSite(
                InjectionRepository.provideSessionRepository(context),
                InjectionRepository.provideConstructionSiteFirstSyncRepository(),
                InjectionRepository.provideStepRepository(context),
                InjectionRepository.providePlaceRepository(context),
                InjectionRepository.providePlanningRepository(context),
                InjectionRepository.providePlanningPersonRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context),
                InjectionRepository.provideAgreementRepository(context),
                InjectionRepository.provideVerifiedMethodRepository(context),
                InjectionRepository.provideInspectionDataRepository(context),
                InjectionRepository.provideInspectionDataImageRepository(context),
                InjectionRepository.provideStepGroupRepository(context),
                InjectionRepository.provideStepsStepGroupRepository(context),
                InjectionRepository.provideSynchronizationRepository(context),
                InjectionRepository.provideConstructionSiteRepository(context),
                provideSaveSelectedConstructionSite(context),
                InjectionRepository.provideDynamicValueImageRepository(context),
                provideUpdateConstructionSiteLastSyncAtUseCase(context)
        );
    }

    /**
     * Wraps a single-site first sync together with the session repository. The wrapped sync comes
     * from a fresh provideFirstSyncOnConstructionSite call, so it is never the same object that
     * MainSyncUseCase receives directly.
     */
    public static FirstSyncOnManyConstructionSites provideFirstSyncOnAllConstructionSites(Context context) {
        // Building this wrapper builds a complete single-site first-sync graph, including its
        // nested SaveSelectedConstructionSite and last-sync-at use cases.
        return new FirstSyncOnManyConstructionSites(
                InjectionRepository.provideSessionRepository(context),
                provideFirstSyncOnConstructionSite(context)
        );
    }

    /**
     * Standard sync for a single construction site, built from twenty-two arguments. Beside the
     * repositories the first sync also takes, it adds the object-to-sync repository, the
     * form-filled status repository and the cascade planning remover from
     * provideRemoveLocalPlannings. It drops the construction-site first-sync repository. It
     * therefore receives the planning repository twice over: once directly and once inside the
     * remover.
     */
    public static StandardSyncOnConstructionSite provideStandardSyncOnConstructionSite(Context context) {
        // The order differs from the first-sync constructor and must match
        // StandardSyncOnConstructionSite's own parameter list. For example, the synchronization
        // repository comes right after inspection data here, while in the first sync it follows
        // the steps-step-group repository. The construction-site repository and
        // SaveSelectedConstructionSite come after the last-sync-at use case here, but before it
        // there.
        return new StandardSyncOnConstructionSite(
                InjectionRepository.provideSessionRepository(context),
                InjectionRepository.provideObjectToSyncRepository(),
                InjectionRepository.provideStepRepository(context),
                InjectionRepository.providePlaceRepository(context),
                InjectionRepository.providePlanningRepository(context),
                provideRemoveLocalPlannings(context),
                InjectionRepository.providePlanningPersonRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context),
                InjectionRepository.provideAgreementRepository(context),
                InjectionRepository.provideVerifiedMethodRepository(context),
                InjectionRepository.provideInspectionDataRepository(context),
                InjectionRepository.provideSynchronizationRepository(context),
                InjectionRepository.provideInspectionDataImageRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledStatusRepository(context),
                InjectionRepository.provideStepGroupRepository(context),
                InjectionRepository.provideStepsStepGroupRepository(context),
                provideUpdateConstructionSiteLastSyncAtUseCase(context),
                InjectionRepository.provideConstructionSiteRepository(context),
                provideSaveSelectedConstructionSite(context),
                InjectionRepository.provideDynamicValueImageRepository(context)
        );
    }

    /**
     * Wraps a freshly built single-site standard sync together with the session repository. Like
     * the first-sync wrapper, its inner sync is distinct from the one MainSyncUseCase receives as
     * its fourth argument.
     */
    public static StandardSyncOnManyConstructionSites provideStandardSyncOnAllConstructionSites(Context context) {
        // Because the inner sync comes from provideStandardSyncOnConstructionSite, this wrapper
        // also builds its own cascade planning remover and its own selection and last-sync-at use
        // cases.
        return new StandardSyncOnManyConstructionSites(
                InjectionRepository.provideSessionRepository(context),
                provideStandardSyncOnConstructionSite(context)
        );
    }

    /**
     * Single construction-site lookup, backed only by the construction-site repository.
     * GetConstructionSites, the listing use case further down, and the sync use cases above also
     * receive that repository.
     */
    public static GetConstructionSite provideGetConstructionSite(Context context) {
        return new GetConstructionSite(
                InjectionRepository.provideConstructionSiteRepository(context)
        );
    }

    /**
     * Works only through the session repository, so the selected construction site is stored
     * wherever that repository keeps session data. The company sync, the first single-site sync
     * and the standard single-site sync each build their own instance of this use case through
     * this provider.
     */
    public static SaveSelectedConstructionSite provideSaveSelectedConstructionSite(Context context) {
        return new SaveSelectedConstructionSite(
                InjectionRepository.provideSessionRepository(context)
        );
    }

    /**
     * Reading counterpart of SaveSelectedConstructionSite and backed by the same session
     * repository, so it reads the selection that use case stores. It belongs to the
     * add-inspection-data package, not the select-construction-site package.
     */
    public static GetSelectedConstructionSite provideGetSelectedConstructionSite(Context context) {
        return new GetSelectedConstructionSite(
                InjectionRepository.provideSessionRepository(context)
        );
    }

    /**
     * Listing counterpart of GetConstructionSite over the same construction-site repository, used
     * by the construction-site selection package.
     */
    public static GetConstructionSites provideGetConstructionSites(Context context) {
        return new GetConstructionSites(
                InjectionRepository.provideConstructionSiteRepository(context)
        );
    }

    /**
     * Takes no Context because the indicator repository provider takes none, so it can be called
     * where no Context is at hand.
     */
    public static GetIndicators provideGetIndicators() {
        return new GetIndicators(
                InjectionRepository.provideIndicatorRepository()
        );
    }

    /**
     * Context-free like provideGetIndicators. The same problems-identified repository provider
     * feeds the problems-identified cleaner in provideCleanAllLocalDatabase.
     */
    public static GetProblemsIdentified provideGetProblemsIdentified() {
        return new GetProblemsIdentified(
                InjectionRepository.provideProblemsIdentifiedRepository()
        );
    }

    /**
     * Context-free. Its repository provider also feeds the dashboard indicator cleaner in the full
     * local cleanup.
     */
    public static GetDashboardIndicators provideGetDashboardIndicators() {
        return new GetDashboardIndicators(
                InjectionRepository.provideDashboardIndicatorRepository()
        );
    }

    /**
     * This and GetStepsWithoutGroup both read through the step repository alone. Splitting steps
     * into grouped and ungrouped sets is left to the two use cases themselves.
     */
    public static GetStepsByStepGroup provideGetStepsByStepGroup(Context context) {
        return new GetStepsByStepGroup(
                InjectionRepository.provideStepRepository(context)
        );
    }

    /**
     * Same single dependency as GetStepsByStepGroup, so the two use cases see the same step data.
     */
    public static GetStepsWithoutGroup provideGetStepsWithoutGroup(Context context) {
        return new GetStepsWithoutGroup(
                InjectionRepository.provideStepRepository(context)
        );
    }

    /**
     * Backed only by the step group repository, which GetStepGroups and GetStepGroupInners below
     * also use.
     */
    public static HasStepGroup provideHasStepGroupGroup(Context context) {
        return new HasStepGroup(
                InjectionRepository.provideStepGroupRepository(context)
        );
    }

    /**
     * Planning lookup for the form-filled detail screen, backed only by the planning repository.
     */
    public static GetPlanning provideGetPlanning(Context context) {
        return new GetPlanning(
                InjectionRepository.providePlanningRepository(context)
        );
    }

    /**
     * Unlike the by-group and without-group step readers, this one also receives the planning
     * repository, so its step query can involve planning data.
     */
    public static GetSteps provideGetSteps(Context context) {
        return new GetSteps(
                InjectionRepository.provideStepRepository(context),
                InjectionRepository.providePlanningRepository(context)
        );
    }

    /**
     * Plural service reader for the plannings package. provideGetService below wraps the same
     * service repository for the add-form package.
     */
    public static GetServices provideGetServices(Context context) {
        return new GetServices(
                InjectionRepository.provideServiceRepository(context)
        );
    }

    /**
     * Plural place reader for the plannings package. proviceGetPlace below is its single-place
     * counterpart over the same place repository.
     */
    public static GetPlaces provideGetPlaces(Context context) {
        return new GetPlaces(
                InjectionRepository.providePlaceRepository(context)
        );
    }

    /**
     * One of five read use cases built over the form-filled repository alone. The others are
     * GetLastServiceInspectionFormFilled, GetServiceInspectionFormFilled,
     * GetServiceInspectionFormFilledByStatus and the current-user listing.
     */
    public static GetServiceInspectionsFormFilled provideGetServiceInspectionsFormFilled(Context context) {
        return new GetServiceInspectionsFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context)
        );
    }

    /**
     * Shares the form-filled repository with the other form-filled readers. Which record counts as
     * last is decided inside GetLastServiceInspectionFormFilled.
     */
    public static GetLastServiceInspectionFormFilled provideGetLastServiceInspectionFormFilled(Context context) {
        return new GetLastServiceInspectionFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context)
        );
    }

    /**
     * Plural inspection data reader for the item method detail screen. GetInspectionData further
     * down wraps the same inspection data repository for the detail view.
     */
    public static GetInspectionsData provideGetInspectionsData(Context context) {
        return new GetInspectionsData(
                InjectionRepository.provideInspectionDataRepository(context)
        );
    }

    /**
     * Backed only by the verified method repository, which SetNotApplicableVerifiedMethod also
     * uses to write.
     */
    public static GetVerifiedMethod provideGetVerifiedMethod(Context context) {
        return new GetVerifiedMethod(
                InjectionRepository.provideVerifiedMethodRepository(context)
        );
    }

    /**
     * Method item reader for the item method detail package. The method item repository also feeds
     * the add, edit and remove form-filled use cases.
     */
    public static GetMethodItem provideGetMethodItem(Context context) {
        return new GetMethodItem(
                InjectionRepository.provideMethodItemRepository(context)
        );
    }

    /**
     * Reads method item images through the method item image repository, the same one the company
     * syncs populate.
     */
    public static GetMethodItemImageLocalUseCase provideGetMethodItemImageLocalUseCase(Context context) {
        return new GetMethodItemImageLocalUseCase(
                InjectionRepository.provideMethodItemImageRepository(context)
        );
    }

    /**
     * Single form-filled reader for the detail screen, over the form-filled repository.
     */
    public static GetServiceInspectionFormFilled provideGetServiceInspectionFormFilled(Context context) {
        return new GetServiceInspectionFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context)
        );
    }

    /**
     * Status-filtered form-filled reader, over the same form-filled repository as the other
     * readers rather than the status repository.
     */
    public static GetServiceInspectionFormFilledByStatus provideGetServiceInspectionFormFilledByStatus(Context context) {
        return new GetServiceInspectionFormFilledByStatus(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context)
        );
    }

    /**
     * Unit measurement reader. Its repository is also filled by FirstSyncByCompany and emptied by
     * the company group of the full cleanup.
     */
    public static GetUnitMeasurement provideGetUnitMeasurement(Context context) {
        return new GetUnitMeasurement(
                InjectionRepository.provideUnitMeasurementRepository(context)
        );
    }

    /**
     * Receives only the verified method repository and no ObjectToSyncUseCase, unlike the save and
     * remove use cases below that take one.
     */
    public static SetNotApplicableVerifiedMethod provideSetNotApplicableVerifiedMethod(Context context) {
        return new SetNotApplicableVerifiedMethod(
                InjectionRepository.provideVerifiedMethodRepository(context)
        );
    }

    /**
     * Single inspection data reader for the standard detail view, over the inspection data
     * repository.
     */
    public static GetInspectionData provideGetInspectionData(Context context) {
        return new GetInspectionData(
                InjectionRepository.provideInspectionDataRepository(context)
        );
    }

    /**
     * Item reader backed only by the item repository.
     */
    public static GetItem provideGetItem(Context context) {
        return new GetItem(
                InjectionRepository.provideItemRepository(context)
        );
    }

    /**
     * Needs two repositories: the form-filled person repository, holding the links between a
     * filled form and its members, and the person repository, holding the people themselves.
     * UpdateTeamMembers receives only the first.
     */
    public static GetTeamMembers provideGetTeamMembers(Context context) {
        return new GetTeamMembers(
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context),
                InjectionRepository.providePersonRepository(context)
        );
    }

    /**
     * The only provider here that returns a presenter instead of a use case. It receives
     * UpdateTeamMembers and its own ObjectToSyncUseCase, each built by a nested provider call.
     */
    public static ViewingUsersDialogPresenter provideGetViewingUsersDialogPresenter(Context context) {
        return new ViewingUsersDialogPresenter(
                provideUpdateTeamMembers(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Writes through the form-filled person repository only. In the viewing-users dialog, the
     * ObjectToSyncUseCase sits beside it in the presenter rather than inside it.
     */
    public static UpdateTeamMembers provideUpdateTeamMembers(Context context) {
        return new UpdateTeamMembers(
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context)
        );
    }

    /**
     * Returns the imported GetServiceInspectionForm from the form-filled detail actions package.
     * provideGetServiceInspectionForm below returns a different class of the same simple name from
     * the add-form package. Both wrap the service inspection form repository.
     */
    public static GetServiceInspectionForm provideGetServiceInspectionsForm(Context context) {
        return new GetServiceInspectionForm(
                InjectionRepository.provideServiceInspectionFormRepository(context)
        );
    }

    /**
     * The fully qualified type is needed because the import list already binds the simple name
     * GetServiceInspectionForm to the detail-package class.
     */
    public static br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetServiceInspectionForm provideGetServiceInspectionForm(Context context) {
        return new br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetServiceInspectionForm(
                InjectionRepository.provideServiceInspectionFormRepository(context)
        );
    }

    /**
     * Combines three repositories: method items, verified methods and inspection data. The name
     * order differs from the class name, but the return type is
     * GetServiceInspectionFormMethodItem.
     */
    public static GetServiceInspectionFormMethodItem provideServiceInspectionFormGetMethodItem(Context context) {
        return new GetServiceInspectionFormMethodItem(
                InjectionRepository.provideMethodItemRepository(context),
                InjectionRepository.provideVerifiedMethodRepository(context),
                InjectionRepository.provideInspectionDataRepository(context));
    }

    /**
     * Single-place reader for the add-form package, over the same place repository as GetPlaces.
     */
    public static GetPlace proviceGetPlace(Context context) {
        return new GetPlace(
                InjectionRepository.providePlaceRepository(context));
    }

    /**
     * Single-service reader for the add-form package, over the same service repository as
     * GetServices.
     */
    public static GetService provideGetService(Context context) {
        return new GetService(
                InjectionRepository.provideServiceRepository(context));
    }

    /**
     * The add use case receives the form-filled repository, the form-filled person repository, the
     * verified method repository, the method item repository and an ObjectToSyncUseCase, in that
     * positional order.
     */
    public static AddServiceInspectionFormFilled provideAddServiceInspectionFormFilled(Context context) {
        return new AddServiceInspectionFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context),
                InjectionRepository.provideVerifiedMethodRepository(context),
                InjectionRepository.provideMethodItemRepository(context),
                provideObjectToSyncUseCase(context));
    }

    /**
     * Takes the same five kinds of dependency as the add use case but in a different order: the
     * ObjectToSyncUseCase comes third and the verified method repository last. That order must
     * follow EditServiceInspectionFormFilled's own constructor.
     */
    public static EditServiceInspectionFormFilled provideEditServiceInspectionFormFilled(Context context) {
        return new EditServiceInspectionFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context),
                provideObjectToSyncUseCase(context),
                InjectionRepository.provideMethodItemRepository(context),
                InjectionRepository.provideVerifiedMethodRepository(context));
    }

    /**
     * Returns GetRoles, the plural role reader, over the role repository.
     */
    public static GetRoles provideGetRole(Context context) {
        return new GetRoles(InjectionRepository.provideRoleRepository(context));
    }

    /**
     * Despite the provider's name, the object returned is InspectionUseCase, built only over the
     * inspection data repository and with no ObjectToSyncUseCase.
     */
    public static InspectionUseCase provideAddInspection(Context context) {
        return new InspectionUseCase(InjectionRepository.provideInspectionDataRepository(context));
    }

    /**
     * The save and update approved-inspection use cases are built identically, from the inspection
     * data repository plus a fresh ObjectToSyncUseCase.
     */
    public static SaveApprovedInspectionLocalUseCase provideSaveApprovedInspectionLocalUseCase(Context context) {
        return new SaveApprovedInspectionLocalUseCase(InjectionRepository.provideInspectionDataRepository(context),
                provideObjectToSyncUseCase(context));
    }

    /**
     * Same dependencies as the save variant just above, each from its own provider calls.
     */
    public static UpdateApprovedInspectionLocalUseCase provideUpdateApprovedInspectionLocalUseCase(Context context) {
        return new UpdateApprovedInspectionLocalUseCase(InjectionRepository.provideInspectionDataRepository(context),
                provideObjectToSyncUseCase(context));
    }

    /**
     * Removal of filled forms, wired with eleven arguments: repositories for the form, its people,
     * verified methods, method items, inspection data and its images, finished images, agreements
     * and dynamic value images, plus an ObjectToSyncUseCase and the status remover. The status
     * remover builds a second ObjectToSyncUseCase, so one removal holds two.
     */
    public static RemoveServiceInspectionsFormFilled provideRemoveServiceInspectionsFormFilled(Context context) {
        // The status remover sits tenth in the list, between the inspection data image repository
        // and the dynamic value image repository, following the constructor's parameter order.
        return new RemoveServiceInspectionsFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context),
                InjectionRepository.provideVerifiedMethodRepository(context),
                InjectionRepository.provideMethodItemRepository(context),
                InjectionRepository.provideInspectionDataRepository(context),
                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context),
                InjectionRepository.provideAgreementRepository(context),
                provideObjectToSyncUseCase(context),
                InjectionRepository.provideInspectionDataImageRepository(context),
                provideRemoveByServiceInspectionFormFilledGuid(context),
                InjectionRepository.provideDynamicValueImageRepository(context)
        );
    }

    /**
     * Finished-image reader over the repository from
     * provideServiceInspectionFormFilledFinishedImages, which returns a repository despite lacking
     * the word.
     */
    public static GetServiceInspectionFormFilledFinishedImages provideGetServiceInspectionFormFilledFinishedImages(Context context) {
        return new GetServiceInspectionFormFilledFinishedImages(
                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context)
        );
    }

    /**
     * Removal counterpart of the finished-image save use case; both pair that repository with a
     * fresh ObjectToSyncUseCase.
     */
    public static RemoveServiceInspectionFormFilledFinishedImages provideRemoveServiceInspectionFormFilledFinishedImages(Context context) {
        return new RemoveServiceInspectionFormFilledFinishedImages(
                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Agreement reader. SaveAgreement below writes through the same repository with an
     * ObjectToSyncUseCase added.
     */
    public static GetAgreement provideGetAgreement(Context context) {
        return new GetAgreement(
                InjectionRepository.provideAgreementRepository(context)
        );
    }

    /**
     * Built from the object-to-sync repository, whose provider needs no Context, and the session
     * repository. Many write-side providers here call this method, and every call builds a new
     * instance, so use cases never share one ObjectToSyncUseCase.
     */
    public static ObjectToSyncUseCase provideObjectToSyncUseCase(Context context) {
        return new ObjectToSyncUseCase(
                InjectionRepository.provideObjectToSyncRepository(),
                InjectionRepository.provideSessionRepository(context)
        );
    }

    /**
     * Returns SaveServiceInspectionFormFilledStatusFilled, the status-saving use case, over the
     * form-filled status repository with its own ObjectToSyncUseCase.
     * UpdateServiceInspectionFormFilled below receives one.
     */
    public static SaveServiceInspectionFormFilledStatusFilled provideSaveServiceInspectionFormFilled(Context context) {
        return new SaveServiceInspectionFormFilledStatusFilled(
                InjectionRepository.provideServiceInspectionFormFilledStatusRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Status removal keyed by a form-filled guid. It has the same two dependencies as the
     * status-saving use case, and RemoveServiceInspectionsFormFilled receives an instance of it.
     */
    public static RemoveByServiceInspectionFormFilledGuid provideRemoveByServiceInspectionFormFilledGuid(Context context) {
        return new RemoveByServiceInspectionFormFilledGuid(
                InjectionRepository.provideServiceInspectionFormFilledStatusRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * The update use case gets the form-filled repository, an ObjectToSyncUseCase, the session
     * repository and the status-saving use case. That nested use case carries its own
     * ObjectToSyncUseCase, so one update holds two.
     */
    public static UpdateServiceInspectionFormFilled provideUpdateServiceInspectionFormFilled(Context context) {
        return new UpdateServiceInspectionFormFilled(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                provideObjectToSyncUseCase(context),
                InjectionRepository.provideSessionRepository(context),
                provideSaveServiceInspectionFormFilled(context)
        );
    }

    /**
     * Session teardown backed only by the session repository. The full local cleanup also contains
     * a session cleaner over that repository.
     */
    public static DestroyUserSession provideDestroyUserSession(Context context) {
        return new DestroyUserSession(
                InjectionRepository.provideSessionRepository(context)
        );
    }

    /**
     * Token update backed only by the notification repository. It is the only provider here using
     * that repository.
     */
    public static UpdateFirebaseToken provideUpdateFirebaseToken(Context context) {
        return new UpdateFirebaseToken(
                InjectionRepository.provideNotificationRepository(context)
        );
    }

    /**
     * Save counterpart of the finished-image removal, with the same two dependencies.
     */
    public static SaveServiceInspectionFormFilledFinishedImages provideSaveServiceInspectionFormFilledFinishedImages(Context context) {
        return new SaveServiceInspectionFormFilledFinishedImages(
                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Agreement writer over the agreement repository plus a fresh ObjectToSyncUseCase.
     */
    public static SaveAgreement provideSaveAgreement(Context context) {
        return new SaveAgreement(
                InjectionRepository.provideAgreementRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * The current-user, construction-site and status listing reads only the form-filled
     * repository. It gets no session repository, so the current user and site must reach it some
     * other way, such as through its call arguments.
     */
    public static GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus provideGetServiceInspectionsFormFilledByCurrentUser(Context context) {
        return new GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(
                InjectionRepository.provideServiceInspectionFormFilledRepository(context)
        );
    }

    /**
     * Contact information is read only through the person repository.
     */
    public static GetContactsInformation provideGetContactInformation(Context context) {
        return new GetContactsInformation(
                InjectionRepository.providePersonRepository(context)
        );
    }

    /**
     * Image save over the inspection data image repository plus a fresh ObjectToSyncUseCase, the
     * same pair the remove and update image use cases take.
     */
    public static SaveInspectionDataImages provideSaveInspectionDataImages(Context context) {
        return new SaveInspectionDataImages(
                InjectionRepository.provideInspectionDataImageRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Removal counterpart of SaveInspectionDataImages with identical dependencies.
     */
    public static RemoveInspectionDataImages provideRemoveInspectionDataImages(Context context) {
        return new RemoveInspectionDataImages(
                InjectionRepository.provideInspectionDataImageRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Composite of remove, save and update image use cases. They are constructed inline with `new`
     * instead of through provideRemoveInspectionDataImages and provideSaveInspectionDataImages,
     * but their dependencies are the same. There is no provider for UpdateInspectionDataImages
     * elsewhere in this class. The composite ends up with three separate ObjectToSyncUseCase
     * instances.
     */
    public static UpdateAllInspectionDataImages provideUpdateAllInspectionDataImages(Context context) {
        // Argument order is remove, save, update, matching UpdateAllInspectionDataImages'
        // parameter list. The three types differ, so swapping them would not compile.
        return new UpdateAllInspectionDataImages(
                new RemoveInspectionDataImages(
                        InjectionRepository.provideInspectionDataImageRepository(context),
                        provideObjectToSyncUseCase(context)
                ),
                new SaveInspectionDataImages(
                        InjectionRepository.provideInspectionDataImageRepository(context),
                        provideObjectToSyncUseCase(context)
                ),
                new UpdateInspectionDataImages(
                        InjectionRepository.provideInspectionDataImageRepository(context),
                        provideObjectToSyncUseCase(context)
                )
        );
    }

    /**
     * Inspection data image reader over the same repository the save, remove and update image use
     * cases write to.
     */
    public static GetInspectionDataImages provideGetInspectionDataImages(Context context) {
        return new GetInspectionDataImages(
                InjectionRepository.provideInspectionDataImageRepository(context)
        );
    }

    /**
     * Dynamic value image reader. The save and remove use cases below share its repository and
     * each add an ObjectToSyncUseCase.
     */
    public static GetDynamicValueImageUseCase provideGetDynamicValueImageUseCase(Context context) {
        return new GetDynamicValueImageUseCase(
                InjectionRepository.provideDynamicValueImageRepository(context)
        );
    }

    /**
     * Dynamic value image writer built from the shared repository and a fresh ObjectToSyncUseCase.
     */
    public static SaveDynamicValueImageUseCase provideSaveDynamicValueImageUseCase(Context context) {
        return new SaveDynamicValueImageUseCase(
                InjectionRepository.provideDynamicValueImageRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Dynamic value image removal with the same two dependencies as the save use case.
     */
    public static RemoveDynamicValueImageUseCase provideRemoveDynamicValueImageUseCase(Context context) {
        return new RemoveDynamicValueImageUseCase(
                InjectionRepository.provideDynamicValueImageRepository(context),
                provideObjectToSyncUseCase(context)
        );
    }

    /**
     * Backed by the occurrences repository, which no other provider here uses.
     */
    public static GetOccurrenceQuantity provideGetOccurrenceQuantity(Context context) {
        return new GetOccurrenceQuantity(
                InjectionRepository.provideOccurrencesRepository(context)
        );
    }

    /**
     * Step group listing over the step group repository, shared with HasStepGroup and
     * GetStepGroupInners.
     */
    public static GetStepGroups provideGetStepGroups(Context context) {
        return new GetStepGroups(
                InjectionRepository.provideStepGroupRepository(context)
        );
    }

    /**
     * Inner step group reader over the same step group repository as GetStepGroups.
     */
    public static GetStepGroupInners provideGetStepGroupInners(Context context) {
        return new GetStepGroupInners(
                InjectionRepository.provideStepGroupRepository(context)
        );
    }

    /**
     * Backed by the construction-site repository. Both the first and the standard single-site
     * syncs build one through this provider.
     */
    public static UpdateConstructionSiteLastSyncAtUseCase provideUpdateConstructionSiteLastSyncAtUseCase(Context context) {
        return new UpdateConstructionSiteLastSyncAtUseCase(
                InjectionRepository.provideConstructionSiteRepository(context)
        );
    }

    /**
     * Device check backed only by the device repository, the only provider here that uses it.
     */
    public static CheckIfDeviceIsEnabled provideCheckIfDeviceIsEnabled(Context context) {
        return new CheckIfDeviceIsEnabled(
                InjectionRepository.provideDeviceRepository(context)
        );
    }

    /**
     * Builds the full local wipe: 33 single-table cleaners split into three groups. The company
     * group has 10 cleaners, the same tables FirstSyncByCompany fills. The construction-site group
     * has 19: the site-level tables of the syncs plus dashboard indicators, selection indicators,
     * percentage-realized planning and problems identified. The synchronization group has 4:
     * company first sync, construction-site first sync, object-to-sync and session. Session data
     * is therefore among what this graph covers.
     */
    public static CleanAllLocalDatabase provideCleanAllLocalDatabase(Context context) {
        // Each leaf cleaner is constructed inline with exactly one repository, and none is built
        // through another provider of this class, so this graph contains no ObjectToSyncUseCase.
        // The three groups are passed positionally as company, construction site and
        // synchronization.
        return new CleanAllLocalDatabase(
                new CleanAllCompanyObjectsLocalDatabases(
                        new CleanConstructionSiteLocalDatabase(
                                InjectionRepository.provideConstructionSiteRepository(context)
                        ),
                        new CleanConstructionSitePersonLocalDatabase(
                                InjectionRepository.provideConstructionSitePersonRepository(context)
                        ),
                        new CleanItemLocalDatabase(
                                InjectionRepository.provideItemRepository(context)
                        ),
                        new CleanMethodItemLocalDatabase(
                                InjectionRepository.provideMethodItemRepository(context)
                        ),
                        new CleanMethodItemImageLocalDatabase(
                                InjectionRepository.provideMethodItemImageRepository(context)
                        ),
                        new CleanPersonLocalDatabase(
                                InjectionRepository.providePersonRepository(context)
                        ),
                        new CleanRoleLocalDatabase(
                                InjectionRepository.provideRoleRepository(context)
                        ),
                        new CleanServiceLocalDatabase(
                                InjectionRepository.provideServiceRepository(context)
                        ),
                        new CleanServiceInspectionFormLocalDatabase(
                                InjectionRepository.provideServiceInspectionFormRepository(context)
                        ),
                        new CleanUnitMeasurementLocalDatabase(
                                InjectionRepository.provideUnitMeasurementRepository(context)
                        )
                ),
                new CleanAllConstructionSiteObjectsLocalDatabases(
                        new CleanDashboardIndicatorLocalDatabase(
                                InjectionRepository.provideDashboardIndicatorRepository()
                        ),
                        new CleanSelectConstructionSiteIndicatorLocalDatabase(
                                InjectionRepository.provideSelectConstructionSiteIndicatorRepository()
                        ),
                        new CleanInspectionDataLocalDatabase(
                                InjectionRepository.provideInspectionDataRepository(context)
                        ),
                        new CleanInspectionDataImageLocalDatabase(
                                InjectionRepository.provideInspectionDataImageRepository(context)
                        ),
                        new CleanPlaceLocalDatabase(
                                InjectionRepository.providePlaceRepository(context)
                        ),
                        new CleanPercentageRealizedPlanningLocalDatabase(
                                InjectionRepository.providePercentageRealizedPlanningRepository()
                        ),
                        new CleanPlanningLocalDatabase(
                                InjectionRepository.providePlanningRepository(context)
                        ),
                        new CleanPlanningPersonLocalDatabase(
                                InjectionRepository.providePlanningPersonRepository(context)
                        ),
                        new CleanProblemsIdentifiedLocalDatabase(
                                InjectionRepository.provideProblemsIdentifiedRepository()
                        ),
                        new CleanServiceInspectionFormFilledLocalDatabase(
                                InjectionRepository.provideServiceInspectionFormFilledRepository(context)
                        ),
                        new CleanServiceInspectionFormFilledFinishedImageLocalDatabase(
                                InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context)
                        ),
                        new CleanAgreementLocalDatabase(
                                InjectionRepository.provideAgreementRepository(context)
                        ),
                        new CleanServiceInspectionFormFilledPersonLocalDatabase(
                                InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context)
                        ),
                        new CleanServiceInspectionFormFilledStatusLocalDatabase(
                                InjectionRepository.provideServiceInspectionFormFilledStatusRepository(context)
                        ),
                        new CleanStepLocalDatabase(
                                InjectionRepository.provideStepRepository(context)
                        ),
                        new CleanStepGroupLocalDatabase(
                                InjectionRepository.provideStepGroupRepository(context)
                        ),
                        new CleanStepsStepGroupLocalDatabase(
                                InjectionRepository.provideStepsStepGroupRepository(context)
                        ),
                        new CleanVerifiedMethodLocalDatabase(
                                InjectionRepository.provideVerifiedMethodRepository(context)
                        ),
                        new CleanDynamicValueImageLocalDatabase(
                                InjectionRepository.provideDynamicValueImageRepository(context)
                        )
                ),
                new CleanAllSynchronizationObjectsLocalDatabases(
                        new CleanCompanyFirstSyncLocalDatabase(
                                InjectionRepository.provideCompanyFirstSyncRepository()
                        ),
                        new CleanConstructionSiteFirstSyncLocalDatabase(
                                InjectionRepository.provideConstructionSiteFirstSyncRepository()
                        ),
                        new CleanObjectToSyncLocalDatabase(
                                InjectionRepository.provideObjectToSyncRepository()
                        ),
                        new CleanSessionLocalDatabase(
                                InjectionRepository.provideSessionRepository(context)
                        )
                )
        );
    }

    /**
     * Cascade removal of plannings, passed only to the standard single-site sync. It gets the
     * planning repository, one remover per dependent table, and finally a remover of
     * object-to-sync entries keyed by objectable guids. The agreement remover also receives the
     * form-filled repository besides the agreement repository. The inspection data remover also
     * receives the dynamic value image repository and the dynamic value local data source.
     * Arguments are positional, so an added remover must match RemoveLocalPlanningsAndDependents'
     * parameter list.
     */
    public static RemoveLocalPlanningsAndDependents provideRemoveLocalPlannings(Context context) {
        // In argument order, the planning repository comes first and the object-to-sync remover
        // last, and the form-filled remover follows all its dependent removers. The form-filled
        // repository is requested twice, once for the agreement remover and once for the
        // form-filled remover. The dynamic value local data source is obtained without a Context,
        // unlike the repositories beside it.
        return new RemoveLocalPlanningsAndDependents(
                InjectionRepository.providePlanningRepository(context),
                new RemoveLocalPlanningPeopleByPlannings(
                        InjectionRepository.providePlanningPersonRepository(context)
                ),
                new RemoveLocalInspectionDataImagesByPlanning(
                        InjectionRepository.provideInspectionDataImageRepository(context)
                ),
                new RemoveLocalInspectionsDataByPlanning(
                        InjectionRepository.provideInspectionDataRepository(context),
                        InjectionRepository.provideDynamicValueImageRepository(context),
                        InjectionLocalDataSource.provideDynamicValueLocalDataSource()
                ),
                new RemoveLocalVerifiedMethodsByPlannings(
                        InjectionRepository.provideVerifiedMethodRepository(context)
                ),
                new RemoveLocalServiceInspectionFormFilledFinishedImagesByPlannings(
                        InjectionRepository.provideServiceInspectionFormFilledFinishedImages(context)
                ),
                new RemoveLocalAgreementByPlannings(
                        InjectionRepository.provideServiceInspectionFormFilledRepository(context),
                        InjectionRepository.provideAgreementRepository(context)
                ),
                new RemoveLocalServiceInspectionFormFilledStatusByPlannings(
                        InjectionRepository.provideServiceInspectionFormFilledStatusRepository(context)
                ),
                new RemoveLocalServiceInspectionFormFilledPeopleByPlannings(
                        InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context)
                ),
                new RemoveLocalServiceInspectionsFormFilledByPlannings(
                        InjectionRepository.provideServiceInspectionFormFilledRepository(context)
                ),
                new RemoveObjectToSyncsByObjectableGuids(
                        InjectionRepository.provideObjectToSyncRepository()
                )
        );
    }

}
