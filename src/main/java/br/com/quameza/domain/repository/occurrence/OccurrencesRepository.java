/*
 * Defines the occurrence repository contract used by callers: a per-site, per-user occurrence
 * count delivered through its own callback type, plus the policy selection inherited from
 * PolicyBase.
 */
package br.com.quameza.domain.repository.occurrence;

import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;

public interface OccurrencesRepository extends PolicyBase<OccurrencesRepository> {
    void getQuantityByConstructionSiteAndCurrentUser(String constructionSiteGuid, String currentUserGuid, LoadOccurrencesQuantityCallback callback);

    interface LoadOccurrencesQuantityCallback {

        void onOccurrenceLoaded(Integer quantity);

        void onFailed(RemoteErrorResponse remoteErrorResponse);

        void onEmptyData();
    }
}
