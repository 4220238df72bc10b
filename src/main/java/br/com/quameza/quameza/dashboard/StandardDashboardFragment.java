/*
 * Dashboard variant that lists the identified problems together with the indicators. After the
 * guid check, each resume loads the problems, and the presenter's result callback then starts the
 * indicators load with the problem count. Indicators are therefore only loaded after a successful
 * problems load. Row clicks open a detail dialog, and a returned edit result shows a success toast
 * and repeats the problems load. The adapter and dialog are created in onCreate and the binding in
 * onCreateView, so all of them must exist before any callback arrives.
 */
package br.com.quameza.quameza.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.databinding.ConstructionSiteDataTabStandardDashboardFragmentBinding;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogContract;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogPresenter;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialog;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialogPresenter;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

public class StandardDashboardFragment extends DashboardFragment {

    /**
     * Result code accepted, in addition to RESULT_OK, as a sign that a problem was edited.
     */
    private static final int EDIT_PROBLEMS_IDENTIFIED_ACTION = 1;

    private ConstructionSiteDataTabStandardDashboardFragmentBinding mStandardDashboardFragmentBinding;

    private DashboardProblemsIdentifiedAdapter mProblemsIdentifiedAdapter;

    private ProblemsIdentifiedDetailDialog mProblemIdentifiedDetailDialog;

    public static DashboardFragment newInstance() {
        return new StandardDashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts with an empty list, so the RecyclerView shows no rows until the first load
        // replaces it.
        mProblemsIdentifiedAdapter = new DashboardProblemsIdentifiedAdapter(getContext(), new ArrayList<>(), this);
        mProblemIdentifiedDetailDialog = new ProblemsIdentifiedDetailDialog(getContext(), this);

        // The detail dialog presenter is not stored here; the dialog it receives is the object
        // kept.
        new ProblemsIdentifiedDetailDialogPresenter(mProblemIdentifiedDetailDialog,
                InjectionUseCase.provideGetInspectionDataImages(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mStandardDashboardFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.construction_site_data_tab_standard_dashboard_fragment, container, false);

        Optional.ofNullable(getContext()).ifPresent(context -> {
            mNullValueErrorDialog = new NullValueErrorDialog(context, getActivity());
            new NullValueErrorDialogPresenter(mNullValueErrorDialog, InjectionUseCase.provideDestroyUserSession(getContext()));
        });

        // Disables nested scrolling so the list does not scroll on its own inside an enclosing
        // scrolling parent.
        mStandardDashboardFragmentBinding.dashboardProblemsIdentifiedRecyclerView.setNestedScrollingEnabled(false);
        // Keeps the list from taking focus when it is shown.
        mStandardDashboardFragmentBinding.dashboardProblemsIdentifiedRecyclerView.setFocusable(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mStandardDashboardFragmentBinding.dashboardProblemsIdentifiedRecyclerView.setLayoutManager(linearLayoutManager);
        mStandardDashboardFragmentBinding.dashboardProblemsIdentifiedRecyclerView.setAdapter(mProblemsIdentifiedAdapter);

        return mStandardDashboardFragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the screen reloads the problems and, through
        // them, the indicators.
        mNullValueErrorDialog.checkCriticalNullValue(mConstructionSiteGuid, new NullValueErrorDialogContract.View.CheckNullValueCallback() {
            @Override
            public void isNotNull() {
                mPresenter.loadProblemsIdentified(mConstructionSiteGuid, QuamezaApplication.currentUserSession().getPersonGuid());
            }

            @Override
            public void isNull() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either RESULT_OK or EDIT_PROBLEMS_IDENTIFIED_ACTION counts as an edit. Any other code,
        // including a cancel, is ignored, and requestCode is not checked.
        if (resultCode == Activity.RESULT_OK || resultCode == EDIT_PROBLEMS_IDENTIFIED_ACTION)
            problemIdentifiedEdited();
    }

    private void problemIdentifiedEdited() {
        String editionSuccessMessage = getString(R.string.dashboard_frag_problems_identified_edited_successfully);
        new QuamezaToastBuilder(getContext(), editionSuccessMessage).asSuccess().build().show();

        // Reloading the problems also reloads the indicators, since showProblemsIdentified and
        // showNoProblemsIdentified each start that load.
        mPresenter.loadProblemsIdentified(mConstructionSiteGuid, QuamezaApplication.currentUserSession().getPersonGuid());
    }

    @Override
    public void showProblemsIdentified(List<ProblemsIdentified> problemsIdentifiedList) {

        // The indicator value is the list size, so 4 problems send 4. The indicators load starts
        // before the list is swapped into the adapter.
        loadDashboardIndicators(problemsIdentifiedList.size());

        // The presenter's list becomes the adapter's list directly.
        mProblemsIdentifiedAdapter.replaceData(problemsIdentifiedList);

        // The list and the empty message are toggled as a pair, so only one of them is visible.
        mStandardDashboardFragmentBinding.dashboardProblemsIdentifiedRecyclerView.setVisibility(View.VISIBLE);
        mStandardDashboardFragmentBinding.dashboardNoProblemsIdentifiedTextView.setVisibility(View.GONE);
    }

    private void loadDashboardIndicators(int problemsIdentifiedSize) {
        mPresenter.loadDashboardIndicators(mConstructionSiteGuid, QuamezaApplication.currentUserSession().getPersonGuid(), problemsIdentifiedSize);
    }

    @Override
    public void showNoProblemsIdentified() {

        // With no problems the indicator value is 0, which matches what the size path would send
        // for an empty list.
        loadDashboardIndicators(0);

        mStandardDashboardFragmentBinding.dashboardProblemsIdentifiedRecyclerView.setVisibility(View.GONE);
        mStandardDashboardFragmentBinding.dashboardNoProblemsIdentifiedTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProblemIdentifiedDetail(ProblemsIdentified problemsIdentified) {
        // Called from the adapter's row click with that row's tagged problem.
        mProblemIdentifiedDetailDialog.showProblemsIdentified(problemsIdentified);
    }

    @Override
    public void showDashboardIndicators(DashboardIndicators dashboardIndicators) {
        mStandardDashboardFragmentBinding.setDashboardIndicators(dashboardIndicators);
    }
}
