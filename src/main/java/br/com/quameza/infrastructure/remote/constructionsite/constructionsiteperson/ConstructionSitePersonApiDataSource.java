/*
 * Declares the Retrofit endpoints for construction site people, each with the token in the
 * Authorization header. The first-sync call returns a plain Retrofit Call whose caller reads the
 * raw Response, while the by-guids call returns an RxJava Observable.
 */
package br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson;

import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.dto.ConstructionSitePersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface ConstructionSitePersonApiDataSource {

    /**
     * The page number and page size travel as Page and Per-Page headers, not as query parameters.
     */
    @GET("api/v1/construction_sites/people")
    Call<List<ConstructionSitePersonResponse>> allFirstSyncByCompany(@Header("Authorization") String token,
                                                                     @Header("Page") Integer page,
                                                                     @Header("Per-Page") Integer pageSize);

    /**
     * Retrofit sends each guid as a repeated guids[] query parameter.
     */
    @GET("api/v1/construction_sites/people/by_guids")
    Observable<List<ConstructionSitePersonResponse>> constructionSitePeopleByGuids(@Header("Authorization") String token,
                                                                                   @Query("guids[]") List<String> guids);

}
