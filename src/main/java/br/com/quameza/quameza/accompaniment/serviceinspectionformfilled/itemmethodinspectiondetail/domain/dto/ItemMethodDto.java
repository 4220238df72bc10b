/*
 * Holds an item method's description and not-applicable flag, fixed at construction with no
 * setters.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto;

public class ItemMethodDto {
    private String mDescription;
    private Boolean mNotApplicable;

    public ItemMethodDto(String description, Boolean notApplicable) {
        this.mDescription = description;
        this.mNotApplicable = notApplicable;
    }

    /**
     * Returns the boxed flag as given, so it can be null.
     */
    public Boolean isNotApplicable() {
        return mNotApplicable;
    }

    public String getDescription() {
        return mDescription;
    }

}
