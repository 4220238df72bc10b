/*
 * Creates a filled service inspection form along with its people and one VerifiedMethod per method
 * item of the underlying form, and queues a CREATED sync entry for each saved object. The steps
 * run as a strict chain of callbacks: save the form and create its sync, save the people and their
 * syncs, then build, save and sync the verified methods. Only after all of that does it report
 * success with the form object that was passed in. Any failing step reports its own error string
 * resource through callback.onError and stops the chain. Nothing here undoes saves that already
 * succeeded.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AddServiceInspectionFormFilled {
    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final VerifiedMethodRepository mVerifiedMethodRepository;
    private final MethodItemRepository mMethodItemRepository;
    private final ObjectToSyncUseCase mObjectToSyncUseCase;

    public AddServiceInspectionFormFilled(ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
                                          ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
                                          VerifiedMethodRepository verifiedMethodRepository,
                                          MethodItemRepository methodItemRepository, ObjectToSyncUseCase objectToSyncUseCase) {
        // Guava's checkNotNull throws NullPointerException during construction, so a missing
        // dependency fails here rather than partway through the chain.
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);
        mServiceInspectionFormFilledPersonRepository = Preconditions.checkNotNull(serviceInspectionFormFilledPersonRepository);
        mVerifiedMethodRepository = Preconditions.checkNotNull(verifiedMethodRepository);
        mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
        mObjectToSyncUseCase = Preconditions.checkNotNull(objectToSyncUseCase);
    }

    /**
     * Every path in this class ends in exactly one call on callback, provided each repository and
     * sync callback fires once. Depending on those collaborators, that call may come synchronously
     * or later.
     */
    public void addServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled,
                                               List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople,
                                               UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled> callback) {

        mServiceInspectionFormFilledRepository.save(serviceInspectionFormFilled, new ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback() {
            @Override
            public void onSavedServiceInspectionsFormFilled(String guid) {
                // The sync entry is keyed by the guid the repository reports, while the verified
                // methods below use serviceInspectionFormFilled.getGuid(). The JSON payload is
                // taken from the in-memory object.
                mObjectToSyncUseCase.createSync(serviceInspectionFormFilled.asJson(),
                                                SendSynchronizationTypeEnum.CREATED,
                                                guid,
                                                ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(),
                                                new UseCaseBase.UseCaseCallback() {
                                                    @Override
                                                    public void onSuccess(Object object) {
                                                        // People are saved only after the form's sync entry
                                                        // has been created.
                                                        addServiceInspectionFormFilledPerson(callback, serviceInspectionFormFilledPeople, serviceInspectionFormFilled);
                                                    }

                                                    @Override
                                                    public void onError() {
                                                        // This uses the same message as a failed save, so
                                                        // the caller cannot tell the two apart, even though
                                                        // in this case the form is already stored.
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

    private void addServiceInspectionFormFilledPerson(UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled> callback, List<ServiceInspectionFormFilledPerson> personList, ServiceInspectionFormFilled serviceInspectionFormFilled) {
        // saveMany is called synchronously, and a null result is the failure signal. An empty list
        // still proceeds to createManySyncs with no guids.
        List<ServiceInspectionFormFilledPerson> savedPeople = mServiceInspectionFormFilledPersonRepository.saveMany(personList);

        if (savedPeople != null) {
            this.mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.CREATED,
                                                      getGuids(savedPeople),
                                                      ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(),
                                                      new UseCaseBase.UseCaseCallback() {
                                                          @Override
                                                          public void onSuccess(Object object) {
                                                              addVerifiedMethods(callback, serviceInspectionFormFilled);
                                                          }

                                                          @Override
                                                          public void onError() {
                                                              // The people were saved but their sync entries
                                                              // failed, so the verified methods are never created.
                                                              callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_person);
                                                          }
                                                      });
        } else {
            callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_person);
        }
    }

    private void addVerifiedMethods(UseCaseBase.UseCaseAddSyncObjectCallback<ServiceInspectionFormFilled> callback, ServiceInspectionFormFilled serviceInspectionFormFilled) {
        // Method items come from the form template that the filled form points to. Each item
        // yields a VerifiedMethod with a fresh guid, the filled form's guid, the item's guid and
        // 0. For example, a template with 3 items gives 3 verified methods and, once saved, 3 sync
        // entries.
        List<MethodItem> methodItems = mMethodItemRepository.allByServiceInspectionForm(serviceInspectionFormFilled.getServiceInspectionFormGuid());

        List<VerifiedMethod> verifiedMethods = new ArrayList<>();

        for (MethodItem methodItem : methodItems) {
            VerifiedMethod verifiedMethod = new VerifiedMethod(
                    GuidGenerator.generate(),
                    serviceInspectionFormFilled.getGuid(),
                    methodItem.getGuid(),
                    0
            );
            verifiedMethods.add(verifiedMethod);
        }

        // The same null-means-failure rule as for people applies. A template with no items still
        // saves and syncs an empty list.
        List<VerifiedMethod> savedVerifiedMethods = mVerifiedMethodRepository.saveMany(verifiedMethods);

        if (savedVerifiedMethods != null) {
            this.mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.CREATED,
                                                      getVerifiedGuids(savedVerifiedMethods),
                                                      ObjectableClassEnum.VerifiedMethodClass.getValue(),
                                                      new UseCaseBase.UseCaseCallback() {
                                                          @Override
                                                          public void onSuccess(Object object) {
                                                              // Success returns the object that was passed in, not
                                                              // a reloaded copy.
                                                              callback.onSuccess(serviceInspectionFormFilled);
                                                          }

                                                          @Override
                                                          public void onError() {
                                                              callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_verified_methods);
                                                          }
                                                      });

        } else {
            callback.onError(R.string.saripaar_errors_add_new_service_inspection_form_filled_verified_methods);
        }
    }


    /**
     * Collects guids in list order; getVerifiedGuids below does the same for verified methods.
     */
    private List<String> getGuids(List<ServiceInspectionFormFilledPerson> people) {
        List<String> guids = new ArrayList<>();
        for (ServiceInspectionFormFilledPerson person : people)
            guids.add(person.getGuid());
        return guids;
    }

    private List<String> getVerifiedGuids(List<VerifiedMethod> verifiedMethods) {
        List<String> guids = new ArrayList<>();
        for (VerifiedMethod method : verifiedMethods)
            guids.add(method.getGuid());
        return guids;
    }
}
