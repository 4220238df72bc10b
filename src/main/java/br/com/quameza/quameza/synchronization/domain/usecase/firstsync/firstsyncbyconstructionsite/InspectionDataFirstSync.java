/*
 * Fetches every inspection data record for the current construction site from the remote API as
 * one step of a first synchronization run by an inherited template. The template owns the shared
 * state used here, useCaseCallback and mConstructionSiteGuid, plus the outcome hooks
 * onFirstSyncSuccess and onFirstSyncFailed. This step supplies its object class and progress
 * message, and callFirstSync maps each repository callback outcome onto those hooks.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class InspectionDataFirstSync extends FirstSyncByConstructionSiteTemplate {

    private InspectionDataRepository mRepository;

    public InspectionDataFirstSync(InspectionDataRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.InspectionDataClass;
    }

    /**
     * The result of withPolicy is cast back to InspectionDataRepository to reach
     * allFirstSyncByConstructionSite; any other type there throws ClassCastException. Of the steps
     * shown, only this one passes the site guid explicitly.
     */
    @Override
    protected void callFirstSync() {
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        ((InspectionDataRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .allFirstSyncByConstructionSite(mConstructionSiteGuid, new PolicyBase.LoadDataFromApiCallback<InspectionData>() {
                    @Override
                    public void onDataLoaded(List<InspectionData> inspectionData) {
                        // The loaded list is not read; reaching this callback alone counts as
                        // success.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty server result is also success, so a site with no inspection
                        // data does not fail the sync.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_inspection_data;
    }
}
