/*
 * Turns the Boolean result of the CheckIfDeviceIsEnabled use case into the enabled or disabled
 * branch of the view's DeviceCallback, and forwards use-case errors unchanged. The presenter keeps
 * no reference to the view; it only registers itself on it once, in the constructor.
 */
package br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog;

import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.domain.usecases.device.CheckIfDeviceIsEnabled;

import com.google.common.base.Preconditions;

public class NotSynchronizedByConstructionSiteDialogPresenter
        implements NotSynchronizedByConstructionSiteDialogContract.Presenter {

    private final CheckIfDeviceIsEnabled mCheckIfDeviceIsEnabled;

    public NotSynchronizedByConstructionSiteDialogPresenter(NotSynchronizedByConstructionSiteDialogContract.View view,
                                                            CheckIfDeviceIsEnabled checkIfDeviceIsEnabled) {
        mCheckIfDeviceIsEnabled = Preconditions.checkNotNull(checkIfDeviceIsEnabled);
        // Registration happens only after the null check passes, so a null use case leaves the
        // view without a presenter.
        view.setPresenter(this);
    }

    @Override
    public void checkIfDeviceIsEnabled(final NotSynchronizedByConstructionSiteDialogContract.DeviceCallback deviceCallback) {
        mCheckIfDeviceIsEnabled.checkIfDeviceIsEnabled(new BaseUseCase.UseCaseCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean isDeviceEnabled) {
                // The boxed result is unboxed here: true calls enabledDevice, false calls
                // disabledDevice, and a null result throws a NullPointerException instead of
                // reaching either branch.
                if (isDeviceEnabled) {
                    deviceCallback.enabledDevice();
                } else {
                    deviceCallback.disabledDevice();
                }
            }

            @Override
            public void onError(String errorMessage) {
                deviceCallback.onError(errorMessage);
            }
        });
    }
}
