/*
 * Runs a first sync pass over a list of pending syncs, then sends the local changes of each listed
 * construction site in turn. syncAll hands the pending syncs to
 * StandardSyncOnConstructionSite.sync and, only on its success, builds a chain of
 * DoManyConstructionSitesStandardSyncs nodes, one per GUID, that run one after another. Errors and
 * messages from either phase go to the caller's callback, and onSuccess is called once the last
 * site has been sent, or at once when the GUID list is empty.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsynconmanyconstructionsites;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.StandardSyncOnConstructionSite;

import com.google.common.base.Preconditions;

import java.util.List;

public class StandardSyncOnManyConstructionSites {
    private final SessionRepository mSessionRepository;
    private final StandardSyncOnConstructionSite mStandardSyncOnConstructionSite;

    public StandardSyncOnManyConstructionSites(SessionRepository sessionRepository,
                                               StandardSyncOnConstructionSite standardSyncOnConstructionSite) {
        // Both collaborators are required; a null argument fails here with a NullPointerException
        // rather than later during a sync.
        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
        mStandardSyncOnConstructionSite = Preconditions.checkNotNull(standardSyncOnConstructionSite);
    }

    public void syncAll(List<PendingSync> pendingSyncs,
                        List<String> guidsOfConstructionSitesSynchronized,
                        final UseCaseBase.UseCaseSyncCallback mainCallback) {
        mStandardSyncOnConstructionSite.sync(pendingSyncs, new UseCaseBase.UseCaseSyncCallback() {

            @Override
            public void onSuccess() {
                // The send phase starts only after the pending-sync pass succeeds; an error there
                // skips it entirely.
                sendAllObjectsToSyncFromConstructionSites(guidsOfConstructionSitesSynchronized, mainCallback);
            }

            @Override
            public void onError(RemoteErrorResponse responseErrorObj) {
                mainCallback.onError(responseErrorObj);
            }

            @Override
            public void showMessage(int messageId) {
                mainCallback.showMessage(messageId);
            }
        });
    }

    // Chains the send syncs of every given construction site and runs them one after another
    public void sendAllObjectsToSyncFromConstructionSites(List<String> guidsOfConstructionSitesSynchronized,
                                                          final UseCaseBase.UseCaseSyncCallback callback) {
        // An empty list reports success immediately, without saving any GUID to the session.
        if(guidsOfConstructionSitesSynchronized.isEmpty()) {
            callback.onSuccess();
        } else {
            DoManyConstructionSitesStandardSyncs doManyConstructionSitesStandardSyncs =
                    new DoManyConstructionSitesStandardSyncs(mSessionRepository,
                            mStandardSyncOnConstructionSite, callback, guidsOfConstructionSitesSynchronized.get(0));

            // Example: for GUIDs [a, b, c] the chain runs a, then b, then c; every node holds the
            // same callback, but only c's success reaches it.
            for (int i = 1; i < guidsOfConstructionSitesSynchronized.size(); i++) {
                DoManyConstructionSitesStandardSyncs next = new DoManyConstructionSitesStandardSyncs(mSessionRepository,
                        mStandardSyncOnConstructionSite, callback, guidsOfConstructionSitesSynchronized.get(i));
                doManyConstructionSitesStandardSyncs.addNext(next);
            }

            // Starting the head runs the whole chain, in the order of the list.
            doManyConstructionSitesStandardSyncs.sync();
        }
    }
}
