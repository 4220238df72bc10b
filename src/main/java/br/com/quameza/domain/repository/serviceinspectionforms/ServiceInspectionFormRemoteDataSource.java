/*
 * Contract for fetching service inspection forms from the remote side: a paged first sync for a
 * company id, a fetch of specific guids, and release of the shared instance.
 */
package br.com.quameza.domain.repository.serviceinspectionforms;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ServiceInspectionFormRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByCompany(Integer companyId, LoadDataPagedCallback<ServiceInspectionForm> callback);

    void destroyInstance();

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<ServiceInspectionForm> callback);

}
