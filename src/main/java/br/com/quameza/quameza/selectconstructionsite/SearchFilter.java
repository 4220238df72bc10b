/*
 * Logs each submitted and each changed search query under the "SearchLog" tag and performs no
 * filtering itself.
 */
package br.com.quameza.quameza.selectconstructionsite;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

public class SearchFilter implements SearchView.OnQueryTextListener {

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.d("SearchLog",  "OnQuerySubmit -> " + query);

        // Returning false tells the SearchView the event was not handled, so its default behaviour
        // still runs.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        Log.d("SearchLog",  "OnQueryChange -> " + query);
        return false;
    }
}
