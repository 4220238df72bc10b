/*
 * Requests items for the given ids under the REMOTE_FIRST policy. Unlike the other entities, it
 * calls syncAsSavedByGuids rather than allByGuidsFromApi. The loaded, empty and failed outcomes
 * become the caller's success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetItemAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ItemRepository mRepository;

    public GetItemAsSavedStandardSync(ItemRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> ids, UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((ItemRepository) this.mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)).syncAsSavedByGuids(ids, new PolicyBase.LoadDataFromApiCallback<Item>() {
            @Override
            public void onDataLoaded(List<Item> data) {
                // The list of items is not passed on; the caller is told only that the step
                // succeeded.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onEmptyData() {
                // An empty response is treated as success, indistinguishable from loaded data.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                // The remote error response is forwarded without change.
                loadFromApiCallback.onFailed(response);
            }
        });
    }
}
