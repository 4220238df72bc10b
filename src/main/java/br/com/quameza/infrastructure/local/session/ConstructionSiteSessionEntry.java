/*
 * Declares the preference entry holding a full snapshot of the selected construction site, written
 * and read by SessionLocalDataSourceImpl through DaoPreferences under PREFERENCE_KEY. Each
 * annotated public field is one stored value; the snake_case names follow the fields of the entry
 * that the converter fills.
 */
package br.com.quameza.infrastructure.local.session;

import com.github.brunodles.simplepreferences.lib.Property;

import java.sql.Date;

/**
 * A stored snapshot whose guid is null is treated by SessionLocalDataSourceImpl as no site
 * selected.
 */
public class ConstructionSiteSessionEntry {
    @Property
    public  String guid;

    @Property
    public String title;

    @Property
    public  Boolean restricted;

    @Property
    public  String company_guid;

    @Property
    public String main_manager_guid;

    @Property
    public Integer construction_site_type;

    @Property
    public Integer status;

    @Property
    public String registration_number;

    @Property
    public String location_identifier_code;

    @Property
    public String address;

    @Property
    public String street_number;

    @Property
    public String address_complement;

    @Property
    public String zip_code;

    @Property
    public String state;

    @Property
    public String district;

    @Property
    public String scope;

    @Property
    public  int max_employees;

    @Property
    public int project_type;

    /**
     * Dates are java.sql.Date rather than java.util.Date, so the converter must supply that type.
     */
    @Property
    public Date begin_at;

    @Property
    public Date end_prediction_at;

    @Property
    public float total_area;

    @Property
    public float total_constructed_area;

    @Property
    public float total_extra_amount;

    @Property
    public String responsible_engineer_guid;

    @Property
    public String supply_manager_guid;

    @Property
    public Date created_at;

    @Property
    public Date updated_at;

    @Property
    public Date last_sync_at;

    @Property
    public String project_image;

    /**
     * This key is separate from the GUID-only entry's key, so clearing or overwriting one leaves
     * the other alone.
     */
    public static final String PREFERENCE_KEY = "ConstructionSiteSessionEntry";
}
