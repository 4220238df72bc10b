/*
 * Retrofit endpoint declarations for inspection form items, used by ItemRemoteDataSourceImpl to
 * page through items on first sync and to fetch specific items by guid.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.item;

import br.com.quameza.infrastructure.remote.serviceinspectionform.item.dto.ItemResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Dados remotos para acesso de API REST
 */
public interface ItemApiDataSource {

    /**
     * Paging is sent in the Page and Per-Page request headers, not in the query string.
     */
    @GET("api/v1/service_inspections_form/items")
    Call<List<ItemResponse>> allFirstSyncByCompany(
            @Header("Authorization") String accessToken,
            @Header("Page") Integer page,
            @Header("Per-Page") Integer perPage
    );

    @GET("api/v1/service_inspections_form/items/by_guids")
    Observable<List<ItemResponse>> itemsByGuidsFromApi(@Header("Authorization") String accessToken, @Query("guids[]") List<String> itensGuids);

}
