/*
 * Contract for fetching Service entities from the remote API, either by an explicit guid list or
 * page by page for the first sync.
 */
package br.com.quameza.domain.repository.planning.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ServiceRemoteDataSource extends RemoteDataSourceBase {
    void allByGuidsFromApi(List<String> serviceGuids, LoadDataCallback<Service> callback);

    void allFirstSyncByCompany(Integer companyId, LoadDataPagedCallback<Service> callback);

    void destroyInstance();
}
