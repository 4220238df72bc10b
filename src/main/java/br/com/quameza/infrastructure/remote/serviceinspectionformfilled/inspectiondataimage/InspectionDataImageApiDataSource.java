/*
 * Declares the Retrofit HTTP endpoints for inspection data images. The first-sync listing returns
 * a plain Call and takes paging through the Page and Per-Page headers. Create, update, remove and
 * lookup by guids return RxJava Observables, which callers subscribe to. Every endpoint sends the
 * token in the Authorization header, and the three writes also send Device-Id. The listing lives
 * under api/v2 and the others under api/v1.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage;

import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InspectionDataImageApiDataSource
{
	@GET("api/v2/service_inspections_form_filled/inspection_data_images")
	Call<List<InspectionDataImageResponse>> allFirstSyncByConstructionSite(@Header("Authorization") String userToken,
																																				 @Header("Page") Integer nextPage,
																																				 @Header("Per-Page") Integer pageSize,
																																				 @Query("construction_site_guid") String selectedConstructionSiteGuid);

	@POST("api/v1/service_inspections_form_filled/inspection_data_images")
	Observable<InspectionDataImageResponse> create(@Header("Authorization") String token, @Header("Device-Id") String deviceId, @Body
			InspectionDataImageRequest request);

	/**
	 * Order and caption travel as query parameters with no body, and Retrofit drops a query
	 * parameter whose value is null.
	 */
	@PUT("api/v1/service_inspections_form_filled/inspection_data_images/{guid}")
	Observable<InspectionDataImageResponse> update(@Header("Authorization") String token
			, @Header("Device-Id") String deviceId
			, @Path("guid") String guid
			, @Query("order") Integer order
			, @Query("caption") String caption);

	@HTTP(method = "DELETE", path = "api/v1/service_inspections_form_filled/inspection_data_images/{guid}", hasBody = false)
	Observable<String> remove(@Header("Authorization") String token, @Header("Device-Id") String deviceId, @Path("guid") String guid);

	/**
	 * Each guid becomes a repeated guids[] query parameter, for example guids[]=a&guids[]=b.
	 */
	@GET("api/v1/service_inspections_form_filled/inspection_data_images/by_guids")
	Observable<List<InspectionDataImageResponse>> inspectionDataImagesByGuids(@Header("Authorization") String token, @Query
			("guids[]") List<String> guids);
}
