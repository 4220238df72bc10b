/*
 * Fakes the unit-measurement API. allFirstSyncByCompany returns an Observable built from a
 * replaceable emitter, and that emitter reads the list stored by setListUnitMeasurementResponse
 * when subscribed. Unlike the CallBuilder-based fakes, this class keeps the Retrofit instance in a
 * public final field and has no paging support.
 */
package br.com.quameza.infrastructure.remote.fakers.planning.unitmeasurement;

import br.com.quameza.infrastructure.remote.planning.unitmeasurement.UnitMeasurementApiDataSource;
import br.com.quameza.infrastructure.remote.planning.unitmeasurement.dto.UnitMeasurementResponse;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeUnitMeasurementApiDataSource implements UnitMeasurementApiDataSource {

    // region Constructs

    public final Retrofit mRetrofit;

    public FakeUnitMeasurementApiDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    // endregion

    // region Stub

    public void setListUnitMeasurementResponse(List<UnitMeasurementResponse> unitMeasurementResponses) {
        this.unitMeasurementResponses = unitMeasurementResponses;
    }

    private List<UnitMeasurementResponse> getUnitMeasurementResponses() {
        return unitMeasurementResponses;
    }

    private OnSubscribe<List<UnitMeasurementResponse>> mListToSendOnSubscribe = subscriber -> {
        subscriber.onNext(getUnitMeasurementResponses());
        // Completing right after the single onNext lets operators that wait for the end of the
        // stream, such as toList or blocking reads, finish. A replacement emitter must call
        // onCompleted itself if callers rely on this.
        subscriber.onCompleted();
    };

    public void setSendOnSubscribe(OnSubscribe<List<UnitMeasurementResponse>> listToSendOnSubscribe) {
        this.mListToSendOnSubscribe = listToSendOnSubscribe;
    }

    /**
     * The field is declared after the emitter lambda, but it is only read through the getter at
     * subscription time, so the declaration order has no effect.
     */
    List<UnitMeasurementResponse> unitMeasurementResponses;

    private OnSubscribe<List<String>> mGuidOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(
            getUnitMeasurementResponses().get(0).getGuid(),
            getUnitMeasurementResponses().get(1).getGuid()
    ));

    // endregion

    // region Api Generate

    @Override
    public Observable<List<UnitMeasurementResponse>> allFirstSyncByCompany(String authorization) {
        return Observable.create(mListToSendOnSubscribe);
    }

    // endregion
}
