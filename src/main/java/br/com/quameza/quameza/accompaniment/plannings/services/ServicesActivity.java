/*
 * Hosts the planning services screen in a single content frame. On a fresh start it builds a
 * ServicesFragment from the intent extras and adds it. After recreation it looks up the fragment
 * the fragment manager already restored instead of adding a second copy.
 */
package br.com.quameza.quameza.accompaniment.plannings.services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;

import com.annimon.stream.Optional;

public class ServicesActivity extends AppCompatActivity {

    private ServicesFragment mServicesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.planning_services_act);
        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(bundle -> mServicesFragment = (ServicesFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.plannings_services_content_frame),
                                ()-> createNewFragmentInstance(getIntent().getExtras()));
    }

    /**
     * The absent check on mServicesFragment keeps a repeated call from adding a second fragment
     * into the same frame.
     */
    private void createNewFragmentInstance(Bundle bundle) {
        Optional.ofNullable(mServicesFragment)
                .executeIfAbsent(
                        () -> {
                            mServicesFragment = ServicesFragment.newInstance(bundle);
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.plannings_services_content_frame, mServicesFragment)
                                    .commit();
                        }
                );
    }

}
