/*
 * Narrows a list of team members by a typed query, matching it case-insensitively against each
 * member's name, role and nickname, and hands the result to an adapter. Following Android's
 * Filter, performFiltering builds the result off the UI thread and publishResults then either
 * replaces the adapter's data or, for a blank query, resets the list. Matches are gathered in
 * three passes over the original list, and later passes skip anyone whose person guid is already
 * collected.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled;

import android.widget.Filter;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class AddServiceInspectionFormFilledFilter extends Filter {

    private List<TeamMemberDto> mFilteredList;
    private List<TeamMemberDto> mOriginalTeamMembersDto;
    private AddServiceInspectionFormFilledContract.Adapter mAdapterContract;

    public AddServiceInspectionFormFilledFilter(List<TeamMemberDto> teamMembersDto, AddServiceInspectionFormFilledContract.Adapter adapterContract) {
        mFilteredList = teamMembersDto;
        // Both fields start as the same list. Filtering always reads mOriginalTeamMembersDto,
        // which is never reassigned, so one query's result never narrows the next.
        mOriginalTeamMembersDto = teamMembersDto;
        mAdapterContract = adapterContract;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // The three patterns hold the same lowercased query and are passed separately to each
        // matching pass.
        String nameFilterPattern = charSequence.toString().toLowerCase();
        String roleFilterPattern = charSequence.toString().toLowerCase();
        String nicknameFilterPattern = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();

        filterConfiguration(nameFilterPattern, roleFilterPattern, nicknameFilterPattern, filterResults);

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // A null values object is how filterConfiguration marks a blank query, so the adapter is
        // reset instead of being given an empty list.
        Optional.ofNullable(filterResults.values)
                .ifPresentOrElse(o -> {
                    mFilteredList = (List<TeamMemberDto>) filterResults.values;
                    mAdapterContract.replaceFilterData(mFilteredList);
                }, () -> {
                    mAdapterContract.resetList();
                });
    }

    private boolean emptyText(String nameFilterPattern, String roleFilterPattern, String nicknameFilterPattern) {
        // Since all three patterns hold the same text, this is true exactly when the query is
        // blank.
        return responsibleNameFilteredIsEmpty(nameFilterPattern)
                || responsibleRoleFilteredIsEmpty(roleFilterPattern)
                || responsibleNicknameFilteredIsEmpty(nicknameFilterPattern);
    }

    private boolean responsibleNameFilteredIsEmpty(String nameFilteredPattern) {
        // Blank covers an empty string and whitespace only; "  " trims to empty and counts as
        // blank.
        return nameFilteredPattern == null || nameFilteredPattern.length() == 0 || nameFilteredPattern.trim().equals("");
    }

    private boolean responsibleRoleFilteredIsEmpty(String roleFilteredPattern) {
        return roleFilteredPattern == null || roleFilteredPattern.length() == 0 || roleFilteredPattern.trim().equals("");
    }
    private boolean responsibleNicknameFilteredIsEmpty(String nicknameFilteredPattern) {
        return nicknameFilteredPattern == null || nicknameFilteredPattern.length() == 0 || nicknameFilteredPattern.trim().equals("");
    }

    private void filterConfiguration(String nameFilterPattern, String roleFilterPattern, String nicknameFilterPattern, FilterResults filterResults) {
        if (emptyText(nameFilterPattern, roleFilterPattern, nicknameFilterPattern)) {
            filterResults.values = null;
            filterResults.count = 0;
        } else {
            List<TeamMemberDto> teamDtoFilteredByName = getTeamMembersFilteredByName(nameFilterPattern);
            // Copied into a mutable list so the later passes can append to it and check it for
            // duplicates.
            ArrayList<TeamMemberDto> filteredNameResponsible = new ArrayList<>(teamDtoFilteredByName);

            List<TeamMemberDto> teamDtoFilteredByRole = getTeamMembersFilteredByRole(roleFilterPattern, filteredNameResponsible);
            // Appending before the nickname pass lets that pass skip role matches as well as name
            // matches. For example, with query "eng": member A named "Engel" comes from the name
            // pass, B with role "Engineer" from the role pass, and C with nickname "Eng" from the
            // nickname pass. If A's role were also "Engineer", A would not be added twice.
            filteredNameResponsible.addAll(teamDtoFilteredByRole);

            List<TeamMemberDto> teamDtoFilteredByNickname = getTeamMembersFilteredByNickname(nicknameFilterPattern, filteredNameResponsible);
            filteredNameResponsible.addAll(teamDtoFilteredByNickname);
            filterResults.values = filteredNameResponsible;
            filterResults.count = filteredNameResponsible.size();
        }
    }

    /**
     * The name pass has no duplicate check because it runs first, over the original list.
     */
    private List<TeamMemberDto> getTeamMembersFilteredByName(String nameFilterPattern) {
        return Stream.of(mOriginalTeamMembersDto)
                .filter(filterableResponsible -> {
                    String name = filterableResponsible.getName().toLowerCase();
                    return name.contains(nameFilterPattern);
                }).collect(Collectors.toList());
    }

    private List<TeamMemberDto> getTeamMembersFilteredByRole(String roleFilterPattern, ArrayList<TeamMemberDto> filteredNameResponsible) {
        return Stream.of(mOriginalTeamMembersDto)
                .filter(filterableResponsible -> {
                    String role = filterableResponsible.getRole();
                    // A member whose person guid is already collected is rejected before the role
                    // is compared.
                    if (filterableResponsibleIsNotAlreadyOnList(filterableResponsible, filteredNameResponsible)) {
                        return role
                                .toLowerCase()
                                .contains(roleFilterPattern);
                    } else {
                        return false;
                    }
                }).collect(Collectors.toList());
    }

    private List<TeamMemberDto> getTeamMembersFilteredByNickname(String nicknameFilterPattern, ArrayList<TeamMemberDto> filteredNameResponsible) {
        return Stream.of(mOriginalTeamMembersDto)
                .filter(filterableResponsible -> {
                    String nickname = filterableResponsible.getNickname();
                    if (filterableResponsibleIsNotAlreadyOnList(filterableResponsible, filteredNameResponsible)) {
                        return nickname
                                .toLowerCase()
                                .contains(nicknameFilterPattern);
                    } else {
                        return false;
                    }
                }).collect(Collectors.toList());
    }

    /**
     * A linear scan comparing person guids with equals, so each check costs one pass over the
     * collected list.
     */
    private Boolean filterableResponsibleIsNotAlreadyOnList(TeamMemberDto filterableResponsible, List<TeamMemberDto> listToVerify) {
        for (TeamMemberDto dto : listToVerify) {
            if (filterableResponsible.getPersonGuid().equals(dto.getPersonGuid())) {
                return false;
            }
        }
        return true;
    }
}
