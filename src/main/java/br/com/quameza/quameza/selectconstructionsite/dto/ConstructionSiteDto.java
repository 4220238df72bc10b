/*
 * Holds one construction site's display data for the selection screen: identity fields set once at
 * construction, progress indicators that start at zero and are replaced by updateIndicators, and
 * two optional counts set separately. Its getters turn these values into display strings, using
 * "-" for an absent count and an empty string for a missing sync date. clone makes a
 * field-by-field copy.
 */
package br.com.quameza.quameza.selectconstructionsite.dto;

import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.quameza.util.CloneObjectUtils;

import java.util.Date;

public final class ConstructionSiteDto implements CloneObjectUtils.Cloneable<ConstructionSiteDto> {
    private final String mGuid;
    private final String mTitle;
    private final String mProjectImage;
    private final Date mLastSyncAt;
    /**
     * The three indicator fields start at 0 and change only through updateIndicators.
     */
    private Double mPercentComplete;
    private Integer mServicesExecuted;
    private Integer mDaysToDeliver;
    private Integer mConstructionSiteType;
    /**
     * Null until its setter runs, and the getter then renders "-" rather than a number.
     */
    private Integer mToExpireSiffQuantity;
    private Integer mExpiredSiffQuantity;

    public ConstructionSiteDto(String guid, String title, String projectImage, Integer constructionSiteType, Date lastSyncAt) {
        this.mGuid = guid;
        this.mTitle = title;
        this.mProjectImage = projectImage;
        this.mLastSyncAt = lastSyncAt;
        this.mPercentComplete = 0.0;
        this.mServicesExecuted = 0;
        this.mDaysToDeliver = 0;
        this.mConstructionSiteType = constructionSiteType;
    }

    public String getGuid() {
        return this.mGuid;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getProjectImage() {
        return this.mProjectImage;
    }

    public Double getPercentComplete() {
        return this.mPercentComplete;
    }

    /**
     * Appends a percent sign to the Double's string form; for example, 42.5 gives "42.5%" and the
     * initial value gives "0.0%".
     */
    public String getPercentCompleteFormatted() {
        return this.getPercentComplete() + "%";
    }

    public Integer getServicesExecuted() {
        return this.mServicesExecuted;
    }

    public Integer getDaysToDeliver() {
        return this.mDaysToDeliver;
    }

    public String getServicesExecutedString() {
        return this.getServicesExecuted() + "";
    }

    /**
     * Shows only the magnitude, so -3 and 3 both give "3".
     */
    public String getDaysToDeliverString() {
        return Math.abs((mDaysToDeliver)) + "";
    }

    public Integer getConstructionSiteType() {
        return this.mConstructionSiteType;
    }

    public String getToExpireSiffQuantity() {
        if (mToExpireSiffQuantity == null) {
            return "-";
        }

        return String.valueOf(mToExpireSiffQuantity);
    }

    public String getExpiredSiffQuantity() {
        if (mExpiredSiffQuantity == null) {
            return "-";
        }

        return String.valueOf(mExpiredSiffQuantity);
    }

    public void setToExpireSiffQuantity(Integer toExpireSiffQuantity) {
        this.mToExpireSiffQuantity = toExpireSiffQuantity;
    }

    public void setExpiredSiffQuantity(Integer expiredSiffQuantity) {
        this.mExpiredSiffQuantity = expiredSiffQuantity;
    }

    /**
     * Overwrites all three indicators at once and leaves the counts and identity fields untouched.
     */
    public void updateIndicators(SelectConstructionSiteIndicators indicators) {
        mPercentComplete = indicators.getPercentComplete();
        mServicesExecuted = indicators.getServicesExecuted();
        mDaysToDeliver = indicators.getDaysToDeliver();
    }

    /**
     * Compares the stored guid with equals, so a null argument gives false.
     */
    public boolean confirmGuid(String guid) {
        return this.getGuid().equals(guid);
    }

    /**
     * True only for a non-null, non-empty path; a string of blanks still counts as present.
     */
    public boolean hasProjectImage() {
        return (this.getProjectImage() != null) && (!(this.getProjectImage().equals("")));
    }

    public Date getLastSyncAt() {
        return mLastSyncAt;
    }

    public String getLastSyncAtFormatted() {
        if (mLastSyncAt == null) {
            return "";
        }

        return DateUtils.dateToStringWithDateAndTimeFormat(mLastSyncAt);
    }

    public boolean lastSyncIsNull() {
        return mLastSyncAt == null;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same Date instance. If cloning
     * is refused, the stack trace is printed and null is returned.
     */
    @Override
    public ConstructionSiteDto clone()  {
        try {
            return (ConstructionSiteDto) super.clone();
        } catch (final CloneNotSupportedException exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
