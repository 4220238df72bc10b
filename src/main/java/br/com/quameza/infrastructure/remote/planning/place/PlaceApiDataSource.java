/*
 * Declares Retrofit endpoints for places. One is a paged first-access listing for a construction
 * site, returned as a Call. The other is a lookup by several guids, returned as an RxJava
 * Observable. Both send the token in the Authorization header.
 */
package br.com.quameza.infrastructure.remote.planning.place;

import br.com.quameza.infrastructure.remote.planning.place.dto.PlaceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface PlaceApiDataSource {

    /**
     * Paging travels in the Page and Per-Page request headers. Only the construction site guid
     * goes in the query string.
     */
    @GET("api/v2/places")
    Call<List<PlaceResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String token, @Header("Page") Integer page, @Header("Per-Page") Integer perPage, @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Each list element becomes its own guids[] query parameter.
     */
    @GET("api/v1/places/by_guids")
    Observable<List<PlaceResponse>> places(@Header("Authorization") String token, @Query("guids[]") List<String> guids);

}
