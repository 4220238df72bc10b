/*
 * Loads roles from the remote data source and mirrors them into the local one, reporting
 * REMOTE_FIRST as its policy type. Both the company first sync and the fetch by guids follow the
 * same shape. An anonymous LoadDataCallback receives the remote answer and saves loaded roles
 * through saveMany. It then relays the saved list, the empty case or the error to the caller's
 * callback. The local store is only written here, never read.
 */
package br.com.quameza.domain.repository.role.policies;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.role.RoleLocalDataSource;
import br.com.quameza.domain.repository.role.RoleRemoteDataSource;
import br.com.quameza.domain.repository.role.RoleRepository;

import java.util.List;

public class RoleRemoteFirstPolicy implements RoleRepository {

    private final RoleLocalDataSource mLocalDataSource;
    private final RoleRemoteDataSource mRemoteDataSource;

    public RoleRemoteFirstPolicy(RoleLocalDataSource localDataSource, RoleRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public RoleRepository withPolicy(PolicyEnum policyType) {
        return null;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", RoleRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // Saving happens before onFirstObjectsLoaded, so a listener that then queries the local
        // store finds the new roles.
        mRemoteDataSource.allFirstSyncByCompany(new RemoteDataSourceBase.LoadDataCallback<Role>() {
            @Override
            public void onDataLoaded(List<Role> objects) {
                // The caller receives the list saveMany returns rather than the remote objects.
                List<Role> data = mLocalDataSource.saveMany(objects);
                callback.onFirstObjectsLoaded(data);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback<Role> callback) {
        // Follows the same pattern as the first sync, but is limited to the given guids and
        // reports through the LoadDataFromApiCallback passed in.
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<Role>() {
            @Override
            public void onDataLoaded(List<Role> objects) {
                // The saved list, not the raw remote one, is what callback.onDataLoaded receives,
                // and it is stored before the caller hears about it.
                List<Role> data = mLocalDataSource.saveMany(objects);
                callback.onDataLoaded(data);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback localCallback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public Role findByGuid(String guid) {
        QuamezaException.notImplemented("find", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public void allByCompanyGuid(String companyGuid, RoleRepository.LoadRolesCallback callback) {
        QuamezaException.notImplemented("allByCompanyGuid without pending sync", getClass());
    }

}
