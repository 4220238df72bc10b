/*
 * Immutable, serializable link that ties one step guid to one step group guid, carrying its own
 * guid and timestamps. It defines no equals or hashCode, so sets and maps treat two links with
 * identical fields as distinct objects.
 */
package br.com.quameza.domain.entity.planning;

import java.io.Serializable;
import java.util.Date;

public class StepsStepGroup implements Serializable {
    private final String mGuid;
    private final String mStepGroupGuid;
    private final String mStepGuid;
    private final Date mCreatedAt;
    private final Date mUpdatedAt;

    public StepsStepGroup(String mGuid, String mStepGroupGuid, String mStepGuid, Date mCreatedAt, Date mUpdatedAt) {
        this.mGuid = mGuid;
        this.mStepGroupGuid = mStepGroupGuid;
        this.mStepGuid = mStepGuid;
        this.mCreatedAt = mCreatedAt;
        this.mUpdatedAt = mUpdatedAt;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getStepGroupGuid() {
        return mStepGroupGuid;
    }

    public String getStepGuid() {
        return mStepGuid;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }
}
