/*
 * Local store for the user session and the chosen construction site, kept both as a guid and as a
 * full object. SessionLocalOnlyPolicy reads and writes through it, and SessionRemoteFirstPolicy
 * persists an authorized session with save.
 */
package br.com.quameza.domain.repository.session;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface SessionLocalDataSource extends BaseLocalDataSource {

    UserSession getUserSession();

    UserSession save(UserSession userSession);

    void saveConstructionSiteGuid(String guid);

    String getConstructionSiteGuid();

    void saveSelectedConstructionSite(ConstructionSite constructionSite);

    ConstructionSite getSelectedConstructionSite();

    void destroy();

}
