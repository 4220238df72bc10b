/*
 * Drives the screen that lists the filled service inspection forms of one planning. It takes
 * requests from its view, runs the matching use case and calls back into the view with the
 * results. Most loads go through callback-style use cases. Reloading a single row instead runs a
 * synchronous lookup on a background task and returns to the UI thread before it touches the view.
 * The only state is the view and the use cases handed in at construction, and the view is bound to
 * this presenter as the constructor's last step.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.GetServiceInspectionForm;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetPlanning;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetServiceInspectionFormFilledByStatus;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetUnitMeasurement;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase.GetLastServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase.GetServiceInspectionsFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase.RemoveServiceInspectionsFormFilled;

import com.google.common.base.Preconditions;

import java.util.List;

public class ServiceInspectionsFormFilledPresenter implements ServiceInspectionsFormFilledContract.Presenter {

    private ServiceInspectionsFormFilledContract.View mView;
    private final GetServiceInspectionsFormFilled mGetServiceInspectionsFormFilled;
    private final GetServiceInspectionForm mGetServiceInspectionForm;
    private final GetPlanning mGetPlanning;
    private final GetServiceInspectionFormFilled mGetServiceInspectionFormFilled;
    private final GetUnitMeasurement mGetUnitMeasurement;
    private final RemoveServiceInspectionsFormFilled mRemoveServiceInspectionsFormFilled;
    private final GetServiceInspectionFormFilledByStatus mGetServiceInspectionFormFilledByStatus;
    private final GetLastServiceInspectionFormFilled mGetLastServiceInspectionFormFilled;

    /**
     * The parameter order differs from the field order: the remove use case comes before the
     * unit-measurement one, so callers must pass them in that order. Every argument is
     * null-checked with Guava, so a missing dependency throws NullPointerException here rather
     * than on first use.
     */
    public ServiceInspectionsFormFilledPresenter(final ServiceInspectionsFormFilledContract.View view,
                                                 GetServiceInspectionsFormFilled getServiceInspectionsFormFilled,
                                                 GetServiceInspectionForm getServiceInspectionForm,
                                                 GetPlanning getPlanning,
                                                 GetServiceInspectionFormFilled getServiceInspectionFormFilled,
                                                 RemoveServiceInspectionsFormFilled removeServiceInspectionsFormFilled,
                                                 GetUnitMeasurement getUnitMeasurement,
                                                 GetServiceInspectionFormFilledByStatus getServiceInspectionFormFilledByStatus,
                                                 GetLastServiceInspectionFormFilled getLastServiceInspectionFormFilled) {
        mView = Preconditions.checkNotNull(view);
        mGetServiceInspectionsFormFilled = Preconditions.checkNotNull(getServiceInspectionsFormFilled);
        mGetServiceInspectionForm = Preconditions.checkNotNull(getServiceInspectionForm);
        mGetPlanning = Preconditions.checkNotNull(getPlanning);
        mGetServiceInspectionFormFilled = Preconditions.checkNotNull(getServiceInspectionFormFilled);
        mGetUnitMeasurement = Preconditions.checkNotNull(getUnitMeasurement);
        mRemoveServiceInspectionsFormFilled = Preconditions.checkNotNull(removeServiceInspectionsFormFilled);
        mGetServiceInspectionFormFilledByStatus = Preconditions.checkNotNull(getServiceInspectionFormFilledByStatus);
        mGetLastServiceInspectionFormFilled = Preconditions.checkNotNull(getLastServiceInspectionFormFilled);

        // Registering last means the view only ever receives a presenter whose dependencies are
        // all set, so a view that calls back at once finds a usable object.
        mView.setPresenter(this);
    }

    @Override
    public void loadServiceInspectionsFormFilledIndicators(String planningGuid) {
        // The whole planning is handed to the view as it is; when the lookup fails, nothing is
        // shown and the view keeps its current state.
        mGetPlanning.findByGuid(planningGuid, new UseCaseBase.UseCaseCallback<Planning>() {
            @Override
            public void onSuccess(Planning planning) {
                mView.showServiceInspectionsFormFilledIndicators(planning);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void loadServiceInspectionsFormFilled(String planningGuid, final Integer currentPage) {

        // The footer loader is shown before the query and hidden in both callback branches, so a
        // page request never leaves it spinning once the repository answers.
        mView.showLoadingFooter();

        // Pages are requested by index, and the empty branch treats 0 as the first page.
        // currentPage is unboxed in that comparison, so it must not be null when a page comes back
        // empty.
        mGetServiceInspectionsFormFilled.allDtoByPlanning(planningGuid, currentPage, new BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto>() {
            @Override
            public void onSuccess(List<ServiceInspectionFormFilledDto> serviceInspectionFormsFilled) {
                mView.hideLoadingFooter();
                mView.showServiceInspectionsFormFilled(serviceInspectionFormsFilled);
            }

            @Override
            public void emptyList() {
                // On a later page an empty result just ends paging: the loader goes away and the
                // rows already shown stay as they are.
                mView.hideLoadingFooter();

                // Only the first page being empty means there is nothing to show
                if (currentPage == 0)
                    mView.showNoServiceInspectionsFormFilled();
            }
        });

    }

    @Override
    public void reloadServiceInspectionFormFilled(final String guid, final int position) {

        mView.showLocalLoader();

        // findDtoByGuid runs synchronously on the background task. Its result is then posted to
        // the UI thread through the view's activity or fragment, because view updates belong on
        // that thread. The position tells the view which row to replace; for example, position 3
        // swaps the fourth row for the fresh DTO.
        QuamezaBackground.runOnAsyncTask(
                () -> mGetServiceInspectionsFormFilled.findDtoByGuid(guid),

                serviceInspectionFormFilledDto -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
                    // The background result is cast to the DTO type that findDtoByGuid returns.
                    mView.reloadPosition(position, (ServiceInspectionFormFilledDto) serviceInspectionFormFilledDto);
                    mView.hideLocalLoader();
                })

        );
    }

    @Override
    public void loadUnitMeasurement(String planningGuid) {
        mGetUnitMeasurement.findByPlanning(planningGuid, new UseCaseBase.UseCaseCallback<UnitMeasurement>() {
            @Override
            public void onSuccess(UnitMeasurement unitMeasurement) {
                mView.showUnitMeasurement(unitMeasurement);
            }

            @Override
            public void onError() {
                // A failed lookup still reaches the view, as null, so showUnitMeasurement has to
                // accept a missing unit.
                mView.showUnitMeasurement(null);
            }
        });
    }

    @Override
    public void removeServiceInspectionsFormFilled(List<String> serviceInspectionFormFilledGuids) {
        // The view is told to drop the selected rows only after the use case reports success. That
        // happens once the rows and their dependent records are gone. If either removal step
        // fails, the list stays unchanged.
        mRemoveServiceInspectionsFormFilled.removeByGuids(serviceInspectionFormFilledGuids, new UseCaseBase.UseCaseSimpleCallback() {
            @Override
            public void onSuccess() {
                mView.removeServiceInspectionsFormFilled();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void loadLastServiceInspectionFormFilled(String planningGuid) {
        // Two lookups are chained. The first finds the newest form version for this planning. Only
        // if one exists does the second look for the last filled form, which is then passed along
        // to the add screen.
        mGetServiceInspectionForm.getLastVersionServiceInspectionFormByPlanning(planningGuid, new UseCaseBase.UseCaseCallback<ServiceInspectionForm>() {
            @Override
            public void onSuccess(ServiceInspectionForm serviceInspectionForm) {
                mGetLastServiceInspectionFormFilled.getLastServiceInspectionFormFilled(planningGuid, new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled>() {
                    @Override
                    public void onSuccess(ServiceInspectionFormFilled serviceInspectionFormFilled) {
                        mView.goToAddServiceInspectionFormFilled(serviceInspectionForm.getGuid(), serviceInspectionFormFilled);
                    }

                    // Navigation goes ahead whether or not a previous filled form exists, always
                    // with the form version's guid; without a previous form the add screen gets
                    // null.
                    @Override
                    public void onError() {
                        mView.goToAddServiceInspectionFormFilled(serviceInspectionForm.getGuid(), null);
                    }
                });
            }

            @Override
            public void onError() {
                // Without a form version, navigation never happens and the view shows a dialog
                // instead.
                mView.showNoneServiceInspectionFormVersionDialog();
            }
        });
    }
}
