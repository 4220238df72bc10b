/*
 * Declares local storage for construction site people: saving many, listing by construction site,
 * and deleting by guid list either with a callback or directly.
 */
package br.com.quameza.domain.repository.constructionsite.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ConstructionSitePersonLocalDataSource extends BaseLocalDataSource {

    void removeAllByGuids(List<String> objects, RemoveLocalDataCallback objectsLoadedCallback);

    List<ConstructionSitePerson> saveMany(List<ConstructionSitePerson> object);

    List<ConstructionSitePerson> allByConstructionSite(String constructionSiteGuid);

    void destroyMany(List<String> guids);
}
