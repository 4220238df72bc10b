/*
 * Deletes a batch of filled inspection forms and the records that hang off them, keeping the sync
 * queue in step. The forms themselves are removed first, and then one REMOVED sync record is
 * created per form guid. Only after both succeed does a per-form cascade run over status records,
 * persons, verified methods with their inspection data and its images, finished images and
 * agreements. No removal sync is queued for the dependent records; instead, any pending created,
 * updated or removed sync entries for their guids are cleared. The caller's callback fires only at
 * the end of the cascade, and neither error branch calls it.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilledstatus.domain.usecase.RemoveByServiceInspectionFormFilledGuid;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoveServiceInspectionsFormFilled {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final VerifiedMethodRepository mVerifiedMethodRepository;
    private final MethodItemRepository mMethodItemRepository;
    private final InspectionDataRepository mInspectionDataRepository;
    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;
    private final AgreementRepository mAgreementRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;
    private final InspectionDataImageRepository mInspectionDataImageRepository;
    private final RemoveByServiceInspectionFormFilledGuid mRemoveByServiceInspectionFormFilledGuid;
    private final DynamicValueImageRepository mDynamicValueImageRepository;

    public RemoveServiceInspectionsFormFilled(ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
                                              ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
                                              VerifiedMethodRepository verifiedMethodRepository,
                                              MethodItemRepository methodItemRepository,
                                              InspectionDataRepository inspectionDataRepository,
                                              ServiceInspectionFormFilledFinishedImageRepository finishedImageRepository,
                                              AgreementRepository agreementRepository, ObjectToSyncUseCase objectToSyncUseCase,
                                              InspectionDataImageRepository inspectionDataImageRepository,
                                              RemoveByServiceInspectionFormFilledGuid removeByServiceInspectionFormFilledGuid,
                                              DynamicValueImageRepository dynamicValueImageRepository) {
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);
        mServiceInspectionFormFilledPersonRepository = Preconditions.checkNotNull(serviceInspectionFormFilledPersonRepository);
        mVerifiedMethodRepository = Preconditions.checkNotNull(verifiedMethodRepository);
        mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
        mInspectionDataRepository = Preconditions.checkNotNull(inspectionDataRepository);
        mServiceInspectionFormFilledFinishedImageRepository = Preconditions.checkNotNull(finishedImageRepository);
        mAgreementRepository = Preconditions.checkNotNull(agreementRepository);
        mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
        mInspectionDataImageRepository = Preconditions.checkNotNull(inspectionDataImageRepository);
        mRemoveByServiceInspectionFormFilledGuid = Preconditions.checkNotNull(removeByServiceInspectionFormFilledGuid);
        mDynamicValueImageRepository = dynamicValueImageRepository;
    }

    /**
     * The guid list is read three times, by the repository, by the sync creation and by the
     * cascade loop, so it must not change while the call runs. With an empty list the loop body
     * never runs, and success depends only on the two earlier callbacks.
     */
    public void removeByGuids(List<String> serviceInspectionFormFilledGuids, UseCaseBase.UseCaseSimpleCallback callback) {
        mServiceInspectionFormFilledRepository.removeAllByGuids(serviceInspectionFormFilledGuids, new BaseLocalDataSource.RemoveLocalDataCallback() {
            @Override
            public void onRemoved() {
                // Only the parent forms get REMOVED sync records, tagged with the form's
                // objectable class value; the children are handled below by clearing their pending
                // entries.
                mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.REMOVED, serviceInspectionFormFilledGuids, ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), new UseCaseBase.UseCaseCallback() {
                    @Override
                    public void onSuccess(Object objectEntity) {

                        String serviceInspectionFormFilledGuid;

                        // Cascade the removal to every record that depends on each removed form
                        for (String serviceInspectionFormFilledGuid1 : serviceInspectionFormFilledGuids) {
                            serviceInspectionFormFilledGuid = serviceInspectionFormFilledGuid1;
                            // Status records tied to this form are removed through a separate use
                            // case before the other dependents.
                            mRemoveByServiceInspectionFormFilledGuid.removeByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid);

                            removeServiceInspectionFormFilledPerson(serviceInspectionFormFilledGuid);
                            removeVerifiedMethods(serviceInspectionFormFilledGuid);
                            removeServiceInspectionFormFilledFinishedImages(serviceInspectionFormFilledGuid);
                            // Agreements are looked up by the SyncClassEnum value for the form
                            // class, not by the ObjectableClassEnum value used for the sync
                            // records above.
                            removeServiceInspectionFormFilledAgreement(SyncClassEnum.ServiceInspectionFormFilledClass.getValue(), serviceInspectionFormFilledGuid);
                        }

                        // Reached only after the whole loop, so the presenter updates its list
                        // once, after every form's cascade has run.
                        callback.onSuccess();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Persons are listed before the bulk delete because their guids are needed to clear each one's
     * pending sync entries.
     */
    private void removeServiceInspectionFormFilledPerson(String serviceInspectionFormFilledGuid) {
        List<ServiceInspectionFormFilledPerson> list = mServiceInspectionFormFilledPersonRepository.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        // Sync entries are cleared one person per call, each with a single-element list, so a form
        // with three persons makes three calls.
        for (ServiceInspectionFormFilledPerson person : list)
            mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(
                    ObjectableClassEnum.ServiceInspectionFormFilledPersonClass,
                    Collections.singletonList(person.getGuid()));

        mServiceInspectionFormFilledPersonRepository.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
    }

    /**
     * The repository's remove returns the guids it deleted. That list clears the verified methods'
     * sync entries and then drives the lookup of their inspection data, one verified method at a
     * time.
     */
    private void removeVerifiedMethods(String serviceInspectionFormFilledGuid) {
        List<String> verifiedMethodGuids = mVerifiedMethodRepository.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
        mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.VerifiedMethodClass, verifiedMethodGuids);

        for (String verifiedMethodGuid : verifiedMethodGuids)
            removeInspectionsDataByServiceInspectionFormFilled(verifiedMethodGuid);
    }

    /**
     * Works on the inspection data of the single verified method given: it loads the data, clears
     * their sync entries and destroys them, then removes each one's inspection images and dynamic
     * value images.
     */
    private void removeInspectionsDataByServiceInspectionFormFilled(String verifiedMethodGuid) {
        List<InspectionData> inspectionDataList = mInspectionDataRepository.getInspectionsDataByVerifiedMethodGuid(verifiedMethodGuid);
        // The guids are collected up front so that the sync clear and destroyMany each take one
        // list for the whole set.
        List<String> inspectionDataGuids = getInspectionDataGuids(inspectionDataList);

        // With no inspection data nothing is called, so no empty lists reach the sync use case or
        // the repository.
        if (inspectionDataList.size() > 0) {
            mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.InspectionDataClass, inspectionDataGuids);
            mInspectionDataRepository.destroyMany(inspectionDataGuids);

            // The loop walks the list loaded before deletion, so each InspectionData object still
            // supplies its guid and its dynamic values for the image cleanup.
            for (InspectionData inspectionData : inspectionDataList) {
                List<InspectionDataImage> inspectionDataImages = mInspectionDataImageRepository.allByInspectionData(inspectionData.getGuid());
                removeAllInspectionDataImages(inspectionDataImages);
                removeAllDynamicValueImages(inspectionData);

                mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.InspectionDataClass, inspectionDataGuids);
                mInspectionDataRepository.destroyMany(inspectionDataGuids);
            }
        }
    }

    /**
     * The repository deletes the agreements for the class value and guid and hands back their
     * guids, which are then used to clear pending sync entries.
     */
    private void removeServiceInspectionFormFilledAgreement(String classValue, String guid) {
        List<String> agreementGuids = mAgreementRepository.removeAllByObjectableGuid(classValue, guid);

        // A null or empty result is skipped, so the sync use case only sees a non-empty list.
        if (agreementGuids != null && agreementGuids.size() > 0)
            mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.AgreementClass, agreementGuids);
    }

    /**
     * The finished images are deleted by form guid in one call, and the guids it returns are
     * passed on to clear sync entries only when there is at least one.
     */
    private void removeServiceInspectionFormFilledFinishedImages(String serviceInspectionFormFilledGuid) {
        List<String> finishedImagesGuids = mServiceInspectionFormFilledFinishedImageRepository.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        if (finishedImagesGuids.size() > 0) {
            mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass, finishedImagesGuids);
        }

    }

    /**
     * Each image is destroyed and its sync entries cleared one guid at a time; for example, five
     * images mean ten calls.
     */
    private void removeAllInspectionDataImages(List<InspectionDataImage> inspectionDataImages) {
        for (InspectionDataImage inspectionDataImage : inspectionDataImages) {
            mInspectionDataImageRepository.destroyMany(Collections.singletonList(inspectionDataImage.getGuid()));
            mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.InspectionDataImageClass, Collections.singletonList(inspectionDataImage.getGuid()));
        }
    }

    /**
     * Every dynamic value of the inspection data has its images deleted by dynamic value guid. The
     * returned guids then clear their sync entries, even when the list is empty.
     */
    private void removeAllDynamicValueImages(InspectionData inspectionData) {
        for (DynamicValue dynamicValue : inspectionData.getDynamicValues()) {
            List<String> dynamicValueImageGuids = mDynamicValueImageRepository.removeAllByDynamicValue(dynamicValue.getGuid());
            mObjectToSyncUseCase.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.DynamicValueImageClass, dynamicValueImageGuids);
        }
    }

    /**
     * Maps the inspection data to their guids in list order; an empty input gives a new, empty,
     * mutable list.
     */
    private List<String> getInspectionDataGuids(List<InspectionData> inspectionDataList) {
        List<String> guids = new ArrayList<>();

        for (InspectionData inspectionData : inspectionDataList)
            guids.add(inspectionData.getGuid());

        return guids;
    }
}
