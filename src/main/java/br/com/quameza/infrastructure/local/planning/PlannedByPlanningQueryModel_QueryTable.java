/*
 * Maps a query result row onto PlannedByPlanningQueryModel for DBFlow. It names the one result
 * column, supplies empty models, and copies that column's value from the cursor.
 */
package br.com.quameza.infrastructure.local.planning;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PlannedByPlanningQueryModel_QueryTable extends QueryModelAdapter<PlannedByPlanningQueryModel> {

  /**
   * The query's result must name its value planned_by_planning, because loadFromCursor looks it up
   * by that name.
   */
  public static final Property<Float> planned_by_planning = new Property<Float>(PlannedByPlanningQueryModel.class, "planned_by_planning");

  public PlannedByPlanningQueryModel_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PlannedByPlanningQueryModel> getModelClass() {
    return PlannedByPlanningQueryModel.class;
  }

  @Override
  public final PlannedByPlanningQueryModel newInstance() {
    return new PlannedByPlanningQueryModel();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PlannedByPlanningQueryModel model) {
    // The null default leaves plannedByPlanning null when the column is absent or SQL NULL.
    model.plannedByPlanning = cursor.getFloatOrDefault("planned_by_planning", null);
  }
}
