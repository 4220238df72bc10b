/*
 * Defines the role repository contract shared by the routing implementation and its local-only and
 * remote-first policies, along with the callbacks that carry results back. Operations that may
 * reach the server report through callbacks that have separate loaded, empty and failure outcomes.
 * findByGuid returns its result directly.
 */
package br.com.quameza.domain.repository.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface RoleRepository extends PolicyBase<RoleRepository> {

    void destroyInstance();

    void allFirstSyncByCompany(RoleRepository.LoadFirstSyncCallback callback);

    void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback<Role> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback localCallback);

    void allByCompanyGuid(String companyGuid, LoadRolesCallback loadCallback);

    Role findByGuid(String guid);

    void cleanLocalDatabase();

    /**
     * Carries the result of a first sync back to the caller: the loaded objects, a no-data signal,
     * or a remote error.
     */
    interface LoadFirstSyncCallback {

        void onFirstObjectsLoaded(List objects);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorResponse);

    }

    /**
     * The roles list is raw, so implementations pass a List<Role> without a cast.
     */
    interface LoadRolesCallback {

        void onRolesLoaded(List roles);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorResponse);

    }

}
