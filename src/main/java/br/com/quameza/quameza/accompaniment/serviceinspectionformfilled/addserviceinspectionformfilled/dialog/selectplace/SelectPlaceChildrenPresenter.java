/*
 * Loads the child places of one place within one construction site and passes them to the dialog.
 * Both GUIDs are fixed at construction, so every load asks for the same place.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.accompaniment.plannings.place.domain.usecase.GetPlaces;

import java.util.List;

public class SelectPlaceChildrenPresenter implements SelectPlaceChildrenDialogContract.Presenter{

    private SelectPlaceChildrenDialogContract.Dialog mView;
    private GetPlaces mGetPlaces;
    private String mConstructionSiteGuid;
    private String mPlaceGuid;

    public SelectPlaceChildrenPresenter(SelectPlaceChildrenDialogContract.Dialog view, GetPlaces getPlaces, String constructionSiteGuid, String placeGuid){
        mGetPlaces = getPlaces;
        mView = view;
        mPlaceGuid = placeGuid;
        mConstructionSiteGuid = constructionSiteGuid;
    }

    @Override
    public void loadPlaces() {
        // The query runs in the first lambda, and the second receives its result. It posts
        // showChildrenPlaces to the UI thread through the dialog's activity, so the dialog can
        // touch its views from there. The result arrives untyped and is cast to a list of
        // PlanningPlaceDto.
        QuamezaBackground.runOnAsyncTask(
                () -> mGetPlaces.loadChildrenPlacesByPlaceFatherGuidAndConstructionSiteGuid(mPlaceGuid, mConstructionSiteGuid),
                result -> {
                    QuamezaBackground.runOnUiThread(mView.getFragmentActivity(), () -> mView.showChildrenPlaces((List<PlanningPlaceDto>) result));
                }
        );
    }

}
