/*
 * Dashboard variant that shows only the indicators. On each resume it checks through the null
 * value dialog that a construction site guid is set. If so, it asks the presenter for the current
 * user's indicators with an indicator value of 0 and binds the result to the layout.
 */
package br.com.quameza.quameza.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.databinding.ConstructionSiteDataTabMultisiteDashboardFragmentBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogContract;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogPresenter;

import com.annimon.stream.Optional;

import java.util.List;

public class MultisiteDashboardFragment extends DashboardFragment {

    private ConstructionSiteDataTabMultisiteDashboardFragmentBinding mMultisiteDashboardFragmentBinding;

    public static DashboardFragment newInstance() {
        return new MultisiteDashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept in a field because showDashboardIndicators writes to it after a load completes.
        mMultisiteDashboardFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.construction_site_data_tab_multisite_dashboard_fragment, container, false);

        // The dialog is built only when a context is available, and onResume relies on it having
        // been created here.
        Optional.ofNullable(getContext()).ifPresent(context -> {
            mNullValueErrorDialog = new NullValueErrorDialog(context, getActivity());
            // Only the dialog is kept; the presenter built for it is not stored by this fragment.
            new NullValueErrorDialogPresenter(mNullValueErrorDialog, InjectionUseCase.provideDestroyUserSession(getContext()));
        });

        return mMultisiteDashboardFragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen refreshes the indicators. When the guid
        // is null, the isNull branch does nothing here.
        mNullValueErrorDialog.checkCriticalNullValue(mConstructionSiteGuid, new NullValueErrorDialogContract.View.CheckNullValueCallback() {
            @Override
            public void isNotNull() {
                // 0 is passed as the problems indicator value because this variant does not load
                // problems first.
                mPresenter.loadDashboardIndicators(mConstructionSiteGuid, QuamezaApplication.currentUserSession().getPersonGuid(), 0);
            }

            @Override
            public void isNull() {
            }
        });

    }

    @Override
    public void showProblemsIdentified(List<ProblemsIdentified> problemsIdentifiedList) {
        QuamezaException.notImplemented("showProblemsIdentified", MultisiteDashboardFragment.class);
    }

    @Override
    public void showNoProblemsIdentified() {
        QuamezaException.notImplemented("showNoProblemsIdentified", MultisiteDashboardFragment.class);
    }

    @Override
    public void showProblemIdentifiedDetail(ProblemsIdentified problemsIdentified) {
        QuamezaException.notImplemented("showProblemIdentifiedDetail", MultisiteDashboardFragment.class);
    }

    @Override
    public void showDashboardIndicators(DashboardIndicators dashboardIndicators) {
        // Setting the binding variable updates the layout's bound indicator views.
        mMultisiteDashboardFragmentBinding.setDashboardIndicators(dashboardIndicators);
    }
}
