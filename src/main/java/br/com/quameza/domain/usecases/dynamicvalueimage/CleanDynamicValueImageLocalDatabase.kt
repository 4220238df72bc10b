/*
 * Implements CleanLocalDatabaseUseCase for dynamic value images by passing the call unchanged to
 * the injected DynamicValueImageRepository, which decides what is cleared.
 */
package br.com.quameza.domain.usecases.dynamicvalueimage

import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanDynamicValueImageLocalDatabase(private val mDynamicValueImageRepository: DynamicValueImageRepository) :
    CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        mDynamicValueImageRepository.cleanLocalDatabase()
    }
}
