/*
 * Defines the repository view of first-sync records: save, lookup without an active flag, and
 * clearing local data.
 */
package br.com.quameza.domain.repository.firstsync.companyfirstsync;

import br.com.quameza.domain.entity.synchronization.CompanyFirstSync;
import br.com.quameza.domain.repository.PolicyBase;

public interface CompanyFirstSyncRepository extends PolicyBase<CompanyFirstSyncRepository> {
    void save(final CompanyFirstSync constructionSiteFirstSync);
    CompanyFirstSync findByCompanyAndObjectableClass(String constructionSiteGuid, String objectableClass);
    void cleanLocalDatabase();
}
