/*
 * Links one node per construction site into a singly linked list and runs the nodes in sequence.
 * sync stores the node's GUID as the current construction site in the session, then runs that
 * site's send syncs; success moves on to the next node, and the last node reports success to the
 * shared callback. An error on any site stops the chain and goes to the callback, so later sites
 * are not synced. Messages are forwarded unchanged.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsynconmanyconstructionsites;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.StandardSyncOnConstructionSite;

import com.annimon.stream.Optional;

// Runs the standard send syncs of one construction site, then those of the next one in the chain
public class DoManyConstructionSitesStandardSyncs {

    /**
     * Next node, or null at the end of the chain.
     */
    private DoManyConstructionSitesStandardSyncs mNextGuid;
    private final UseCaseBase.UseCaseSyncCallback mUseCaseSyncCallback;
    private final String mConstructionSiteGuid;
    private final StandardSyncOnConstructionSite mStandardSyncOnConstructionSite;
    private final SessionRepository mSessionRepository;

    public DoManyConstructionSitesStandardSyncs(SessionRepository sessionRepository,
                                         StandardSyncOnConstructionSite standardSyncOnConstructionSite,
                                         UseCaseBase.UseCaseSyncCallback useCaseSyncCallback,
                                         String constructionSiteGuid) {
        mSessionRepository = sessionRepository;
        mStandardSyncOnConstructionSite = standardSyncOnConstructionSite;
        mUseCaseSyncCallback = useCaseSyncCallback;
        mConstructionSiteGuid = constructionSiteGuid;
    }

    /**
     * Appends at the tail by recursing down the list, so nodes keep insertion order; adding n
     * nodes one by one to the head walks the list each time.
     */
    public void addNext(DoManyConstructionSitesStandardSyncs guid) {
        Optional.ofNullable(mNextGuid).ifPresentOrElse(nextGuid ->
                mNextGuid.addNext(guid),
                () -> this.mNextGuid = guid);
    }

    public void sync() {
        // The site's GUID reaches the sync only through the session, since runStandardSyncsToSend
        // takes no GUID, so it is saved first.
        mSessionRepository.saveConstructionSiteGuid(mConstructionSiteGuid);

        mStandardSyncOnConstructionSite.runStandardSyncsToSend(new UseCaseBase.UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                nextSync();
            }

            @Override
            public void onError(RemoteErrorResponse responseErrorObj) {
                mUseCaseSyncCallback.onError(responseErrorObj);
            }

            @Override
            public void showMessage(int messageId) {
                mUseCaseSyncCallback.showMessage(messageId);
            }
        });
    }

    private void nextSync() {
        Optional.ofNullable(mNextGuid).ifPresentOrElse(DoManyConstructionSitesStandardSyncs::sync,
                mUseCaseSyncCallback::onSuccess);
    }
}
