/*
 * Screen that hosts the list fragment of filled service inspection forms in its content frame. On
 * first creation, the intent extras become the new fragment's arguments. On recreation, the
 * fragment manager has already restored the fragment, so it is looked up by frame id instead of a
 * second one being added.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ServiceInspectionsFormFilledActivity extends AppCompatActivity {

    public static final int ADD_SERVICE_INSPECTION_FORM_FILLED_REQUEST = 1;

    public static final String KEY_PLACE_TITLE = "KEY_PLACE_TITLE";

    private ServiceInspectionsFormFilledFragment mServiceInspectionsFormFilledFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.service_inspections_form_filled_act);

        Optional.ofNullable(savedInstanceState).ifPresentOrElse(sis -> {
                    // After recreation the field starts null, so it must be re-read from the
                    // fragment manager to reach the restored instance.
                    mServiceInspectionsFormFilledFragment = (ServiceInspectionsFormFilledFragment) getSupportFragmentManager().findFragmentById(
                            R.id.service_inspections_form_filled_content_frame);
                },
                () -> createNewFragmentInstance(getIntent().getExtras())
        );
    }

    private void createNewFragmentInstance(Bundle bundle) {
        // Adding happens only while the field is null, which keeps one fragment in the frame.
        Optional.ofNullable(mServiceInspectionsFormFilledFragment).executeIfAbsent(() -> {
            mServiceInspectionsFormFilledFragment = ServiceInspectionsFormFilledFragment.newInstance();
            // Arguments are attached before the fragment is added, so the fragment can read the
            // extras when it is created.
            mServiceInspectionsFormFilledFragment.setArguments(bundle);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mServiceInspectionsFormFilledFragment,
                    R.id.service_inspections_form_filled_content_frame);
        });
    }
}
