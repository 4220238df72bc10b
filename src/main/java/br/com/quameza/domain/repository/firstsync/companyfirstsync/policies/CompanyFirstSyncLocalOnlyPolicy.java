/*
 * Serves company first-sync records straight from the local data source under the LOCAL_ONLY
 * policy type, with no remote side. Every method forwards to the data source given to the
 * constructor, and the only added logic is that lookups fix the data source's flag to true.
 */
package br.com.quameza.domain.repository.firstsync.companyfirstsync.policies;

import br.com.quameza.domain.entity.synchronization.CompanyFirstSync;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncLocalDataSource;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository;

public class CompanyFirstSyncLocalOnlyPolicy implements CompanyFirstSyncRepository {

    private final CompanyFirstSyncLocalDataSource mCompanyFirstSyncLocalDataSource;

    public CompanyFirstSyncLocalOnlyPolicy(CompanyFirstSyncLocalDataSource mCompanyFirstSyncLocalDataSource) {
        this.mCompanyFirstSyncLocalDataSource = mCompanyFirstSyncLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void save(CompanyFirstSync companyFirstSync) {
        mCompanyFirstSyncLocalDataSource.save(companyFirstSync);
    }

    @Override
    public CompanyFirstSync findByCompanyAndObjectableClass(String company, String objectableClass) {
        // Passes true as the data source's third argument, so callers of this repository can never
        // ask for any other value of that flag.
        return mCompanyFirstSyncLocalDataSource.findByCompanyAndObjectableClass(company, objectableClass, true);
    }

    @Override
    public void cleanLocalDatabase() {
        mCompanyFirstSyncLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public CompanyFirstSyncRepository withPolicy(PolicyEnum policyEnum) {
        return null;
    }
}
