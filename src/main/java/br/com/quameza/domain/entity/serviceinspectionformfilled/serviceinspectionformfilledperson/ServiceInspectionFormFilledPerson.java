/*
 * Models one person attached to a filled service inspection form: an in-charge flag kept as a
 * nullable Integer, a person type, timestamps and a count of worked days. Three constructors build
 * it. A minimal one takes only guid and worked days; one takes the in-charge value as an Integer;
 * one turns a boolean into 1 or 0. Callers read the flag and dates through isInCharge and the ISO
 * 8601 getters rather than the raw values. The worked-days count is the only value that can change
 * after construction, and equals and hashCode leave it out.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson;

import br.com.quameza.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class ServiceInspectionFormFilledPerson implements Serializable {

    private final String mGuid;

    /**
     * These defaults survive only through the two-argument constructor: both guids start as empty
     * strings and the Integer and Date fields as null.
     */
    private String mServiceInspectionFormFilledGuid = "";
    private String mPersonGuid = "";
    private Integer mInCharge = null;
    private Integer mPersonType = null;
    private Date mCreatedAt = null;
    private Date updatedAt = null;
    private int worked_days;

    /**
     * With only guid and worked days set, isInCharge returns false and both ISO getters return an
     * empty string.
     */
    public ServiceInspectionFormFilledPerson(String guid, int worked_days) {
        this.mGuid = guid;
        this.worked_days = worked_days;
    }

    public ServiceInspectionFormFilledPerson(
            String guid,
            String serviceInspectionFormFilledGuid,
            String personGuid,
            Integer inCharge,
            Integer personType,
            Date createdAt,
            Date updatedAt,
            int worked_days) {
        mGuid = guid;
        mServiceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        mPersonGuid = personGuid;
        mInCharge = inCharge;
        mPersonType = personType;
        mCreatedAt = createdAt;
        this.updatedAt = updatedAt;
        this.worked_days = worked_days;
    }

    /**
     * Stores true as 1 and false as 0, so unlike the Integer constructor this one never leaves
     * mInCharge null.
     */
    public ServiceInspectionFormFilledPerson(
            String guid,
            String serviceInspectionFormFilledGuid,
            String personGuid,
            boolean inCharge,
            Integer personType,
            Date createdAt,
            Date updatedAt,
            int worked_days) {
        mGuid = guid;
        mServiceInspectionFormFilledGuid = serviceInspectionFormFilledGuid;
        mPersonGuid = personGuid;
        if (inCharge) {
            mInCharge = 1;
        } else {
            mInCharge = 0;
        }
        mPersonType = personType;
        mCreatedAt = createdAt;
        this.updatedAt = updatedAt;
        this.worked_days = worked_days;
    }

    public String getGuid() {
        return mGuid;
    }

    /**
     * Returns mServiceInspectionFormFilledGuid, the value passed as
     * serviceInspectionFormFilledGuid.
     */
    public String getServiceInspectionFormGuid() {
        return mServiceInspectionFormFilledGuid;
    }

    public String getPersonGuid() {
        return mPersonGuid;
    }

    public Integer getInCharge() {
        return mInCharge;
    }

    public Integer getPersonType() {
        return mPersonType;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Null is checked first so unboxing cannot fail; only 1 counts as in charge, so 0, 2 or null
     * all give false.
     */
    public boolean isInCharge() {
        return getInCharge() != null && getInCharge() == 1;
    }

    /**
     * Returns an empty string instead of handing a null date to DateUtils.
     */
    public String getCreatedAtAsStringInIso8601() {
        if (getCreatedAt() == null) {
            return "";
        }

        return DateUtils.getISO8601StringForDate(getCreatedAt());
    }

    public String getUpdatedAtAsStringInIso8601() {
        if (getUpdatedAt() == null) {
            return "";
        }

        return DateUtils.getISO8601StringForDate(getUpdatedAt());
    }

    public int getWorked_days() {
        return worked_days;
    }

    /**
     * Because equals and hashCode ignore worked_days, changing it does not alter equality or the
     * hash of an object already in a set.
     */
    public void setWorked_days(int worked_days) {
        this.worked_days = worked_days;
    }

    /**
     * Compares the three guids, in-charge, person type and both dates, each null matching only
     * null. Two records that differ only in worked_days are equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) return true;
        // instanceof lets an instance of a subclass compare equal to this class.
        if (!(o instanceof ServiceInspectionFormFilledPerson)) return false;

        ServiceInspectionFormFilledPerson that = (ServiceInspectionFormFilledPerson) o;

        if (mGuid != null ? !mGuid.equals(that.mGuid) : that.mGuid != null) return false;
        if (mServiceInspectionFormFilledGuid != null ? !mServiceInspectionFormFilledGuid.equals(that.mServiceInspectionFormFilledGuid) : that.mServiceInspectionFormFilledGuid != null)
            return false;
        if (mPersonGuid != null ? !mPersonGuid.equals(that.mPersonGuid) : that.mPersonGuid != null)
            return false;
        if (mInCharge != null ? !mInCharge.equals(that.mInCharge) : that.mInCharge != null)
            return false;
        if (mPersonType != null ? !mPersonType.equals(that.mPersonType) : that.mPersonType != null)
            return false;

        if (mCreatedAt != null ? !mCreatedAt.equals(that.mCreatedAt) : that.mCreatedAt != null)
            return false;

        // When the update date is set it decides the result directly. When it is null the other
        // must be null too, and then result, still true, is returned.
        if (getUpdatedAt() != null) {
            return getUpdatedAt().equals(that.getUpdatedAt());
        } else if (that.getUpdatedAt() != null) {
            return false;
        }

        return result;
    }

    /**
     * Combines the same seven fields as equals with the multiply-by-31 pattern, null counting as
     * 0, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = mGuid != null ? mGuid.hashCode() : 0;
        result = 31 * result + (mServiceInspectionFormFilledGuid != null ? mServiceInspectionFormFilledGuid.hashCode() : 0);
        result = 31 * result + (mPersonGuid != null ? mPersonGuid.hashCode() : 0);
        result = 31 * result + (mInCharge != null ? mInCharge.hashCode() : 0);
        result = 31 * result + (mPersonType != null ? mPersonType.hashCode() : 0);
        result = 31 * result + (mCreatedAt != null ? mCreatedAt.hashCode() : 0);
        result = 31 * result + (getUpdatedAt() != null ? getUpdatedAt().hashCode() : 0);
        return result;
    }
}
