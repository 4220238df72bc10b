/*
 * Defines the login view/presenter contract. The view gathers input and switches the screen
 * between form, loading, failed and error states. Presenter.login receives the credentials, a
 * device id and any validation message.
 */
package br.com.quameza.quameza.login;

import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.login.domain.enums.LoginErrorEnum;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void login(android.view.View v);

        boolean isOnline();

        void goToSelectConstructionSite();

        void showLoginLoadingAnimation();

        void showOnFailedLoginAnimation();

        void showLoginErrors(LoginErrorEnum lee);

        String getFirstSyncErrorMessage(Boolean isNullCache);
    }

    interface Presenter extends BasePresenter {

        void login(String user, String password, String deviceId, String errorMessage);
    }
}
