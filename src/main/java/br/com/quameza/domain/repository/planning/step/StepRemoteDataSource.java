/*
 * Declares how steps are fetched from the server, either all of them for a first sync or only the
 * given guids, with each result delivered later through a LoadDataCallback.
 */
package br.com.quameza.domain.repository.planning.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface StepRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByConstructionSite(LoadDataCallback<Step> callback);

    void allByGuidsFromApi(List<String> stepGuids, LoadDataCallback<Step> callback);

    void destroyInstance();
}
