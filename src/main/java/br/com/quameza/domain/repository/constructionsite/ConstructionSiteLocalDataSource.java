/*
 * Declares local storage for construction sites, mixing callback-based queries with methods that
 * return results directly. The listing filters by company and user guid and takes a search term,
 * an extra parameter and a page number. Writes cover saving one or many sites, deleting by guid
 * lists and updating a site's last sync time. Sites can also be read split into synchronized and
 * not synchronized.
 */
package br.com.quameza.domain.repository.constructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ConstructionSiteLocalDataSource extends BaseLocalDataSource {

    void allByCompanyAndCurrentUser(String companyGuid, String usuarioGuid,String q, String param, Integer page, ConstructionSiteRepository.LoadLocalConstructionSitesCallback loadLocalObraCallback);
    void find(String guid, ConstructionSiteRepository.LoadConstructionSiteCallback loadObraCallback);
    void removeAllByGuids(List<String> objects, RemoveLocalDataCallback callback);
    ConstructionSite save(ConstructionSite object);
    void updateConstructionSiteLastSyncAt(String guid);
    List<ConstructionSite> allByCompany(String companyGuid);
    List<ConstructionSite> saveMany(List<ConstructionSite> object);
    void destroyMany(List<String> guids);
    List<ConstructionSite> getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String usuarioGuid);
    List<ConstructionSite> getSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String usuarioGuid);
}
