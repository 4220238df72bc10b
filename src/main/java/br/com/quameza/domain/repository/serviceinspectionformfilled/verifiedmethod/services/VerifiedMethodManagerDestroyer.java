/*
 * Deletes verified methods together with what depends on them. Records are removed through
 * VerifiedMethodDestroyer, and the guids of the removed records go to
 * InspectionDataManagerDestroyer so that inspection data tied to them is destroyed. The same guids
 * are then cleared from ObjectToSyncRepository under the verified-method class type. Both entry
 * points follow this order: one starts from a filled inspection form and the other from a single
 * verified-method guid, with one shared instance holding the three collaborators.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.services.InspectionDataManagerDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.destroyer.VerifiedMethodDestroyer;
import br.com.quameza.domain.utils.QuamezaUtils;

import java.util.ArrayList;
import java.util.List;

public class VerifiedMethodManagerDestroyer {
    private final VerifiedMethodDestroyer mDestroyer;
    private final InspectionDataManagerDestroyer mInspectionDataManagerDestroyer;
    private final ObjectToSyncRepository mObjectToSyncRepository;
    /**
     * Created on the first getInstance call; later calls return it and ignore their arguments.
     */
    private static VerifiedMethodManagerDestroyer INSTANCE;
    /**
     * Passed with every guid list so that only sync entries of this object class are removed.
     */
    private ObjectableClassEnum classType = ObjectableClassEnum.VerifiedMethodClass;

    private VerifiedMethodManagerDestroyer(
            VerifiedMethodDestroyer destroyer,
            InspectionDataManagerDestroyer inspectionDataManagerDestroyer,
            ObjectToSyncRepository objectToSyncRepository) {
        this.mDestroyer = destroyer;
        this.mInspectionDataManagerDestroyer = inspectionDataManagerDestroyer;
        this.mObjectToSyncRepository = objectToSyncRepository;
    }

    public static VerifiedMethodManagerDestroyer getInstance(VerifiedMethodDestroyer destroyer,
                                                             InspectionDataManagerDestroyer inspectionDataManagerDestroyer,
                                                             ObjectToSyncRepository objectToSyncRepository) {
        if (INSTANCE == null) {
            INSTANCE = new VerifiedMethodManagerDestroyer(destroyer,
                    inspectionDataManagerDestroyer, objectToSyncRepository);
        }
        return INSTANCE;
    }

    /**
     * The guids come back from the removal itself, so the cascade works on exactly the records
     * that were deleted. When the helper reports no guids, both the cascade and the sync cleanup
     * are skipped.
     */
    public void destroyByServiceInspectionFormFilledWithDependence(String serviceInspectionFormFilledGuid) {
        List<String> guids = mDestroyer.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
        if (QuamezaUtils.listIsPresent(guids)) {
            mInspectionDataManagerDestroyer.destroyByVerifiedMethodWithDependents(guids);
            mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(
                    classType,
                    guids);
        }
    }

    public void destroyWithDependentes(String verifiedMethodGuid){
        mDestroyer.destroy(verifiedMethodGuid);

        // Wraps the one guid in a list because both downstream removals take lists. The list
        // always holds one element, so no emptiness check is needed, unlike in the form-based
        // path.
        final List<String> guids = new ArrayList<String>() {{
            add(verifiedMethodGuid);
        }};

        mInspectionDataManagerDestroyer.destroyByVerifiedMethodWithDependents(guids);
        mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(
                classType,
                guids);
    }
}
