/*
 * Marks a construction site, given by its GUID, as just synced, writing only to the local store
 * through the LOCAL_ONLY policy.
 */
package br.com.quameza.quameza.synchronization.domain.usecase

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository

class UpdateConstructionSiteLastSyncAtUseCase(
        private val mConstructionSiteRepository: ConstructionSiteRepository)
{
    fun updateConstructionSiteLastSyncDate(constructionSiteGuid: String) {
        mConstructionSiteRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .updateConstructionSiteLastSyncAt(constructionSiteGuid)
    }
}
