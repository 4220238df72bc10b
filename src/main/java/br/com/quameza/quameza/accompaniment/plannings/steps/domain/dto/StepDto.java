/*
 * Immutable value holding a step's guid, name and planned start and end dates. Helpers format
 * either date as day/month/year text or report whether it is absent. GetSteps builds these from a
 * step and its computed date range.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class StepDto implements Serializable {
    private final String mGuid;
    private final String mName;
    private final Date mStartAt;
    private final Date mEndAt;

    public StepDto(String guid, String name, Date startAt, Date endAt) {
        mGuid = guid;
        mName = name;
        mStartAt = startAt;
        mEndAt = endAt;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getName() {
        return mName;
    }

    public Date getStartAt() {
        return mStartAt;
    }

    public Date getEndAt() {
        return mEndAt;
    }

    /**
     * Returns an empty string instead of formatting when no start date is set. A new formatter is
     * made on each call, so no SimpleDateFormat instance, which is not thread-safe, is shared
     * between callers.
     */
    public String getStartAtFormatted() {
        if (mStartAt == null) return "";
        return new SimpleDateFormat("dd/MM/yyyy").format(mStartAt);
    }

    public String getEndAtFormatted() {
        if (mEndAt == null) return "";
        return new SimpleDateFormat("dd/MM/yyyy").format(mEndAt);
    }

    public boolean endAtIsNull() {
        return mEndAt == null;
    }

    public boolean startAtIsNull() {
        return mStartAt == null;
    }
}
