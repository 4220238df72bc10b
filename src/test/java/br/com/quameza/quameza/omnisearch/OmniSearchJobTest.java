/*
 * Tests omni search over the forms filled of the standard site after a first sync. It covers
 * searching from the screen and opening a result, refusing a term that contains a quote, and
 * filtering by item type, status and date range, both through the bottom sheets and through the
 * use case directly. The tall screen qualifier lets the RecyclerView lay out every result row, so
 * tests can click children. search calls the use case and collects the result guids in a sorted
 * set, so comparisons ignore order. daysFromToday and pickDate build dates relative to the current
 * day.
 */
package br.com.quameza.quameza.omnisearch;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.omnisearch.bottomsheetdate.BottomSheetDateDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OmniSearchJobTest {

    /**
     * The two seeded forms filled of the standard site. Expectations treat the first as in
     * progress and the second as finished.
     */
    private static final String SIFF_IN_PROGRESS = "16000000-0000-4000-a000-000000000001";
    private static final String SIFF_FINISHED = "16000000-0000-4000-a000-000000000002";

    @Test
    public void searchListsTheSitesFormsFilledAndAResultOpensItsDetail() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        OmniSearchActivity activity = AppTestSupport.openOnSite(OmniSearchActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();

        ((EditText) activity.findViewById(R.id.omnisearch_edit_text)).setText("vedação");
        // button2 submits the term typed in omnisearch_edit_text.
        activity.findViewById(R.id.button2).performClick();

        RecyclerView results = activity.findViewById(R.id.omnisearch_fragment_recycler_view);
        // The adapter is filled before rows are laid out. The test waits for both, because
        // clicking needs a laid out child.
        await(() -> results.getAdapter().getItemCount() == 2, 10000);
        await(() -> results.getChildCount() == 2, 2000);

        results.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceInspectionFormFilledDetailActivity.class.getName(), detail.getComponent().getClassName());
        String opened = detail.getStringExtra("service_inspection_form_filled_guid");
        // Either form filled may come first in the list, so both guids are accepted.
        assertEquals(true, opened.equals(SIFF_IN_PROGRESS) || opened.equals(SIFF_FINISHED));
    }

    @Test
    public void aTermWithAQuoteIsRefusedWithAWarningAndNothingIsSearched() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        OmniSearchActivity activity = AppTestSupport.openOnSite(OmniSearchActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();

        ((EditText) activity.findViewById(R.id.omnisearch_edit_text)).setText("caixa d'água");
        activity.findViewById(R.id.button2).performClick();
        // Idling the looper lets the warning toast post before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.omnisearch_fragment_illegal_character_warning),
                ShadowToast.getTextOfLatestToast());
        // An empty adapter shows that the refused term never reached a search.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.omnisearch_fragment_recycler_view)).getAdapter().getItemCount());
    }

    /** What the search screen asks for: site, term, status, type, the user's person, dates. */
    private static TreeSet<String> search(String term, OmniSearchFilterTypeEnum type, Date begin, Date end) {
        // Holds the list handed to the callback. It stays null until onSuccess, which is what the
        // await polls for.
        AtomicReference<List<OmniSearchResponseEntity>> found = new AtomicReference<>();
        // Status is passed as null, so no status narrows these searches. The person guid comes
        // from the current session.
        InjectionUseCase.provideGetServiceInspectionFormFilled(RuntimeEnvironment.getApplication())
                .omniSearchEntityListByOmniSearchConstraints(SiteSyncTestSupport.STANDARD_SITE, term, null, type,
                        QuamezaApplication.currentUserSession().getPersonGuid(), begin, end,
                        new UseCaseBase.UseCaseCallback<List<OmniSearchResponseEntity>>() {
                            @Override
                            public void onSuccess(List<OmniSearchResponseEntity> response) {
                                found.set(response);
                            }

                            @Override
                            public void onError() {
                                throw new AssertionError("search failed");
                            }
                        });
        await(() -> found.get() != null, 10000);
        // A TreeSet sorts and de-duplicates the guids, so a result listed twice or in another
        // order still compares equal.
        TreeSet<String> guids = new TreeSet<>();
        found.get().forEach(result -> guids.add(result.getServiceInspectionFormFilledGuid()));
        return guids;
    }

    /**
     * Calendar.add on DAY_OF_MONTH rolls across months and years. For example, -31 lands about a
     * month before today, whatever the current month's length.
     */
    private static Date daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    @Test
    public void theItemAndDateFiltersNarrowTheResults() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);

        // Under PLACE, the term "2º" matches only the finished form filled. Under METHOD_ITEM,
        // "prumo" matches both.
        assertEquals(new TreeSet<>(List.of(SIFF_FINISHED)), search("2º", OmniSearchFilterTypeEnum.PLACE, null, null));
        assertEquals(new TreeSet<>(List.of(SIFF_IN_PROGRESS, SIFF_FINISHED)),
                search("prumo", OmniSearchFilterTypeEnum.METHOD_ITEM, null, null));
        // Problems are those of forms filled the user is in charge of, matched by the inspection text.
        assertEquals(new TreeSet<>(List.of(SIFF_IN_PROGRESS)),
                search("prumo", OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED, null, null));
        // No problem of the user's forms filled matches "esquadro", so the set is empty.
        assertEquals(new TreeSet<>(), search("esquadro", OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED, null, null));
        // Only the finished form filled began or ended a month ago.
        assertEquals(new TreeSet<>(List.of(SIFF_FINISHED)),
                search("", null, daysFromToday(-31), daysFromToday(-29)));
    }

    @Test
    public void anItemTypeAndADateRangePickedInTheSheetsNarrowTheList() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        OmniSearchActivity activity = AppTestSupport.openOnSite(OmniSearchActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();

        // The dropdown opens the type sheet. Its rows are laid out asynchronously, nine in all,
        // and the row whose label is the method filter string is clicked before the sheet is
        // dismissed.
        activity.findViewById(R.id.filters_dropdown).performClick();
        Dialog typeSheet = ShadowDialog.getLatestDialog();
        RecyclerView types = typeSheet.findViewById(R.id.bottom_sheet_omnisearch_recyler_view);
        SiteSyncTestSupport.await(() -> types.getChildCount() == 9, 2000);
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (((TextView) row.findViewById(R.id.omnisearch_bottom_sheet_filter_text_view)).getText()
                    .toString().equals(activity.getString(R.string.omnisearch_filter_method))) row.performClick();
        }
        typeSheet.dismiss();

        // The dates component opens a BottomSheetDateDialog fragment. Idling lets it attach so it
        // can be found by tag.
        activity.findViewById(R.id.dates_filter_component).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDateDialog dateSheet = (BottomSheetDateDialog) activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet_date");
        View sheet = dateSheet.requireView();
        // The start date is set 31 days back. The end date, set later, is 29 days back, so the
        // window covers only dates near one month ago.
        pickDate(sheet, R.id.bottom_sheet_dates_start, -31);
        // Without an end date the sheet refuses and says why.
        sheet.findViewById(R.id.button).performClick();
        assertEquals(activity.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_dates_selected),
                ((TextView) sheet.findViewById(R.id.bottom_sheet_filter_error_view)).getText().toString());
        assertEquals(true, dateSheet.getDialog().isShowing());
        pickDate(sheet, R.id.bottom_sheet_dates_end, -29);
        sheet.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a valid range is confirmed, the date sheet removes itself, so its tag no longer
        // resolves.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet_date"));

        // Both forms filled have a "prumo" method item; only the finished one began or ended then.
        ((EditText) activity.findViewById(R.id.omnisearch_edit_text)).setText("prumo");
        activity.findViewById(R.id.button2).performClick();
        RecyclerView results = activity.findViewById(R.id.omnisearch_fragment_recycler_view);
        // One row both in the adapter and laid out means the type and date filters combined to
        // leave only the finished form filled.
        SiteSyncTestSupport.await(() -> results.getChildCount() == 1 && results.getAdapter().getItemCount() == 1, 10000);
        // The card names the matching method item only when the search was by method item.
        assertEquals("Conferir prumo", ((TextView) results.getChildAt(0).findViewById(R.id.omnisearch_card_method_text_view)).getText().toString());
        results.getChildAt(0).performClick();
        assertEquals(SIFF_FINISHED, shadowOf(activity).getNextStartedActivity().getStringExtra("service_inspection_form_filled_guid"));
    }

    @Test
    public void aStatusPickedInTheStatusSheetListsOnlyTheFormsFilledOfThatStatus() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        OmniSearchActivity activity = AppTestSupport.openOnSite(OmniSearchActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();

        View statusChip = activity.findViewById(R.id.status_filter);
        // The clickable part of the status chip is its inner card view. That card opens a sheet
        // with four status rows, and the one labelled finished is clicked.
        statusChip.findViewById(R.id.omnisearch_filter_view_container_card_view).performClick();
        Dialog statusSheet = ShadowDialog.getLatestDialog();
        RecyclerView statuses = statusSheet.findViewById(R.id.bottom_sheet_omnisearch_recyler_view);
        SiteSyncTestSupport.await(() -> statuses.getChildCount() == 4, 2000);
        String finished = activity.getString(R.string.omnisearch_filter_finished);
        for (int i = 0; i < statuses.getChildCount(); i++) {
            View row = statuses.getChildAt(i);
            if (((TextView) row.findViewById(R.id.omnisearch_bottom_sheet_filter_text_view)).getText()
                    .toString().equals(finished)) row.performClick();
        }
        statusSheet.dismiss();
        // After a pick, the chip shows the chosen status name.
        assertEquals(finished, ((TextView) statusChip.findViewById(R.id.filter_view_name_text_view)).getText().toString());

        // Without a status both forms filled of the site are listed; with "finished" only that one.
        activity.findViewById(R.id.button2).performClick();
        RecyclerView results = activity.findViewById(R.id.omnisearch_fragment_recycler_view);
        SiteSyncTestSupport.await(() -> results.getChildCount() == 1 && results.getAdapter().getItemCount() == 1, 10000);
        results.getChildAt(0).performClick();
        assertEquals(SIFF_FINISHED, shadowOf(activity).getNextStartedActivity().getStringExtra("service_inspection_form_filled_guid"));
    }

    /** Opens the field's date picker, sets the day as a user would and confirms it. */
    private static void pickDate(View sheet, int field, int days) {
        // Clicking the field opens a DatePickerDialog. updateDate takes Calendar's zero-based
        // month as is, and the positive button confirms the choice. Idling runs the callbacks that
        // write the date into the sheet.
        sheet.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTime(daysFromToday(days));
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
