/*
 * Defines the verified-method repository contract that callers use, mixing local reads and writes
 * with sync operations against the API. It extends PolicyBase parameterised by itself, so each
 * storage policy implements this same interface and the repository can hand a call to whichever
 * one applies. Local results come back directly, while sync work reports through callbacks.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface VerifiedMethodRepository extends PolicyBase<VerifiedMethodRepository> {
    void removeAllByGuids(final List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback callback);

    List<VerifiedMethod> saveMany(final List<VerifiedMethod> topographyMethods);

    VerifiedMethod getVerifiedMethodByGuid(final String enumGuid);

    List<VerifiedMethod> allByGuids(final List<String> guids);

    List<String> removeAllByServiceInspectionFormFilled(final String serviceInspectionFormFilledGuid);

    void setNotApplicableState(final String guid, final Integer newState);

    void destroyMany(final List<String> guids);

    VerifiedMethod getByServiceInspectionGuidAndMethodItemGuid(final String serviceInspectionGuid, final String methodItemGuid);

    Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(final String serviceInspectionFormFilledGuid);

    /**
     * Unlike the remote data source's version, no construction-site id is passed here, only the
     * callback.
     */
    void allFirstSyncByConstructionSite(final LoadVerifiedMethodCallback callback);

    /**
     * The three send methods share one shape: a user guid plus a PolicyBase callback for the
     * outcome.
     */
    void sendAllAsCreatedToSync(final String userGuid, final SendDataToApiCallback callback);

    void sendAllAsUpdatedToSync(final String userGuid, final SendDataToApiCallback callback);

    void sendAllAsRemovedToSync(final String userGuid, final SendDataToApiCallback callback);

    void syncAsSavedByGuids(final List<String> guids, final LoadDataFromApiCallback<VerifiedMethod> callback);

    void cleanLocalDatabase();

    void destroyManyByPlanningGuids(final  List<String> planningGuids, final BaseLocalDataSource.RemoveLocalObjectsCallback callback);

    interface SendToApiCallback {
        void onSendSuccess();

        void onError(final RemoteErrorResponse error);
    }

    interface LoadVerifiedMethodCallback {
        /**
         * Takes a raw List, so receivers get untyped elements and must cast them.
         */
        void onVerifiedMethodLoad(final List verifiedMethods);

        void onFailed(final RemoteErrorResponse error);

        void onEmptyData();
    }
}
