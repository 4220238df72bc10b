/*
 * Retrofit endpoint that fetches all unit measurements as an RxJava Observable, sending only the
 * given Authorization header value with no filter parameter.
 */
package br.com.quameza.infrastructure.remote.planning.unitmeasurement;

import br.com.quameza.infrastructure.remote.planning.unitmeasurement.dto.UnitMeasurementResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface UnitMeasurementApiDataSource {

    @GET("api/v1/plannings/unit_measurements")
    Observable<List<UnitMeasurementResponse>> allFirstSyncByCompany(@Header("Authorization") String accessTokenHeader);
}
