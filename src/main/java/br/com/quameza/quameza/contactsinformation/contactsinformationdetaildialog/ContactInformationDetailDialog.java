/*
 * Shows one contact's details in a dialog pinned to the top of the screen, with buttons to dial
 * the contact or write them an email. The constructor inflates the data-bound layout and registers
 * the dialog as the layout's handler, so the click methods here are reached through the layout's
 * bindings. setContactsInformation must run before the call or email handlers fire, because both
 * read the person it stores. It also enables or greys out each button depending on which fields
 * are empty.
 */
package br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;
import br.com.quameza.quameza.contactsinformation.utils.ContactsInformationUtils;
import br.com.quameza.quameza.databinding.ContactsInformationDetailDialogBinding;

public class ContactInformationDetailDialog extends Dialog implements ContactInformationDetailDialogViewContract {
    private Context mContext;
    private ContactsInformationDetailDialogBinding mContactsInformationDetailDialogBinding;
    private ContactPersonDto mPerson;

    public ContactInformationDetailDialog(Context context) {
        super(context);
        this.mContext = context;

        // The layout is inflated with no parent and is not attached, because setContentView below
        // attaches its root to the dialog window.
        mContactsInformationDetailDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.contacts_information_detail_dialog, null, false);
        mContactsInformationDetailDialogBinding.setHandler(this);
        setContentView(mContactsInformationDetailDialogBinding.getRoot());

        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows; the screen stays on while the dialog is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Gravity.TOP anchors the dialog to the top edge instead of the default centred position.
        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
    }

    /**
     * cancel() notifies any cancel listener before dismissing, whereas onCancelListener below only
     * dismisses, without that notification.
     */
    public void onPressCloseIcon(View view) {
        cancel();
    }

    public void onCancelListener(View view) {
        dismiss();
    }

    /**
     * All fields read here must be non-null, because the button setup calls isEmpty() on the email
     * and on both phone numbers.
     */
    @Override
    public void setContactsInformation(ContactPersonDto person) {
        mContactsInformationDetailDialogBinding.contactInformationDetailFullNameTextView.setText(person.getFullName());
        mContactsInformationDetailDialogBinding.contactInformationDetailRoleTextView.setText(person.getRole());

        mContactsInformationDetailDialogBinding.contactInformationDetailMobileNumberInformationTextView.setText(person.getCellPhone());
        mContactsInformationDetailDialogBinding.contactInformationDetailLandlineInformationTextView.setText(person.getLandline());
        mContactsInformationDetailDialogBinding.contactInformationDetailEmailInformationTextView.setText(person.getEmail());

        mPerson = person;

        configureEmailButton(person.getEmail());
        configureCallButton(mPerson.getCellPhone(), mPerson.getLandline());
    }

    /**
     * Dials the number chosen by getUriWithCorrectNumber, which is the cell phone if present and
     * otherwise the landline.
     */
    @Override
    public void makeAPhoneCall(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, ContactsInformationUtils.getUriWithCorrectNumber(mPerson.getCellPhone(), mPerson.getLandline()));

        mContext.startActivity(intent);
    }

    @Override
    public void sendAnEmail(View view) {
        Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
        intentEmail.setData(Uri.parse("mailto:" + mPerson.getEmail()));
        // The new-task flag lets startActivity succeed when mContext is not an Activity.
        intentEmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intentEmail);
    }

    /**
     * An empty address shows the light envelope and disables the send layout; any other address
     * restores the normal icon and enables it, so a later call with new data resets the state.
     */
    private void configureEmailButton(String email) {
        if (email.isEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_message_closed_envelope_light);
            mContactsInformationDetailDialogBinding.contactInformationDetailEmailIconImageView.setImageDrawable(drawable);
            mContactsInformationDetailDialogBinding.contactInformationDetailSendEmailLinearLayout.setEnabled(false);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_message_closed_envelope);
            mContactsInformationDetailDialogBinding.contactInformationDetailEmailIconImageView.setImageDrawable(drawable);
            mContactsInformationDetailDialogBinding.contactInformationDetailSendEmailLinearLayout.setEnabled(true);
        }
    }

    /**
     * The call layout is disabled only when both numbers are empty; one number is enough to enable
     * it.
     */
    private void configureCallButton(String cellPhone, String landline) {
        if (cellPhone.isEmpty() && landline.isEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_telephone_light);
            mContactsInformationDetailDialogBinding.contactInformationDetailPhoneIconImageView.setImageDrawable(drawable);
            mContactsInformationDetailDialogBinding.contactInformationDetailSendCellphoneLinearLayout.setEnabled(false);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_telephone);
            mContactsInformationDetailDialogBinding.contactInformationDetailPhoneIconImageView.setImageDrawable(drawable);
            mContactsInformationDetailDialogBinding.contactInformationDetailSendCellphoneLinearLayout.setEnabled(true);
        }
    }
}
