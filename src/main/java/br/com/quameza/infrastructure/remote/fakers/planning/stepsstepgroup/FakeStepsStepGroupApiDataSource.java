/*
 * Fakes the API that links steps to step groups by serving a list held in memory.
 * setListStepsStepGroupResponse stores the data and setSendOnSubscribe can replace the whole
 * emission logic. Each API method wraps the emitter it finds at call time in Observable.create,
 * and the emitter pulls the stored list only at subscription. So the emitter must be set before
 * the API call, and the list before subscribing.
 */
package br.com.quameza.infrastructure.remote.fakers.planning.stepsstepgroup;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.StepsStepGroupApiDataSource;
import br.com.quameza.infrastructure.remote.planning.stepsstepgroup.dto.StepsStepGroupResponse;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeStepsStepGroupApiDataSource extends CallBuilder implements StepsStepGroupApiDataSource {
    List<StepsStepGroupResponse> stepsStepGroupResponses;

    public FakeStepsStepGroupApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeStepsStepGroupApiDataSource(Retrofit retrofit, Integer totalPages, boolean hasNextPage) {
        super(retrofit, totalPages, hasNextPage);
    }

    // region Stub

    public void setListStepsStepGroupResponse(List<StepsStepGroupResponse> stepsStepGroupResponses) {
        this.stepsStepGroupResponses = stepsStepGroupResponses;
    }

    private List<StepsStepGroupResponse> getStepsStepGroupResponses() {
        return stepsStepGroupResponses;
    }

    /**
     * Default behaviour: one onNext carrying the stored list per subscription, null if nothing was
     * stored, and no onCompleted afterwards.
     */
    private OnSubscribe<List<StepsStepGroupResponse>> mListToSendOnSubscribe = subscriber -> subscriber.onNext(getStepsStepGroupResponses());

    public void setSendOnSubscribe(OnSubscribe<List<StepsStepGroupResponse>> listToSendOnSubscribe) {
        this.mListToSendOnSubscribe = listToSendOnSubscribe;
    }

    private OnSubscribe<List<String>> mGuidOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(
            getStepsStepGroupResponses().get(0).getGuid(),
            getStepsStepGroupResponses().get(1).getGuid()
    ));

    // endregion

    // region Api Original

    @Override
    public Observable<List<StepsStepGroupResponse>> allFirstAccess(String authorization, String constructionSiteGuid) {
        return Observable.create(mListToSendOnSubscribe);
    }

    // endregion

    // region CallBuilder

    @Override
    protected List getList() {
        return null;
    }

    // endregion

    @Override
    public Observable<List<StepsStepGroupResponse>> stepsStepGroups(String authorization, List<String> guids) {
        // The guids argument filters nothing. This returns the same emitter-driven Observable as
        // allFirstAccess, so both calls deliver the full stored list.
        return Observable.create(mListToSendOnSubscribe);
    }
}
