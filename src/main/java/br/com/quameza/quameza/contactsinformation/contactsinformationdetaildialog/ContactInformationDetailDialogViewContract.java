/*
 * Lists the methods the detail dialog offers. show() is already supplied by Dialog, and the
 * View-taking methods match the click handlers the layout binds.
 */
package br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog;

import android.view.View;

import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;

public interface ContactInformationDetailDialogViewContract {
    void show();

    void onPressCloseIcon(View view);

    void onCancelListener(View view);

    void setContactsInformation(ContactPersonDto person);

    void makeAPhoneCall(View view);

    void sendAnEmail(View view);
}
