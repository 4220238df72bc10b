/*
 * Declares the server-side planning source: a paged first-access download by numeric
 * construction-site id and a sync keyed by planning guids.
 */
package br.com.quameza.domain.repository.planning;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface PlanningRemoteDataSource extends RemoteDataSourceBase {
    void allFirstAccessByConstructionSite(Integer constructionSiteId, LoadDataPagedCallback<Planning> callback);

    void syncAsSavedByGuids(List<String> guids, LoadDataCallback<Planning> callback);
}
