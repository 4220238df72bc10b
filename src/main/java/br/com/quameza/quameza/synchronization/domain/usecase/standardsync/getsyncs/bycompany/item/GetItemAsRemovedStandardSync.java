/*
 * Removes item records by id using only local storage and forwards success or error to the
 * supplied callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.item;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetItemAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * Repository instance shared with GetItemAsSavedStandardSync, since GetItemStandardSync builds
     * both helpers from it.
     */
    private final ItemRepository mRepository;

    public GetItemAsRemovedStandardSync(ItemRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> ids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        ((ItemRepository) this.mRepository.withPolicy(PolicyEnum.LOCAL_ONLY)).removeAllByGuids(ids, new BaseLocalDataSource.RemoveLocalDataCallback() {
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
