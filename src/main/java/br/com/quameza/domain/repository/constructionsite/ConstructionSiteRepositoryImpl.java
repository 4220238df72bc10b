/*
 * Singleton repository that holds two implementations of the same interface, a local-only policy
 * and a remote-first policy, and passes each call on to one of them. The constructor registers
 * both under their own policyType through addPolicyConfiguration. Each method wraps its call in a
 * lambda given to onPolicy or onPolicyWithResult, and the choice of policy is made inside
 * BaseRepository. Call arguments and callbacks go through unchanged.
 */
package br.com.quameza.domain.repository.constructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ConstructionSiteRepositoryImpl extends BaseRepository<ConstructionSiteRepository> implements ConstructionSiteRepository {

    /**
     * Shared instance: getInstance uses its arguments only when this is null, so later arguments
     * are ignored until destroyInstance clears it.
     */
    private static ConstructionSiteRepository INSTANCE = null;
    private final ConstructionSiteRepository mLocalOnlyPolicy;
    private final ConstructionSiteRepository mRemoteFirstPolicy;

    private ConstructionSiteRepositoryImpl(ConstructionSiteRepository localOnlyPolicy, ConstructionSiteRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;

        // Runs after both fields are assigned, because configurePolicies reads them and would
        // otherwise register nulls.
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    public static ConstructionSiteRepository getInstance(ConstructionSiteRepository localOnlyPolicy, ConstructionSiteRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ConstructionSiteRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Only drops the static reference; holders of the old object can still use it, and the
        // next getInstance builds a new repository from the policies it is then given.
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback loadFirstSyncCallback) {
        // Each forwarding method hands the same arguments to whichever policy onPolicy selects and
        // adds no logic of its own.
        onPolicy(v -> v.allFirstSyncByCompany(loadFirstSyncCallback));
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback loadDataFromApi) {
        onPolicy(v -> v.allByGuidsFromApi(guids, loadDataFromApi));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(v -> v.removeAllByGuids(guids, callback));
    }

    @Override
    public void find(String guid, LoadConstructionSiteCallback loadObraCallback) {
        onPolicy(v -> v.find(guid, loadObraCallback));
    }

    @Override
    public void allByCompany(String companyGuid, LoadConstructionSitesCallback loadObrasCallback) {
        onPolicy(v -> v.allByCompany(companyGuid, loadObrasCallback));
    }

    @Override
    public void allByCompanyAndCurrentUser(String companyGuid, String usuarioGuid,String q, String param, Integer page, LoadLocalConstructionSitesCallback loadLocalObraCallback) {
        onPolicy(v -> v.allByCompanyAndCurrentUser(companyGuid, usuarioGuid,q, param, page, loadLocalObraCallback));
    }

    @Override
    public List<ConstructionSite> getSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String usuarioGuid) {
        // The value returned through onPolicyWithResult is cast back to the list type that the
        // interface promises.
        return (List<ConstructionSite>) onPolicyWithResult(v -> v.getSynchronizedConstructionSitesByCompanyAndCurrentUser(companyGuid, usuarioGuid));
    }

    @Override
    public List<ConstructionSite> getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String usuarioGuid) {
        return (List<ConstructionSite>) onPolicyWithResult(v -> v.getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(companyGuid, usuarioGuid));
    }

    @Override
    public void updateConstructionSiteLastSyncAt(String guid) {
        onPolicy(v -> v.updateConstructionSiteLastSyncAt(guid));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(v -> v.cleanLocalDatabase());
    }
}
