/*
 * Immutable, serializable record of a step group: its guid, name, parent group guid and parent
 * name, timestamps, order, construction site guid and a has-group flag. The eight-argument
 * constructor always sets the flag to true, while the nine-argument one stores whatever is passed,
 * including null. Equality and hashing cover all nine fields, so two groups that differ only in
 * the flag are unequal.
 */
package br.com.quameza.domain.entity.planning;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class StepGroup implements Serializable {
    private final String mGuid;
    private final String mName;
    private final String mGroupParentGuid;
    private final Date mCreatedAt;
    private final Date mUpdatedAt;
    private final Integer mOrder;
    private final String mParentName;
    private final String mConstructionSiteGuid;
    private final Boolean mHasGroup;

    public StepGroup(String mGuid, String mName, String mGroupParentGuid, Date mCreatedAt, Date mUpdatedAt, Integer mOrder, String mParentName, String mConstructionSiteGuid) {
        this.mGuid = mGuid;
        this.mName = mName;
        this.mGroupParentGuid = mGroupParentGuid;
        this.mCreatedAt = mCreatedAt;
        this.mUpdatedAt = mUpdatedAt;
        this.mOrder = mOrder;
        this.mParentName = mParentName;
        this.mConstructionSiteGuid = mConstructionSiteGuid;
        // Callers that omit the flag get true, never null.
        this.mHasGroup = true;
    }

    public StepGroup(String mGuid, String mName, String mGroupParentGuid, Date mCreatedAt, Date mUpdatedAt, Integer mOrder, String mParentName, String mConstructionSiteGuid, Boolean mHasGroup) {
        this.mGuid = mGuid;
        this.mName = mName;
        this.mGroupParentGuid = mGroupParentGuid;
        this.mCreatedAt = mCreatedAt;
        this.mUpdatedAt = mUpdatedAt;
        this.mOrder = mOrder;
        this.mParentName = mParentName;
        this.mConstructionSiteGuid = mConstructionSiteGuid;
        // No default applies here; a null argument stays null and later reaches hasGroup.
        this.mHasGroup = mHasGroup;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getName() {
        return mName;
    }

    public String getGroupParentGuid() {
        return mGroupParentGuid;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public Integer getOrder() {
        return mOrder;
    }

    public String getParentName() {
        return mParentName;
    }

    public String getConstructionSiteGuid() {
        return mConstructionSiteGuid;
    }

    /**
     * Returns the boxed flag as stored; unboxing it to boolean throws NullPointerException when
     * the nine-argument constructor received null.
     */
    public Boolean hasGroup() {
        return mHasGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StepGroup stepGroup = (StepGroup) o;
        // Objects.equals treats two nulls as equal and never dereferences a null field, so
        // partially filled groups compare without error.
        return Objects.equals(mGuid, stepGroup.mGuid) &&
                Objects.equals(mName, stepGroup.mName) &&
                Objects.equals(mGroupParentGuid, stepGroup.mGroupParentGuid) &&
                Objects.equals(mCreatedAt, stepGroup.mCreatedAt) &&
                Objects.equals(mUpdatedAt, stepGroup.mUpdatedAt) &&
                Objects.equals(mOrder, stepGroup.mOrder) &&
                Objects.equals(mParentName, stepGroup.mParentName) &&
                Objects.equals(mConstructionSiteGuid, stepGroup.mConstructionSiteGuid) &&
                Objects.equals(mHasGroup, stepGroup.mHasGroup);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal groups always produce the same
        // hash.
        return Objects.hash(mGuid, mName, mGroupParentGuid, mCreatedAt, mUpdatedAt, mOrder, mParentName, mConstructionSiteGuid, mHasGroup);
    }
}
