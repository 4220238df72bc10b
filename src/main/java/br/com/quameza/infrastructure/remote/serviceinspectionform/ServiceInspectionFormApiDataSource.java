/*
 * Declares the Retrofit endpoints for service inspection forms. The first-sync endpoint returns a
 * plain Call and carries paging in the Page and Per-Page headers, while the by-guids endpoint
 * returns an rx Observable, so the remote data source handles each style separately.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform;

import br.com.quameza.infrastructure.remote.serviceinspectionform.dto.ServiceInspectionFormResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface ServiceInspectionFormApiDataSource {

    /**
     * The page number and page size travel as request headers, not as query parameters.
     */
    @GET("api/v1/service_inspections_form")
    Call<List<ServiceInspectionFormResponse>> allFirstSyncByCompany(@Header("Authorization") String authToken,
                                                                    @Header("Page") Integer page,
                                                                    @Header("Per-Page") Integer perPage);

    @GET("api/v1/service_inspections_form/by_guids")
    Observable<List<ServiceInspectionFormResponse>> serviceInspectionFormsByGuids(@Header("Authorization") String authToken,
                                                                                  @Query("guids[]") List<String> guids);
}
