/*
 * Groups the interfaces for the add-form screens: a presenter and view pair for the standard flow,
 * a smaller pair for the multisite flow, and an adapter type for selectable lists. Each view is
 * bound through BaseView to its matching presenter type. The adapter's resetList and
 * replaceFilterData are what AddServiceInspectionFormFilledFilter calls when a search is blank or
 * produces matches.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.BaseAdapters;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import java.util.List;

public class AddServiceInspectionFormFilledContract {

    /**
     * Covers both creating and editing. Only this presenter loads unit measurements, an existing
     * form by guid and previous team members.
     */
    public interface Presenter extends BasePresenter {
        void loadPlanning(String planningGuid);
        void loadUnitMeasurement(String unitGuid);
        void loadServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

        void addServiceInspectionFormFilled(
                ServiceInspectionFormFilled serviceInspectionFormFilled,
                List<ServiceInspectionFormFilledPerson> teamToAdd);

        void getPreviousTeamMembers(String planningGuid);

        /**
         * Unlike addServiceInspectionFormFilled, it also receives a list of person guid strings
         * alongside the new team list.
         */
        void editServiceInspectionFormFilled(
                ServiceInspectionFormFilled serviceInspectionFormFilled,
                List<ServiceInspectionFormFilledPerson> teamToAdd,
                List<String> originalServiceInspectionFormFilledPersonGuidList);
    }

    /**
     * The multisite presenter only loads a planning and adds a form; it has no edit, unit
     * measurement or team-history calls.
     */
    public interface MultisitePresenter extends BasePresenter {
        void loadPlanning(String planningGuid);

        void addServiceInspectionFormFilled(
                ServiceInspectionFormFilled serviceInspectionFormFilled,
                List<ServiceInspectionFormFilledPerson> team);
    }

    public interface View extends BaseView<Presenter> {
        void updateSelectedTeam(List<TeamMemberDto> selectedMembers);
        void showTeamMembers(List<TeamMemberDto> teamMembers);

        void showSelectQuantityDialog(android.view.View v);

        void showPlanning(Planning planning);
        void showService(Service service);
        FragmentActivity getActivityFragment();
        void showTeamResponsible(List<TeamMemberDto> teamMembers);

        void updateUnitMeasurement(UnitMeasurement unitMeasurement);
        void updateSelectedResponsible(TeamMemberDto responsible);

        void showPlace(Place place);

        void showSnackbarInfo(@StringRes int messageResourceId, SimpleRequestInfoSnackbarTypeEnum infoSnackbarType);

        void showSelectResponsibleEmpty();

        void showSelectTeamEmpty();

        void showSelectStartAt();

        void showSelectEndAt();

        /**
         * The boolean passed with the guid is absent from the multisite counterpart, which closes
         * with the guid alone.
         */
        void closeAddServiceInspectionFormFilledAtSuccess(String serviceInspectionFormFilledGuid, boolean sendToSync);
        void closeAddServiceInspectionFormFilledWithError();

        /**
         * Despite the get prefix, this returns nothing; it receives a team list.
         */
        void getOriginalTeamMembers(List<ServiceInspectionFormFilledPerson> teamMembers);

        /**
         * Delivers a planning and an existing form together in one call.
         */
        void showPlanningAndServiceInspectionFormFilled(
                Planning planning,
                ServiceInspectionFormFilled serviceInspectionFormFilled
        );
    }

    /**
     * Differs from View by filling the responsible and team pickers through update methods ending
     * in PickerData. It also has no empty-selection prompts, no getActivityFragment and no
     * combined planning-and-form call.
     */
    public interface MultisiteView extends BaseView<MultisitePresenter> {

        void showSelectQuantityDialog(android.view.View v);
        void showPlanning(Planning planning);
        void showService(Service service);
        void updateUnitMeasurement(UnitMeasurement unitMeasurement);
        void updateSelectedResponsible(TeamMemberDto responsible);
        void updateResponsiblePickerData(List<TeamMemberDto> teamMembers);
        void updateSelectedTeam(List<TeamMemberDto> members);
        void updateTeamMembersPickerData(List<TeamMemberDto> teamMembers);
        void showPlace(Place place);
        void showSnackbarInfo(@StringRes int messageResourceId, SimpleRequestInfoSnackbarTypeEnum infoSnackbarType);
        void showSelectStartAt();
        void showSelectEndAt();
        void closeAddServiceInspectionFormFilledAtSuccess(String serviceInspectionFormFilledGuid);
        void closeAddServiceInspectionFormFilledWithError();
        void getOriginalTeamMembers(List<ServiceInspectionFormFilledPerson> teamMembers);
    }

    /**
     * Generic over the selected value type T, while the filter calls always pass TeamMemberDto
     * lists whatever T is.
     */
    public interface Adapter<T> extends BaseAdapters {
        T getSelectedData();
        void updateSelectedData(T data);
        /**
         * Called by AddServiceInspectionFormFilledFilter when the query is blank and its results
         * are null.
         */
        void resetList();
        /**
         * Receives the matched members from the filter: name matches first, then role matches,
         * then nickname matches.
         */
        void replaceFilterData(List<TeamMemberDto> teamMembersDto);
    }

}
