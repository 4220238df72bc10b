/*
 * Fakes the inspection-data-image API. allFirstSyncByConstructionSite follows the CallBuilder
 * route: it passes the requested page to setPage and returns the fake itself as the Call, with the
 * list from setList exposed through getList. create returns an Observable that emits a new
 * response object with every constructor argument null. That result does not depend on the request
 * or on any response stored through setInspectionDataResponse.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeInspectionDataImageApiDataSource extends CallBuilder implements InspectionDataImageApiDataSource {

    /**
     * Only the one-argument CallBuilder constructor is offered, so the page count and next-page
     * flag cannot be supplied through this class.
     */
    public FakeInspectionDataImageApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Empty by default, so getList yields a list rather than null until setList replaces it,
     * without copying.
     */
    private List mList = new ArrayList();

    @Override
    public List getList() {
        return mList;
    }

    public void setList(List list) {

        mList = list;
    }

    private InspectionDataImageResponse inspectionDataResponse;

    private InspectionDataImageResponse getInspectionDataResponse() {

        return inspectionDataResponse;
    }

    public void setInspectionDataResponse(InspectionDataImageResponse inspectionDataResponse) {

        this.inspectionDataResponse = inspectionDataResponse;
    }

    private OnSubscribe<InspectionDataImageResponse> mObjectToSendOnSubscribe =
            subscriber -> subscriber.onNext(getInspectionDataResponse());

    private OnSubscribe<String> mGuidOnSubscribe =
            subscriber -> subscriber.onNext(
                    getInspectionDataResponse().getGuid()
            );

    @Override
    public Call<List<InspectionDataImageResponse>> allFirstSyncByConstructionSite(String authorization, Integer page, Integer perPage, String constructionSiteGuid) {
        // Only page is forwarded; perPage and constructionSiteGuid do not affect the result.
        setPage(page);

        return this;
    }

    @Override
    public Observable<List<InspectionDataImageResponse>> inspectionDataImagesByGuids(String authorization, List<String> guids) {
        return null;
    }

    @Override
    public Observable<InspectionDataImageResponse> create(@Header("Authorization") String authorization,
                                                          @Header("Device-Id") String deviceID,
                                                          @Body InspectionDataImageRequest inspectionDataRequest) {

        // A new response with seven null fields is built on each subscription, so none of the
        // caller's request data comes back. No onCompleted follows the emission.
        return Observable.create(subscriber -> subscriber.onNext(
                new InspectionDataImageResponse(
                        null, null, null, null, null, null, null
                )));
    }

    @Override
    public Observable<String> remove(@Header("Authorization") String authorization,
                                     @Header("Device-Id") String deviceId,
                                     @retrofit2.http.Path("guid") String guid) {
        return null;
    }

    @Override
    public Observable<InspectionDataImageResponse> update(@Header("Authorization") String authorization,
                                                          @Header("Device-Id") String deviceId,
                                                          @Path("inspection_guid") String inspectionGuid,
                                                          @Body Integer inspectionDataImageNdx,
                                                          @Path("guid") String guidImage) {

        return null;
    }
}
