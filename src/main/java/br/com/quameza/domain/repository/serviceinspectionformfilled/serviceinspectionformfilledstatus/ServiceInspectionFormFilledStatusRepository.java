/*
 * Operations on filled form statuses that the repository facade routes to a policy: local saves
 * and removals, a cleanup of local storage, and the upload of created statuses for one
 * construction site.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

/**
 * Contract shared by the facade and both policies. Each policy supports only part of it and
 * reports the other calls through QuamezaException.notImplemented.
 */
public interface ServiceInspectionFormFilledStatusRepository extends PolicyBase<ServiceInspectionFormFilledStatusRepository> {

    ServiceInspectionFormFilledStatus save(ServiceInspectionFormFilledStatus statusObject);

    List<ServiceInspectionFormFilledStatus> saveMany(List<ServiceInspectionFormFilledStatus> statusesObject);

    /**
     * SendDataToApiCallback comes from PolicyBase and is reachable unqualified because this
     * interface extends it.
     */
    void sendAllAsCreatedToSync(String constructionSiteGuid, SendDataToApiCallback callback);

    List<String> removeByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid);

    void destroyManyByPlanningGuids(List<String> planningsGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback);

    void cleanLocalDatabase();

    /**
     * Outcomes of a first load: loaded objects, a remote error, or no data.
     */
    interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List<ServiceInspectionFormFilledStatus> objects);
        void onFailed(RemoteErrorResponse error);
        void onEmptyData();
    }

    /**
     * Success-or-error callback with no payload on success.
     */
    interface SendToApiCallback {
        void onSendSuccess();
        void onError(RemoteErrorResponse error);
    }
}
