/*
 * Runs the first sync of several construction sites one after another, as a singly linked chain of
 * nodes that each hold one site guid. addNext appends a node at the tail. sync on a node stores
 * its guid in the session and runs FirstSyncOnConstructionSite for it; on success or error it then
 * starts the next node. Only the tail answers the outer callback, and it only ever calls
 * onSuccess.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsynconmanyconstructionsites;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncOnConstructionSite;

import com.annimon.stream.Optional;

public class DoManyConstructionSitesFirstSyncs {

//  ====================================================================================================================
//  ARGUMENTS
//  ====================================================================================================================

    private DoManyConstructionSitesFirstSyncs mNextGuid;

    private final UseCaseBase.UseCaseSyncCallback mUseCaseSyncCallback;
    private final String mConstructionSiteGuid;

    private SessionRepository mSessionRepository;

    private final FirstSyncOnConstructionSite mFirstSyncOnConstructionSite;

//  ====================================================================================================================
//  PUBLIC METHODS
//  ====================================================================================================================

    public DoManyConstructionSitesFirstSyncs(SessionRepository sessionRepository,
                                             FirstSyncOnConstructionSite firstSyncOnConstructionSite,
                                             UseCaseBase.UseCaseSyncCallback useCaseSyncCallback,
                                             String constructionSiteGuid) {
        mSessionRepository = sessionRepository;
        mFirstSyncOnConstructionSite = firstSyncOnConstructionSite;
        mUseCaseSyncCallback = useCaseSyncCallback;
        mConstructionSiteGuid = constructionSiteGuid;
    }

    public void addNext(DoManyConstructionSitesFirstSyncs doManyConstructionSitesFirstSyncs) {
        // Walks recursively to the tail and links the new node there, so the order of addNext
        // calls is the sync order: with head A, addNext(B) sets A's next to B, then addNext(C)
        // passes through A to B and sets B's next to C.
        Optional.ofNullable(mNextGuid).ifPresentOrElse(
                doManyConstructionSitesFirstSyncs1 -> mNextGuid.addNext(doManyConstructionSitesFirstSyncs),
                () -> mNextGuid = doManyConstructionSitesFirstSyncs
        );
    }

    public void sync() {
        // Saved before the site sync starts, so the session names the site being synced; once the
        // chain ends it holds the tail's guid.
        mSessionRepository.saveConstructionSiteGuid(mConstructionSiteGuid);
        mFirstSyncOnConstructionSite.sync(mConstructionSiteGuid, new UseCaseBase.UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                nextSync();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // An error still advances the chain and its RemoteErrorResponse is dropped, so one
                // failing site does not stop the rest.
                nextSync();
            }

            @Override
            public void showMessage(int messageId) {
                mUseCaseSyncCallback.showMessage(messageId);
            }
        });
    }

//  ====================================================================================================================
//  PRIVATE METHODS
//  ====================================================================================================================

    private void nextSync(){
        Optional.ofNullable(mNextGuid).ifPresentOrElse(
                constructionSiteGuid -> mNextGuid.sync(),
                mUseCaseSyncCallback::onSuccess
        );
    }

}
