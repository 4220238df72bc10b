/*
 * Drives the item-method inspection detail screen: it loads a verified method, its method item,
 * its inspections with their images and the method item's reference images, toggles the
 * not-applicable state and deletes inspections. Loading is a callback chain. loadVerifiedMethod
 * shows the loader and caches the verified method, loadMethodItem shows the item and calls
 * loadInspectionsData with the cached guid, and that last step hides the loader. Every failure
 * along the chain also hides the loader. Changes are written locally first and then mirrored by a
 * sync entry through ObjectToSyncUseCase: UPDATED for the not-applicable flag and REMOVED for
 * deletions.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.domain.usecases.company.methoditemimages.GetMethodItemImageLocalUseCase;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.RemoveInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase.GetInspectionData;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetInspectionsData;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetMethodItem;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetVerifiedMethod;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.converters.InspectionConverter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.SetNotApplicableVerifiedMethod;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ItemMethodInspectionDetailPresenter implements ItemMethodInspectionDetailContract.Presenter {
    private final GetMethodItem mGetMethodItem;
    private final GetVerifiedMethod mGetVerifiedMethod;
    private final GetInspectionsData mGetInspectionsData;
    private final SetNotApplicableVerifiedMethod mSetNotApplicableVerifiedMethod;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;
    private final GetInspectionData mGetInspectionData;
    private final GetInspectionDataImages mGetInspectionDataImages;
    private final RemoveInspectionDataImages mRemoveInspectionDataImages;
    private final GetMethodItemImageLocalUseCase mGetMethodItemImageLocalUseCase;

    private ItemMethodInspectionDetailContract.View mView;
    /**
     * Set by loadVerifiedMethod and read by loadMethodItem, so loadMethodItem needs a successful
     * loadVerifiedMethod first; while this is null, its success path would throw on getGuid.
     */
    private VerifiedMethod mVerifiedMethod;
    /**
     * Assigned only for a non-empty result, so an empty reload keeps the previous list.
     */
    private List<InspectionData> mInspectionsData;
    /**
     * Overwritten once per converted inspection, so after conversion it holds only the last
     * inspection's images.
     */
    private List<InspectionDataImage> mInspectionsDataImages;

    public ItemMethodInspectionDetailPresenter(
            ItemMethodInspectionDetailContract.View view,
            GetMethodItem getMethodItem,
            GetVerifiedMethod getVerifiedMethod,
            GetInspectionsData getInspectionsData,
            SetNotApplicableVerifiedMethod setNotApplicableVerifiedMethod,
            ObjectToSyncUseCase objectToSyncUseCase,
            GetInspectionData getInspectionData,
            GetInspectionDataImages getInspectionDataImages,
            RemoveInspectionDataImages removeInspectionDataImages,
            GetMethodItemImageLocalUseCase getMethodItemImageLocalUseCase) {

        // Guava's checkNotNull throws NullPointerException at construction if the view or any
        // dependency is null.
        mGetMethodItem = Preconditions.checkNotNull(getMethodItem);
        mGetVerifiedMethod = Preconditions.checkNotNull(getVerifiedMethod);
        mGetInspectionsData = Preconditions.checkNotNull(getInspectionsData);
        mView = Preconditions.checkNotNull(view);
        mSetNotApplicableVerifiedMethod = Preconditions.checkNotNull(setNotApplicableVerifiedMethod);
        mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
        mGetInspectionData = Preconditions.checkNotNull(getInspectionData);
        mGetInspectionDataImages = Preconditions.checkNotNull(getInspectionDataImages);
        mRemoveInspectionDataImages = Preconditions.checkNotNull(removeInspectionDataImages);
        mGetMethodItemImageLocalUseCase = Preconditions.checkNotNull(getMethodItemImageLocalUseCase);

        // Registration comes last, after every field is set, so the view can call back into a
        // fully built presenter.
        mView.setPresenter(this);
    }

    @Override
    public void loadMethodItem(String methodItemGuid) {
        mGetMethodItem.findByGuid(methodItemGuid, new UseCaseBase.UseCaseCallback<MethodItem>() {
            @Override
            public void onSuccess(MethodItem methodItem) {
                // Passes the cached verified method alongside the fetched item, so both come from
                // the same load chain.
                mView.showItemMethod(methodItem, mVerifiedMethod);
                // The loader stays up here; loadInspectionsData hides it when its query finishes.
                loadInspectionsData(mVerifiedMethod.getGuid());
            }

            @Override
            public void onError() {
                // Hides the loader that loadVerifiedMethod showed, since the chain ends here.
                mView.hideLocalLoader();
            }
        });
    }

    @Override
    public void loadVerifiedMethod(String methodItemGuid) {
        mView.showLocalLoader();

        mGetVerifiedMethod.getByMethodItemGuid(methodItemGuid, new UseCaseBase.UseCaseCallback<VerifiedMethod>() {
            @Override
            public void onSuccess(VerifiedMethod verifiedMethod) {
                mVerifiedMethod = verifiedMethod;
                // A null result is treated as failure: onError hides the loader and nothing
                // further loads. The null is still stored in mVerifiedMethod first.
                if (mVerifiedMethod == null) {
                    onError();
                    return;
                }

                // Continues with the guid stored on the verified method rather than the argument
                // received.
                loadMethodItem(verifiedMethod.getMethodItemGuid());
            }

            @Override
            public void onError() {
                mView.hideLocalLoader();
            }
        });
    }

    @Override
    public void loadInspectionsData(String verifiedMethodGuid) {
        mGetInspectionsData.allByVerifiedMethodGuid(verifiedMethodGuid, new UseCaseBase.UseCaseCallback<List<InspectionData>>() {
            @Override
            public void onSuccess(List<InspectionData> inspectionsData) {
                // An empty list takes the empty-state path instead of showing an empty inspection
                // list.
                if (inspectionsData.isEmpty()) {
                    mView.showNoInspections();
                    mView.hideLocalLoader();
                } else {
                    mInspectionsData = inspectionsData;
                    // Conversion runs inside this callback and queries images once per inspection
                    // before the list reaches the view.
                    List<InspectionDto> inspections = convertAndSetListOfInspectionData(inspectionsData);
                    mView.showInspections(inspections);
                    mView.hideLocalLoader();
                }
            }

            @Override
            public void onError() {
                mView.hideLocalLoader();
            }
        });
    }

    @Override
    public Boolean hasInspectionDataChild(String inspectionDataGuid) {
        // Returns the use case's answer directly, with no callback.
        return mGetInspectionData.hasInspectionChild(inspectionDataGuid);
    }

    @Override
    public void loadMethodItemImagesByMethodGuid(String methodGuid) {
        // This use case uses a different callback type from the others here; its onError receives
        // a message, which is ignored.
        mGetMethodItemImageLocalUseCase.getMethodItemImagesByMethodGuid(methodGuid, new BaseUseCase.UseCaseCallback<List<MethodItemImage>>() {
            @Override
            public void onError(String errorMessage) {
                // On failure the view still gets a list, an empty one, so showMethodItemImageList
                // is called on both outcomes.
                mView.showMethodItemImageList(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<MethodItemImage> methodItemImages) {
                List<String> imageList = getImageUrlListFromMethodItemImageList(methodItemImages);
                mView.showMethodItemImageList(imageList);
            }
        });
    }

    private List<String> getImageUrlListFromMethodItemImageList(List<MethodItemImage> methodItemImages) {
        // Keeps only each image's URL, in the order the use case returned them; for example, two
        // images give a two-element URL list.
        return Stream.of(methodItemImages)
                .map(MethodItemImage::getImageUrl)
                .collect(Collectors.toList());
    }

    /**
     * Public but outside the contract. Converts the records to DTOs with InspectionConverter, then
     * attaches images to each DTO by its guid; three inspections mean three synchronous image
     * queries on the calling thread.
     */
    public List<InspectionDto> convertAndSetListOfInspectionData(List<InspectionData> inspectionDataList) {
        List<InspectionDto> inspections = InspectionConverter.mapperInspectionsDto(inspectionDataList);
        for (InspectionDto inspectionDto : inspections) {
            mInspectionsDataImages = mGetInspectionDataImages.getInspectionDataImages(inspectionDto.getGuid());
            inspectionDto.setInpectionDataImages(mInspectionsDataImages);
        }
        return inspections;
    }

    @Override
    public void setNotApplicableState(final String verifiedMethodGuid, Integer notApplicable) {
        // The local update happens first; only its success creates the UPDATED sync entry for the
        // verified method.
        mSetNotApplicableVerifiedMethod.updateNotApplicableVerifiedMethod(verifiedMethodGuid, notApplicable, new UseCaseBase.UseCaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer isNotApplicable) {
                mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.UPDATED, verifiedMethodGuid, ObjectableClassEnum.VerifiedMethodClass.getValue(), new UseCaseBase.UseCaseCallback() {
                    // Both sync outcomes are ignored, so the view gets no confirmation or error
                    // for this toggle.
                    @Override
                    public void onSuccess(Object itemUpdated) { }
                    @Override
                    public void onError() { }
                });
            }

            @Override
            public void onError() { }
        });
    }

    @Override
    public void deleteInspection(String guid) {
        // Deletion order: local images first, then the inspection record, then a REMOVED sync
        // entry. If image removal fails, the chain stops and the failure message is shown.
        mRemoveInspectionDataImages.removeInspectionDataImagesByInspectionDataLocalOnly(guid, new UseCaseBase.UseCaseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> processedImages) {
                // Runs only after the local images were removed; the returned list of processed
                // images is not used.
                mGetInspectionData.deleteInspection(guid, new UseCaseBase.UseCaseCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean itemRemoved) {
                        // The REMOVED sync entry is created only once the record itself is gone.
                        createSyncDelete(guid, ObjectableClassEnum.InspectionDataClass);
                    }

                    @Override
                    public void onError() {
                        mView.showSnackbarRequestInfo(R.string.item_method_inspection_remove_inspection_with_fail, SimpleRequestInfoSnackbarTypeEnum.FAILED);
                    }
                });
            }

            @Override
            public void onError() {
                mView.showSnackbarRequestInfo(R.string.item_method_inspection_remove_inspection_with_fail, SimpleRequestInfoSnackbarTypeEnum.FAILED);
            }
        });
    }

    private void createSyncDelete(String guid, ObjectableClassEnum objectableClassEnum) {
        // Last step of the deletion chain. Success triggers the view's success actions, and a
        // failed sync shows the same failure message as the earlier steps, although the local
        // record is already deleted.
        mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.REMOVED, guid, objectableClassEnum.getValue(), new UseCaseBase.UseCaseCallback() {
            @Override
            public void onSuccess(Object object) { mView.showRemovedWithSuccessActions(); }
            @Override
            public void onError() {  mView.showSnackbarRequestInfo(R.string.item_method_inspection_remove_inspection_with_fail, SimpleRequestInfoSnackbarTypeEnum.FAILED); }
        });
    }

}
