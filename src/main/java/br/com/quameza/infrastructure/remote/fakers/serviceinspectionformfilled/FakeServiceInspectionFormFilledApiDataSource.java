/*
 * Fakes the filled service-inspection-form API. Paged first access goes through CallBuilder:
 * allFirstAccessByConstructionSite passes the page to setPage and hands back this object as the
 * Call, with mList exposed to CallBuilder through getList. create and update return Observables
 * over a replaceable single-object emitter. remove returns one over an emitter that sends the
 * stored response's guid. Both emitters read the response set by
 * setServiceInspectionFormFilledResponse only when subscribed.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.ServiceInspectionFormFilledApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Header;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeServiceInspectionFormFilledApiDataSource extends CallBuilder
        implements ServiceInspectionFormFilledApiDataSource {

    public FakeServiceInspectionFormFilledApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Forwards the page count and the next-page flag to CallBuilder; the one-argument constructor
     * leaves them out.
     */
    public FakeServiceInspectionFormFilledApiDataSource(Retrofit retrofit, Integer pages, boolean hasNextPage) {
        super(retrofit, pages, hasNextPage);
    }

    /**
     * Empty rather than null by default; setList swaps in the caller's list without copying it.
     */
    private List mList = new ArrayList();

    @Override
    public List getList() {
        return mList;
    }

    public void setList(List list) {
        this.mList = list;
    }

    ServiceInspectionFormFilledResponse serviceInspectionFormFilledResponse;

    public void setServiceInspectionFormFilledResponse(ServiceInspectionFormFilledResponse serviceInspectionFormFilledResponse) {
        this.serviceInspectionFormFilledResponse = serviceInspectionFormFilledResponse;
    }

    private ServiceInspectionFormFilledResponse getServiceInspectionFormFilledResponse() {
        return serviceInspectionFormFilledResponse;
    }

    /**
     * Default emitter: one onNext per subscription with the stored response, null if unset, and no
     * onCompleted.
     */
    private OnSubscribe<ServiceInspectionFormFilledResponse> mObjectToSendOnSubscribe =
            subscriber -> subscriber.onNext(getServiceInspectionFormFilledResponse());

    /**
     * Calls getGuid on the stored response at subscription time, so subscribing to remove fails
     * when no response was set.
     */
    private OnSubscribe<String> mGuidOnSubscribe =
            subscriber -> subscriber.onNext(
                    getServiceInspectionFormFilledResponse().getGuid()
            );

    /**
     * Affects create and update Observables made after this call; remove keeps the guid emitter.
     */
    public void setObjectToSendOnSubscribe(OnSubscribe<ServiceInspectionFormFilledResponse> listToSendOnSubscribe) {
        this.mObjectToSendOnSubscribe = listToSendOnSubscribe;
    }

    @Override
    public Observable<ServiceInspectionFormFilledResponse> create(String authorization, String deviceID,
                                                                  ServiceInspectionFormFilledRequest serviceInspectionFormFilledRequest) {
        // The request body and device id are ignored; the emitted object is whatever the current
        // emitter produces.
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<ServiceInspectionFormFilledResponse> update(String authorization, String deviceID, String guid,
                                                                  ServiceInspectionFormFilledRequest serviceInspectionFormFilledRequest) {
        return Observable.create(mObjectToSendOnSubscribe);
    }

    @Override
    public Observable<String> remove(String authorization, String deviceId, String guid) {
        // The guid argument is not echoed back; the emitted guid is the stored response's.
        return Observable.create(mGuidOnSubscribe);
    }

    @Override
    public Call<List<ServiceInspectionFormFilledResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String authorization,
                                                                                            @Header("Page") Integer page,
                                                                                            @Header("Per-Page") Integer perPage,
                                                                                            String constructionSiteGuid) {
        // The page is the only input kept; perPage and constructionSiteGuid are not used.
        setPage(page);

        // The class itself is returned as the Call because it implements Call through CallBuilder.
        return this;
    }

    @Override
    public Observable<List<ServiceInspectionFormFilledResponse>> serviceInspectionsFormFilledByGuids(String authorization,
                                                                                                     List<String> guids) {
        return null;
    }
}
