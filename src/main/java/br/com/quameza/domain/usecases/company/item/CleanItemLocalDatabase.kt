/*
 * Wraps the item repository in the CleanLocalDatabaseUseCase interface; cleanLocalDatabase
 * forwards straight to it and returns whatever the repository returns.
 */
package br.com.quameza.domain.usecases.company.item

import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanItemLocalDatabase(
    private val itemRepository: ItemRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = itemRepository.cleanLocalDatabase()

}
