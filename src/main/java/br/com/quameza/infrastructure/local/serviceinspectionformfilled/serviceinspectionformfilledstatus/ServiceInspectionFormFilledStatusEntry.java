/*
 * Plain DBFlow model for one status change of a filled inspection form: it records the previous
 * and current status, the person, when it happened, and the parent form's guid.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

// Column mapping lives in ServiceInspectionFormFilledStatusEntry_Table.
public class ServiceInspectionFormFilledStatusEntry extends BaseModel {

    public int id;

    public String guid;

    public Integer previousStatus;

    /**
     * Stored in the status column, not a column named after this field.
     */
    public Integer actualStatus;

    public String personGuid;

    public Date createdAt;

    public String serviceInspectionFormFilledGuid;
}
