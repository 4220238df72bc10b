/*
 * Checks whether any pending sync entry for a class still has guids left.
 */
package br.com.quameza.domain.repository;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.synchronization.GetSynchronizationTypeEnum;

import java.util.List;

public class RepositoryHelper {

    /**
     * Returns true when nothing of the given type is pending for className; a null list counts as
     * nothing pending. Only the first entry whose class name matches decides the answer. For
     * example, with syncTypeEnum SAVED and a matching entry whose saved guid list is empty, the
     * result is true.
     */
    public static boolean notExistPendingFromApiToThisSyncTypeAndClassName(GetSynchronizationTypeEnum syncTypeEnum, List<PendingSync> pendingSyncs, String className) {
        if (pendingSyncs == null) return true;
        for (PendingSync pendingSync: pendingSyncs) {
            if(pendingSync.getClassName().equals(className)) {
                if(syncTypeEnum.getValue().equals(GetSynchronizationTypeEnum.SAVED.getValue()))
                    return pendingSync.getSavedGuids().isEmpty();
                else if (syncTypeEnum.getValue().equals(GetSynchronizationTypeEnum.REMOVED.getValue()))
                    return pendingSync.getRemovedGuids().isEmpty();
            }
        }
        return true;
    }
}
