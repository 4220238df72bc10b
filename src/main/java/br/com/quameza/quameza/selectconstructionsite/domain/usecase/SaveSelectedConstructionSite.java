/*
 * Use case that stores the chosen construction site in the session repository by direct
 * delegation.
 */
package br.com.quameza.quameza.selectconstructionsite.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.session.SessionRepository;

public class SaveSelectedConstructionSite {

    private final SessionRepository mSessionRepository;

    public SaveSelectedConstructionSite(SessionRepository sessionRepository) {
        // Stored as given with no null check, so a null repository shows up only when save is
        // called.
        this.mSessionRepository = sessionRepository;
    }

    public void save(ConstructionSite constructionSite) {
        mSessionRepository.saveSelectedConstructionSite(constructionSite);
    }
}
