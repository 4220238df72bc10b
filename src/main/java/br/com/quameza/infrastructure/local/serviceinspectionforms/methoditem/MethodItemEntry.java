/*
 * Plain row model for the method_items table, whose public fields MethodItemEntry_Table writes to
 * SQL and fills from cursors.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class MethodItemEntry extends BaseModel {

    public String guid;

    public String description;

    public Integer order;

    public String item_guid;

    public Date created_at;

    public Date updated_at;
}
