/*
 * Wires the standard get-sync template for dynamic value images. One repository instance is shared
 * by the template and by the removed and saved helpers, so both removals and saved-item fetches
 * use the same repository object.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.dynamicvalueimage

import br.com.quameza.domain.enums.SyncClassEnum
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate

class GetDynamicValueImageStandardSync(
        dynamicValueImageRepository: DynamicValueImageRepository,
        synchronizationRepository: SynchronizationRepository
) : GetStandardSyncTemplate<DynamicValueImageRepository>(
        dynamicValueImageRepository,
        synchronizationRepository,
        GetDynamicValueImageAsRemovedStandardSync(dynamicValueImageRepository),
        GetDynamicValueImageAsSavedStandardSync(dynamicValueImageRepository),
) {

    /**
     * Identifies this sync by the DynamicValueImageClass enum value.
     */
    override fun getSyncClassName(): String =
        SyncClassEnum.DynamicValueImageClass.value

    /**
     * Returns an Android string resource id rather than the text itself.
     */
    override fun getLoadFromApiMessage(): Int =
        R.string.main_menu_sync_info_get_dynamic_value_image

}
