/*
 * Declares local storage for first-sync records keyed by a guid and an objectable class, with an
 * active flag that can be filtered on and updated.
 */
package br.com.quameza.domain.repository.firstsync.companyfirstsync;

import br.com.quameza.domain.entity.synchronization.CompanyFirstSync;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface CompanyFirstSyncLocalDataSource extends BaseLocalDataSource {

    void save(final CompanyFirstSync firstSync);

    /**
     * Unlike the repository version, this lookup also takes an isActive value that the matching
     * record must satisfy.
     */
    CompanyFirstSync findByCompanyAndObjectableClass(String constructionSiteGuid, String objectableClass, boolean isActive);

    void updateCompanyisActive(String guid, boolean isActive);
}
