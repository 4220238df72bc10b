package br.com.quameza.infrastructure.remote.fakers.planning.planningperson;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.planning.planingperson.PlanningPersonApiDataSource;
import br.com.quameza.infrastructure.remote.planning.planingperson.dto.PlanningPersonResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Header;

/**
 * Implements the planning-person API interface from an in-memory list that setList replaces and
 * getList gives to CallBuilder. Both call methods store a page and return this object as the
 * Retrofit Call, so the same list backs the first-access fetch and the fetch by guids.
 */
public class FakePlanningPersonApiDataSource extends CallBuilder implements PlanningPersonApiDataSource {
    /**
     * Empty at first, so getList gives a non-null list until setList is passed null.
     */
    private List mList = new ArrayList();

    public FakePlanningPersonApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakePlanningPersonApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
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
    public Call<List<PlanningPersonResponse>> allFirstAccessByConstructionSite(@Header("Authorization") String token, @Header("Page") Integer page, @Header("Per-Page") Integer perPage, String constructionSiteGuid) {
        // perPage and constructionSiteGuid are not read; only the page is stored.
        setPage(page);
        return this;
    }

    @Override
    public Call<List<PlanningPersonResponse>> planningPeopleByGuids(String token, List<String> guids) {
        // This method takes no page parameter, so it passes the page field inherited from
        // CallBuilder back into setPage. The guids are not read.
        setPage(page);
        return this;
    }
}
