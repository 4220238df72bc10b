/*
 * Hosts the fragment that lists inspection forms filled by the current user for one construction
 * site. On first creation it reads the site title and guid from the launching intent and adds a
 * new fragment to the content frame. When the activity is recreated from saved state, it only
 * looks up the fragment that the fragment manager has already restored in that frame. If the
 * intent carries no extras on first creation, no fragment is added.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity extends AppCompatActivity {

    private ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment mServiceInspectionsFormFilledCurrentUserAndConstructSiteFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_inspections_form_filled_by_current_user_act);

        // A non-null saved state means the system is recreating the activity and has restored the
        // fragment itself, so this branch only fetches it; adding a new one here would put a
        // second fragment into the same frame.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse(savedInstance ->
                mServiceInspectionsFormFilledCurrentUserAndConstructSiteFragment =
                        (ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment)
                                getSupportFragmentManager()
                                        .findFragmentById(R.id.service_inspections_form_filled_by_current_user_content_frame), () ->
                                                                                                                        {
                                                                                                                            final Bundle intentExtras = getIntent().getExtras();

                                                                                                                            if (intentExtras != null) {
                                                                                                                                createNewFragmentInstance(intentExtras);
                                                                                                                            }
                                                                                                                        });
    }

    /**
     * Runs only while the field is still null, so a repeated call adds no second fragment. A
     * missing extras key yields a null title or guid, which is passed on to newInstance as is.
     */
    private void createNewFragmentInstance(final Bundle intentExtras) {
        Optional.ofNullable(mServiceInspectionsFormFilledCurrentUserAndConstructSiteFragment)
                .executeIfAbsent(() ->
                                 {
                                     final String constructionSiteGuid = intentExtras.getString("chosen_construction_site_guid");

                                     mServiceInspectionsFormFilledCurrentUserAndConstructSiteFragment =
                                             ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment
                                                     .newInstance(intentExtras.getString("construction_site_title"), constructionSiteGuid);

                                     ActivityUtils.addFragmentToActivity(
                                             getSupportFragmentManager(),
                                             mServiceInspectionsFormFilledCurrentUserAndConstructSiteFragment,
                                             R.id.service_inspections_form_filled_by_current_user_content_frame
                                                                        );
                                 });
    }
}
