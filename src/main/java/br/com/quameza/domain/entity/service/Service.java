/*
 * Service offering with title, amount, owning company, unit of measurement guid, timestamps, an
 * agreement flag and a numeric type. Its equals and hashCode compare the two timestamps only to
 * the calendar day, formatted with yyyy-MM-dd in the default time zone, so services created at
 * different hours of the same day are equal. Both methods build a fresh SimpleDateFormat per call,
 * so no formatter instance is shared between threads.
 */
package br.com.quameza.domain.entity.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Service {
    private final String guid;
    private final String title;
    private final Float amount;
    private final String companyGuid;
    private final String unitMeasurementGuid;
    private final Date createdAt;
    private final Date updatedAt;
    private final Boolean needAgreement;
    /**
     * Primitive int, so it is never null; equals compares it with != and hashCode adds it
     * directly.
     */
    private final int serviceType;

    public Service(String guid, String title, Float amount, String companyGuid, String unitMeasurementGuid, Date createdAt, Date updatedAt, Boolean needAgreement, int serviceType) {
        this.guid = guid;
        this.title = title;
        this.amount = amount;
        this.companyGuid = companyGuid;
        this.unitMeasurementGuid = unitMeasurementGuid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.needAgreement = needAgreement;
        this.serviceType = serviceType;
    }

    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public Float getAmount() {
        return amount;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public String getUnitMeasurementGuid() {
        return unitMeasurementGuid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Boolean getNeedAgreement() {
        return needAgreement;
    }

    public int getServiceType() {
        return serviceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Service that = (Service) o;


        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // Formatting then parsing truncates each timestamp to midnight of its day; a service
            // stamped at 10:00 and one at 18:00 on the same day both become that midnight and
            // compare equal.
            Date thisCreatedAt = this.createdAt != null ? dateFormater.parse(dateFormater.format(this.createdAt)) : null;
            Date thatCreatedAt = that.createdAt != null ? dateFormater.parse(dateFormater.format(that.createdAt)) : null;

            Date thisUpdatedAt = this.updatedAt != null ? dateFormater.parse(dateFormater.format(this.updatedAt)) : null;
            Date thatUpdatedAt = that.updatedAt != null ? dateFormater.parse(dateFormater.format(that.updatedAt)) : null;

            // Each check returns false on the first differing field, treating two nulls as equal;
            // amount uses Float.equals, under which NaN equals NaN but 0.0 and -0.0 differ.
            if (guid != null ? !guid.equals(that.guid) : that.guid != null) return false;
            if (title != null ? !title.equals(that.title) : that.title != null) return false;
            if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
            if (companyGuid != null ? !companyGuid.equals(that.companyGuid) : that.companyGuid != null)
                return false;
            if (unitMeasurementGuid != null ? !unitMeasurementGuid.equals(that.unitMeasurementGuid) : that.unitMeasurementGuid != null)
                return false;
            if (thisCreatedAt != null ? !thisCreatedAt.equals(thatCreatedAt) : thatCreatedAt != null)
                return false;
            if (needAgreement != null ? needAgreement != that.needAgreement : that.needAgreement != null)
                return false;
            if (serviceType != that.serviceType) return false;
            // Negates the usual mismatch test, so it yields true only when both truncated update
            // dates are null or fall on the same day.
            return !(thisUpdatedAt != null ? !thisUpdatedAt.equals(thatUpdatedAt) : thatUpdatedAt != null);

        } catch (ParseException e) {
            // A formatted string that cannot be parsed back makes the services unequal rather than
            // throwing.
            return false;
        }


    }

    @Override
    public int hashCode() {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        int result = guid != null ? guid.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (companyGuid != null ? companyGuid.hashCode() : 0);
        result = 31 * result + (unitMeasurementGuid != null ? unitMeasurementGuid.hashCode() : 0);
        // Hashes the formatted day string instead of the full date, so two timestamps on the same
        // day give the same hash, which matches the day-level equals.
        result = 31 * result + (createdAt != null ? dateFormater.format(createdAt).hashCode() : 0);
        result = 31 * result + (updatedAt != null ? dateFormater.format(updatedAt).hashCode() : 0);
        result = 31 * result + (needAgreement != null ? needAgreement.hashCode() : 0);
        result = 31 * result + serviceType;
        return result;
    }
}
