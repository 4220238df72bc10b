/*
 * Singleton repository for construction-site first-sync entities that registers one injected
 * policy and sends every call through the BaseRepository helpers. The constructor stores the
 * policy and registers it under the policy's own type. Each public method then wraps the matching
 * call in a lambda over a ConstructionSiteFirstSyncRepository and hands it to onPolicy or
 * onPolicyWithResult.
 */
package br.com.quameza.domain.repository.firstsync.constructionsitefirstsync;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.BaseRepository;

public class ConstructionSiteFirstSyncRepositoryImpl extends BaseRepository<ConstructionSiteFirstSyncRepository> implements ConstructionSiteFirstSyncRepository {

    private static ConstructionSiteFirstSyncRepositoryImpl INSTANCE;
    private final ConstructionSiteFirstSyncRepository mLocalOnlyPolicy;


    private ConstructionSiteFirstSyncRepositoryImpl(ConstructionSiteFirstSyncRepository mLocalOnlyPolicy) {
        this.mLocalOnlyPolicy = mLocalOnlyPolicy;
        // Must run after the field is set, because configurePolicies reads mLocalOnlyPolicy to get
        // its type.
        configurePolicies();
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their argument
     * until destroyInstance clears it.
     */
    public static ConstructionSiteFirstSyncRepositoryImpl getInstance(ConstructionSiteFirstSyncRepository mLocalOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ConstructionSiteFirstSyncRepositoryImpl(mLocalOnlyPolicy);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    }

    @Override
    public ConstructionSiteFirstSyncEntity save(ConstructionSiteFirstSyncEntity constructionSiteFirstSyncEntity) {
        return onPolicyWithResult(source -> source.save(constructionSiteFirstSyncEntity));
    }

    @Override
    public ConstructionSiteFirstSyncEntity findByConstructionSiteAndObjectableClass(String constructionSite, ObjectableClassEnum ObjectableClass) {
        return onPolicyWithResult(source -> source.findByConstructionSiteAndObjectableClass(constructionSite, ObjectableClass));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(source -> source.cleanLocalDatabase());
    }
}
