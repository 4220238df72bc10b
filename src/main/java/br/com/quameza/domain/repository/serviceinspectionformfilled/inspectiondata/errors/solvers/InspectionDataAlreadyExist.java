/*
 * Handles the remote error whose code equals INSPECTION_DATA_ALREADY_EXIST. It removes every
 * pending sync record stored for the synced inspection data's guid under InspectionDataClass.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;

public class InspectionDataAlreadyExist extends ErrorTemplateBase{

    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;

    public InspectionDataAlreadyExist(ObjectToSyncDestroyer objectToSyncDestroyer){
        mObjectToSyncDestroyer = objectToSyncDestroyer;
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse errorResponse){
        // Any other code returns false, and the chain handles the error elsewhere.
        return errorResponse.getErrorCode() == RemoteErrorEnum.INSPECTION_DATA_ALREADY_EXIST.getErrorCode();
    }

    @Override
    protected void solveError() throws Exception{
        // The synced object must be an InspectionData; any other type throws ClassCastException,
        // which solveError is declared to allow.
        InspectionData inspectionDataToSync = (InspectionData) getObjectToSync();
        mObjectToSyncDestroyer.destroyAllSyncByGuidAndClass(inspectionDataToSync.getGuid(), ObjectableClassEnum.InspectionDataClass);
    }

}
