/*
 * Deletes the verified-method records whose GUIDs a sync reports as removed. The repository is set
 * to the local-only policy first, so only stored data is affected and no request goes out.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.verifiedmethod;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetVerifiedMethodAsRemovedStandardSync extends GetAsRemovedStandardSync {

    private final VerifiedMethodRepository mRepository;

    public GetVerifiedMethodAsRemovedStandardSync(VerifiedMethodRepository repository) {
        mRepository = repository;
    }

    /**
     * The anonymous callback forwards onRemoved and onError without adding any logic. A single
     * outcome covers the whole removedGuids list, not one outcome per record.
     */
    @Override
    public void getAllAsRemovedFromApi(List<String> removedGuids,
            final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        mRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .removeAllByGuids(removedGuids, new BaseLocalDataSource.RemoveLocalDataCallback() {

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
