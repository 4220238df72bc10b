/*
 * Singleton repository for construction site people that routes each call to either a local-only
 * or a remote-first policy. The constructor registers both under their own policyType, and every
 * method wraps its call in a lambda for onPolicy, which runs it on the chosen policy. Unlike the
 * construction site repository, it exposes no methods that return results directly.
 */
package br.com.quameza.domain.repository.constructionsite.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ConstructionSitePersonRepositoryImpl extends BaseRepository<ConstructionSitePersonRepository> implements ConstructionSitePersonRepository {

    /**
     * getInstance uses its arguments only while this is null, so later arguments are ignored until
     * destroyInstance resets it.
     */
    private static ConstructionSitePersonRepositoryImpl INSTANCE = null;
    private final ConstructionSitePersonRepository mLocalOnlyPolicy;
    private final ConstructionSitePersonRepository mRemoteFirstPolicy;

    private ConstructionSitePersonRepositoryImpl(ConstructionSitePersonRepository localOnlyPolicy, ConstructionSitePersonRepository remoteFirstPolicy) {
        this.mLocalOnlyPolicy = localOnlyPolicy;
        this.mRemoteFirstPolicy = remoteFirstPolicy;
        // Called after both fields are set, because registration reads them.
        configurePolicies();
    }

    public static ConstructionSitePersonRepositoryImpl getInstance(ConstructionSitePersonRepository localOnlyPolicy, ConstructionSitePersonRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ConstructionSitePersonRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Clears only the static reference; the next getInstance creates a new repository.
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback firstSyncLoadedCallback) {
        onPolicy(v -> v.allFirstSyncByCompany(firstSyncLoadedCallback));
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback<ConstructionSitePerson> apiCallback) {
        onPolicy(v -> v.allByGuidsFromApi(guids, apiCallback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(v -> v.removeAllByGuids(guids, callback));
    }

    @Override
    public void allByConstructionSite(String guidObra, LoadConstructionSitePeopleCallback loadObraGuidCallback) {
        onPolicy(v -> v.allByConstructionSite(guidObra, loadObraGuidCallback));
    }

    @Override
    public void destroyMany(List<String> objects, DestroyConstructionSiteCallback callback) {
        // destroyMany completes through the callback given by the policy, and this method adds
        // nothing to it.
        onPolicy(v -> v.destroyMany(objects, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(v -> v.cleanLocalDatabase());
    }
}
