/*
 * Fakes the role API with a settable list and a replaceable emitter. allFirstSyncByCompany and
 * rolesByGuids both return Observable.create over the emitter current at call time. They therefore
 * deliver identical data whatever authorization or guids are passed. The default emitter sends the
 * stored list and then completes.
 */
package br.com.quameza.infrastructure.remote.fakers.role;

import br.com.quameza.infrastructure.remote.role.RoleApiDataSource;
import br.com.quameza.infrastructure.remote.role.dto.RoleResponse;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observable.OnSubscribe;

public class FakeRoleApiDataSource implements RoleApiDataSource {

    // region Constructs

    public FakeRoleApiDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    private final Retrofit mRetrofit;

    // endregion

    // region Stub

    public void setListRoleResponse(List<RoleResponse> roleResponse) {
        this.roleResponse = roleResponse;
    }

    private List<RoleResponse> getRoleResponse() {
        return roleResponse;
    }

    private OnSubscribe<List<RoleResponse>> mListToSendOnSubscribe = subscriber -> {
        subscriber.onNext(getRoleResponse());
        subscriber.onCompleted();
    };

    /**
     * Only Observables created after this call see the new emitter; earlier ones keep the old one.
     */
    public void setSendOnSubscribe(OnSubscribe<List<RoleResponse>> listToSendOnSubscribe) {
        this.mListToSendOnSubscribe = listToSendOnSubscribe;
    }

    List<RoleResponse> roleResponse;

    private OnSubscribe<List<String>> mGuidOnSubscribe = subscriber -> subscriber.onNext(Arrays.asList(
            getRoleResponse().get(0).getGuid(),
            getRoleResponse().get(1).getGuid()
    ));

    // endregion

    // region Api Generate

    @Override
    public Observable<List<RoleResponse>> allFirstSyncByCompany(String authorization) {
        return Observable.create(mListToSendOnSubscribe);
    }

    // endregion
    
    @Override
    public Observable<List<RoleResponse>> rolesByGuids(String authorization, List<String> guids) {

        // The guids do not select roles. Callers receive the whole stored list, or null if
        // setListRoleResponse was never called.
        return Observable.create(mListToSendOnSubscribe);
    }

}
