/*
 * Moves one filled inspection form between numeric status values and records each move. Each of
 * the four public actions loads the form by guid, sets or clears an actor guid and a status
 * number, and fixes the previous status value. They then share one chain: save the form, queue an
 * UPDATED sync carrying the form's JSON, and save a status record holding the previous and new
 * status. The caller's callback fires once, at the end of that chain or at its first failure.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilledstatus.domain.usecase.SaveServiceInspectionFormFilledStatusFilled;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.Date;

public class UpdateServiceInspectionFormFilled{

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;
    private final SessionRepository mSessionRepository;
    /**
     * Writes the status record that closes each transition; it is called only after the sync entry
     * has been created.
     */
    private final SaveServiceInspectionFormFilledStatusFilled mSaveServiceInspectionFormFilledStatusFilled;

    public UpdateServiceInspectionFormFilled(ServiceInspectionFormFilledRepository pServiceInspectionFormFilledRepository, ObjectToSyncUseCase pObjectToSyncUseCase, SessionRepository pSessionRepository, SaveServiceInspectionFormFilledStatusFilled pSaveServiceInspectionFormFilledStatusFilled) {
        this.mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(pServiceInspectionFormFilledRepository);
        this.mObjectToSyncUseCase = Preconditions.checkNotNull(pObjectToSyncUseCase);
        this.mSessionRepository = Preconditions.checkNotNull(pSessionRepository);
        this.mSaveServiceInspectionFormFilledStatusFilled = Preconditions.checkNotNull(pSaveServiceInspectionFormFilledStatusFilled);
    }

    public void finishServiceInspectionFormFilled(String pServiceInspectionsFormFilledGuid, UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> pUseCaseCallback) {

        // The finisher is the person in the current user session. Before saving, the status is set
        // to 1 and the recorded previous status is fixed at 0.
        final ServiceInspectionFormFilled serviceInspectionFormFilled = mServiceInspectionFormFilledRepository.find(pServiceInspectionsFormFilledGuid);
        serviceInspectionFormFilled.setFinisherGuid(mSessionRepository.getUserSession().getPersonGuid());
        serviceInspectionFormFilled.setStatus(1);
        // The previous status is built from the constant 0, not read from the loaded form.
        ServiceInspectionFormFilledStatusEnum previousStatus = new ServiceInspectionFormFilledStatusEnum(0);

        updateServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilled, pUseCaseCallback);
    }

    public void undoFinishServiceInspectionFormFilled(ServiceInspectionFormFilledStatusEnum pPreviousStatus, String pServiceInspectionsFormFilledGuid, UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> pUseCaseCallback) {

        final ServiceInspectionFormFilled serviceInspectionFormFilled = mServiceInspectionFormFilledRepository.find(pServiceInspectionsFormFilledGuid);
        // Undo clears the finisher and sets status 0. The recorded previous status is whatever
        // value the caller supplies.
        serviceInspectionFormFilled.setFinisherGuid(null);
        serviceInspectionFormFilled.setStatus(0);
        // The caller's previous status is passed through unchanged.
        ServiceInspectionFormFilledStatusEnum previousStatus = pPreviousStatus;

        updateServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilled, pUseCaseCallback);
    }

    public void submitServiceInspectionFormFilled(String pServiceInspectionsFormFilledGuid, UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> pUseCaseCallback) {
        final ServiceInspectionFormFilled serviceInspectionFormFilled = mServiceInspectionFormFilledRepository.find(pServiceInspectionsFormFilledGuid);
        serviceInspectionFormFilled.setSubmitterGuid(mSessionRepository.getUserSession().getPersonGuid());
        serviceInspectionFormFilled.setStatus(3);
        // Submit records the session person as submitter and sets status 3. The previous status is
        // fixed at 1.
        ServiceInspectionFormFilledStatusEnum previousStatus = new ServiceInspectionFormFilledStatusEnum(1);


           updateServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilled, pUseCaseCallback);
    }

    public void approveServiceInspectionFormFilled(ServiceInspectionFormFilledStatusEnum pPreviousStatus, String pServiceInspectionsFormFilledGuid, UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> pUseCaseCallback) {
        final ServiceInspectionFormFilled serviceInspectionFormFilled = mServiceInspectionFormFilledRepository.find(pServiceInspectionsFormFilledGuid);
        serviceInspectionFormFilled.setApproverGuid(mSessionRepository.getUserSession().getPersonGuid());
        serviceInspectionFormFilled.setStatus(2);
        // Approve sets the approver and status 2. As in undo, the caller supplies the previous
        // status.
        ServiceInspectionFormFilledStatusEnum previousStatus = pPreviousStatus;

        updateServiceInspectionFormFilled(previousStatus, serviceInspectionFormFilled, pUseCaseCallback);
    }

    private void updateServiceInspectionFormFilled(final ServiceInspectionFormFilledStatusEnum pPreviousStatus, final ServiceInspectionFormFilled pServiceInspectionFormFilled, final UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> pUseCaseCallback) {
        // Each step starts only in the success callback of the one before it, so a failure at
        // save, sync or status-record time stops the chain and reaches the caller as onError.
        mServiceInspectionFormFilledRepository.save(pServiceInspectionFormFilled, new ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback() {
            @Override
            public void onSavedServiceInspectionsFormFilled(String pInspectionFormFilledGuid) {
                // The sync entry uses the guid handed back by the save callback. The JSON comes
                // from the form object after the action's changes have been applied.
                mObjectToSyncUseCase.createSync(pServiceInspectionFormFilled.asJson(), SendSynchronizationTypeEnum.UPDATED, pInspectionFormFilledGuid, ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), new UseCaseBase.UseCaseCallback() {
                    @Override
                    public void onSuccess(Object pValue) {
                        // The status record is written only after the sync succeeds, so a failed
                        // sync leaves the form saved without a status record.
                        saveInspectionFormFilledStatus(pPreviousStatus, pServiceInspectionFormFilled, pUseCaseCallback);
                    }

                    @Override
                    public void onError() {
                        pUseCaseCallback.onError();
                    }
                });
            }

            @Override
            public void onFailed() {
                // A failed save skips both the sync and the status record.
                pUseCaseCallback.onError();
            }
        });
    }

    private void saveInspectionFormFilledStatus(ServiceInspectionFormFilledStatusEnum pPreviousStatus, ServiceInspectionFormFilled pServiceInspectionFormFilled, final UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> pUseCaseCallback) {
        // The record gets a fresh guid, the chosen previous status, a new status built from the
        // form's current status number, the session person and the form guid. For example, on
        // submit it holds previous 1, new 3. The record's date is taken from
        // DateUtils.getTodayAsDate.
        Date lastUpdate = DateUtils.getTodayAsDate();
        ServiceInspectionFormFilledStatus status = new ServiceInspectionFormFilledStatus(
                GuidGenerator.generate(),
                pPreviousStatus,
                new ServiceInspectionFormFilledStatusEnum(pServiceInspectionFormFilled.getStatus()),
                mSessionRepository.getUserSession().getPersonGuid(),
                pServiceInspectionFormFilled.getGuid(),
                lastUpdate
        );

        mSaveServiceInspectionFormFilledStatusFilled.saveServiceInspectionFormFilledStatus(status, new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilledStatus>() {
            @Override
            public void onSuccess(ServiceInspectionFormFilledStatus pValue) {
                // The caller receives the form object that was modified and saved, not the saved
                // status record.
                pUseCaseCallback.onSuccess(pServiceInspectionFormFilled);
            }

            @Override
            public void onError() {
                pUseCaseCallback.onError();
            }
        });

    }

}
