/*
 * Callbacks from the places list: a tap on a row that has children, and a tap on a row's planning
 * icon.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;

import java.util.List;

public interface OnPlaceClickListener {
    void onPlaceClick(List<PlanningPlaceDto> places, int position);
    void onPlanningIconClick(PlanningPlaceDto planningPlace);
}
