/*
 * Authorizes a user through the session repository under the remote-first policy and reports the
 * result to a use-case callback. After reporting success, it looks up a first-sync record for the
 * session's company and the construction site class. When no record is found, it repeats the
 * authorization with the forcing flag set and ignores that second result.
 */
package br.com.quameza.quameza.login.domain.usecase;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetAuth {

    private final SessionRepository mSessionRepository;
    private final CompanyFirstSyncRepository mCompanyFirstSyncRepository;

    public GetAuth(SessionRepository sessionRepository, CompanyFirstSyncRepository companyFirstSyncRepository) {
        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
        mCompanyFirstSyncRepository = Preconditions.checkNotNull(companyFirstSyncRepository);
    }

    public void authorize(final String email, final String password, final String deviceId,
                          final UseCaseBase.UseCaseCallback<UserSession> callback) {
        // The first attempt is never forced; forcing is used only by the follow-up call.
        final Boolean isForcing = false;
        mSessionRepository.withPolicy(PolicyEnum.REMOTE_FIRST).authorize(email, password, deviceId, isForcing , new SessionRepository.AuthCallback() {
            @Override
            public void onAuthorized(UserSession userSession) {
                // The caller hears of success before the follow-up runs, so the login flow
                // proceeds without waiting for the forced authorization.
                callback.onSuccess(userSession);
                authorizeAndRemovePendingsForThatDevice(userSession, email, password, deviceId);
            }

            @Override
            public void onFailed() {
                callback.onError();
            }
        });
    }

    private void authorizeAndRemovePendingsForThatDevice(final UserSession userSession, final String email, final String password, final String computerGuid) {
        // A null lookup means this company has no recorded construction site first sync, the only
        // case that triggers the forced re-authorization.
        if (mCompanyFirstSyncRepository.findByCompanyAndObjectableClass(userSession.getCompanyGuid(), ObjectableClassEnum.ConstructionSiteClass.getValue()) == null) {
            // Same credentials and device id as the first call, but with forcing true; both
            // callbacks are empty, so a failure here never reaches the caller.
            mSessionRepository.withPolicy(PolicyEnum.REMOTE_FIRST).authorize(email, password, computerGuid, true, new SessionRepository.AuthCallback() {
                @Override
                public void onAuthorized(UserSession userSession) {
                    //Nothing to do here
                }

                @Override
                public void onFailed() {
                    //Nothing to do here
                }
            });
        }
    }
}
