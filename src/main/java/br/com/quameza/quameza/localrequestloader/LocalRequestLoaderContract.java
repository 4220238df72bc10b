/*
 * Declares the loader's view/presenter pair: View redeclares the show and hide calls it already
 * inherits from BaseView<Presenter>, and Presenter adds nothing to BasePresenter.
 */
package br.com.quameza.quameza.localrequestloader;

import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

public interface LocalRequestLoaderContract {

    interface View extends BaseView<Presenter> {

        @Override
        void hideLocalLoader();

        @Override
        void showLocalLoader();
    }

    interface Presenter extends BasePresenter {

    }
}
