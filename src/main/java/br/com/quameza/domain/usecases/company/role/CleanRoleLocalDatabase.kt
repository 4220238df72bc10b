/*
 * Makes the role repository cleanable through CleanLocalDatabaseUseCase by forwarding
 * cleanLocalDatabase to it and returning its result.
 */
package br.com.quameza.domain.usecases.company.role

import br.com.quameza.domain.repository.role.RoleRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanRoleLocalDatabase(
    private val roleRepository: RoleRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = roleRepository.cleanLocalDatabase()

}
