/*
 * Read-only view of a filled service inspection form, built from the entity and its planning by
 * convertFromEntity. All fields are final. Most getters return stored values; getStatus turns null
 * into 0. getQuantityString formats the performed quantity to two decimals, but only when the
 * planning has a quantity, and setDateFormat renders a date as dd/MM/yyyy. getQuantity and
 * getPerfomedPercentage return the same value.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ServiceInspectionFormFilledDto {
    private final String mGuid;
    /**
     * convertFromEntity fills this from the form's performed quantity; nothing here computes a
     * percentage.
     */
    private final Double mPerfomedPercentage;
    private final Integer mStatus;
    private final String mVerifiedUnit;
    private final String mObservation;
    private final Date mBeginAt;
    private final Date mEndAt;
    private final Planning mPlanning;

    public ServiceInspectionFormFilledDto(String guid, Double perfomedPercentage, Integer status, String verifiedUnit, String observation, Date beginAt, Date endAt, Planning planning) {
        mGuid = guid;
        mPerfomedPercentage = perfomedPercentage;
        mStatus = status;
        mVerifiedUnit = verifiedUnit;
        mObservation = observation;
        mBeginAt = beginAt;
        mEndAt = endAt;
        mPlanning = planning;
    }

    public String getGuid() {
        return mGuid;
    }

    public Double getPerfomedPercentage() {
        return mPerfomedPercentage;
    }

    public Integer getStatus() {
        return mStatus == null ? Integer.valueOf(0) : mStatus;
    }

    public String getVerifiedUnit() {
        return mVerifiedUnit;
    }

    public String getObservation() {
        return mObservation;
    }

    public Date getBeginAt() {
        return mBeginAt;
    }

    public Date getEndAt() {
        return mEndAt;
    }

    /**
     * Reads none of the fields. A null date gives "". Otherwise it prints a two-digit day,
     * two-digit month and four-digit year separated by slashes. A new SimpleDateFormat is made on
     * each call, using the default time zone.
     */
    public String setDateFormat(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    public Double getQuantity() {
        return mPerfomedPercentage;
    }

    /**
     * mPlanning must be non-null. The null test is on the planning's quantity, but the number
     * printed is this form's performed quantity. Example: 12.5 becomes "12.50" under the default
     * locale, whose decimal separator may differ.
     */
    public String getQuantityString() {
        if (mPlanning.getQuantity()== null) {
            return "";
        }
        return String.format("%.2f", getQuantity());

    }

    /**
     * Passes planning through unchanged. The form's performed quantity lands in the percentage
     * field.
     */
    public static ServiceInspectionFormFilledDto convertFromEntity(ServiceInspectionFormFilled form, Planning planning) {
        return new ServiceInspectionFormFilledDto(
                form.getGuid(),
                form.getPerformedQuantity(),
                form.getStatus(),
                form.getVerifiedUnit(),
                form.getObservation(),
                form.getBeginAt(),
                form.getEndAt(), planning);
    }
}
