/*
 * Declares two Retrofit GET endpoints for construction sites, each taking the token in the
 * Authorization header.
 */
package br.com.quameza.infrastructure.remote.constructionsite;

import br.com.quameza.infrastructure.remote.constructionsite.dto.ConstructionSiteResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface ConstructionSiteApiDataSource {

    /**
     * Lists the construction sites for the first sync.
     */
    @GET("api/v1/construction_sites")
    Observable<List<ConstructionSiteResponse>> allFirstSyncByCompany(@Header("Authorization") String token);

    /**
     * Fetches only the given sites; Retrofit repeats the guids[] query parameter once per list
     * element.
     */
    @GET("api/v1/construction_sites/by_guids")
    Observable<List<ConstructionSiteResponse>> constructionSitesByGuids(@Header("Authorization") String token,
                                                                        @Query("guids[]") List<String> guids);

}
