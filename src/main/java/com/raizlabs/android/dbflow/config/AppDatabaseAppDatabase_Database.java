/*
 * Describes one SQLite database to the DBFlow library. The constructor registers an adapter for
 * each persisted entry type and each query model into the shared DatabaseHolder. It then records
 * the schema migrations, keyed by the version each one upgrades to. The overridden getters set the
 * database's name and its current version 41, and turn off foreign-key enforcement, consistency
 * checks and backups. DBFlow reads these settings when it opens the database. On an upgrade it
 * runs the migrations whose key lies above the stored version and at or below 41, lowest key
 * first.
 */
package com.raizlabs.android.dbflow.config;

import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.agreement.AgreementEntry_Table;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry_Table;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry_Table;
import br.com.quameza.infrastructure.local.constructionsite.indicator.AdminIndicatorEntry_Table;
import br.com.quameza.infrastructure.local.constructionsite.indicator.DashboardIndicatorEntry_Table;
import br.com.quameza.infrastructure.local.constructionsite.indicator.SelectConstructionSiteIndicatorEntry_Table;
import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedEntry;
import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedEntry_Table;
import br.com.quameza.infrastructure.local.person.PersonEntry_Table;
import br.com.quameza.infrastructure.local.planning.PlannedByPlanningQueryModel_QueryTable;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.percentagerealizedplanning.PercentageRealizedPlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry_Table;
import br.com.quameza.infrastructure.local.planning.planningperson.PlanningPersonEntry_Table;
import br.com.quameza.infrastructure.local.planning.service.ServiceEntry_Table;
import br.com.quameza.infrastructure.local.planning.step.StepEntry_Table;
import br.com.quameza.infrastructure.local.planning.stepgroup.StepGroupEntry_Table;
import br.com.quameza.infrastructure.local.planning.stepsstepgroups.StepsStepGroupEntry_Table;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementEntry_Table;
import br.com.quameza.infrastructure.local.role.RoleEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledQueryModel_QueryTable;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueQueryModel_QueryTable;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage.ServiceInspectionFormFilledFinishedImageEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.MethodItemEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue.PossibleValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditemimage.MethodItemImageEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.companyfirstsync.CompanyFirstSyncEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync.ConstructionSiteFirstSyncEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.infrastructure.migrations.Quameza_1477406327_Add_ResponsibleGuid;
import br.com.quameza.infrastructure.migrations.Quameza_1480969502_Add_ImageUrl;
import br.com.quameza.infrastructure.migrations.Quameza_1484855334_Add_web_id;
import br.com.quameza.infrastructure.migrations.Quameza_1486044057_Add_JsonObject_To_ObjectToSyncEntry;
import br.com.quameza.infrastructure.migrations.Quameza_1486049435_Update_ObjectToSync_To_Set_json;
import br.com.quameza.infrastructure.migrations.Quameza_1486416584_Add_LocalImage_To_InspectionDataEntry;
import br.com.quameza.infrastructure.migrations.Quameza_1486416944_Add_ServiceInspectionFormFilledGuid_To_VerifiedMethodEntry;
import br.com.quameza.infrastructure.migrations.Quameza_1493407048_Add_Not_Applicable;
import br.com.quameza.infrastructure.migrations.Quameza_1511878673_Change_column_name_performed_percentage_to_performed_quantity;
import br.com.quameza.infrastructure.migrations.Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data;
import br.com.quameza.infrastructure.migrations.Quameza_1513693479_Add_Person_Who_Inpected;
import br.com.quameza.infrastructure.migrations.Quameza_1513712720_Update_Error_Description_Field_At_Inspection_And_Reinspection_Data;
import br.com.quameza.infrastructure.migrations.Quameza_1513714224_Add_Scope_And_Location_Indentifier_And_Construction_Site_Type_Field_On_Construction_site;
import br.com.quameza.infrastructure.migrations.Quameza_1515421970_Add_Submitter_Guid_On_Service_Inspection_Form_Filled;
import br.com.quameza.infrastructure.migrations.Quameza_1515422606_Add_Status;
import br.com.quameza.infrastructure.migrations.Quameza_1516140664_Add_Construction_Site_Type_And_Status_With_Default_Value_When_Null;
import br.com.quameza.infrastructure.migrations.Quameza_1516140664_Add_Person_Guid_on_Inspection_and_Reinspection_if_not_has;
import br.com.quameza.infrastructure.migrations.Quameza_1517588475_Add_Inspection_Data_Image_table;
import br.com.quameza.infrastructure.migrations.Quameza_1518121407_Add_Column_Inspection_data_Parent_guid_And_Transfer_datas_in_Reinspection_Data_Table_To_Inspection_Data_Table_And_Drop_Table_Reinspection_Data;
import br.com.quameza.infrastructure.migrations.Quameza_1531938537_Remove_id_on_Inspection_Data_Image_table;
import br.com.quameza.infrastructure.migrations.Quameza_1533304490_Remove_Service_Inspection_Form_Filled_Status_Without_ServiceInspectionFormFilled;
import br.com.quameza.infrastructure.migrations.Quameza_1537445854_Add_Tests_Quantity_Column_On_Service_Inspection_Form_Filled;
import br.com.quameza.infrastructure.migrations.Quameza_1543353221_Populate_construction_site_first_sync_table_after_update_to_construction_site_synchronization_feature;
import br.com.quameza.infrastructure.migrations.Quameza_1549373373_Add_Last_Sync_Column_On_Construction_Site_Table;
import br.com.quameza.infrastructure.migrations.Quameza_1555607086_Add_Order_Column_At_Inspection_Data_images;
import br.com.quameza.infrastructure.migrations.Quameza_1558035892_Add_Previuos_Status_And_Rename_Status_Id_Columns_On_Service_Inspection_Form_Filled_Status_Table;
import br.com.quameza.infrastructure.migrations.Quameza_1558447778_Fill_Service_Inspection_Form_Filled_Status_Previous_Status_Column;
import br.com.quameza.infrastructure.migrations.Quameza_1565868989_Add_Dynamic_Fields_Column_At_Method_Item;
import br.com.quameza.infrastructure.migrations.Quameza_1565878508_Add_Dynamic_Values_Column_At_Inspection_Data;
import br.com.quameza.infrastructure.migrations.Quameza_1580947471_Add_Need_Agreement_Column_On_Services;
import br.com.quameza.infrastructure.migrations.Quameza_1580948600_Add_Agreement_Table;
import br.com.quameza.infrastructure.migrations.Quameza_1583182047_Add_Caption_Column_At_Inspection_Data_Images;
import br.com.quameza.infrastructure.migrations.Quameza_1589244662_Add_Related_Occurrence_Status_At_Inspections_Data;
import br.com.quameza.infrastructure.migrations.Quameza_1591815790_Add_Person_Type_Column_At_Service_Inspection_Form_Filled_Person;
import br.com.quameza.infrastructure.migrations.Quameza_1591815790_worked_days_Type_Column_At_Service_Inspection_Form_Filled_Person;
import br.com.quameza.infrastructure.migrations.Quameza_1596575949_Add_dynamic_values_images_table;
import br.com.quameza.infrastructure.migrations.Quameza_1598025971_Add_Restricted_Column_At_Construction_Site;
import br.com.quameza.infrastructure.migrations.Quameza_1598025972_Update_Person_Guid_Empty;
import br.com.quameza.infrastructure.migrations.Quameza_1601562469_Update_Person_Type;
import br.com.quameza.infrastructure.migrations.Quameza_16261245117_Add_Id_Column_At_Service_Inspection_Form_Filled;
import br.com.quameza.infrastructure.migrations.Quameza_16261245118_Add_Is_Active_Column_At_Construction_Site_First_Sync;
import br.com.quameza.infrastructure.migrations.Quameza_1650161832_Add_Has_Sync_Error_Column_At_Siff;
import br.com.quameza.infrastructure.migrations.Quameza_1795622342_Add_Service_Type_Column_At_Service;
import br.com.quameza.infrastructure.migrations.Quameza_1801562470_Update_Service_Type_Null;

