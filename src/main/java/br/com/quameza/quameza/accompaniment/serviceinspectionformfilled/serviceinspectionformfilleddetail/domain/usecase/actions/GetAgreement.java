/*
 * Looks up, in the local store, the agreements attached to one service inspection form filled and
 * hands the result to a use case callback. The repository call returns a value directly, so the
 * callback fires before the method returns.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.quameza.UseCaseBase;
import com.google.common.base.Preconditions;
import java.util.List;

/**
 * Reads the agreements signed for a service inspection form filled from the local database.
 */
public class GetAgreement {

    /**
     * Set once in the constructor and reused for every lookup.
     */
    private final AgreementRepository mAgreementRepository;

    public GetAgreement(AgreementRepository agreementRepository) {
        // A null repository fails here with a NullPointerException, not on the first lookup.
        mAgreementRepository = Preconditions.checkNotNull(agreementRepository);
    }

    /**
     * A null list from the repository is reported through onError.
     */
    public void getAgreementByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid,
                                                              UseCaseBase.UseCaseCallback<List<Agreement>> useCaseCallback) {
        // Agreements are found by their owner: the class value of ServiceInspectionFormFilled plus
        // the form's guid. LOCAL_ONLY limits the query to the local source.
        List<Agreement> agreements = mAgreementRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                .allByObjectable(SyncClassEnum.ServiceInspectionFormFilledClass.getValue(), serviceInspectionFormFilledGuid);

        if (agreements == null) {
            useCaseCallback.onError();
        } else {
            // An empty list still counts as success, so callers must handle zero agreements
            // themselves.
            useCaseCallback.onSuccess(agreements);
        }
    }
}
