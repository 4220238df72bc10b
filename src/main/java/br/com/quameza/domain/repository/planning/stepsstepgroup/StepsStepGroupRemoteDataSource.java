/*
 * Declares two remote fetches of StepsStepGroup records, a first sync and a guid-based sync, each
 * answering through a LoadDataCallback rather than a return value.
 */
package br.com.quameza.domain.repository.planning.stepsstepgroup;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface StepsStepGroupRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByConstructionSite(LoadDataCallback<StepsStepGroup> callback);

    void syncAsSavedByGuids(List<String> guids, LoadDataCallback<StepsStepGroup> callback);

}
