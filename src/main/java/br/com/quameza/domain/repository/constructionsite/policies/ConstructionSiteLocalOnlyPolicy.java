/*
 * Serves construction-site repository calls from the local data source alone and reports
 * LOCAL_ONLY as its policy type. Most methods forward their arguments straight to
 * ConstructionSiteLocalDataSource. allByCompany instead takes the list the data source returns and
 * chooses between the empty and loaded callbacks itself. destroyInstance, allFirstSyncByCompany
 * and allByGuidsFromApi go to QuamezaException.notImplemented, and withPolicy returns null.
 */
package br.com.quameza.domain.repository.constructionsite.policies;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ConstructionSiteLocalOnlyPolicy implements ConstructionSiteRepository {
    /**
     * The only store this policy touches; every working method reads or writes through it.
     */
    private final ConstructionSiteLocalDataSource mLocalDataSource;

    public ConstructionSiteLocalOnlyPolicy(
            ConstructionSiteLocalDataSource constructionSiteLocalDataSource
    ) {
        mLocalDataSource = constructionSiteLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void destroyInstance() {
        // Routed to notImplemented, like the two API operations below.
        QuamezaException.notImplemented("destroyInstance", getClass());
    }

    /**
     * API-driven operations are reported through QuamezaException.notImplemented under this policy.
     */
    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback loadFirstSyncCallback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", this.getClass());
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback loadDataFromApiCallback) {
        QuamezaException.notImplemented("allByGuidsFromApi", this.getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guidsToDelete, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        // Deletion and its outcome are left to the data source, which reports through the given
        // RemoveLocalDataCallback.
        mLocalDataSource.removeAllByGuids(guidsToDelete, removeLocalDataCallback);
    }

    @Override
    public void find(
            String constructionSiteGuid,
            LoadConstructionSiteCallback loadConstructionSiteCallback)
    {
        // Forwards the guid and callback unchanged; this policy adds no checks of its own.
        mLocalDataSource.find(constructionSiteGuid, loadConstructionSiteCallback);
    }

    @Override
    public void allByCompany(String companyGuid, LoadConstructionSitesCallback loadConstructionSitesCallback) {
        // Here the data source returns the list directly and this method picks the callback. For
        // example, three matching sites go to onConstructionSitesLoaded as one list, while zero
        // sites call onEmptyData. The returned list must not be null, since isEmpty is called on
        // it without a check.
        List<ConstructionSite> listOfConstructionSites = mLocalDataSource.allByCompany(companyGuid);
        if (listOfConstructionSites.isEmpty())
            loadConstructionSitesCallback.onEmptyData();
        else
            loadConstructionSitesCallback.onConstructionSitesLoaded(listOfConstructionSites);
    }

    @Override
    public void allByCompanyAndCurrentUser(String companyGuid, String currentUserGuid,
             String searchText,
             String sortPropertyName, Integer totalItemsToLoad,
             LoadLocalConstructionSitesCallback allByCompanyCallback) {
        // Search text, sort property name and item limit pass through unchanged. Results arrive
        // through the callback the data source gets, not through a return value as in
        // allByCompany.
        mLocalDataSource.allByCompanyAndCurrentUser(companyGuid, currentUserGuid,
                searchText, sortPropertyName, totalItemsToLoad,
                allByCompanyCallback);
    }

    @Override
    public List<ConstructionSite> getSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String currentUserGuid) {
       // Returns the data source's list as is, without the empty-versus-loaded split that
       // allByCompany makes.
       return mLocalDataSource.getSynchronizedConstructionSitesByCompanyAndCurrentUser(companyGuid, currentUserGuid);
    }

    @Override
    public List<ConstructionSite> getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String currentUserGuid) {
        return mLocalDataSource.getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(companyGuid, currentUserGuid);
    }

    @Override
    public void updateConstructionSiteLastSyncAt(String constructionSiteGuid) {
        // Only the guid is passed on; the data source decides which timestamp is written.
        mLocalDataSource.updateConstructionSiteLastSyncAt(constructionSiteGuid);
    }

    @Override
    public void cleanLocalDatabase() {
        // Delegates the wipe entirely to the data source; this class keeps no cached state to
        // clear.
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ConstructionSiteRepository withPolicy(PolicyEnum policy) {
        // Always null: no other policy can be obtained from this one.
        return null;
    }
}
