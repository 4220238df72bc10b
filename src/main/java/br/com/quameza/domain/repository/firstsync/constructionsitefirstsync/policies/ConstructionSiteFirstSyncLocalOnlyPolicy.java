/*
 * Local-only implementation of ConstructionSiteFirstSyncRepository that reports the LOCAL_ONLY
 * policy type and forwards each call to the injected local data source. Save hands back whatever
 * entity the data source returns, and lookups always pass true as the data source's isActive flag.
 */
package br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.policies;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncLocalDataSource;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository;

public class ConstructionSiteFirstSyncLocalOnlyPolicy implements ConstructionSiteFirstSyncRepository {

    private final ConstructionSiteFirstSyncLocalDataSource mLocalDataSource;

    public ConstructionSiteFirstSyncLocalOnlyPolicy(ConstructionSiteFirstSyncLocalDataSource mLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }


    @Override
    public ConstructionSiteFirstSyncEntity save(ConstructionSiteFirstSyncEntity constructionSiteFirstSyncEntity) {
        return mLocalDataSource.save(constructionSiteFirstSyncEntity);
    }

    @Override
    public ConstructionSiteFirstSyncEntity findByConstructionSiteAndObjectableClass(String constructionSite, ObjectableClassEnum objectableClass) {
        // Fixing isActive to true means this path finds only records the data source treats as
        // active, and the repository offers no way to look up with false.
        return mLocalDataSource.findByConstructionSiteAndObjectableClass(constructionSite, objectableClass, true);
    }

    @Override
    public void cleanLocalDatabase() {
        // Clears through the BaseLocalDataSource method rather than
        // deactivateAllConstructionSites.
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ConstructionSiteFirstSyncRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
