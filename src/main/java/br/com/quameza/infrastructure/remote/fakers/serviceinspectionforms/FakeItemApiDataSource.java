/*
 * Fake item API built on CallBuilder: the first-sync request hands back the object itself as the
 * Call, and the list it reports is whatever setList last stored.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionforms;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.ItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.dto.ItemResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

public class FakeItemApiDataSource extends CallBuilder implements ItemApiDataSource {

    /**
     * Starts empty, so getList yields no items until setList runs.
     */
    private List mList = new ArrayList();

    public FakeItemApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeItemApiDataSource(Retrofit retrofit, Integer page, boolean hasNext) {
        super(retrofit, page, hasNext);
    }

    /**
     * Keeps the caller's reference as is, without copying, so later edits to that list show
     * through getList.
     */
    public void setList(List list) {
        mList = list;
    }

    @Override
    public List getList() {
        return mList;
    }

    @Override
    public Call<List<ItemResponse>> allFirstSyncByCompany(String token, Integer page, Integer size) {
        setPage(page);
        return this;
    }

    @Override
    public Observable<List<ItemResponse>> itemsByGuidsFromApi(String authToken, List<String> params) {
        return null;
    }

}
