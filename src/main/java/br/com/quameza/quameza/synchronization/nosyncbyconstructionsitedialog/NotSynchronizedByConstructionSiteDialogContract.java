/*
 * Defines the link between the dialog and its presenter: the view exposes the two click actions
 * and an online check, the presenter runs the device check, and DeviceCallback reports the result
 * as enabled, disabled or an error message.
 */
package br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog;

import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

public interface NotSynchronizedByConstructionSiteDialogContract {

    interface View extends BaseView<Presenter> {
        void showSynchronizationDialog(android.view.View view);
        void goToSelectConstructionSites(android.view.View view);
        boolean isOnline();
    }

    interface Presenter extends BasePresenter {
        void checkIfDeviceIsEnabled(DeviceCallback deviceCallback);
    }

    interface DeviceCallback {
        void enabledDevice();
        void disabledDevice();
        void onError(String error);
    }
}
