/*
 * Solver link for the PLANNING_NOT_FOUND remote error: it deletes the local filled form together
 * with its dependents, looked up by guid.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.ServiceInspectionFormFilledManagerDestroyer;

public class PlanningNotFound extends ErrorTemplateBase {

    private final ServiceInspectionFormFilledManagerDestroyer mManagerDestroyer;

    public PlanningNotFound(ServiceInspectionFormFilledManagerDestroyer managerDestroyer) {
        super();
        mManagerDestroyer = managerDestroyer;
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse errorResponse) {
        // Matches only on exact equality with the PLANNING_NOT_FOUND code; any other code is left
        // for the next link to test.
        return errorResponse.getErrorCode() == RemoteErrorEnum.PLANNING_NOT_FOUND.getErrorCode();
    }

    @Override
    protected void solveError() throws Exception {
        // The object to sync must be a ServiceInspectionFormFilled or the cast throws
        // ClassCastException; any exception from the destroyer propagates out of solveError.
        ServiceInspectionFormFilled form = (ServiceInspectionFormFilled) getObjectToSync();
        mManagerDestroyer.destroyWithDependents(form.getGuid());
    }
}
