/*
 * Assembles the indicators shown for one construction site from three other local data sources.
 * find computes the percentage of planned work executed from planning totals, then looks the site
 * up and, inside that callback, computes the days left until the predicted end date and the number
 * of approved service inspection forms before calling the caller's callback. When the site is not
 * found, the caller's callback is not called. The object is a singleton that destroyInstance
 * resets, and cleanLocalDatabase empties the indicator table.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepository;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledLocalDataSource;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SelectConstructionSiteIndicatorLocalDataSourceImpl implements SelectConstructionSiteIndicatorLocalDataSource {

    /**
     * Shared instance; the dependencies passed to the first getInstance stay in use until
     * destroyInstance clears it.
     */
    private static SelectConstructionSiteIndicatorLocalDataSourceImpl INSTANCE;

    private final ConstructionSiteLocalDataSource mConstructionSiteLocalDataSource;
    private final ServiceInspectionFormFilledLocalDataSource mServiceInspectionFormFilledLocalDataSource;
    private final PlanningLocalDataSource mLocalPlanningDataSource;

    private SelectConstructionSiteIndicatorLocalDataSourceImpl(
            ConstructionSiteLocalDataSource constructionSiteLocalDataSource,
            ServiceInspectionFormFilledLocalDataSource serviceInspectionFormFilledLocalDataSource,
            PlanningLocalDataSource planningLocalDataSource
    ) {
        mConstructionSiteLocalDataSource = constructionSiteLocalDataSource;
        mServiceInspectionFormFilledLocalDataSource = serviceInspectionFormFilledLocalDataSource;
        mLocalPlanningDataSource = planningLocalDataSource;
    }

    public static SelectConstructionSiteIndicatorLocalDataSourceImpl getInstance(
            ConstructionSiteLocalDataSource constructionSiteLocalDataSource,
            ServiceInspectionFormFilledLocalDataSource serviceInspectionFormFilledLocalDataSource,
            PlanningLocalDataSource planningLocalDataSource
    ) {
        if (INSTANCE == null) {
            INSTANCE = new SelectConstructionSiteIndicatorLocalDataSourceImpl(
                    constructionSiteLocalDataSource, serviceInspectionFormFilledLocalDataSource,
                    planningLocalDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void find(String constructionSiteGuid,
                     SelectConstructionSiteIndicatorRepository.LoadIndicatorsCallback loadIndicatorsCallback) {

        // Depends only on planning totals, so it is computed before the site lookup and captured
        // by the callback below.
        Double percentComplete = getPercentComplete(constructionSiteGuid);
        mConstructionSiteLocalDataSource.find(constructionSiteGuid, new ConstructionSiteRepository.LoadConstructionSiteCallback() {
            @Override
            public void onConstructionSiteLoaded(ConstructionSite constructionSite) {

                // Falls back to 0 days when the loaded site or its end prediction is null.
                Integer daysToDeliver = getDaysToDeliver(constructionSite);
                // The services executed slot is the count of approved inspections for the site.
                Integer servicesExecuted = getServicesExecuted(constructionSiteGuid);
                // The guid passed to find, not one read from the loaded site, labels the result.
                loadIndicatorsCallback.onIndicatorsLoaded(new SelectConstructionSiteIndicators(constructionSiteGuid, percentComplete, servicesExecuted, daysToDeliver));
            }

            @Override
            public void onNotFound() { }
        });
    }

    private Double getPercentComplete(String constructionSiteGuid) {

        Double totalPlanned = mLocalPlanningDataSource.getTotalPlanned(constructionSiteGuid);
        Double totalExecuted = mLocalPlanningDataSource.getTotalExecuted(constructionSiteGuid);
        // A zero planned total yields 0 to avoid dividing by zero; otherwise the executed share is
        // scaled to a percentage, e.g. executed 2 of planned 3 gives 66.666….
        Double percentComplete = totalPlanned != 0 ? 100 * (totalExecuted / totalPlanned) : 0;

        // Rounds to three decimals half up via the value's decimal text, so 66.666… becomes 66.667
        // and 12.3455 becomes 12.346.
        return BigDecimal.valueOf(percentComplete)
                .setScale(3, RoundingMode.HALF_UP)
                .doubleValue();
    }

    private Integer getServicesExecuted(String constructionSiteGuid) {
        // Loads the whole list of approved forms for the site and returns only its size.
        return mServiceInspectionFormFilledLocalDataSource.allApprovedByConstructionSite(constructionSiteGuid).size();
    }

    private Integer getDaysToDeliver(ConstructionSite constructionSite) {

        // 0 is returned when the site or its predicted end date is missing.
        Long daysToDeliver = 0L;
        if(constructionSite != null && constructionSite.getEndPredictionAt() != null) {

            // Milliseconds from now until the predicted end; negative once that date has passed.
            Long differenceMilies = (constructionSite.getEndPredictionAt().getTime() - new Date().getTime());
            // convert truncates toward zero, so 36 hours ahead (129,600,000 ms) gives 1 day and 36
            // hours past gives -1.
            daysToDeliver = TimeUnit.DAYS.convert(differenceMilies, TimeUnit.MILLISECONDS);
        }

        // Narrows the long day count to int for the indicators object.
        return daysToDeliver.intValue();
    }

    /**
     * Lets the next getInstance build a fresh instance with new dependencies.
     */
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every row in the indicator table on the calling thread.
        SQLite.delete().from(SelectConstructionSiteIndicatorEntry.class).execute();
    }
}
