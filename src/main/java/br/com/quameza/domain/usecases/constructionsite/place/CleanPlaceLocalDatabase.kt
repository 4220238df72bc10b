/*
 * Delegates a full local wipe to the place repository, exposed as a CleanLocalDatabaseUseCase.
 */
package br.com.quameza.domain.usecases.constructionsite.place

import br.com.quameza.domain.repository.planning.place.PlaceRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanPlaceLocalDatabase(private val placeRepository: PlaceRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() {
        placeRepository.cleanLocalDatabase()
    }


}
