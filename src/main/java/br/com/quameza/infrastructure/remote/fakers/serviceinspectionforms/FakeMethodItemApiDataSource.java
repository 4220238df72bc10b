/*
 * Fake method-item API: the first-sync request records its page through the CallBuilder base and
 * returns this object as the Call, whose reported list is the one given to setList.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionforms;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.MethodItemApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.MethodItemResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

public class FakeMethodItemApiDataSource extends CallBuilder implements MethodItemApiDataSource {

    /**
     * Empty until setList replaces it.
     */
    private List mList = new ArrayList();

    public FakeMethodItemApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeMethodItemApiDataSource(Retrofit retrofit, Integer page, boolean hasNext) {
        super(retrofit, page, hasNext);
    }

    /**
     * The reference is stored as given, null included.
     */
    public void setList(List list) {
        mList = list;
    }

    @Override
    public List getList() {
        return mList;
    }

    @Override
    public Call<List<MethodItemResponse>> allFirstSyncByCompany(String token, Integer page, Integer size) {
        setPage(page);
        return this;
    }

    @Override
    public Observable<List<MethodItemResponse>> methodItemsByGuids(String authToken, List<String> params) {
        return null;
    }

}
