/*
 * Hosts ProblemsIdentifiedFragment in the problems_identified_content_frame container. On a first
 * start it creates the fragment from the "chosen_construction_site_guid" intent extra and adds it.
 * On recreation it looks up the fragment the FragmentManager has restored, so no second copy is
 * added.
 */
package br.com.quameza.quameza.problemsidentified;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ProblemsIdentifiedActivity extends AppCompatActivity {

    private ProblemsIdentifiedFragment mProblemsIdentifiedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.problems_identified_act);

        // A non-null saved state means the framework is restoring the fragment itself, so only the
        // reference is fetched. A null state means a fresh start, and the fragment is built from
        // the intent.
        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(bundle ->
                                mProblemsIdentifiedFragment = (ProblemsIdentifiedFragment) getSupportFragmentManager()
                                        .findFragmentById(R.id.problems_identified_content_frame),
                        () -> {
                            Bundle bundle = getIntent().getExtras();
                            // With no extras no fragment is created and the container stays empty.
                            if (bundle != null) {
                                createNewFragmentInstance(bundle);
                            }
                        });
    }

    private void createNewFragmentInstance(Bundle activityBundle) {
        // executeIfAbsent skips creation when the field is already set, so one activity instance
        // never adds the fragment twice.
        Optional.ofNullable(mProblemsIdentifiedFragment)
                .executeIfAbsent(() -> {
                    mProblemsIdentifiedFragment = ProblemsIdentifiedFragment.newInstance(
                            activityBundle.getString("chosen_construction_site_guid")
                    );

                    ActivityUtils.addFragmentToActivity(
                            getSupportFragmentManager(),
                            mProblemsIdentifiedFragment,
                            R.id.problems_identified_content_frame);
                });
    }

}
