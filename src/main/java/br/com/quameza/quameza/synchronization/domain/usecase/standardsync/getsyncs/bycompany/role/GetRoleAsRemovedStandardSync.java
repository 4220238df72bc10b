/*
 * Deletes from the device store the Role records whose guids the sync process reports as removed,
 * and forwards the outcome to the supplied callback. On each call the repository is switched to a
 * local-only policy, so this step works only on local data.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.role;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

/**
 * Usecase "as-removed" implemenation for the synchronization "get-only" {@link Role} standard synchronization
 *
 * @see GetRoleStandardSync
 */
public class GetRoleAsRemovedStandardSync extends GetAsRemovedStandardSync {
    /**
     * Shared with the as-saved step through GetRoleStandardSync's constructor.
     */
    private final RoleRepository mRepository;

    public GetRoleAsRemovedStandardSync(RoleRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        // The cast is needed because withPolicy returns a wider type. LOCAL_ONLY keeps the removal
        // away from the API.
        RoleRepository roleRepository = (RoleRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY);
        // The anonymous callback mirrors onRemoved and onError straight to the caller's callback.
        roleRepository.removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback() {

            @Override
            public void onRemoved() {
                removeLocalDataCallback.onRemoved();
            }

            @Override
            public void onError() {
                removeLocalDataCallback.onError();
            }
        });
    }
}
