/*
 * Repository contract for construction-site first-sync entities; its lookup drops the data
 * source's isActive flag, leaving that choice to each implementing policy.
 */
package br.com.quameza.domain.repository.firstsync.constructionsitefirstsync;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.PolicyBase;

public interface ConstructionSiteFirstSyncRepository extends PolicyBase<ConstructionSiteFirstSyncRepository> {

    ConstructionSiteFirstSyncEntity save(ConstructionSiteFirstSyncEntity constructionSiteFirstSyncEntity);

    /**
     * Implementations choose the active flag; the local-only policy always asks for true.
     */
    ConstructionSiteFirstSyncEntity findByConstructionSiteAndObjectableClass(String constructionSite, ObjectableClassEnum ObjectableClass);

    void cleanLocalDatabase();
}
