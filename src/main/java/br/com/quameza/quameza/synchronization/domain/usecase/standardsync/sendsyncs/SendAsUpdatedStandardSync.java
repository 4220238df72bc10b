/*
 * Contract for sending every locally updated record of one sync GUID to the API, reporting through
 * the callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs;

import br.com.quameza.quameza.UseCaseBase;

public abstract class SendAsUpdatedStandardSync {

    public abstract void sendAllAsUpdatedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback);

}
