/*
 * Saves an edited filled inspection form, rebuilds the records of its team, and queues sync
 * entries for every change. editServiceInspectionFormFilled runs one callback chain: save the
 * form, queue an UPDATED sync for it, copy worked days from the stored team records onto the
 * incoming ones, queue REMOVED syncs for the old records, destroy them, save the new records and
 * queue CREATED syncs for them. A failure at any step ends the chain with callback.onError and a
 * string resource, and no later step runs. saveServiceInspectionFormFilled only saves the form and
 * reports its guid, with no sync and no team change.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class EditServiceInspectionFormFilled {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;
    private final MethodItemRepository mMethodItemRepository;
    private final VerifiedMethodRepository mVerifiedMethodRepository;

    public EditServiceInspectionFormFilled(ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
                                           ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
                                           ObjectToSyncUseCase objectToSyncUseCase,
                                           MethodItemRepository methodItemRepository,
                                           VerifiedMethodRepository verifiedMethodRepository) {
        // Each dependency is checked here, so a null argument throws NullPointerException at
        // construction instead of failing later inside a callback.
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);
        mServiceInspectionFormFilledPersonRepository = Preconditions.checkNotNull(serviceInspectionFormFilledPersonRepository);
        mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
        mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
        mVerifiedMethodRepository = Preconditions.checkNotNull(verifiedMethodRepository);
    }

    /**
     * originalTeam holds the guids of the team records now stored for this form; they are read for
     * worked days and then removed, while serviceInspectionFormFilledPeople becomes the new team.
     */
    public void editServiceInspectionFormFilled(final ServiceInspectionFormFilled serviceInspectionFormFilled,
                                                final List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople,
                                                final List<String> originalTeam,
                                                final UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled> callback) {

        mServiceInspectionFormFilledRepository.save(serviceInspectionFormFilled, new ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback() {

            @Override
            public void onSavedServiceInspectionsFormFilled(String guid) {
                // The guid passed to the sync comes from the save callback, and the payload is the
                // form's JSON, tagged UPDATED.
                mObjectToSyncUseCase.createSync(serviceInspectionFormFilled.asJson(), SendSynchronizationTypeEnum.UPDATED, guid, ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), new UseCaseBase.UseCaseCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The team is rebuilt only after the form's sync is queued, so if queueing
                        // fails the form stays saved but its team records are unchanged.
                        updateServiceInspectionFormFilledPerson(callback, serviceInspectionFormFilledPeople, serviceInspectionFormFilled, originalTeam);
                    }

                    @Override
                    public void onError() {
                        // Both a sync failure and a save failure report this same resource, so the
                        // caller cannot tell them apart.
                        callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled);
                    }
                });
            }

            @Override
            public void onFailed() {
                callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled);
            }
        });
    }

    /**
     * Saves the form alone: no sync entry is queued and the team records are left untouched; the
     * caller gets the guid the repository reports.
     */
    public void saveServiceInspectionFormFilled(final ServiceInspectionFormFilled serviceInspectionFormFilled, final UseCaseBase.UseCaseAddSyncObjectCallback<String> callback) {
        mServiceInspectionFormFilledRepository.save(serviceInspectionFormFilled, new ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback() {

            @Override
            public void onSavedServiceInspectionsFormFilled(String guid) {
                callback.onSuccess(guid);
            }

            @Override
            public void onFailed() {
                callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled);
            }
        });
    }

    private void updateServiceInspectionFormFilledPerson(final UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled> callback, final List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople, final ServiceInspectionFormFilled serviceInspectionFormFilled, final List<String> guids) {
        // Loads the stored team records named by the original guids so their worked days can be
        // kept.
        List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPersonList = mServiceInspectionFormFilledPersonRepository.allByGuids(guids);
        // Each stored record is compared with each incoming record by person guid. For example, if
        // the stored record for person P has 3 worked days, the incoming record for P is set to 3,
        // whatever it held. An incoming person with no stored match keeps its own value, and if
        // two stored records share a person, the later one in the list wins.
        for (ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson : serviceInspectionFormFilledPersonList) {
            for (ServiceInspectionFormFilledPerson formFilledPerson : serviceInspectionFormFilledPeople) {
                // Null entries in the incoming list are skipped here.
                if (formFilledPerson != null) {
                    if (serviceInspectionFormFilledPerson.getPersonGuid().equals(formFilledPerson.getPersonGuid())) {
                        formFilledPerson.setWorked_days(serviceInspectionFormFilledPerson.getWorked_days());
                    }
                }
            }

        }
        // Old records are destroyed only after their REMOVED syncs are queued, and new records are
        // saved after that, so if the queue fails the old records are kept and the new ones are
        // not saved.
        mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.REMOVED, guids, ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), new UseCaseBase.UseCaseCallback() {
            @Override
            public void onSuccess(Object obj) {
                mServiceInspectionFormFilledPersonRepository.destroyMany(guids);
                List<ServiceInspectionFormFilledPerson> savedServiceInspectionFormFilledPeople = mServiceInspectionFormFilledPersonRepository.saveMany(serviceInspectionFormFilledPeople);
                // A null result from saveMany is treated as failure; by this point the old records
                // are already destroyed and their REMOVED syncs queued.
                if (savedServiceInspectionFormFilledPeople != null) {
                    // CREATED syncs use the guids of the records saveMany returned, not those of
                    // the input list.
                    mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.CREATED, getGuids(savedServiceInspectionFormFilledPeople), ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), new UseCaseBase.UseCaseCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            // The caller receives the same form object that was passed in, not a
                            // reloaded copy.
                            callback.onSuccess(serviceInspectionFormFilled);
                        }

                        @Override
                        public void onError() {
                            // Team-step failures report a different resource from form-step
                            // failures, so the caller can tell which stage failed.
                            callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_person);
                        }
                    });
                } else {
                    callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_person);
                }
            }

            @Override
            public void onError() {
                callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_person);
            }
        });
    }

    /**
     * Collects the record guids in list order; an empty list gives an empty result.
     */
    private List<String> getGuids(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople) {
        List<String> guids = new ArrayList<>();
        for (ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson : serviceInspectionFormFilledPeople) {
            guids.add(serviceInspectionFormFilledPerson.getGuid());
        }
        return guids;
    }

}
