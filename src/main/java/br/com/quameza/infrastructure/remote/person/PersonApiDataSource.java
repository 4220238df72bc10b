/*
 * Declares the Retrofit endpoints for person records. The paged listing returns a Call that the
 * caller enqueues, and the lookup by guids returns an RxJava Observable. The authorization token
 * and the paging values travel in request headers, not in the query string.
 */
package br.com.quameza.infrastructure.remote.person;

import br.com.quameza.infrastructure.remote.person.dto.PersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface PersonApiDataSource {

    /**
     * The page number and page size go in the "Page" and "Page-Size" headers.
     */
    @GET("api/v1/people")
    Call<List<PersonResponse>> allFirstSyncByCompany(@Header("Authorization") String auth,
                                                     @Header("Page") Integer page,
                                                     @Header("Page-Size") Integer pageSize);

    /**
     * Retrofit sends each guid as a repeated "guids[]" query parameter. For example, guids a and b
     * become guids[]=a&guids[]=b.
     */
    @GET("api/v1/people/by_guids")
    Observable<List<PersonResponse>> peopleByGuids(@Header("Authorization") String auth,
                                                   @Query("guids[]") List<String> guids);
}
