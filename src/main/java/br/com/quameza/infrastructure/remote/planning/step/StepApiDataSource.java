/*
 * Declares the Retrofit endpoints for steps as RxJava Observables: the steps of one construction
 * site, and steps looked up by a list of guids.
 */
package br.com.quameza.infrastructure.remote.planning.step;

import br.com.quameza.infrastructure.remote.planning.step.dto.StepResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface StepApiDataSource {

    @GET("api/v2/steps")
    Observable<List<StepResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String jwt,
                                                                    @Query("construction_site_guid") String constructionSiteGuid);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * in the base URL, while api/v2/steps above is resolved relative to the base URL.
     */
    @GET("/api/v1/steps/by_guids")
    Observable<List<StepResponse>> steps(@Header("Authorization") String jwt,
                                      @Query("guids[]") List<String> stepsGuids);

}
