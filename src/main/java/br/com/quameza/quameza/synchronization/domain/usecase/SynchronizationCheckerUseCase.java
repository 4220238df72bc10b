/*
 * Answers two questions about sync state, synchronously. The first is whether one site's first
 * sync is complete. For this, each objectable class of the site first sync is looked up and
 * checked, and exactly one of the two callback methods is called before the method returns. The
 * second is which of the user's sites are or are not synchronized. Here the repository's site
 * lists are turned into guid lists, and a null list becomes an empty one.
 */
package br.com.quameza.quameza.synchronization.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether a construction site's first sync is complete (every objectable class of the site
 * first sync has an active record), and which of the user's sites have been synchronized.
 */
public class SynchronizationCheckerUseCase {

    /**
     * Holds one first-sync record per site and objectable class. These records decide
     * completeness.
     */
    private final ConstructionSiteFirstSyncRepository mConstructionSiteFirstSyncRepository;
    private final ConstructionSiteRepository mConstructionSiteRepository;

    public SynchronizationCheckerUseCase(ConstructionSiteFirstSyncRepository constructionSiteFirstSyncRepository,
                                         ConstructionSiteRepository constructionSiteRepository) {
        mConstructionSiteFirstSyncRepository = Preconditions.checkNotNull(constructionSiteFirstSyncRepository);
        mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
    }

    /**
     * Everything is synchronous: the callback is called once, on the calling thread, before this
     * method returns.
     */
    public void checkConstructionSiteSynchronized(String constructionSiteGuid,
                                                  CheckFirstSyncOnConstructionSiteSyncCallback callback) {
        List<ObjectableClassEnum> notSynchronized = new ArrayList<>();

        for (ObjectableClassEnum objectable : ObjectableClassEnum.getAllObjectablesFirstSyncOnConstructionSite()) {
            ConstructionSiteFirstSyncEntity firstSync = mConstructionSiteFirstSyncRepository
                    .findByConstructionSiteAndObjectableClass(constructionSiteGuid, objectable);
            // A missing record and an inactive record both count as not synchronized. For example,
            // with three classes where one has no record and one is inactive, the list ends with
            // two entries and notSynchronized is called.
            if (firstSync == null || !firstSync.getIsActive()) {
                notSynchronized.add(objectable);
            }
        }

        // If there are no objectable classes to check, nothing is added, and the site is reported
        // as fully synchronized.
        if (notSynchronized.isEmpty()) {
            callback.allObjectablesSynchronized();
        } else {
            callback.notSynchronized(notSynchronized);
        }
    }

    /**
     * Guids of the user's sites in progress that already have first-sync records.
     */
    public List<String> getSynchronizedConstructionSiteGuids(String companyGuid, String userGuid) {
        return toGuids(mConstructionSiteRepository
                .getSynchronizedConstructionSitesByCompanyAndCurrentUser(companyGuid, userGuid));
    }

    /**
     * Guids of the user's sites in progress that were never synchronized.
     */
    public List<String> getNotSynchronizedConstructionSiteGuids(String companyGuid, String userGuid) {
        return toGuids(mConstructionSiteRepository
                .getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(companyGuid, userGuid));
    }

    private List<String> toGuids(List<ConstructionSite> constructionSites) {
        List<String> guids = new ArrayList<>();
        // A null list from the repository gives an empty guid list. Callers can therefore call
        // isEmpty without a null check, as MainSyncUseCase does.
        if (constructionSites != null) {
            for (ConstructionSite constructionSite : constructionSites) {
                guids.add(constructionSite.getGuid());
            }
        }
        return guids;
    }

    /**
     * For each check, exactly one of these methods is called. notSynchronized always receives a
     * non-empty list.
     */
    public interface CheckFirstSyncOnConstructionSiteSyncCallback {
        void allObjectablesSynchronized();

        void notSynchronized(List<ObjectableClassEnum> objectablesList);
    }
}
