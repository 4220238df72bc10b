/*
 * Builds a domain Item from values held in fields. Only guid has a setter, so every other
 * constructor argument passed by build is null.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.item.builder;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;

import java.util.Date;

public class ItemBuilder {

    private String mGuid;
    private String mDescription;
    private String mObservation;
    private Integer mOrder;
    private String mServiceInspectionFormGuid;
    private Date mCreatedAt;
    private Date mUpdatedAt;


    /**
     * Each call creates a new Item from the guid held at that moment.
     */
    public Item build() {
        return new Item(
                mGuid, mDescription, mObservation, mOrder, mServiceInspectionFormGuid, mCreatedAt, mUpdatedAt
        );
    }

    public ItemBuilder guid(String guid) {
        this.mGuid = guid;
        return this;
    }

}
