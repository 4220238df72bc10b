/*
 * Abstract step taking ids and a callback; subclasses fetch those records remotely and report the
 * outcome.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs;

import br.com.quameza.quameza.UseCaseBase;

import java.util.List;

public abstract class GetAsSavedStandardSync {
    public abstract void getAllAsSavedFromApi(List<String> ids, UseCaseBase.LoadFromApiCallback loadFromApiCallback);
}
