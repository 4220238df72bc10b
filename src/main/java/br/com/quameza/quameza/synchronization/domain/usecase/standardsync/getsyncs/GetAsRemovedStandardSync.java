/*
 * Abstract step taking ids and a local-removal callback; the subclasses shown delete matching
 * local records and report through it.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs;

import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public abstract class GetAsRemovedStandardSync {
    public abstract void getAllAsRemovedFromApi(List<String> ids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback);
}
