/*
 * Declares remote access for construction sites: fetching the first sync set and fetching sites by
 * guid, both answered through LoadDataCallback.
 */
package br.com.quameza.domain.repository.constructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ConstructionSiteRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByCompany(LoadDataCallback<ConstructionSite> loadObraDataCallback);

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<ConstructionSite> loadRemoteObrasCallback);

    void destroyInstance();

}
