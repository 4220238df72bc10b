/*
 * Declares the API side for planning-person records: a first sync that takes a page number and
 * reports the total page count, and a fetch by guids.
 */
package br.com.quameza.domain.repository.planning.planingperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface PlanningPersonRemoteDataSource extends RemoteDataSourceBase {
    void allFirstSyncByConstructionSite(Integer page, LoadDataPagedCallback<PlanningPerson> callback);
    void syncAsSavedByGuids(List<String> guids, LoadDataCallback<PlanningPerson> callback);
}
