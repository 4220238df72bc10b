/*
 * Singleton facade over the two session policies. The constructor registers both, keyed by their
 * own policyType, before the instance is handed out. Each call then goes through BaseRepository's
 * onPolicy or onPolicyWithResult, which pick the registered policy that runs it. getInstance keeps
 * the first pair it was given, and destroyInstance clears it so the next getInstance builds a
 * fresh one.
 */
package br.com.quameza.domain.repository.session;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.BaseRepository;

public class SessionRepositoryImpl extends BaseRepository<SessionRepository> implements SessionRepository {

    /**
     * Shared by every caller of getInstance; only destroyInstance resets it.
     */
    private static SessionRepositoryImpl INSTANCE = null;
    private final SessionRepository mLocalOnlyPolicy;
    private final SessionRepository mRemoteFirstPolicy;

    private SessionRepositoryImpl(SessionRepository remoteFirstPolicy, SessionRepository localOnlyPolicy) {
        mRemoteFirstPolicy = remoteFirstPolicy;
        mLocalOnlyPolicy = localOnlyPolicy;

        // Runs in the constructor so both policies are registered before getInstance returns the
        // object.
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        // The keys come from each policy's own policyType: LOCAL_ONLY for SessionLocalOnlyPolicy
        // and REMOTE_FIRST for SessionRemoteFirstPolicy.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    public static SessionRepositoryImpl getInstance(SessionRepository remoteFirstPolicy, SessionRepository localOnlyPolicy) {
        // Later arguments are ignored while an instance exists: getInstance(a, b) followed by
        // getInstance(c, d) returns the object holding a and b.
        if (INSTANCE == null) {
            INSTANCE = new SessionRepositoryImpl(remoteFirstPolicy, localOnlyPolicy);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void authorize(String username, String password, String companyName, Boolean remember, AuthCallback callback) {
        // Of the two shown policies, only the remote-first one implements authorize; the
        // local-only one reports notImplemented.
        onPolicy(repo -> repo.authorize(username, password, companyName, remember, callback));
    }

    @Override
    public UserSession getUserSession() {
        // Returns the chosen policy's value; the local-only policy reads it from
        // SessionLocalDataSource.
        return onPolicyWithResult(SessionRepository::getUserSession);
    }

    @Override
    public void saveConstructionSiteGuid(String guid) {
        onPolicy((repo) -> repo.saveConstructionSiteGuid(guid));
    }

    @Override
    public String getConstructionSiteGuid() {
        return onPolicyWithResult(SessionRepository::getConstructionSiteGuid);
    }

    @Override
    public void saveSelectedConstructionSite(ConstructionSite constructionSite) {
        onPolicy((repo) -> repo.saveSelectedConstructionSite(constructionSite));
    }

    @Override
    public ConstructionSite getSelectedConstructionSite() {
        return onPolicyWithResult(SessionRepository::getSelectedConstructionSite);
    }

    @Override
    public void destroyUserSession() {
        // Ends the user session through the selected policy, unlike the static destroyInstance,
        // which only drops the singleton.
        onPolicy(SessionRepository::destroyUserSession);
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(SessionRepository::cleanLocalDatabase);
    }

}
