/*
 * Declares the two roles of the null-value error dialog: the view checks values and handles the
 * login button, and the presenter only logs out.
 */
package br.com.quameza.quameza.nullvalueerrordialog;

import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

public interface NullValueErrorDialogContract {

    interface View extends BaseView<Presenter> {
        void onPressGoToLogin(android.view.View view);

        void checkCriticalNullValue(Object o, CheckNullValueCallback checkNullValueCallback);

        /**
         * In NullValueErrorDialog exactly one of these is called per check, and only when a
         * callback is given.
         */
        interface CheckNullValueCallback {
            void isNull();
            void isNotNull();
        }
    }

    interface Presenter extends BasePresenter {
        void logout();
    }
}
