/*
 * Drives the multisite form for adding a filled service inspection form. Starting from a planning
 * guid, it fetches the planning's service, place and unit of measurement through use cases and
 * pushes each result to the view. The place result chains into loading the people of its
 * construction site, which become the team member rows for both pickers. When an existing form was
 * passed in, its responsible person and selected team are then looked up and matched against those
 * rows by person guid. Saving goes through a separate use case that either closes the screen with
 * the saved guid or shows a failure snackbar.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite

import br.com.quameza.domain.entity.constructionsite.Place
import br.com.quameza.domain.entity.person.Person
import br.com.quameza.domain.entity.planning.Planning
import br.com.quameza.domain.entity.planning.UnitMeasurement
import br.com.quameza.domain.entity.service.Service
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.AddServiceInspectionFormFilled
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetPlace
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetService
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetPlanning
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetRoles
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetTeamMembers
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetUnitMeasurement
import br.com.quameza.quameza.util.CloneObjectUtils

@Suppress("TooManyFunctions")
class AddMultisiteServiceInspectionFormFilledPresenter(
    private var mView: AddServiceInspectionFormFilledContract.MultisiteView,
    private val mServiceInspectionFormFilled: ServiceInspectionFormFilled?,
    private val mGetPlanning: GetPlanning,
    private val mGetService: GetService,
    private val mGetPlace: GetPlace,
    private val mGetUnitMeasurement: GetUnitMeasurement,
    private val mGetTeamMembers: GetTeamMembers,
    private val mGetRoles: GetRoles,
    private val mAddServiceInspectionFormFilled: AddServiceInspectionFormFilled
) : AddServiceInspectionFormFilledContract.MultisitePresenter {

    /**
     * Registers itself with the view on construction, so the view already holds this presenter
     * before any load or save call reaches it.
     */
    init {
        mView.setPresenter(this)
    }

    /**
     * This is the entry point for loading. A null planning in the callback ends the chain with
     * nothing shown; otherwise the three lookups are started before showPlanning, and each reports
     * to the view through its own callback.
     */
    override fun loadPlanning(mPlanningGuid: String?) {
        mGetPlanning.findByGuid(
            mPlanningGuid,
            object : UseCaseBase.UseCaseCallback<Planning?> {
                override fun onSuccess(planning: Planning?) {

                    planning?.let {
                        getServiceByGuid(it.serviceGuid)

                        getPlaceByGuid(it.placeGuid)

                        // The unit of measurement is looked up by the planning's own guid, not by
                        // its service or place.
                        getUnitMeasurement(it.guid)

                        mView.showPlanning(it)
                    }
                }

                override fun onError() {
                }
            }
        )
    }

    private fun getServiceByGuid(serviceGuid: String) {
        mGetService.findByGuid(
            serviceGuid,
            object : UseCaseBase.UseCaseCallback<Service> {
                override fun onSuccess(service: Service) {
                    mView.showService(service)
                }

                override fun onError() {

                }
            }
        )
    }

    /**
     * Besides being shown, the place supplies the construction site guid that scopes the team
     * lookup, so the team pickers are filled only after a place loads successfully.
     */
    private fun getPlaceByGuid(placeGuid: String) {
        mGetPlace.findByGuid(
            placeGuid,
            object : UseCaseBase.UseCaseCallback<Place> {
                override fun onSuccess(place: Place) {
                    mView.showPlace(place)

                    getTeamMembersByPlaceConstructionSite(place.constructionSiteGuid)
                }

                override fun onError() {

                }
            }
        )
    }

    /**
     * Both pickers receive the same list of rows. The responsible and selected-team loads then run
     * against that list, and they do nothing when no existing form was given.
     */
    private fun getTeamMembersByPlaceConstructionSite(constructionSiteGuid: String) {
        mGetTeamMembers.allByConstructionSite(
            constructionSiteGuid,
            object : UseCaseBase.UseCaseCallback<List<Person>> {
                override fun onSuccess(people: List<Person>) {
                    val allTeam = mountTeamByPeople(people)

                    mView.updateResponsiblePickerData(allTeam)
                    mView.updateTeamMembersPickerData(allTeam)

                    loadResponsible(allTeam)

                    loadMembersWithSelected(allTeam)
                }

                override fun onError() {

                }
            }
        )
    }

    /**
     * Builds one unselected row per person, in input order, resolving each role title through a
     * direct mGetRoles.findByGuid call. A person whose role is not found gets an empty title.
     */
    private fun mountTeamByPeople(people: List<Person>): List<TeamMemberDto> {
        val allTeam = mutableListOf<TeamMemberDto>()

        people.forEach {
            val role = mGetRoles.findByGuid(it.roleGuid)

            val roleTitle: String = if (role != null) role.title else ""

            val member = TeamMemberDto(
                it.guid,
                it.fullName,
                roleTitle,
                0,
                it.profileImage,
                it.nickname
            )
            member.isSelected = false

            allTeam.add(member)
        }

        return allTeam
    }

    /**
     * Runs only for an existing form: it fetches the form's responsible person and, if there is
     * one, matches it among the rows. Example: with rows for persons A and B and a responsible of
     * B, B's row gets setInCharge(1) and is sent to the view. If no row has B's guid, or two rows
     * do, null is sent instead.
     */
    private fun loadResponsible(allTeam: List<TeamMemberDto>) {
        mServiceInspectionFormFilled?.let {
            mGetTeamMembers.getResponsibleByServiceInspectionFormFilled(
                it.guid,
                object : UseCaseBase.UseCaseCallback<ServiceInspectionFormFilledPerson?> {
                    override fun onSuccess(responsible: ServiceInspectionFormFilledPerson?) {
                        responsible?.let {
                            // The match and the setInCharge call act on the list returned by
                            // cloneList, not on allTeam, which was also handed to the pickers.
                            val allTeamReference = CloneObjectUtils.cloneList(allTeam)

                            // Only a unique match is taken as the responsible
                            val memberSelected = allTeamReference.singleOrNull { member ->
                                member.personGuid == responsible.personGuid
                            }
                            memberSelected?.setInCharge(1)

                            mView.updateSelectedResponsible(memberSelected)
                        }
                    }

                    override fun onError() {

                    }
                }
            )
        }
    }

    /**
     * Runs only for an existing form: it fetches the people recorded on the form and turns them
     * into selected rows. Like the responsible load, it works on a list from cloneList rather than
     * on allTeam.
     */
    private fun loadMembersWithSelected(allTeam: List<TeamMemberDto>) {
        mServiceInspectionFormFilled?.let {
            mGetTeamMembers.getTeamSelectedByServiceInspectionFormFilled(
                it.guid,
                object : UseCaseBase.UseCaseCallback<List<ServiceInspectionFormFilledPerson>> {
                    override fun onSuccess(selectedTeam: List<ServiceInspectionFormFilledPerson>) {
                        val allTeamReference = CloneObjectUtils.cloneList(allTeam)

                        val selectedMembers =
                            mountSelectedTeam(selectedTeam, allTeamReference)

                        mView.updateSelectedTeam(selectedMembers)
                    }

                    override fun onError() {

                    }
                }
            )
        }
    }

    /**
     * Returns rows in the order of selectedTeam, each flagged isSelected. A recorded person with
     * no matching row, or with several rows sharing its guid, is dropped because singleOrNull
     * gives null. For example, recorded persons A and C against rows A and B yield just A.
     */
    private fun mountSelectedTeam(
        selectedTeam: List<ServiceInspectionFormFilledPerson>,
        allTeam: List<TeamMemberDto>
    ): List<TeamMemberDto> {
        val selectedMembers = mutableListOf<TeamMemberDto>()

        selectedTeam.forEach {
            val memberSelected = allTeam.singleOrNull { member ->
                member.personGuid == it.personGuid
            }
            if (memberSelected != null) {
                memberSelected.isSelected = true
                selectedMembers.add(memberSelected)
            }
        }

        return selectedMembers
    }

    private fun getUnitMeasurement(planningGuid: String) {
        mGetUnitMeasurement.findByPlanning(
            planningGuid,
            object : UseCaseBase.UseCaseCallback<UnitMeasurement> {
                override fun onSuccess(unitMeasurement: UnitMeasurement) {
                    mView.updateUnitMeasurement(unitMeasurement)
                }

                override fun onError() {}
            }
        )
    }

    /**
     * Passes the form and its people to the save use case as given, nulls included. On success the
     * screen closes with the saved form's guid, which is null when the response is null; on
     * failure a FAILED snackbar shows the numeric cause from the use case.
     */
    override fun addServiceInspectionFormFilled(
        serviceInspectionFormFilled: ServiceInspectionFormFilled?,
        serviceInspectionFormFilledPeople: List<ServiceInspectionFormFilledPerson>?
    ) {
        mAddServiceInspectionFormFilled.addServiceInspectionFormFilled(
            serviceInspectionFormFilled,
            serviceInspectionFormFilledPeople,
            object : UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled?> {
                override fun onSuccess(response: ServiceInspectionFormFilled?) {
                    mView.closeAddServiceInspectionFormFilledAtSuccess(
                        response?.guid
                    )
                }

                override fun onError(cause: Int) {
                    mView.showSnackbarInfo(
                        cause,
                        SimpleRequestInfoSnackbarTypeEnum.FAILED
                    )
                }
            }
        )
    }
}
