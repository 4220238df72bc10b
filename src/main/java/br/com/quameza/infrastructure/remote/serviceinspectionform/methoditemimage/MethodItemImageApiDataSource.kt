/*
 * Retrofit interface declaring the GET requests for method item images. One is a first-sync
 * listing that sends its page number and page size as headers. The other is a lookup by guids that
 * returns an RxJava Observable.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditemimage

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import rx.Observable

interface MethodItemImageApiDataSource {

    @GET("api/v1/service_inspections_form/method_images")
    fun allFirstSyncByCompany(@Header("Authorization") accessToken: String,
                              @Header("Page") page: Int?,
                              @Header("Per-Page") pageSize: Int?): Call<List<MethodItemImage>>

    /**
     * Each guid is sent as a repeated guids[] query parameter.
     */
    @GET("api/v1/service_inspections_form/method_images/by_guids")
    fun methodItemImagesByGuids(@Header("Authorization") accessToken: String,
                            @Query("guids[]") methodItemImageGuids: List<String>): Observable<List<MethodItemImage>>


}
