/*
 * Sends a login request to the auth API and reports the outcome through an AuthCallback. authorize
 * builds an AuthRequest from the credentials, runs the call on the IO scheduler and delivers the
 * result on the Android main thread. A success is converted into a UserSession using the
 * companyGuid passed in. getInstance caches one instance in a static field until destroyInstance
 * clears it.
 */
package br.com.quameza.infrastructure.remote.auth;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.session.SessionRemoteDataSource;
import br.com.quameza.infrastructure.converters.UserSessionConverter;
import br.com.quameza.infrastructure.remote.auth.dto.AuthErrorRemoteErrorResponse;
import br.com.quameza.infrastructure.remote.auth.dto.AuthRequest;
import br.com.quameza.infrastructure.remote.exception.RetrofitException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sessions remote data source.
 *
 */
public class SessionRemoteDataSourceImpl implements SessionRemoteDataSource {

    private static SessionRemoteDataSourceImpl INSTANCE;
    private final AuthApiDataSource mAuthApiDataSource;

    public SessionRemoteDataSourceImpl(AuthApiDataSource authApiDataSource) {
        mAuthApiDataSource = authApiDataSource;
    }

    /**
     * Returns the cached instance when one exists and ignores the argument then, so a different
     * api data source takes effect only after destroyInstance.
     */
    public static SessionRemoteDataSourceImpl getInstance(
            AuthApiDataSource authApiDataSource) {

        if (INSTANCE == null) {
            INSTANCE = new SessionRemoteDataSourceImpl(authApiDataSource);
        }
        return INSTANCE;
    }

    /**
     * Clears the shared static field even though it is an instance method, so the next getInstance
     * call builds a fresh object.
     */
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void authorize(String mail, String password, String companyGuid, Boolean keepLogged,
                          AuthCallback callback) {
        AuthRequest authRequest = new AuthRequest(mail, password, companyGuid, keepLogged);

        mAuthApiDataSource.authorize(authRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResponse -> {

                    // The caller's companyGuid is handed to the converter together with the
                    // response.
                    final UserSession userSession = UserSessionConverter.convertFromResponse(authResponse, companyGuid);
                    callback.onAuthorized(userSession);
                }, e -> {
                    // The stack trace is printed before the callback is chosen, for both error
                    // kinds.
                    e.printStackTrace();

                    // For a RetrofitException the server's error body is parsed as
                    // AuthErrorRemoteErrorResponse and handed to the callback; other errors are
                    // reported without a body.
                    if (e instanceof RetrofitException) {
                        callback.onFailed((AuthErrorRemoteErrorResponse) ((RetrofitException) e).getErrorBodyAs(AuthErrorRemoteErrorResponse.class));
                    } else {
                        callback.onFailed(null);
                    }
                });
    }
}
