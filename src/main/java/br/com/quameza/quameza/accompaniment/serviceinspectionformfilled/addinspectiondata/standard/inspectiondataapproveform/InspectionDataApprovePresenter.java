/*
 * Presenter for the approve-inspection screen. It loads an existing record and its images as two
 * independent background tasks, and saves an approved record in two chained steps. Its constructor
 * registers it with the view, so building it is enough to wire the screen. A create saves the
 * record and then only the added images. An edit updates the record and then reconciles the
 * current, added and removed images. The view is told to leave the screen only after the image
 * step succeeds. An error at either step stops the chain and nothing further is called on the
 * view.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.InspectionUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.SaveInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.UpdateAllInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.SaveApprovedInspectionLocalUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.UpdateApprovedInspectionLocalUseCase;

import java.util.List;

public class InspectionDataApprovePresenter implements InspectionDataApproveContract.Presenter {
    private final InspectionDataApproveContract.View mView;
    private final InspectionUseCase mInspectionUseCase;
    private final SaveInspectionDataImages mSaveInspectionDataImages;
    private final UpdateAllInspectionDataImages mUpdateAllInspectionDataImages;
    private final GetInspectionDataImages mGetInspectionDataImages;
    private final SaveApprovedInspectionLocalUseCase mSaveApprovedInspectionLocalUseCase;
    private final UpdateApprovedInspectionLocalUseCase mUpdateApprovedInspectionLocalUseCase;

    public InspectionDataApprovePresenter(
            InspectionDataApproveContract.View mView,
            InspectionUseCase mInspectionUseCase,
            SaveInspectionDataImages mSaveInspectionDataImages,
            UpdateAllInspectionDataImages mUpdateAllInspectionDataImages,
            GetInspectionDataImages mGetInspectionDataImages,
            SaveApprovedInspectionLocalUseCase mSaveApprovedInspectionLocalUseCase,
            UpdateApprovedInspectionLocalUseCase mUpdateApprovedInspectionLocalUseCase) {
        this.mView = mView;
        this.mInspectionUseCase = mInspectionUseCase;
        this.mSaveInspectionDataImages = mSaveInspectionDataImages;
        this.mUpdateAllInspectionDataImages = mUpdateAllInspectionDataImages;
        this.mGetInspectionDataImages = mGetInspectionDataImages;
        this.mSaveApprovedInspectionLocalUseCase = mSaveApprovedInspectionLocalUseCase;
        this.mUpdateApprovedInspectionLocalUseCase = mUpdateApprovedInspectionLocalUseCase;

        // The view must accept this call during construction; the fragment relies on it to set its
        // presenter field.
        this.mView.setPresenter(this);
    }

    @Override
    public void loadInspectionData(String guid) {
        // The record and the images load in parallel, so either may reach the view first; each
        // result is posted back to the UI thread through the view's activity and cast to the type
        // the view expects.
        QuamezaBackground.runOnAsyncTask(() -> mInspectionUseCase.loadInspection(guid),
                loadedInspection -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(),
                        () -> mView.showInspectionData((InspectionData) loadedInspection)));

        QuamezaBackground.runOnAsyncTask(() -> mGetInspectionDataImages.getInspectionDataImages(guid),
                loaded -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(),
                        () -> mView.showInspectionDataImages((List<InspectionDataImage>) loaded)));
    }

    @Override
    public void createApproveInspectionData(InspectionData inspectionDataWithoutId, List<InspectionDataImage> inspectionDataImagesAsAdded) {
        // The record is saved first, and its images are saved only from its onSuccess, so images
        // are never written for a record that failed to save.
        mSaveApprovedInspectionLocalUseCase.saveApprovedInspection(inspectionDataWithoutId, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData response) {
                // The images already carry the new record's guid and their order, both set by the
                // fragment before this call.
                saveInspectionDateImages(inspectionDataImagesAsAdded);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void saveInspectionDateImages(List<InspectionDataImage> inspectionDataImagesAsAdded) {
        // Success here ends the create flow by closing the screen; on error nothing further
        // happens.
        mSaveInspectionDataImages.saveInspectionDataImages(inspectionDataImagesAsAdded, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
            @Override
            public void onSuccess(List<InspectionDataImage> response) {
                mView.goToItemMethodInspectionDetailPreview();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void editApproveInspectionData(InspectionData inspectionData,
                                          List<InspectionDataImage> inspectionDataCurrentImages,
                                          List<InspectionDataImage> inspectionDataImagesAsAdded,
                                          List<InspectionDataImage> inspectionDataImagesAsRemoved) {
        // The record is updated first; the image reconciliation starts only after that succeeds.
        mUpdateApprovedInspectionLocalUseCase.updateApprovedInspection(inspectionData, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData response) {
                updateAllInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void updateAllInspectionDataImages(List<InspectionDataImage> inspectionDataCurrentImages,
                                               List<InspectionDataImage> inspectionDataImagesAsAdded,
                                               List<InspectionDataImage> inspectionDataImagesAsRemoved) {
        // The current, added and removed lists are passed through unchanged, as built by the
        // fragment from the picture card.
        mUpdateAllInspectionDataImages.updateAllInspectionDataImages(inspectionDataCurrentImages,
                inspectionDataImagesAsAdded,
                inspectionDataImagesAsRemoved,
                new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
                    @Override
                    public void onSuccess(List<InspectionDataImage> response) {
                        // Success here ends the edit flow by closing the screen through the view.
                        mView.goToItemMethodInspectionDetailPreview();
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
}
