/*
 * Drives the form that records a disapproved inspection, turning view actions into chained
 * use-case calls. Creating and editing run the same chain: persist the inspection data, register
 * it for synchronization as created or updated, then persist its images, and only after that last
 * step succeeds ask the view to move to the item-method detail preview. Loading a record starts
 * two background tasks, one for the data and one for its images, and each posts its result back to
 * the UI thread on its own. A separate lookup shows the first inspection data returned for a
 * verified method and then hides the local loader.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetSelectedConstructionSite;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.InspectionUseCase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.SaveInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.UpdateAllInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetInspectionsData;
import br.com.quameza.quameza.dashboard.domain.usecase.GetProblemsIdentified;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import java.util.List;

/**
 * Holds no mutable state; every field is an injected collaborator set once in the constructor.
 */
public class InspectionDataDisapprovePresenter implements InspectionDataDisapproveFormContract.Presenter {
    private final InspectionDataDisapproveFormContract.View mView;
    private final InspectionUseCase mInspectionUseCase;
    private final GetProblemsIdentified mGetProblemsIdentified;
    private final GetSelectedConstructionSite mGetSelectedConstructionSite;
    private final SaveInspectionDataImages mSaveInspectionDataImages;
    private final UpdateAllInspectionDataImages mUpdateAllInspectionDataImages;
    private final GetInspectionDataImages mGetInspectionDataImages;
    private final GetInspectionsData mGetInspectionsData;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public InspectionDataDisapprovePresenter(
        InspectionDataDisapproveFormContract.View view,
        InspectionUseCase inspectionUseCase,
        ObjectToSyncUseCase objectToSyncUseCase,
        GetProblemsIdentified getProblemsIdentified,
        GetSelectedConstructionSite getSelectedConstructionSite,
        SaveInspectionDataImages saveInspectionDataImages,
        UpdateAllInspectionDataImages updateAllInspectionDataImages,
        GetInspectionDataImages getInspectionDataImages,
        GetInspectionsData getInspectionsData
    ) {
        mView = view;
        mInspectionUseCase = inspectionUseCase;
        mObjectToSyncUseCase = objectToSyncUseCase;
        mGetProblemsIdentified = getProblemsIdentified;
        mGetSelectedConstructionSite = getSelectedConstructionSite;
        mSaveInspectionDataImages = saveInspectionDataImages;
        mUpdateAllInspectionDataImages = updateAllInspectionDataImages;
        mGetInspectionDataImages = getInspectionDataImages;
        mGetInspectionsData = getInspectionsData;

        // Registers with the view only after every collaborator is assigned, so a call the view
        // makes back from setPresenter finds no null fields.
        mView.setPresenter(this);
    }

