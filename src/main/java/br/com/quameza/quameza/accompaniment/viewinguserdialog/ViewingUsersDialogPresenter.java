/*
 * Saves an edited team member list and queues the saved members for synchronization. update turns
 * each ViewingUserDto into a ServiceInspectionFormFilledPerson from its guid and worked days,
 * passes the list to UpdateTeamMembers, collects the guids of the persons it returns and marks
 * them UPDATED for the person class through ObjectToSyncUseCase. The sync callback ignores both
 * success and error.
 */
package br.com.quameza.quameza.accompaniment.viewinguserdialog;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.UpdateTeamMembers;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import java.util.ArrayList;
import java.util.List;

public class ViewingUsersDialogPresenter {

    private final UpdateTeamMembers mUpdateTeamMembers;
    private final ObjectToSyncUseCase mobjectToSyncUseCase;

    public ViewingUsersDialogPresenter(UpdateTeamMembers updateTeamMembers, ObjectToSyncUseCase objectToSyncUseCase) {
        mUpdateTeamMembers = updateTeamMembers;
        mobjectToSyncUseCase = objectToSyncUseCase;
    }

    public void update(List<ViewingUserDto> userDtos) {
        final List<ServiceInspectionFormFilledPerson> teamsMembers = new ArrayList<>();
        final List<String> guids = new ArrayList<>();
        // userDtos must not be null; an empty list sends an empty list to UpdateTeamMembers.
        for (ViewingUserDto userDto: userDtos) {
            teamsMembers.add(new ServiceInspectionFormFilledPerson(userDto.getmGuid(), userDto.getUserWorkedDays()));
        }
        List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPersonList =
                mUpdateTeamMembers.update(teamsMembers);

        // The check only skips the loop; updateManySyncs still runs, with an empty guid list when
        // nothing was returned.
        if(!serviceInspectionFormFilledPersonList.isEmpty()) {
            for (ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson : serviceInspectionFormFilledPersonList) {
                guids.add(serviceInspectionFormFilledPerson.getGuid());
            }
        }

        // The guids come from the persons UpdateTeamMembers returned, not from the input, so only
        // those are queued as UPDATED.
        mobjectToSyncUseCase.updateManySyncs(SendSynchronizationTypeEnum.UPDATED, guids,
                ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(),
                new UseCaseBase.UseCaseCallback() {

                    // Both callbacks are empty, so neither the caller nor the dialog learns
                    // whether queuing the sync succeeded.
                    @Override
                    public void onSuccess(Object responseValue) {
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
}
