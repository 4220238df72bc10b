/*
 * Fetches from the API the Role records whose guids the sync process lists as saved, and turns the
 * response into a simple success or failure for the caller. On each call the repository is
 * switched to a remote-first policy. The loaded roles are not passed on from here.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

/**
 * Usecase "as-saved" implemenation for the synchronization "get-only" {@link Role} standard synchronization
 *
 * @see GetRoleStandardSync
 */
public class GetRoleAsSavedStandardSync extends GetAsSavedStandardSync {
    private final RoleRepository mRepository;

    public GetRoleAsSavedStandardSync(RoleRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        // REMOTE_FIRST sends the lookup to the API first. The cast is needed because withPolicy
        // returns a wider type.
        RoleRepository roleRepository = (RoleRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST);
        roleRepository.allByGuidsFromApi(guids, new PolicyBase.LoadDataFromApiCallback<Role>() {

            @Override
            public void onDataLoaded( List<Role> roles) {
                // The returned roles are discarded at this level; only completion reaches the
                // caller.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onEmptyData() {
                // Empty results still succeed. For example, guids that match nothing on the server
                // end in onLoadedSuccess rather than onFailed.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onFailed( RemoteErrorResponse remoteErrorResponse) {
                // The remote error is forwarded as received, so its details reach the caller.
                loadFromApiCallback.onFailed(remoteErrorResponse);
            }

        });
    }
}
