/*
 * Replaces the form-filled person API data source with canned answers for tests. create and remove
 * return Observables made from OnSubscribe fields whose lambdas run on each subscription, so
 * setters can swap what they emit before a test subscribes. By default those emitters rebuild the
 * four-person fixture list from getList. The first-sync listing stores the requested page on
 * CallBuilder and returns this object as the Call. The fixtures link one person in charge to form
 * guid-3 and three people not in charge to form guid-1.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionformfilled;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonResponse;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledPersonResponseBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Header;

import rx.Observable;

public class FakeServiceInspectionFormFilledPersonApiDataSource extends CallBuilder implements ServiceInspectionFormFilledPersonApiDataSource {

    /**
     * Default list emitter, replaceable through setListOnSubscribe; it builds a new fixture list
     * per subscription.
     */
    private Observable.OnSubscribe<List<ServiceInspectionFormFilledPersonResponse>> mListOnSubscribe = subscriber -> subscriber.onNext(getList());

    private Observable.OnSubscribe<List<String>> mListOnSubscribeToRemove = subscriber -> subscriber.onNext(new ArrayList<>());

    /**
     * Backs create. By default it emits the full four-record fixture list, not anything derived
     * from the request, so callers see the same people whatever they send.
     */
    private Observable.OnSubscribe<List<ServiceInspectionFormFilledPersonResponse>> mListToSendOnSubscribe = subscriber -> subscriber.onNext(getList());

    /**
     * Backs remove and by default emits service-inspection-form-filled-person-guid-1, the guid at
     * index 0 of getList, not the guid that was requested.
     */
    private Observable.OnSubscribe<String> mGuidOnSubscribe = subscriber -> subscriber.onNext(getList().get(0).getGuid());

    private List mList = new ArrayList();

    public FakeServiceInspectionFormFilledPersonApiDataSource(final Retrofit pRetrofit) {
        super(pRetrofit);
    }

    public FakeServiceInspectionFormFilledPersonApiDataSource(final Retrofit pRetrofit, final Integer pLimit, final boolean pIsPaginated) {
        super(pRetrofit, pLimit, pIsPaginated);
    }

    public void setList(List pList) {
        mList = pList;
    }

    public void setListOnSubscribe(Observable.OnSubscribe<List<ServiceInspectionFormFilledPersonResponse>> pOnSubscribe) {
        mListOnSubscribe = pOnSubscribe;
    }

    public void setListToSendOnSubscribe(Observable.OnSubscribe<List<ServiceInspectionFormFilledPersonResponse>> pOnSubscribe) {
        mListToSendOnSubscribe = pOnSubscribe;
    }

    public void setListOnSubscribeToRemove(final Observable.OnSubscribe<List<String>> pOnSubscribe) {
        mListOnSubscribeToRemove = pOnSubscribe;
    }

    /**
     * Replaces mGuidOnSubscribe, which is the emitter remove returns.
     */
    public void setGuidOnSubscribeToRemove(final Observable.OnSubscribe<String> pOnSubscribe) {
        mGuidOnSubscribe = pOnSubscribe;
    }

    @Override
    public Observable<List<ServiceInspectionFormFilledPersonResponse>> create(final String token, final String pConstructionSiteGuid, final ServiceInspectionFormFilledPersonListRequest pData) {
        // The token, site and request list are ignored; the output depends only on
        // mListToSendOnSubscribe.
        return Observable.create(mListToSendOnSubscribe);
    }

    /**
     * Builds a single record that sets only a guid and the two timestamps; this builder chain
     * never sets the form guid, person guid or inCharge.
     */
    protected ServiceInspectionFormFilledPersonResponse getObject() {

        final ServiceInspectionFormFilledPersonResponse serviceInspectionFormFilledResponse = new ServiceInspectionFormFilledPersonResponseBuilder()
                .guid("fake-service-inspection-form-filled-guid")
                .createdAt("2013-10-09T21:00:00-03:00")
                .updatedAt("2013-10-09T21:00:00-03:00")
                .build();

        return serviceInspectionFormFilledResponse;
    }

    /**
     * Returns a new list on every call, so callers may modify it freely. Timestamps are ISO-8601
     * strings with an offset rather than Date objects. inCharge is an int flag: 1 for the first
     * record and 0 for the other three.
     */
    @Override
    public List<ServiceInspectionFormFilledPersonResponse> getList() {

        final List<ServiceInspectionFormFilledPersonResponse> serviceInspectionFormFilledPersonResponseList = new ArrayList<>();

        final ServiceInspectionFormFilledPersonResponse serviceInspectionFormFilledResponse = new ServiceInspectionFormFilledPersonResponseBuilder()
                .guid("service-inspection-form-filled-person-guid-1")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-3")
                .personGuid("person-guid-1")
                .inCharge(1)
                .createdAt("2013-10-09T21:00:00-03:00")
                .updatedAt("2013-10-09T21:00:00-03:00")
                .build();

        final ServiceInspectionFormFilledPersonResponse serviceInspectionFormFilledResponse2 = new ServiceInspectionFormFilledPersonResponseBuilder()
                .guid("service-inspection-form-filled-person-guid-2")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-1")
                .personGuid("person-guid-2")
                .inCharge(0)
                .createdAt("2013-10-09T21:00:00-03:00")
                .updatedAt("2013-10-09T21:00:00-03:00")
                .build();

        final ServiceInspectionFormFilledPersonResponse serviceInspectionFormFilledResponse3 = new ServiceInspectionFormFilledPersonResponseBuilder()
                .guid("service-inspection-form-filled-person-guid-3")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-1")
                .personGuid("person-guid-3")
                .inCharge(0)
                .createdAt("2013-10-09T21:00:00-03:00")
                .updatedAt("2013-10-09T21:00:00-03:00")
                .build();

        final ServiceInspectionFormFilledPersonResponse serviceInspectionFormFilledResponse4 = new ServiceInspectionFormFilledPersonResponseBuilder()
                .guid("service-inspection-form-filled-person-guid-4")
                .serviceInspectionFormFilledGuid("service-inspection-form-filled-guid-1")
                .personGuid("person-guid-4")
                .inCharge(0)
                .createdAt("2013-10-09T21:00:00-03:00")
                .updatedAt("2013-10-09T21:00:00-03:00")
                .build();

        // Order matters because index 0 supplies the guid that remove emits by default.
        serviceInspectionFormFilledPersonResponseList.add(serviceInspectionFormFilledResponse);
        serviceInspectionFormFilledPersonResponseList.add(serviceInspectionFormFilledResponse2);
        serviceInspectionFormFilledPersonResponseList.add(serviceInspectionFormFilledResponse3);
        serviceInspectionFormFilledPersonResponseList.add(serviceInspectionFormFilledResponse4);

        return serviceInspectionFormFilledPersonResponseList;
    }

    @Override
    public Observable<String> remove(final String token, final String pConstructionSiteGuid, final String pGuid) {
        return Observable.create(mGuidOnSubscribe);
    }

    /**
     * Only setPage(pPage) takes effect; the token, per-page size and construction site are
     * ignored, and this same instance is returned as the Call.
     */
    @Override
    public Call<List<ServiceInspectionFormFilledPersonResponse>> allFirstSyncByConstructionSite(@Header("Authorization") final String token, @Header("Page") final Integer pPage, @Header("Per-Page") final Integer pPerPage, final String pConstructionSiteGuid) {
        setPage(pPage);
        return this;
    }

    @Override
    public Observable<List<ServiceInspectionFormFilledPersonResponse>> serviceInspectionFormFilledPeopleByGuids(String token, List<String> guids) {
        return null;
    }

    @Override
    public Observable<List<ServiceInspectionFormFilledPersonResponse>> update(String token, String pConstructionSiteGuid, String pServiceInspectionFormFilledGuid, ServiceInspectionFormFilledPersonListRequest pData) {
        return null;
    }
}
