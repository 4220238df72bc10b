/*
 * Remote contract for statuses: a batch is posted for creation, and the callback receives the
 * saved statuses on success or a RemoteErrorResponse on failure.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ServiceInspectionFormFilledStatusRemoteDataSource extends RemoteDataSourceBase {

    void sendToCreateToApi(List<ServiceInspectionFormFilledStatus> statusesObject,
                           SendObjectCallback<List<ServiceInspectionFormFilledStatus>> callback);
}
