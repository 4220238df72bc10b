/*
 * Holds one construction site's administrative counts as whole numbers: pending, planned, and
 * expired-or-not-reinspected tasks, plus percent complete and percent errors. Values are fixed by
 * a constructor and only read through getters, so an instance never changes after it is built.
 * equals and hashCode use the same six fields with null-aware checks, so two instances built from
 * equal values behave as one key in a hash map or set. It implements the memberless
 * IndicatorsContract, so it can be passed wherever that type is expected.
 */
package br.com.quameza.domain.entity.constructionsite.indicator;

/**
 * Silences the inspection that suggests Objects.equals, because equals below spells out its null
 * checks by hand.
 */
@SuppressWarnings("EqualsReplaceableByObjectsCall")
public class AdminIndicators implements IndicatorsContract
{
    /**
     * Gives an empty indicator with every count zero and a null site guid; each Integer 0 hashes
     * to 0, so hashCode of this instance is 0.
     */
    public AdminIndicators()
    {
        this.pendingTasks = 0;
        this.plannedTasks = 0;
        this.tasksExpiredOrWithoutReinspection = 0;
        this.percentComplete = 0;
        this.constructionSiteGuid = null;
        this.percentErrors = 0;
    }

    /**
     * Stores the boxed values as given, with no checks, so any of them may be null; equals and
     * hashCode both accept nulls.
     */
    public AdminIndicators(
            String constructionSiteGuid,
            Integer pendingTasks,
            Integer plannedTasks,
            Integer tasksExpiredOrWithoutReinspection,
            Integer percentComplete,
            Integer percentErrors)
    {
        this.constructionSiteGuid = constructionSiteGuid;
        this.pendingTasks = pendingTasks;
        this.plannedTasks = plannedTasks;
        this.tasksExpiredOrWithoutReinspection = tasksExpiredOrWithoutReinspection;
        this.percentComplete = percentComplete;
        this.percentErrors = percentErrors;
    }

    private final String constructionSiteGuid;
    private final Integer pendingTasks;
    private final Integer plannedTasks;
    private final Integer tasksExpiredOrWithoutReinspection;
    private final Integer percentComplete;
    private final Integer percentErrors;

    public String getConstructionSiteGuid()
    {
        return constructionSiteGuid;
    }

    public Integer getPendingTasks()
    {
        return pendingTasks;
    }

    public Integer getPlannedTasks()
    {
        return plannedTasks;
    }

    public Integer getTasksExpiredOrWithoutReinspection()
    {
        return tasksExpiredOrWithoutReinspection;
    }

    public Integer getPercentComplete()
    {
        return percentComplete;
    }

    public Integer getPercentErrors()
    {
        return percentErrors;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof AdminIndicators)) return false;

        AdminIndicators adminIndicators = (AdminIndicators) o;

        // Each field is compared with equals rather than ==, because == on Integer objects
        // compares references and can report equal values as different outside the small boxed
        // cache; a null field matches only another null.
        if (getConstructionSiteGuid() != null ? !getConstructionSiteGuid().equals(adminIndicators.getConstructionSiteGuid()) : adminIndicators.getConstructionSiteGuid() != null)
        {
            return false;
        }
        if (getPendingTasks() != null ? !getPendingTasks().equals(adminIndicators.getPendingTasks()) : adminIndicators.getPendingTasks() != null)
        {
            return false;
        }
        if (getPlannedTasks() != null ? !getPlannedTasks().equals(adminIndicators.getPlannedTasks()) : adminIndicators.getPlannedTasks() != null)
        {
            return false;
        }
        if (getTasksExpiredOrWithoutReinspection() != null ? !getTasksExpiredOrWithoutReinspection().equals(adminIndicators.getTasksExpiredOrWithoutReinspection()) : adminIndicators.getTasksExpiredOrWithoutReinspection() != null)
        {
            return false;
        }
        if (getPercentComplete() != null ? !getPercentComplete().equals(adminIndicators.getPercentComplete()) : adminIndicators.getPercentComplete() != null)
        {
            return false;
        }
        return getPercentErrors() != null ? getPercentErrors().equals(adminIndicators.getPercentErrors()) : adminIndicators.getPercentErrors() == null;
    }

    @Override
    public int hashCode()
    {
        // Starts from the guid hash, then for each further field multiplies by 31 and adds that
        // field's hash, with null counting as 0; overflow wraps silently. With a null guid and
        // pendingTasks 2, the first two steps give 0 and 31 * 0 + 2 = 2.
        int result = getConstructionSiteGuid() != null ? getConstructionSiteGuid().hashCode() : 0;
        result = 31 * result + (getPendingTasks() != null ? getPendingTasks().hashCode() : 0);
        result = 31 * result + (getPlannedTasks() != null ? getPlannedTasks().hashCode() : 0);
        result = 31 * result + (getTasksExpiredOrWithoutReinspection() != null ? getTasksExpiredOrWithoutReinspection().hashCode() : 0);
        result = 31 * result + (getPercentComplete() != null ? getPercentComplete().hashCode() : 0);
        result = 31 * result + (getPercentErrors() != null ? getPercentErrors().hashCode() : 0);
        return result;
    }
}
