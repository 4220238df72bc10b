/*
 * Lists the operations a contact card offers: filling it from a ContactPersonDto, the dial and
 * email click handlers bound by its layout, and wiring its tap to the screen's detail dialog.
 */
package br.com.quameza.quameza.contactsinformation.views;

import android.view.View;

import br.com.quameza.quameza.contactsinformation.ContactsInformationContract;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;

public interface ContactsInformationItemCardContract {
    void setContactsInformation(ContactPersonDto person);

    void makeAPhoneCall(View view);

    void sendAnEmail(View view);

    void openDialog(ContactsInformationContract.View view, ContactPersonDto person);
}
