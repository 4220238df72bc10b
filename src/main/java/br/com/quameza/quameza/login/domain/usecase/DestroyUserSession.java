/*
 * Wraps SessionRepository.destroyUserSession as a use case; LoginPresenter calls destroy after a
 * failed first sync so the stored session is discarded.
 */
package br.com.quameza.quameza.login.domain.usecase;

import br.com.quameza.domain.repository.session.SessionRepository;

import com.google.common.base.Preconditions;

public class DestroyUserSession {

    private final SessionRepository mSessionRepository;

    public DestroyUserSession(SessionRepository sessionRepository) {
        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
    }

    public void destroy() {
        mSessionRepository.destroyUserSession();
    }

}
