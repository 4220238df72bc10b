/*
 * Represents one planned service for a place and step, with quantity, amount, order and an end
 * date fixed at construction. Three values can change afterwards through setters: the remaining
 * quantity, the resolved Step object and the start date. Equality and hashing cover every field,
 * including these mutable ones. Date getters come in a raw form and a display form built by
 * DateUtils.
 */
package br.com.quameza.domain.entity.planning;

import br.com.quameza.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Planning implements Serializable {

    /**
     * Not a constructor argument, so it is 0.0 until setQuantityRemaining is called.
     */
    private double quantityRemaining;
    /**
     * Holds the resolved Step separately from stepGuid; nothing here checks that the two refer to
     * the same step.
     */
    private Step step = null;

    private final String guid;

    private final double quantity;

    private final int order;

    private final double amount;

    private final String companyGuid;

    private final String placeGuid;

    private final String serviceGuid;

    private final String stepGuid;

    private Date startAt;

    private final Date endAt;

    private final Date createdAt;

    private final Date updatedAt;

    public Planning(String guid, double quantity, int order,
                    double amount, String companyGuid, String placeGuid,
                    String serviceGuid, String stepGuid, Date startAt,
                    Date endAt, Date createdAt, Date updatedAt) {
        this.guid = guid;
        this.quantity = quantity;
        this.order = order;
        this.amount = amount;
        this.companyGuid = companyGuid;
        this.placeGuid = placeGuid;
        this.serviceGuid = serviceGuid;
        this.stepGuid = stepGuid;
        this.startAt = startAt;
        this.endAt = endAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Double getQuantity() {
        return quantity;
    }

    public int getOrder() {
        return order;
    }

    public double getAmount() {
        return amount;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public String getPlaceGuid() {
        return placeGuid;
    }

    public String getServiceGuid() {
        return serviceGuid;
    }

    public String getStepGuid() {
        return stepGuid;
    }

    public Date getStartAt() {
        return startAt;
    }

    /**
     * A null start date yields an empty string and never reaches DateUtils.dateToString.
     */
    public String getStartAtFormatted() {
        if (this.startAt == null) return "";
        return DateUtils.dateToString(this.startAt);
    }

    public Date getEndAt() {
        return endAt;
    }

    public String getEndAtFormatted() {
        if (this.endAt == null) return "";
        return DateUtils.dateToString(this.endAt);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Step getStep() {
        return this.step;
    }

    public void setStep(Step step) {
        this.step = step;
    }

    public double getQuantityRemaining() {
        return this.quantityRemaining;
    }

    public void setQuantityRemaining(double quantityRemaining) {
        this.quantityRemaining = quantityRemaining;
    }

    /**
     * Replaces the start date after construction. Since startAt takes part in equals and hashCode,
     * change it only while this object is not held in a hash-based set or used as a map key.
     */
    public void setStartAt(Date StartAt) {
        this.startAt = StartAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Planning planning = (Planning) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, so these
        // checks differ from == in those two cases.
        if (Double.compare(planning.quantity, quantity) != 0) return false;
        // The remaining quantity and, further down, the step object are compared too. Two
        // plannings with the same identifier are therefore unequal once either has a different
        // remaining quantity or Step.
        if (Double.compare(planning.quantityRemaining, quantityRemaining) != 0) return false;
        if (order != planning.order) return false;
        if (Double.compare(planning.amount, amount) != 0) return false;
        if (guid != null ? !guid.equals(planning.guid) : planning.guid != null) return false;
        if (companyGuid != null ? !companyGuid.equals(planning.companyGuid) : planning.companyGuid != null)
            return false;
        if (placeGuid != null ? !placeGuid.equals(planning.placeGuid) : planning.placeGuid != null) return false;
        if (serviceGuid != null ? !serviceGuid.equals(planning.serviceGuid) : planning.serviceGuid != null)
            return false;
        if (stepGuid != null ? !stepGuid.equals(planning.stepGuid) : planning.stepGuid != null) return false;
        if (step != null ? !step.equals(planning.step) : planning.step != null) return false;
        if (startAt != null ? !startAt.equals(planning.startAt) : planning.startAt != null) return false;
        if (endAt != null ? !endAt.equals(planning.endAt) : planning.endAt != null) return false;
        if (createdAt != null ? !createdAt.equals(planning.createdAt) : planning.createdAt != null) return false;
        return updatedAt != null ? updatedAt.equals(planning.updatedAt) : planning.updatedAt == null;

    }

    @Override
    public int hashCode() {
        int result;
        result = guid != null ? guid.hashCode() : 0;
        // Each double is narrowed to float before hashing, so nearby values can collide. Equal
        // doubles still give equal floats, which keeps hashCode consistent with equals. A zero
        // value, -0.0 included, contributes 0.
        result = 31 * result + (quantity != 0.0d ? Float.floatToIntBits((float) quantity) : 0);
        result = 31 * result + (quantityRemaining != 0.0d ? Float.floatToIntBits((float) quantityRemaining) : 0);
        result = 31 * result + order;
        result = 31 * result + (amount != 0.0d ? Float.floatToIntBits((float) amount) : 0);
        result = 31 * result + (companyGuid != null ? companyGuid.hashCode() : 0);
        result = 31 * result + (placeGuid != null ? placeGuid.hashCode() : 0);
        result = 31 * result + (serviceGuid != null ? serviceGuid.hashCode() : 0);
        result = 31 * result + (stepGuid != null ? stepGuid.hashCode() : 0);
        // Delegates to Step.hashCode, which mixes the step's identifier, name, site identifier and
        // both dates.
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (startAt != null ? startAt.hashCode() : 0);
        result = 31 * result + (endAt != null ? endAt.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }
}
