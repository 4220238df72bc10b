/*
 * Declares the calls that exchange verified methods with the remote API: pulling records by guid
 * or by construction site in pages, and sending creations, updates and removals, each reporting
 * through a callback.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface VerifiedMethodRemoteDataSource extends RemoteDataSourceBase {
    void syncAsSavedByGuids(final List<String> guids, final LoadDataCallback<VerifiedMethod> callback);

    void sendToCreateToApi(final List<VerifiedMethod> verifiedMethods, final SendObjectCallback<List<VerifiedMethod>> callback);

    /**
     * Removal sends only an identifying string, not the whole entity.
     */
    void sendToRemoveToApi(final String verifiedMethod, final SendObjectCallback<String> callback);

    void sendToUpdateToApi(final VerifiedMethod verifiedMethod, final SendObjectCallback<VerifiedMethod> callback);

    void allFirstSyncByConstructionSite(final Integer constructionSiteId, final LoadDataPagedCallback<VerifiedMethod> callback);

    void destroyInstance();
}
