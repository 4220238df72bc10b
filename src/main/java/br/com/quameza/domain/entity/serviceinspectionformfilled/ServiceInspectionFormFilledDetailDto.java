/*
 * Holds the detail of one filled inspection form together with its planning figures, and moves it
 * between Android components as a Parcelable. Progress figures come from three quantities: the
 * planning quantity, the remaining quantity from planning and the performed quantity. A
 * recommended partial advance also prorates the running percentage over the planning window,
 * measured up to the next midnight. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, with a 0/1 flag byte before each nullable number.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ServiceInspectionFormFilledDetailDto implements Parcelable {

    private String mGuid;
    private Double mPerformedQuantity;
    private Integer mStatus;
    private String mVerifiedUnit;
    private String mObservation;
    private Date mBeginAt;
    private Date mEndAt;
    private String mSubmitterGuid;
    private String mService;
    private String mPlace;
    private String mSymbol;
    private Double mPlanningQuantity;
    private Date mPlanningStartAt;
    private Date mPlanningEndAt;
    private Double mRemainingQuantityFromPlanning;
    private String mApproverGuid;
    private String mFinisherGuid;
    private String mPlanningGuid;
    private Integer mTestsQuantity;

    /**
     * The parameter order differs from the field order near the end: finisher, submitter,
     * approver, tests quantity, then planning guid. Several of these are Strings, so a swapped
     * argument still compiles.
     */
    public ServiceInspectionFormFilledDetailDto(String pGuid, Double pPerformedQuantity, Integer pStatus, String pVerifiedUnit, String pObservation,
                                                Date pBeginAt, Date pEndAt, String pService, String pPlace, String pSymbol, Double pPlanningQuantity,
                                                Date pPlanningStartAt, Date pPlanningEndAt, Double pRemainingQuantityFromPlanning,
                                                String pFinisherGuid, String pSubmitterGuid, String pApproverGuid, Integer pTestsQuantity, String pPlanningGuid) {
        mGuid = pGuid;
        mPerformedQuantity = pPerformedQuantity;
        mStatus = pStatus;
        mVerifiedUnit = pVerifiedUnit;
        mObservation = pObservation;
        mBeginAt = pBeginAt;
        mEndAt = pEndAt;
        mService = pService;
        mPlace = pPlace;
        mSymbol = pSymbol;
        mPlanningQuantity = pPlanningQuantity;
        mPlanningStartAt = pPlanningStartAt;
        mPlanningEndAt = pPlanningEndAt;
        mRemainingQuantityFromPlanning = pRemainingQuantityFromPlanning;
        mFinisherGuid = pFinisherGuid;
        mSubmitterGuid = pSubmitterGuid;
        mApproverGuid = pApproverGuid;
        mTestsQuantity = pTestsQuantity;
        mPlanningGuid = pPlanningGuid;

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag byte of 0 restores a
     * boxed number as null. Reordering or adding a field on only one side shifts every later read.
     */
    protected ServiceInspectionFormFilledDetailDto(Parcel in) {
        mGuid = in.readString();
        if (in.readByte() == 0) {
            mPerformedQuantity = null;
        } else {
            mPerformedQuantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            mStatus = null;
        } else {
            mStatus = in.readInt();
        }
        mVerifiedUnit = in.readString();
        mObservation = in.readString();
        mBeginAt = (Date) in.readSerializable();
        mEndAt = (Date) in.readSerializable();
        mService = in.readString();
        mPlace = in.readString();
        mSymbol = in.readString();
        if (in.readByte() == 0) {
            mPlanningQuantity = null;
        } else {
            mPlanningQuantity = in.readDouble();
        }
        mPlanningStartAt = (Date) in.readSerializable();
        mPlanningEndAt = (Date) in.readSerializable();
        if (in.readByte() == 0) {
            mRemainingQuantityFromPlanning = null;
        } else {
            mRemainingQuantityFromPlanning = in.readDouble();
        }
        mApproverGuid = in.readString();
        mFinisherGuid = in.readString();
        mSubmitterGuid = in.readString();
        mPlanningGuid = in.readString();
        if (in.readByte() == 0) {
            mTestsQuantity = null;
        } else {
            mTestsQuantity = in.readInt();
        }
    }

    public String getApproverGuid() {
        return mApproverGuid;
    }

    public void setApproverGuid(String pApproverGuid) {
        mApproverGuid = pApproverGuid;
    }

    public String getFinisherGuid() {
        return mFinisherGuid;
    }

    public void setFinisherGuid(String pFinisherGuid) {
        mFinisherGuid = pFinisherGuid;

    }

    public void setPerformedQuantity(Double pPerformedQuantity) {
        this.mPerformedQuantity = pPerformedQuantity;
    }

    public Double getPlanningQuantity() {
        return mPlanningQuantity;
    }

    /**
     * Gives the share of the planning quantity not covered by remaining plus performed, as a
     * percentage. For example, planning 100, remaining 30 and performed 20 give (100 - 50) / 100 *
     * 100 = 50.0. If any of the three is null, unboxing throws NullPointerException.
     */
    public Double getTotalExecutedPercentage() {

        return ((mPlanningQuantity - (mRemainingQuantityFromPlanning + mPerformedQuantity)) / mPlanningQuantity) * 100;
    }

    /**
     * Gives the covered share, as the complement of getTotalExecutedPercentage. With planning 100,
     * remaining 30 and performed 20 it returns 50 / 100 * 100 = 50.0. The same null unboxing rule
     * applies.
     */
    public Double getRunningPercentage() {
        return ((mRemainingQuantityFromPlanning + mPerformedQuantity) / mPlanningQuantity) * 100;
    }

    /**
     * Prorates getRunningPercentage linearly over the planning window. The window is measured in
     * milliseconds from next midnight, not in counted business days. For example, with start at
     * day 0, end at day 10, next midnight at day 4 and running 50, it returns 4 * 50 / 10 = 20.0.
     * Both planning dates must be non-null.
     */
    public Double getRecommendedPartialAdvance() {

        long quantityOfBusinessDaysPassed;
        long quantityOfBusinessDaysToEnd;
        long quantityOfBusinessDays;

        Calendar tomorrowCalendar = getTomorrowAsCalendar();

        long millis = tomorrowCalendar.getTimeInMillis();
        long plannedMilis = mPlanningStartAt.getTime();
        long endPlannedMilis = mPlanningEndAt.getTime();

        // This is negative when next midnight falls before the planning start. That case returns
        // 0.0 below, so the negative value is never used in the division.
        quantityOfBusinessDaysPassed = millis - plannedMilis;

        quantityOfBusinessDaysToEnd = endPlannedMilis - millis;

        // Whatever millis is, this sum always equals endPlannedMilis minus plannedMilis, the full
        // length of the planning window.
        quantityOfBusinessDays = quantityOfBusinessDaysPassed + quantityOfBusinessDaysToEnd;

        // Past the planning end, the full running percentage is recommended, without proration.
        if (millis > endPlannedMilis) return getRunningPercentage();

        if (millis < plannedMilis) return 0.0;

        return ((quantityOfBusinessDaysPassed * getRunningPercentage()) / quantityOfBusinessDays);
    }

    /**
     * Builds midnight at the start of the next day in the default time zone. Calendar is lenient
     * by default, so on the last day of the year the day-of-year overflow rolls into January 1 of
     * the next year.
     */
    private Calendar getTomorrowAsCalendar() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Adds remaining and performed quantities, with the same sum used by both percentage methods;
     * either being null throws on unboxing.
     */
    public Double getRunningQuantity() {
        return mRemainingQuantityFromPlanning + mPerformedQuantity;
    }

    public String getGuid() {
        return mGuid;
    }

    public Double getPerformedQuantity() {
        return mPerformedQuantity;
    }

    public Integer getStatus() {
        return mStatus;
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

    public void setEndAt(Date pEndAt) {
        this.mEndAt = pEndAt;
    }

    public String getSubmitterGuid() {
        return mSubmitterGuid;
    }

    public String getService() {
        return mService;
    }

    public String getPlace() {
        return mPlace;
    }

    public String getSymbol() {
        return mSymbol;
    }

    /**
     * Uses the dd/MM/yyyy pattern through dateToShow, so a null begin date yields an empty string.
     */
    public String getBeginAtFormated() {
        return dateToShow(getBeginAt());
    }

    public String getEndAtFormated() {
        return dateToShow(getEndAt());
    }

    /**
     * Formats with two decimals in the device locale. Under Formatter rules, a null performed
     * quantity prints "null".
     */
    public String getQuantityString() {
        return String.format(Locale.getDefault(), "%.2f", getPerformedQuantity());
    }

    public Integer getTestsQuantity() {
        return mTestsQuantity;
    }

    /**
     * Builds a new SimpleDateFormat on each call instead of sharing an instance. A null date is
     * mapped to "" before formatting.
     */
    private String dateToShow(Date pDate) {
        if (pDate == null) return "";
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(pDate);
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<ServiceInspectionFormFilledDetailDto> CREATOR = new Creator<ServiceInspectionFormFilledDetailDto>() {
        @Override
        public ServiceInspectionFormFilledDetailDto createFromParcel(Parcel in) {
            return new ServiceInspectionFormFilledDetailDto(in);
        }

        @Override
        public ServiceInspectionFormFilledDetailDto[] newArray(int size) {
            return new ServiceInspectionFormFilledDetailDto[size];
        }
    };

    public String getPlanningGuid() {
        return mPlanningGuid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write order here must mirror the Parcel constructor. Each nullable number writes flag 0
     * alone, or flag 1 followed by its value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGuid);
        if (mPerformedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mPerformedQuantity);
        }
        if (mStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mStatus);
        }
        dest.writeString(mVerifiedUnit);
        dest.writeString(mObservation);
        dest.writeSerializable(mBeginAt);
        dest.writeSerializable(mEndAt);
        dest.writeString(mService);
        dest.writeString(mPlace);
        dest.writeString(mSymbol);
        if (mPlanningQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mPlanningQuantity);
        }
        dest.writeSerializable(mPlanningStartAt);
        dest.writeSerializable(mPlanningEndAt);
        if (mRemainingQuantityFromPlanning == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mRemainingQuantityFromPlanning);
        }
        dest.writeString(mApproverGuid);
        dest.writeString(mFinisherGuid);
        dest.writeString(mSubmitterGuid);
        dest.writeString(mPlanningGuid);
        if (mTestsQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mTestsQuantity);
        }
    }
}
