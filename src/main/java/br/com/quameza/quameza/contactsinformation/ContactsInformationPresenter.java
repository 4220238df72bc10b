/*
 * Drives the contacts screen. It loads the people of the application's current construction site
 * through the contacts use case and routes the result to the view's list or its empty state. It
 * also resolves role guids for the view through the role use case. Its constructor registers it on
 * the view, so creating it wires both sides.
 */
package br.com.quameza.quameza.contactsinformation;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetRoles;
import br.com.quameza.quameza.contactsinformation.domain.usecases.GetContactsInformation;

import com.google.common.base.Preconditions;

import java.util.List;

public class ContactsInformationPresenter implements ContactsInformationContract.Presenter {

    private ContactsInformationContract.View mView;
    private final GetContactsInformation mGetContactsInformation;
    private final GetRoles mGetRoles;

    public ContactsInformationPresenter(ContactsInformationContract.View contactsInformationView,
                                        GetContactsInformation getContactsInformation,
                                        GetRoles getRoles) {
        mView = Preconditions.checkNotNull(contactsInformationView);
        mGetContactsInformation = Preconditions.checkNotNull(getContactsInformation);
        mGetRoles = Preconditions.checkNotNull(getRoles);
        mView.setPresenter(this);
    }

    @Override
    public void loadContactsInformation() {
        // The loader is hidden right after allByConstructionSite returns, whether or not either
        // callback has run by then.
        mView.showLocalLoader();
        String constructionSiteGuid = QuamezaApplication.currentConstructionSite().getGuid();
        mGetContactsInformation.allByConstructionSite(constructionSiteGuid, new UseCaseBase.LoadUseCaseCallback<List<Person>>() {
            @Override
            public void onLoaded(List<Person> persons) {
                mView.showContactsInformation(persons);
            }

            @Override
            public void onEmptyData() {
                mView.showNoContactsInformation();
            }
        });
        mView.hideLocalLoader();
    }

    @Override
    public Role findRole(String roleGuid) {
        return mGetRoles.findByGuid(roleGuid);
    }
}
