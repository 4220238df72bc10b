/*
 * Removes places by GUID through the PlaceRepository switched to the LOCAL_ONLY policy and relays
 * success or failure to the caller's RemoveLocalDataCallback; GetPlaceStandardSync uses it as its
 * removal strategy.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.place;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetPlaceAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * Same instance that GetPlaceStandardSync also gives to the saved-side sync and to the
     * template.
     */
    private final PlaceRepository mRepository;

    public GetPlaceAsRemovedStandardSync(PlaceRepository repository) {
        this.mRepository = repository;
    }

    /**
     * Outcomes map one to one: onRemoved to onRemoved, onError to onError.
     */
    @Override
    public void getAllAsRemovedFromApi(List<String> guidList, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        ((PlaceRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY))
                .removeAllByGuids(guidList, new BaseLocalDataSource.RemoveLocalDataCallback() {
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
