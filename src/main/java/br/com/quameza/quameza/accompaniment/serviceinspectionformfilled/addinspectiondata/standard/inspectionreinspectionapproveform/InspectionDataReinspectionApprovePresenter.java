/*
 * Loads one inspection record with its images into the reinspection-approve view, and saves either
 * a new approved inspection or an edit to one, followed by its image changes. The constructor
 * stores its collaborators and registers itself with the view. Saves and edits are chained through
 * callbacks. The inspection is written first, and image work starts only from that step's
 * onSuccess. Only the image step's onSuccess sends the view to the item method inspection detail
 * preview. An error in either step ends the chain without any view call.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform;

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
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetInspectionsData;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import java.util.List;

public class InspectionDataReinspectionApprovePresenter implements InspectionDataReInspectionApproveContract.Presenter {

    private final InspectionUseCase mInspectionUseCase;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;
    private final SaveInspectionDataImages mSaveInspectionDataImages;
    private final UpdateAllInspectionDataImages mUpdateAllInspectionDataImages;
    private final GetInspectionDataImages mGetInspectionDataImages;
    private final GetInspectionsData mGetInspectionsData;
    private final InspectionDataReInspectionApproveContract.View mView;
    private final SaveApprovedInspectionLocalUseCase mSaveApprovedInspectionLocalUseCase;
    private final UpdateApprovedInspectionLocalUseCase mUpdateApprovedInspectionLocalUseCase;

    public InspectionDataReinspectionApprovePresenter(
            InspectionDataReInspectionApproveContract.View view,
            InspectionUseCase inspectionUseCase,
            ObjectToSyncUseCase objectToSyncUseCase,
            SaveInspectionDataImages saveInspectionDataImages,
            UpdateAllInspectionDataImages updateAllInspectionDataImages,
            GetInspectionDataImages getInspectionDataImages,
            GetInspectionsData getInspectionsData,
            SaveApprovedInspectionLocalUseCase saveApprovedInspectionLocalUseCase,
            UpdateApprovedInspectionLocalUseCase updateApprovedInspectionLocalUseCase
    ) {
        this.mInspectionUseCase = inspectionUseCase;
        this.mObjectToSyncUseCase = objectToSyncUseCase;
        this.mSaveInspectionDataImages = saveInspectionDataImages;
        this.mUpdateAllInspectionDataImages = updateAllInspectionDataImages;
        this.mGetInspectionDataImages = getInspectionDataImages;
        this.mGetInspectionsData = getInspectionsData;
        this.mView = view;
        this.mSaveApprovedInspectionLocalUseCase = saveApprovedInspectionLocalUseCase;
        this.mUpdateApprovedInspectionLocalUseCase = updateApprovedInspectionLocalUseCase;

        // Hands this presenter to the view as part of construction, so the view can call it as
        // soon as this constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void loadInspectionData(final String inspectionDataGuid) {
        // The record and its images are fetched by two separate runOnAsyncTask calls, so nothing
        // here orders the two view updates. Each result is cast from the task's untyped value and
        // posted back through runOnUiThread with the view's activity before the view is touched.
        QuamezaBackground.runOnAsyncTask(
                () -> mInspectionUseCase.loadInspection(inspectionDataGuid),
                o -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> mView.showInspectionDataChild((InspectionData) o))
        );

        QuamezaBackground.runOnAsyncTask(
                () -> mGetInspectionDataImages.getInspectionDataImages(inspectionDataGuid),
                o -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> mView.showInspectionDataImages((List<InspectionDataImage>) o))
        );
    }

    @Override
    public void createApproveInspectionData(InspectionData inspectionData, List<InspectionDataImage> inspectionDataImagesAsAdded) {
        // The images are saved only after the inspection itself is saved. On error, no images are
        // written and the view does not navigate.
        mSaveApprovedInspectionLocalUseCase.saveApprovedInspection(inspectionData, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData data) {
                saveInspectionDataImages(inspectionDataImagesAsAdded);
            }

            @Override
            public void onError() {
                return;
            }
        });
    }

    /**
     * Persists the images added on the form and, once that succeeds, moves to the detail preview.
     * A failure returns without notifying the view.
     */
    private void saveInspectionDataImages(List<InspectionDataImage> inspectionDataImagesAsAdded) {
        mSaveInspectionDataImages.saveInspectionDataImages(inspectionDataImagesAsAdded, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
            @Override
            public void onSuccess(List<InspectionDataImage> data) {
                mView.goToItemMethodInspectionDetailPreview();
            }

            @Override
            public void onError() { return; }
        });
    }

    @Override
    public void editApproveInspectionData(InspectionData inspectionData, List<InspectionDataImage> inspectionDataCurrentImages, List<InspectionDataImage> inspectionDataImagesAsAdded, List<InspectionDataImage> inspectionDataImagesAsRemoved) {
        // Mirrors the create flow: the inspection update must succeed before the image lists are
        // reconciled.
        mUpdateApprovedInspectionLocalUseCase.updateApprovedInspection(inspectionData, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData data) {
                // The current, added and removed image lists are passed unchanged to a single use
                // case call, and navigation happens only when it reports success.
                mUpdateAllInspectionDataImages.updateAllInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved, new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
                    @Override
                    public void onSuccess(List<InspectionDataImage> data) {
                        mView.goToItemMethodInspectionDetailPreview();
                    }

                    @Override
                    public void onError() { return; }
                });
            }

            @Override
            public void onError() {
                return;
            }
        });
    }

    @Override
    public void loadLastInspectionsDataCreated(String verifiedMethodGuid) {
        // Every outcome ends in hideLocalLoader: an empty list, a non-empty list and an error.
        mGetInspectionsData.allByVerifiedMethodGuid(verifiedMethodGuid, new UseCaseBase.UseCaseCallback<List<InspectionData>>() {
            @Override
            public void onSuccess(List<InspectionData> data) {
                if (data.isEmpty()) { mView.hideLocalLoader(); return; }

                // Only the first element of the returned list is shown. With three records for the
                // verified method, data.get(0) is displayed and the other two are ignored, so
                // which record appears depends on the order the use case returns.
                mView.showLastInspectionsDataCreated(data.get(0));
                mView.hideLocalLoader();
            }

            @Override
            public void onError() {
                mView.hideLocalLoader();
            }
        });
    }

}
