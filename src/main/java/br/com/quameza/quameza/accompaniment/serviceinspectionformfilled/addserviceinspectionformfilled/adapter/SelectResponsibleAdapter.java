/*
 * Shows a filterable list of team members in which one member at a time is marked in charge, and
 * reports that member as the chosen responsible. The rows come from a filtered list, while an
 * original list backs the filter and resetList. replaceFilterData swaps in a new displayed list,
 * and resetList rebuilds it from the original. A click on a row clears the in-charge flag of the
 * previous choice and sets it on the clicked member, matched by GUID in both lists. It then
 * re-sorts both lists so the in-charge member comes first, and redraws. updateSelectedData can
 * preset the choice by flipping the matching member's flag in both lists.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledFilter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding;
import br.com.quameza.quameza.util.CloneObjectUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectResponsibleAdapter extends RecyclerView.Adapter<SelectResponsibleAdapter.ItemViewHolder> implements AddServiceInspectionFormFilledContract.Adapter<TeamMemberDto>, Filterable {

    /**
     * Rows shown on screen; getItemCount and onBindViewHolder read positions from this list, so it
     * is the one filtering replaces.
     */
    private List<TeamMemberDto> mFilteredTeamMembersDto;
    /**
     * Full member list; the filter searches it and resetList rebuilds the displayed list from it.
     */
    private List<TeamMemberDto> mOriginalTeamMembersDto;
    private AddServiceInspectionFormFilledFilter mResponsibleFilter;
    private ItemViewHolder mViewHolder;
    /**
     * Member last marked in charge, or null before any choice; getSelectedData returns it, and the
     * next click uses it to clear the old flag.
     */
    private TeamMemberDto mSelectedResponsible;
    private Context mContext;

    public SelectResponsibleAdapter(Context context) {
        mContext = context;
        mFilteredTeamMembersDto = new ArrayList<>();
        mOriginalTeamMembersDto = new ArrayList<>();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.service_inspection_form_filled_add_select_responsible_recycle_item,
                parent, false
        );
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        mViewHolder = holder;

        final TeamMemberDto teamMembersDto = mFilteredTeamMembersDto.get(position);
        mViewHolder.updateTeamMember(teamMembersDto);
    }

    @Override
    public int getItemCount() {
        return mFilteredTeamMembersDto.size();
    }

    @Override
    public void replaceData(List teamMembersDto) {
        // The incoming list must hold TeamMemberDto entries for the unchecked cast. A new filter
        // is made over the new original list, so a filter built over the old list is not used
        // afterwards.
        mFilteredTeamMembersDto = CloneObjectUtils.cloneList((List<TeamMemberDto>) teamMembersDto);
        mOriginalTeamMembersDto = CloneObjectUtils.cloneList(mFilteredTeamMembersDto);
        mResponsibleFilter = new AddServiceInspectionFormFilledFilter(mOriginalTeamMembersDto, this);
        notifyDataSetChanged();
    }

    @Override
    public void replaceFilterData(List filterData) {
        mFilteredTeamMembersDto = CloneObjectUtils.cloneList((List<TeamMemberDto>) filterData);
        notifyDataSetChanged();
    }

    @Override
    public void resetList() {
        // Both lists are sorted before the displayed list is rebuilt, so the reset view shows the
        // in-charge member first and the rest by name.
        reorderList(mOriginalTeamMembersDto);
        reorderList(mFilteredTeamMembersDto);
        mFilteredTeamMembersDto = CloneObjectUtils.cloneList(mOriginalTeamMembersDto);
        notifyDataSetChanged();
    }

    @Override
    public void updateSelectedData(TeamMemberDto selectedData) {
        // A null argument is ignored and leaves the current choice as it is. The matching member's
        // flag is flipped rather than set, so it ends up in charge only if it was not already.
        Optional.ofNullable(selectedData).ifPresent(teamMemberDto -> {
            mSelectedResponsible = teamMemberDto;
            updateMemberFromList(teamMemberDto, mFilteredTeamMembersDto);
            updateMemberFromList(teamMemberDto, mOriginalTeamMembersDto);

            reorderList(mOriginalTeamMembersDto);
            reorderList(mFilteredTeamMembersDto);
        });
    }

    @Override
    public TeamMemberDto getSelectedData() {
        return mSelectedResponsible;
    }

    @Override
    public Filter getFilter() {
        // Built lazily for the case where the filter is asked for before replaceData has run; it
        // then works over the empty list made in the constructor.
        if (mResponsibleFilter == null) {
            mResponsibleFilter = new AddServiceInspectionFormFilledFilter(mOriginalTeamMembersDto, this);
        }
        return mResponsibleFilter;
    }

    /**
     * Handles a row click by flipping the old choice and then the new one. With Ana in charge,
     * clicking Bruno turns Ana off and Bruno on. Clicking Ana again flips her twice, so she stays
     * in charge. A null previous choice is skipped.
     */
    private void updateSelectedResponsible(TeamMemberDto teamMembersDto) {
        updateTeamMembers(mSelectedResponsible);
        updateTeamMembers(teamMembersDto);

        mSelectedResponsible = teamMembersDto;

        reorderList(mFilteredTeamMembersDto);
        reorderList(mOriginalTeamMembersDto);
        notifyDataSetChanged();
    }

    private void updateTeamMembers(TeamMemberDto teamMemberDto) {
        Optional.ofNullable(teamMemberDto).ifPresent(teamMember -> {
            updateMemberFromList(teamMemberDto, mFilteredTeamMembersDto);
            updateMemberFromList(teamMemberDto, mOriginalTeamMembersDto);
        });
    }

    /**
     * Finds the first member whose GUID matches ignoring case and flips its in-charge value
     * between 1 and 0; with no match the list is unchanged.
     */
    private void updateMemberFromList(TeamMemberDto selectedTeamMember, List<TeamMemberDto> teamMembers) {
        Stream.of(teamMembers).filter(teamMember -> teamMember.getPersonGuid().equalsIgnoreCase(selectedTeamMember.getPersonGuid()))
                .findFirst().ifPresent(teamMember -> teamMember.setInCharge(!teamMember.isInCharge() ? 1 : 0));
    }

    /**
     * Sorts by name ignoring case, then by flag with true first; Collections.sort is stable, so
     * name order survives inside each group. Example: Ana (off), Carla (on), bruno (off) becomes
     * Carla, Ana, bruno.
     */
    private void reorderList(List<TeamMemberDto> list) {
        Collections.sort(list, (o1, o2) -> (o1.getName().compareToIgnoreCase(o2.getName())));
        Collections.sort(list, (o1, o2) -> (Boolean.compare(o2.isInCharge(), o1.isInCharge())));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TeamMemberDto teamMember;
        private ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding;

        public ItemViewHolder(ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding) {
            super(serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding.getRoot());

            this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding = serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding;

            this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                    .serviceInspectionResponsibleRecycleItem
                    .setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            updateSelectedResponsible(teamMember);
        }

        /**
         * The holder keeps the bound member so a later click acts on the row's current data.
         * In-charge rows get a gray background, black name and visible check icon. Other rows get
         * a white background and light gray name, with the icon gone. The placeholder image
         * replaces the photo when the member has none.
         */
        void updateTeamMember(TeamMemberDto teamMembersDto) {
            this.teamMember = teamMembersDto;
            this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding.setTeamMember(teamMembersDto);

            if (teamMember.isInCharge()) {
                setWhenIfIsSelected(R.color.bg_gray, View.VISIBLE, R.color.black);
            } else {
                setWhenIfIsSelected(R.color.white, View.GONE, R.color.gray_text_light);
            }

            if (teamMember.hasPhoto()) {
                this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                        .selectResponsibleItemNotHaveImage.setVisibility(View.GONE);

                this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                        .selectResponsiblePersonImage.setVisibility(View.VISIBLE);
            } else {
                this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                        .selectResponsibleItemNotHaveImage.setVisibility(View.VISIBLE);

                this.serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                        .selectResponsiblePersonImage.setVisibility(View.GONE);
            }
        }

        /**
         * Applies the three cues of the selected state: name color, row background and check icon
         * visibility.
         */
        private void setWhenIfIsSelected(@ColorRes int back, int visibility, @ColorRes int textColor) {
            serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                    .selectResponsiblePersonName.setTextColor(mContext.getResources().getColor(textColor));
            serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                    .serviceInspectionResponsibleRecycleItem.setBackgroundColor(mContext.getResources().getColor(back));
            serviceInspectionFormFilledAddSelectedResponsibleRecycleItemBinding
                    .selectResponsibleSelectedIcon.setVisibility(visibility);
        }
    }
}
