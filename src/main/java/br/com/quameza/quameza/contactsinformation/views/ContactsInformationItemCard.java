/*
 * Shows a contact's name and role on a card, with call and email icons and a tap area that opens
 * the detail dialog. Each constructor inflates the data-bound layout into the card and registers
 * the card as its handler, except in a layout editor preview, where no binding is created.
 * setContactsInformation stores the person that the call and email handlers later read. openDialog
 * separately wires the tap area to the screen's view.
 */
package br.com.quameza.quameza.contactsinformation.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.ContactsInformationContract;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;
import br.com.quameza.quameza.contactsinformation.utils.ContactsInformationUtils;
import br.com.quameza.quameza.databinding.ContactsInformationItemCardBinding;

public class ContactsInformationItemCard extends CardView implements ContactsInformationItemCardContract {
    private Context mContext;
    private ContactsInformationItemCardBinding mContactsInformationItemCardBinding;
    private ContactPersonDto mPerson;

    public ContactsInformationItemCard(Context context) {
        super(context);

        // This is skipped in editor previews, which leaves the binding and the context null there,
        // so methods that use them would fail in that mode.
        if (isNotInEditMode()) {
            mContactsInformationItemCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.contacts_information_item_card, this, true);
            mContactsInformationItemCardBinding.setHandler(this);
            mContext = context;
        }
    }

    private boolean isNotInEditMode() {
        return !isInEditMode();
    }

    public ContactsInformationItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isNotInEditMode()) {
            init(context, attrs);
        }
    }

    public ContactsInformationItemCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isNotInEditMode()) {
            init(context, attrs);
        }
    }

    /**
     * Inflates the layout as a child of this card (the third argument is true) and makes the card
     * the binding's click handler.
     */
    private void init(Context context, AttributeSet attrs) {
        mContactsInformationItemCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.contacts_information_item_card, this, true);

        mContactsInformationItemCardBinding.setHandler(this);
        mContext = context;
    }

    @Override
    public void setContactsInformation(ContactPersonDto person) {
        mContactsInformationItemCardBinding.contactInformationFullNameTextView.setText(person.getFullName());
        mContactsInformationItemCardBinding.contactInformationRoleTextView.setText(person.getRole());
        // The whole person is also handed to the layout, so its bindings can read fields beyond
        // the name and role set directly above.
        mContactsInformationItemCardBinding.setContactInformation(person);

        mPerson = person;

        configureEmailButton(person.getEmail());
        configureCallButton(mPerson.getCellPhone(), mPerson.getLandline());
    }

    @Override
    public void makeAPhoneCall(View view) {
        // setContactsInformation must be called first, because mPerson is null until then.
        Intent intent = new Intent(Intent.ACTION_DIAL, ContactsInformationUtils.getUriWithCorrectNumber(mPerson.getCellPhone(), mPerson.getLandline()));

        mContext.startActivity(intent);
    }

    @Override
    public void sendAnEmail(View view) {
        Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
        intentEmail.setData(Uri.parse("mailto:" + mPerson.getEmail()));
        intentEmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intentEmail);
    }

    @Override
    public void openDialog(ContactsInformationContract.View view, ContactPersonDto person) {
        // The listener captures the person passed to this call, not mPerson, so the dialog shows
        // whatever person was given here.
        mContactsInformationItemCardBinding.contactInformationClickHandlerFrameLayout.setOnClickListener(v -> view.showContactInformationDetailDialog(person));
    }

    /**
     * Only the empty case changes anything here: the icon turns light and is disabled. A non-empty
     * address leaves the icon as the layout defines it.
     */
    private void configureEmailButton(String email) {
        if (email.isEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_message_closed_envelope_light);
            mContactsInformationItemCardBinding.contactInformationEmailIconImageView.setImageDrawable(drawable);
            mContactsInformationItemCardBinding.contactInformationEmailIconImageView.setEnabled(false);
        }
    }

    /**
     * The icon is disabled only when both numbers are empty, which matches the fallback in
     * getUriWithCorrectNumber.
     */
    private void configureCallButton(String cellPhone, String landline) {
        if (cellPhone.isEmpty()) {
            if (landline.isEmpty()) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_telephone_light);
                mContactsInformationItemCardBinding.contactInformationPhoneIconImageView.setImageDrawable(drawable);
                mContactsInformationItemCardBinding.contactInformationPhoneIconImageView.setEnabled(false);
            }
        }
    }
}
