/*
 * Turns a list of construction site guids into a DoManyConstructionSitesFirstSyncs chain and
 * starts it, so the sites get their first sync one at a time, in list order. Every node shares the
 * same session repository, site sync use case and final callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsynconmanyconstructionsites;

import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncOnConstructionSite;

import com.google.common.base.Preconditions;

import java.util.List;

public class FirstSyncOnManyConstructionSites {

    //  ====================================================================================================================
//  ARGUMENTS
//  ====================================================================================================================

    private final SessionRepository mSessionRepository;

    private final FirstSyncOnConstructionSite mFirstSyncOnConstructionSite;

//  ====================================================================================================================
//  CONSTRUCTORS & INITIALIZERS
//  ====================================================================================================================

    public FirstSyncOnManyConstructionSites(SessionRepository sessionRepository,
                                            FirstSyncOnConstructionSite firstSyncOnConstructionSite) {
        // checkNotNull throws NullPointerException here, so a missing dependency fails at
        // construction rather than during a sync.
        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
        mFirstSyncOnConstructionSite = Preconditions.checkNotNull(firstSyncOnConstructionSite);
    }

//  ====================================================================================================================
//  PUBLIC METHODS
//  ====================================================================================================================

    public void syncAll(List<String> constructionSiteGuidList, UseCaseBase.UseCaseSyncCallback useCaseSyncCallback) {
        // With no guids nothing is synced and the session guid is left as it was; the callback
        // gets onSuccess at once.
        if(constructionSiteGuidList.isEmpty()){
            useCaseSyncCallback.onSuccess();
            return;
        }

        final DoManyConstructionSitesFirstSyncs doManyConstructionSitesFirstSyncs = new DoManyConstructionSitesFirstSyncs(
                mSessionRepository,
                mFirstSyncOnConstructionSite,
                useCaseSyncCallback,
                constructionSiteGuidList.get(0));

        // The first guid is already the head of the chain
        for(String constructionSiteGuid : constructionSiteGuidList.subList(1, constructionSiteGuidList.size())) {
            // Each remaining guid becomes its own node appended at the tail, e.g. [a, b, c] gives
            // a → b → c. A one-element list gives an empty subList, so the loop is skipped.
            final DoManyConstructionSitesFirstSyncs constructionSiteFirstSync = new DoManyConstructionSitesFirstSyncs(
                    mSessionRepository,
                    mFirstSyncOnConstructionSite,
                    useCaseSyncCallback,
                    constructionSiteGuid
            );

            doManyConstructionSitesFirstSyncs.addNext(constructionSiteFirstSync);
        }

        // Starting the head runs the whole chain; completion reaches useCaseSyncCallback only from
        // the tail node.
        doManyConstructionSitesFirstSyncs.sync();
    }

}
