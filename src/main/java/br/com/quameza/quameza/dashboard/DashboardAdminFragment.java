/*
 * Inflates the admin dashboard layout for the construction site data tab, with no presenter, data
 * loading or behaviour of its own.
 */
package br.com.quameza.quameza.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import br.com.quameza.quameza.R;

public class DashboardAdminFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View dashboardFragView = inflater.inflate(R.layout.construction_site_data_tab_dashboard_admin_frag, container, false);

        return dashboardFragView;
    }
}
