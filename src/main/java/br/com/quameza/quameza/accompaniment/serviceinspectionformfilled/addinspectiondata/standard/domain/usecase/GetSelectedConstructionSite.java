/*
 * Returns the construction site currently selected in the session, read from the session
 * repository on every call.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.session.SessionRepository;

public class GetSelectedConstructionSite {

	private final SessionRepository mSessionRepository;

	public GetSelectedConstructionSite(SessionRepository mSessionRepository) {
		this.mSessionRepository = mSessionRepository;
	}

	public ConstructionSite getConstructionSite() {
		return mSessionRepository.getSelectedConstructionSite();
	}
}
