/*
 * Declares Retrofit endpoints for planning people. One is a paged first-access listing for a
 * construction site, with page and page size sent in headers. The other is a lookup by planning
 * guids on the plannings by_guids path. Both return Calls to be enqueued and send the token as
 * Authorization.
 */
package br.com.quameza.infrastructure.remote.planning.planingperson;

import br.com.quameza.infrastructure.remote.planning.planingperson.dto.PlanningPersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PlanningPersonApiDataSource {

    @GET("api/v2/plannings/people")
    Call<List<PlanningPersonResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String token, @Header("Page") Integer page, @Header("Per-Page") Integer perPage, @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Retrofit repeats guids[] once per list element, as in the other by_guids lookups.
     */
    @GET("api/v1/plannings/by_guids")
    Call<List<PlanningPersonResponse>> planningPeopleByGuids(@Header("Authorization") String token, @Query("guids[]") List<String> planningsGuid);

}
