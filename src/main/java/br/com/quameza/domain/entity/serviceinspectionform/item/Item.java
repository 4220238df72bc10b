/*
 * Holds one item of a service inspection form as seven immutable fields set once by the
 * constructor: description, observation, order position, the guid of the form it belongs to, and
 * creation and update times. Equality and hashing are defined over all seven fields, so items
 * match by content rather than identity, including in hash-based collections.
 */
package br.com.quameza.domain.entity.serviceinspectionform.item;

import java.util.Date;

public class Item {

    private final String mGuid;
    private final String mDescription;
    private final String mObservation;
    /**
     * This is boxed, so it may be null, and equals and hashCode treat a null order as a distinct
     * value.
     */
    private final Integer mOrder;
    private final String mServiceInspectionFormGuid;
    private final Date mCreatedAt;
    private final Date mUpdatedAt;

    public Item(String guid,
                String description,
                String observation,
                Integer order,
                String serviceInspectionFormGuid,
                Date createdAt,
                Date updatedAt) {
        this.mGuid = guid;
        this.mDescription = description;
        this.mObservation = observation;
        this.mOrder = order;
        this.mServiceInspectionFormGuid = serviceInspectionFormGuid;
        this.mCreatedAt = createdAt;
        this.mUpdatedAt = updatedAt;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getObservation() {
        return mObservation;
    }

    public Integer getOrder() {
        return mOrder;
    }

    public String getServiceInspectionFormGuid() {
        return mServiceInspectionFormGuid;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * Two items are equal only when they have exactly the same class and every field matches, with
     * two nulls counting as a match. Because of the getClass check, a subclass instance never
     * equals a plain Item even when all field values agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Item item = (Item) o;

        if (mGuid != null ? !mGuid.equals(item.mGuid) : item.mGuid != null) return false;
        if (mDescription != null ? !mDescription.equals(item.mDescription) : item.mDescription != null) return false;
        if (mObservation != null ? !mObservation.equals(item.mObservation) : item.mObservation != null) return false;
        if (mOrder != null ? !mOrder.equals(item.mOrder) : item.mOrder != null) return false;
        if (mServiceInspectionFormGuid != null ? !mServiceInspectionFormGuid.equals(item.mServiceInspectionFormGuid) : item.mServiceInspectionFormGuid != null)
            return false;
        if (mCreatedAt != null ? !mCreatedAt.equals(item.mCreatedAt) : item.mCreatedAt != null) return false;
        return mUpdatedAt != null ? mUpdatedAt.equals(item.mUpdatedAt) : item.mUpdatedAt == null;
    }

    /**
     * Folds the same seven fields, in the same order as equals, by multiplying the running result
     * by 31 before adding each field's hash, so equal items always hash alike. With every field
     * null, the result stays 0 at each step (0, then 31*0+0, and so on).
     */
    @Override
    public int hashCode() {
        int result = mGuid != null ? mGuid.hashCode() : 0;
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + (mObservation != null ? mObservation.hashCode() : 0);
        result = 31 * result + (mOrder != null ? mOrder.hashCode() : 0);
        result = 31 * result + (mServiceInspectionFormGuid != null ? mServiceInspectionFormGuid.hashCode() : 0);
        result = 31 * result + (mCreatedAt != null ? mCreatedAt.hashCode() : 0);
        result = 31 * result + (mUpdatedAt != null ? mUpdatedAt.hashCode() : 0);
        return result;
    }
}
