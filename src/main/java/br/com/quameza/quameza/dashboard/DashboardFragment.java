/*
 * Shared base for the dashboard fragments. It restores the chosen construction site guid, builds
 * the loader and the presenter, and relays loader calls, while subclasses provide the view setup
 * and the show methods.
 */
package br.com.quameza.quameza.dashboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

public abstract class DashboardFragment extends Fragment implements DashboardContract.View {

    protected String mConstructionSiteGuid;

    protected DashboardContract.Presenter mPresenter;

    protected NullValueErrorDialog mNullValueErrorDialog;

    protected LocalRequestLoader mLocalRequestLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved state value is read first and is then replaced by the fragment argument when
        // one is present, so arguments win when the fragment is recreated.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, "chosen_construction_site_guid"))
            mConstructionSiteGuid = savedInstanceState.getString("chosen_construction_site_guid");

        Optional.ofNullable(getArguments()).ifPresent(arguments -> {
            if (FragmentUtils.bundleContainsKeys(arguments, "chosen_construction_site_guid"))
                mConstructionSiteGuid = arguments.getString("chosen_construction_site_guid");
        });

        mLocalRequestLoader = new LocalRequestLoader(getContext());

        // The presenter is not kept here: its constructor calls setPresenter on this view, which
        // stores it in mPresenter.
        new DashboardPresenter(this,
                InjectionUseCase.provideGetProblemsIdentified(),
                InjectionUseCase.provideGetDashboardIndicators(),
                InjectionUseCase.provideGetInspectionData(getContext()));
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    @Override
    public void showLocalLoader() {
        mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader();
    }

    @Override
    public void setPresenter(DashboardContract.Presenter presenter) {
        // Rejects a null presenter at wiring time with a NullPointerException, rather than failing
        // later on the first load.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Saved under the same key that onCreate reads, so the guid survives recreation even
        // without arguments.
        savedInstanceState.putString("chosen_construction_site_guid", mConstructionSiteGuid);
    }
}
