/*
 * Presents the main menu by passing view requests to use cases and routing their results back to
 * the view or to a callback the caller supplies. The constructor null-checks all six collaborators
 * and then registers itself with the view, so the view has a presenter as soon as construction
 * ends. Problem counts come back directly as a return value, while occurrence counts and device
 * status arrive later through callbacks. Logout first asks the remote side to clear the
 * notification token and then destroys the local session.
 */
package br.com.quameza.quameza.mainmenu;

import androidx.annotation.NonNull;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.notification.NotificationRemoteDataSource;
import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.domain.usecases.device.CheckIfDeviceIsEnabled;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.dashboard.domain.usecase.GetOccurrenceQuantity;
import br.com.quameza.quameza.dashboard.domain.usecase.GetProblemsIdentified;
import br.com.quameza.quameza.login.domain.usecase.DestroyUserSession;
import br.com.quameza.quameza.notification.domain.usecase.UpdateFirebaseToken;

import static com.google.common.base.Preconditions.checkNotNull;

public class MainMenuPresenter implements MainMenuContract.Presenter {

    private final MainMenuContract.View mView;
    private final GetProblemsIdentified mGetProblemsIdentified;
    private final DestroyUserSession mDestroyUserSession;
    private final GetOccurrenceQuantity mGetOccurrenceQuantity;
    private final UpdateFirebaseToken mUpdateFirebaseToken;
    private final CheckIfDeviceIsEnabled mCheckIfDeviceIsEnabled;

    public MainMenuPresenter(
            @NonNull MainMenuContract.View view,
            @NonNull GetProblemsIdentified getProblemsIdentified,
            @NonNull DestroyUserSession destroyUserSession,
            @NonNull GetOccurrenceQuantity getOccurrenceQuantity,
            @NonNull UpdateFirebaseToken updateFirebaseToken,
            @NonNull CheckIfDeviceIsEnabled checkIfDeviceIsEnabled) {
        mView = checkNotNull(view);
        mGetProblemsIdentified = checkNotNull(getProblemsIdentified);
        mDestroyUserSession = checkNotNull(destroyUserSession);
        mGetOccurrenceQuantity = checkNotNull(getOccurrenceQuantity);
        mUpdateFirebaseToken = checkNotNull(updateFirebaseToken);
        mCheckIfDeviceIsEnabled = checkNotNull(checkIfDeviceIsEnabled);

        // Registration comes after every field is assigned, so a view that calls back into the
        // presenter from setPresenter sees a fully built object.
        mView.setPresenter(this);
    }

    @Override
    public int getProblemsIdentifiedQuantityByConstructionSite(String constructionSiteGuid) {
        return mGetProblemsIdentified.getQuantityByConstructionSite(constructionSiteGuid);
    }

    @Override
    public void getOccurrencesQuantityByConstructionSite(String constructionSiteGuid, String userGuid) {
        // On success the count is pushed straight into the view's text; errors are ignored, so the
        // view keeps whatever it showed before.
        mGetOccurrenceQuantity.getQuantityByConstructionSiteAndCurrentUser(constructionSiteGuid, userGuid, new UseCaseBase.UseCaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer quantity) {
                mView.setOccurrenceTextView(quantity);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void checkIfDeviceIsEnabled(MainMenuContract.DeviceCallback deviceCallback) {
        mCheckIfDeviceIsEnabled.checkIfDeviceIsEnabled(new BaseUseCase.UseCaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean enabled) {
                // The boolean result is mapped onto the callback's two methods, and an error
                // message is passed to the callback unchanged.
                if (enabled) {
                    deviceCallback.enabledDevice();
                } else {
                    deviceCallback.disabledDevice();
                }
            }

            @Override
            public void onError(String message) {
                deviceCallback.onError(message);
            }
        });
    }

    @Override
    public void logout() {
        // The empty token replaces the device's registered token remotely; success and failure are
        // both ignored, and the session is destroyed right after the request is issued, without
        // waiting for its outcome.
        mUpdateFirebaseToken.updateFirebaseToken("", new NotificationRemoteDataSource.NotificationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
            }
        });
        mDestroyUserSession.destroy();
    }
}
