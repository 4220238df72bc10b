/*
 * Pairs the contacts presenter and view: the presenter loads contacts and resolves role guids,
 * while the view shows the list or an empty state and opens the detail dialog for one contact.
 */
package br.com.quameza.quameza.contactsinformation;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;

import java.util.List;

public class ContactsInformationContract {
    interface Presenter extends BasePresenter {
        void loadContactsInformation();

        Role findRole(String roleGuid);
    }

    public interface View extends BaseView<Presenter> {
        void showContactsInformation(List<Person> persons);

        void showNoContactsInformation();

        FragmentActivity getActivityFragment();

        void showContactInformationDetailDialog(ContactPersonDto contactPersonDto);
    }
}
