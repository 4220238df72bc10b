/*
 * Retrieves all people attached to filled service inspection forms from the remote API as one
 * first-synchronization step of an inherited template, which provides useCaseCallback and the
 * onFirstSyncSuccess and onFirstSyncFailed hooks. This class supplies its object class and
 * progress message. callFirstSync shows the message and connects the repository's people callback
 * to those hooks.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class ServiceInspectionFormFilledPersonFirstSync extends FirstSyncByConstructionSiteTemplate {

    private ServiceInspectionFormFilledPersonRepository mRepository;

    public ServiceInspectionFormFilledPersonFirstSync(ServiceInspectionFormFilledPersonRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        // Returned to the template to identify the object class this step handles.
        return ObjectableClassEnum.ServiceInspectionFormFilledPersonClass;
    }

    @Override
    protected void callFirstSync() {
        // Sent first, so the message stays visible while the remote call is outstanding.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        // The repository is used without a cast and with no site guid; the callback is its sole
        // argument.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new ServiceInspectionFormFilledPersonRepository.LoadServiceInspectionFormFilledPeopleCallback() {
                    @Override
                    public void onServiceInspectionFormFilledPeopleLoaded(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeopleLoaded) {
                        // The loaded people are not examined; the callback firing is the success
                        // signal.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty list from the server counts as a completed step.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // The error response goes straight to the template's failure hook.
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_service_inspection_form_filled_person;
    }
}
