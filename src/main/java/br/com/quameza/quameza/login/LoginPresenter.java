/*
 * Drives the login screen: a login request with no validation error shows the loading animation,
 * checks connectivity, then asks GetAuth to authorize the email and password. A successful
 * authorization tags crash reports with the Firebase instance id, starts the first company
 * synchronization and pushes the current Firebase token, whose outcome is ignored. The view moves
 * on to construction site selection only when that synchronization succeeds. A failed sync
 * destroys the stored session, and each failure path ends in onFailed, which updates the view with
 * a LoginErrorEnum reason.
 */
package br.com.quameza.quameza.login;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.notification.NotificationRemoteDataSource;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.login.domain.enums.LoginErrorEnum;
import br.com.quameza.quameza.login.domain.usecase.DestroyUserSession;
import br.com.quameza.quameza.login.domain.usecase.GetAuth;
import br.com.quameza.quameza.notification.domain.usecase.UpdateFirebaseToken;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompany;

import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View mLoginView;
    private final GetAuth mGetAuth;
    private final FirstSyncByCompany mFirstSyncByCompany;
    private final DestroyUserSession mDestroyUserSession;
    private final UpdateFirebaseToken mUpdateFirebaseToken;

    public LoginPresenter(LoginContract.View loginView,
            GetAuth getAuth,
            FirstSyncByCompany firstSyncByCompany,
            DestroyUserSession destroyUserSession,
            UpdateFirebaseToken updateFirebaseToken) {
        // Each collaborator is required; checkNotNull throws NullPointerException here at
        // construction instead of on first use.
        mLoginView = Preconditions.checkNotNull(loginView);
        mGetAuth = Preconditions.checkNotNull(getAuth);
        mFirstSyncByCompany = Preconditions.checkNotNull(firstSyncByCompany);
        mDestroyUserSession = Preconditions.checkNotNull(destroyUserSession);
        mUpdateFirebaseToken = Preconditions.checkNotNull(updateFirebaseToken);

        // Registers this presenter with the view, completing the two-way link the contract
        // expects.
        mLoginView.setPresenter(this);
    }

    @Override
    public void login(String email, String password, String version, String errorMessage) {
        // A non-empty errorMessage marks a failed validation: the field already shows it, so no
        // login is attempted.
        if (!errorMessage.isEmpty()) {
            return;
        }
        mLoginView.showLoginLoadingAnimation();
        // When offline, the remote call is skipped and NOT_INTERNET_CONNECTION is reported; the
        // loading animation started above is replaced by the failure animation.
        if (mLoginView.isOnline()) {
            mGetAuth.authorize(email, password, version, new UseCaseBase.UseCaseCallback<UserSession>() {
                @Override
                public void onSuccess(UserSession userSession) {
                    // Crash reports are keyed by the Firebase instance id, not by the user's email
                    // or session.
                    FirebaseCrashlytics.getInstance().setUserId(FirebaseInstanceId.getInstance().getId());

                    // Sync starts before the token update; navigation waits only for the sync
                    // callback, never for the token call.
                    sync(userSession);

                    String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                    // The token update is fire-and-forget: both callbacks are empty, so its result
                    // neither blocks nor alters the login.
                    mUpdateFirebaseToken.updateFirebaseToken(firebaseToken, new NotificationRemoteDataSource.NotificationCallback() {
                        @Override
                        public void onSuccess() {
                            //Nothing to do
                        }

                        @Override
                        public void onFailed(RemoteErrorResponse errorResponse) {
                            //Nothing to do
                        }
                    });
                }

                @Override
                public void onError() {
                    // Every authorization failure maps to AUTHORIZATION, because GetAuth's error
                    // callback carries no detail.
                    onFailed(LoginErrorEnum.AUTHORIZATION);
                }
            });
        } else {
            onFailed(LoginErrorEnum.NOT_INTERNET_CONNECTION);
        }
    }

    private void sync(UserSession userSession) {
        // The first synchronization for the session's company decides whether login completes.
        mFirstSyncByCompany.sync(userSession, new UseCaseBase.UseCaseFirstSyncCallback() {
            @Override
            public void onSuccess(Object object) {
                mLoginView.showOnFailedLoginAnimation();
                mLoginView.goToSelectConstructionSite();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // The session is destroyed before any error is shown, so a failed first sync
                // leaves no logged-in session behind.
                mDestroyUserSession.destroy();

                // Tells the view which first-sync message to show: true only when the server
                // detail is exactly "Null User".
                Boolean isNullUserError = false;
                if (isANullUserError(remoteErrorResponse)) {
                    isNullUserError = true;
                }
                mLoginView.getFirstSyncErrorMessage(isNullUserError);

                onFailed(LoginErrorEnum.SYNCHRONIZATION);
            }
        });

    }

    private Boolean isANullUserError(RemoteErrorResponse remoteErrorResponse) {
        // Exact, case-sensitive match: a detail of "null user" yields false.
        return remoteErrorResponse.getDetailMessage().equals("Null User");
    }

    /**
     * Shared end of each failure path: show the failure animation, then the error for the given
     * reason.
     */
    private void onFailed(LoginErrorEnum loginErrorEnum) {
        mLoginView.showOnFailedLoginAnimation();
        mLoginView.showLoginErrors(loginErrorEnum);
    }
}
