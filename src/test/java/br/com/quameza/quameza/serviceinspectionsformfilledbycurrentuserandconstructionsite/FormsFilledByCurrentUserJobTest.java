/*
 * Checks the screen that lists the current user's forms filled on the standard site, with its
 * finished-status filter. openTheSitesFormsScreen logs in, opens the site and runs its first sync,
 * then builds the activity with the site's guid and title as extras. openTheSitesForms returns
 * just the activity, while the second test keeps the controller to drive the lifecycle. Each step
 * taps the finished status box and polls until the list and the empty text swap visibility.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.constructionsitedatatabs.SiteTestSupport;

/** J22: the user's forms filled on the site, filtered by the status boxes. */
@RunWith(RobolectricTestRunner.class)
public class FormsFilledByCurrentUserJobTest {

    private static ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity openTheSitesForms() {
        return openTheSitesFormsScreen().get();
    }

    private static ActivityController<ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity> openTheSitesFormsScreen() {
        SiteTestSupport.login();
        // The sync must finish before the screen is built, or its list would read an empty
        // database.
        SiteTestSupport.openSiteAndRunFirstSync(SiteTestSupport.STANDARD_SITE);
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(
                ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity.class,
                new Intent(context, ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity.class)
                        .putExtra("chosen_construction_site_guid", SiteTestSupport.STANDARD_SITE)
                        .putExtra("construction_site_title", "Residencial Jardim das Flores")).setup();
    }

    @Test
    public void listsTheUsersFormsAndAStatusWithNoneShowsTheEmptyText() {
        ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity activity = openTheSitesForms();
        RecyclerView list = activity.findViewById(R.id.service_inspections_form_filled_by_current_user_list_recycler_view);
        TextView noForms = activity.findViewById(R.id.service_inspections_form_filled_by_current_user_no_siff_text_view);
        // the seed's form in progress on this site names the user in its team
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1, 10000);
        // With a form listed, the empty text stays hidden.
        assertEquals(View.GONE, noForms.getVisibility());

        // none of the user's forms is finished
        activity.findViewById(R.id.status_finished_linear_layout).performClick();
        // Both views are awaited together, since the filter applies in the background.
        await(() -> noForms.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE, 10000);
        // The empty text also carries this fixed message.
        assertEquals("Nenhuma ficha encontrada", noForms.getText().toString());

        // a second tap drops the filter and the form comes back
        activity.findViewById(R.id.status_finished_linear_layout).performClick();
        await(() -> list.getVisibility() == View.VISIBLE && noForms.getVisibility() == View.GONE, 10000);
    }

    @Test
    public void aStatusTappedAgainAfterComingBackToTheScreenFiltersTheListAgain() {
        ActivityController<ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity> screen = openTheSitesFormsScreen();
        RecyclerView list = screen.get().findViewById(R.id.service_inspections_form_filled_by_current_user_list_recycler_view);
        TextView noForms = screen.get().findViewById(R.id.service_inspections_form_filled_by_current_user_no_siff_text_view);
        screen.get().findViewById(R.id.status_finished_linear_layout).performClick();
        await(() -> noForms.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE, 10000);

        // the user opens a form and comes back: the screen lists all forms again
        screen.pause().stop().restart().start().resume();
        await(() -> list.getVisibility() == View.VISIBLE && noForms.getVisibility() == View.GONE, 10000);

        // tapping the status again filters by it again
        screen.get().findViewById(R.id.status_finished_linear_layout).performClick();
        // The same tap must filter again, so the status box's tap state has to start over after
        // the return.
        await(() -> noForms.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE, 10000);
    }
}
