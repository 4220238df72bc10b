/*
 * Defines the MVP pair for the sync dialog. The Presenter offers four sync entry points. The View
 * offers the dialog lifecycle, progress and result callbacks that the presenter drives, and a
 * connectivity check the presenter reads when an error arrives.
 */
package br.com.quameza.quameza.synchronization.synchronizationdialog;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

public interface SynchronizationDialogContract {

    interface View extends BaseView<Presenter> {

        void synchronizationDialogConfiguration();

        void startSyncOnConstructionSite();

        void startSyncOnCompany();

        void startFirstSyncOnConstructionSite();

        void startFirstSyncOnAllConstructionSites();

        void show();

        void close(android.view.View view);

        /**
         * online picks between the remote error text and a generic offline message.
         */
        void closeWithError(RemoteErrorResponse response, Boolean online);

        void changeSyncMessage(int messageId);

        void showSyncResume();

        boolean isOnline();
    }

    interface Presenter extends BasePresenter {

        void syncOnConstructionSite();

        void syncOnCompany();

        void firstSyncOnConstructionSite();

        void firstSyncOnAllConstructionSites();
    }
}