/**
 * Each adapter registration also records in the holder which database owns that model class. That
 * is how a model class is later resolved to this definition, so the holder passed in must be the
 * one the rest of DBFlow uses.
 */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
  /**
   * All registration happens here, so the definition is complete before the database is opened.
   * Nothing in the constructor touches the database file itself; it only fills the adapter and
   * migration lists.
   */
  public AppDatabaseAppDatabase_Database(DatabaseHolder holder) {
    // addModelAdapter keeps the adapter in this definition and maps its entry class to this
    // database in the holder, so DBFlow can create that table when the file is first built. The
    // calls are listed alphabetically by class name.
    addModelAdapter(new AdminIndicatorEntry_Table(this), holder);
    // Some adapters are built with the holder as well as this definition and others with the
    // definition alone; the holder is already complete enough to pass at this point because it was
    // handed to the constructor.
    addModelAdapter(new AgreementEntry_Table(holder,this), holder);
    addModelAdapter(new CompanyFirstSyncEntry_Table(this), holder);
    addModelAdapter(new ConstructionSiteEntry_Table(holder,this), holder);
    addModelAdapter(new ConstructionSiteFirstSyncEntry_Table(this), holder);
    addModelAdapter(new ConstructionSitePersonEntry_Table(this), holder);
    addModelAdapter(new DashboardIndicatorEntry_Table(this), holder);
    addModelAdapter(new DynamicFieldEntry_Table(this), holder);
    addModelAdapter(new DynamicValueEntry_Table(this), holder);
    addModelAdapter(new DynamicValueImageEntry_Table(holder,this), holder);
    addModelAdapter(new InspectionDataEntry_Table(holder,this), holder);
    addModelAdapter(new InspectionDataImageEntry_Table(holder,this), holder);
    addModelAdapter(new ItemEntry_Table(holder,this), holder);
    addModelAdapter(new MethodItemEntry_Table(holder,this), holder);
    addModelAdapter(new MethodItemImageEntry_Table(this), holder);
    addModelAdapter(new ObjectToSyncEntry_Table(holder,this), holder);
    addModelAdapter(new PercentageRealizedPlanningEntry_Table(this), holder);
    addModelAdapter(new PersonEntry_Table(holder,this), holder);
    addModelAdapter(new PlaceEntry_Table(holder,this), holder);
    addModelAdapter(new PlanningEntry_Table(holder,this), holder);
    addModelAdapter(new PlanningPersonEntry_Table(this), holder);
    addModelAdapter(new PossibleDynamicValueEntry_Table(this), holder);
    addModelAdapter(new PossibleValueEntry_Table(this), holder);
    addModelAdapter(new ProblemsIdentifiedEntry_Table(holder,this), holder);
    addModelAdapter(new RoleEntry_Table(holder,this), holder);
    addModelAdapter(new SelectConstructionSiteIndicatorEntry_Table(this), holder);
    addModelAdapter(new ServiceEntry_Table(holder,this), holder);
    addModelAdapter(new ServiceInspectionFormEntry_Table(holder,this), holder);
    addModelAdapter(new ServiceInspectionFormFilledEntry_Table(holder,this), holder);
    addModelAdapter(new ServiceInspectionFormFilledFinishedImageEntry_Table(holder,this), holder);
    addModelAdapter(new ServiceInspectionFormFilledPersonEntry_Table(holder,this), holder);
    addModelAdapter(new ServiceInspectionFormFilledStatusEntry_Table(holder,this), holder);
    addModelAdapter(new StepEntry_Table(holder,this), holder);
    addModelAdapter(new StepGroupEntry_Table(holder,this), holder);
    addModelAdapter(new StepsStepGroupEntry_Table(holder,this), holder);
    addModelAdapter(new UnitMeasurementEntry_Table(holder,this), holder);
    addModelAdapter(new VerifiedMethodEntry_Table(this), holder);

    // Query model adapters map the rows of a query onto a plain class. They register the same way
    // as table adapters but describe no table, so none is created for them.
    addQueryModelAdapter(new DynamicValueQueryModel_QueryTable(this), holder);
    addQueryModelAdapter(new PlannedByPlanningQueryModel_QueryTable(this), holder);
    addQueryModelAdapter(new ServiceInspectionFormFilledQueryModel_QueryTable(this), holder);

    // The first argument is the version a migration brings the database to. The order of these
    // calls across different versions does not matter, because DBFlow walks the keys upward.
    // Example: a database stored at version 30 upgrading to 41 runs the lists for 31, 32, 34, 35,
    // 36, 37, 38, 39, 40 and 41 in turn; key 33 has no list and adds nothing. A migration filed
    // under a key above getDatabaseVersion never runs, so adding one also means raising that
    // value.
    addMigration(41,new Quameza_16261245118_Add_Is_Active_Column_At_Construction_Site_First_Sync());

    // Migrations sharing a version run in the order they are added, so Step1 always runs before
    // Step2 on the way to version 40. Swapping these two lines swaps their execution order.
    addMigration(40,new Quameza_1650161832_Add_Has_Sync_Error_Column_At_Siff.Step1(ServiceInspectionFormFilledEntry.class));
    addMigration(40,new Quameza_1650161832_Add_Has_Sync_Error_Column_At_Siff.Step2(ServiceInspectionFormFilledEntry.class));

    addMigration(39,new Quameza_1591815790_worked_days_Type_Column_At_Service_Inspection_Form_Filled_Person());

    // The digits inside the class names play no part in ordering. Here 16261245117 sits at 38
    // while 1650161832 sits at 40; only the first argument decides when each migration runs.
    addMigration(38,new Quameza_16261245117_Add_Id_Column_At_Service_Inspection_Form_Filled(ServiceInspectionFormFilledEntry.class));

    addMigration(37,new Quameza_1601562469_Update_Person_Type());

    // Version 36 holds two migrations that run top to bottom. Every version 35 migration has
    // finished before either starts, so whatever 35 changes in the schema is already present when
    // they execute.
    addMigration(36,new Quameza_1801562470_Update_Service_Type_Null());
    addMigration(36,new Quameza_1598025972_Update_Person_Guid_Empty());

    // These two version 35 migrations run in the order written, restricted column first and
    // service type second, on any upgrade that starts below 35.
    addMigration(35,new Quameza_1598025971_Add_Restricted_Column_At_Construction_Site());
    addMigration(35,new Quameza_1795622342_Add_Service_Type_Column_At_Service());

    addMigration(34,new Quameza_1596575949_Add_dynamic_values_images_table());

    addMigration(32,new Quameza_1591815790_Add_Person_Type_Column_At_Service_Inspection_Form_Filled_Person());
    addMigration(31,new Quameza_1589244662_Add_Related_Occurrence_Status_At_Inspections_Data());
    addMigration(30,new Quameza_1583182047_Add_Caption_Column_At_Inspection_Data_Images());

    // On an upgrade from below 28, the migration named for services runs before the one named for
    // the agreement table, because of the order of these two lines.
    addMigration(28,new Quameza_1580947471_Add_Need_Agreement_Column_On_Services());
    addMigration(28,new Quameza_1580948600_Add_Agreement_Table());

    addMigration(27,new Quameza_1565878508_Add_Dynamic_Values_Column_At_Inspection_Data());
    addMigration(27,new Quameza_1565868989_Add_Dynamic_Fields_Column_At_Method_Item());
    // From here down, most versions hold a single migration, so their order follows from the keys
    // alone. Version 25's migration is given the status entry class while version 26's takes no
    // argument, and 25 always runs first.
    addMigration(26,new Quameza_1558447778_Fill_Service_Inspection_Form_Filled_Status_Previous_Status_Column());
    addMigration(25,new Quameza_1558035892_Add_Previuos_Status_And_Rename_Status_Id_Columns_On_Service_Inspection_Form_Filled_Status_Table(ServiceInspectionFormFilledStatusEntry.class));
    addMigration(24,new Quameza_1555607086_Add_Order_Column_At_Inspection_Data_images());
    addMigration(23,new Quameza_1549373373_Add_Last_Sync_Column_On_Construction_Site_Table(ConstructionSiteEntry.class));
    addMigration(22,new Quameza_1543353221_Populate_construction_site_first_sync_table_after_update_to_construction_site_synchronization_feature());
    addMigration(21,new Quameza_1537445854_Add_Tests_Quantity_Column_On_Service_Inspection_Form_Filled(ServiceInspectionFormFilledEntry.class));
    addMigration(20,new Quameza_1533304490_Remove_Service_Inspection_Form_Filled_Status_Without_ServiceInspectionFormFilled());
    addMigration(19,new Quameza_1531938537_Remove_id_on_Inspection_Data_Image_table());
    addMigration(18,new Quameza_1518121407_Add_Column_Inspection_data_Parent_guid_And_Transfer_datas_in_Reinspection_Data_Table_To_Inspection_Data_Table_And_Drop_Table_Reinspection_Data());
    addMigration(17,new Quameza_1517588475_Add_Inspection_Data_Image_table());
    addMigration(16,new Quameza_1516140664_Add_Person_Guid_on_Inspection_and_Reinspection_if_not_has());
    addMigration(15,new Quameza_1516140664_Add_Construction_Site_Type_And_Status_With_Default_Value_When_Null());
    addMigration(14,new Quameza_1515421970_Add_Submitter_Guid_On_Service_Inspection_Form_Filled(ServiceInspectionFormFilledEntry.class));
    // Five migrations share version 13 and run in this exact top-to-bottom order on any upgrade
    // from a version below 13 to 13 or above. Reordering these lines changes the sequence in which
    // they touch the schema.
    addMigration(13,new Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data(InspectionDataEntry.class));
    addMigration(13,new Quameza_1513714224_Add_Scope_And_Location_Indentifier_And_Construction_Site_Type_Field_On_Construction_site(InspectionDataEntry.class));
    addMigration(13,new Quameza_1515422606_Add_Status(ConstructionSiteEntry.class));
    addMigration(13,new Quameza_1513693479_Add_Person_Who_Inpected(InspectionDataEntry.class));
    addMigration(13,new Quameza_1513712720_Update_Error_Description_Field_At_Inspection_And_Reinspection_Data());
    addMigration(12,new Quameza_1511878673_Change_column_name_performed_percentage_to_performed_quantity());
    // Several migrations receive an entry class as their only argument, while others take none.
    // The class passed here is whatever each migration is handed; changing it changes what that
    // migration is given to work on.
    addMigration(9,new Quameza_1486416944_Add_ServiceInspectionFormFilledGuid_To_VerifiedMethodEntry(VerifiedMethodEntry.class));
    addMigration(7,new Quameza_1486416584_Add_LocalImage_To_InspectionDataEntry(InspectionDataEntry.class));
    addMigration(6,new Quameza_1486049435_Update_ObjectToSync_To_Set_json());
    addMigration(5,new Quameza_1486044057_Add_JsonObject_To_ObjectToSyncEntry(ObjectToSyncEntry.class));
    addMigration(4,new Quameza_1484855334_Add_web_id(PlaceEntry.class));
    addMigration(3,new Quameza_1480969502_Add_ImageUrl(ProblemsIdentifiedEntry.class));
    // Version 2 is the lowest key, so its two migrations run first on an upgrade from version 1.
    // They run in this order: Add_Not_Applicable before Add_ResponsibleGuid.
    addMigration(2,new Quameza_1493407048_Add_Not_Applicable(VerifiedMethodEntry.class));
    addMigration(2,new Quameza_1477406327_Add_ResponsibleGuid(ProblemsIdentifiedEntry.class));
  }

  /**
   * Returning AppDatabase ties this definition to that class, so a lookup of the database by
   * AppDatabase.class resolves to the adapters and migrations registered above.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  /**
   * With false, DBFlow does not turn on SQLite foreign-key enforcement when opening the
   * connection. Links between these tables are therefore not checked by SQLite, which leaves that
   * enforcement off by default.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * With false, DBFlow skips its integrity check of the database file when opening it, so a
   * damaged file is not detected or replaced at that point.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * With false, DBFlow keeps no backup copy of the database file, so a backup cannot be used to
   * restore the data.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * DBFlow appends its default file extension to this name to get the file it opens. Renaming it
   * makes the app create and use a new empty database rather than the existing one.
   */
  @Override
  public final String getDatabaseName() {
    return "Quameza";
  }

  /**
   * On open, this value is compared with the version stored in the file; a stored value below 41
   * triggers the upgrade path through the migrations above. It equals the highest key registered
   * in the constructor, and any new migration key must not exceed it.
   */
  @Override
  public final int getDatabaseVersion() {
    return 41;
  }
}
