/*
 * Handles the server's verified-method-not-found error by dropping that method's pending sync
 * work. canSolveError compares the response's code with VERIFIED_METHOD_NOT_FOUND. solveError
 * deletes every queued sync record for the object's guid under VerifiedMethodClass, using the
 * injected destroyer.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.errors.solvers;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.ErrorTemplateBase;
import br.com.quameza.domain.repository.RemoteErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.objecttosync.services.ObjectToSyncDestroyer;

public class VerifiedMethodNotFound extends ErrorTemplateBase {

    private final ObjectToSyncDestroyer mObjectToSyncDestroyer;

    public VerifiedMethodNotFound(ObjectToSyncDestroyer pObjectToSyncDestroyer) {
        mObjectToSyncDestroyer = pObjectToSyncDestroyer;
    }

    @Override
    protected void solveError() throws Exception {
        // getObjectToSync is cast without a check, so an object of any other type throws
        // ClassCastException here.
        VerifiedMethod verifiedMethod = (VerifiedMethod) getObjectToSync();
        mObjectToSyncDestroyer.destroyAllSyncByGuidAndClass(verifiedMethod.getGuid(), ObjectableClassEnum.VerifiedMethodClass);
    }

    @Override
    protected boolean canSolveError(RemoteErrorResponse pRemoteErrorResponse) {
        return pRemoteErrorResponse.getErrorCode() == RemoteErrorEnum.VERIFIED_METHOD_NOT_FOUND.getErrorCode();
    }
}
