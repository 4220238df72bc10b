/*
 * Declares the server-side place source: a paged first sync by numeric construction-site id and a
 * fetch of specific places by guid.
 */
package br.com.quameza.domain.repository.planning.place;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface PlaceRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByConstructionSite(Integer constructionSiteId, LoadDataPagedCallback<Place> callback);

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<Place> callback);
}
