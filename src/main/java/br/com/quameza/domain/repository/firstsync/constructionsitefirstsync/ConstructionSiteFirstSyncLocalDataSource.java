/*
 * Declares local storage for construction-site first-sync entities: saving, looking up by site and
 * class with an explicit isActive flag, and deactivating all sites.
 */
package br.com.quameza.domain.repository.firstsync.constructionsitefirstsync;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface ConstructionSiteFirstSyncLocalDataSource extends BaseLocalDataSource {

    ConstructionSiteFirstSyncEntity save(ConstructionSiteFirstSyncEntity constructionSiteFirstSyncEntity);

    ConstructionSiteFirstSyncEntity findByConstructionSiteAndObjectableClass(String constructionSite, ObjectableClassEnum ObjectableClass, boolean isActive);

    /**
     * No repository method maps to this one.
     */
    void deactivateAllConstructionSites();
}
