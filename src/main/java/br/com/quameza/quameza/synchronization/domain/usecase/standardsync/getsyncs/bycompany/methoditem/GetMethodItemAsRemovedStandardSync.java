/*
 * Deletes from the device store the MethodItem records whose guids the sync process reports as
 * removed, then relays the result to the caller's callback. On each call the shared repository is
 * switched to a local-only view, so this step never calls the API. Completion is asynchronous and
 * is signalled only through the callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditem;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

/**
 * Usecase "as-removed" implemenation for the synchronization "get-only" {@link MethodItem} standard synchronization
 *
 * @see GetMethodItemStandardSync
 */
public class GetMethodItemAsRemovedStandardSync extends GetAsRemovedStandardSync {
    /**
     * Repository passed in by GetMethodItemStandardSync, which gives the same instance to the
     * as-saved sibling; each call derives its own policy view from it.
     */
    private final MethodItemRepository mRepository;

    public GetMethodItemAsRemovedStandardSync(MethodItemRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        // The cast is needed because withPolicy returns a wider type. LOCAL_ONLY limits the
        // removal to local data.
        MethodItemRepository methodItemRepository = (MethodItemRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY);
        // The anonymous callback forwards onRemoved and onError one to one, so the caller learns
        // exactly how the local removal ended.
        methodItemRepository.removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback() {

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
