/*
 * Turns the server's list of pending sync responses into PendingSync entities, one per response,
 * each holding the class name and its saved and removed guids.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.infrastructure.remote.synchronization.dto.PendingSyncsResponse;

import java.util.ArrayList;
import java.util.List;

public class PendingSyncConverter {

    public static List<PendingSync> convertResponsesToEntry(List<PendingSyncsResponse> pendingSyncsResponse) {
        List<PendingSync> pendingSync = new ArrayList<>();

        // Unlike the other converters there is no null check here, so both the list and each of
        // its elements must be non-null.
        for (PendingSyncsResponse res : pendingSyncsResponse) {
            pendingSync.add(new PendingSync(
                res.getClassName(), res.getSavedGuids(), res.getRemovedGuids()
            ));
        }

        return pendingSync;
    }

}
