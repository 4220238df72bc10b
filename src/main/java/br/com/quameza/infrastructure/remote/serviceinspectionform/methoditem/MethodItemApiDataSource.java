/*
 * Retrofit endpoint declarations for method items, used by MethodItemRemoteDataSourceImpl for the
 * paged first sync and for fetching items by guid.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem;

import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.MethodItemResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface MethodItemApiDataSource {

    @GET("api/v1/service_inspections_form/method_items")
    Call<List<MethodItemResponse>> allFirstSyncByCompany(
            @Header("Authorization") String accessToken,
            @Header("Page") Integer page,
            @Header("Per-Page") Integer perPage
    );

    /**
     * The guids list is sent as repeated guids[] query parameters, one per element, and the result
     * arrives as an Observable.
     */
    @GET("api/v1/service_inspections_form/method_items/by_guids")
    Observable<List<MethodItemResponse>> methodItemsByGuids(@Header("Authorization") String accessToken, @Query("guids[]") List<String> methodGuids);

}
