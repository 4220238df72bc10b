/*
 * Sets up the shared GetStandardSyncTemplate for method item images. It builds the removed and
 * saved steps around the same repository instance it passes to the template, and it supplies the
 * sync class key and the progress message.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditemimage

import br.com.quameza.domain.enums.SyncClassEnum
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate

class GetMethodItemImageStandardSync(
        repository: MethodItemImageRepository,
        synchronizationRepository: SynchronizationRepository) :
        GetStandardSyncTemplate<MethodItemImageRepository?>(repository, synchronizationRepository, GetMethodItemImageAsRemovedStandardSync(repository), GetMethodItemImageAsSavedStandardSync(repository)) {

    /**
     * Returns the value held by SyncClassEnum.MethodItemImageClass as this sync's class name.
     */
    override fun getSyncClassName(): String {
        return SyncClassEnum.MethodItemImageClass.getValue()
    }

    /**
     * Returns an Android string resource id rather than text, so whoever shows it must resolve it
     * through a Context.
     */
    override fun getLoadFromApiMessage(): Int {
        return R.string.main_menu_sync_info_get_method_item_image
    }

}
