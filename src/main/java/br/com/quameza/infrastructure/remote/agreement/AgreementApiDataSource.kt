/*
 * Retrofit interface for the agreement endpoints of the remote API. Every call sends the access
 * token in the Authorization header. The list call pages through headers and returns a Call that
 * can run synchronously or be queued. The create, lookup-by-guids and delete calls return RxJava
 * Observables. Create and delete also send a Device-Id header.
 */
package br.com.quameza.infrastructure.remote.agreement

import br.com.quameza.infrastructure.remote.agreement.dto.AgreementRequest
import br.com.quameza.infrastructure.remote.agreement.dto.AgreementResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface AgreementApiDataSource {

    @GET("api/v1/agreements")
    fun allFirstAccessByConstructionSite(@Header("Authorization") accessToken: String,
                                         @Header("Page") page: Int?,
                                         @Header("Per-Page") pageSize: Int?,
                                         @Query("construction_site_guid") constructionSiteGuid: String)
                                                : Call<List<AgreementResponse>>

    @POST("api/v1/agreements")
    fun create(@Header("Authorization") accessToken: String,
               @Header("Device-Id") deviceId: String,
               @Body request: AgreementRequest): Observable<AgreementResponse>

    @GET("api/v1/agreements/by_guids")
    fun agreementByGuidList(@Header("Authorization") accessToken: String,
                            @Query(value = "guids[]", encoded = true) imageGuidList: List<String>)
                                                    : Observable<List<AgreementResponse>>

    @HTTP(method = "DELETE", path = "api/v1/agreements/{guid}")
    fun remove(@Header("Authorization") accessToken: String,
               @Header("Device-Id") deviceId: String,
               @Path("guid") guid: String): Observable<String>
}
