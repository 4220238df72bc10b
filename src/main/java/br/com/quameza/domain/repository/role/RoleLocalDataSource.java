/*
 * Declares what a local role store must offer: company-wide and by-guid reads, single and bulk
 * saves, and removal by a list of guids, with or without a callback.
 */
package br.com.quameza.domain.repository.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface RoleLocalDataSource extends BaseLocalDataSource {

    List<Role> allByCompanyGuid(String companyGuid);

    Role findByGuid(String guid);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    Role save(Role role);

    List<Role> saveMany(List<Role> roles);

    void destroyMany(List<String> ids);

}
