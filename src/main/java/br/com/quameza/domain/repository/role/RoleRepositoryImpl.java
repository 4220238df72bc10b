/*
 * A single shared role repository that holds a local-only and a remote-first policy. Each policy
 * is registered under its own policyType when the instance is built. Every role operation wraps
 * its call in a lambda and passes it to the inherited onPolicy or onPolicyWithResult helpers,
 * which run it against a RoleRepository.
 */
package br.com.quameza.domain.repository.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class RoleRepositoryImpl extends BaseRepository<RoleRepository> implements RoleRepository {

    private final RoleRepository mLocalOnlyPolicy;
    private final RoleRepository mRemoteFirstPolicy;

    /**
     * Created lazily by getInstance and cleared by destroyInstance.
     */
    private static RoleRepositoryImpl INSTANCE;

    private RoleRepositoryImpl(RoleRepository localOnlyPolicy, RoleRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // This call must come after both fields are assigned, because it reads their policyType;
        // run any earlier, it would see null fields.
        configurePolicies();
    }

    public static RoleRepositoryImpl getInstance(RoleRepository localPolicy, RoleRepository remotePolicy) {
        // The arguments are used only on the first call. Later calls return the existing instance
        // and ignore the policies passed in until destroyInstance resets it.
        if (INSTANCE == null) {
            INSTANCE = new RoleRepositoryImpl(localPolicy, remotePolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Only drops the static reference, so the next getInstance call builds a fresh instance
        // from the policies it receives.
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        onPolicy(repository -> repository.allFirstSyncByCompany(callback));
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback<Role> callback) {
        onPolicy(repository -> repository.allByGuidsFromApi(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback localCallback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, localCallback));
    }

    @Override
    public void allByCompanyGuid(String companyGuid, LoadRolesCallback loadCallback) {
        onPolicy(repository -> repository.allByCompanyGuid(companyGuid, loadCallback));
    }

    @Override
    public Role findByGuid(String guid) {
        // The result of onPolicyWithResult is cast to Role; the value comes from whichever
        // RoleRepository the base class passes to the lambda.
        return (Role) onPolicyWithResult(repository -> repository.findByGuid(guid));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(RoleRepository::cleanLocalDatabase);
    }

}
