/*
 * Presents one inspection-data record with its images and deletes it. loadInspectionData shows a
 * loader, fetches the record by guid and hides the loader on either outcome, showing the detail
 * only on success. Deletion takes two asynchronous steps: GetInspectionData deletes the record,
 * and only after that succeeds is a REMOVED sync entry created, whose success sends the view back
 * to the verified-method detail. Image lists come from GetInspectionDataImages, either
 * synchronously into a passed record or from a background task whose result is delivered on the UI
 * thread.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase.GetInspectionData;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import java.util.List;

public class InspectionDataDetailPresenter implements InspectionDataDetailContract.Presenter {

    private InspectionDataDetailContract.View mView;
    private final GetInspectionData mGetInspectionData;
    private ObjectToSyncUseCase mObjectToSyncUseCase;
    private final GetInspectionDataImages mGetInspectionDataImages;

    public InspectionDataDetailPresenter(InspectionDataDetailContract.View view,
                                         GetInspectionData getInspectionData,
                                         ObjectToSyncUseCase objectToSyncUseCase,
                                         GetInspectionDataImages getInspectionDataImages) {
        mView = view;
        mGetInspectionData = getInspectionData;
        mObjectToSyncUseCase = objectToSyncUseCase;
        mGetInspectionDataImages = getInspectionDataImages;
        // Registers itself with the view during construction, so the view holds the presenter
        // before any load call arrives.
        mView.setPresenter(this);
    }

    @Override
    public void loadInspectionData(String guid) {
        mView.showLocalLoader();
        mGetInspectionData.getInspectionDataObject(guid, new UseCaseBase.UseCaseCallback<InspectionData>() {
            @Override
            public void onSuccess(InspectionData inspectionData) {
                mView.showInspectionDataDetail(inspectionData);
                mView.hideLocalLoader();
            }

            @Override
            public void onError() {
                // Failure only hides the loader; the view keeps what it showed before and gets no
                // error message.
                mView.hideLocalLoader();
            }
        });
    }

    @Override
    public void setInspectionDataImagesList(InspectionData inspectionData) {
        // Runs on the calling thread and replaces the record's image list in place; the record
        // must already carry its guid, which keys the query.
        List<InspectionDataImage> imageList = mGetInspectionDataImages.getInspectionDataImages(inspectionData.getGuid());
        inspectionData.setInspectionDataImages(imageList);
    }

    @Override
    public void deleteInspection(String guid) {
        mGetInspectionData.deleteInspection(guid, new UseCaseBase.UseCaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean itemRemoved) {
                createSyncDelete(guid, ObjectableClassEnum.InspectionDataClass);
            }

            // A failed delete stops the chain here, so no REMOVED sync entry is created and the
            // view stays where it is.
            @Override
            public void onError() { }
        });
    }

    @Override
    public Boolean hasInspectionChild(String inspectionDataGuid) {
        return mGetInspectionData.hasInspectionChild(inspectionDataGuid);
    }

    private void createSyncDelete(String guid, ObjectableClassEnum objectableClassEnum) {
        // The sync type is REMOVED and the object class is passed as the enum's value, so the
        // entry names both the deleted guid and its kind.
        mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.REMOVED, guid, objectableClassEnum.getValue(), new UseCaseBase.UseCaseCallback() {
            @Override
            public void onSuccess(Object object) { mView.backToVerifiedMethodDetail(); }
            @Override
            public void onError() { }
        });
    }

    @Override
    public void loadInspectionDataImages(String guid) {
        // The query runs off the UI thread; its untyped result is cast to the image list and
        // posted to the UI thread through the view's activity or fragment before
        // showInspectionDataImages touches the view.
        QuamezaBackground.runOnAsyncTask(
                () -> mGetInspectionDataImages.getInspectionDataImages(guid),
                (images) -> QuamezaBackground.runOnUiThread(
                        mView.getActivityFragment(),
                        () -> mView.showInspectionDataImages((List<InspectionDataImage>) images)
                )
        );
    }
}
