/*
 * Declares the Retrofit endpoint that posts an AuthRequest body to the access token path and emits
 * the server's AuthResponse as an RxJava Observable.
 */
package br.com.quameza.infrastructure.remote.auth;

import br.com.quameza.infrastructure.remote.auth.dto.AuthRequest;
import br.com.quameza.infrastructure.remote.auth.dto.AuthResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Auth api data source entrypoint.
 *
 */
public interface AuthApiDataSource {

    @POST("api/v1/authenticate/access_token")
    Observable<AuthResponse> authorize(@Body AuthRequest body);

}
