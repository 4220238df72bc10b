/*
 * Fakes the inspection-data API in two styles. The paged sync methods pass the requested page to
 * CallBuilder's setPage and return the fake itself as the Retrofit Call, and the list is exposed
 * to CallBuilder through getList. The create, update and remove methods instead return Observables
 * built from two emitters. Both emitters read a single stored InspectionDataResponse at
 * subscription time. Tests set the list and page settings for the sync paths, and the single
 * response for the write paths, before executing or subscribing.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.InspectionDataApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeInspectionDataApiDataSource extends CallBuilder implements InspectionDataApiDataSource {

    public FakeInspectionDataApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Passes the page count and the next-page flag to CallBuilder; the one-argument constructor
     * omits them.
     */
    public FakeInspectionDataApiDataSource(Retrofit retrofit, Integer totalPages, boolean hasNextPage) {
        super(retrofit, totalPages, hasNextPage);
    }

    /**
     * Starts as an empty list, so getList does not return null unless setList is given null.
     */
    private List mList = new ArrayList();

    /**
     * Made public, and returns the stored list without copying it, so later changes by whoever
     * called setList show through.
     */
    @Override
    public List getList() {
        return mList;
    }

    public void setList(List list) {

        mList = list;
    }

    private InspectionDataResponse inspectionDataResponse;

    private InspectionDataResponse getInspectionDataResponse() {

        return inspectionDataResponse;
    }

    public void setInspectionDataResponse(InspectionDataResponse inspectionDataResponse) {

        this.inspectionDataResponse = inspectionDataResponse;
    }

    /**
     * Each subscription emits the stored response once, null if none was set, and sends no
     * completion.
     */
    private OnSubscribe<InspectionDataResponse> mObjectToSendOnSubscribe =
            subscriber -> subscriber.onNext(getInspectionDataResponse());

    /**
     * Emits only the stored response's guid, so setInspectionDataResponse must run before
     * subscribing. Otherwise getGuid is called on null and the subscription fails.
     */
    private OnSubscribe<String> mGuidOnSubscribe =
            subscriber -> subscriber.onNext(
                    getInspectionDataResponse().getGuid()
            );

    /**
     * Create, update, approve and disapprove Observables built after this call use the new
     * emitter; removeInspection keeps the guid emitter.
     */
    public void setObjectToSendOnSubscribe(OnSubscribe<InspectionDataResponse> listToSendOnSubscribe) {
        this.mObjectToSendOnSubscribe = listToSendOnSubscribe;
    }

    @Override
    public Call<List<InspectionDataResponse>> inspectionsData(String authorization, Integer page,
                                                              String deviceID, String syncState, String modifiedAt) {

        // The page is the only argument used. Authorization, device id, sync state and modifiedAt
        // are ignored.
        setPage(page);

        // Returning this works because the class is itself a Call through CallBuilder; CallBuilder
        // decides what executing it yields.
        return this;
    }

    @Override
    public Call<List<String>> removedInspectionsData(String authorization, Integer page,
                                                     String deviceID, String syncState, String modifiedAt) {

        // Shares the page state and the one list with inspectionsData, since both return this same
        // object.
        setPage(page);

        return this;
    }

    @Override
    public Call<List<InspectionDataResponse>> allFirstSyncByConstructionSite(String authorization, Integer page, Integer perPage, String constructionSiteGuid) {
        setPage(page);

        return this;
    }

    @Override
    public Observable<List<InspectionDataResponse>> inspectionsData(@Header("Authorization") String authorization, List<String> guids) {
        return null;
    }

    @Override
    public Observable<InspectionDataResponse> createSimpleApprove(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId, @Path("guid") String formGuid, @Body InspectionDataRequest approveRequest) {

        // All six create and update methods share this one emitter. They return the same stored
        // response whatever form guid, inspection guid or request body is passed.
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<InspectionDataResponse> createApprove(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId, @Path("guid") String formGuid, @Body InspectionDataRequest approveRequest) {
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<InspectionDataResponse> createDisapprove(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId, @Path("guid") String formGuid, @Body InspectionDataRequest approveRequest) {
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<InspectionDataResponse> updateApprove(@Header("Authorization") String authorization,
                                                            @Header("Device-Id") String deviceId,
                                                            @Path("form_guid") String formGuid,
                                                            @Path("guid") String inspectionGuid,
                                                            @Body InspectionDataRequest approveRequest) {
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<InspectionDataResponse> updateDisapprove(@Header("Authorization") String authorization,
                                                               @Header("Device-Id") String deviceId,
                                                               @Path("form_guid") String formGuid,
                                                               @Path("guid") String inspectionGuid,
                                                               @Body InspectionDataRequest approveRequest) {
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<InspectionDataResponse> updateSimpleInspection(@Header("Authorization") String authorization,
                                                                     @Header("Device-Id") String deviceId,
                                                                     @Path("form_guid") String formGuid,
                                                                     @Path("guid") String inspectionGuid,
                                                                     @Body InspectionDataRequest approveRequest) {
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<String> removeInspection(@Header("Authorization") String authorization,
                                               @Header("Device-Id") String deviceId,
                                               @Path("guid") String guid) {

        // Emits the guid of the stored response, not the guid argument.
        return Observable.create(mGuidOnSubscribe);
    }
}
