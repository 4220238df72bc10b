/*
 * Turns a remote sync error for a filled service inspection form into local cleanup by running it
 * through a chain of four solvers. A shared instance holds the two destroyers. Each solve call
 * builds fresh solvers, links them in a fixed order, gives the head the failed object and the
 * error response, and returns the head's result. Each solver tests the error code, and on a match
 * it deletes either the form with its dependents or the form's sync entries.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.errors;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers.PlanningNotFound;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers.ServiceInspectionFormFilledNotFound;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers.ServiceInspectionFormNotFound;
import br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers.SiffNotFinished;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.ServiceInspectionFormFilledManagerDestroyer;

public class SolveServiceInspectionFormFilledErrors {

    /**
     * Created by the first getInstance call and never reassigned anywhere else in this class.
     */
    private static SolveServiceInspectionFormFilledErrors INSTANCE = null;
    private final ServiceInspectionFormFilledManagerDestroyer mManagerDestroyer;
    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;

    private SolveServiceInspectionFormFilledErrors(ServiceInspectionFormFilledManagerDestroyer managerDestroyer, ObjectToSyncDestroyer objectToSyncDestroyer) {
        mManagerDestroyer = managerDestroyer;
        mObjectToSyncDestroyer = objectToSyncDestroyer;
    }

    /**
     * Only the first call's destroyers are kept; later calls return that same instance and ignore
     * whatever they pass.
     */
    public static SolveServiceInspectionFormFilledErrors getInstance(
            ServiceInspectionFormFilledManagerDestroyer managerDestroyer,
            ObjectToSyncDestroyer objectToSyncDestroyer) {

        if(INSTANCE == null) {
            INSTANCE = new SolveServiceInspectionFormFilledErrors(managerDestroyer, objectToSyncDestroyer);
        }

        return INSTANCE;
    }

    public boolean solve(RemoteErrorResponse errorResponse, Object objectToSync) {

        // The solvers are built anew on every call, so the object and error set on them never
        // carry over from one call to the next.
        PlanningNotFound planningNotFound = new PlanningNotFound(mManagerDestroyer);
        ServiceInspectionFormNotFound serviceInspectionFormNotFound = new ServiceInspectionFormNotFound(mManagerDestroyer);
        SiffNotFinished siffNotFinished = new SiffNotFinished(mObjectToSyncDestroyer);
        ServiceInspectionFormFilledNotFound siffNotFound = new ServiceInspectionFormFilledNotFound(mObjectToSyncDestroyer);

        // Only the head of the chain is handed the object and the error response. The links fix
        // the order in which codes are tested: planning not found, form not found, not finished,
        // then invalid guid.
        planningNotFound.setObjectSync(objectToSync);
        planningNotFound.setErrorResponse(errorResponse);
        planningNotFound.setNextSolver(serviceInspectionFormNotFound);
        serviceInspectionFormNotFound.setNextSolver(siffNotFinished);
        siffNotFinished.setNextSolver(siffNotFound);

        return planningNotFound.solve();
    }
}
