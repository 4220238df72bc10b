/*
 * Fake service-inspection-form API: allFirstSyncByCompany stores the page via the CallBuilder base
 * and returns the instance itself as the Call, and getList reports the list last passed to
 * setList, an empty list by default.
 */
package br.com.quameza.infrastructure.remote.fakers.serviceinspectionforms;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.serviceinspectionform.ServiceInspectionFormApiDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.dto.ServiceInspectionFormResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

public class FakeServiceInspectionFormApiDataSource extends CallBuilder implements ServiceInspectionFormApiDataSource {

    private List mList = new ArrayList();

    public FakeServiceInspectionFormApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeServiceInspectionFormApiDataSource(Retrofit retrofit, Integer page, boolean hasNext) {
        super(retrofit, page, hasNext);
    }

    /**
     * Assigns the reference directly; the list is neither copied nor checked for null.
     */
    public void setList(List list) {
        mList = list;
    }

    @Override
    public List getList() {
        return mList;
    }

    @Override
    public Call<List<ServiceInspectionFormResponse>> allFirstSyncByCompany(String token, Integer page, Integer size) {
        setPage(page);
        return this;
    }

    @Override
    public Observable<List<ServiceInspectionFormResponse>> serviceInspectionFormsByGuids(String authToken, List<String> params) {
        return null;
    }

}
