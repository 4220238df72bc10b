/*
 * Handles the remote error whose code equals VERIFIED_METHOD_NOT_FOUND. It destroys the verified
 * method named by the synced inspection data, together with its dependents, through the
 * verified-method destroyer.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.services.VerifiedMethodManagerDestroyer;

public class VerifiedMethodNotFound extends ErrorTemplateBase{

    private final VerifiedMethodManagerDestroyer mManagerDestroyer;

    public VerifiedMethodNotFound(VerifiedMethodManagerDestroyer managerDestroyer){
        mManagerDestroyer = managerDestroyer;
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse errorResponse){
        return errorResponse.getErrorCode() == RemoteErrorEnum.VERIFIED_METHOD_NOT_FOUND.getErrorCode();
    }

    @Override
    protected void solveError() throws Exception{
        // The cast requires an InspectionData; any other object throws ClassCastException from
        // solveError.
        InspectionData inspectionDataToSync = (InspectionData) getObjectToSync();
        // The key is the inspection data's verified-method guid, not its own guid, so the record
        // removed is the one the data points to.
        mManagerDestroyer.destroyWithDependentes(inspectionDataToSync.getVerifiedMethodGuid());
    }

}
