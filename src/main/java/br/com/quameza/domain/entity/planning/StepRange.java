/*
 * Holds a step guid with its start and end dates, set once by the constructor; nothing here checks
 * that start precedes end or that any value is non-null.
 */
package br.com.quameza.domain.entity.planning;

import java.util.Date;

public class StepRange {
    private String mStepGuid;
    private Date mStartAt;
    private Date mEndAt;

    public StepRange(String stepGuid, Date startAt, Date endAt) {
        this.mStepGuid = stepGuid;
        this.mStartAt = startAt;
        this.mEndAt = endAt;
    }

    public String getStepGuid() {
        return mStepGuid;
    }

    public Date getStartAt() {
        return mStartAt;
    }

    public Date getEndAt() {
        return mEndAt;
    }
}
