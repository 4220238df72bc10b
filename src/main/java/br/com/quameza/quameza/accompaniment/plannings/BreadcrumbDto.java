/*
 * Value holder for one breadcrumb step. It carries the title shown to the user, the step, service
 * and construction-site ids, and the PlanningPlaceDto for that level. It is Serializable so it can
 * travel in a Bundle, but it serializes at runtime only if PlanningPlaceDto does too. It offers no
 * setters.
 */
package br.com.quameza.quameza.accompaniment.plannings;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;

import java.io.Serializable;

/**
 * Class responsible for creating the objects inserted in the BreadcrumbAdapter.
 */
public class BreadcrumbDto implements Serializable {
    private String mTitle;
    private String mStepGuid;
    private String mServiceGuid;
    private String mConstructionSiteGuid;
    private PlanningPlaceDto mPlanningPlaceDto;

    /**
     * The parameter order differs from the getters: title comes fourth, after the three ids.
     */
    public BreadcrumbDto(String stepGuid, String serviceGuid, String constructionSiteGuid, String title, PlanningPlaceDto planningPlaceDto) {
        mStepGuid = stepGuid;
        mServiceGuid = serviceGuid;
        mConstructionSiteGuid = constructionSiteGuid;
        mTitle = title;
        mPlanningPlaceDto = planningPlaceDto;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getStepGuid() {
        return mStepGuid;
    }

    public String getServiceGuid() {
        return mServiceGuid;
    }

    public PlanningPlaceDto getPlanningPlaceDto() {
        return mPlanningPlaceDto;
    }

    public String getConstructionSiteGuid() {
        return mConstructionSiteGuid;
    }
}
