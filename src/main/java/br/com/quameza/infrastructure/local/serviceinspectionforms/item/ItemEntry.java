/*
 * Maps one row of the service_inspections_form_item table onto public fields that DBFlow reads and
 * writes, with guid as the primary key and service_inspection_form_guid tying each item to its
 * inspection form.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.item;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class, name = "service_inspections_form_item")
public class ItemEntry extends BaseModel {

    @PrimaryKey
    public String guid;

    @Column
    public String description;

    @Column
    public String observation;

    @Column
    public Integer order;

    @Column
    public String service_inspection_form_guid;

    /**
     * Kept as java.sql.Date in memory and stored by ItemEntry_Table as a Long column through a
     * type converter.
     */
    @Column
    public java.sql.Date created_at;

    @Column
    public java.sql.Date updated_at;
}
