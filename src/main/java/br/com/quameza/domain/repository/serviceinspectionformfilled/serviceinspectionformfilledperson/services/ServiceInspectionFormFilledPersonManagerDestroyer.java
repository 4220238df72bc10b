/*
 * Deletes all person rows of one filled service inspection form, then drops the pending sync
 * entries of those people. The person destroyer deletes the rows and returns their guids, and the
 * sync repository clears entries for exactly those guids under the person class type.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.services;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.services.destroyer.ServiceInspectionFormFilledPersonDestroyer;

import java.util.List;

public class ServiceInspectionFormFilledPersonManagerDestroyer {

    /**
     * Shared instance; getInstance builds it on the first call only, so the arguments of later
     * calls are ignored.
     */
    private static ServiceInspectionFormFilledPersonManagerDestroyer INSTANCE;

    private ServiceInspectionFormFilledPersonManagerDestroyer(ServiceInspectionFormFilledPersonDestroyer destroyer, ObjectToSyncRepository objectToSyncRepository) {
        this.mDestroyer = destroyer;
        this.mObjectToSyncRepository = objectToSyncRepository;
    }

    private final ServiceInspectionFormFilledPersonDestroyer mDestroyer;
    private final ObjectToSyncRepository mObjectToSyncRepository;

    /**
     * Sync entries are matched by this class type together with the guids, so entries of other
     * classes that share a guid stay untouched.
     */
    private ObjectableClassEnum classType = ObjectableClassEnum.ServiceInspectionFormFilledPersonClass;

    public static ServiceInspectionFormFilledPersonManagerDestroyer getInstance(ServiceInspectionFormFilledPersonDestroyer destroyer, ObjectToSyncRepository objectToSyncRepository) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledPersonManagerDestroyer(destroyer, objectToSyncRepository);
        }
        return INSTANCE;
    }

    public void destroyByServiceInspectionFormFilledWithDependents(final String serviceInspectionFormFilledGuid) {
        // Local rows are removed before the sync entries. The sync entries are matched by the
        // removed people's guids under the person class type.
        List<String> guids = mDestroyer.destroyByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        // With no people on the form the guid list is empty, not null.
        mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(this.classType, guids);
    }
}
