/*
 * Provides one shared helper that deletes the pending sync records of a single object by handing a
 * one-element guid list to the repository's bulk removal.
 */
package br.com.quameza.domain.repository.objecttosync.services;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;

import java.util.ArrayList;

public class ObjectToSyncDestroyer {
    private static ObjectToSyncDestroyer INSTANCE;
    private final ObjectToSyncRepository mObjectToSyncRepository;

    private ObjectToSyncDestroyer(ObjectToSyncRepository objectToSyncRepository) {
        mObjectToSyncRepository = objectToSyncRepository;
    }

    /**
     * The repository argument is used only on the first call; later calls return that first
     * instance and ignore what they pass.
     */
    public static ObjectToSyncDestroyer getInstance(ObjectToSyncRepository objectToSyncRepository) {
        if (INSTANCE == null) {
            INSTANCE = new ObjectToSyncDestroyer(objectToSyncRepository);
        }
        return INSTANCE;
    }

    public void destroyAllSyncByGuidAndClass(String guid, ObjectableClassEnum objectableClass) {
        // The guid is wrapped in a list because the repository only removes by list.
        final ArrayList<String> guids = new ArrayList<String>() {{
            add(guid);
        }};
        mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(objectableClass, guids);
    }

}
