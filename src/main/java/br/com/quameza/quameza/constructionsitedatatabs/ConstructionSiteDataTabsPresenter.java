/*
 * Connects the tab view to three use cases: it loads a site by guid, checks whether all of that
 * site's data has synchronized, and asks whether the site has step groups. Each answer is passed
 * to the view, which calls back here for the next step. The presenter keeps no state beyond its
 * injected collaborators.
 */
package br.com.quameza.quameza.constructionsitedatatabs;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.plannings.StepGroup.domain.usecase.HasStepGroup;
import br.com.quameza.quameza.constructionsitedatatabs.domain.usecase.GetConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.SynchronizationCheckerUseCase;

import com.google.common.base.Preconditions;

import java.util.List;

public class ConstructionSiteDataTabsPresenter implements ConstructionSiteDataTabsContract.Presenter {

    private final ConstructionSiteDataTabsContract.View mView;
    private final GetConstructionSite mGetConstructionSite;
    private final HasStepGroup mHasStepGroup;
    private final SynchronizationCheckerUseCase mSynchronizationCheckerUseCase;

    public ConstructionSiteDataTabsPresenter(ConstructionSiteDataTabsContract.View view,
                                             GetConstructionSite getConstructionSite,
                                             SynchronizationCheckerUseCase synchronizationCheckerUseCase,
                                             HasStepGroup hasStepGroup) {
        // Every dependency is required: a null argument throws NullPointerException before the
        // presenter registers itself with the view.
        mView = Preconditions.checkNotNull(view);
        mGetConstructionSite = Preconditions.checkNotNull(getConstructionSite);
        mSynchronizationCheckerUseCase = Preconditions.checkNotNull(synchronizationCheckerUseCase);
        mHasStepGroup = Preconditions.checkNotNull(hasStepGroup);

        mView.setPresenter(this);
    }

    @Override
    public void loadConstructionSite(String guid) {
        mGetConstructionSite.getConstructionSite(guid, new UseCaseBase.UseCaseCallback<ConstructionSite>() {
            @Override
            public void onSuccess(ConstructionSite constructionSite) {
                mView.showConstructionSite(constructionSite);
                // The tabs are requested here directly, apart from the synchronization check that
                // showConstructionSite starts; that check may show the not-synchronized dialog or
                // request the tabs again.
                hasStepsGroup(constructionSite);
            }

            @Override
            public void onError() {
                // A site not on this device is left as the activity leaves an unresolved guid:
                // back to site selection.
                mView.getActivityFragment().onBackPressed();
            }
        });
    }

    @Override
    public void hasStepsGroup(ConstructionSite constructionSite) {
        // The step-group query returns its answer directly rather than through a callback.
        Boolean hasStepGroup = mHasStepGroup.hasStepGroup(constructionSite.getGuid());
        mView.hasStepGroup(hasStepGroup, constructionSite);
    }

    @Override
    public void constructionSiteWasSynchronized(String constructionSiteGuid) {
        mSynchronizationCheckerUseCase.checkConstructionSiteSynchronized(constructionSiteGuid, new SynchronizationCheckerUseCase.CheckFirstSyncOnConstructionSiteSyncCallback() {
            @Override
            public void allObjectablesSynchronized() {
                mView.showConstructionSiteDataTabs();
            }

            @Override
            public void notSynchronized(List<ObjectableClassEnum> objectablesList) {
                mView.showNotSynchronizedByConstructionSiteDialog();
            }
        });
    }
}
