/*
 * Use case that lists construction sites for a company and the current user. It always reads
 * through the repository with the LOCAL_ONLY policy and hands the results to the caller's callback
 * instead of returning them.
 */
package br.com.quameza.quameza.selectconstructionsite.domain.usecase;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;

import com.google.common.base.Preconditions;

public class GetConstructionSites {

    private final ConstructionSiteRepository mConstructionSiteRepository;

    public GetConstructionSites(final ConstructionSiteRepository constructionSiteRepository) {
        // Guava's checkNotNull throws NullPointerException here, so a missing repository fails at
        // construction rather than at the first query.
        this.mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
    }

    public void getConstructionSitesByCurrentUser(final String address,
                                                  final String companyGuid,
                                                  final String currentUserGuid,
                                                  final String filter,
                                                  final Integer offset,
                                                  final ConstructionSiteRepository.LoadLocalConstructionSitesCallback callback) {

        // The policy is fixed on every call before querying; address, filter and offset pass
        // through unchanged.
        this.mConstructionSiteRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .allByCompanyAndCurrentUser(
                        address,
                        companyGuid,
                        currentUserGuid,
                        filter,
                        offset,
                        callback);
    }
}
