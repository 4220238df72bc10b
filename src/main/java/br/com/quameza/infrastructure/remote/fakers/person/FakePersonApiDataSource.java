/*
 * Implements the person API interface from an in-memory list that setList replaces and getList
 * exposes to CallBuilder. allFirstSyncByCompany records the page and returns this object as the
 * Call. peopleByGuids builds no Observable.
 */
package br.com.quameza.infrastructure.remote.fakers.person;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.person.PersonApiDataSource;
import br.com.quameza.infrastructure.remote.person.dto.PersonResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

public class FakePersonApiDataSource extends CallBuilder implements PersonApiDataSource {
    /**
     * Starts empty, so getList gives a non-null list until setList is passed null.
     */
    private List mList = new ArrayList();

    public FakePersonApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakePersonApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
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
    public Call<List<PersonResponse>> allFirstSyncByCompany(String token, Integer page, Integer companyCode) {
        setPage(page);
        // companyCode is not read; only the page reaches setPage before this object is handed back
        // as the Call.
        return this;
    }

    @Override
    public Observable<List<PersonResponse>> peopleByGuids(String token, List<String> guids) {
        return null;
    }
}
