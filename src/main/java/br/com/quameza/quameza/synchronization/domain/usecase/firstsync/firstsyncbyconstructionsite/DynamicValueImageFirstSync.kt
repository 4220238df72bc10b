/*
 * Fetches the dynamic value images of the construction site with the REMOTE_FIRST policy as one
 * step of the per-site first sync. It shows a progress message first, then reports success or
 * failure to FirstSyncByConstructionSiteTemplate.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate

class DynamicValueImageFirstSync(
    private val mDynamicValueImageRepository: DynamicValueImageRepository
) : FirstSyncByConstructionSiteTemplate() {

    override fun getObjectableClassEnum(): ObjectableClassEnum {
        return ObjectableClassEnum.DynamicValueImageClass
    }

    override fun callFirstSync() {
        // The message is shown before the repository call, so the user sees which data is
        // downloading while the request is in flight.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage())
       this.mDynamicValueImageRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
            .allFirstSyncByConstructionSite(object : DynamicValueImageRepository.LoadDynamicValueImageCallback{
                // The nullable list is ignored; whether images arrive or the server has none, the
                // step counts as a success, and only onFailed forwards its possibly null error.
                override fun onDynamicValueImageLoaded(dynamicValueImageList: MutableList<DynamicValueImage>?) {
                    onFirstSyncSuccess()
                }

                override fun onEmptyData() {
                    onFirstSyncSuccess()
                }

                override fun onFailed(errorResponse: RemoteErrorResponse?) {
                    onFirstSyncFailed(errorResponse)
                }
            })
    }

    override fun getFirstLoadFromApiMessage(): Int {
        return R.string.main_menu_sync_info_get_dynamic_value_image
    }
}
