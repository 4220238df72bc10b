/*
 * Declares remote access for construction site people. The first sync is fetched page by page
 * through a paged callback, while fetching by guid takes no page.
 */
package br.com.quameza.domain.repository.constructionsite.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ConstructionSitePersonRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByCompany(Integer page, LoadDataPagedCallback<ConstructionSitePerson> loadRemoteObraOperariosCallback);
    void allByGuidsFromApi(List<String> guids, LoadDataCallback<ConstructionSitePerson> loadRemoteObraOperariosCallback);
    void destroyInstance();
}
