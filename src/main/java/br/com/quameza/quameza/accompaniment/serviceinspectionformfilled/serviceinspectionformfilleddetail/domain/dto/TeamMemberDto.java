/*
 * Represents a team member in selectable lists and can be copied through clone. The long
 * constructor sets person type, worked days and guid. The short one leaves personType and guid
 * null and workedDays 0. getName and getNickname return "" for null. equals and hashCode use
 * selection, name, role, in-charge, person type and profile, but not personGuid, guid, nickname or
 * worked days. Calling setSelected therefore changes the hash, so a member must not be toggled
 * while stored in a hash-based collection.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto;

import br.com.quameza.quameza.util.CloneObjectUtils;

public class TeamMemberDto implements CloneObjectUtils.Cloneable<TeamMemberDto> {
    /**
     * Part of equality and hashing, so two otherwise identical members differ while only one is
     * selected.
     */
    private boolean selected = false;
    private final String personGuid;
    private String name;
    private String role;
    private Integer inCharge;
    private String profile;
    private String nickname;
    private Integer personType;
    private int workedDays;
    private String guid;

    public TeamMemberDto(final String personGuid, String name, String role, Integer inCharge, Integer personType, String profile, String nickname, int workedDays, String guid) {
        this.personGuid = personGuid;
        this.name = name;
        this.role = role;
        this.inCharge = inCharge;
        this.personType = personType;
        this.profile = profile;
        this.nickname = nickname;
        this.workedDays = workedDays;
        this.guid = guid;
    }

    public TeamMemberDto(final String personGuid, String name, String role, Integer inCharge, String profile, String nickname) {
        this.personGuid = personGuid;
        this.name = name;
        this.role = role;
        this.inCharge = inCharge;
        this.profile = profile;
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public String getRole() {
        return role;
    }

    /**
     * Unboxes inCharge, so a null value throws. Only 1 counts as in charge; 0 or 2 give false.
     */
    public boolean isInCharge() {
        return inCharge == 1;
    }

    public Integer getPersonType() {
        return personType;
    }

    public void setInCharge(Integer inCharge) {
        this.inCharge = inCharge;
    }

    public void setPersonType(Integer personType) {
        this.personType = personType;
    }

    /**
     * True even for an empty profile string, unlike hasPhoto.
     */
    public boolean hasProfile() {
        return profile != null;
    }

    public String getProfile() {
        return profile;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean hasPhoto() {
        return (getProfile() != null && !getProfile().equals(""));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the raw field rather than getName, so a null name throws. Example: a 20-character name
     * becomes its first 18 characters plus "... ", which is 22 characters.
     */
    public String getLimitedName() {
        if (name.length() > 18)
            return name.substring(0, 18) + "... ";
        else {
            return name;
        }
    }

    @Override
    public TeamMemberDto clone() {
        // super.clone makes a field-by-field copy; every field is a primitive, String or Integer.
        // On CloneNotSupportedException the trace is printed and null is returned, so callers must
        // handle null.
        try {
            return (TeamMemberDto) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPersonGuid() {
        return personGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeamMemberDto)) return false;

        TeamMemberDto that = (TeamMemberDto) o;

        if (isSelected() != that.isSelected())
            return false;
        // getName never yields null, so a null name compares equal to an empty one. This matches
        // hashCode, which also hashes getName().
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null)
            return false;
        if (isInCharge() != that.isInCharge())
            return false;
        if (getPersonType() != null ? !getPersonType().equals(that.getPersonType()) : that.getPersonType() != null)
            return false;
        return getProfile() != null ? getProfile().equals(that.getProfile()) : that.getProfile() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, in the same order, with the multiplier 31. The
        // in-charge term checks for null before comparing with 1.
        int result = (isSelected() ? 1 : 0);
        result = 31 * result + getName().hashCode();
        result = 31 * result + (getRole() != null ? getRole().hashCode() : 0);
        result = 31 * result + (inCharge != null && inCharge == 1 ? 1 : 0);
        result = 31 * result + (getPersonType() != null ? getPersonType().hashCode() : 0);
        result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
        return result;
    }

    public int getWorkedDays() {
        return workedDays;
    }

    public void setWorkedDays(int workedDays) {
        this.workedDays = workedDays;
    }

}
