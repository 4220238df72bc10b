/*
 * Shows the detail screen for one filled service inspection form by hosting a single detail
 * fragment in the activity's content frame. On a fresh start it creates that fragment and hands it
 * the launching intent's extras as arguments. After recreation it reuses the fragment the fragment
 * manager restored, so a second copy is never added. Back presses go to the fragment's backToList
 * instead of the default finish.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ServiceInspectionFormFilledDetailActivity extends AppCompatActivity {

    public static final int RESULT_CODE_GOT_TO_SIFF_DETAIL = 3;
    private ServiceInspectionFormFilledDetailFragment mServiceInspectionFormFilledDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_inspection_form_filled_detail_act);

        // A non-null saved state means the fragment manager has already restored the fragment, so
        // it is only looked up here.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse(savedState -> {

            mServiceInspectionFormFilledDetailFragment = (ServiceInspectionFormFilledDetailFragment)
                    getSupportFragmentManager().findFragmentById(R.id.service_inspection_form_filled_preview_content_frame);

        }, () -> createNewFragmentInstance(getIntent().getExtras()));

    }

    @Override
    public void onBackPressed() {
        // The default back handling is replaced, so the fragment decides how leaving this screen
        // works.
        mServiceInspectionFormFilledDetailFragment.backToList();
    }

    private void createNewFragmentInstance(Bundle arguments) {
        // A fragment is built and added only when the field is still null, so repeated calls
        // cannot stack fragments in the same frame.
        Optional.ofNullable(mServiceInspectionFormFilledDetailFragment).executeIfAbsent(() -> {
            mServiceInspectionFormFilledDetailFragment = ServiceInspectionFormFilledDetailFragment.newInstance();
            mServiceInspectionFormFilledDetailFragment.setArguments(arguments);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mServiceInspectionFormFilledDetailFragment, R.id.service_inspection_form_filled_preview_content_frame);
        });
    }


}
