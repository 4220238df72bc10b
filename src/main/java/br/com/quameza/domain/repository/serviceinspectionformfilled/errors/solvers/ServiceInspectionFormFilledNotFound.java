/*
 * Last link of the chain built by SolveServiceInspectionFormFilledErrors. On an INVALID_GUID error
 * it removes the sync entries recorded for the form's guid under the filled-form class, using the
 * object-to-sync destroyer instead of the form manager destroyer.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;

public class ServiceInspectionFormFilledNotFound extends ErrorTemplateBase {
    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;

    public ServiceInspectionFormFilledNotFound(ObjectToSyncDestroyer objectToSyncDestroyer) {
        super();
        mObjectToSyncDestroyer = objectToSyncDestroyer;
    }

    @Override
    protected void solveError() throws Exception {
        ServiceInspectionFormFilled form = (ServiceInspectionFormFilled) getObjectToSync();
        // The guid is paired with ServiceInspectionFormFilledClass, so the destroyer gets both
        // keys. The cast throws if the object is of another type.
        mObjectToSyncDestroyer.destroyAllSyncByGuidAndClass(
                form.getGuid(), ObjectableClassEnum.ServiceInspectionFormFilledClass);
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse errorResponse) {
        // Matches on INVALID_GUID alone, with no check of the form's status, unlike the
        // not-finished link.
        return errorResponse.getErrorCode() == RemoteErrorEnum.INVALID_GUID.getErrorCode();
    }
}
