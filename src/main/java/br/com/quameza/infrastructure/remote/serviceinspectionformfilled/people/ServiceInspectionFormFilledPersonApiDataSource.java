/*
 * Declares the Retrofit endpoints for a filled form's people. The writes (create, update and
 * remove) return RxJava Observables and send both the session token and the device id in headers.
 * The reads send only the token. The paged first-sync read returns a plain Call, whose Response
 * keeps the headers the next page is read from.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonResponse;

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
 * Retrofit endpoints for the people of filled forms. Create and update send a list and answer
 * with the saved list.
 */
public interface ServiceInspectionFormFilledPersonApiDataSource {

    @POST("api/v1/service_inspections_form_filled/people")
    Observable<List<ServiceInspectionFormFilledPersonResponse>> create(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Body ServiceInspectionFormFilledPersonListRequest body);

    @HTTP(method = "PUT", path = "api/v1/service_inspections_form_filled/{service_inspection_form_filled_guid}/people", hasBody = true)
    Observable<List<ServiceInspectionFormFilledPersonResponse>> update(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Path("service_inspection_form_filled_guid") String serviceInspectionFormFilledGuid,
            @Body ServiceInspectionFormFilledPersonListRequest body);

    @HTTP(method = "DELETE", path = "api/v1/service_inspections_form_filled/people/{guid}")
    Observable<String> remove(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Path("guid") String guid);

    /**
     * Paging travels in the Page and Per-Page headers; the next page comes back in Next-Page.
     */
    @GET("api/v2/service_inspections_form_filled/people")
    Call<List<ServiceInspectionFormFilledPersonResponse>> allFirstSyncByConstructionSite(
            @Header("Authorization") String authorization,
            @Header("Page") Integer page,
            @Header("Per-Page") Integer perPage,
            @Query("construction_site_guid") String constructionSiteGuid);

    /**
     * Each guid becomes its own guids[] query entry, e.g. guids a and b send guids[] twice, once
     * with a and once with b.
     */
    @GET("api/v1/service_inspections_form_filled/people/by_guids")
    Observable<List<ServiceInspectionFormFilledPersonResponse>> serviceInspectionFormFilledPeopleByGuids(
            @Header("Authorization") String authorization,
            @Query("guids[]") List<String> guids);
}
