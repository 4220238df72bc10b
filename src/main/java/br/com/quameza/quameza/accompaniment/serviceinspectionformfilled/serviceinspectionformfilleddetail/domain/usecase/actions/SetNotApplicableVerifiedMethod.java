/*
 * Writes a not-applicable state onto one verified method, found by its guid, through the
 * repository, then reports that state back to the caller.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class SetNotApplicableVerifiedMethod {

    private final VerifiedMethodRepository mVerifiedMethodRepository;

    public SetNotApplicableVerifiedMethod(VerifiedMethodRepository pVerifiedMethodRepository) {
        this.mVerifiedMethodRepository = Preconditions.checkNotNull(pVerifiedMethodRepository);
    }

    public void updateNotApplicableVerifiedMethod(String pVerifiedMethodGuid, Integer pNotApplicableState, final UseCaseBase.UseCaseCallback<Integer> pSaveVerifiedMethodUseCaseCallback){
        mVerifiedMethodRepository.setNotApplicableState(pVerifiedMethodGuid, pNotApplicableState);
        // Success is signalled right after the repository call returns, with the same Integer that
        // was passed in; this method never calls onError.
        pSaveVerifiedMethodUseCaseCallback.onSuccess(pNotApplicableState);
    }
}
