/*
 * Defines the session operations callers use. It is implemented by a local-only policy, a
 * remote-first policy and SessionRepositoryImpl, which routes each call to one of them. Its
 * AuthCallback.onFailed takes no argument, so remote error details go no further than the policy.
 */
package br.com.quameza.domain.repository.session;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.PolicyBase;

public interface SessionRepository extends PolicyBase<SessionRepository> {

    void authorize(String username, String password, String companyName, Boolean remember, AuthCallback callback);

    UserSession getUserSession();

    void saveConstructionSiteGuid(String guid);

    String getConstructionSiteGuid();

    void saveSelectedConstructionSite(ConstructionSite constructionSite);

    ConstructionSite getSelectedConstructionSite();

    void destroyUserSession();

    void cleanLocalDatabase();

    interface AuthCallback {
        void onAuthorized(UserSession userSession);
        void onFailed();
    }

}
