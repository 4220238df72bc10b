/*
 * Requests places for a list of GUIDs with syncPlacesByGuids on the PlaceRepository switched to
 * REMOTE_FIRST, and reduces the three possible outcomes to success or failure on the caller's
 * LoadFromApiCallback; it serves as the saved strategy of GetPlaceStandardSync.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.place;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetPlaceAsSavedStandardSync extends GetAsSavedStandardSync {

    private final PlaceRepository mRepository;

    public GetPlaceAsSavedStandardSync(PlaceRepository repository) {
        this.mRepository = repository;
    }

    /**
     * Unlike the other saved syncs here, places go through syncPlacesByGuids rather than
     * syncAsSavedByGuids.
     */
    @Override
    public void getAllAsSavedFromApi(List<String> guidList, UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((PlaceRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .syncPlacesByGuids(guidList, new PolicyBase.LoadDataFromApiCallback<Place>() {

                    @Override
                    public void onDataLoaded(List<Place> places) {
                        // The returned places are ignored; only completion matters to the caller.
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // No places for these GUIDs is still a successful step.
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }

                });
    }
}
