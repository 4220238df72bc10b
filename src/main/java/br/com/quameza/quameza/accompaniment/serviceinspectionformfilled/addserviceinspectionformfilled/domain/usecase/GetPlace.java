/*
 * Looks up a Place by guid in the local repository and passes the result or a not-found error to
 * the caller.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetPlace {

    private final PlaceRepository mPlaceRepository;

    public GetPlace(PlaceRepository placeRepository) {
        mPlaceRepository = Preconditions.checkNotNull(placeRepository);
    }

    /**
     * Adapts the repository's load callback to the use-case callback: a found place goes to
     * onSuccess, and objectNotFound becomes onError with no argument.
     */
    public void findByGuid(String placeGuid, final UseCaseBase.UseCaseCallback<Place> useCaseCallback) {
        mPlaceRepository.findByGuid(placeGuid, new BaseLocalDataSource.LoadLocalObjectCallback<Place>() {
            @Override
            public void onSuccess(Place object) {
                useCaseCallback.onSuccess(object);
            }

            @Override
            public void objectNotFound() {
                useCaseCallback.onError();
            }
        });
    }
}
