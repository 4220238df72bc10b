/*
 * Hosts a single SelectConstructionSiteFragment in the construction_content_frame container. On a
 * first start it creates and adds the fragment. When recreated with saved state, it instead picks
 * up the fragment the FragmentManager has already restored, so no second copy is added. Pressing
 * Back sends the whole task to the background instead of finishing the screen.
 */
package br.com.quameza.quameza.selectconstructionsite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class SelectConstructionSiteActivity extends AppCompatActivity{

    private SelectConstructionSiteFragment mSelectConstructionSiteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_construction_site_act);
        // A non-null bundle means the activity is being recreated, so the fragment is looked up
        // rather than added again. A null bundle takes the creation path.
        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(
                        bundle -> mSelectConstructionSiteFragment = (SelectConstructionSiteFragment)
                        getSupportFragmentManager().findFragmentById(R.id.construction_content_frame),
                        this::createNewFragmentInstance);

    }

    @Override
    public void onBackPressed(){
        // moveTaskToBack(true) leaves this activity alive and hides the task, so Back never
        // returns to an earlier screen or destroys this one.
        moveTaskToBack(true);
    }

    private void createNewFragmentInstance(){
        // Create and add the fragment only if none exists yet
        Optional.ofNullable(mSelectConstructionSiteFragment)
                .executeIfAbsent(() -> {
                    this.mSelectConstructionSiteFragment = SelectConstructionSiteFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mSelectConstructionSiteFragment, R.id.construction_content_frame);
                });
    }

}
