/*
 * Third link: handles SIFF_NOT_FINISHED only for a form whose status is exactly 2, by deleting the
 * form's sync entries for the filled-form class. With any other status the error moves on to the
 * invalid-guid link.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;

public class SiffNotFinished extends ErrorTemplateBase {

    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;

    public SiffNotFinished(ObjectToSyncDestroyer objectToSyncDestroyer) {
        super();
        mObjectToSyncDestroyer = objectToSyncDestroyer;
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse errorResponse) {
        // The cast runs before the code test, so the object must be a ServiceInspectionFormFilled
        // even when the error code differs. getStatus is reached only after the code matches,
        // because && short-circuits.
        ServiceInspectionFormFilled form = (ServiceInspectionFormFilled)getObjectToSync();
        return errorResponse.getErrorCode() == RemoteErrorEnum.SIFF_NOT_FINISHED.getErrorCode() &&
                (form.getStatus() == 2);
    }

    @Override
    protected void solveError() throws Exception {
        ServiceInspectionFormFilled form = (ServiceInspectionFormFilled) getObjectToSync();
        // Same sync-entry removal as the invalid-guid link, keyed by guid and
        // ServiceInspectionFormFilledClass.
        mObjectToSyncDestroyer.destroyAllSyncByGuidAndClass(
                form.getGuid(), ObjectableClassEnum.ServiceInspectionFormFilledClass);
    }
}
