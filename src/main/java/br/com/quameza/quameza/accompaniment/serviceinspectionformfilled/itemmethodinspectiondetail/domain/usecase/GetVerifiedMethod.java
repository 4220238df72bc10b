/*
 * Wraps a verified-method repository as a use case with two lookups. One fetches a verified method
 * and hands it synchronously to a callback's onSuccess; the other returns a count for a filled
 * form guid directly. Both delegate unchanged, and the repository is null-checked once in the
 * constructor.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetVerifiedMethod {

    private final VerifiedMethodRepository mVerifiedMethodRepository;

    public GetVerifiedMethod(VerifiedMethodRepository verifiedMethodRepository) {
        this.mVerifiedMethodRepository = Preconditions.checkNotNull(verifiedMethodRepository);
    }

    /**
     * The method item guid is passed unchanged to the repository's lookup by verified method guid.
     */
    public void getByMethodItemGuid(String methodItemGuid,
                                    final UseCaseBase.UseCaseCallback<VerifiedMethod> callback) {
        callback.onSuccess(mVerifiedMethodRepository.getVerifiedMethodByGuid(methodItemGuid));
    }

    public Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        return mVerifiedMethodRepository.getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid);
    }
}
