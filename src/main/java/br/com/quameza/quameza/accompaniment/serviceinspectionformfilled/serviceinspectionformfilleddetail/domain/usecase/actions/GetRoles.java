/*
 * Returns the role with a given guid straight from the role repository, synchronously and without
 * a callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.repository.role.RoleRepository;

import com.google.common.base.Preconditions;

public class GetRoles {

    private final RoleRepository mRoleRepository;

    public GetRoles(RoleRepository repository){
        // A null repository fails here with a NullPointerException.
        mRoleRepository = Preconditions.checkNotNull(repository);
    }

    public Role findByGuid(String guid) {
        return mRoleRepository.findByGuid(guid);

    }
}
