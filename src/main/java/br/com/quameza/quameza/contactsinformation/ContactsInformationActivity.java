/*
 * Hosts the contacts screen fragment in a single content frame. On a first launch it builds the
 * fragment from the company guid in the launching intent's extras. When the activity is recreated
 * with saved state, it instead picks up the fragment the fragment manager restored, so no second
 * copy is added.
 */
package br.com.quameza.quameza.contactsinformation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ContactsInformationActivity extends AppCompatActivity {

    private ContactsInformationFragment mContactsInformationFragment;
    public static final String KEY_COMPANY_GUID = "KEY_COMPANY_GUID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_information_act);

        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(bundle -> mContactsInformationFragment = (ContactsInformationFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.contacts_information_content_frame),
                        () -> createNewFragmentInstance(getIntent().getExtras()));
    }

    /**
     * Adds a fragment only while the field is still null. The intent must carry extras, since the
     * bundle is read without a null check, and a missing key gives the fragment a null guid.
     */
    private void createNewFragmentInstance(final Bundle bundle) {
        Optional.ofNullable(mContactsInformationFragment)
                .executeIfAbsent(() -> {
                    mContactsInformationFragment = ContactsInformationFragment.newInstance(bundle.getString(KEY_COMPANY_GUID));
                    ActivityUtils.addFragmentToActivity(
                            getSupportFragmentManager(),
                            mContactsInformationFragment,
                            R.id.contacts_information_content_frame);
                });
    }
}
