/*
 * Looks up one construction site by its guid in the injected repository and adapts the
 * repository's load callback to the generic use-case callback, so callers receive either the
 * loaded site or an error.
 */
package br.com.quameza.quameza.constructionsitedatatabs.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetConstructionSite {

    private final ConstructionSiteRepository mConstructionSiteRepository;

    public GetConstructionSite(ConstructionSiteRepository constructionSiteRepository) {
        mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
    }

    /**
     * A loaded site goes to onSuccess, and onNotFound maps to onError with no detail, so callers
     * cannot tell why nothing came back.
     */
    public void getConstructionSite(String constructionSiteGuid, UseCaseBase.UseCaseCallback<ConstructionSite> useCaseCallback){
        mConstructionSiteRepository.find(constructionSiteGuid, new ConstructionSiteRepository.LoadConstructionSiteCallback() {
            @Override
            public void onConstructionSiteLoaded(ConstructionSite constructionSite) {
                useCaseCallback.onSuccess(constructionSite);
            }

            @Override
            public void onNotFound() {
                useCaseCallback.onError();
            }
        });

    }
}
