/*
 * Is the singleton repository for first-sync records, and it sends every call to the one policy
 * registered under that policy's own type. save and cleanLocalDatabase go through onPolicy.
 * findByCompanyAndObjectableClass goes through onPolicyWithResult, so its record comes back
 * synchronously. The instance stays in a static field until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.firstsync.companyfirstsync;

import br.com.quameza.domain.entity.synchronization.CompanyFirstSync;
import br.com.quameza.domain.repository.BaseRepository;

public class CompanyFirstSyncRepositoryImpl extends BaseRepository<CompanyFirstSyncRepository> implements CompanyFirstSyncRepository{

    private static CompanyFirstSyncRepositoryImpl INSTANCE;
    private final CompanyFirstSyncRepository mLocalOnlyPolicy;

    /**
     * The field must be set before configurePolicies reads it.
     */
    private CompanyFirstSyncRepositoryImpl(final CompanyFirstSyncRepository localOnlyPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    }

    /**
     * Later calls ignore the argument and return the instance built on the first call.
     */
    public static CompanyFirstSyncRepositoryImpl getInstance(CompanyFirstSyncRepository localOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new CompanyFirstSyncRepositoryImpl(localOnlyPolicy);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void save(CompanyFirstSync companyFirstSync) {
        onPolicy(policy -> policy.save(companyFirstSync));
    }

    @Override
    public CompanyFirstSync findByCompanyAndObjectableClass(String constructionSiteGuid, String objectableClass) {
        // The two strings pass to the policy unchanged, and its result is returned to the caller
        // as it is.
        return onPolicyWithResult(policy -> policy.findByCompanyAndObjectableClass(constructionSiteGuid, objectableClass));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(policy -> policy.cleanLocalDatabase());
    }
}
