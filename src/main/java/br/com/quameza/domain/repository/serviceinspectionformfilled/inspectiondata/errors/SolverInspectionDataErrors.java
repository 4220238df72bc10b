/*
 * Builds a two-step chain of solvers for remote errors raised while syncing inspection data, and
 * runs it for one error response. The first call to getInstance creates the single instance and
 * stores the two destroyers. Each solve call builds fresh solver objects from those destroyers and
 * links them in a fixed order. It hands the error and the object being synced to the head of the
 * chain and returns the chain's result.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.solvers.InspectionDataAlreadyExist;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.solvers.VerifiedMethodNotFound;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.VerifiedMethodManagerDestroyer;

public class SolverInspectionDataErrors{

    private static SolverInspectionDataErrors INSTANCE;
    private final VerifiedMethodManagerDestroyer mVerifiedMethodManagerDestroyer;
    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;

    private SolverInspectionDataErrors(VerifiedMethodManagerDestroyer verifiedMethodManagerDestroyer,
                                       ObjectToSyncDestroyer objectToSyncDestroyer){
        mVerifiedMethodManagerDestroyer = verifiedMethodManagerDestroyer;
        mObjectToSyncDestroyer = objectToSyncDestroyer;
    }

    public static SolverInspectionDataErrors getInstance(VerifiedMethodManagerDestroyer verifiedMethodManagerDestroyer,
                                                         ObjectToSyncDestroyer objectToSyncDestroyer){

        // Only the first call's destroyers are kept; later calls return the same instance and
        // ignore the arguments they pass.
        if(INSTANCE == null){
            INSTANCE = new SolverInspectionDataErrors(verifiedMethodManagerDestroyer, objectToSyncDestroyer);
        }
        return INSTANCE;
    }

    public boolean solve(RemoteErrorResponse errorResponse, Object objectToSync){
        // Solvers are built on every call, so the error and object set on them belong to this call
        // alone.
        VerifiedMethodNotFound solverVerifiedMethodNotFound = new VerifiedMethodNotFound(mVerifiedMethodManagerDestroyer);
        InspectionDataAlreadyExist solverInspectionDataAlreadyExist = new InspectionDataAlreadyExist(mObjectToSyncDestroyer);

        solverVerifiedMethodNotFound.setObjectSync(objectToSync);
        solverVerifiedMethodNotFound.setErrorResponse(errorResponse);
        // The already-exist solver gets no error or object here, so it depends on the chain to
        // receive them from the verified-method solver.
        solverVerifiedMethodNotFound.setNextSolver(solverInspectionDataAlreadyExist);

        return solverVerifiedMethodNotFound.solve();
    }
}
