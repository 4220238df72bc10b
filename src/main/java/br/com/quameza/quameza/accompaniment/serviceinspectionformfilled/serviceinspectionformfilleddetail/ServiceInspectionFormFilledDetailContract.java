/*
 * Declares the View and Presenter halves of the filled-inspection-form detail screen. View is the
 * screen side: it shows the form, its items and responsible people, status and snackbars, and
 * receives the user's taps and swipes. Presenter holds the loading, status-change, image and
 * per-method actions. In the shown code the two list adapters reach only View: tapping a method
 * row calls goToMethodItemInspectionDetail, and the two swipes call the two onSwipe methods. Each
 * call passes the row's index inside its parent item, the parent ItemDto and the parent's position
 * in the outer list.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ResponsibleDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewActionsEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogContract;

import java.util.Date;
import java.util.List;

public interface ServiceInspectionFormFilledDetailContract {

    /**
     * Any class holding a View can trigger navigation and status changes directly, as the adapters
     * do without going through Presenter.
     */
    interface View extends BaseView<Presenter> {

        FragmentActivity getActivityFragment();

        /**
         * Takes a value and a callback from the null-value error dialog contract, so a check on a
         * required value can report back asynchronously.
         */
        void callCheckCriticalNullValue(Object object, NullValueErrorDialogContract.View.CheckNullValueCallback callback);

        void setService(Service serviceDto);

        void setAgreementList(List<Agreement> agreements);

        /**
         * The method-item adapter passes the parent item's position as position, not the method
         * row's own index.
         */
        void goToMethodItemInspectionDetail(String verifiedMethodGuid, String verifiedMethodName, int position);

        /**
         * Shares the parent-position argument with the swipe callbacks, so a single nested row can
         * be refreshed without rebinding the whole list.
         */
        void updateItemPosition(int methodItemToSetAsApproved, MethodItemDto methodItemDto, ItemDto itemDto, int parentPosition);

        void updateServiceInspectionFormFilledStatusAndSetViewStateStyle(ServiceInspectionFormFilledStatusEnum status, ServiceInspectionFormFilledDetailViewStateEnum viewState);

        /**
         * Has the same argument list as onSwipeLeftInVerifiedMethodItemSetNotApplicableState, so
         * the result of that action can be applied to the same row.
         */
        void setAllVerifiedMethodsNotAplicableState(MethodItemDto methodItemDto, int itemMethodPosition, ItemDto item, int itemPosition, Integer nullValue);

        void setAllApplied();

        void reloadScreenData();

        /**
         * Overloaded by the next method, which takes a string resource id in place of an action
         * enum; both take the same result type.
         */
        void showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum action, SimpleRequestInfoSnackbarTypeEnum operationStatus);

        void getServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled);

        void showSnackbarRequestInfo(int stringError, SimpleRequestInfoSnackbarTypeEnum operationStatus);

        void scrollViewToMethodItemPosition(List<ItemDto> items);

        void showCantAddInspectionError();

        void ifNoFinishedImagesShowEditStateViewConfigurationOnInit();

        void showServiceInspectionFormFilledFinishedImages(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages);

        void onClickFinishServiceInspectionFormFilled();

        void onClickSubmitServiceInspectionFormFilled();

        void onClickApproveServiceInspectionFormFilled();

        void onClickUndoToProgressServiceInspectionFormFilled();

        void goToEditInspectionFormFilled();

        void setServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto);

        void showItems(List<ItemDto> items);

        void showNoItems();

        void setCreator(ResponsibleDto creator);

        void setExecutedPercent(Integer executedPercent);

        void setSubmitter(ResponsibleDto submitter);

        void setApprover(ResponsibleDto approver);

        void setFinisher(ResponsibleDto finisher);

        void setResponsible(ResponsibleDto responsible);

        /**
         * The method-item adapter calls this from its swipe-left listener, and only when editing
         * is allowed; otherwise it shows a restriction toast.
         */
        void onSwipeRightInVerifiedMethodItemCreateApprovedInspection(MethodItemDto methodItemDto, int itemMethodPosition, ItemDto item, int itemPosition);

        /**
         * Called from the method-item adapter's swipe-right listener and from the item adapter's
         * bulk not-applicable pass; every shown call site passes 1 as nullValue.
         */
        void onSwipeLeftInVerifiedMethodItemSetNotApplicableState(MethodItemDto methodItemDto, int itemMethodPosition, ItemDto item, int itemPosition, Integer nullValue);

        void updateServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto);

        void showServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto detailDto, List<TeamMemberDto> teamMembers);
    }

    /**
     * Parameters keep the same order as the matching View callbacks: method DTO, its index in the
     * parent's list, parent item, then parent position.
     */
    interface Presenter extends BasePresenter {

        void loadImagesOfFinishedServiceInspectionFormFilled(String inspectionFormFilledGuid);

        void finishServiceInspectionFormFilled(String inspectionFormFilledGuid);

        void saveImagesOfFinishedServiceInspectionFormFilled(List<ServiceInspectionFormFilledFinishedImage> deletedImages, List<ServiceInspectionFormFilledFinishedImage> inspectionFormFilledFinishedImages);

        void submitServiceInspectionFormFilled(String inspectionFormFilledGuid);

        /**
         * The boolean is passed straight through by callers, so one call can either approve the
         * form alone or also synchronize all of its items.
         */
        void approveServiceInspectionFormFilled(String inspectionFormFilledGuid, boolean shouldSincronizeAllItems);

        /**
         * Has a twin that also takes the finished images into account; both take the current
         * status first and then the form guid.
         */
        void undoToProgressServiceInspectionFormFilled(ServiceInspectionFormFilledStatusEnum statusEnum, String inspectionFormFilledGuid);

        void undoToProgressServiceInspectionFormFilledWithFinishedImages(ServiceInspectionFormFilledStatusEnum statusEnum, String inspectionFormFilledGuid);

        void saveAgreement(String inspectionFormFilledGuid, String agreementGuid);

        void loadService(String accompanimentGuid);

        void loadServiceInspectionFormFilled(String inspectionFormFilledGuid);

        void loadItems(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto);

        void findServiceInspectionFormFilledAgreement(String verifiedMethodGuid);

        void createApprovedInspectionToVerifiedMethod(MethodItemDto methodItemDto, int itemMethodPosition, ItemDto item, int itemPosition);

        /**
         * Mirrors the View's not-applicable swipe callback, including the trailing nullValue
         * argument.
         */
        void setNotApplicableStateOnVerifiedMethodItem(MethodItemDto methodItemDto, int itemMethodPosition, ItemDto item, int itemPosition, Integer nullValue);

        void loadServiceInspectionFormFilledForChangeOnDate(String guid);

        int getExecutedPercentOfItems(List<ItemDto> items);

        /**
         * Takes the whole form entity along with a separate visit date, so the date can be changed
         * without editing it on the entity first.
         */
        void editServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled, Date serviceVisitDate);

        /**
         * Takes the full item list so the values can be recalculated after rows change.
         */
        void recalculateValue(List<ItemDto> test);
    }
}
