/*
 * Describes one problem found at a construction site, such as an occurrence or a filled inspection
 * form. It records the place, the verified item, the responsible person, the error count, the
 * severity, the attitude and the deadline. Both constructors set the same fourteen final fields;
 * the longer one also sets the planning guid, the only non-final field, which the shorter one
 * leaves null. The service type is a plain int: getServiceTypeEnum maps it by enum position, while
 * isOccurrence compares it with the enum's value. The deadline helpers use the default time zone
 * and locale, and return an empty string or false when there is no deadline.
 */
package br.com.quameza.domain.entity.constructionsite.problemsidentified;

import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedEnum;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProblemsIdentified implements Serializable
{
    /**
     * Leaves mPlanningGuid null; the next constructor is otherwise identical but also stores a
     * planning guid.
     */
    public ProblemsIdentified(
            String mGuid,
            String mConstructionSiteGuid,
            int mServiceType,
            String mServiceDescription,
            String mServiceInspectionFormFilledGuid,
            String mPlace,
            String mVerifiedItem,
            String mResponsibleName,
            int mErrorCount,
            int mSeverityLevel,
            String mAttitude,
            Date mDeadlineAt,
            String mResponsibleGuid,
            String mRelatedOccurrenceStatus)
    {
        this.mGuid = mGuid;
        this.mConstructionSiteGuid = mConstructionSiteGuid;
        this.mServiceType = mServiceType;
        this.mServiceDescription = mServiceDescription;
        this.mServiceInspectionFormFilledGuid = mServiceInspectionFormFilledGuid;
        this.mPlace = mPlace;
        this.mVerifiedItem = mVerifiedItem;
        this.mResponsibleName = mResponsibleName;
        this.mErrorCount = mErrorCount;
        this.mSeverityLevel = mSeverityLevel;
        this.mAttitude = mAttitude;
        this.mDeadlineAt = mDeadlineAt;
        this.mResponsibleGuid = mResponsibleGuid;
        this.mRelatedOccurrenceStatus = mRelatedOccurrenceStatus;
    }

    public ProblemsIdentified(
            String mGuid,
            String mConstructionSiteGuid,
            int mServiceType,
            String mServiceDescription,
            String mServiceInspectionFormFilledGuid,
            String mPlace,
            String mVerifiedItem,
            String mResponsibleName,
            int mErrorCount,
            int mSeverityLevel,
            String mAttitude,
            Date mDeadlineAt,
            String mResponsibleGuid,
            String mRelatedOccurrenceStatus,
            String mPlanningGuid)
    {
        this.mGuid = mGuid;
        this.mConstructionSiteGuid = mConstructionSiteGuid;
        this.mServiceType = mServiceType;
        this.mServiceDescription = mServiceDescription;
        this.mServiceInspectionFormFilledGuid = mServiceInspectionFormFilledGuid;
        this.mPlace = mPlace;
        this.mVerifiedItem = mVerifiedItem;
        this.mResponsibleName = mResponsibleName;
        this.mErrorCount = mErrorCount;
        this.mSeverityLevel = mSeverityLevel;
        this.mAttitude = mAttitude;
        this.mDeadlineAt = mDeadlineAt;
        this.mResponsibleGuid = mResponsibleGuid;
        this.mRelatedOccurrenceStatus = mRelatedOccurrenceStatus;
        this.mPlanningGuid = mPlanningGuid;
    }

    private final String mGuid;
    private final String mConstructionSiteGuid;
    private final int mServiceType;
    private final String mServiceDescription;
    private final String mServiceInspectionFormFilledGuid;
    private final String mPlace;
    private final String mVerifiedItem;
    private final String mResponsibleName;
    private final int mErrorCount;
    private final int mSeverityLevel;
    private final String mAttitude;
    private final Date mDeadlineAt;
    private final String mResponsibleGuid;
    private final String mRelatedOccurrenceStatus;

    /**
     * Not final, because only the longer constructor assigns it; it is also left out of equals and
     * hashCode, so two problems differing only here are equal.
     */
    private String mPlanningGuid;

    public String getPlanningGuid() {
        return mPlanningGuid;
    }

    public String getServiceInspectionFormFilledGuid()
    {
        return mServiceInspectionFormFilledGuid;
    }

    public String getGuid()
    {
        return mGuid;
    }

    public int getServiceType()
    {
        return mServiceType;
    }
    /**
     * Uses the int as an index into values(), so it depends on the declaration order of the
     * ProblemsIdentifiedEnum constants; a type below 0 or past the last constant throws
     * ArrayIndexOutOfBoundsException.
     */
    public ProblemsIdentifiedEnum getServiceTypeEnum()
    {
        return ProblemsIdentifiedEnum.values()[getServiceType()];
    }

    public boolean deadlineIsNull()
    {
        return (mDeadlineAt == null);
    }

    public String getServiceDescription() {
        return mServiceDescription;
    }

    public String getPlace() {
        return mPlace;
    }

    public String getVerifiedItem() {
        return mVerifiedItem;
    }

    public String getResponsibleName() {
        return mResponsibleName;
    }

    public int getErrorCount() { return mErrorCount; }

    public String getErrorCountString() {
        return Integer.toString(mErrorCount);
    }

    public int getSeverityLevel() {
        return mSeverityLevel;
    }

    public String getAttitude() {
        return mAttitude;
    }

    public String getRelatedOccurrenceStatus() {
        return mRelatedOccurrenceStatus;
    }

    /**
     * Compares against the enum's getValue() rather than its position, unlike
     * isServiceInspectionFormFilled, which goes through getServiceTypeEnum.
     */
    public Boolean isOccurrence() {
        return this.getServiceType() == ProblemsIdentifiedEnum.OCCURRENCE.getValue();
    }

    public Date getDeadlineAt() {
        return mDeadlineAt;
    }

    /**
     * A null deadline gives an empty string; otherwise the date is written day/month/year with
     * zero-padded day and month in the default time zone, so the fifth of March becomes 05/03
     * followed by the four-digit year.
     */
    public String getDeadLineAtFormated() {
        if (mDeadlineAt == null)
            return "";
        SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return mDateFormat.format(mDeadlineAt);
    }

    public String getResponsibleGuid() {
        return mResponsibleGuid;
    }

    /**
     * A problem without a deadline is never out of date.
     */
    public boolean isOutOfDate() {
        if (mDeadlineAt == null)
            return false;

        // Formatting both dates as day-month-year text and parsing them back drops the time of
        // day, so both land at midnight and only calendar days are compared: a deadline earlier
        // today is not out of date, but one dated yesterday is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String actual = dateFormat.format(new Date());
        String deadLineAt = dateFormat.format(mDeadlineAt);

        Date actualDate = new Date(), deadlineDate = new Date();
        try {
            actualDate = dateFormat.parse(actual);
            deadlineDate = dateFormat.parse(deadLineAt);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return deadlineDate.before(actualDate);
    }

    /**
     * True for any non-null, non-empty status string, including one made only of spaces.
     */
    public Boolean hasRelatedOccurrence() {
        return this.getRelatedOccurrenceStatus() != null && !this.getRelatedOccurrenceStatus().isEmpty();
    }

    public String getConstructionSiteGuid() {
        return mConstructionSiteGuid;
    }

    /**
     * Goes through getServiceTypeEnum, so an out-of-range type throws here as well.
     */
    public boolean isServiceInspectionFormFilled()
    {
        return (getServiceTypeEnum() == ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED);
    }

    /**
     * Returns the abbreviated month name in the default locale, upper-cased, such as JAN in an
     * English locale; returns an empty string when there is no deadline.
     */
    public String getMonthOfDeadlineAt() {
        String month = "";
        if (mDeadlineAt == null)
            return month;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDeadlineAt.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM");
        month = dateFormat.format(calendar.getTime()).toUpperCase();

        return month;
    }

    /**
     * Returns the day of month in the default time zone without padding, such as "5", or an empty
     * string when there is no deadline.
     */
    public String getDayOfDeadlineAt() {
        String day = "";
        if (mDeadlineAt == null)
            return day;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDeadlineAt.getTime());
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    @Override
    public boolean equals(Object o)
    {
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // ProblemsIdentified; the int fields are checked with != before the null-aware object
        // comparisons.
        if (o == null || getClass() != o.getClass()) return false;

        ProblemsIdentified that = (ProblemsIdentified) o;

        if (mServiceType != that.mServiceType) return false;
        if (mErrorCount != that.mErrorCount) return false;
        if (mSeverityLevel != that.mSeverityLevel) return false;
        if (mGuid != null ? !mGuid.equals(that.mGuid) : that.mGuid != null) return false;
        if (mConstructionSiteGuid != null ? !mConstructionSiteGuid.equals(that.mConstructionSiteGuid) : that.mConstructionSiteGuid != null)
            return false;
        if (mServiceDescription != null ? !mServiceDescription.equals(that.mServiceDescription) : that.mServiceDescription != null)
            return false;
        if (mServiceInspectionFormFilledGuid != null ? !mServiceInspectionFormFilledGuid.equals(that.mServiceInspectionFormFilledGuid) : that.mServiceInspectionFormFilledGuid != null)
            return false;
        if (mPlace != null ? !mPlace.equals(that.mPlace) : that.mPlace != null) return false;
        if (mVerifiedItem != null ? !mVerifiedItem.equals(that.mVerifiedItem) : that.mVerifiedItem != null)
            return false;
        if (mResponsibleName != null ? !mResponsibleName.equals(that.mResponsibleName) : that.mResponsibleName != null)
            return false;
        if (mResponsibleGuid != null ? !mResponsibleGuid.equals(that.mResponsibleGuid) : that.mResponsibleGuid != null)
            return false;
        if (mAttitude != null ? !mAttitude.equals(that.mAttitude) : that.mAttitude != null) return false;
        if (mRelatedOccurrenceStatus != null ? !mRelatedOccurrenceStatus.equals(that.mRelatedOccurrenceStatus) : that.mRelatedOccurrenceStatus != null)
            return false;
        // Date.equals compares millisecond instants, so two deadlines on the same day but at
        // different times are unequal.
        return mDeadlineAt != null ? mDeadlineAt.equals(that.mDeadlineAt) : that.mDeadlineAt == null;
    }

    @Override
    public int hashCode()
    {
        // Covers the same fields as equals and leaves out the planning guid, so equal objects hash
        // alike; int fields are added directly, null references add 0, and overflow wraps.
        int result = mGuid != null ? mGuid.hashCode() : 0;
        result = 31 * result + (mConstructionSiteGuid != null ? mConstructionSiteGuid.hashCode() : 0);
        result = 31 * result + mServiceType;
        result = 31 * result + (mServiceDescription != null ? mServiceDescription.hashCode() : 0);
        result = 31 * result + (mServiceInspectionFormFilledGuid != null ? mServiceInspectionFormFilledGuid.hashCode() : 0);
        result = 31 * result + (mPlace != null ? mPlace.hashCode() : 0);
        result = 31 * result + (mVerifiedItem != null ? mVerifiedItem.hashCode() : 0);
        result = 31 * result + (mResponsibleName != null ? mResponsibleName.hashCode() : 0);
        result = 31 * result + (mResponsibleGuid != null ? mResponsibleGuid.hashCode() : 0);
        result = 31 * result + mErrorCount;
        result = 31 * result + mSeverityLevel;
        result = 31 * result + (mAttitude != null ? mAttitude.hashCode() : 0);
        result = 31 * result + (mRelatedOccurrenceStatus != null ? mRelatedOccurrenceStatus.hashCode() : 0);
        result = 31 * result + (mDeadlineAt != null ? mDeadlineAt.hashCode() : 0);
        return result;
    }
}
