/*
 * Contract for sending every locally created record of one sync GUID to the API, reporting through
 * the callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs;

import br.com.quameza.quameza.UseCaseBase;

public abstract class SendAsCreatedStandardSync {

    public abstract void sendAllAsCreatedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback);
}
