/*
 * Test double for the form-filled status data source. create answers with whatever status list a
 * test has stored through setServiceInspectionFormFilledResponse, and getList returns the list
 * given to setList. Both values start empty or unset, so tests call the setters before subscribing
 * or listing.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledstatus.dto.ServiceInspectionFormFilledStatusResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class FakeServiceInspectionFormFilledStatusApiDataSource extends CallBuilder implements ServiceInspectionFormFilledStatusApiDataSource {

    /**
     * Starts as an empty raw list, and getList returns this same reference; after setList, the
     * next read returns the new list.
     */
    private List mList = new ArrayList();

    List<ServiceInspectionFormFilledStatusResponse> mServiceInspectionFormFilledResponse;

    /**
     * Reads mServiceInspectionFormFilledResponse when subscribed, not when create is called.
     * Setting the response after create but before subscribing therefore still takes effect, and
     * if it was never set, null is emitted.
     */
    private Observable.OnSubscribe<List<ServiceInspectionFormFilledStatusResponse>> mObjectToSendOnSubscribe = subscriber -> subscriber.onNext(getServiceInspectionFormFilledResponse());

    public FakeServiceInspectionFormFilledStatusApiDataSource(final Retrofit pRetrofit) {
        super(pRetrofit);
    }

    public FakeServiceInspectionFormFilledStatusApiDataSource(final Retrofit pRetrofit, final Integer pLimit, final boolean pIsPaginated) {
        super(pRetrofit, pLimit, pIsPaginated);
    }

    public void setList(List pList) {
        mList = pList;
    }

    @Override
    public List getList() {
        return mList;
    }

    public void setServiceInspectionFormFilledResponse(List<ServiceInspectionFormFilledStatusResponse> pServiceInspectionFormFilledResponse) {
        mServiceInspectionFormFilledResponse = pServiceInspectionFormFilledResponse;
    }

    private List<ServiceInspectionFormFilledStatusResponse> getServiceInspectionFormFilledResponse() {
        return mServiceInspectionFormFilledResponse;
    }

    public void setObjectToSendOnSubscribe(Observable.OnSubscribe<List<ServiceInspectionFormFilledStatusResponse>> pOnSubscribe) {
        mObjectToSendOnSubscribe = pOnSubscribe;
    }

    /**
     * All three arguments are ignored; the result depends only on mObjectToSendOnSubscribe.
     */
    @Override
    public Observable<List<ServiceInspectionFormFilledStatusResponse>> create(
            final String token,
            final String pConstructionSiteGuid,
            final ServiceInspectionFormFilledStatusListRequest pData
    ){
        return Observable.create(mObjectToSendOnSubscribe);
    }

}
