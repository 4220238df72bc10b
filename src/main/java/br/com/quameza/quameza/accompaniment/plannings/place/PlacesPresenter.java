/*
 * Runs place queries on a background task through QuamezaBackground, then hands the results to the
 * view on its activity's UI thread. Each query is bracketed by showing and hiding the loading
 * footer. Once the view has shown a page, loadPerformedPercentage starts a GetPerformedPercentage
 * run, which reports places one at a time to showPerformedPercentage. The constructor registers
 * this presenter with the view, and stopTask cancels the most recent percentage run.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import android.os.AsyncTask;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.accompaniment.plannings.place.domain.usecase.GetPlaces;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class PlacesPresenter implements PlacesContract.Presenter {

    private final PlacesContract.View mView;
    private final GetPlaces mGetPlaces;
    /**
     * Only the latest run is held: each loadPerformedPercentage replaces it, so stopTask can
     * cancel only that one.
     */
    GetPerformedPercentage getPerformedPercentage;
    List<AsyncTask<Integer, Integer, PlanningPlaceDto>> performedPercentageAsyncTaskList;

    public PlacesPresenter(PlacesContract.View view, GetPlaces getPlaces) {

        mView = Preconditions.checkNotNull(view);
        mGetPlaces = Preconditions.checkNotNull(getPlaces);

        performedPercentageAsyncTaskList = new ArrayList<>();

        // Gives the view its presenter; the view keeps no other reference to it.
        mView.setPresenter(this);
    }

    //region Main Load Process

    @Override
    public void loadPlaces(String currentSearchText, Integer page, String currentServiceGuid, String currentStepGuid, String currentConstructionSiteGuid) {

        // Shows the footer before the background query starts, and hideLoader removes it after the
        // results are shown.
        showLoader();

        //pass your background method and your ui callback to be called on ui thread after complete
        QuamezaBackground.runOnAsyncTask(
                () ->
                        mGetPlaces.getRootPlaces(currentSearchText
                                , page
                                , currentServiceGuid
                                , currentStepGuid
                                , currentConstructionSiteGuid)

                , (places) ->

                        QuamezaBackground.runOnUiThread(mView.getFragmentActivity(), () -> {

                            // A first page clears the adapter before its rows are added, so a new
                            // search or place replaces the list instead of extending it.
                            if (page == 0) {
                                mView.resetStatusOnAdapter();
                            }

                            // The background result arrives untyped and is cast to the list type
                            // the view expects.
                            mView.showPlaces((List<PlanningPlaceDto>) places);

                            hideLoader();
                        }));
    }

    @Override
    public void loadChildrenPlaces(String currentSearchText, Integer page, PlanningPlaceDto planningPlaceDto, String currentServiceGuid, String currentStepGuid) {

        showLoader();

        //pass your background method and your ui callback to be called on ui thread after complete
        QuamezaBackground.runOnAsyncTask(
                () ->
                        mGetPlaces.getChildrenPlaces(currentSearchText
                                , page
                                , planningPlaceDto
                                , currentServiceGuid
                                , currentStepGuid)
                , (places) ->
                        QuamezaBackground.runOnUiThread(mView.getFragmentActivity(), () -> {

                            if (page == 0) {
                                mView.resetStatusOnAdapter();
                            }

                            mView.showPlaces((List<PlanningPlaceDto>) places);

                            hideLoader();
                        }));
    }

    @Override
    public void loadPerformedPercentage(List<PlanningPlaceDto> places) {

        GetPerformedPercentage.PostExecute
                postExecute =
                planningPlaceDto -> {
                    // Results are dropped once the view has no activity, or when a place yields
                    // nothing.
                    if (mView.getFragmentActivity() != null && planningPlaceDto != null) {
                        mView.getFragmentActivity().runOnUiThread(() -> {
                            mView.showPerformedPercentage(planningPlaceDto);
                        });
                    }
                };

        getPerformedPercentage = new GetPerformedPercentage(places, mGetPlaces, postExecute);
        getPerformedPercentage.run();
    }

    @Override
    public void stopTask() {
        if (getPerformedPercentage != null) {
            getPerformedPercentage.cancel();
        }
    }

    private void showLoader() {
        // A detached fragment returns no activity; the footer is then left unchanged.
        if (mView.getFragmentActivity() != null) {
            mView.getFragmentActivity().runOnUiThread(mView::showLoadingRecyclerViewFooter);
        }

    }

    private void hideLoader() {
        if (mView.getFragmentActivity() != null) {
            mView.getFragmentActivity().runOnUiThread(mView::hideLoadingRecyclerViewFooter);
        }
    }

    //endregion

}
