package br.com.quameza.quameza.synchronization.domain.usecase;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncOnConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsynconmanyconstructionsites.FirstSyncOnManyConstructionSites;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.StandardSyncOnCompany;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.StandardSyncOnConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsynconmanyconstructionsites.StandardSyncOnManyConstructionSites;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry point of every sync the synchronization dialog starts. The standard syncs first ask the
 * server for this device's pending list (for the company and the given construction sites), then
 * run the matching sync use cases in order; every outcome reaches the caller's callback.
 */
public class MainSyncUseCase {

    private final SessionRepository mSessionRepository;
    private final SynchronizationRepository mSynchronizationRepository;
    private final StandardSyncOnCompany mStandardSyncOnCompany;
    private final StandardSyncOnConstructionSite mStandardSyncOnConstructionSite;
    private final FirstSyncOnConstructionSite mFirstSyncOnConstructionSite;
    private final FirstSyncOnManyConstructionSites mFirstSyncOnManyConstructionSites;
    private final StandardSyncOnManyConstructionSites mStandardSyncOnManyConstructionSites;
    private final SynchronizationCheckerUseCase mSynchronizationCheckerUseCase;

    public MainSyncUseCase(SessionRepository sessionRepository,
                           SynchronizationRepository synchronizationRepository,
                           StandardSyncOnCompany standardSyncOnCompany,
                           StandardSyncOnConstructionSite standardSyncOnConstructionSite,
                           FirstSyncOnConstructionSite firstSyncOnConstructionSite,
                           FirstSyncOnManyConstructionSites firstSyncOnManyConstructionSites,
                           StandardSyncOnManyConstructionSites standardSyncOnManyConstructionSites,
                           SynchronizationCheckerUseCase synchronizationCheckerUseCase) {
        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
        mSynchronizationRepository = Preconditions.checkNotNull(synchronizationRepository);
        mStandardSyncOnCompany = Preconditions.checkNotNull(standardSyncOnCompany);
        mStandardSyncOnConstructionSite = Preconditions.checkNotNull(standardSyncOnConstructionSite);
        mFirstSyncOnConstructionSite = Preconditions.checkNotNull(firstSyncOnConstructionSite);
        mFirstSyncOnManyConstructionSites = Preconditions.checkNotNull(firstSyncOnManyConstructionSites);
        mStandardSyncOnManyConstructionSites = Preconditions.checkNotNull(standardSyncOnManyConstructionSites);
        mSynchronizationCheckerUseCase = Preconditions.checkNotNull(synchronizationCheckerUseCase);
    }

    /**
     * Standard sync of the site saved in the session: fetch its pending changes, then send its
     * queue.
     */
    public void syncOnConstructionSite(UseCaseBase.UseCaseSyncCallback callback) {
        List<String> constructionSiteGuids = Collections.singletonList(mSessionRepository.getConstructionSiteGuid());
        loadPendingSyncs(constructionSiteGuids, callback,
                pendingSyncs -> mStandardSyncOnConstructionSite.sync(pendingSyncs, callback));
    }

    /**
     * Standard sync of the company's own records (sites, people, roles, services, forms).
     */
    public void syncOnCompany(UseCaseBase.UseCaseSyncCallback callback) {
        loadPendingSyncs(new ArrayList<>(), callback,
                pendingSyncs -> mStandardSyncOnCompany.sync(pendingSyncs, callback));
    }

    /**
     * First sync of the site saved in the session.
     */
    public void firstSyncOnConstructionSite(UseCaseBase.UseCaseSyncCallback callback) {
        mFirstSyncOnConstructionSite.sync(mSessionRepository.getConstructionSiteGuid(), callback);
    }

    /**
     * Syncs everything the user works on: the company's records, then a first sync of every site
     * never synchronized, then a standard sync of every site already synchronized. The first syncs
     * run before the standard ones: a standard site sync ends by refreshing the selected site in
     * the session in the background, which would put the selected site's guid back in the session
     * while a first sync (which reads the guid from the session) runs.
     */
    public void firstSyncOnAllConstructionSites(UseCaseBase.UseCaseSyncCallback callback) {
        final UserSession userSession = mSessionRepository.getUserSession();
        final String companyGuid = userSession.getCompanyGuid();
        final String userGuid = userSession.getPersonGuid();

        final List<String> synchronizedGuids =
                mSynchronizationCheckerUseCase.getSynchronizedConstructionSiteGuids(companyGuid, userGuid);

        loadPendingSyncs(synchronizedGuids, callback, pendingSyncs ->
                mStandardSyncOnCompany.sync(pendingSyncs, new ForwardingCallback(callback) {
                    @Override
                    public void onSuccess() {
                        // Read after the company sync, so sites it brought are included.
                        mFirstSyncOnManyConstructionSites.syncAll(
                                mSynchronizationCheckerUseCase.getNotSynchronizedConstructionSiteGuids(companyGuid, userGuid),
                                new ForwardingCallback(callback) {
                                    @Override
                                    public void onSuccess() {
                                        if (synchronizedGuids.isEmpty()) {
                                            callback.onSuccess();
                                            return;
                                        }
                                        mStandardSyncOnManyConstructionSites.syncAll(pendingSyncs, synchronizedGuids, callback);
                                    }
                                });
                    }
                }));
    }

    /**
     * An empty answer means nothing is pending: the next step runs with an empty list.
     */
    private void loadPendingSyncs(List<String> constructionSiteGuids,
                                  UseCaseBase.UseCaseSyncCallback callback,
                                  OnPendingSyncsLoaded onPendingSyncsLoaded) {
        ((SynchronizationRepository) mSynchronizationRepository.withPolicy(PolicyEnum.REMOTE_ONLY))
                .getPendingSyncs(constructionSiteGuids, new PolicyBase.LoadDataFromApiCallback<PendingSync>() {
                    @Override
                    public void onDataLoaded(List<PendingSync> result) {
                        onPendingSyncsLoaded.onLoaded(result);
                    }

                    @Override
                    public void onEmptyData() {
                        onPendingSyncsLoaded.onLoaded(new ArrayList<>());
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse errorResponse) {
                        callback.onError(errorResponse);
                    }
                });
    }

    private interface OnPendingSyncsLoaded {
        void onLoaded(List<PendingSync> pendingSyncs);
    }

    /**
     * Passes errors and messages on to the outer callback; each step says what success does.
     */
    private abstract static class ForwardingCallback implements UseCaseBase.UseCaseSyncCallback {
        private final UseCaseBase.UseCaseSyncCallback mOuterCallback;

        ForwardingCallback(UseCaseBase.UseCaseSyncCallback outerCallback) {
            mOuterCallback = outerCallback;
        }

        @Override
        public void showMessage(int messageResource) {
            mOuterCallback.showMessage(messageResource);
        }

        @Override
        public void onError(RemoteErrorResponse remoteErrorResponse) {
            mOuterCallback.onError(remoteErrorResponse);
        }
    }
}
