package br.com.quameza.infrastructure.remote.fakers.planning;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.PlanningApiDataSource;
import br.com.quameza.infrastructure.remote.planning.dto.PlanningResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;

/**
 * Implements the planning API interface from an in-memory list that setList swaps and getList
 * gives to CallBuilder. allFirstAccessByConstructionSite stores the page and returns this object
 * as the Call. plannings returns null and builds no Observable.
 */
public class FakePlanningApiDataSource extends CallBuilder implements PlanningApiDataSource {
    /**
     * An empty list at first, so getList gives a non-null list until setList is passed null.
     */
    private List mList = new ArrayList();

    public FakePlanningApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakePlanningApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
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
    public Call<List<PlanningResponse>> allFirstAccessByConstructionSite(String token, Integer page, Integer perPage, String constructionSiteGuid) {
        // perPage and constructionSiteGuid are not read; only the page goes to setPage.
        setPage(page);
        return this;
    }

    @Override
    public Observable<List<PlanningResponse>> plannings(String token, List<String> guids) {
        return null;
    }
}
