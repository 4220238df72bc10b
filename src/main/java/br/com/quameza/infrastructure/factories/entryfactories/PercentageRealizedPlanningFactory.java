/*
 * Builds PercentageRealizedPlanning entities without saving them, or saves a
 * PercentageRealizedPlanningEntry for a planning guid. createByPlanning stores the same 30 percent
 * that build() uses and returns nothing.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.infrastructure.local.planning.percentagerealizedplanning.PercentageRealizedPlanningEntry;

public class PercentageRealizedPlanningFactory {
  public static PercentageRealizedPlanning build() {
    return new PercentageRealizedPlanning("planning-guid-1", (float) 30);
  }

  /**
   * Only constructs the entity with the given values; no entry is saved.
   */
  public static PercentageRealizedPlanning buildByPlanning(String planning_guid, float percentage_realized) {
    return new PercentageRealizedPlanning(planning_guid, percentage_realized);
  }

  public static void createByPlanning(String planning_guid) {
    PercentageRealizedPlanningEntry entry = new PercentageRealizedPlanningEntry();
    entry.percentage_realized = 30.0F;
    entry.planning_guid = planning_guid;

    entry.save();
  }
}
