/*
 * Declares the Retrofit endpoints the verified-method remote data source calls. Every endpoint
 * sends the Authorization header. The three write endpoints (create, setNotApplicable and remove)
 * also send Device-Id. The paged first-access read returns a plain Call, which the caller enqueues
 * and which keeps the response headers. The other four return rx Observables that yield only the
 * decoded body.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.NotApplicableRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for verified methods. Create sends a list and answers with the saved list;
 * the only change made to an existing one is its not-applicable flag.
 */
public interface VerifiedMethodApiDataSource {

    /**
     * Paging travels in the Page and Per-Page headers; the next page comes back in Next-Page.
     */
    @GET("api/v2/verified_methods")
    Call<List<VerifiedMethodResponse>> allFirstAccessByConstructionSite(
            @Header("Authorization") String authorization,
            @Header("Page") Integer page,
            @Header("Per-Page") Integer perPage,
            @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * The server answers with the verified methods as saved, and the caller converts that list
     * back into entities.
     */
    @POST("api/v1/verified_methods")
    Observable<List<VerifiedMethodResponse>> create(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Body VerifiedMethodListRequest body);

    /**
     * The generic HTTP annotation is used so the PUT can carry a JSON body built from
     * NotApplicableRequest.
     */
    @HTTP(method = "PUT", path = "api/v1/verified_methods/not_applicable", hasBody = true)
    Observable<VerifiedMethodResponse> setNotApplicable(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Body NotApplicableRequest body);

    /**
     * The guid fills the path segment, so guid abc becomes api/v1/verified_methods/abc. The caller
     * ignores the returned String.
     */
    @HTTP(method = "DELETE", path = "api/v1/verified_methods/{guid}")
    Observable<String> remove(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Path("guid") String guid);

    /**
     * Retrofit repeats an Iterable query once per element. For example, [a, b] gives
     * guids[]=a&guids[]=b, and an empty list adds no parameter.
     */
    @GET("api/v1/verified_methods/by_guids")
    Observable<List<VerifiedMethodResponse>> verifiedMethodsByGuids(
            @Header("Authorization") String authorization,
            @Query("guids[]") List<String> guids);
}
