/*
 * Fetches from the API the MethodItem records whose guids the sync process lists as saved, and
 * reports only success or failure to the caller. On each call the shared repository is switched to
 * a remote-first view before the request. The loaded items are not handed on from here; the caller
 * only learns that the step finished or why it failed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditem;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

/**
 * Usecase "as-saved" implemenation for the synchronization "get-only" {@link MethodItem} standard synchronization
 *
 * @see GetMethodItemStandardSync
 */
public class GetMethodItemAsSavedStandardSync extends GetAsSavedStandardSync {
    private final MethodItemRepository mRepository;

    public GetMethodItemAsSavedStandardSync(MethodItemRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        // REMOTE_FIRST sends the lookup to the API first. The cast is needed because withPolicy
        // returns a wider type.
        MethodItemRepository methodItemRepository = (MethodItemRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST);
        // Unlike the Person and Role variants, which call allByGuidsFromApi, this one calls
        // syncAsSavedByGuids.
        methodItemRepository.syncAsSavedByGuids(guids, new PolicyBase.LoadDataFromApiCallback<MethodItem>() {

            @Override
            public void onDataLoaded( List<MethodItem> methodItems ) {
                loadFromApiCallback.onLoadedSuccess();
            }
            // An empty answer counts as success. For example, guids with no matching records still
            // end in onLoadedSuccess, the same as a non-empty list.
            @Override
            public void onEmptyData() {
                loadFromApiCallback.onLoadedSuccess();
            }
            @Override
            public void onFailed( RemoteErrorResponse remoteErrorResponse ) {
                // The remote error is passed on unchanged, so the caller can inspect it.
                loadFromApiCallback.onFailed(remoteErrorResponse);
            }

        });

    }
}
