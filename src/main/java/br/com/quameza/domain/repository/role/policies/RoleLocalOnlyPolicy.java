/*
 * Answers role requests from the local data source alone and reports LOCAL_ONLY as its policy
 * type. Removal, clearing and guid lookups are handed straight to the data source. The company
 * listing reads a list synchronously and turns it into a callback, choosing between the loaded and
 * empty outcomes.
 */
package br.com.quameza.domain.repository.role.policies;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.role.RoleLocalDataSource;
import br.com.quameza.domain.repository.role.RoleRepository;

import java.util.List;

public class RoleLocalOnlyPolicy implements RoleRepository {

    private final RoleLocalDataSource mLocalDataSource;

    public RoleLocalOnlyPolicy(RoleLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public RoleRepository withPolicy(PolicyEnum policyType) {
        return null;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", getClass());
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback<Role> callback) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback localCallback) {
        mLocalDataSource.removeAllByGuids(guids, localCallback);
    }

    @Override
    public void allByCompanyGuid(String companyGuid, RoleRepository.LoadRolesCallback loadCallback) {
        // The read is synchronous, so the callback fires on the calling thread before this method
        // returns. The list must not be null, because isEmpty is called on it directly.
        List<Role> objects = mLocalDataSource.allByCompanyGuid(companyGuid);
        // A company with no stored roles gets onEmptyData, and the early return keeps
        // onRolesLoaded from also firing. This path never calls onFailed.
        if (objects.isEmpty()) {
            loadCallback.onEmptyData();
            return;
        }
        loadCallback.onRolesLoaded(objects);
    }

    @Override
    public Role findByGuid(String guid) {
        // Returns whatever the data source gives, with no check for a missing role.
        return mLocalDataSource.findByGuid(guid);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

}
