/*
 * Declares the remote source for method item images: a paged first sync by company where the
 * caller supplies the page number, a fetch by a list of guids, and instance teardown.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.repository.RemoteDataSourceBase

interface MethodItemImageRemoteDataSource : RemoteDataSourceBase {
    fun allFirstSyncByCompany(page: Int, callback: RemoteDataSourceBase.LoadDataPagedCallback<MethodItemImage>)
    fun allByGuidsFromApi(methodItemImageGuids: List<String>, callback: RemoteDataSourceBase.LoadDataCallback<MethodItemImage>)
    fun destroyInstance()
}
