/*
 * Hosts the construction-site tab fragment and resolves which site it shows. On a fresh start, the
 * site guid and the tab to open come from the launching intent's extras. After recreation, the
 * fragment manager already holds the fragment, so it is looked up in the content frame rather than
 * added again. Back navigation returns to site selection and finishes this activity.
 */
package br.com.quameza.quameza.constructionsitedatatabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.injections.InjectionLocalDataSource;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ConstructionSiteDataTabsActivity extends AppCompatActivity {

    private ConstructionSiteDataTabsFragment constructionSiteDataTabsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.construction_site_data_tab_act);

        // savedInstanceState is non-null only on recreation, which picks the branch: reuse the
        // restored fragment or build one from the extras.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse(
                savedState -> constructionSiteDataTabsFragment = (ConstructionSiteDataTabsFragment) getSupportFragmentManager().findFragmentById(R.id.construction_site_data_tab_content_frame),
                () -> createNewInstanceConstructionSiteDataTabsFragment(getIntent().getExtras())
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Context context = getApplicationContext();
        Intent intent = new Intent(context, SelectConstructionSiteActivity.class);
        // NEW_TASK is needed because the start uses the application context; CLEAR_TOP drops
        // activities above an existing selection screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
    }

    private void createNewInstanceConstructionSiteDataTabsFragment(Bundle extras) {
        Optional.ofNullable(constructionSiteDataTabsFragment).executeIfAbsent(() -> {
            String chosenConstructionSiteGuid = getConstructionSiteGuid(extras);
            Integer selectedTabReturn = getTabReturnPosition(extras);

            // An empty guid arises when a notification carries no site or the guid extra is absent
            // and its default "" is used; the user is then sent back instead of opening the tabs.
            if (chosenConstructionSiteGuid.isEmpty()) {
                onBackPressed();
            } else {
                constructionSiteDataTabsFragment =
                        ConstructionSiteDataTabsFragment.newInstance(chosenConstructionSiteGuid, selectedTabReturn);

                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        constructionSiteDataTabsFragment,
                        R.id.construction_site_data_tab_content_frame);
            }
        });
    }

    private String getConstructionSiteGuid(Bundle extras) {
        String chosenConstructionSiteGuid = "";
        // Notification launches carry a serialized ConstructionSite, which is also saved to the
        // session; other launches carry just the guid string.
        boolean openFromNotification = extras.getBoolean("from_notification", false);

        if (openFromNotification) {
            ConstructionSite selectedConstructionSite = (ConstructionSite) extras.getSerializable("selected_construction_site");
            if (selectedConstructionSite != null) {
                chosenConstructionSiteGuid = selectedConstructionSite.getGuid();
                saveSelectedConstructionSite(selectedConstructionSite);
            }
        } else {
            chosenConstructionSiteGuid = extras.getString("chosen_construction_site_guid", "");
        }

        return chosenConstructionSiteGuid;
    }

    private Integer getTabReturnPosition(Bundle extras) {
        // A missing extra yields 0, the first tab.
        return extras.getInt("selected_tab_return", 0);
    }

    private void saveSelectedConstructionSite(ConstructionSite selectedConstructionSite) {
        InjectionLocalDataSource.provideSessionLocalDataSource(getApplicationContext()).saveSelectedConstructionSite(selectedConstructionSite);
    }
}
