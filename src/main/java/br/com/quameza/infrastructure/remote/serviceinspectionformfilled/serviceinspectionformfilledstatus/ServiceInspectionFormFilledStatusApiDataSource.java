package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit endpoint for the status changes of filled forms; they are only ever sent, several at a
 * time, and the server answers with the saved list.
 */
public interface ServiceInspectionFormFilledStatusApiDataSource {

    @POST("api/v1/service_inspections_form_filled/statuses")
    Observable<List<ServiceInspectionFormFilledStatusResponse>> create(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Body ServiceInspectionFormFilledStatusListRequest body);
}
