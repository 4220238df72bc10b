/*
 * Stands in for the step remote API with canned in-memory results, so callers get Observables
 * without any network access. A test stores responses with setListStepResponse or swaps the
 * emitter with setSendOnSubscribe. Both allFirstAccessByConstructionSite and steps wrap the
 * current emitter in Observable.create and ignore their authorization and guid arguments. The
 * emitter is captured when the API method is called, so it must be replaced before that call; the
 * list is read only when a subscriber attaches.
 */
package br.com.quameza.infrastructure.remote.fakers.planning.step;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.step.StepApiDataSource;
import br.com.quameza.infrastructure.remote.planning.step.dto.StepResponse;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeStepApiDataSource extends CallBuilder implements StepApiDataSource {
    List<StepResponse> stepResponses;

    public FakeStepApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeStepApiDataSource(Retrofit retrofit, Integer totalPages, boolean hasNextPage) {
        super(retrofit, totalPages, hasNextPage);
    }

    // region Stub

    public void setListStepResponse(List<StepResponse> stepResponses) {
        this.stepResponses = stepResponses;
    }

    private List<StepResponse> getStepResponses() {
        return stepResponses;
    }

    /**
     * Each subscription gets one onNext with whatever list is stored at that moment, which is null
     * if none was set. This default sends no onCompleted or onError.
     */
    private OnSubscribe<List<StepResponse>> mListToSendOnSubscribe = subscriber -> subscriber.onNext(getStepResponses());

    public void setSendOnSubscribe(OnSubscribe<List<StepResponse>> listToSendOnSubscribe) {
        this.mListToSendOnSubscribe = listToSendOnSubscribe;
    }

    private OnSubscribe<List<String>> mGuidOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(
            getStepResponses().get(0).getGuid(),
            getStepResponses().get(1).getGuid()
    ));

    // endregion

    // region CallBuilder

    @Override
    protected List getList() {
        return null;
    }

    // endregion

    // region Api Original

    @Override
    public Observable<List<StepResponse>> allFirstAccessByConstructionSite(String authorization, String constructionSiteGuid) {
        return Observable.create(mListToSendOnSubscribe);
    }

    // endregion

    @Override
    public Observable<List<StepResponse>> steps(String authorization, List<String> guids) {
        return Observable.create(mListToSendOnSubscribe);
    }
}
