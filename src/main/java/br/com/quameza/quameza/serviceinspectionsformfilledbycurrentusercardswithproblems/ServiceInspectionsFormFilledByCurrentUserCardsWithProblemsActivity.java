/*
 * Hosts the fragment that lists the current user's service inspection cards with problems for one
 * construction site. On first launch it builds the fragment from the intent extras and adds it to
 * the content frame. After a state restore it looks the fragment up in that frame instead of
 * adding a second one.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity extends AppCompatActivity {

    private ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_inspections_form_filled_by_current_user_with_problems_act);

        // Restored state reuses the existing fragment; otherwise it is created from the intent extras
        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(
                        (it) -> mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment =
                                (ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment)
                                        getSupportFragmentManager().findFragmentById(R.id.service_inspections_form_filled_by_current_with_problem_user_content_frame),
                        () -> {
                            // Without extras no fragment is created, and the content frame stays
                            // empty.
                            Bundle bundle = getIntent().getExtras();
                            if (bundle != null) {
                                createNewFragmentInstance(bundle);
                            }
                        });

    }

    private void createNewFragmentInstance(@NonNull Bundle bundle) {
        // executeIfAbsent runs the block only while the field is null, so repeat calls never add a
        // second fragment.
        Optional.ofNullable(mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment).executeIfAbsent(() -> {
            // Bundle.getString returns null for a missing key, so an absent site guid or title
            // reaches newInstance as null.
            String constructionSiteGuid = bundle.getString("chosen_construction_site_guid");
            mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment = ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment.newInstance(bundle.getString("construction_site_title"), constructionSiteGuid);
            // The fragment is attached to the same frame id that onCreate searches on restore;
            // changing one id without the other loses the fragment after recreation.
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment,
                    R.id.service_inspections_form_filled_by_current_with_problem_user_content_frame);
        });

    }
}
