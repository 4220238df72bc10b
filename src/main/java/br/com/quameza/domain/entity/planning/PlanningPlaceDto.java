/*
 * Wraps a place and its optional planning as a node in a tree. Children are added one at a time,
 * while childrenCount comes only from the six-argument constructor and is not updated by addChild.
 * Display helpers derive an alpha value, completion state and a clamped, formatted performed
 * percentage. That percentage counts as showable only after setSittLoaded has been called. A
 * node's identity is its place identifier alone.
 */
package br.com.quameza.domain.entity.planning;

import br.com.quameza.domain.entity.constructionsite.Place;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PlanningPlaceDto implements Serializable{
    private Integer position;
    /**
     * Starts empty and is returned directly by getChildren, so callers can add or remove entries
     * without going through addChild.
     */
    List<PlanningPlaceDto> children = new ArrayList<>();
    private Place place;
    private Planning planning;
    private String placeGuid;
    private Integer childrenCount;
    private boolean isCompleted;
    private boolean hasServiceInspectionsFormFilled;
    private double placePerformedPercentage;
    private boolean mLoading;

    /**
     * place must be non-null here and in the other constructor, because its identifier is read at
     * once. This constructor leaves childrenCount null and mLoading false.
     */
    public PlanningPlaceDto(Planning planning, Place place) {
        this.place = place;
        this.planning = planning;
        this.placeGuid  = place.getGuid();
    }

    public PlanningPlaceDto(Planning planning, Place place,
                            Integer childrenCount, boolean isCompleted,
                            boolean hasServiceInspectionsFormFilled, double placePerformedPercentage) {
        this.place = place;
        this.planning = planning;
        this.childrenCount = childrenCount;
        this.placeGuid = place.getGuid();
        this.isCompleted = isCompleted;
        this.hasServiceInspectionsFormFilled = hasServiceInspectionsFormFilled;
        this.placePerformedPercentage = placePerformedPercentage;
        mLoading = false;
    }


    /**
     * Sets the flag that showPlacePerformedPercentage requires; nothing in this class sets it back
     * to false.
     */
    public void setSittLoaded(){
        mLoading = true;
    }

    public boolean siffIsLoaded(){
        return mLoading;
    }

    public List<PlanningPlaceDto> getChildren() {
        return children;
    }

    public void addChild(PlanningPlaceDto planningPlaceDto){
        this.getChildren().add(planningPlaceDto);
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    /**
     * childrenCount is unboxed here. With the two-argument constructor it is null, and the node is
     * treated as a leaf.
     */
    public Boolean hasChildren(){
        return childrenCount != null && childrenCount > 0;
    }

    /**
     * Returns 1 for nodes with children and 0.5 for leaves, which includes nodes built without a
     * count.
     */
    public float getAlphaValue (){
        if (hasChildren()) {
            return 1f;
        } else {
            return 0.5f;
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean hasPlanning() {
        return this.planning != null;
    }

    public boolean isNotClompleted(){
        return hasPlanning() && !isCompleted();
    }

    public boolean hasServiceInspectionsFormFilled() {
        return hasServiceInspectionsFormFilled;
    }

    public boolean showPlacePerformedPercentage(){
        return hasServiceInspectionsFormFilled() && !isCompleted() && siffIsLoaded();
    }

    /**
     * NaN and negative values are reported as 0. Values above 100 pass through unchanged, so 120.0
     * stays 120.0.
     */
    public double getPlacePerformedPercentage() {
        if(Double.isNaN(this.placePerformedPercentage))
            return 0;
        if (placePerformedPercentage < 0)
            return 0;
        return placePerformedPercentage;
    }

    public String getPlacePerformedPercentageFormatted(){
        // A new DecimalFormat uses the default locale's decimal and grouping separators, so the
        // text varies with the device locale. With at most two fraction digits, 33.3333 becomes
        // "33.33%".
        DecimalFormat dF = new DecimalFormat();
        dF.setMaximumFractionDigits(2);
        return dF.format(getPlacePerformedPercentage()) + "%";
    }


    @Override
    public boolean equals(Object o) {
        if(o == null || getClass() != o.getClass())
            return false;
        PlanningPlaceDto dto = (PlanningPlaceDto) o;
        // Only placeGuid is compared, so two DTOs for the same place are equal even when their
        // plannings, children or percentages differ; hashCode uses the same single field.
        return this.placeGuid != null ? this.placeGuid.equals(dto.placeGuid) : dto.placeGuid == null;
    }

    @Override
    public int hashCode() {
        return placeGuid != null ? placeGuid.hashCode() : 0;
    }

    public Place getPlace(){
        return this.place;
    }

    public Planning getPlanning(){
        return this.planning;
    }

    public String getPlaceGuid(){
        return this.placeGuid;
    }

    public void setPercetage(double per){
        this.placePerformedPercentage = per;
    }

    public void setPosition(Integer position){
        this.position = position;
    }

    public Integer getPosition(){
        return this.position;
    }
}
