/*
 * Screen that lists the planning steps of a construction site: all of them, those of one step
 * group, or those without a group. The fragment reads its settings from saved state or arguments,
 * creates its presenter in onCreate, chooses which query to run on every resume, and shows the
 * results through its StepsAdapter. Tapping a step navigates to the services screen with that step
 * and the construction site. The fragment's toolbar becomes the activity's action bar only when
 * that is requested.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto;
import br.com.quameza.quameza.databinding.PlanningStepsFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class StepsFragment extends Fragment implements StepsContract.View {
    private StepsContract.Presenter mPresenter;

    private StepsAdapter mStepsAdapter;
    private PlanningStepsFragBinding mStepsFragBinding;
    private String mCurrentConstructionSiteGuid;
    private String mStepName;
    private String mStepGroupGuid;
    private Boolean mShowToolbar;
    private LocalRequestLoader mLocalRequestLoader;


    public StepsFragment() {
    }

    public static StepsFragment newInstance() {
        return new StepsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created before the view so onCreateView can attach it; it starts with an
        // empty mutable list that replaceData later refills.
        mStepsAdapter = new StepsAdapter(getContext(), new ArrayList<>(), this);

        // Saved state is read only when it contains the construction site key; onSaveInstanceState
        // writes the same four keys.
        if(FragmentUtils.bundleContainsKeys(savedInstanceState, "chosen_construction_site_guid")) {
            mCurrentConstructionSiteGuid = savedInstanceState.getString("chosen_construction_site_guid", "");
            mStepName = savedInstanceState.getString("step_name", "");
            mStepGroupGuid = savedInstanceState.getString("step_group_guid", "");
            mShowToolbar = savedInstanceState.getBoolean("show_toolbar_on_steps_activity",false);
        }

        // Arguments are applied after saved state, so when both exist the argument values win.
        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            mCurrentConstructionSiteGuid = bundle.getString("chosen_construction_site_guid", "");
            mStepName = bundle.getString("step_name", "");
            mStepGroupGuid = bundle.getString("step_group_guid", "");
            mShowToolbar = bundle.getBoolean("show_toolbar_on_steps_activity", false);
        });

        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // even though the new object is not kept here.
        new StepsPresenter(
                this,
                InjectionUseCase.provideGetSteps(getContext()),
                InjectionUseCase.provideGetStepsByStepGroup(getContext()),
                InjectionUseCase.provideGetStepsWithoutGroup(getContext())
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // The query runs on every resume, so the list is reloaded when coming back from the
        // services screen. Order of choice: a non-empty group guid loads that group's steps;
        // otherwise a step name equal to the no-group string resource loads the ungrouped steps;
        // otherwise all steps of the construction site are loaded.
        if(!mStepGroupGuid.isEmpty()) mPresenter.allStepsByStepGroupGuid(mStepGroupGuid);
        else if(mStepName.equals(getContext().getString(R.string.step_group_no_group))){
            mPresenter.loadStepsWithOutGroup(mCurrentConstructionSiteGuid);
        }
        else mPresenter.loadSteps(mCurrentConstructionSiteGuid);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mStepsFragBinding = DataBindingUtil.inflate(inflater, R.layout.planning_steps_frag, container, false);
        // The loader needs a context, so it is created with the view; showLocalLoader and
        // hideLocalLoader use it.
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        /*Configuração do RecyclerView*/
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mStepsFragBinding.stepsFragListRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not start its own nested scroll, and making it
        // not focusable keeps it from taking focus.
        mStepsFragBinding.stepsFragListRecyclerView.setNestedScrollingEnabled(false);
        mStepsFragBinding.stepsFragListRecyclerView.setFocusable(false);
        mStepsFragBinding.stepsFragListRecyclerView.setAdapter(mStepsAdapter);

        // The binding field can be null, so it is checked before use; the toolbar is installed
        // only when the show-toolbar flag was passed in.
        if(mStepsFragBinding.stpsFragToolbar != null && mShowToolbar) {
            //Usa a toolbar do fragment como action bar da activity
            ((AppCompatActivity) requireActivity()).setSupportActionBar(mStepsFragBinding.stpsFragToolbar);
            if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {

                ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(
                        true);
                ((AppCompatActivity) requireActivity()).getSupportActionBar()
                        .setDisplayShowHomeEnabled(true);

                //Remove o título padrão da Tollbar da activity
                ((AppCompatActivity) requireActivity()).getSupportActionBar()
                        .setDisplayShowTitleEnabled(false);

                //Seta o ícone do botão, nesse caso coloquei o de voltar
                mStepsFragBinding.stpsFragToolbar.setNavigationIcon(
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_left)
                );

                //Seta o comportamento do clique desse botão: volta para a tela anterior da navegação
                mStepsFragBinding.stpsFragToolbar.setNavigationOnClickListener(v -> Navigation.findNavController(v).popBackStack());
            }
        }
        return mStepsFragBinding.getRoot();
    }

    @Override
    public void showSteps(List<StepDto> steps) {
        // The list is made visible again here because showNoSteps hides it.
        mStepsFragBinding.stepsFragListRecyclerView.setVisibility(View.VISIBLE);

        mStepsAdapter.replaceData(steps);
    }

    @Override
    public void showNoSteps() { mStepsFragBinding.stepsFragListRecyclerView.setVisibility(View.GONE); }

    @Override
    public void goToServices(View v, String stepGuid,String stepName) {
        // The construction site guid is passed on together with the step's title and guid, so the
        // next screen receives all three.
        final Bundle bundle = new Bundle();
        bundle.putString("step_title", stepName);
        bundle.putString("step_guid", stepGuid);
        bundle.putString("chosen_construction_site_guid", mCurrentConstructionSiteGuid);

        Navigation.findNavController(v).navigate(R.id.action_stepsFragment_to_servicesFragment, bundle);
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
    public void setPresenter(StepsContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys match the ones onCreate reads, so a recreated fragment rebuilds the same
        // query in onResume.
        super.onSaveInstanceState(outState);

        //Salva o estado atual do fragment
        outState.putString("chosen_construction_site_guid", mCurrentConstructionSiteGuid);
        outState.putString("step_name", mStepName);
        outState.putString("step_group_guid", mStepGroupGuid);
        outState.putBoolean("show_toolbar_on_steps_activity", mShowToolbar);
    }

}
