/*
 * Takes one agreement through two stages. The local repository stores it and returns a stored
 * copy, and that copy's guid goes to ObjectToSyncUseCase together with the agreement class value.
 * The caller's callback is wrapped, so it fires only from the sync step's own callback, or
 * directly when the local save fails.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;
import com.google.common.base.Preconditions;

/**
 * Saves an agreement locally, then queues a CREATED sync entry for it, like the other save use
 * cases. The caller is told of success only after both steps finish.
 */
public class SaveAgreement {

    private final AgreementRepository mAgreementRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public SaveAgreement(AgreementRepository agreementRepository, ObjectToSyncUseCase objectToSyncUseCase) {
        mAgreementRepository = Preconditions.checkNotNull(agreementRepository);
        // Both dependencies are required; a null one fails at construction.
        mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
    }

    public void saveAgreement(final Agreement agreement, final UseCaseBase.UseCaseCallback<Agreement> useCaseCallback) {
        // The saved agreement carries the guid the repository generated.
        final Agreement savedAgreement = mAgreementRepository.withPolicy(PolicyEnum.LOCAL_ONLY).save(agreement);

        // A failed local save ends here, so no sync entry is queued for an agreement that was
        // never stored.
        if (savedAgreement == null) {
            useCaseCallback.onError();
            return;
        }

        // The sync entry names the agreement only by guid and class value. The anonymous callback
        // is raw, and the response it receives is ignored.
        mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.CREATED, savedAgreement.getGuid(),
                ObjectableClassEnum.AgreementClass.getValue(), new UseCaseBase.UseCaseCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // Callers get the stored copy, not the object they passed in.
                        useCaseCallback.onSuccess(savedAgreement);
                    }

                    @Override
                    public void onError() {
                        // A failed queue is reported as an error even though the agreement is
                        // already saved locally; nothing here removes it.
                        useCaseCallback.onError();
                    }
                });
    }
}
