/*
 * Declares the Retrofit endpoints for planning records. One is a v2 paged listing filtered by
 * construction site guid, returned as an enqueueable Call. The other is a v1 lookup by guids,
 * returned as an RxJava Observable. The authorization token and paging values go in headers.
 */
package br.com.quameza.infrastructure.remote.planning;

import br.com.quameza.infrastructure.remote.planning.dto.PlanningResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface PlanningApiDataSource {

    /**
     * Page size goes in a "Per-Page" header here, while the people endpoint uses "Page-Size". The
     * site filter goes in the query parameter construction_site_guid.
     */
    @GET("api/v2/plannings")
    Call<List<PlanningResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String auth,
                                                                  @Header("Page") Integer page,
                                                                  @Header("Per-Page") Integer perPage,
                                                                  @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Each guid is sent as a repeated "guids[]" query parameter. For example, guids x and y become
     * guids[]=x&guids[]=y.
     */
    @GET("api/v1/plannings/by_guids")
    Observable<List<PlanningResponse>> plannings(@Header("Authorization") String auth, @Query("guids[]") List<String> guids);
}
