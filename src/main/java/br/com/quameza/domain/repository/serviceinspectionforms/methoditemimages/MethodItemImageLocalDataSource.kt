/*
 * Declares local storage for method item images: a lookup by method item guid, a bulk save that
 * returns guids, and a bulk delete by guid that returns nothing.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface MethodItemImageLocalDataSource : BaseLocalDataSource {

    fun allByMethodItemGuid(methodItemGuid: String): List<MethodItemImage>

    fun saveMany(methodItemImages: List<MethodItemImage>): List<String>

    fun deleteMany(methodItemImageGuids: List<String>)

}
