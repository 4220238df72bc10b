/*
 * Holds a step of a construction site as a value with an identifier, name, site identifier and two
 * dates. Getters render the two dates as day/month/year text, and equality covers all five fields.
 */
package br.com.quameza.domain.entity.planning;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Step implements Serializable {

    /**
     * The fields are final, but the two Date objects are shared with the caller and remain
     * mutable.
     */
    private final String mGuid;

    private final String mName;

    private final String mConstructionSiteGuid;

    private final Date mCreatedAt;

    private final Date mUpdatedAt;

    public Step(String guid, String name, String constructionSiteGuid, Date createdAt, Date updatedAt) {
        mGuid = guid;
        mName = name;
        mConstructionSiteGuid = constructionSiteGuid;
        mCreatedAt = createdAt;
        mUpdatedAt = updatedAt;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getName() {
        return mName;
    }

    public String getConstructionSiteGuid() {
        return mConstructionSiteGuid;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getCreatedAtFormatted() {
        return formatDate(getCreatedAt());
    }

    public String getUpdatedAtFormatted() {
        return formatDate(getUpdatedAt());
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default time zone. Day and month are
     * zero-padded to two digits and the year to four. There is no null check, unlike Planning's
     * formatted getters.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test, rather than a class check, lets a subclass instance compare equal
        // to a Step with the same field values.
        if (!(o instanceof Step)) return false;

        Step step = (Step) o;

        if (mGuid != null ? !mGuid.equals(step.mGuid) : step.mGuid != null) return false;
        if (mName != null ? !mName.equals(step.mName) : step.mName != null) return false;
        if (mConstructionSiteGuid != null ? !mConstructionSiteGuid.equals(step.mConstructionSiteGuid) : step.mConstructionSiteGuid != null)
            return false;
        if (mCreatedAt != null ? !mCreatedAt.equals(step.mCreatedAt) : step.mCreatedAt != null) return false;
        return mUpdatedAt != null ? mUpdatedAt.equals(step.mUpdatedAt) : step.mUpdatedAt == null;

    }

    @Override
    public int hashCode() {
        int result = mGuid != null ? mGuid.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mConstructionSiteGuid != null ? mConstructionSiteGuid.hashCode() : 0);
        result = 31 * result + (mCreatedAt != null ? mCreatedAt.hashCode() : 0);
        result = 31 * result + (mUpdatedAt != null ? mUpdatedAt.hashCode() : 0);
        return result;
    }
}
