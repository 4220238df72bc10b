/*
 * Declares the Retrofit HTTP endpoints for filled forms. These cover create, update and delete of
 * one form by guid, a paged first-sync listing for a construction site, and a fetch of several
 * forms by guid. Create, update, delete and the guid fetch return rx Observables. The paged
 * listing returns a Call so the caller can read the response headers.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledResponse;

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

/**
 * Retrofit endpoints for filled forms. Authorization carries the session token header, and
 * create, update and delete also send Device-Id.
 */
public interface ServiceInspectionFormFilledApiDataSource {

    /**
     * POSTs the serialized request and emits the form the server saved, typed as a response DTO.
     */
    @POST("api/v1/service_inspections_form_filled")
    Observable<ServiceInspectionFormFilledResponse> create(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Body ServiceInspectionFormFilledRequest body);

    /**
     * This is declared with the generic HTTP annotation as a PUT with hasBody true, which sends
     * the request body just as a PUT annotation would. The guid in the path names the form being
     * replaced.
     */
    @HTTP(method = "PUT", path = "api/v1/service_inspections_form_filled/{guid}", hasBody = true)
    Observable<ServiceInspectionFormFilledResponse> update(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Path("guid") String guid,
            @Body ServiceInspectionFormFilledRequest body);

    /**
     * DELETE has no body. Its result is typed as a String, and the implementation in this document
     * ignores that value.
     */
    @HTTP(method = "DELETE", path = "api/v1/service_inspections_form_filled/{guid}")
    Observable<String> remove(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Path("guid") String guid);

    /**
     * Paging travels in the Page and Per-Page headers; the next page comes back in Next-Page.
     */
    @GET("api/v2/service_inspections_form_filled")
    Call<List<ServiceInspectionFormFilledResponse>> allFirstAccessByConstructionSite(
            @Header("Authorization") String authorization,
            @Header("Page") Integer page,
            @Header("Per-Page") Integer perPage,
            @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Retrofit repeats a List query parameter once per element. Guids a and b become
     * ?guids[]=a&guids[]=b, and an empty list adds no parameter.
     */
    @GET("api/v1/service_inspections_form_filled/by_guids")
    Observable<List<ServiceInspectionFormFilledResponse>> serviceInspectionsFormFilledByGuids(
            @Header("Authorization") String authorization,
            @Query("guids[]") List<String> guids);
}
