package br.com.quameza.quameza.omnisearch;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.injections.InjectionUseCase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OmniSearchJobTest {

    private static final String SIFF_IN_PROGRESS = "16000000-0000-4000-a000-000000000001";
    private static final String SIFF_FINISHED = "16000000-0000-4000-a000-000000000002";

    @Test
    public void searchListsTheSitesFormsFilledAndAResultOpensItsDetail() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        OmniSearchActivity activity = Robolectric.buildActivity(OmniSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OmniSearchActivity.class)
                        .putExtra("chosen_construction_site_guid", SiteSyncTestSupport.STANDARD_SITE)).setup().get();

        ((EditText) activity.findViewById(R.id.omnisearch_edit_text)).setText("vedação");
        activity.findViewById(R.id.button2).performClick();

        RecyclerView results = activity.findViewById(R.id.omnisearch_fragment_recycler_view);
        await(() -> results.getAdapter().getItemCount() == 2, 10000);
        await(() -> results.getChildCount() == 2, 2000);

        results.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceInspectionFormFilledDetailActivity.class.getName(), detail.getComponent().getClassName());
        String opened = detail.getStringExtra("service_inspection_form_filled_guid");
        assertEquals(true, opened.equals(SIFF_IN_PROGRESS) || opened.equals(SIFF_FINISHED));
    }

    @Test
    public void aTermWithAQuoteIsRefusedWithAWarningAndNothingIsSearched() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        OmniSearchActivity activity = Robolectric.buildActivity(OmniSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OmniSearchActivity.class)
                        .putExtra("chosen_construction_site_guid", SiteSyncTestSupport.STANDARD_SITE)).setup().get();

        ((EditText) activity.findViewById(R.id.omnisearch_edit_text)).setText("caixa d'água");
        activity.findViewById(R.id.button2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.omnisearch_fragment_illegal_character_warning),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.omnisearch_fragment_recycler_view)).getAdapter().getItemCount());
    }

    /** What the search screen asks for: site, term, status, type, the user's person, dates. */
    private static TreeSet<String> search(String term, OmniSearchFilterTypeEnum type, Date begin, Date end) {
        AtomicReference<List<OmniSearchResponseEntity>> found = new AtomicReference<>();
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
        TreeSet<String> guids = new TreeSet<>();
        found.get().forEach(result -> guids.add(result.getServiceInspectionFormFilledGuid()));
        return guids;
    }

    private static Date daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    @Test
    public void theItemAndDateFiltersNarrowTheResults() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);

        assertEquals(new TreeSet<>(List.of(SIFF_FINISHED)), search("2º", OmniSearchFilterTypeEnum.PLACE, null, null));
        assertEquals(new TreeSet<>(List.of(SIFF_IN_PROGRESS, SIFF_FINISHED)),
                search("prumo", OmniSearchFilterTypeEnum.METHOD_ITEM, null, null));
        // Problems are those of forms filled the user is in charge of, matched by the inspection text.
        assertEquals(new TreeSet<>(List.of(SIFF_IN_PROGRESS)),
                search("prumo", OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED, null, null));
        assertEquals(new TreeSet<>(), search("esquadro", OmniSearchFilterTypeEnum.PROBLEMS_IDENTIFIED, null, null));
        // Only the finished form filled began or ended a month ago.
        assertEquals(new TreeSet<>(List.of(SIFF_FINISHED)),
                search("", null, daysFromToday(-31), daysFromToday(-29)));
    }
}
