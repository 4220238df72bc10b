/*
 * Runs the first company-wide synchronization of items through ItemRepository and forwards the
 * outcome to the inherited template hooks. getObjectableClassEnum tags the data as ItemClass, and
 * allFirstSync issues the single repository call whose callback decides between success and
 * failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class ItemFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Injected through the constructor; it is the only collaborator.
     */
    private ItemRepository mRepository;

    public ItemFirstSync(ItemRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.ItemClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is set on the repository chain before the load.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new ItemRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // No items still counts as a finished first sync.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The remote failure passes to the failure hook untouched.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
