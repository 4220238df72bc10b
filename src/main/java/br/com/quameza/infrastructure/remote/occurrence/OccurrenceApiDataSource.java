/*
 * Retrofit declaration of a paged GET over occurrences filtered by construction site and status;
 * the page number travels in a Page header, not the query, alongside the Authorization token.
 */
package br.com.quameza.infrastructure.remote.occurrence;

import br.com.quameza.infrastructure.remote.occurrence.dto.OccurrenceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface OccurrenceApiDataSource {

    @GET("api/v2/occurrences/search/filter")
    Call<List<OccurrenceResponse>> allByConstructionSite(
            @Header("Authorization") String token,
            @Header("Page") Integer page,
            @Query("construction_site_guid") String constructionSiteGuid,
            @Query("status") String status);
    
}
