/*
 * Backs the detail screen of a filled service inspection form. It loads the form, its team, its
 * items with each verified method's status, the people responsible, agreements and finished
 * images. It also moves the form between states, marks method rows not applicable, adds approved
 * inspections and computes the executed percentage. Work runs either inside use case callbacks or
 * on background tasks (QuamezaBackground.runOnAsyncTask or AsyncTask), and results reach the view
 * through runOnUiThread. Status codes 0 to 3 map to the PROGRESS, FINISHED, APPROVED and SUBMITTED
 * view states. The presenter has no mutable fields; per-call state lives in locals, and DTOs
 * passed in by the view are changed in place.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import static br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum.FAILED;
import static br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum.SUCCESS;
import static com.google.common.base.Preconditions.checkNotNull;

import android.os.AsyncTask;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.enums.constructionsite.ConstructionSiteTypeEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.MethodItemOnServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.SaveApprovedInspectionLocalUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.EditServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetService;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetInspectionsData;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.converters.InspectionConverter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ResponsibleDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewActionsEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetAgreement;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetItem;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetRoles;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionForm;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilledFinishedImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormMethodItem;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetTeamMembers;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.RemoveServiceInspectionFormFilledFinishedImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SaveAgreement;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SaveServiceInspectionFormFilledFinishedImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SetNotApplicableVerifiedMethod;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.UpdateServiceInspectionFormFilled;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogContract;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only final references set once in the constructor, so one instance can serve repeated
 * calls from its view without resetting anything.
 */
public class ServiceInspectionFormFilledDetailPresenter implements ServiceInspectionFormFilledDetailContract.Presenter {

    /**
     * Every result is delivered through this view, usually from a lambda posted to its activity or
     * fragment.
     */
    final ServiceInspectionFormFilledDetailContract.View mView;
    /**
     * Queues locally saved changes for synchronization; its callbacks are left empty in every use
     * here, so sync failures are never shown.
     */
    final ObjectToSyncUseCase mObjectToSyncUseCase;

    private final GetItem mGetItem;
    private final GetTeamMembers mGetTeamMembers;

    private final GetServiceInspectionFormFilled mGetServiceInspectionFormFilled;
    private final GetServiceInspectionForm mGetServiceInspectionForm;
    private final UpdateServiceInspectionFormFilled mUpdateServiceInspectionFormFilled;

    private final GetServiceInspectionFormMethodItem mGetServiceInspectionFormMethodItem;
    private final SetNotApplicableVerifiedMethod mSetNotApplicableVerifiedMethod;

    private final GetInspectionsData mGetInspectionsData;
    private final SaveApprovedInspectionLocalUseCase mSaveApprovedInspectionLocalUseCase;

    private final GetService mGetService;

    private final SaveServiceInspectionFormFilledFinishedImages mSaveServiceInspectionFormFilledFinishedImages;
    private final GetServiceInspectionFormFilledFinishedImages mGetServiceInspectionFormFilledFinishedImages;
    private final RemoveServiceInspectionFormFilledFinishedImages mRemoveServiceInspectionFormFilledFinishedImages;


    private final GetRoles mGetRoles;

    private final GetAgreement mGetAgreement;
    private final SaveAgreement mSaveAgreement;

    private final EditServiceInspectionFormFilled mEditServiceInspectionFormFilled;

    /**
     * Every dependency must be non-null, because checkNotNull throws at construction rather than
     * failing later inside a background task.
     */
    public ServiceInspectionFormFilledDetailPresenter(final ServiceInspectionFormFilledDetailContract.View view,
                                                      final GetItem getItem,
                                                      final GetTeamMembers getTeamMembers,
                                                      final GetServiceInspectionFormFilled getServiceInspectionFormFilled,
                                                      final GetServiceInspectionForm getServiceInspectionForm,
                                                      final GetServiceInspectionFormMethodItem getServiceInspectionFormMethodItem,
                                                      final GetRoles getRoles,
                                                      final SetNotApplicableVerifiedMethod setNotApplicableVerifiedMethod,
                                                      final UpdateServiceInspectionFormFilled updateServiceInspectionFormFilled,
                                                      final SaveServiceInspectionFormFilledFinishedImages saveServiceInspectionFormFilledFinishedImages,
                                                      final GetServiceInspectionFormFilledFinishedImages getServiceInspectionFormFilledFinishedImages,
                                                      final RemoveServiceInspectionFormFilledFinishedImages removeServiceInspectionFormFilledFinishedImages,
                                                      final GetAgreement getAgreement,
                                                      final SaveAgreement saveAgreement,
                                                      final ObjectToSyncUseCase objectToSyncUseCase,
                                                      final GetInspectionsData getInspectionsData,
                                                      final EditServiceInspectionFormFilled editServiceInspectionFormFilled,
                                                      final SaveApprovedInspectionLocalUseCase saveApprovedInspectionLocalUseCase,
                                                      final GetService getService) {

        mView = checkNotNull(view);
        mGetItem = checkNotNull(getItem);
        mGetTeamMembers = checkNotNull(getTeamMembers);
        mGetServiceInspectionFormFilled = checkNotNull(getServiceInspectionFormFilled);
        mGetServiceInspectionForm = checkNotNull(getServiceInspectionForm);
        mGetServiceInspectionFormMethodItem = checkNotNull(getServiceInspectionFormMethodItem);
        mSetNotApplicableVerifiedMethod = checkNotNull(setNotApplicableVerifiedMethod);
        mUpdateServiceInspectionFormFilled = checkNotNull(updateServiceInspectionFormFilled);
        mGetRoles = checkNotNull(getRoles);
        mSaveServiceInspectionFormFilledFinishedImages = checkNotNull(saveServiceInspectionFormFilledFinishedImages);
        mGetServiceInspectionFormFilledFinishedImages = checkNotNull(getServiceInspectionFormFilledFinishedImages);
        mRemoveServiceInspectionFormFilledFinishedImages = checkNotNull(removeServiceInspectionFormFilledFinishedImages);
        mGetAgreement = checkNotNull(getAgreement);
        mSaveAgreement = checkNotNull(saveAgreement);
        mObjectToSyncUseCase = checkNotNull(objectToSyncUseCase);
        mGetInspectionsData = checkNotNull(getInspectionsData);
        mEditServiceInspectionFormFilled = checkNotNull(editServiceInspectionFormFilled);
        mSaveApprovedInspectionLocalUseCase = checkNotNull(saveApprovedInspectionLocalUseCase);
        mGetService = checkNotNull(getService);

        // The view is given this presenter only after all fields are assigned, so the view can
        // call back immediately without meeting a half-built presenter.
        mView.setPresenter(this);
    }

