/*
 * Defines the view–presenter contract for the places screen. The presenter loads places page by
 * page, either the top level for a step or the children of a given PlanningPlaceDto. It also
 * computes performed percentages for a list and can stop that work. The view shows places,
 * breadcrumbs and the paging footer, clears its adapter and receives percentage results item by
 * item. PlacesAdapterItemCallback lets the adapter report a position back to its caller.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.accompaniment.plannings.BreadcrumbDto;

import java.util.List;

/**
 * PlacesContract is used inside the accompaniment planning feature. The communication between Presenter and
 * View components happens here.
 */
public interface PlacesContract {

    interface View extends BaseView<Presenter> {
        void showPlaces(List<PlanningPlaceDto> places);

        void showBreadcrumb(List<BreadcrumbDto> breadCrumbDtoList);

        void showLoadingRecyclerViewFooter();

        void hideLoadingRecyclerViewFooter();

        FragmentActivity getFragmentActivity();

        void resetStatusOnAdapter();

        /**
         * Takes a single PlanningPlaceDto, so percentage results can be shown one item at a time.
         */
        void showPerformedPercentage(PlanningPlaceDto planningPlaceDto);
    }

    interface Presenter extends BasePresenter {
        void loadPlaces(String stepGuid, Integer page, String constructionSiteGuid, String serviceGuid, String planningGuid);

        void loadChildrenPlaces(String stepGuid, Integer page, PlanningPlaceDto planningPlaceDto, String constructionSiteGuid, String serviceGuid);

        void loadPerformedPercentage(List<PlanningPlaceDto> places);

        /**
         * Stops the presenter's running percentage work.
         */
        void stopTask();
    }

    interface PlacesAdapterItemCallback {
        void successAtPositionCallback(int position);
    }
}
