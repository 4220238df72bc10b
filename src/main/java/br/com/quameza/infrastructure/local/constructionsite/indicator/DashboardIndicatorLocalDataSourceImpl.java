/*
 * Builds dashboard indicators for one construction site and user. find counts approved inspections
 * through InspectionDataLocalDataSource on a new background thread, then, on the Android main
 * thread, passes a DashboardIndicators built from that count and the caller's pending count to the
 * callback. A lazily created singleton holds the inspection dependency. cleanLocalDatabase empties
 * the dashboard_indicator table.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DashboardIndicatorLocalDataSourceImpl implements DashboardIndicatorLocalDataSource {

    /**
     * Shared instance; once it exists, getInstance returns it and ignores the data source passed
     * in.
     */
    private static DashboardIndicatorLocalDataSourceImpl INSTANCE;

    /**
     * Holds the most recent approved count, overwritten by each find on the main thread and shared
     * by all callers.
     */
    private Integer mCompletedTaskCount;
    private Integer mPendingTaskCount;

    private final InspectionDataLocalDataSource mInspectionDataLocalDataSource;

    private DashboardIndicatorLocalDataSourceImpl(
            InspectionDataLocalDataSource inspectionDataLocalDataSource
    ) {
        mCompletedTaskCount = 0;
        mPendingTaskCount = 0;
        mInspectionDataLocalDataSource = inspectionDataLocalDataSource;
    }

    public static DashboardIndicatorLocalDataSourceImpl getInstance(
            InspectionDataLocalDataSource inspectionDataLocalDataSource
    ) {
        // Only the first call's data source is kept.
        if(INSTANCE == null)
            INSTANCE = new DashboardIndicatorLocalDataSourceImpl(inspectionDataLocalDataSource);
        return INSTANCE;
    }

    @Override
    public void find(String constructionSiteGUID, String userGUID, int pendingInspectionCount,
                     DashboardIndicatorRepository.LoadIndicatorsCallback loadIndicatorsCallback) {

        // Observable.defer postpones the count query until subscription, so it runs on the
        // thread given to subscribeOn, and the callback runs
        // on the main thread.
        Observable.defer(() -> Observable.just(mInspectionDataLocalDataSource.getInspectionsCountBySituation(constructionSiteGUID, userGUID, InspectionDataSituationEnum.APPROVED)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completedServiceCount -> {

                    // Stored on the main thread because observeOn moved delivery there before
                    // subscribe.
                    mCompletedTaskCount = completedServiceCount;
                    // The pending value comes straight from the pendingInspectionCount parameter,
                    // not from mPendingTaskCount.
                    DashboardIndicators dashboardIndicators = new DashboardIndicators(constructionSiteGUID, mCompletedTaskCount, pendingInspectionCount);
                    loadIndicatorsCallback.onIndicatorsLoaded(dashboardIndicators);
                });
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every row in the table at once, on the calling thread.
        SQLite.delete().from(DashboardIndicatorEntry.class).execute();
    }
}
