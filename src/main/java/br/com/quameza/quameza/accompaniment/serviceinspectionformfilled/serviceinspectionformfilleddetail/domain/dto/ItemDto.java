/*
 * Holds an item's description, observation and list of method items. getObservation never returns
 * null.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto;

import java.util.List;

public class ItemDto {
    private String mDescription;
    private String mObservation;
    private List<MethodItemDto> mItemMethods;

    public ItemDto(String description, String observation, List<MethodItemDto> itemMethods) {
        mDescription = description;
        mObservation = observation;
        mItemMethods = itemMethods;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<MethodItemDto> getItemMethods() {
        return mItemMethods;
    }

    /**
     * Writes the empty string back into the field, so a null observation is replaced for good on
     * the first read.
     */
    public String getObservation() {
        if (mObservation == null) {
            mObservation = "";
        }
        return mObservation;
    }
}
