/*
 * Deletes one filled service inspection form together with its dependents: the form record itself,
 * its filled-person records with their own dependents, its verified methods, and the form's
 * pending sync entries. getInstance builds one shared instance from four collaborators.
 * destroyWithDependents then drives them in a fixed sequence, all keyed by the same form guid.
 * Only the last step needs a list, so the guid is wrapped into one for it.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.services;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.services.ServiceInspectionFormFilledPersonManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.destroyer.ServiceInspectionFormFilledDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.VerifiedMethodManagerDestroyer;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledManagerDestroyer {
    /**
     * Shared instance; once it is set, later getInstance calls return it and ignore the arguments
     * they pass.
     */
    private static ServiceInspectionFormFilledManagerDestroyer INSTANCE;

    /**
     * Class key that the final cleanup step uses to limit sync-entry removal to this class's
     * entries.
     */
    ObjectableClassEnum classType = ObjectableClassEnum.ServiceInspectionFormFilledClass;

    private final ServiceInspectionFormFilledDestroyer mDestroyer;
    private final ServiceInspectionFormFilledPersonManagerDestroyer mFilledPersonDestroyer;
    private final VerifiedMethodManagerDestroyer mVerifiedMangerDestroyer;
    private final ObjectToSyncRepository mObjectToSyncRepository;

    private ServiceInspectionFormFilledManagerDestroyer(ServiceInspectionFormFilledDestroyer destroyer,
                                                        ServiceInspectionFormFilledPersonManagerDestroyer filledPersonDestroyer,
                                                        VerifiedMethodManagerDestroyer verifiedMangerDestroyer,
                                                        ObjectToSyncRepository objectToSyncRepository) {
        mDestroyer = destroyer;
        mFilledPersonDestroyer = filledPersonDestroyer;
        mVerifiedMangerDestroyer = verifiedMangerDestroyer;
        mObjectToSyncRepository = objectToSyncRepository;
    }

    public static ServiceInspectionFormFilledManagerDestroyer getInstance(ServiceInspectionFormFilledDestroyer destroyer,
                                                                          ServiceInspectionFormFilledPersonManagerDestroyer filledPersonDestroyer,
                                                                          VerifiedMethodManagerDestroyer verifiedMangerDestroyer,
                                                                          ObjectToSyncRepository objectToSyncRepository) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledManagerDestroyer(destroyer, filledPersonDestroyer, verifiedMangerDestroyer, objectToSyncRepository);
        }
        return INSTANCE;
    }

    public void destroyWithDependents(final String guid) {
        // Anonymous ArrayList subclass holding exactly the one guid, because the sync repository
        // removes entries by list.
        final List<String> guids = new ArrayList<String>() {{
            add(guid);
        }};

        // Each step receives only the guid, so none of them depends on data read by an earlier
        // step.
        mDestroyer.destroy(guid);
        mFilledPersonDestroyer.destroyByServiceInspectionFormFilledWithDependents(guid);
        mVerifiedMangerDestroyer.destroyByServiceInspectionFormFilledWithDependence(guid);
        mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(classType, guids);
    }

}
