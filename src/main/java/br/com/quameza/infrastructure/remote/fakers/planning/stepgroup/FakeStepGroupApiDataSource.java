/*
 * Replaces the step-group remote API with in-memory stubs. A test stores responses through
 * setListStepGroupResponse or swaps the emitter with setSendOnSubscribe. allFirstAccess then
 * builds an Observable from the emitter held at call time and ignores authorization and
 * modifiedAt. The stored list is read only once a subscriber attaches, so it can be set after
 * allFirstAccess returns but before subscribing.
 */
package br.com.quameza.infrastructure.remote.fakers.planning.stepgroup;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.stepgroup.StepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepgroup.dto.StepGroupResponse;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeStepGroupApiDataSource extends CallBuilder implements StepGroupApiDataSource {
    List<StepGroupResponse> StepGroupResponses;

    public FakeStepGroupApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeStepGroupApiDataSource(Retrofit retrofit, Integer totalPages, boolean hasNextPage) {
        super(retrofit, totalPages, hasNextPage);
    }

    // region Stub

    public void setListStepGroupResponse(List<StepGroupResponse> StepGroupResponses) {
        this.StepGroupResponses = StepGroupResponses;
    }

    private List<StepGroupResponse> getStepGroupResponses() {
        return StepGroupResponses;
    }

    /**
     * Each subscription receives a single onNext with the currently stored list, which is null
     * until setListStepGroupResponse runs. No completion signal follows.
     */
    private OnSubscribe<List<StepGroupResponse>> mListToSendOnSubscribe = subscriber -> subscriber.onNext(getStepGroupResponses());

    /**
     * Only Observables created afterwards use the new emitter, because allFirstAccess reads this
     * field once, when it is called.
     */
    public void setSendOnSubscribe(OnSubscribe<List<StepGroupResponse>> listToSendOnSubscribe) {
        this.mListToSendOnSubscribe = listToSendOnSubscribe;
    }

    private OnSubscribe<List<String>> mGuidOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(
            getStepGroupResponses().get(0).getGuid(),
            getStepGroupResponses().get(1).getGuid()
    ));

    // endregion

    @Override
    public Observable<List<StepGroupResponse>> allFirstAccess(String authorization, String modifiedAt) {
        return Observable.create(mListToSendOnSubscribe);
    }

    @Override
    protected List getList() {
        return null;
    }

    @Override
    public Observable<List<StepGroupResponse>> stepGroupsByGuids(String authorization, List<String> guids) {
        return null;
    }
}
