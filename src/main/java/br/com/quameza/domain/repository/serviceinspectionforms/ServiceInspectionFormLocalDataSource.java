/*
 * Contract for locally stored service inspection forms: saving one or many, deleting by guids
 * directly or with a callback, a synchronous lookup by service guid, and a callback lookup of the
 * last version for a planning.
 */
package br.com.quameza.domain.repository.serviceinspectionforms;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceInspectionFormLocalDataSource extends BaseLocalDataSource {
    List<ServiceInspectionForm> saveMany(List<ServiceInspectionForm> serviceInspectionForms);

    ServiceInspectionForm save(ServiceInspectionForm serviceInspectionForm);

    void destroyMany(List<String> guids);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    ServiceInspectionForm findByService(String serviceGuid);

    void findLastVersionByPlanning(String planningGuid, LoadLocalObjectCallback<ServiceInspectionForm> callback);
}
