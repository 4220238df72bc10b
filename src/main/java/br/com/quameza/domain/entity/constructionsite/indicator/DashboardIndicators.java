/*
 * Holds per-site dashboard counts of completed tasks and tasks pending for a user, and the counts
 * cannot change once built. getTotalServices computes their sum on each call instead of storing
 * it. equals and hashCode cover only the guid and the two counts, which also fix the sum.
 */
package br.com.quameza.domain.entity.constructionsite.indicator;

@SuppressWarnings("EqualsReplaceableByObjectsCall")
public class DashboardIndicators implements IndicatorsContract
{
    /**
     * All counts start at zero with a null guid, so getTotalServices returns 0 and hashCode
     * returns 0.
     */
    public DashboardIndicators()
    {
        this.completedTasks = 0;
        this.pendingTasksByUser = 0;
        this.constructionSiteGuid = null;
    }

    public DashboardIndicators(String constructionSiteGuid, Integer completedTasks, Integer pendingTasksByUser)
    {
        this.constructionSiteGuid = constructionSiteGuid;
        this.completedTasks = completedTasks;
        this.pendingTasksByUser = pendingTasksByUser;
    }

    private final String constructionSiteGuid;
    private final Integer pendingTasksByUser;
    private final Integer completedTasks;

    public Integer getCompletedTasks()
    {
        return completedTasks;
    }

    public Integer getPendingTasksByUser()
    {
        return pendingTasksByUser;
    }

    /**
     * Unboxes both counts and adds them, so 3 completed and 2 pending give 5; a null count makes
     * this throw NullPointerException.
     */
    public Integer getTotalServices()
    {
        return completedTasks + pendingTasksByUser;
    }

    public String getConstructionSiteGuid()
    {
        return constructionSiteGuid;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof DashboardIndicators)) return false;

        DashboardIndicators that = (DashboardIndicators) o;

        if (getConstructionSiteGuid() != null ? !getConstructionSiteGuid().equals(that.getConstructionSiteGuid()) : that.getConstructionSiteGuid() != null)
        {
            return false;
        }
        if (getCompletedTasks() != null ? !getCompletedTasks().equals(that.getCompletedTasks()) : that.getCompletedTasks() != null)
        {
            return false;
        }
        return  getPendingTasksByUser() != null ? getPendingTasksByUser().equals(that.getPendingTasksByUser()) : that.getPendingTasksByUser() == null;
    }

    @Override
    public int hashCode()
    {
        // Folds guid, completedTasks and pendingTasksByUser in that order, multiplying by 31
        // between steps; null fields add 0.
        int result = getConstructionSiteGuid() != null ? getConstructionSiteGuid().hashCode() : 0;
        result = 31 * result + (getCompletedTasks() != null ? getCompletedTasks().hashCode() : 0);
        result = 31 * result + (getPendingTasksByUser() != null ? getPendingTasksByUser().hashCode() : 0);
        return result;
    }
}
