/*
 * Remote login contract: authorize sends credentials, company name and the remember flag, and
 * answers through AuthCallback with either a UserSession or a RemoteErrorResponse.
 */
package br.com.quameza.domain.repository.session;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.RemoteErrorResponse;

public interface SessionRemoteDataSource {

    void authorize(String username, String password, String companyName, Boolean remember, AuthCallback callback);

    interface AuthCallback {
        void onAuthorized(UserSession userSession);
        void onFailed(RemoteErrorResponse errorResponse);
    }

}
