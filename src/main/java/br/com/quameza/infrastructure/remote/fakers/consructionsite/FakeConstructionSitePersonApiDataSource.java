/*
 * Fakes the construction-site-person API by acting as its own Retrofit Call. allFirstSyncByCompany
 * records the requested page on the CallBuilder base and returns this object, whose list is
 * supplied through setList.
 */
package br.com.quameza.infrastructure.remote.fakers.consructionsite;

import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.ConstructionSitePersonApiDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.dto.ConstructionSitePersonResponse;
import br.com.quameza.infrastructure.remote.fakers.CallBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

public class FakeConstructionSitePersonApiDataSource extends CallBuilder implements ConstructionSitePersonApiDataSource {

    /**
     * Raw list that starts empty and is exposed through the getList override.
     */
    private List mList = new ArrayList();

    public FakeConstructionSitePersonApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeConstructionSitePersonApiDataSource(Retrofit retrofit, Integer page, boolean paginated) {
        super(retrofit, page, paginated);
    }

    public void setList(List list) {
        this.mList = list;
    }

    @Override
    public List getList() {
        return mList;
    }

    /**
     * Only the page is used; guid and size are ignored, and every call returns the same instance.
     */
    @Override
    public Call<List<ConstructionSitePersonResponse>> allFirstSyncByCompany(String guid, Integer page, Integer size) {
        setPage(page);
        return this;
    }

    @Override
    public Observable<List<ConstructionSitePersonResponse>> constructionSitePeopleByGuids(String guid, List<String> guids) {
        return null;
    }
}
