/*
 * Backs the null-value error dialog with a single action: logout destroys the user session. The
 * constructor registers itself with the view, which is how the dialog gets the presenter its
 * button calls.
 */
package br.com.quameza.quameza.nullvalueerrordialog;

import androidx.annotation.NonNull;

import br.com.quameza.quameza.login.domain.usecase.DestroyUserSession;

public class NullValueErrorDialogPresenter implements NullValueErrorDialogContract.Presenter {

    private final NullValueErrorDialogContract.View mView;
    private final DestroyUserSession mDestroyUserSession;

    public NullValueErrorDialogPresenter(
            @NonNull NullValueErrorDialogContract.View view,
            @NonNull DestroyUserSession destroyUserSession) {
        mView = view;
        mDestroyUserSession = destroyUserSession;

        mView.setPresenter(this);
    }

    @Override
    public void logout() {
        // Only the local session is destroyed; unlike the main menu logout, the remote
        // notification token is not cleared.
        mDestroyUserSession.destroy();
    }
}
