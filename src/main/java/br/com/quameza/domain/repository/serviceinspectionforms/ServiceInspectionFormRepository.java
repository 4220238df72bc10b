/*
 * Repository contract shared by the implementation and each policy, so any policy can stand in for
 * any call. It covers first sync, syncing given guids as saved, removal by guids, local lookups
 * and cleanup of the local database.
 */
package br.com.quameza.domain.repository.serviceinspectionforms;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceInspectionFormRepository extends PolicyBase<ServiceInspectionFormRepository> {

    void allFirstSyncByCompany(LoadFirstSyncCallback callback);

    void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionForm> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    ServiceInspectionForm findByService(String serviceGuid);

    void findLastVersionByPlanning(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionForm> callback);

    void destroyInstance();

    void cleanLocalDatabase();

    /**
     * Reports the outcome of a first sync: the loaded objects as a raw list, an empty result, or a
     * remote error.
     */
    interface LoadFirstSyncCallback{
        void onFirstObjectsLoaded(List serviceInspectionForms);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorMessage);
    }

}
