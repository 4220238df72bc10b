/*
 * Test double for the verified-method data source that answers from a single
 * VerifiedMethodResponse injected with setVerifiedMethodResponse. Paged listing stores the
 * requested page on CallBuilder and returns this object as the Call. create, setNotApplicable and
 * remove build their Observables inline from fixed values: an empty list, a response made of four
 * nulls and a new empty String.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.VerifiedMethodApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.NotApplicableRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Header;

import rx.Observable;

public class FakeVerifiedMethodApiDataSource extends CallBuilder implements VerifiedMethodApiDataSource {

    /**
     * Null until setVerifiedMethodResponse is called; the lambdas below read it at subscription
     * time, not at construction.
     */
    VerifiedMethodResponse verifiedMethodResponse;

    private List mList = new ArrayList();

    /**
     * Wraps the current response in a fixed-size one-element list through Arrays.asList; if no
     * response was set, the list holds a single null.
     */
    private Observable.OnSubscribe<List<VerifiedMethodResponse>> mListToSendOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(getVerifiedMethodResponse()));

    private Observable.OnSubscribe<VerifiedMethodResponse> mObjectToSendOnSubscribe = subscriber -> subscriber.onNext(getVerifiedMethodResponse());

    /**
     * Calls getGuid on the stored response, so subscribing before setVerifiedMethodResponse throws
     * NullPointerException.
     */
    private Observable.OnSubscribe<String> mGuidOnSubscribe = subscriber -> subscriber.onNext(getVerifiedMethodResponse().getGuid());

    public FakeVerifiedMethodApiDataSource(final Retrofit pRetrofit) {
        super(pRetrofit);
    }

    public FakeVerifiedMethodApiDataSource(final Retrofit pRetrofit, final Integer pLimit, final boolean pIsPaginated) {
        super(pRetrofit, pLimit, pIsPaginated);
    }

    public void setList(List pList) {
        mList = pList;
    }

    @Override
    public List getList() {
        return mList;
    }

    public void setVerifiedMethodResponse(VerifiedMethodResponse pVerifiedMethodResponse) {
        this.verifiedMethodResponse = pVerifiedMethodResponse;
    }

    private VerifiedMethodResponse getVerifiedMethodResponse() {
        return verifiedMethodResponse;
    }

    public void setListToSendOnSubscribe(Observable.OnSubscribe<List<VerifiedMethodResponse>> mListToSendOnSubscribe) {
        this.mListToSendOnSubscribe = mListToSendOnSubscribe;
    }

    public void setObjectToSendOnSubscribe(Observable.OnSubscribe<VerifiedMethodResponse> mObjectToSendOnSubscribe) {
        this.mObjectToSendOnSubscribe = mObjectToSendOnSubscribe;
    }

    /**
     * Records only the page; the other arguments are ignored, and this instance is returned as the
     * Call.
     */
    @Override
    public Call<List<VerifiedMethodResponse>> allFirstAccessByConstructionSite(@Header("Authorization") final String token, @Header("Page") final Integer pPage, @Header("Per-Page") final Integer pPerPage, final String pConstructionSiteGuid){
        setPage(pPage);
        return this;
    }

    @Override
    public Observable<List<VerifiedMethodResponse>> create(
            final String token,
            final String pConstructionSiteGuid,
            final VerifiedMethodListRequest pData
    ){
        // Each subscription gets a new empty list, whatever the request holds.
        return Observable.create(subscriber -> subscriber.onNext(new ArrayList<>()));
    }

    @Override
    public Observable<VerifiedMethodResponse> setNotApplicable(
            final String token,
            final String pConstructionSiteGuid,
            final NotApplicableRequest pData
    ){
        // Emits a response built from four null constructor arguments, regardless of the request.
        return Observable.create(subscriber -> subscriber.onNext(new VerifiedMethodResponse(null, null, null, null)));
    }

    @Override
    public Observable<String> remove(
            final String token,
            final String pConstructionSiteGuid,
            final String pServiceInspectionFormFilledGuid
    ){
        // Emits a new empty String rather than the guid that was passed in.
        return Observable.create(subscriber -> subscriber.onNext(new String()));
    }

    @Override
    public Observable<List<VerifiedMethodResponse>> verifiedMethodsByGuids(String token, List<String> guids) {
        return null;
    }
}
