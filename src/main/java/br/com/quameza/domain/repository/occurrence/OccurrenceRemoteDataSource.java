/*
 * Declares the remote call that fetches an occurrence count for one construction site and user,
 * reporting the count, a failure or an empty response through a callback.
 */
package br.com.quameza.domain.repository.occurrence;

import br.com.quameza.domain.repository.RemoteErrorResponse;

public interface OccurrenceRemoteDataSource {
    void getQuantityByConstructionSiteAndCurrentUser(String constructionSiteGuid, String currentUserGuid, LoadOccurrencesQuantityCallback callback);

    interface LoadOccurrencesQuantityCallback {

        void onOccurenceLoaded(Integer quantity);

        void onFailed(RemoteErrorResponse remoteErrorResponse);

        void onEmptyData();
    }
}
