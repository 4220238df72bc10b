/*
 * Drives a screen that creates a new filled service inspection form or edits an existing one,
 * feeding it data from injected use cases. For a new form, loadPlanning(String) fetches the
 * planning and then, in turn, its service, its place and that site's team, and its unit of
 * measure. For an existing form, loadServiceInspectionFormFilled starts on a background thread: it
 * fetches the form, then its planning, place and team, then marks the members and the responsible
 * person saved on the form. Most results go to the view through QuamezaBackground.runOnUiThread,
 * using the activity the view supplies. Saving hands off to the add or edit use case, and on
 * success the view is closed with the saved guid.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonTypeEnum;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.AddServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.EditServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetPlace;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetService;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetPlanning;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetRoles;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetTeamMembers;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetUnitMeasurement;
import br.com.quameza.quameza.util.CloneObjectUtils;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no mutable state of its own; every field is a final dependency set once in the
 * constructor.
 */
public class AddServiceInspectionFormFilledPresenter
  implements AddServiceInspectionFormFilledContract.Presenter {
  /**
   * Besides showing results, the view supplies the FragmentActivity that every UI-thread post in
   * this class needs.
   */
  private final AddServiceInspectionFormFilledContract.View mView;
  private final AddServiceInspectionFormFilled mAddServiceInspectionFormFilled;
  private final EditServiceInspectionFormFilled mEditServiceInspectionFormFilled;
  private final GetServiceInspectionFormFilled mGetServiceInspectionFormFilled;

  private final GetTeamMembers mGetTeamMembers;

  private final GetService mGetService;
  private final GetPlace mGetPlace;
  private final GetPlanning mGetPlanning;

  private final GetUnitMeasurement mGetUnitMeasurement;

  private final GetRoles mGetRoles;

  public AddServiceInspectionFormFilledPresenter(
    AddServiceInspectionFormFilledContract.View view,
    GetServiceInspectionFormFilled getServiceInspectionFormFilled,
    GetPlanning getPlanning,
    GetTeamMembers getTeamMembers,
    GetPlace getPlace,
    GetService getService,
    AddServiceInspectionFormFilled addServiceInspectionFormFilled,
    GetUnitMeasurement getUnitMeasurement,
    EditServiceInspectionFormFilled editServiceInspectionFormFilled,
    GetRoles getRoles
  ) {
    // Guava's checkNotNull throws NullPointerException here, so a missing dependency fails at
    // construction rather than inside a later callback.
    mView = Preconditions.checkNotNull(view);
    mGetServiceInspectionFormFilled = Preconditions.checkNotNull(getServiceInspectionFormFilled);
    mGetPlanning = Preconditions.checkNotNull(getPlanning);
    mGetTeamMembers = Preconditions.checkNotNull(getTeamMembers);
    mGetPlace = Preconditions.checkNotNull(getPlace);
    mGetService = Preconditions.checkNotNull(getService);
    mAddServiceInspectionFormFilled = Preconditions.checkNotNull(addServiceInspectionFormFilled);
    mGetUnitMeasurement = Preconditions.checkNotNull(getUnitMeasurement);
    mEditServiceInspectionFormFilled = Preconditions.checkNotNull(editServiceInspectionFormFilled);
    mGetRoles = Preconditions.checkNotNull(getRoles);

    // Runs last, after every field is set, so the view never calls back into a half-built
    // presenter.
    mView.setPresenter(this);
  }

  @Override
  public void addServiceInspectionFormFilled(
    ServiceInspectionFormFilled serviceInspectionFormFilled,
    List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople) {
    // On success the saved form's guid is passed with true to mark a newly added form; an error
    // code is shown in a failed-request snackbar and the screen stays open.
    mAddServiceInspectionFormFilled.addServiceInspectionFormFilled(
      serviceInspectionFormFilled, serviceInspectionFormFilledPeople, new UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled>() {
        @Override
        public void onSuccess(ServiceInspectionFormFilled objectAddedGuid) {
          mView.closeAddServiceInspectionFormFilledAtSuccess(objectAddedGuid.getGuid(), true);
        }

        @Override
        public void onError(int error) {
          mView.showSnackbarInfo(error, SimpleRequestInfoSnackbarTypeEnum.FAILED);
        }
      }
    );
  }

  @Override
  public void editServiceInspectionFormFilled(
    ServiceInspectionFormFilled serviceInspectionFormFilled,
    List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople,
    List<String> uuidsPeopleRemoved) {
    // Also takes the uuids of people taken off the form, so the use case can handle removed links
    // alongside the current list.
    mEditServiceInspectionFormFilled.editServiceInspectionFormFilled(serviceInspectionFormFilled,
      serviceInspectionFormFilledPeople, uuidsPeopleRemoved, new UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled>() {
        @Override
        public void onSuccess(ServiceInspectionFormFilled objectAddedGuid) {
          // false tells the view the form was edited rather than added.
          mView.closeAddServiceInspectionFormFilledAtSuccess(objectAddedGuid.getGuid(), false);
        }

        @Override
        public void onError(int error) {
          mView.showSnackbarInfo(error, SimpleRequestInfoSnackbarTypeEnum.FAILED);
        }
      });
  }

  @Override
  public void loadPlanning(String planningGuid) {
    // New-form path: no saved form exists, so every team member starts unselected and no
    // responsible person is marked.
    mGetPlanning.findByGuid(planningGuid, new UseCaseBase.UseCaseCallback<Planning>() {
      @Override
      public void onSuccess(Planning planning) {
        // The service, place and unit-measurement lookups each report back through their own
        // callbacks; this method does not wait for any of them before showing the planning.
        getServiceByGuid(planning.getServiceGuid());
        getPlaceByGuidAndLoadMembers(planning.getPlaceGuid());
        loadUnitMeasurement(planning.getGuid());
        // Remaining quantity is read synchronously and stored on the planning before the view sees
        // it.
        planning.setQuantityRemaining(mGetServiceInspectionFormFilled.getRemainingQuantity(planning.getGuid()));
        // Called directly rather than posted, so it runs on whatever thread GetPlanning delivers
        // its callback on.
        mView.showPlanning(planning);
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }

  private void getServiceByGuid(String serviceGuid) {
    mGetService.findByGuid(serviceGuid, new UseCaseBase.UseCaseCallback<Service>() {
      @Override
      public void onSuccess(Service service) {
        // Posted to the UI thread because the lookup may call back from a background thread.
        QuamezaBackground.runOnUiThread(getActivity(), () -> mView.showService(service));
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }

  private void getPlaceByGuidAndLoadMembers(String placeGuid) {
    mGetPlace.findByGuid(placeGuid, new UseCaseBase.UseCaseCallback<Place>() {
      @Override
      public void onSuccess(Place place) {
        // Shown directly here, while the edit path posts showPlace to the UI thread; the team
        // lookup starts only after the place's construction site guid is known.
        mView.showPlace(place);
        loadTeamMembersByConstructionSite(place.getConstructionSiteGuid());
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }

  private void loadTeamMembersByConstructionSite(String guidConstructionSite) {
    // Builds one DTO per person, with worked days 0 and the role title, and hands the same list to
    // both the team picker and the responsible picker.
    mGetTeamMembers.allByConstructionSite(guidConstructionSite, new UseCaseBase.UseCaseCallback<List<Person>>() {
      @Override
      public void onSuccess(List<Person> people) {
        List<TeamMemberDto> allTeam = new ArrayList<>();
        for (Person person : people) {
          // Role lookup is synchronous and runs once per person; a missing role yields an empty
          // title rather than null.
          Role role = mGetRoles.findByGuid(person.getRoleGuid());
          String roleString = null;
          if (role != null) {
            roleString = role.getTitle();
          } else {
            roleString = "";
          }
          allTeam.add(new TeamMemberDto(person.getGuid(), person.getFullName(), roleString, 0, person.getProfileImage(),
            person.getNickname()));
        }
        // Both lists are shown in one UI-thread post, so the two pickers fill together.
        QuamezaBackground.runOnUiThread(getActivity(), () -> {
          mView.showTeamMembers(allTeam);
          mView.showTeamResponsible(allTeam);
        });
      }

      @Override
      public void onError() {

      }
    });
  }

  @Override
  public void loadServiceInspectionFormFilled(String guid) {
    // The whole edit chain starts off the UI thread, which is why the view calls further down are
    // posted back with runOnUiThread.
    QuamezaBackground.runOnBackground(() -> mGetServiceInspectionFormFilled.findByGuid(guid, new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled>() {
      @Override
      public void onSuccess(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        loadPlanning(serviceInspectionFormFilled);
      }

      @Override
      public void onError() {
        //nothing
      }
    }));
  }

  private void loadPlanning(ServiceInspectionFormFilled serviceInspectionFormFilled) {
    // Overload used only by the edit path; it keeps the loaded form so later steps can mark its
    // saved members and responsible person.
    mGetPlanning.findByGuid(serviceInspectionFormFilled.getPlanningGuid(), new UseCaseBase.UseCaseCallback<Planning>() {
      @Override
      public void onSuccess(Planning planning) {
        getServiceByGuid(planning.getServiceGuid());
        getPlaceByGuidAndLoadMembers(serviceInspectionFormFilled, planning.getPlaceGuid());
        loadUnitMeasurement(planning.getGuid());
        // Same remaining-quantity step as the new-form path, done before the planning and the form
        // reach the view together.
        planning.setQuantityRemaining(mGetServiceInspectionFormFilled.getRemainingQuantity(planning.getGuid()));
        QuamezaBackground.runOnUiThread(getActivity(),
          () -> mView.showPlanningAndServiceInspectionFormFilled(planning, serviceInspectionFormFilled));
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }

  private void getPlaceByGuidAndLoadMembers(ServiceInspectionFormFilled serviceInspectionFormFilled, String placeGuid) {
    mGetPlace.findByGuid(placeGuid, new UseCaseBase.UseCaseCallback<Place>() {
      @Override
      public void onSuccess(Place place) {
        QuamezaBackground.runOnUiThread(getActivity(), () -> mView.showPlace(place));
        // Team loading runs right after the post is queued and does not wait for the place to be
        // drawn.
        loadTeamMembers(serviceInspectionFormFilled, place.getConstructionSiteGuid());
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }

  private void loadTeamMembers(ServiceInspectionFormFilled serviceInspectionFormFilled, String guidConstructionSite) {
    mGetTeamMembers.allByConstructionSite(guidConstructionSite, new UseCaseBase.UseCaseCallback<List<Person>>() {
      @Override
      public void onSuccess(List<Person> people) {
        // The base list is built once and shared; the two loaders that follow each clone it before
        // changing anything.
        List<TeamMemberDto> allTeam = mountTeamByPeople(people);
        loadMembersWithSelected(serviceInspectionFormFilled, allTeam);
        loadResponsible(serviceInspectionFormFilled, allTeam);
      }

      @Override
      public void onError() {
      }
    });
  }

  private void loadResponsible(ServiceInspectionFormFilled serviceInspectionFormFilled, List<TeamMemberDto> allTeam) {
    mGetTeamMembers.getResponsibleByServiceInspectionFormFilled(serviceInspectionFormFilled.getGuid(),
      new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilledPerson>() {
        @Override
        public void onSuccess(ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson) {
          List<TeamMemberDto> listOfTeamMemberWithItemSelected = new ArrayList<>();
          // Works on a clone because the matched DTO is removed and changed, and allTeam is also
          // read by loadMembersWithSelected.
          List<TeamMemberDto> allTeamClone = CloneObjectUtils.cloneList(allTeam);
          List<TeamMemberDto> listResponsible = new ArrayList<>();
          // With no saved responsible person, the team list is shown in its original order and no
          // selection update is sent.
          if (serviceInspectionFormFilledPerson != null) {
            for (int i = 0; i < allTeamClone.size(); i++) {
              // Match is by person guid, not by the DTO's own guid.
              if (allTeamClone.get(i).getPersonGuid().equals(serviceInspectionFormFilledPerson.getPersonGuid())) {

                TeamMemberDto teamMemberDtoRemoved = allTeamClone.remove(i);

                // The DTO takes the saved worked days, in-charge flag 1 and RESPONSIBLE type, and
                // its guid becomes the guid of the form-person link record; its person guid stays
                // unchanged.
                teamMemberDtoRemoved.setWorkedDays(serviceInspectionFormFilledPerson.getWorked_days());
                teamMemberDtoRemoved.setInCharge(1);
                teamMemberDtoRemoved.setPersonType(ServiceInspectionFormFilledPersonTypeEnum.RESPONSIBLE.getValue());
                teamMemberDtoRemoved.setGuid(serviceInspectionFormFilledPerson.getGuid());

                listResponsible.add(teamMemberDtoRemoved);
                QuamezaBackground.runOnUiThread(getActivity(), () -> mView.updateSelectedResponsible(teamMemberDtoRemoved));
              }
            }
          }
          // Moves the responsible person to the front: for team [A, B, C] with B responsible, the
          // view gets [B, A, C].
          listOfTeamMemberWithItemSelected.addAll(listResponsible);
          listOfTeamMemberWithItemSelected.addAll(allTeamClone);
          QuamezaBackground.runOnUiThread(getActivity(),
            () -> mView.showTeamResponsible(listOfTeamMemberWithItemSelected));
        }

        @Override
        public void onError() {

        }
      });
  }

  private void loadMembersWithSelected(ServiceInspectionFormFilled serviceInspectionFormFilled, List<TeamMemberDto> allTeam) {
    mGetTeamMembers.getTeamSelectedByServiceInspectionFormFilled(serviceInspectionFormFilled.getGuid(),
      new UseCaseBase.UseCaseCallback<List<ServiceInspectionFormFilledPerson>>() {
        @Override
        public void onSuccess(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilled) {
          List<TeamMemberDto> listMembersSelected = new ArrayList<>();
          // Cloned so that marking members selected does not change the list loadResponsible also
          // clones.
          List<TeamMemberDto> listOfAllPeople = CloneObjectUtils.cloneList(allTeam);
          List<TeamMemberDto> listOfSelectedTeam = new ArrayList<>();
          mountTeam(serviceInspectionFormFilled, listOfSelectedTeam, listOfAllPeople, listMembersSelected);
          QuamezaBackground.runOnUiThread(getActivity(), () -> {
            // updateSelectedTeam receives only the selected team members; showTeamMembers receives
            // those members first, followed by everyone else.
            mView.updateSelectedTeam(listOfSelectedTeam);
            mView.showTeamMembers(listMembersSelected);
          });
        }

        @Override
        public void onError() {
          //nothing to do
        }
      });
  }

  /**
   * Order matters: members are marked first, then taken out of the full list, then both lists are
   * joined with the selected members at the front.
   */
  private void mountTeam(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilled,
                         List<TeamMemberDto> listOfSelectedTeam,
                         List<TeamMemberDto> listOfAllPeople,
                         List<TeamMemberDto> peopleWithSelect) {
    setInformationOfSelectSelectedTeamToDto(serviceInspectionFormFilled, listOfSelectedTeam, listOfAllPeople);
    removeSelectedFromTeam( listOfSelectedTeam, listOfAllPeople);
    peopleWithSelect.addAll(listOfSelectedTeam);
    peopleWithSelect.addAll(listOfAllPeople);
  }

  private void setInformationOfSelectSelectedTeamToDto(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilled,
                                                       List<TeamMemberDto> listOfSelectedTeam,
                                                       List<TeamMemberDto> listOfAllPeople) {
    // Compares every DTO against every saved link, so the cost grows with team size times link
    // count.
    for (int i = 0; i < listOfAllPeople.size(); i++) {
      for (ServiceInspectionFormFilledPerson item: serviceInspectionFormFilled) {
        if (selectedTeamMemberIsInTheTeam(listOfAllPeople.get(i), item)) {
          listOfAllPeople.get(i).setWorkedDays(item.getWorked_days());

          listOfAllPeople.get(i).setPersonType(item.getPersonType());
          listOfAllPeople.get(i).setSelected(true);
          listOfAllPeople.get(i).setGuid(item.getGuid());

          // A link with no person type counts as a team member; a link with another type, such as
          // responsible, is marked selected but left in the full list. Example: links A(TEAM) and
          // B(RESPONSIBLE) over team [A, B, C] give selected [A] and remaining [B, C], with B
          // marked.
          if (listOfAllPeople.get(i).getPersonType() != null) {
            if (listOfAllPeople.get(i).getPersonType() == ServiceInspectionFormFilledPersonTypeEnum.TEAM.getValue()) {
              listOfSelectedTeam.add(listOfAllPeople.get(i));
            }
          } else {
            listOfSelectedTeam.add(listOfAllPeople.get(i));
          }
        }
      }
    }
  }

  /**
   * Returns a boxed Boolean; the match is on person guid only.
   */
  private Boolean selectedTeamMemberIsInTheTeam(TeamMemberDto item, ServiceInspectionFormFilledPerson serviceInspectionFormFilled) {
    return item.getPersonGuid().equals(serviceInspectionFormFilled.getPersonGuid());
  }

  /**
   * Removes at most one entry per selected member; the break stops the index loop right after a
   * removal shifts the list.
   */
  private void removeSelectedFromTeam(List<TeamMemberDto> listOfSelectedTeam, List<TeamMemberDto> listOfAllPeople) {
    for (TeamMemberDto teamMemberSelected: listOfSelectedTeam) {
      for (int i = 0; i < listOfAllPeople.size(); i++) {
        if (selectedPersonIsInTheAllTeamList(listOfAllPeople.get(i), teamMemberSelected)) {
          listOfAllPeople.remove(i);
          break;
        }
      }
    }
  }

  private Boolean selectedPersonIsInTheAllTeamList(TeamMemberDto item, TeamMemberDto selected) {
    return selected.getPersonGuid().equals(item.getPersonGuid());
  }

  /**
   * Same DTO building as the new-form path, but with each member explicitly unselected so the edit
   * path decides selection on its own.
   */
  private List<TeamMemberDto> mountTeamByPeople(List<Person> people) {
    List<TeamMemberDto> allTeam = new ArrayList<>();
    for (Person person : people) {
      Role role = mGetRoles.findByGuid(person.getRoleGuid());
      String roleString = "";
      if (role != null) {
        roleString = role.getTitle();
      }
      TeamMemberDto teamMember = new TeamMemberDto(
        person.getGuid(),
        person.getFullName(),
        roleString,
        0,
        person.getProfileImage(),
        person.getNickname());
      teamMember.setSelected(false);
      allTeam.add(teamMember);
    }
    return allTeam;
  }

  @Override
  public void loadUnitMeasurement(String planningGuid) {
    // Public, and also called from both load paths with the planning guid; if the lookup fails,
    // the view keeps its current unit.
    mGetUnitMeasurement.findByPlanning(planningGuid, new UseCaseBase.UseCaseCallback<UnitMeasurement>() {
      @Override
      public void onSuccess(UnitMeasurement unitMeasurement) {
        QuamezaBackground.runOnUiThread(getActivity(), () -> mView.updateUnitMeasurement(unitMeasurement));
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }

  /**
   * Read from the view on every call rather than stored, so each post uses whatever activity the
   * view returns at that moment.
   */
  private FragmentActivity getActivity() {
    return mView.getActivityFragment();
  }

  @Override
  public void getPreviousTeamMembers(String serviceInspectionFormFilledGuid) {
    // The saved link records go to the view exactly as returned, without a UI-thread post; an
    // error leaves the view without them.
    mGetTeamMembers.getTeamMembersByServiceInspectionFormFilled(serviceInspectionFormFilledGuid, new UseCaseBase.UseCaseCallback<List<ServiceInspectionFormFilledPerson>>() {
      @Override
      public void onSuccess(List<ServiceInspectionFormFilledPerson> listPeople) {
        mView.getOriginalTeamMembers(listPeople);
      }

      @Override
      public void onError() {
        //nothing to do
      }
    });
  }
}
