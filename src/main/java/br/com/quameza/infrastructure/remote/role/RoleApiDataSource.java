/*
 * Declares the Retrofit endpoints for roles; both send the caller's token in the Authorization
 * header and return an rx Observable that the remote data source subscribes to.
 */
package br.com.quameza.infrastructure.remote.role;

import br.com.quameza.infrastructure.remote.role.dto.RoleResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface RoleApiDataSource {

    @GET("api/v1/roles")
    Observable<List<RoleResponse>> allFirstSyncByCompany(
            @Header("Authorization") String authToken);

    /**
     * Retrofit expands the guids list into one guids[] query parameter per element.
     */
    @GET("api/v1/roles/by_guids")
    Observable<List<RoleResponse>> rolesByGuids(
            @Header("Authorization") String authToken,
            @Query("guids[]") List<String> guids);
}
