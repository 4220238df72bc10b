/*
 * Retrofit endpoints returning StepsStepGroupResponse lists as RxJava Observables, each sending
 * the given Authorization header value; one filters by construction site guid, the other by a list
 * of guids.
 */
package br.com.quameza.infrastructure.remote.planning.stepsstepgroup;

import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.dto.StepsStepGroupResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface StepsStepGroupApiDataSource {

    @GET("api/v1/step_groups/steps_step_groups")
    Observable<List<StepsStepGroupResponse>> allFirstAccess(
            @Header("Authorization") String accessTokenHeader,
            @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Each guid in the list becomes its own guids[] query parameter.
     */
    @GET("api/v1/step_groups/steps_step_groups/by_guids")
    Observable<List<StepsStepGroupResponse>> stepsStepGroups(
            @Header("Authorization") String accessTokenHeader,
            @Query("guids[]") List<String> stepsStepGroupGuids);
}
