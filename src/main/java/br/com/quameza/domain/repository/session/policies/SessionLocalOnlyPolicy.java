/*
 * Serves the user session and selected construction site from the local data source alone. Every
 * read, save and clear forwards to SessionLocalDataSource. authorize, which needs the server,
 * reports notImplemented. SessionRepositoryImpl registers it under LOCAL_ONLY.
 */
package br.com.quameza.domain.repository.session.policies;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.session.SessionLocalDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;

public class SessionLocalOnlyPolicy implements SessionRepository {

    private final SessionLocalDataSource mLocalDataSource;

    public SessionLocalOnlyPolicy(SessionLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void authorize(String username, String password, String companyName, Boolean remember, AuthCallback callback) {
        // Login goes through the remote-first policy, which also stores the session locally on
        // success.
        QuamezaException.notImplemented("authorize", getClass());
    }

    @Override
    public UserSession getUserSession() {
        // Synchronous local read; the value is whatever SessionRemoteFirstPolicy last passed to
        // save, as kept by the data source.
        return mLocalDataSource.getUserSession();
    }

    @Override
    public void saveConstructionSiteGuid(String guid) {
        // The guid and the full ConstructionSite are stored through separate calls; saving one
        // here does not touch the other.
        mLocalDataSource.saveConstructionSiteGuid(guid);
    }

    @Override
    public String getConstructionSiteGuid() {
        return mLocalDataSource.getConstructionSiteGuid();
    }

    @Override
    public void saveSelectedConstructionSite(ConstructionSite constructionSite) {
        mLocalDataSource.saveSelectedConstructionSite(constructionSite);
    }

    @Override
    public ConstructionSite getSelectedConstructionSite() {
        return mLocalDataSource.getSelectedConstructionSite();
    }

    @Override
    public void destroyUserSession() {
        // Maps to the data source's destroy(), a separate call from cleanLocalDatabase below; the
        // data source decides what each one removes.
        mLocalDataSource.destroy();
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public SessionRepository withPolicy(PolicyEnum policy) {
        return null;
    }

}
