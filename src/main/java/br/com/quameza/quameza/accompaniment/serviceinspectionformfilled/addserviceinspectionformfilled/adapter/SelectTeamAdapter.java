/*
 * Shows a filterable list of team members from which any number can be ticked, and reports the
 * ticked members as the chosen team. The rows come from a filtered list, while an original list
 * backs the filter, resetList and getSelectedData. A click on a row or its checkbox flips the
 * member's selected flag and copies it onto the same GUID in both lists. The member is also added
 * to or removed from mSelectedTeam. Both lists are then re-sorted with selected members first and
 * redrawn. updateSelectedData presets flags from a given list of members.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledFilter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding;
import br.com.quameza.quameza.util.CloneObjectUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectTeamAdapter extends RecyclerView.Adapter<SelectTeamAdapter.ItemViewHolder> implements AddServiceInspectionFormFilledContract.Adapter<List<TeamMemberDto>>, Filterable {

    /**
     * Rows on screen, indexed by onBindViewHolder and counted by getItemCount.
     */
    private List<TeamMemberDto> mFilteredTeamMembersDto;
    private ItemViewHolder mViewHolder;
    private AddServiceInspectionFormFilledFilter mTeamMemberFilter;
    /**
     * Full member list; the filter searches it, binds and clicks keep it in step, and
     * getSelectedData reads from it.
     */
    private List<TeamMemberDto> mOriginalTeamMembersDto;
    private Context mContext;
    /**
     * Members toggled on so far, starting empty; updateSelectedData replaces it with the caller's
     * list itself, which later clicks then add to or remove from.
     */
    private List<TeamMemberDto> mSelectedTeam;

    public SelectTeamAdapter(Context context) {
        mContext = context;
        mFilteredTeamMembersDto = new ArrayList<>();
        mOriginalTeamMembersDto = new ArrayList<>();
        mSelectedTeam = new ArrayList<>();
    }

    @Override
    public void replaceData(List teamMembersDto) {
        // The incoming list must hold TeamMemberDto entries for the unchecked cast; both lists and
        // the filter are rebuilt from it.
        mFilteredTeamMembersDto = CloneObjectUtils.cloneList((List<TeamMemberDto>) teamMembersDto);
        mOriginalTeamMembersDto = CloneObjectUtils.cloneList(mFilteredTeamMembersDto);
        mTeamMemberFilter = new AddServiceInspectionFormFilledFilter(mOriginalTeamMembersDto, this);
        notifyDataSetChanged();
    }

    @Override
    public void replaceFilterData(List filterData) {
        mFilteredTeamMembersDto = CloneObjectUtils.cloneList((List<TeamMemberDto>) filterData);
        notifyDataSetChanged();
    }

    @Override
    public void resetList() {
        // Sorting before rebuilding means the reset view lists selected members first, with each
        // group in name order.
        reorderList(mOriginalTeamMembersDto);
        reorderList(mFilteredTeamMembersDto);
        mFilteredTeamMembersDto = CloneObjectUtils.cloneList(mOriginalTeamMembersDto);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding
                binding = DataBindingUtil.inflate(
                inflater,
                R.layout.service_inspection_form_filled_add_select_team_recycle_item,
                parent, false
        );
        return new SelectTeamAdapter.ItemViewHolder(binding);
    }

    /**
     * Called on every bind: copies the bound member's selected flag onto each original entry with
     * an equal GUID, compared with exact case. The original list therefore matches what the row
     * shows.
     */
    private void updateOriginalList(TeamMemberDto teamMemberDto) {
        for (TeamMemberDto originalTeamMember : mOriginalTeamMembersDto) {
            if (originalTeamMember.getPersonGuid().equals(teamMemberDto.getPersonGuid())) {
                originalTeamMember.setSelected(teamMemberDto.isSelected());
            }
        }
    }

    /**
     * Two stable sorts: by name ignoring case, then by selected flag with true first, so names
     * stay ordered inside each group. Example: Ana (off), Carla (on), bruno (on) becomes bruno,
     * Carla, Ana.
     */
    private void reorderList(List<TeamMemberDto> list) {
        Collections.sort(list, (o1, o2) -> (o1.getName().compareToIgnoreCase(o2.getName())));
        Collections.sort(list, (o1, o2) -> (Boolean.compare(o2.isSelected(), o1.isSelected())));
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
    public void updateSelectedData(List<TeamMemberDto> selectedData) {
        // Null is ignored. Each given member's own selected value is copied onto the matching GUID
        // in both lists, so an entry passed with the flag off leaves its row unselected.
        Optional.ofNullable(selectedData).ifPresent(teamMemberDtoList -> {
            mSelectedTeam = teamMemberDtoList;
            updateMembersFromList(mSelectedTeam, mFilteredTeamMembersDto);
            updateMembersFromList(mSelectedTeam, mOriginalTeamMembersDto);

            reorderList(mOriginalTeamMembersDto);
            reorderList(mFilteredTeamMembersDto);
        });
    }

    /**
     * Applies updateMemberFromList once per given member; an empty list changes nothing.
     */
    private void updateMembersFromList(List<TeamMemberDto> teamMembers, List<TeamMemberDto> list) {
        for (TeamMemberDto teamMember : teamMembers) {
            updateMemberFromList(teamMember, list);
        }
    }

    @Override
    public List<TeamMemberDto> getSelectedData() {
        // Selected entries are taken from the original list, so members hidden by the current
        // filter are still returned. Each one has its in-charge value set to 0 on the entry itself
        // before collecting. With nothing selected the result is an empty list.
        return Stream.of(mOriginalTeamMembersDto).filter(TeamMemberDto::isSelected)
                .map(teamMembersDto -> {
                    teamMembersDto.setInCharge(0);
                    return teamMembersDto;
                })
                .collect(Collectors.toList());
    }

    @Override
    public Filter getFilter() {
        // Created lazily if asked for before replaceData, over the constructor's empty list.
        if (mTeamMemberFilter == null) {
            mTeamMemberFilter = new AddServiceInspectionFormFilledFilter(mOriginalTeamMembersDto, this);
        }
        return mTeamMemberFilter;
    }

    /**
     * Runs after the holder has already flipped the member's flag, so the list updates copy the
     * new state rather than flipping again.
     */
    private void updateSelectedTeam(TeamMemberDto teamMembersDto) {
        updateTeamMembers(teamMembersDto);
        updateSelectedList(teamMembersDto);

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
     * Sets rather than flips: the first member whose GUID matches ignoring case takes the given
     * member's selected value; with no match the list is untouched.
     */
    private void updateMemberFromList(TeamMemberDto selectedTeamMember, List<TeamMemberDto> teamMembers) {
        Stream.of(teamMembers).filter(teamMember -> teamMember.getPersonGuid().equalsIgnoreCase(selectedTeamMember.getPersonGuid()))
                .findFirst().ifPresent(teamMember -> teamMember.setSelected(selectedTeamMember.isSelected()));
    }

    /**
     * Toggles membership by GUID: an existing match is removed, otherwise the given member is
     * added. With Ana in the list, clicking Ana removes her, and clicking Bruno adds him.
     */
    private void updateSelectedList(TeamMemberDto selectedTeamMember) {
        Stream.of(mSelectedTeam)
                .filter(teamMember -> teamMember.getPersonGuid().equalsIgnoreCase(selectedTeamMember.getPersonGuid()))
                .findFirst().ifPresentOrElse(teamMember -> mSelectedTeam.remove(teamMember), () -> mSelectedTeam.add(selectedTeamMember));
    }

    /**
     * Both the checkbox and the whole row send clicks to the same handler, so tapping either
     * toggles the member once.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TeamMemberDto teamMember;
        private ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding serviceInspectionFormFilledAddSelectTeamRecycleItemBinding;

        public ItemViewHolder(ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding serviceInspectionFormFilledAddSelectTeamRecycleItemBinding) {
            super(serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.getRoot());

            this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding = serviceInspectionFormFilledAddSelectTeamRecycleItemBinding;

            this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                    .selectTeamCheckbox
                    .setOnClickListener(this);

            this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                    .serviceInspectionTeamRecycleItem
                    .setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The flag is flipped on the bound member before the adapter spreads it to both lists
            // and the selected list.
            teamMember.setSelected(!teamMember.isSelected());
            updateSelectedTeam(teamMember);
        }

        /**
         * Sets the name and role text and the selected look. A selected row gets a gray
         * background, a ticked checkbox and a black name. Otherwise the row gets a white
         * background, an unticked box and a light gray name. The checkbox is set on every bind
         * because RecyclerView reuses views for other members. The photo or the placeholder is
         * shown depending on hasPhoto.
         */
        public void updateTeamMember(TeamMemberDto teamMembersDto) {
            this.teamMember = teamMembersDto;
            this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.setTeamMember(teamMembersDto);
            this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.selectTeamPersonName.setText(teamMembersDto.getName());
            this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.selectTeamPersonRole.setText(teamMembersDto.getRole());
            if (teamMembersDto.isSelected()) {
                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.serviceInspectionTeamRecycleItem
                        .setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));

                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                        .selectTeamCheckbox.setChecked(true);

                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.selectTeamPersonName
                        .setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.serviceInspectionTeamRecycleItem
                        .setBackgroundColor(mContext.getResources().getColor(R.color.white));

                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                        .selectTeamCheckbox.setChecked(false);

                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding.selectTeamPersonName
                        .setTextColor(mContext.getResources().getColor(R.color.gray_text_light));
            }

            updateOriginalList(teamMembersDto);

            if (teamMembersDto.hasPhoto()) {
                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                        .selectTeamItemNotHaveImage
                        .setVisibility(View.GONE);

                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                        .selectTeamPersonImage
                        .setVisibility(View.VISIBLE);
            } else {
                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                        .selectTeamItemNotHaveImage
                        .setVisibility(View.VISIBLE);

                this.serviceInspectionFormFilledAddSelectTeamRecycleItemBinding
                        .selectTeamPersonImage
                        .setVisibility(View.GONE);
            }
        }
    }
}
