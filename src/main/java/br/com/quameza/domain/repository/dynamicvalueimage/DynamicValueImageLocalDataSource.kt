package br.com.quameza.domain.repository.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface DynamicValueImageLocalDataSource : BaseLocalDataSource {

    fun updateImageUrlAndLocalImage(dynamicValueImage: DynamicValueImage)

    fun removeByDynamicImageGuid(dynamicValueImageGuid: String): List<String>

    fun removeAllByDynamicValueGuid(dynamicValueGuid: String): List<String>

    fun allByDynamicValueGuid(dynamicValueGuid: String): List<DynamicValueImage>

    fun allByGuidList(guidList: List<String>): List<DynamicValueImage>

    fun destroyMany(guidList: List<String>): List<String>

    fun save(dynamicValueImage: DynamicValueImage): DynamicValueImage

    /**
     * Both the argument and the result may be null; the repository's saveMany hands a null result
     * on. Callers must check the result before using it.
     */
    fun saveMany(dynamicValueImageList: MutableList<DynamicValueImage>?): MutableList<DynamicValueImage>?

    /**
     * @param dynamicValueImageGuidList List<String>
     * @param removeLocalDataCallback callback after data removed on local storage
     */
    fun removeAllByGuidList(dynamicValueImageGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback?)

}
