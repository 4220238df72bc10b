/*
 * Implements the service API interface from an in-memory list that setList swaps and getList
 * exposes to CallBuilder. allFirstSyncByCompany stores the page and returns this object as the
 * Call. servicesByGuids returns null without building an Observable.
 */
package br.com.quameza.infrastructure.remote.fakers.planning.service;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.service.ServiceApiDataSource;
import br.com.quameza.infrastructure.remote.planning.service.dto.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

public class FakeServiceApiDataSource extends CallBuilder implements ServiceApiDataSource {
    /**
     * Starts empty, so getList gives a non-null list until setList is passed null.
     */
    private List mList = new ArrayList();

    public FakeServiceApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeServiceApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
        super(retrofit, page, firstAccess);
    }

    public void setList(List mList) {
        this.mList = mList;
    }

    @Override
    public List getList() {
        return mList;
    }

    @Override
    public Call<List<ServiceResponse>> allFirstSyncByCompany(String token, Integer page, Integer companyCode) {
        setPage(page);
        // companyCode is not read; only the page reaches setPage before this object is returned as
        // the Call.
        return this;
    }

    @Override
    public Observable<List<ServiceResponse>> servicesByGuids(String token, List<String> guids) {
        return null;
    }
}
