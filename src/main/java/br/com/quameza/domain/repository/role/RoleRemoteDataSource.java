/*
 * Declares how roles are fetched from the server: either a full first sync for the company or a
 * fetch restricted to given guids. Both answer through a LoadDataCallback.
 */
package br.com.quameza.domain.repository.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface RoleRemoteDataSource extends RemoteDataSourceBase {

    void destroyInstance();

    void allFirstSyncByCompany(RemoteDataSourceBase.LoadDataCallback<Role> remoteCallback);

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<Role> remoteCallback);

}
