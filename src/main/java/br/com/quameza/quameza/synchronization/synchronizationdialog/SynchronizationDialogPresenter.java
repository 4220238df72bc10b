/*
 * Maps each of the four sync modes to the matching MainSyncUseCase method. Each one passes a
 * callback that routes progress messages to changeSyncMessage, success to showSyncResume and
 * failure to closeWithError. The constructor registers itself with the view, so creating it is
 * enough to wire both sides together.
 */
package br.com.quameza.quameza.synchronization.synchronizationdialog;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.quameza.UseCaseBase.UseCaseSyncCallback;
import br.com.quameza.quameza.synchronization.domain.usecase.MainSyncUseCase;

public class SynchronizationDialogPresenter implements SynchronizationDialogContract.Presenter {

    private final SynchronizationDialogContract.View mView;
    private final MainSyncUseCase mMainSyncUseCase;

    public SynchronizationDialogPresenter(SynchronizationDialogContract.View view, MainSyncUseCase mainSyncUseCase) {
        mView = view;
        mMainSyncUseCase = mainSyncUseCase;
        view.setPresenter(this);
    }

    /**
     * show() runs before the use case starts, so the dialog and binding exist before any
     * showMessage or result callback reaches the view. The other three modes follow the same
     * sequence.
     */
    @Override
    public void syncOnConstructionSite() {
        mView.show();
        mMainSyncUseCase.syncOnConstructionSite(new UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                mView.showSyncResume();
            }

            @Override
            public void onError(RemoteErrorResponse response) {
                // Connectivity is checked at the moment the error arrives, not when the sync
                // started, and decides whether the server's message or the offline message is
                // shown.
                mView.closeWithError(response, mView.isOnline());
            }

            @Override
            public void showMessage(int message) {
                // message is a string resource id that the view shows in place of the previous
                // progress text.
                mView.changeSyncMessage(message);
            }
        });
    }

    @Override
    public void syncOnCompany() {
        mView.show();
        mMainSyncUseCase.syncOnCompany(new UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                mView.showSyncResume();
            }

            @Override
            public void onError(RemoteErrorResponse response) {
                mView.closeWithError(response, mView.isOnline());
            }

            @Override
            public void showMessage(int message) {
                mView.changeSyncMessage(message);
            }
        });
    }

    @Override
    public void firstSyncOnConstructionSite() {
        mView.show();
        mMainSyncUseCase.firstSyncOnConstructionSite(new UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                mView.showSyncResume();
            }

            @Override
            public void onError(RemoteErrorResponse response) {
                mView.closeWithError(response, mView.isOnline());
            }

            @Override
            public void showMessage(int message) {
                mView.changeSyncMessage(message);
            }
        });
    }

    @Override
    public void firstSyncOnAllConstructionSites() {
        mView.show();
        mMainSyncUseCase.firstSyncOnAllConstructionSites(new UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                mView.showSyncResume();
            }

            @Override
            public void onError(RemoteErrorResponse response) {
                mView.closeWithError(response, mView.isOnline());
            }

            @Override
            public void showMessage(int message) {
                mView.changeSyncMessage(message);
            }
        });
    }
}
