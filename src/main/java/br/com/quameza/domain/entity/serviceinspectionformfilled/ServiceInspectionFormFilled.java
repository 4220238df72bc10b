/*
 * Holds one filled inspection record. Its identifiers, observation, unit, linked planning and form
 * guids, and begin time are fixed. Its end time, finisher, approver and submitter guids, status,
 * performed quantity and sync-error flag can change. It crosses Android component boundaries as a
 * Parcelable, with the Parcel constructor reading fields in the same order that writeToParcel
 * writes them. It also round-trips as JSON through Gson using a fixed date pattern. Several
 * getters substitute 0 or an empty string for null, while equals, hashCode, JSON and the Parcel
 * format still see the raw nulls.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.quameza.domain.utils.DateUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
public class ServiceInspectionFormFilled implements Parcelable {

    private final String mGuid;
    private final Integer mId;
    private final String mObservation;
    private final String mVerifiedUnit;
    private final String mPlanningGuid;
    private final String mServiceInspectionFormGuid;
    private final Date mCreatedAt;
    private final Date mUpdatedAt;
    private final Date mBeginAt;
    // Fields from mEndAt through mHasSyncError can change after construction and still take part
    // in equals and hashCode, so changing one alters the hash of an instance already stored in a
    // hash-based collection.
    private Date mEndAt;
    private String mFinisherGuid;
    private String mApproverGuid;
    private String mSubmitterGuid;
    private Integer mStatus;
    private Double mPerformedQuantity;
    private boolean mHasSyncError;
    // This field is final and set only by the two constructors, and it is not among the fields
    // compared by equals or hashed by hashCode.
    private final Integer mTestsQuantity;

    public ServiceInspectionFormFilled(String guid, Integer id, String observation, Double performedQuantity,
                                       Integer status, String verifiedUnit, String planningGuid, String serviceInspectionFormGuid,
                                       String approverGuid, String finisherGuid, String submitterGuid,
                                       Date createdAt, Date updatedAt, Date beginAt, Date endAt, Integer testsQuantity,
                                       boolean hasSyncError) {
        this.mGuid = guid;
        this.mId = id;
        this.mObservation = observation;
        this.mPerformedQuantity = performedQuantity;
        this.mStatus = status;
        this.mVerifiedUnit = verifiedUnit;
        this.mPlanningGuid = planningGuid;
        this.mServiceInspectionFormGuid = serviceInspectionFormGuid;
        this.mApproverGuid = approverGuid;
        this.mFinisherGuid = finisherGuid;
        this.mSubmitterGuid = submitterGuid;
        this.mCreatedAt = createdAt;
        this.mUpdatedAt = updatedAt;
        this.mBeginAt = beginAt;
        this.mEndAt = endAt;
        this.mTestsQuantity = testsQuantity;
        this.mHasSyncError = hasSyncError;
    }

    public String getGuid() {
        return mGuid;
    }

    // A null id reads as 0, so this getter cannot distinguish a missing id from a real 0; equals
    // and the Parcel format still use the raw null.
    public Integer getId() {
        return (mId == null) ? 0 : mId;
    }

    public String getObservation() {
        return mObservation;
    }

    // The int literal 0 and the Double operand are promoted to double, so a null quantity comes
    // back as 0.0 rather than null.
    public Double getPerformedQuantity() {
        return (mPerformedQuantity == null) ? 0 : mPerformedQuantity;
    }

    public Integer getStatus() {
        return (mStatus == null) ? 0 : mStatus;
    }

    public String getVerifiedUnit() {
        return mVerifiedUnit;
    }

    public String getPlanningGuid() {
        return mPlanningGuid;
    }

    public String getServiceInspectionFormGuid() {
        return mServiceInspectionFormGuid;
    }

    public String getApproverGuid() {
        return mApproverGuid;
    }

    public String getFinisherGuid() {
        return mFinisherGuid;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdateAt() {
        return mUpdatedAt;
    }

    public Date getBeginAt() {
        return mBeginAt;
    }

    public Date getEndAt() {
        return mEndAt;
    }

    public void setApproverGuid(String approverGuid) {
        this.mApproverGuid = approverGuid;
    }

    public void setFinisherGuid(String finisherGuid) {
        this.mFinisherGuid = finisherGuid;
    }

    public void setSubmitterGuid(String submitterGuid) {
        this.mSubmitterGuid = submitterGuid;
    }

    public String getSubmitterGuid() {
        return mSubmitterGuid;
    }

    public void setStatus(Integer status) {
        this.mStatus = status;
    }

    public void setEndAt(Date endAt) {
        this.mEndAt = endAt;
    }

    // Compares sixteen fields with null-safe Objects.equals. mTestsQuantity is not among them, so
    // two records that differ only in tests quantity are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServiceInspectionFormFilled that = (ServiceInspectionFormFilled) o;
        return Objects.equals(mGuid, that.mGuid) &&
                Objects.equals(mId, that.mId) &&
                Objects.equals(mObservation, that.mObservation) &&
                Objects.equals(mVerifiedUnit, that.mVerifiedUnit) &&
                Objects.equals(mPlanningGuid, that.mPlanningGuid) &&
                Objects.equals(mServiceInspectionFormGuid, that.mServiceInspectionFormGuid) &&
                Objects.equals(mCreatedAt, that.mCreatedAt) &&
                Objects.equals(mUpdatedAt, that.mUpdatedAt) &&
                Objects.equals(mBeginAt, that.mBeginAt) &&
                Objects.equals(mEndAt, that.mEndAt) &&
                Objects.equals(mFinisherGuid, that.mFinisherGuid) &&
                Objects.equals(mApproverGuid, that.mApproverGuid) &&
                Objects.equals(mSubmitterGuid, that.mSubmitterGuid) &&
                Objects.equals(mStatus, that.mStatus) &&
                Objects.equals(mPerformedQuantity, that.mPerformedQuantity) &&
                Objects.equals(mHasSyncError, that.mHasSyncError);
    }

    // Hashes the same sixteen fields as equals, so equal records always produce the same hash.
    @Override
    public int hashCode() {
        return Objects.hash(mGuid, mId, mObservation, mVerifiedUnit, mPlanningGuid, mServiceInspectionFormGuid, mCreatedAt, mUpdatedAt, mBeginAt, mEndAt, mFinisherGuid, mApproverGuid, mSubmitterGuid, mStatus, mPerformedQuantity, mHasSyncError);
    }

    // A null begin time yields an empty string instead of null, so callers can display or
    // concatenate the result directly. Non-null dates are formatted by DateUtils.dateToString.
    public String getBeginAtFormatted() {
        if (getBeginAt() == null) {
            return "";
        }
        return DateUtils.dateToString(getBeginAt());
    }

    public String getEndAtFormatted() {
        if (getEndAt() == null) {
            return "";
        }
        return DateUtils.dateToString(getEndAt());
    }

    // Uses the same null-to-empty rule but formats through DateUtils.getISO8601StringForDate; the
    // JSON methods below use their own fixed pattern instead.
    public String getBeginAtAsStringInIso8601() {
        if (getBeginAt() == null) {
            return "";
        }
        return DateUtils.getISO8601StringForDate(getBeginAt());
    }

    public String getEndAtAsStringInIso8601() {
        if (getEndAt() == null) {
            return "";
        }
        return DateUtils.getISO8601StringForDate(getEndAt());
    }

    // Gson serializes instance fields by reflection under their field names (mGuid, mEndAt and so
    // on), skips the static CREATOR, and omits null fields. Dates use the pattern
    // yyyy-MM-dd'T'HH:mm:ss, which drops milliseconds and carries no zone offset.
    public String asJson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(this);
    }

    // This must use the same date pattern as asJson so that dates written there parse back. Gson
    // fills fields directly from the JSON without calling the public constructor, so keys absent
    // from the text leave their fields null or false.
    public static ServiceInspectionFormFilled getInstanceFromJson(String json) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        return gson.fromJson(json, ServiceInspectionFormFilled.class);
    }

    public void setPerformedQuantity(Double performedQuantity) {
        mPerformedQuantity = performedQuantity;
    }

    public Integer getTestsQuantity() {
        return mTestsQuantity;
    }

    public final boolean hasSyncError() {
        return mHasSyncError;
    }

    public final void setHasSyncError(boolean hasSyncError) {
        mHasSyncError = hasSyncError;
    }

    // Reads fields in exactly the order writeToParcel writes them. Before each nullable Integer or
    // Double, a presence byte of 0 means null and no value follows.
    protected ServiceInspectionFormFilled(Parcel in) {
        mGuid = in.readString();
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readInt();
        }
        mObservation = in.readString();
        mVerifiedUnit = in.readString();
        mPlanningGuid = in.readString();
        mServiceInspectionFormGuid = in.readString();
        mCreatedAt = (Date) in.readSerializable();
        mUpdatedAt = (Date) in.readSerializable();
        mBeginAt = (Date) in.readSerializable();
        // mTestsQuantity sits between mBeginAt and mEndAt in the stream rather than at the end, so
        // both Parcel methods must keep it in that position.
        if (in.readByte() == 0) {
            mTestsQuantity = null;
        } else {
            mTestsQuantity = in.readInt();
        }
        mEndAt = (Date) in.readSerializable();
        mFinisherGuid = in.readString();
        mApproverGuid = in.readString();
        mSubmitterGuid = in.readString();
        if (in.readByte() == 0) {
            mStatus = null;
        } else {
            mStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            mPerformedQuantity = null;
        } else {
            mPerformedQuantity = in.readDouble();
        }
        // Any byte other than 0x01 reads as false.
        mHasSyncError = in.readByte() == 0x01;
    }

    // For example, when mId is null and mStatus is 3, the id is written as byte 0x00 with no int
    // after it, and the status later as byte 0x01 followed by int 3. Dates go through
    // writeSerializable, whose Parcel encoding also carries null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGuid);
        if (mId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mId);
        }
        dest.writeString(mObservation);
        dest.writeString(mVerifiedUnit);
        dest.writeString(mPlanningGuid);
        dest.writeString(mServiceInspectionFormGuid);
        dest.writeSerializable(mCreatedAt);
        dest.writeSerializable(mUpdatedAt);
        dest.writeSerializable(mBeginAt);
        if (mTestsQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mTestsQuantity);
        }
        dest.writeSerializable(mEndAt);
        dest.writeString(mFinisherGuid);
        dest.writeString(mApproverGuid);
        dest.writeString(mSubmitterGuid);
        if (mStatus == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mStatus);
        }
        if (mPerformedQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(mPerformedQuantity);
        }
        dest.writeByte((byte) (mHasSyncError ? 0x01 : 0x00));
    }

    // No file descriptors are written, so no special content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    // Android looks up this public static field named CREATOR to rebuild instances from a Parcel
    // and to allocate typed arrays of them.
    public static final Creator<ServiceInspectionFormFilled> CREATOR = new Creator<ServiceInspectionFormFilled>() {
        @Override
        public ServiceInspectionFormFilled createFromParcel(Parcel in) {
            return new ServiceInspectionFormFilled(in);
        }

        @Override
        public ServiceInspectionFormFilled[] newArray(int size) {
            return new ServiceInspectionFormFilled[size];
        }
    };
}
