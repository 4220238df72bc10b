/*
 * Logs in against the remote data source and persists the result. On success, authorize saves the
 * returned UserSession locally and then hands the saved copy to the caller. On failure it calls
 * onFailed without the error. Every other session operation reports notImplemented, since
 * SessionLocalOnlyPolicy covers them.
 */
package br.com.quameza.domain.repository.session.policies;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionLocalDataSource;
import br.com.quameza.domain.repository.session.SessionRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;

public class SessionRemoteFirstPolicy implements SessionRepository {

    /**
     * Used only to store the session after a successful login.
     */
    private final SessionLocalDataSource mLocalDataSource;
    private final SessionRemoteDataSource mRemoteDataSource;

    public SessionRemoteFirstPolicy(SessionLocalDataSource localDataSource, SessionRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void authorize(String username, String password, String companyName, Boolean remember, AuthCallback callback) {
        mRemoteDataSource.authorize(username, password, companyName, remember, new SessionRemoteDataSource.AuthCallback() {
            @Override
            public void onAuthorized(UserSession userSession) {
                // The session is saved before the callback runs, and the caller receives what save
                // returns rather than the remote object.
                UserSession savedUser = mLocalDataSource.save(userSession);
                callback.onAuthorized(savedUser);
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                // The RemoteErrorResponse is dropped because
                // SessionRepository.AuthCallback.onFailed takes no argument, so callers cannot
                // tell failure causes apart.
                callback.onFailed();
            }
        });
    }

    @Override
    public UserSession getUserSession() {
        // Reading the stored session belongs to the local-only policy; the null return only
        // satisfies the signature.
        QuamezaException.notImplemented("getUserSession", getClass());
        return null;
    }

    @Override
    public void saveConstructionSiteGuid(String guid) {
        QuamezaException.notImplemented("saveConstructionSiteGuid", getClass());
    }

    @Override
    public String getConstructionSiteGuid() {
        QuamezaException.notImplemented("getConstructionSiteGuid", getClass());
        return null;
    }

    @Override
    public void saveSelectedConstructionSite(ConstructionSite constructionSite) {
        QuamezaException.notImplemented("saveSelectedConstructionSite", getClass());
    }

    @Override
    public ConstructionSite getSelectedConstructionSite() {
        QuamezaException.notImplemented("getSelectedConstructionSite", getClass());
        return null;
    }

    @Override
    public void destroyUserSession() {
        // Ending a session is local work, handled by SessionLocalOnlyPolicy through the data
        // source's destroy().
        QuamezaException.notImplemented("destroyUserSession", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public SessionRepository withPolicy(PolicyEnum policy) {
        return null;
    }

}
