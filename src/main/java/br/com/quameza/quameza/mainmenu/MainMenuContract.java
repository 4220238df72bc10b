/*
 * Interfaces between the main menu's view and its presenter: the presenter gives a site's problem
 * and occurrence counts, checks whether the device is enabled through DeviceCallback, and logs
 * out.
 */
package br.com.quameza.quameza.mainmenu;

import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

/**
 * View/presenter pair for the main menu dialog.
 */
public interface MainMenuContract {

    interface View extends BaseView<Presenter> {
        void setOccurrenceTextView(int quantity);
    }

    interface Presenter extends BasePresenter {
        int getProblemsIdentifiedQuantityByConstructionSite(String constructionSiteGuid);

        /**
         * Returns nothing, unlike the problems count, so any count it finds must reach the caller
         * another way.
         */
        void getOccurrencesQuantityByConstructionSite(String constructionSiteGuid, String userGuid);

        void checkIfDeviceIsEnabled(DeviceCallback deviceCallback);

        void logout();
    }

    interface DeviceCallback {
        void enabledDevice();

        void disabledDevice();

        void onError(String error);
    }
}
