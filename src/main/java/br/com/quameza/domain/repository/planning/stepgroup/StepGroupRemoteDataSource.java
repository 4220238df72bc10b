/*
 * Declares the two server calls for step groups; each answers asynchronously through a
 * LoadDataCallback, which the remote-first policy wraps so it can store the data locally before
 * the caller sees it.
 */
package br.com.quameza.domain.repository.planning.stepgroup;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface StepGroupRemoteDataSource extends RemoteDataSourceBase {

    void syncAsSavedByGuids(List<String> guids, final LoadDataCallback<StepGroup> callback);

    void allFirstSyncByConstructionSite(final LoadDataCallback<StepGroup> callback);
}
