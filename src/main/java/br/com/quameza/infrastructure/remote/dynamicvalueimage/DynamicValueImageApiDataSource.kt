/*
 * Declares the Retrofit endpoints for dynamic value images. The paged listing per construction
 * site returns a Call, while lookup by guids, creation and deletion return RxJava Observables.
 * Every call sends the access token in the Authorization header, and create and remove also send
 * Device-Id.
 */
package br.com.quameza.infrastructure.remote.dynamicvalueimage

import br.com.quameza.infrastructure.remote.dynamicvalueimage.dto.DynamicValueImageRequest
import br.com.quameza.infrastructure.remote.dynamicvalueimage.dto.DynamicValueImageResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface DynamicValueImageApiDataSource {

    /**
     * The page number is sent as a Page header, not as a query parameter, and Retrofit leaves a
     * null header out.
     */
    @GET("api/v1/service_inspections_form_filled/figure_dynamic_value")
    fun allFirstAccessByConstructionSite(@Header("Authorization") accessToken: String,
                                         @Header("Page") page: Int?,
                                         @Query("construction_site_guid") constructionSiteGuid: String): Call<MutableList<DynamicValueImageResponse>>

    /**
     * Each guid becomes a repeated guids[] query parameter, as in guids[]=a&guids[]=b, and encoded
     * = true stops Retrofit from percent-encoding the brackets and values.
     */
    @GET("api/v1/service_inspections_form_filled/figure_dynamic_value/by_guids")
    fun dynamicValueImageByGuidList(@Header("Authorization") accessToken: String,
                                    @Query(value = "guids[]", encoded = true) imageGuidList: List<String>): Observable<MutableList<DynamicValueImageResponse>>

    @POST("api/v1/service_inspections_form_filled/figure_dynamic_value")
    fun create(@Header("Authorization") accessToken: String,
                    @Header("Device-Id") deviceId: String,
                    @Body request: DynamicValueImageRequest): Observable<DynamicValueImageResponse>

    @HTTP(method = "DELETE", path = "api/v1/service_inspections_form_filled/figure_dynamic_value/{guid}")
    fun remove(
            @Header("Authorization") accessToken: String,
            @Header("Device-Id") deviceId: String,
            @Path("guid") guid: String): Observable<Void>

}
