/*
 * Maps rows of a query result onto ServiceInspectionFormFilledQueryModel objects for DBFlow. The
 * static Property constants name the result columns for building queries. newInstance supplies an
 * empty model, and loadFromCursor copies each named column into its model field. No table, insert,
 * update or delete SQL is defined, so the adapter only reads. The query that feeds it must return
 * its columns under exactly these names, because every cursor lookup goes by name and never by
 * position.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ServiceInspectionFormFilledQueryModel_QueryTable extends QueryModelAdapter<ServiceInspectionFormFilledQueryModel> {
  /**
   * Each constant ties a column name to the model class. The name must equal the string read in
   * loadFromCursor; renaming one without the other makes a query select a column that the cursor
   * never reads.
   */
  public static final Property<String> guid = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "guid");

  /**
   * Typed as Double, so conditions built from it compare floating values. loadFromCursor reads it
   * with getDoubleOrDefault and a null default.
   */
  public static final Property<Double> performed_quantity = new Property<Double>(ServiceInspectionFormFilledQueryModel.class, "performed_quantity");

  public static final Property<Integer> status = new Property<Integer>(ServiceInspectionFormFilledQueryModel.class, "status");

  public static final Property<String> verified_unit = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "verified_unit");

  public static final Property<String> observation = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "observation");

  public static final Property<String> begin_at = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "begin_at");

  public static final Property<String> end_at = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "end_at");

  public static final Property<Integer> tests_quantity = new Property<Integer>(ServiceInspectionFormFilledQueryModel.class, "tests_quantity");

  public static final Property<String> finisher_name = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "finisher_name");

  public static final Property<String> approver_name = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "approver_name");

  public static final Property<String> finisher_guid = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "finisher_guid");

  public static final Property<String> submitter_guid = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "submitter_guid");

  public static final Property<String> approver_guid = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "approver_guid");

  public static final Property<String> service_title = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "service_title");

  public static final Property<String> planning_guid = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "planning_guid");

  public static final Property<Double> planning_quantity = new Property<Double>(ServiceInspectionFormFilledQueryModel.class, "planning_quantity");

  public static final Property<String> planning_start_at = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "planning_start_at");

  public static final Property<String> planning_end_at = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "planning_end_at");

  public static final Property<String> place_description = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "place_description");

  public static final Property<String> unit_measurement_symbol = new Property<String>(ServiceInspectionFormFilledQueryModel.class, "unit_measurement_symbol");

  /**
   * Takes only the database definition, with no database holder, because no column here needs a
   * type converter: every value is a String or a boxed number.
   */
  public ServiceInspectionFormFilledQueryModel_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ServiceInspectionFormFilledQueryModel> getModelClass() {
    return ServiceInspectionFormFilledQueryModel.class;
  }

  @Override
  public final ServiceInspectionFormFilledQueryModel newInstance() {
    return new ServiceInspectionFormFilledQueryModel();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServiceInspectionFormFilledQueryModel model) {
    model.serviceInspectionFormFilledGuid = cursor.getStringOrDefault("guid");
    model.serviceInspectionFormFilledPerformedQuantity = cursor.getDoubleOrDefault("performed_quantity", null);
    model.serviceInspectionFormFilledStatus = cursor.getIntOrDefault("status", null);
    model.serviceInspectionFormFilledVerifiedUnit = cursor.getStringOrDefault("verified_unit");
    model.serviceInspectionFormFilledObservation = cursor.getStringOrDefault("observation");
    model.serviceInspectionFormFilledBeginAt = cursor.getStringOrDefault("begin_at");
    model.serviceInspectionFormFilledEndAt = cursor.getStringOrDefault("end_at");
    model.serviceInspectionFormFilledTestsQuantity = cursor.getIntOrDefault("tests_quantity", null);
    model.serviceInspectionFormFilledFinisherName = cursor.getStringOrDefault("finisher_name");
    model.serviceInspectionFormFilledApproverName = cursor.getStringOrDefault("approver_name");
    model.serviceInspectionFormFilledFinisherGuid = cursor.getStringOrDefault("finisher_guid");
    model.serviceInspectionFormFilledSubmitterGuid = cursor.getStringOrDefault("submitter_guid");
    model.serviceInspectionFormFilledApproverGuid = cursor.getStringOrDefault("approver_guid");
    // From here on, the model fields drop the serviceInspectionFormFilled prefix. Model names and
    // column names differ throughout, so this mapping has to be kept in step by hand.
    model.serviceTitle = cursor.getStringOrDefault("service_title");
    model.planningGuid = cursor.getStringOrDefault("planning_guid");
    model.planningQuantity = cursor.getDoubleOrDefault("planning_quantity", null);
    model.planningStartAt = cursor.getStringOrDefault("planning_start_at");
    model.planningEndAt = cursor.getStringOrDefault("planning_end_at");
    model.placeDescription = cursor.getStringOrDefault("place_description");
    model.unitMeasurementSymbol = cursor.getStringOrDefault("unit_measurement_symbol");
  }
}
