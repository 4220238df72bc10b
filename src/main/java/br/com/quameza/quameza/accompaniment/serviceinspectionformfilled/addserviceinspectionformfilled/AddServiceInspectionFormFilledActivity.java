/*
 * Hosts one of two form fragments, standard or multisite, in a single content frame and keeps a
 * reference to it. On a fresh start, the intent extras and the current construction site decide
 * which fragment is built and in which mode. After recreation the fragment manager has already
 * restored the fragment, so it is only looked up and no new one is added.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment;
import br.com.quameza.quameza.util.ActivityUtils;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;

/**
 * Activity that gather the information to create or edit a service inspection form filled
 */
public class AddServiceInspectionFormFilledActivity extends AppCompatActivity {

    /**
     * After recreation the restored fragment is looked up into the reference of its own kind.
     */
    private AddStandardServiceInspectionFormFilledFragment mAddStandardServiceInspectionFormFilledFragment;
    private AddMultisiteServiceInspectionFormFilledFragment mAddMultisiteServiceInspectionFormFilledFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_inspection_form_filled_add_act);

        // The saved state's contents are not read; its presence alone selects the lookup path.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse(bundle -> {
            Fragment restoredFragment = getSupportFragmentManager().findFragmentById(R.id.add_service_inspection_form_filled_content_frame);
            if (restoredFragment instanceof AddMultisiteServiceInspectionFormFilledFragment)
                mAddMultisiteServiceInspectionFormFilledFragment = (AddMultisiteServiceInspectionFormFilledFragment) restoredFragment;
            else
                mAddStandardServiceInspectionFormFilledFragment = (AddStandardServiceInspectionFormFilledFragment) restoredFragment;
        }, () -> {
            Bundle bundle = getIntent().getExtras();
            createNewFragmentInstance(bundle);
        });
    }

    private void createNewFragmentInstance(Bundle bundle) {
        // This method is only reached when there is no saved state, so the standard field is still
        // null and the block always runs.
        Optional.ofNullable(mAddStandardServiceInspectionFormFilledFragment).executeIfAbsent(() -> {
            // All four extras are read before any branch is chosen. A missing key yields null, and
            // that null is what the chosen factory receives for any key its branch does not check.
            String planningGuid = bundle.getString("planning_guid");
            String serviceInspectionFormGuid = bundle.getString("service_inspection_form_guid");
            ServiceInspectionFormFilled serviceInspectionFormFilled = bundle.getParcelable("service_inspection_form_filled");
            String serviceInspectionFormFilledGuid = bundle.getString("service_inspection_form_filled_guid");

            // The multisite branch takes precedence. On a multisite site with both
            // service_inspection_form_filled and service_inspection_form_guid present, the
            // multisite fragment is created and the return skips the standard branches.
            if (QuamezaApplication.currentConstructionSite().isMultiSite() &&
                    bundleContainsServiceInspectionFormFilled(bundle) &&
                    bundleContainsServiceInspectionFormGuid(bundle)) {
                mAddMultisiteServiceInspectionFormFilledFragment =
                        AddMultisiteServiceInspectionFormFilledFragment.Companion.newInstance(
                                planningGuid,
                                serviceInspectionFormFilled,
                                serviceInspectionFormGuid);

                addServiceInspectionFormFilledFragmentToActivity(mAddMultisiteServiceInspectionFormFilledFragment);
                return;
            }

            // Standard add mode needs planning_guid and service_inspection_form_guid; otherwise
            // edit mode needs service_inspection_form_filled_guid. For example, extras holding
            // only planning_guid and service_inspection_form_filled_guid fall through to
            // newInstanceToEdit. A multisite site missing either multisite key also lands here. If
            // no key set matches, no fragment is added and the frame stays empty.
            if (bundleContainsPlanningGuid(bundle) &&
                    bundleContainsServiceInspectionFormGuid(bundle)) {

                mAddStandardServiceInspectionFormFilledFragment =
                        AddStandardServiceInspectionFormFilledFragment
                                .newInstanceToAdd(planningGuid, serviceInspectionFormGuid);

                addServiceInspectionFormFilledFragmentToActivity(mAddStandardServiceInspectionFormFilledFragment);
            } else if (bundleContainsServiceInspectionFormFilledGuid(bundle)) {
                mAddStandardServiceInspectionFormFilledFragment =
                        AddStandardServiceInspectionFormFilledFragment
                                .newInstanceToEdit(serviceInspectionFormFilledGuid, planningGuid);

                addServiceInspectionFormFilledFragmentToActivity(mAddStandardServiceInspectionFormFilledFragment);
            }
        });
    }

    /**
     * Each of these four helpers tests one extra's key with FragmentUtils.bundleContainsKeys. The
     * strings must match the ones read in createNewFragmentInstance.
     */
    private boolean bundleContainsPlanningGuid(Bundle bundle) {
        return FragmentUtils.bundleContainsKeys(bundle, "planning_guid");
    }

    private boolean bundleContainsServiceInspectionFormGuid(Bundle bundle) {
        return FragmentUtils.bundleContainsKeys(bundle, "service_inspection_form_guid");
    }

    private boolean bundleContainsServiceInspectionFormFilled(Bundle bundle) {
        return FragmentUtils.bundleContainsKeys(bundle, "service_inspection_form_filled");
    }

    private boolean bundleContainsServiceInspectionFormFilledGuid(Bundle bundle) {
        return FragmentUtils.bundleContainsKeys(bundle, "service_inspection_form_filled_guid");
    }

    /**
     * Every fragment goes into add_service_inspection_form_filled_content_frame, the same id
     * onCreate searches on recreation.
     */
    private void addServiceInspectionFormFilledFragmentToActivity(Fragment fragment) {
        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(),
                fragment,
                R.id.add_service_inspection_form_filled_content_frame
        );
    }
}
