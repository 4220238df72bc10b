/*
 * Implements the occurrence API interface from an in-memory list. setList replaces the list that
 * getList hands to CallBuilder. allByConstructionSite stores the requested page through setPage
 * and then returns this object as the Retrofit Call, so CallBuilder must itself be a Call.
 */
package br.com.quameza.infrastructure.remote.fakers.occurrence;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.occurrence.OccurrenceApiDataSource;
import br.com.quameza.infrastructure.remote.occurrence.dto.OccurrenceResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FakeOccurrenceApiDataSource extends CallBuilder implements OccurrenceApiDataSource {
    /**
     * Starts empty, so getList gives a non-null list until setList is passed null.
     */
    private List mList = new ArrayList();

    public FakeOccurrenceApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeOccurrenceApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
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
    public Call<List<OccurrenceResponse>> allByConstructionSite(String token, Integer page, String constructionSiteGuid, String occurrenceTypeEnum) {
        setPage(page);
        // The site guid and occurrence type are not read; only the page is kept.
        return this;
    }
}