    @Override
    public void createDisapproveInspectionData(
        InspectionData inspectionData,
        List<InspectionDataImage> inspectionDataImagesAsAdded
    ) {
        // Later steps use the saved result rather than the argument, so the sync entry is keyed by
        // the guid of the record as it was stored.
        mInspectionUseCase.saveInspectionDisapprove(inspectionData, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData result) {
                resolveSaveInspectionDataImage(inspectionDataImagesAsAdded, result);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void resolveSaveInspectionDataImage(
        List<InspectionDataImage> inspectionDataImagesAsAdded,
        InspectionData inspectionData
    ) {
        // Queues a CREATED sync entry keyed by the saved record's guid and the inspection-data
        // class value; the images are saved only once this entry has been created.
        mObjectToSyncUseCase.createSync(
            SendSynchronizationTypeEnum.CREATED,
            inspectionData.getGuid(),
            ObjectableClassEnum.InspectionDataClass.getValue(),
            new UseCaseBase.UseCaseCallback() {
                @Override
                public void onSuccess(Object taskEntityResult) {
                    saveInspectionDateImages(inspectionDataImagesAsAdded);
                }

                @Override
                public void onError() {

                }
            });
    }

    /**
     * Last step of the create chain: the view navigates to the preview only when the image save
     * reports success, so a failure at any earlier step leaves the user on the form.
     */
    private void saveInspectionDateImages(List<InspectionDataImage> inspectionDataImagesAsAdded) {
        mSaveInspectionDataImages.saveInspectionDataImages(
            inspectionDataImagesAsAdded,
            new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
                @Override
                public void onSuccess(List<InspectionDataImage> result) {
                    mView.goToItemMethodInspectionDetailPreview();
                }

                @Override
                public void onError() {

                }
            }
        );
    }

    @Override
    public void loadInspectionData(String inspectionDataGuid) {
        // The two tasks are independent, so showInspectionData and showInspectionDataImages can
        // reach the view in either order; each result is cast because the background callback
        // hands it over untyped.
        QuamezaBackground.runOnAsyncTask(
            () -> mInspectionUseCase.loadInspection(inspectionDataGuid),
            (inspectionData) -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(),
                () -> mView.showInspectionData((InspectionData) inspectionData)
            )
        );

        QuamezaBackground.runOnAsyncTask(
            () -> mGetInspectionDataImages.getInspectionDataImages(inspectionDataGuid),
            (inspectionDataImage) -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(),
                () -> mView.showInspectionDataImages((List<InspectionDataImage>) inspectionDataImage)
            )
        );
    }

    @Override
    public ConstructionSite getSelectedConstructionSite() {
        // Returns the use case's value directly on the caller's thread, with no background hop.
        return mGetSelectedConstructionSite.getConstructionSite();
    }

    @Override
    public void editDisapproveInspectionData(
        InspectionData inspectionData,
        List<InspectionDataImage> inspectionDataCurrentImages,
        List<InspectionDataImage> inspectionDataImagesAsAdded,
        List<InspectionDataImage> inspectionDataImagesAsRemoved
    ) {
        // Same save as the create path; only the follow-up steps differ, using UPDATED instead of
        // CREATED and reconciling images instead of only adding them.
        mInspectionUseCase.saveInspectionDisapprove(inspectionData, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData result) {
                resolveEditInspectionDataImages(
                    inspectionDataCurrentImages,
                    inspectionDataImagesAsAdded,
                    inspectionDataImagesAsRemoved,
                    result
                );
            }

            @Override
            public void onError() {

            }
        });
    }

    private void resolveEditInspectionDataImages(
        List<InspectionDataImage> inspectionDataCurrentImages,
        List<InspectionDataImage> inspectionDataImagesAsAdded,
        List<InspectionDataImage> inspectionDataImagesAsRemoved,
        InspectionData inspectionData
    ) {
        // Updates the identified problems tied to this inspection data before the sync entry is
        // queued; the call takes no callback, so the chain does not wait on any result from it.
        mGetProblemsIdentified.editProblemIdentifiedByInspectionData(inspectionData);

        mObjectToSyncUseCase.createSync(
            SendSynchronizationTypeEnum.UPDATED,
            inspectionData.getGuid(),
            ObjectableClassEnum.InspectionDataClass.getValue(),
            new UseCaseBase.UseCaseCallback() {
                @Override
                public void onSuccess(Object taskEntityResult) {
                    updateAllInspectionDataImages(
                        inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved
                    );
                }

                @Override
                public void onError() {

                }
            });
    }

    private void updateAllInspectionDataImages(
        List<InspectionDataImage> inspectionDataCurrentImages,
        List<InspectionDataImage> inspectionDataImagesAsAdded,
        List<InspectionDataImage> inspectionDataImagesAsRemoved
    ) {
        // Passes the current, added and removed lists through unchanged so the use case can
        // reconcile the stored images; navigation waits for its success just as in the create
        // path.
        mUpdateAllInspectionDataImages.updateAllInspectionDataImages(
            inspectionDataCurrentImages,
            inspectionDataImagesAsAdded,
            inspectionDataImagesAsRemoved,
            new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
                @Override
                public void onSuccess(List<InspectionDataImage> result) {
                    mView.goToItemMethodInspectionDetailPreview();
                }

                @Override
                public void onError() {

                }
            }
        );
    }

    @Override
    public void loadLastInspectionsDataCreated(String verifiedMethodGuid) {
        mGetInspectionsData.allByVerifiedMethodGuid(
            verifiedMethodGuid,
            new UseCaseBase.UseCaseCallback<List<InspectionData>>() {
                @Override
                public void onSuccess(List<InspectionData> result) {
                    // Returning early keeps get(0) from running on an empty list, which would
                    // throw; the loader is still hidden first.
                    if (result.isEmpty()) {
                        mView.hideLocalLoader();
                        return;
                    }

                    // Only the first element is shown: for a result of three records, just
                    // result.get(0) reaches the view and the other two are ignored.
                    mView.showLastInspectionsDataCreated(result.get(0));
                    mView.hideLocalLoader();
                }

                @Override
                public void onError() {
                    // The loader is hidden on failure as well as on success.
                    mView.hideLocalLoader();
                }
            }
        );
    }
}
