/*
 * Second link of the chain: on a SERVICE_INSPECTION_FORM_NOT_FOUND error it deletes the local
 * filled form and its dependents by guid, the same cleanup the planning-not-found link performs.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.services.ServiceInspectionFormFilledManagerDestroyer;

public class ServiceInspectionFormNotFound extends ErrorTemplateBase {

    private final ServiceInspectionFormFilledManagerDestroyer mManagerDestroyer;

    public ServiceInspectionFormNotFound(ServiceInspectionFormFilledManagerDestroyer managerDestroyer) {
        super();
        mManagerDestroyer = managerDestroyer;
    }

    @Override
    protected void solveError() throws Exception {
        // An object that is not a ServiceInspectionFormFilled makes the cast throw, and destroyer
        // failures leave solveError as exceptions.
        ServiceInspectionFormFilled form = (ServiceInspectionFormFilled) getObjectToSync();
        mManagerDestroyer.destroyWithDependents(form.getGuid());
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse errorResponse) {
        // Exact code match only; any other code passes on to the not-finished link.
        return errorResponse.getErrorCode() == RemoteErrorEnum.SERVICE_INSPECTION_FORM_NOT_FOUND.getErrorCode();
    }
}
