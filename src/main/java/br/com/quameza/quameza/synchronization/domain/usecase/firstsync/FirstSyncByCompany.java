/*
 * Runs the first synchronization of a company's data as a fixed chain of steps, one per kind of
 * record, each a FirstSyncByCompanyTemplate subclass built over its own repository. sync wires the
 * steps in this order: construction sites, construction-site people, people, roles, services,
 * items, method items, method item images, service inspection forms and units of measurement. It
 * gives only the head the company-sync repository, company guid, access token and callback, then
 * starts the head. Each step hands those four values to its successor before running it, so the
 * chain shares them and the one callback hears either an error or, after the last step, success.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.ConstructionSiteFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.ConstructionSitePersonFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.ItemFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.MethodItemFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.MethodItemImageFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.PersonFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.RoleFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.ServiceFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.ServiceInspectionFormFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany.UnitMeasurementFirstSync;

import com.google.common.base.Preconditions;

/**
 * Holds the repositories for one chain; a new set of step objects is built on every sync call, so
 * each step's retry counter starts fresh each time.
 */
public class FirstSyncByCompany {
    /**
     * Holds which company and record-kind pairs have already finished their first sync; steps read
     * it to skip work and write to it on success.
     */
    private final CompanyFirstSyncRepository mCompanyFirstSyncRepository;
    private final ConstructionSiteRepository mConstructionSiteRepository;
    private final ConstructionSitePersonRepository mConstructionSitePersonRepository;
    private final PersonRepository mPersonRepository;
    private final RoleRepository mRoleRepository;
    private final ServiceRepository mServiceRepository;
    private final ItemRepository mItemRepository;
    private final MethodItemRepository mMethodItemRepository;
    private final MethodItemImageRepository mMethodItemImageRepository;
    private final ServiceInspectionFormRepository mServiceInspectionFormRepository;
    /**
     * Repository for units of measurement, handed to the last step of the chain.
     */
    private final UnitMeasurementRepository mUnitMeasurementSync;

    public FirstSyncByCompany(CompanyFirstSyncRepository companyFirstSyncRepository,
                              ConstructionSiteRepository constructionSiteRepository,
                              ConstructionSitePersonRepository constructionSitePersonRepository,
                              PersonRepository personRepository,
                              RoleRepository roleRepository,
                              ServiceRepository serviceRepository,
                              ItemRepository itemRepository,
                              MethodItemRepository methodItemRepository,
                              MethodItemImageRepository methodItemImageRepository,
                              ServiceInspectionFormRepository serviceInspectionFormRepository,
                              UnitMeasurementRepository mUnitMeasurementSync) {

        // checkNotNull throws NullPointerException on a null argument, so a missing repository
        // fails here at construction rather than partway through a sync.
        this.mCompanyFirstSyncRepository = Preconditions.checkNotNull(companyFirstSyncRepository);
        this.mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
        this.mConstructionSitePersonRepository = Preconditions.checkNotNull(constructionSitePersonRepository);
        this.mPersonRepository = Preconditions.checkNotNull(personRepository);
        this.mRoleRepository = Preconditions.checkNotNull(roleRepository);
        this.mServiceRepository = Preconditions.checkNotNull(serviceRepository);
        this.mItemRepository = Preconditions.checkNotNull(itemRepository);
        this.mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
        this.mMethodItemImageRepository = Preconditions.checkNotNull(methodItemImageRepository);
        this.mServiceInspectionFormRepository = Preconditions.checkNotNull(serviceInspectionFormRepository);
        this.mUnitMeasurementSync = mUnitMeasurementSync;
    }

    public void sync(UserSession userSession, UseCaseBase.UseCaseFirstSyncCallback UseCaseFirstSyncCallback) {
        // The company guid keys every step's lookup and its saved record of a completed first
        // sync.
        String companyGuid = userSession.getCompanyGuid();

        // Each step gets only its own repository; the shared values arrive later through the
        // setters and the hand-off between steps.
        ConstructionSiteFirstSync constructionSiteFirstSync = new ConstructionSiteFirstSync(mConstructionSiteRepository);
        ConstructionSitePersonFirstSync constructionSitePersonFirstSync = new ConstructionSitePersonFirstSync(mConstructionSitePersonRepository);
        PersonFirstSync personFirstSync = new PersonFirstSync(mPersonRepository);
        RoleFirstSync roleFirstSync = new RoleFirstSync(mRoleRepository);
        ServiceFirstSync serviceFirstSync = new ServiceFirstSync(mServiceRepository);
        ItemFirstSync itemFirstSync = new ItemFirstSync(mItemRepository);
        MethodItemFirstSync methodItemFirstSync = new MethodItemFirstSync(mMethodItemRepository);
        MethodItemImageFirstSync methodItemImageFirstSync = new MethodItemImageFirstSync(mMethodItemImageRepository);
        ServiceInspectionFormFirstSync serviceInspectionFormFirstSync = new ServiceInspectionFormFirstSync(mServiceInspectionFormRepository);
        UnitMeasurementFirstSync unitMeasurementFirstSync = new UnitMeasurementFirstSync(mUnitMeasurementSync);

        // Only the head receives these values; FirstSyncByCompanyTemplate copies them to each next
        // step as it starts it, so later steps need no setters here.
        constructionSiteFirstSync.setCompanyFirstSyncRepository(mCompanyFirstSyncRepository);
        constructionSiteFirstSync.setCompanyGuid(companyGuid);
        constructionSiteFirstSync.setToken(userSession.getAccessTokenAsHeader());
        constructionSiteFirstSync.setUseCaseCallback(UseCaseFirstSyncCallback);
        // The setNextSync calls fix the run order; a step starts its successor only after it
        // succeeds or finds its first sync already recorded as active, so reordering these lines
        // changes which data is fetched first.
        constructionSiteFirstSync.setNextSync(constructionSitePersonFirstSync);

        constructionSitePersonFirstSync.setNextSync(personFirstSync);

        personFirstSync.setNextSync(roleFirstSync);

        roleFirstSync.setNextSync(serviceFirstSync);

        serviceFirstSync.setNextSync(itemFirstSync);

        itemFirstSync.setNextSync(methodItemFirstSync);

        methodItemFirstSync.setNextSync(methodItemImageFirstSync);

        methodItemImageFirstSync.setNextSync(serviceInspectionFormFirstSync);

        // unitMeasurementFirstSync gets no successor, so its nextSync stays null and finishing it
        // calls the callback's onSuccess(null), ending the chain.
        serviceInspectionFormFirstSync.setNextSync(unitMeasurementFirstSync);

        // Starting the head drives the whole chain; if any step runs out of retries it calls
        // onError and the remaining steps are not started.
        constructionSiteFirstSync.sync();
    }
}
