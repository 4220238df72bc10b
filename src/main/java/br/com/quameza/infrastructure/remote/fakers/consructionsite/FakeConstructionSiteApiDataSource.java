/*
 * Stands in for the construction-site API with an in-memory list. Tests set the list or a whole
 * OnSubscribe, and allFirstSyncByCompany wraps whichever OnSubscribe is current in a new
 * Observable.
 */
package br.com.quameza.infrastructure.remote.fakers.consructionsite;

import br.com.quameza.infrastructure.remote.constructionsite.ConstructionSiteApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.dto.ConstructionSiteResponse;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class FakeConstructionSiteApiDataSource implements ConstructionSiteApiDataSource {

    private final Retrofit mRetrofit;
    List<ConstructionSiteResponse> constructionSiteResponses;

    /**
     * Reads the list only when a subscriber arrives, so a list set after the Observable is created
     * is still the one emitted. A null list is emitted as null.
     */
    private Observable.OnSubscribe<List<ConstructionSiteResponse>> mListToSendOnSubscribe = subscriber -> {
        subscriber.onNext(getConstructionSiteResponses());
        subscriber.onCompleted();
    };

    /**
     * Emits the guids of the first two entries and never calls onCompleted; the list needs at
     * least two entries.
     */
    private Observable.OnSubscribe<List<String>> mGuidOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(getConstructionSiteResponses().get(0).getGuid(), getConstructionSiteResponses().get(1).getGuid()));

    public FakeConstructionSiteApiDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    public void setListConstructionSiteResponse(List<ConstructionSiteResponse> constructionSiteResponses) {
        this.constructionSiteResponses = constructionSiteResponses;
    }

    private List<ConstructionSiteResponse> getConstructionSiteResponses() {
        return constructionSiteResponses;
    }

    public void setSendOnSubscribe(Observable.OnSubscribe<List<ConstructionSiteResponse>> sendedList) {
        this.mListToSendOnSubscribe = sendedList;
    }
    /**
     * Ignores companyGuid, and each call uses the OnSubscribe that is current at that moment.
     */
    @Override
    public Observable<List<ConstructionSiteResponse>> allFirstSyncByCompany(String companyGuid) {
        return Observable.create(mListToSendOnSubscribe);
    }

    @Override
    public Observable<List<ConstructionSiteResponse>> constructionSitesByGuids(String guid, List<String> guids) {
        return null;
    }



}
