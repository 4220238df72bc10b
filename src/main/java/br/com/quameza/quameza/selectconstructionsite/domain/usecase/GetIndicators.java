/*
 * Use case that forwards a construction site guid to the indicator repository's find, with results
 * delivered to the given callback.
 */
package br.com.quameza.quameza.selectconstructionsite.domain.usecase;

import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepository;

import com.google.common.base.Preconditions;

public class GetIndicators {

    private final SelectConstructionSiteIndicatorRepository mIndicatorRepository;

    public GetIndicators(SelectConstructionSiteIndicatorRepository indicatorRepository) {
        // Guava's checkNotNull rejects a null repository up front with a NullPointerException.
        this.mIndicatorRepository = Preconditions.checkNotNull(indicatorRepository);
    }

    public void getIndicators(String constructionSiteGuid, SelectConstructionSiteIndicatorRepository.LoadIndicatorsCallback callback) {
        this.mIndicatorRepository.find(constructionSiteGuid, callback);
    }

}
