/*
 * Holds one person's entry in a planning, with a selection flag the screen can toggle and a
 * profile value used to tell whether a photo exists. Every field is a String or a boolean, so
 * default Java serialization covers the whole object.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dto;

import java.io.Serializable;

public class PlanningPersonDto implements Serializable {
    private final String mGuid;
    private final String mPlanningGuid;
    private final String mPersonGuid;
    private final boolean mInCharge;
    /**
     * The only field that is not final, so selection is the one state that changes after
     * construction.
     */
    private boolean mSelected;
    private final String mProfile;

    public PlanningPersonDto(String guid, boolean inCharge, String planningGuid, String personGuid, String profile, boolean selected){
        mGuid = guid;
        mInCharge = inCharge;
        mPlanningGuid = planningGuid;
        mPersonGuid = personGuid;
        mProfile = profile;
        mSelected = selected;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getPlanningGuid() {
        return mPlanningGuid;
    }

    public String getPersonGuid() {
        return mPersonGuid;
    }

    public boolean isInCharge() {
        return mInCharge;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * True only when the profile is neither null nor empty; for example null gives false, "" gives
     * false, and any non-empty text gives true.
     */
    public boolean havePhoto(){
        return getProfile() != null && !getProfile().equals("");
    }

    public String getProfile() {
        return mProfile;
    }
}
