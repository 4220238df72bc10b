/*
 * Holds a construction site's percent complete as a fractional Double, along with its executed
 * service count and days to deliver. All four values are fixed at construction and read through
 * getters. equals and hashCode use all four fields with the same null handling, so the two stay
 * consistent for hash-based collections. Unlike the admin and dashboard indicators, this class
 * does not implement IndicatorsContract.
 */
package br.com.quameza.domain.entity.constructionsite.indicator;

@SuppressWarnings("EqualsReplaceableByObjectsCall")
public class SelectConstructionSiteIndicators
{
    /**
     * Sets zero counts, 0.0 percent and a null guid; Double 0.0 hashes to 0, so the hashCode of
     * this instance is 0.
     */
    public SelectConstructionSiteIndicators()
    {
        this.constructionSiteGuid = null;
        this.percentComplete = 0.0;
        this.servicesExecuted = 0;
        this.daysToDeliver = 0;
    }

    public SelectConstructionSiteIndicators(
            String constructionSiteGuid,
            Double percentComplete,
            Integer servicesExecuted,
            Integer daysToDeliver)
    {
        this.constructionSiteGuid = constructionSiteGuid;
        this.percentComplete = percentComplete;
        this.servicesExecuted = servicesExecuted;
        this.daysToDeliver = daysToDeliver;
    }

    private final String constructionSiteGuid;
    private final Double percentComplete;
    private final Integer servicesExecuted;
    private final Integer daysToDeliver;

    public String getConstructionSiteGuid()
    {
        return constructionSiteGuid;
    }

    public Double getPercentComplete()
    {
        return percentComplete;
    }

    public Integer getServicesExecuted()
    {
        return servicesExecuted;
    }

    public Integer getDaysToDeliver()
    {
        return daysToDeliver;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof SelectConstructionSiteIndicators)) return false;

        SelectConstructionSiteIndicators that = (SelectConstructionSiteIndicators) o;

        if (getConstructionSiteGuid() != null ? !getConstructionSiteGuid().equals(that.getConstructionSiteGuid()) : that.getConstructionSiteGuid() != null)
        {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while two NaN values
        // are equal, which is the reverse of ==.
        if (getPercentComplete() != null ? !getPercentComplete().equals(that.getPercentComplete()) : that.getPercentComplete() != null)
        {
            return false;
        }
        if (getServicesExecuted() != null ? !getServicesExecuted().equals(that.getServicesExecuted()) : that.getServicesExecuted() != null)
        {
            return false;
        }
        return getDaysToDeliver() != null ? getDaysToDeliver().equals(that.getDaysToDeliver()) : that.getDaysToDeliver() == null;
    }

    @Override
    public int hashCode()
    {
        // Folds guid, percent, services and days in that order, each step multiplying by 31 and
        // adding the field's hash, or 0 for null.
        int result = getConstructionSiteGuid() != null ? getConstructionSiteGuid().hashCode() : 0;
        result = 31 * result + (getPercentComplete() != null ? getPercentComplete().hashCode() : 0);
        result = 31 * result + (getServicesExecuted() != null ? getServicesExecuted().hashCode() : 0);
        result = 31 * result + (getDaysToDeliver() != null ? getDaysToDeliver().hashCode() : 0);
        return result;
    }
}