    /**
     * Loads the form in the background, pairs it with its team members, and then picks the view
     * state and the responsible people from the numeric status.
     */
    @Override
    public void loadServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid) {
        // Carries the team member list from the background lambda to the UI callback, keyed by the
        // same detail DTO instance that is returned as the result.
        final Map<ServiceInspectionFormFilledDetailDto, List<TeamMemberDto>> serviceInspectionFormFilledList = new HashMap<>();


        QuamezaBackground.runOnAsyncTask(() -> {
            // Runs off the UI thread. The team members are fetched here as well, so the UI
            // callback only has to read the map.
            ServiceInspectionFormFilledDetailDto detailDto =
                    mGetServiceInspectionFormFilled.getSiffDetailDto(serviceInspectionFormFilledGuid);
            // A missing form leaves the map empty; the null result then goes to
            // callCheckCriticalNullValue, and isNull below does nothing further.
            if (detailDto != null) {
                serviceInspectionFormFilledList.put(detailDto,
                        loadTeamMembersByServiceInspectionFormFilled(detailDto.getGuid()));
            }
            // This value becomes `result` in the second lambda. It is an object of the detail DTO
            // type whenever isNotNull is reached.
            return detailDto;
        }, result -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () ->
                mView.callCheckCriticalNullValue(result, new NullValueErrorDialogContract.View.CheckNullValueCallback() {
                    @Override
                    public void isNotNull() {
                        // The cast holds because the background lambda only ever returns a
                        // ServiceInspectionFormFilledDetailDto or null.
                        ServiceInspectionFormFilledDetailDto detail = (ServiceInspectionFormFilledDetailDto) result;

                        // Team members are shown before any status-specific work, so the list
                        // appears whatever the status turns out to be.
                        mView.showServiceInspectionFormFilledDetailDto(detail, serviceInspectionFormFilledList.get(detail));

                        // The four checks below are independent, so a status outside 0 to 3 sets
                        // no view state and loads no responsible people. Status 1 (FINISHED) needs
                        // only the finisher.
                        if (detail.getStatus().intValue() == 1) {
                            loadFinisherOfServiceInspectionFormFilled(detail.getFinisherGuid());
                            mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                    new ServiceInspectionFormFilledStatusEnum(1),
                                    ServiceInspectionFormFilledDetailViewStateEnum.FINISHED);
                        }

                        // Status 2 (APPROVED) needs the approver as well, and multi-site
                        // construction sites also need the submitter.
                        if (detail.getStatus().intValue() == 2) {
                            loadServiceInspectionFormFilledApprovedResponsibles(detail);
                            mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                    new ServiceInspectionFormFilledStatusEnum(2),
                                    ServiceInspectionFormFilledDetailViewStateEnum.APPROVED);
                        }

                        // Status 0 loads no responsible people, since no finish has been recorded
                        // yet.
                        if (detail.getStatus().intValue() == 0) {
                            mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                    new ServiceInspectionFormFilledStatusEnum(0),
                                    ServiceInspectionFormFilledDetailViewStateEnum.PROGRESS);
                        }

                        // Status 3 (SUBMITTED) shows both the finisher and the submitter, but no
                        // approver yet.
                        if (detail.getStatus().intValue() == 3) {
                            loadFinisherAndSubmitterOfServiceInspectionFormFilled(detail.getFinisherGuid(), detail.getSubmitterGuid());
                            mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                    new ServiceInspectionFormFilledStatusEnum(3),
                                    ServiceInspectionFormFilledDetailViewStateEnum.SUBMITTED);
                        }
                    }

                    @Override
                    public void isNull() {

                    }
                })
        ));


    }

    /**
     * Mirrors approveServiceInspectionFormFilled: on a multi-site construction site a form is
     * submitted before approval, so it has a submitter to show as well.
     */
    final void loadServiceInspectionFormFilledApprovedResponsibles(final ServiceInspectionFormFilledDetailDto detail) {
        if (QuamezaApplication.currentConstructionSite().isMultiSite()) {
            loadFinisherSubmitterAndApproverOfServiceInspectionFormFilled(detail.getFinisherGuid(), detail.getSubmitterGuid(), detail.getApproverGuid());
        } else {
            loadFinisherAndApproverOfServiceInspectionFormFilled(detail.getFinisherGuid(), detail.getApproverGuid());
        }
    }

    @Override
    public void loadService(final String serviceInspectionFormFilledGuid) {
        // Either outcome updates the view, so it can always tell a loaded service from a failed
        // lookup: the latter gets null.
        mGetService.findByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid, new BaseUseCase.UseCaseCallback<Service>() {
            @Override
            public void onSuccess(final Service result) {
                mView.setService(result);
            }

            @Override
            public void onError(final String message) {
                mView.setService(null);
            }
        });
    }

    /**
     * A failed lookup passes null to the view instead of keeping the last list, so stale
     * agreements are not left on screen.
     */
    @Override
    public void findServiceInspectionFormFilledAgreement(final String serviceInspectionFormFilledGuid) {
        mGetAgreement.getAgreementByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid,
                new UseCaseBase.UseCaseCallback<List<Agreement>>() {
                    @Override
                    public void onSuccess(final List<Agreement> result) {
                        mView.setAgreementList(result);
                    }

                    @Override
                    public void onError() {
                        mView.setAgreementList(null);
                    }
                });
    }

    @Override
    public void saveAgreement(final String serviceInspectionFormFilledGuid, final String description) {
        // The agreement is typed as belonging to the filled-form sync class, which ties it to the
        // form guid passed as its objectable guid.
        String type = SyncClassEnum.ServiceInspectionFormFilledClass.getValue();
        // The guid is null here. The author is the current session's person, the site is the
        // current construction site, and the two trailing fields start as null.
        Agreement agreement = new Agreement(null, QuamezaApplication.currentUserSession().getPersonGuid(),
                serviceInspectionFormFilledGuid, QuamezaApplication.currentConstructionSite().getGuid(),
                type, description, null, null);

        mSaveAgreement.saveAgreement(agreement, new UseCaseBase.UseCaseCallback<Agreement>() {
            @Override
            public void onSuccess(final Agreement agreementAdded) {
                // The displayed list is reloaded, so it holds the saved agreement together with the
                // existing ones. The form's guid is the agreement's objectable guid.
                findServiceInspectionFormFilledAgreement(agreement.getObjectableGuid());
            }

            // A failed save clears the displayed list with null, the same as a failed load.
            @Override
            public void onError() {
                mView.setAgreementList(null);
            }
        });

    }

    /**
     * Builds one TeamMemberDto per person linked to the form. The list is filled only inside the
     * success callback, so it holds members only if the use case calls back before it returns.
     */
    public List<TeamMemberDto> loadTeamMembersByServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid) {
        final List<TeamMemberDto> teamMemberDtoList = new ArrayList<>();
        // No team member is added on error; the method still returns the empty list and only hides
        // the local loader.
        mGetTeamMembers.getTeamMembersByServiceInspectionFormFilled(serviceInspectionFormFilledGuid, new UseCaseBase.UseCaseCallback<List<ServiceInspectionFormFilledPerson>>() {
            @Override
            public void onSuccess(List<ServiceInspectionFormFilledPerson> result) {
                for (ServiceInspectionFormFilledPerson siffPerson : result) {
                    // Each link row holds only a person guid, so the person is fetched separately
                    // for name, image, nickname and role.
                    Person person = mGetTeamMembers.getPersonByGuid(siffPerson.getPersonGuid());

                    Role role = mGetRoles.findByGuid(person.getRoleGuid());
                    // A person whose role is not found gets an empty role title instead of null.
                    String roleTitle = role != null ? role.getTitle() : "";

                    // The DTO mixes person fields with link fields (in-charge flag, person type,
                    // worked days and the link's own guid), so both lookups are needed for each
                    // member.
                    TeamMemberDto teamMemberDto = new TeamMemberDto(person.getGuid(), person.getFullName(),
                            roleTitle, siffPerson.getInCharge(), siffPerson.getPersonType(),
                            person.getProfileImage(), person.getNickname(), siffPerson.getWorked_days(), siffPerson.getGuid());

                    teamMemberDtoList.add(teamMemberDto);
                }
            }

            @Override
            public void onError() {
                mView.hideLocalLoader();
            }
        });

        // The list is returned to loadServiceInspectionFormFilled, which stores it in its map for
        // the UI callback.
        return teamMemberDtoList;
    }

    /**
     * The person is looked up on the calling thread and only the view update is posted to the UI
     * thread.
     */
    final void loadFinisherOfServiceInspectionFormFilled(String finisherGuid) {
        Person finisher = mGetTeamMembers.getPersonByGuid(finisherGuid);

        // A missing person becomes a null DTO, and that null is what the view receives for the
        // finisher.
        final ResponsibleDto finisherDto = mapperPersonEntityToResponsibleDto(finisher);

        QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> mView.setFinisher(finisherDto));
    }

    /**
     * Used for approved forms on single-site construction sites and after a single-site approval.
     * Both DTOs are built before the post, so the view gets both in one UI-thread step.
     */
    private void loadFinisherAndApproverOfServiceInspectionFormFilled(String finisherGuid, String approverGuid) {
        Person finisher = mGetTeamMembers.getPersonByGuid(finisherGuid);
        Person approver = mGetTeamMembers.getPersonByGuid(approverGuid);

        final ResponsibleDto finisherDto = mapperPersonEntityToResponsibleDto(finisher);
        final ResponsibleDto approverDto = mapperPersonEntityToResponsibleDto(approver);

        // Setting both people in the same posted runnable keeps finisher and approver from
        // appearing in separate frames.
        QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
            mView.setFinisher(finisherDto);
            mView.setApprover(approverDto);
        });
    }

    /**
     * Used for submitted forms and right after a successful submit; no approver exists yet at that
     * stage.
     */
    final void loadFinisherAndSubmitterOfServiceInspectionFormFilled(String finisherGuid, String submitterGuid) {
        Person finisher = mGetTeamMembers.getPersonByGuid(finisherGuid);
        Person submitter = mGetTeamMembers.getPersonByGuid(submitterGuid);

        final ResponsibleDto finisherDto = mapperPersonEntityToResponsibleDto(finisher);
        final ResponsibleDto submitterDto = mapperPersonEntityToResponsibleDto(submitter);

        QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
            mView.setFinisher(finisherDto);
            mView.setSubmitter(submitterDto);
        });
    }

    /**
     * Used for approved forms on multi-site construction sites, where the form passed through
     * submit before approval.
     */
    private void loadFinisherSubmitterAndApproverOfServiceInspectionFormFilled(String finisherGuid, String submitterGuid,
                                                                               String approverGuid) {
        Person finisher = mGetTeamMembers.getPersonByGuid(finisherGuid);
        Person submitter = mGetTeamMembers.getPersonByGuid(submitterGuid);
        Person approver = mGetTeamMembers.getPersonByGuid(approverGuid);

        final ResponsibleDto finisherDto = mapperPersonEntityToResponsibleDto(finisher);
        final ResponsibleDto submitterDto = mapperPersonEntityToResponsibleDto(submitter);
        final ResponsibleDto approverDto = mapperPersonEntityToResponsibleDto(approver);

        QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
            mView.setFinisher(finisherDto);
            mView.setSubmitter(submitterDto);
            mView.setApprover(approverDto);
        });
    }

    /**
     * Shared by the responsible-people loaders. It turns a missing person into null instead of
     * throwing, which lets the view handle absent finisher, submitter or approver entries.
     */
    private ResponsibleDto mapperPersonEntityToResponsibleDto(Person person) {
        if (person == null) {
            return null;
        }

        return new ResponsibleDto(person.getFullName(), person.getProfileImage());
    }

    /**
     * Builds the item list in the background and then shows it with the executed percentage, or
     * the empty state. The loader shown here is hidden on both branches of onPostExecute.
     */
    @Override
    public void loadItems(final ServiceInspectionFormFilledDetailDto serviceInspectionFormFilled) {
        mView.showLocalLoader();

        new AsyncTask<Void, Void, List<ItemDto>>() {
            @Override
            protected List<ItemDto> doInBackground(Void... voids) {
                final List<ItemDto> itemsDto = new ArrayList<>();
                // Read once per load, so every method DTO in this pass carries the same
                // construction site type.
                final Integer constructionSiteTypeEnum = QuamezaApplication.currentConstructionSite().getConstructionSiteType();

                // Items are added only inside the success callback, so doInBackground returns them
                // only if the use case calls back before returning. On error the list stays empty
                // and the screen shows no items.
                mGetItem.allByServiceInspectionFormFilled(serviceInspectionFormFilled.getGuid(), new UseCaseBase.UseCaseCallback<List<Item>>() {
                    @Override
                    public void onSuccess(List<Item> result) {
                        // For each item, each method of the form template is joined with the
                        // verified method recorded for this filled form; methods without one are
                        // left out.
                        for (final Item item : result) {
                            List<MethodItem> methodItems = mGetServiceInspectionFormMethodItem.findByItemGuid(item.getGuid());
                            List<MethodItemDto> itemMethods = new ArrayList<>();
                            // Declared outside the loop, so after it ends `vm` holds the lookup
                            // for the last method only. With methods A (found) and B (not found),
                            // A's DTO is built but the item below is still skipped.
                            VerifiedMethod vm = null;
                            // An item with no methods leaves `vm` null and is never shown.
                            for (MethodItem methodItem : methodItems) {
                                vm = mGetServiceInspectionFormMethodItem.getVerifiedMethod(serviceInspectionFormFilled.getGuid(), methodItem.getGuid());
                                // The form status and site type are handed to each row, so the row
                                // can decide its own state without asking back.
                                if (vm != null) {
                                    itemMethods.add(mountMethodItemDto(vm, methodItem,
                                            new ServiceInspectionFormFilledStatusEnum(serviceInspectionFormFilled.getStatus().intValue()),
                                            ConstructionSiteTypeEnum.getEnum(constructionSiteTypeEnum.intValue())));
                                }
                            }
                            // Rows are ordered by their api order, not by the order the template
                            // lookup returned them.
                            Collections.sort(itemMethods, (itemA, itemB) -> itemA.getApiOrder().compareTo(itemB.getApiOrder()));

                            // o item só é exibido se o último método tiver método verificado
                            if (vm != null) {
                                // The item keeps its description and observation, plus only the
                                // rows that had a verified method.
                                ItemDto mounted = new ItemDto(item.getDescription(), item.getObservation(), itemMethods);
                                itemsDto.add(mounted);
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

                return itemsDto;
            }

            @Override
            protected void onPostExecute(List<ItemDto> items) {
                QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
                    // listNotPresent decides between the empty state and the populated list.
                    if (QuamezaUtils.listNotPresent(items)) {
                        mView.showNoItems();
                    } else {
                        mView.setExecutedPercent(getExecutedPercentOfItems(items));
                        mView.showItems(items);
                    }
                    // Scrolling is requested after the loader is hidden and on both branches, so
                    // it also receives the empty list.
                    mView.hideLocalLoader();
                    mView.scrollViewToMethodItemPosition(items);
                });

                super.onPostExecute(items);
            }
        }.execute();

    }

    /**
     * Finishing is only reported as done after the use case succeeds, and it then shows the
     * finisher that the use case stored.
     */
    @Override
    public void finishServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid) {
        mUpdateServiceInspectionFormFilled.finishServiceInspectionFormFilled(serviceInspectionFormFilledGuid, new UseCaseCallback<ServiceInspectionFormFilled>() {
            @Override
            public void onSuccess(final ServiceInspectionFormFilled result) {
                // The finisher guid comes from the saved form returned by the use case, not from
                // anything the view holds.
                loadFinisherOfServiceInspectionFormFilled(result.getFinisherGuid());

                // Status 1 pairs with the FINISHED view state, matching the mapping used when
                // loading.
                mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                        new ServiceInspectionFormFilledStatusEnum(1),
                        ServiceInspectionFormFilledDetailViewStateEnum.FINISHED);

                mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, SUCCESS);
            }

            @Override
            public void onError() {
                mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, FAILED);
            }
        });
    }

    /**
     * Submitting leads to status 3, which shows both finisher and submitter.
     */
    @Override
    public void submitServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid) {
        mUpdateServiceInspectionFormFilled.submitServiceInspectionFormFilled(serviceInspectionFormFilledGuid,
                new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled>() {
                    @Override
                    public void onSuccess(ServiceInspectionFormFilled result) {
                        // Both guids are read from the entity returned by the use case, so the
                        // display matches what was saved.
                        loadFinisherAndSubmitterOfServiceInspectionFormFilled(result.getFinisherGuid(), result.getSubmitterGuid());

                        mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                new ServiceInspectionFormFilledStatusEnum(3),
                                ServiceInspectionFormFilledDetailViewStateEnum.SUBMITTED);

                        mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.SUBMIT_SERVICE_INSPECTION_FORM_FILLED, SUCCESS);
                    }

                    @Override
                    public void onError() {
                        mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.SUBMIT_SERVICE_INSPECTION_FORM_FILLED, FAILED);
                    }
                });
    }

    /**
     * Returns a finished or submitted form to status 0. The status it is leaving is passed on to
     * the use case.
     */
    @Override
    public void undoToProgressServiceInspectionFormFilled(final ServiceInspectionFormFilledStatusEnum previousStatus, final String serviceInspectionFormFilledGuid) {
        mUpdateServiceInspectionFormFilled.undoFinishServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilledGuid, new UseCaseCallback<ServiceInspectionFormFilled>() {
            @Override
            public void onSuccess(final ServiceInspectionFormFilled result) {

                // The view state used here is TO_FINISH, not the PROGRESS state that loading picks
                // for status 0.
                mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                        new ServiceInspectionFormFilledStatusEnum(0),
                        ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH);

                mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.UNDO_FINISHED_SERVICE_INSPECTION_FORM_FILLED, SUCCESS);
            }

            @Override
            public void onError() {
                mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.UNDO_FINISHED_SERVICE_INSPECTION_FORM_FILLED, FAILED);
            }
        });
    }

    /**
     * Deletes the form's finished images first and only then undoes the status, so no status
     * change happens if the images remain.
     */
    @Override
    public void undoToProgressServiceInspectionFormFilledWithFinishedImages(final ServiceInspectionFormFilledStatusEnum previousStatus, final String serviceInspectionFormFilledGuid) {
        mRemoveServiceInspectionFormFilledFinishedImages.removeServiceInspectionFormFilledFinishedImagesByServiceInspectionFormFilled(serviceInspectionFormFilledGuid, new UseCaseCallback<List<String>>() {
            @Override
            public void onSuccess(final List<String> result) {
                // Reuses the plain undo, which reports its own success or failure.
                undoToProgressServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilledGuid);
            }

            // A failed image removal is reported as a failed undo, since the status is left
            // unchanged.
            @Override
            public void onError() {
                mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.UNDO_FINISHED_SERVICE_INSPECTION_FORM_FILLED, FAILED);
            }
        });
    }

    /**
     * Sets or clears the not-applicable flag of a row's verified method, then shows the outcome
     * and redraws that row.
     */
    @Override
    public void setNotApplicableStateOnVerifiedMethodItem(final MethodItemDto methodItem, final int methodItemPosition,
                                                          final ItemDto parentItem, final int itemPosition,
                                                          final Integer notApplicable) {

        // The save and the status recalculation both read storage, so they run off the UI thread.
        QuamezaBackground.runOnAsyncTask(() -> {
            // The change is saved first, then queued for sync. A failed save is reported; a failed
            // sync queueing is ignored here.
            final boolean[] updated = {false};
            // A one-element array is used because the anonymous callback cannot assign a plain
            // local. The flag is read after this call, so it is true only if the success callback
            // ran before the call returned.
            mSetNotApplicableVerifiedMethod.updateNotApplicableVerifiedMethod(methodItem.getVerifiedMethodGuid(), notApplicable, new UseCaseCallback<Integer>() {
                @Override
                public void onSuccess(final Integer result) {
                    updated[0] = true;
                    // Queued as UPDATED against the verified method's guid, because the record
                    // changed rather than being created.
                    mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.UPDATED, methodItem.getVerifiedMethodGuid(), ObjectableClassEnum.VerifiedMethodClass.getValue(), new UseCaseBase.UseCaseCallback() {
                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
            // Returning FALSE skips the status change, so the row DTO is left as it was and the
            // view shows FAILED.
            if (!updated[0]) {
                return Boolean.FALSE;
            }
            // The DTO status follows the saved value: a set flag marks the row not applicable, and a
            // cleared one restores the status derived from its inspections.
            if (notApplicable != null && notApplicable.intValue() != 0) {
                methodItem.setStatus(MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_APPLICABLE);
            } else {
                // A null list means no inspection exists and gives NOT_INSPECTED. Otherwise the
                // latest inspection decides, the same as mountMethodItemDto does.
                List<InspectionData> inspectionsData = mGetInspectionsData.allByVerifiedMethod(methodItem.getVerifiedMethodGuid());
                methodItem.setStatus(inspectionsData == null
                        ? MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED
                        : getStatusFromInspectionsAndReinspections(inspectionsData));
            }
            return Boolean.TRUE;
        }, result -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
            // One snackbar is shown for both outcomes, and `result` picks its type.
            mView.showSnackbarRequestInfo(
                    ServiceInspectionFormFilledDetailViewActionsEnum.SET_NOT_APPLICABLE_STATE_ON_VERIFIED_METHOD_ITEM,
                    Boolean.TRUE.equals(result) ? SUCCESS : FAILED);
            // The row is redrawn only on success, since only then was its DTO status changed.
            if (Boolean.TRUE.equals(result)) {
                mView.updateItemPosition(methodItemPosition, methodItem, parentItem, itemPosition);
            }
        }));
    }

    /**
     * Records an approved inspection for one row and shows the row as APPROVED. A null row gets an
     * error message and no background work.
     */
    @Override
    public void createApprovedInspectionToVerifiedMethod(final MethodItemDto methodItemDto, final int methodItemPosition, final ItemDto parentItem, final int itemPosition) {

        if (methodItemDto == null) {
            mView.showCantAddInspectionError();
            return;
        }

        new AsyncTask<Void, Void, MethodItemDto>() {
            @Override
            protected MethodItemDto doInBackground(Void[] objects) {
                // The inspection is saved and queued for sync before the DTO status changes, so
                // the status shown follows the save.
                createApprovedInspectionToMethodItem(methodItemDto);
                // The status is set to APPROVED directly instead of being read back from the
                // stored inspections.
                methodItemDto.setStatus(MethodItemOnServiceInspectionFormFilledStatusEnum.APPROVED);
                return methodItemDto;
            }

            @Override
            protected void onPostExecute(MethodItemDto methodItem) {
                // If the view has no activity or fragment at this point, neither the row update
                // nor the snackbar is shown.
                if (mView.getActivityFragment() != null) {
                    mView.getActivityFragment().runOnUiThread(() -> {
                        mView.updateItemPosition(methodItemPosition, methodItem, parentItem, itemPosition);
                        mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.CREATE_APPROVED_INSPECTION_IN_VERIFIED_METHOD, SUCCESS);
                    });
                }
                super.onPostExecute(methodItem);
            }
        }.execute();
    }

    /**
     * Approves the form from the status it is expected to hold. A multi-site construction site
     * approves a submitted form (3) and any other site a finished one (1).
     */
    @Override
    public void approveServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid, final boolean isMultisiteConstructionSite) {
        // Example: isMultisiteConstructionSite true gives 3 and false gives 1. The use case
        // receives this value as the previous status.
        int previousDefaultServiceInspectionFormFilledFinished = (isMultisiteConstructionSite) ? 3 : 1;

        final ServiceInspectionFormFilledStatusEnum previousStatus =
                new ServiceInspectionFormFilledStatusEnum(previousDefaultServiceInspectionFormFilledFinished);

        mUpdateServiceInspectionFormFilled.approveServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilledGuid,
                new UseCaseCallback<ServiceInspectionFormFilled>() {
                    @Override
                    public void onSuccess(ServiceInspectionFormFilled result) {
                        // Both branches end in status 2 (APPROVED). They differ in who is shown
                        // and in the order of reload and status update.
                        if (isMultisiteConstructionSite) {
                            loadFinisherSubmitterAndApproverOfServiceInspectionFormFilled(result.getFinisherGuid(), result.getSubmitterGuid(), result.getApproverGuid());

                            mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                    new ServiceInspectionFormFilledStatusEnum(2),
                                    ServiceInspectionFormFilledDetailViewStateEnum.APPROVED);
                            // Here the status is updated before the screen data is reloaded.
                            mView.reloadScreenData();

                            mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.APPROVE_SERVICE_INSPECTION_FORM_FILLED, SUCCESS);
                        } else {
                            // Single-site forms skip submit, so only the finisher and approver are
                            // shown.
                            loadFinisherAndApproverOfServiceInspectionFormFilled(result.getFinisherGuid(), result.getApproverGuid());
                            // Here the reload comes before the status update, the reverse of the
                            // multi-site branch.
                            mView.reloadScreenData();

                            mView.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                                    new ServiceInspectionFormFilledStatusEnum(2),
                                    ServiceInspectionFormFilledDetailViewStateEnum.APPROVED);

                            mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.APPROVE_SERVICE_INSPECTION_FORM_FILLED, SUCCESS);
                        }

                    }

                    @Override
                    public void onError() {
                        mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.APPROVE_SERVICE_INSPECTION_FORM_FILLED, FAILED);
                    }
                });
    }

    /**
     * Saves a new inspection for the row's verified method and queues it for sync. It runs on the
     * calling background thread.
     */
    private void createApprovedInspectionToMethodItem(final MethodItemDto methodItemDto) {
        // One timestamp is shared by all three date fields, so they are exactly equal.
        Date now = new Date();

        // The guid and the following field are null. The situation is 2, the value
        // getStatusFromInspectionsAndReinspections later reads back. The inspector is the current
        // session's person.
        InspectionData inspectionData = new InspectionData(null, null, now, now, now, methodItemDto.getVerifiedMethodGuid(),
                Integer.valueOf(2), QuamezaApplication.currentUserSession().getPersonGuid());

        // The guid for the sync entry comes from the saved record, since the one built above had a
        // null guid.
        InspectionData addedInspectionData = mSaveApprovedInspectionLocalUseCase.saveApprovedInspection(inspectionData);

        // Queued as CREATED, because the inspection is new. A sync failure here is not reported
        // and does not undo the local save.
        mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.CREATED, addedInspectionData.getGuid(), ObjectableClassEnum.InspectionDataClass.getValue(), new UseCaseBase.UseCaseCallback() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Shows the form's finished images once they load. A failed load shows nothing and leaves the
     * view as it was.
     */
    @Override
    public void loadImagesOfFinishedServiceInspectionFormFilled(final String finishedServiceInspectionFormFilledGuid) {
        mGetServiceInspectionFormFilledFinishedImages.getServiceInspectionFormFilledFinishedImages(finishedServiceInspectionFormFilledGuid, new UseCaseCallback<List<ServiceInspectionFormFilledFinishedImage>>() {
            @Override
            public void onSuccess(final List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages) {
                // The callback may run off the UI thread, so the view update is posted to it.
                QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> mView.showServiceInspectionFormFilledFinishedImages(serviceInspectionFormFilledFinishedImages));
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Applies an edit of the finished images: removals first, then additions. The snackbar reports
     * the first step that fails, or success after both.
     */
    @Override
    public void saveImagesOfFinishedServiceInspectionFormFilled(final List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImagesAsAdded, final List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImagesAsRemoved) {
        // The additions are saved only after the removals succeed, so a failed removal leaves the
        // new images unsaved.
        mRemoveServiceInspectionFormFilledFinishedImages.removeServiceInspectionFormFilledFinishedImages(serviceInspectionFormFilledFinishedImagesAsRemoved, new UseCaseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // Nested so the two steps stay in order. The result passed to the outer callback
                // is not used.
                mSaveServiceInspectionFormFilledFinishedImages.saveServiceInspectionFormFilledFinishedImages(serviceInspectionFormFilledFinishedImagesAsAdded, new UseCaseCallback<List<ServiceInspectionFormFilledFinishedImage>>() {
                    @Override
                    public void onSuccess(List<ServiceInspectionFormFilledFinishedImage> result) {
                        mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.SAVE_SERVICE_INSPECTION_FORM_FILLED_FINISHED_IMAGES, SUCCESS);
                    }

                    @Override
                    public void onError() {
                        mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.SAVE_SERVICE_INSPECTION_FORM_FILLED_FINISHED_IMAGES, FAILED);
                    }
                });
            }

            // A failed removal gets the same FAILED snackbar as a failed save, so the view cannot
            // tell which step failed.
            @Override
            public void onError() {
                mView.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.SAVE_SERVICE_INSPECTION_FORM_FILLED_FINISHED_IMAGES, FAILED);
            }
        });
    }


    /**
     * Recomputes the percentage in the background for a list the view has already changed, for
     * example after a row update.
     */
    @Override
    public void recalculateValue(final List<ItemDto> itemsDto) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void[] objects) {
                return getExecutedPercentOfItems(itemsDto);
            }

            @Override
            protected void onPostExecute(Integer result) {
                QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> mView.setExecutedPercent(result));

                super.onPostExecute(result);
            }
        }.execute();
    }

    /**
     * Saves a new end date for the form. The entity passed in is changed in place before the save.
     */
    @Override
    public void editServiceInspectionFormFilled(ServiceInspectionFormFilled item, Date endAt) {
        item.setEndAt(endAt);

        // Success needs no view update. On error the use case's numeric error code is passed to
        // the snackbar in place of an action enum.
        mEditServiceInspectionFormFilled.saveServiceInspectionFormFilled(item, new UseCaseBase.UseCaseAddSyncObjectCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorCode) {
                mView.showSnackbarRequestInfo(errorCode, FAILED);
            }
        });
    }

    /**
     * Hands the stored form entity to the view, so the view can edit its date and pass it back to
     * editServiceInspectionFormFilled.
     */
    @Override
    public void loadServiceInspectionFormFilledForChangeOnDate(String serviceInspectionFormFilledGuid) {
        mGetServiceInspectionFormFilled.findByGuid(serviceInspectionFormFilledGuid, new UseCaseCallback<ServiceInspectionFormFilled>() {
            @Override
            public void onSuccess(ServiceInspectionFormFilled result) {
                mView.getServiceInspectionFormFilled(result);
            }

            // A failed lookup gives the view nothing, so no date change can start.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * Returns the whole-number percentage of applicable rows that are approved or submitted;
     * not-applicable rows are left out of the base.
     */
    @Override
    public int getExecutedPercentOfItems(List<ItemDto> itemsDto) {
        int executed = 0;
        Integer notApplicable = 0;
        Integer total = 0;
        int porcent = 0;

        for (ItemDto item : itemsDto) {
            // The total counts every row, including the not-applicable ones removed from the base
            // below.
            total += item.getItemMethods().size();
            for (MethodItemDto method : item.getItemMethods()) {
                // Example: ten rows with three approved, one submitted and two not applicable give
                // executed 4 and notApplicable 2.
                if ((method.getStatus() == MethodItemOnServiceInspectionFormFilledStatusEnum.APPROVED.getValue()) ||
                        (method.getStatus() == MethodItemOnServiceInspectionFormFilledStatusEnum.SUBMITTED.getValue())) {
                    executed += 1;
                }
                if (method.getStatus() == MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_APPLICABLE.getValue()) {
                    notApplicable += 1;
                }
            }
        }

        // Multiplying by 100 before dividing keeps the integer division from truncating to 0 or 1.
        executed = executed * 100;
        // Continuing the example, 400 / (10 - 2) = 50, and 3 of 7 applicable rows give 300 / 7 =
        // 42, truncated. A row counted as executed matches APPROVED or SUBMITTED rather than
        // NOT_APPLICABLE, so executed > 0 leaves at least one applicable row and the divisor is at
        // least 1. With nothing executed the result stays 0 and no division happens.
        porcent = (executed > 0) ? (executed / (total - notApplicable)) : porcent;

        return porcent;
    }

    /**
     * Builds one row DTO and picks its status in a fixed priority: not applicable first, then no
     * inspections, then the latest inspection.
     */
    private MethodItemDto mountMethodItemDto(final VerifiedMethod vm, final MethodItem methodItem,
                                             final ServiceInspectionFormFilledStatusEnum serviceInspectionFormFilledStatus,
                                             final ConstructionSiteTypeEnum constructionSiteTypeEnum) {
        MethodItemOnServiceInspectionFormFilledStatusEnum miosiffs = null;

        // A not-applicable flag wins over any inspection, even when inspections exist.
        if (vm.isNotApplicable()) {
            miosiffs = MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_APPLICABLE;
        }

        // Inspections are fetched even for not-applicable rows, because existsInspection below
        // depends on them.
        List<InspectionData> inspectionsData = mGetInspectionsData.allByVerifiedMethod(vm.getGuid());

        // True whenever a list comes back, even an empty one. An empty list then gives the status
        // for situation 0 below.
        final boolean existsInspection = (inspectionsData != null) ? true : false;

        if (inspectionsData == null && miosiffs == null) {
            miosiffs = MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED;
        }

        // Reached only when the row is not flagged not applicable and a list was returned.
        if (inspectionsData != null && miosiffs == null) {
            miosiffs = getStatusFromInspectionsAndReinspections(inspectionsData);
        }

        // The row carries the template method's guid, description, dynamic fields and order, plus
        // the verified method itself. The form status and site type are passed in by loadItems.
        return new MethodItemDto(methodItem.getGuid(), methodItem.getDescription(), vm, miosiffs, false, existsInspection,
                false, constructionSiteTypeEnum, serviceInspectionFormFilledStatus, null, methodItem.getDynamicFields(), methodItem.getOrder());
    }

    /**
     * Derives a row status from its inspections and reinspections: the one created last decides.
     */
    private MethodItemOnServiceInspectionFormFilledStatusEnum getStatusFromInspectionsAndReinspections(final List<InspectionData> inspectionsData) {
        List<InspectionDto> inspections = InspectionConverter.mapperInspectionsDto(inspectionsData);

        // Sorted ascending by creation date, so the last element is the newest. Example:
        // inspections created at 09:00 and 11:00 give the 11:00 situation.
        Collections.sort(inspections, (inspectionA, inspectionB) -> inspectionA.getCreatedAt().compareTo(inspectionB.getCreatedAt()));

        // Starts at 0, so an empty list maps to the status whose value is 0.
        int statusLastInspectionOrReinspection = 0;

        if (!inspections.isEmpty()) {
            statusLastInspectionOrReinspection = inspections.get((inspections.size() - 1)).getSituation().intValue();
        }

        // getEnum turns the stored situation number into the row status enum, which is why the
        // value saved by createApprovedInspectionToMethodItem decides that row's status on later
        // loads.
        return MethodItemOnServiceInspectionFormFilledStatusEnum.getEnum(statusLastInspectionOrReinspection);
    }

}
