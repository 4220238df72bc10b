/*
 * Declares the three roles of the child-place picker: the presenter that loads places, the dialog
 * that shows and filters them, and the host fragment that receives the result. The dialog calls
 * Presenter.loadPlaces, and the presenter answers through Dialog.showChildrenPlaces. The dialog
 * and the confirmation alert call back into Fragment.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;

import java.util.ArrayList;
import java.util.List;

public interface SelectPlaceChildrenDialogContract {

    interface Presenter{
        void loadPlaces();
    }

    interface Dialog{
        void setPresenter(Presenter presenter);
        void setListenersInSelectPlaceChildrenDialog();
        void showChildrenPlaces(List<PlanningPlaceDto> placeChildrenList);
        void addTextChangedListenerOnSearchEditText();
        void placeChildrenFilter(String text);
        void configureWindowSelectPlaceChildrenDialog();
        /**
         * Gives the presenter an activity through which it posts results onto the UI thread.
         */
        FragmentActivity getFragmentActivity();
    }

    interface  Fragment{
        void getPlaceChildrenList(ArrayList<String> placeChildrenList);
        void checkEmptyListPlaceChildren(ArrayList<String> placeChildrenList);
        void configureVerifiedUnitEditText();
        void clearFocusVerifiedUnitEditText();
    }

}
