/*
 * Represents a place in a hierarchy tied to a construction site. It keeps its own guid,
 * description, order and webId, plus a path string that encodes its ancestors and a list of child
 * guids. The path helpers parse that string, and getOwnPath builds the entry other places would
 * hold for this one. Only the nine-argument constructor sets a path; the others leave it null.
 */
package br.com.quameza.domain.entity.constructionsite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Place implements Serializable {
    private String mPlanningGuid;
    private String guid;
    private String description;
    private String placeGuid;
    private String placePath;
    private String constructionSiteGuid;
    private Date createdAt;
    private Date updatedAt;
    private Integer order;
    private Integer webId;
    private List<String> mPlacesGuid;
    private boolean mHaveInspection;

    public Place(String guid, String description, boolean haveInspection) {
        this.guid = guid;
        this.description = description;
        this.mHaveInspection = haveInspection;
        this.mPlacesGuid = new ArrayList<>();
    }

    /**
     * Leaves every field at its default, including a null child list, so addChildGuid and the path
     * helpers need one of the other constructors.
     */
    public Place() { }

    public Place(String guid, String description, String placeGuid,
                 String placePath, String constructionSiteGuid,
                 Date createdAt, Date updatedAt, Integer order, Integer webId){
        this.guid = guid;
        this.description = description;
        this.placeGuid = placeGuid;
        this.placePath = placePath;
        this.constructionSiteGuid = constructionSiteGuid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.order = order;
        this.webId= webId;
        this.mPlacesGuid = new ArrayList<>();
    }

    public String getGuid() { return this.guid; }

    public String getPlacePath() { return this.placePath; }

    public String getConstructionSiteGuid() { return this.constructionSiteGuid; }

    public Date getCreatedAt() { return this.createdAt; }

    public Date getUpdatedAt() { return this.updatedAt; }

    public String getPlaceGuid() { return this.placeGuid; }

    public String getDescription() { return this.description; }

    public boolean haveInspection() { return this.mHaveInspection ; }

    /**
     * Returns the live list, so additions made through it show up on this place.
     */
    public List<String> getChildrenGuids() { return this.mPlacesGuid; }

    public void addChildGuid(String childGuid) { this.mPlacesGuid.add(childGuid); }

    public Integer getWebId(){
        return this.webId;
    }

    public Integer getOrder() {
        return this.order;
    }

    public String getmPlanningGuid() {
        return this.mPlanningGuid;
    }

    public void setmPlanningGuid(String planningGuid) {
       this.mPlanningGuid = planningGuid;
    }

    // The path is a ";"-separated list of "order-webId" entries; the first one is the direct parent.
    public Integer getParentWebId(){
        // An empty path returns null. For a path like 2-15;1-7, the first entry 2-15 is split on
        // the dash and 15 is returned.
        if("".equals(placePath)) return null;
        String lastFatherFullQualifiedName = placePath.split(";")[0];
        return Integer.valueOf(lastFatherFullQualifiedName.split("-")[1]);
    }
    public boolean isRootFather(){
        return this.placePath.equals("");
    }

    public String[] getPaths() {
        // An empty path yields an array holding one empty string, not an empty array.
        return this.placePath.split(";");
    }

    public String getOwnPath() {
        // With order 3 and webId 42 this gives 3-42, the same form as each path entry; an unset
        // value appears as null.
        return this.order + "-" + this.webId;
    }

    public Integer getWebIdFromPath(String path) {
        return Integer.valueOf(path.split("-")[1]);
    }

    public boolean hasPlaceGuid() {
        return getPlaceGuid() != null && !getPlaceGuid().equals("");
    }
}
