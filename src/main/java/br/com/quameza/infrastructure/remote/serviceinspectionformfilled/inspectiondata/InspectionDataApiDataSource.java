/*
 * Declares the Retrofit endpoints for inspection data: paged GET calls for syncing, a lookup by a
 * list of guids, and create, update and delete calls keyed by a verified method guid. Every call
 * sends an Authorization header, and every write call also sends a Device-Id header. The three
 * sync reads return a Retrofit Call that the caller enqueues. The lookup and the writes return
 * RxJava Observables, which fire the request when subscribed. All create and update calls share
 * one request body type and one response type.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataResponse;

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

public interface InspectionDataApiDataSource {

    /**
     * The page number goes in a Page header rather than the query string. Device id, sync type and
     * construction site guid are sent as query parameters.
     */
    @GET("api/v1/synchronizations/service_inspections_form_filled/inspections_data")
    Call<List<InspectionDataResponse>> inspectionsData(
            @Header("Authorization") String authorization,
            @Header("Page") Integer pageNumber,
            @Query("device_id") String device_id,
            @Query("sync_type") String sync_type,
            @Query("construction_site_guid") String construction_site_guid);

    /**
     * Uses the v2 path and adds a Per-Page header so the caller chooses the page size. No device
     * id or sync type is sent, unlike the v1 sync call.
     */
    @GET("api/v2/service_inspections_form_filled/inspections_data")
    Call<List<InspectionDataResponse>> allFirstSyncByConstructionSite(
                                                  @Header("Authorization") String authorization,
                                                  @Header("Page") Integer pageNumber,
                                                  @Header("Per-Page") Integer items,
                                                  @Query("construction_site_guid") String construction_site_guid);

    /**
     * Same URL, headers and query parameters as the first inspectionsData. Only the declared
     * result differs: the body is read as a list of strings rather than as inspection responses.
     */
    @GET("api/v1/synchronizations/service_inspections_form_filled/inspections_data")
    Call<List<String>> removedInspectionsData(
            @Header("Authorization") String authorization,
            @Header("Page") Integer pageNumber,
            @Query("device_id") String device_id,
            @Query("sync_type") String sync_type,
            @Query("construction_site_guid") String construction_site_guid);

    /**
     * The guid fills the {verified_method_guid} path segment. The body is the same request type
     * used by approve and disapprove.
     */
    @POST("api/v3/verified_methods/{verified_method_guid}/simple_approve_inspection")
    Observable<InspectionDataResponse> createSimpleApprove(@Header("Authorization") String authorization,
                    @Header("Device-Id") String deviceId,
                    @Path("verified_method_guid") String verified_method_guid,
                    @Body InspectionDataRequest body);

    /**
     * Differs from simple approve only in the action segment of the path. The implementation picks
     * it when the inspection has a parent guid.
     */
    @POST("api/v3/verified_methods/{verified_method_guid}/approve_inspection")
    Observable<InspectionDataResponse> createApprove(@Header("Authorization") String authorization,
                                                     @Header("Device-Id") String deviceId,
                                                     @Path("verified_method_guid") String verified_method_guid,
                                                     @Body InspectionDataRequest body);
    /**
     * Used for every disapproved inspection, whether or not it has a parent.
     */
    @POST("api/v3/verified_methods/{verified_method_guid}/disapprove_inspection")
    Observable<InspectionDataResponse> createDisapprove(@Header("Authorization") String authorization,
                                                        @Header("Device-Id") String deviceId,
                                                        @Path("verified_method_guid") String verified_method_guid,
                                                        @Body InspectionDataRequest body);

    @HTTP(method = "PUT", path = "api/v3/verified_methods/{verified_method_guid}/simple_approve_inspection/{guid}", hasBody = true)
    Observable<InspectionDataResponse> updateSimpleInspection(@Header("Authorization") String authorization,
                                               @Header("Device-Id") String deviceId,
                                               @Path("verified_method_guid") String verified_method_guid,
                                               @Path("guid") String guid,
                                               @Body InspectionDataRequest body);
    /**
     * Same shape as updateSimpleInspection but on the approve action.
     */
    @HTTP(method = "PUT", path = "api/v3/verified_methods/{verified_method_guid}/approve_inspection/{guid}", hasBody = true)
    Observable<InspectionDataResponse> updateApprove(@Header("Authorization") String authorization,
                                                               @Header("Device-Id") String deviceId,
                                                               @Path("verified_method_guid") String verified_method_guid,
                                                               @Path("guid") String guid,
                                                               @Body InspectionDataRequest body);
    /**
     * Same shape as the other two updates but on the disapprove action.
     */
    @HTTP(method = "PUT", path = "api/v3/verified_methods/{verified_method_guid}/disapprove_inspection/{guid}", hasBody = true)
    Observable<InspectionDataResponse> updateDisapprove(@Header("Authorization") String authorization,
                                                      @Header("Device-Id") String deviceId,
                                                      @Path("verified_method_guid") String verified_method_guid,
                                                      @Path("guid") String guid,
                                                      @Body InspectionDataRequest body);

    /**
     * Overloads inspectionsData by parameter list. Retrofit sends one guids[] query parameter per
     * list element, so the URL grows with the number of guids.
     */
    @GET("api/v1/service_inspections_form_filled/inspections_data/by_guids")
    Observable<List<InspectionDataResponse>> inspectionsData(
            @Header("Authorization") String authorization,
            @Query("guids[]") List<String> guids);

    /**
     * Uses the v1 path, unlike create and update, and sends no body. The response body is read as
     * a String.
     */
    @HTTP(method = "DELETE", path = "api/v1/verified_methods/inspection_data/{guid}")
    Observable<String> removeInspection(
            @Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId,
            @Path("guid") String inspectionGuid);
}
