/*
 * DBFlow model for one row of the construction_sites table in AppDatabase. Each public field is a
 * column, and extending BaseModel lets an instance save itself. The local data source builds these
 * rows through ConstructionSiteConverter. It also reads the same column names straight from a raw
 * cursor, so renaming a field means changing those string names as well.
 */
package br.com.quameza.infrastructure.local.constructionsite;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

@Table(database = AppDatabase.class, name = "construction_sites")
public class ConstructionSiteEntry extends BaseModel {

  /**
   * Unique primary key. Saving an entry whose guid already exists updates that row instead of
   * adding a second one.
   */
  @Unique
  @Column
  @PrimaryKey
  public String guid;

  @Column
  public String title;

  @Column
  public float total_area;

  @Column
  public float total_constructed_area;

  @Column
  public String district;

  @Column
  public String zip_code;

  @Column
  public String address;

  @Column
  public int max_employees;

  @Column
  public String registration_number;

  @Column
  public int project_type;

  @Column
  public float total_extra_amount;

  @Column
  public String street_number;

  @Column
  public String address_complement;

  @Column
  public String state;

  @Column
  public String project_image;

  @Column
  public String main_manager_guid;

  @Column
  public String company_guid;

  @Column
  public String supply_manager_guid;

  @Column
  public String responsible_engineer_guid;

  /**
   * The raw-cursor path in the data source reads these date columns as longs and converts them
   * with DateUtils.longToDate.
   */
  @Column
  public Date begin_at;

  @Column
  public Date end_prediction_at;

  @Column
  public Date created_at;

  @Column
  public Date updated_at;

  @Column
  public String scope;

  @Column
  public String location_identifier_code;

  @Column
  public Integer construction_site_type;

  @Column
  public Integer status;

  @Column
  public Date last_sync_at;

  /**
   * The raw-cursor path reads this as an int and counts any value above zero as true.
   */
  @Column
  public Boolean restricted;
}
