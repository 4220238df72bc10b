/*
 * Hosts PlacesFragment in the places_content_frame container. On first creation it builds the
 * fragment and hands it the launching Intent's extras as its arguments. On recreation it takes the
 * fragment that the FragmentManager restored, so a second copy is not added.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class PlacesActivity extends AppCompatActivity {
    private PlacesFragment placesFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_act);

        // A non-null bundle means the system is restoring the activity and has already re-attached
        // the fragment, so it is only looked up here.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse(presentBundle ->
                placesFragment = (PlacesFragment) getSupportFragmentManager().findFragmentById(R.id.places_content_frame), () ->
                createNewFragmentInstance(getIntent().getExtras()));

    }

    private void createNewFragmentInstance(Bundle extras) {
        // Adds a fragment only when the field is still null, so repeated calls never stack
        // fragments in the same container.
        Optional.ofNullable(placesFragment).executeIfAbsent(() -> {
            placesFragment = PlacesFragment.newInstance();
            placesFragment.setArguments(extras);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), placesFragment, R.id.places_content_frame);
        });
    }
}
