/*
 * Retrofit endpoints that return step groups as RxJava Observables, each sending the given
 * Authorization header value; one lists a construction site's groups, the other fetches chosen
 * groups by guid.
 */
package br.com.quameza.infrastructure.remote.planning.stepgroup;

import br.com.quameza.infrastructure.remote.planning.stepgroup.dto.StepGroupResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface StepGroupApiDataSource {

    @GET("api/v1/step_groups")
    Observable<List<StepGroupResponse>> allFirstAccess(
            @Header("Authorization") String accessTokenHeader,
            @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Retrofit sends one guids[] query parameter per list element.
     */
    @GET("api/v1/step_groups/by_guids")
    Observable<List<StepGroupResponse>> stepGroupsByGuids(
            @Header("Authorization") String accessTokenHeader,
            @Query("guids[]") List<String> guidsList);
}
