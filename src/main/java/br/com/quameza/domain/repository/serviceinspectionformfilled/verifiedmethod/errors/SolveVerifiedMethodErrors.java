/*
 * Turns a remote error on a verified-method sync into a local fix. solve builds a
 * VerifiedMethodNotFound solver around the shared ObjectToSyncDestroyer, gives it the object and
 * the error, and returns that solver's answer.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.errors;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.errors.solvers.VerifiedMethodNotFound;

public class SolveVerifiedMethodErrors {

    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;
    private static SolveVerifiedMethodErrors INSTANCE;

    private SolveVerifiedMethodErrors(ObjectToSyncDestroyer pObjectToSyncDestroyer) {
        mObjectToSyncDestroyer = pObjectToSyncDestroyer;
    }

    /**
     * The destroyer passed on the first call is kept for good, and arguments on later calls are
     * ignored.
     */
    public static SolveVerifiedMethodErrors getInstance(ObjectToSyncDestroyer pObjectToSyncDestroyer) {
        if (INSTANCE == null) {
            INSTANCE = new SolveVerifiedMethodErrors(pObjectToSyncDestroyer);
        }
        return INSTANCE;
    }

    public boolean solve(Object pObjectSync, RemoteErrorResponse pRemoteErrorResponse) {
        // A new solver is built on each call, so the object and error set during one call never
        // carry into the next.
        var solver = new VerifiedMethodNotFound(mObjectToSyncDestroyer);
        solver.setObjectSync(pObjectSync);
        solver.setErrorResponse(pRemoteErrorResponse);
        return solver.solve();
    }
}
