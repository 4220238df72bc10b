/*
 * Shows a card with a filled inspection form's details, its person in charge, a short team summary
 * and an edit icon, pushing the values into a data-binding object. The detail dto must be set
 * before the team list, because the team step reads its approver guid. setTeamMembersDto splits
 * the list. The first member marked in charge goes to the binding. Members whose person type is
 * present and is not the creator value form the summary text. The same filter feeds a newly built
 * viewing-users dialog, which showTeamMembersDialog opens. Clicks on the edit icon go to the
 * registered listener.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.serviceinspectionformfilledvisualisationformcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonTypeEnum;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.viewinguserdialog.ViewingUserDto;
import br.com.quameza.quameza.accompaniment.viewinguserdialog.ViewingUsersDialog;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledVisualisationFormCardView
        extends CardView
        implements ServiceInspectionFormFilledVisualisationFormCardViewContract {

    /**
     * Created only outside edit mode. Every setter below writes through it.
     */
    private ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding mServiceInspectionFormFilledVisualisationFormCardBinding;
    /**
     * Kept so setTeamMembersDto can read the approver guid. It is null until the detail setter
     * runs.
     */
    private ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto;
    private OnClickEditIconListener mOnClickEditIconListener;
    /**
     * Built in each constructor outside edit mode and replaced on every accepted team list, so
     * showTeamMembersDialog opens the one built last.
     */
    private ViewingUsersDialog viewingUsersDialog;

    /**
     * This constructor inflates, sets the binding handler and creates the viewing-users dialog.
     */
    public ServiceInspectionFormFilledVisualisationFormCardView(Context context) {
        super(context);

        if(!isInEditMode()) {
            mServiceInspectionFormFilledVisualisationFormCardBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.service_inspection_form_filled_detail_visualisation_form_card_view,
                            this,
                            true);
            mServiceInspectionFormFilledVisualisationFormCardBinding.setHandler(this);
            viewingUsersDialog = new ViewingUsersDialog(getContext());
        }
    }

    public ServiceInspectionFormFilledVisualisationFormCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if(!isInEditMode()) {
            init(context, attrs);
        }
    }

    public ServiceInspectionFormFilledVisualisationFormCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()) {
            init(context, attrs);
        }
    }

    /**
     * Used by the attribute constructors and does the same as the one-argument constructor.
     * Attaching to this card makes the card the layout's parent. The dialog is created here so
     * showTeamMembersDialog has one to open before any team list arrives.
     */
    private void init(Context context, AttributeSet attrs){
        //Inflate do XML
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mServiceInspectionFormFilledVisualisationFormCardBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.service_inspection_form_filled_detail_visualisation_form_card_view,
                this,
                true);

        //Inicia a lib de data binding
        mServiceInspectionFormFilledVisualisationFormCardBinding.setHandler(this);

        //Inicia o dialog de "Usuários visualizando"
        viewingUsersDialog = new ViewingUsersDialog(getContext());
    }

    /**
     * Stores the dto for later team-list work as well as binding it. Calling this again with
     * another dto therefore changes the approver guid that the next team list reads.
     */
    @Override
    public void setServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto) {
        this.serviceInspectionFormFilledDetailDto = serviceInspectionFormFilledDetailDto;
        mServiceInspectionFormFilledVisualisationFormCardBinding
                .setServiceInspectionFormFilledDetailDto(serviceInspectionFormFilledDetailDto);
    }

    /**
     * Precondition: setServiceInspectionFormFilledDetailDto must run first, since the approver
     * guid is read from that dto. When QuamezaUtils.listIsPresent rejects the list, nothing is
     * updated and earlier bindings and dialog remain.
     */
    @Override
    public void setTeamMembersDto(List<TeamMemberDto> teamMembersDto) {
        // inCharge is the first member marked in charge, or null when there is none. The summary
        // uses only non-creator members with a person type, so a list holding only the creator
        // gives the empty hint.
        if(QuamezaUtils.listIsPresent(teamMembersDto)){
            List<TeamMemberDto> justMembers = new ArrayList<>();
            TeamMemberDto inCharge = getInChargeFromTeamMembersDto(teamMembersDto);
            justMembers.addAll(getJustMembersFromTeamMembersDto(teamMembersDto));
            String teamMembersHolder = getTeamMembersHolderOfVisualisationCard(justMembers);
            mServiceInspectionFormFilledVisualisationFormCardBinding.setInCharge(inCharge);
            mServiceInspectionFormFilledVisualisationFormCardBinding.setTeamMembersHolder(teamMembersHolder);

            String approverGuid = serviceInspectionFormFilledDetailDto.getApproverGuid();
            // Builds a new dialog instead of updating the old one. The dialog is marked approved
            // exactly when the detail dto has a non-null approver guid, and it receives the
            // filtered team as its viewing users.
            viewingUsersDialog = new ViewingUsersDialog(getContext());
            viewingUsersDialog.approved(approverGuid != null);
            viewingUsersDialog.setViewingUsers(convertTeamMembersDtoToViewUsersDto(teamMembersDto));
        }
    }

    @Override
    public void setUnitMeasurementSymbol( String unitMeasurementSymbol) {
        mServiceInspectionFormFilledVisualisationFormCardBinding
                .setUnitMeasurementDtoSymbol(unitMeasurementSymbol);
    }

    @Override
    public void showOptionalFields(boolean show) {
        if(show) {
            mServiceInspectionFormFilledVisualisationFormCardBinding
                    .optionalDetailFieldsContainerLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEditIconListener(View view) {
        mOnClickEditIconListener.onClick();
    }

    @Override
    public void setOnClickEditIconListener(OnClickEditIconListener onClickEditIconListener) {
        this.mOnClickEditIconListener = onClickEditIconListener;
    }

    @Override
    public void showTeamMembersDialog(View view) {
        viewingUsersDialog.show();
    }

    @Override
    public void hideEditIcon() {
        mServiceInspectionFormFilledVisualisationFormCardBinding
                .serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView
                .setVisibility(View.GONE);
    }

    @Override
    public void showEditIcon() {
        mServiceInspectionFormFilledVisualisationFormCardBinding
                .serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView
                .setVisibility(View.VISIBLE);
    }

    /**
     * Copies name, profile, role, worked days and guid into a ViewingUserDto, in that constructor
     * order.
     */
    private ViewingUserDto convertTeamMemberDtoToViewUserDto(TeamMemberDto teamMemberDto) {
        return new ViewingUserDto(
                teamMemberDto.getName(),
                teamMemberDto.getProfile(),
                teamMemberDto.getRole(),
                teamMemberDto.getWorkedDays(),
                teamMemberDto.getGuid());
    }

    private List<ViewingUserDto> convertTeamMembersDtoToViewUsersDto(List<TeamMemberDto> teamMembersDto) {
        List<ViewingUserDto> viewingUsers = checkIfViewingUserIsCreator(teamMembersDto);
        return viewingUsers;
    }

    /**
     * This filters rather than checks, whatever the name says. It keeps and converts members whose
     * person type is non-null and differs from the CREATOR value, and drops the rest. For person
     * types CREATOR, another type and null, it returns one user.
     */
    private List<ViewingUserDto> checkIfViewingUserIsCreator(List<TeamMemberDto> teamMembersDto) {
        List<ViewingUserDto> viewingUsers = new ArrayList<>();
        for (TeamMemberDto teamMemberDto : teamMembersDto) {
            if(teamMemberDto.getPersonType() != null){
                if(teamMemberDto.getPersonType() == null ||
                        teamMemberDto.getPersonType() != ServiceInspectionFormFilledPersonTypeEnum
                                .CREATOR
                                .getValue()){
                    viewingUsers.add(convertTeamMemberDtoToViewUserDto(teamMemberDto));
                }
            }
        }
        return viewingUsers;
    }

    /**
     * Returns the first in-charge member in list order, so any later in-charge members are
     * ignored. It returns null when no member is in charge.
     */
    private TeamMemberDto getInChargeFromTeamMembersDto(List<TeamMemberDto> teamMembersDto){
        for (TeamMemberDto teamMemberDto : teamMembersDto) {
            if(teamMemberDto.isInCharge()){
                return teamMemberDto;
            }

        }
        return null;
    }

    private List<TeamMemberDto> getJustMembersFromTeamMembersDto(List<TeamMemberDto> teamMembersDto){
        List<TeamMemberDto> justMembers = checkIfTeamMemberIsCreator(teamMembersDto);
        return justMembers;
    }

    /**
     * Applies the same filter as checkIfViewingUserIsCreator but keeps the TeamMemberDto objects
     * themselves. The order follows the input list.
     */
    private List<TeamMemberDto> checkIfTeamMemberIsCreator(List<TeamMemberDto> teamMembersDto) {
        List<TeamMemberDto> justMembers = new ArrayList<>();
        for (TeamMemberDto teamMemberDto : teamMembersDto) {
            if(teamMemberDto.getPersonType() != null){
                if(teamMemberDto.getPersonType() == null ||
                        teamMemberDto.getPersonType() != ServiceInspectionFormFilledPersonTypeEnum
                                .CREATOR
                                .getValue()){
                    justMembers.add(teamMemberDto);
                }
            }
        }
        return justMembers;
    }

    /**
     * Treats null as creator too. The null test comes first, so the comparison never unboxes a
     * null.
     */
    private boolean checkIfIsCreator(Integer value) {
        boolean isCreator = value == null || value == ServiceInspectionFormFilledPersonTypeEnum
                .CREATOR
                .getValue();
        return isCreator;
    }

    /**
     * Builds the summary from the filtered members. With no members it gives the empty hint.
     * Otherwise it gives the first member's limited name plus a space, and when there is more than
     * one member, the team_members_hint text formatted with the count of the others follows. With
     * three members that is the first name, a space and the hint formatted with 2. With one member
     * it is the name and a trailing space.
     */
    private String getTeamMembersHolderOfVisualisationCard(List<TeamMemberDto> teamMembers){
        String teamMembersHolder;
        if(teamMembers.size() == 0){
            teamMembersHolder = getResources().getString(R.string.empty_team_members_hint);
        }else{
            int teamMembersListSize = teamMembers.size();
            String teamMembersCountText = getResources()
                    .getString(R.string.team_members_hint, teamMembersListSize - 1);
            String teamMembersNameHolder = teamMembers.get(0).getLimitedName() + " ";

            if(teamMembersListSize > 1){
                teamMembersHolder = teamMembersNameHolder + teamMembersCountText;
            }else{
                teamMembersHolder = teamMembersNameHolder;
            }
        }
        return teamMembersHolder;
    }
}
