/*
 * Retrofit interface declaring the HTTP endpoints for finished images of filled inspection forms.
 * The paged first-access listing returns a Retrofit Call that the caller must enqueue or execute.
 * The other endpoints return RxJava Observables that issue the request when subscribed. Every
 * method takes the Authorization header as an argument, and the create and remove methods also
 * send a Device-Id header.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ServiceInspectionFormFilledFinishedImageApiDataSource {
    /**
     * The only version-2 path here. Paging travels in the Page and Per-Page headers, and only the
     * construction site guid is a query parameter.
     */
    @GET("api/v2/service_inspections_form_filled/finished_images")
    Call<List<ServiceInspectionFormFilledFinishedImageResponse>> allFirstAccessByConstructionSite(
            @Header("Authorization") String token,
            @Header("Page") Integer page,
            @Header("Per-Page") Integer per_page,
            @Query("construction_site_guid") String construction_site_guid
    );

    /**
     * Retrofit repeats the guids[] parameter once per list element, so ["a","b"] becomes
     * guids[]=a&guids[]=b.
     */
    @GET("api/v1/service_inspections_form_filled/finished_images/by_guids")
    Observable<List<ServiceInspectionFormFilledFinishedImageResponse>> serviceInspectionFormFilledFinishedImagesByGuids(
            @Header("Authorization") String token,
            @Query("guids[]") List<String> guids
    );

    @POST("api/v1/service_inspections_form_filled/finished_images")
    Observable<ServiceInspectionFormFilledFinishedImageResponse> create(
            @Header("Authorization") String token,
            @Header("Device-Id") String deviceId,
            @Body ServiceInspectionFormFilledFinishedImageRequest requestObject
    );
    @HTTP(method = "DELETE", path = "api/v1/service_inspections_form_filled/finished_images/{guid}")
    Observable<String> remove(
            @Header("Authorization") String token,
            @Header("Device-Id") String deviceId,
            @Path("guid") String guid
    );
}
