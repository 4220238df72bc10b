/*
 * Loads all places from the remote API as one first-synchronization step, inside an inherited
 * template that provides useCaseCallback and the onFirstSyncSuccess and onFirstSyncFailed hooks.
 * The step names its object class and progress message. callFirstSync shows that message, then
 * routes the repository callback's loaded, empty and failed outcomes to the hooks.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class PlaceFirstSync extends FirstSyncByConstructionSiteTemplate {

    private PlaceRepository mRepository;

    public PlaceFirstSync(PlaceRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.PlaceClass;
    }

    /**
     * withPolicy's result is cast to PlaceRepository before the call; a non-PlaceRepository object
     * would throw ClassCastException. No site guid is passed, only the callback.
     */
    @Override
    protected void callFirstSync() {
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        ((PlaceRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .allFirstSyncByConstructionSite(new PolicyBase.LoadDataFromApiCallback<Place>() {
                    @Override
                    public void onDataLoaded(List<Place> data) {
                        // The places list is ignored here; the call completing is what marks
                        // success.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // Zero places is treated as a successful step, not an error.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_place;
    }
}
