/*
 * Contract for use cases that wipe locally stored data, taking no arguments and returning nothing.
 */
package br.com.quameza.domain.usecases

interface CleanLocalDatabaseUseCase : BaseUseCase {
    fun cleanLocalDatabase()
}
