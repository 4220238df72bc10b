/*
 * Declares local storage operations for StepsStepGroup records keyed by guid: saving one or many,
 * reading by guids, removing with a callback, and destroying without one.
 */
package br.com.quameza.domain.repository.planning.stepsstepgroup;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface StepsStepGroupLocalDataSource extends BaseLocalDataSource {

	void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

	StepsStepGroup save(StepsStepGroup element);

	List<StepsStepGroup> saveMany(List<StepsStepGroup> elements);

	List<StepsStepGroup> allByGuids(List<String> guids);

	void destroyMany(List<String> guids);
}
