/*
 * Plain row with a guid key, a description, a symbol, and java.util.Date creation and update
 * times, persisted through BaseModel.
 */
package br.com.quameza.infrastructure.local.planning.unitmeasurement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class UnitMeasurementEntry extends BaseModel {

    public String guid;

    public String description;

    public String symbol;

    public Date created_at;

    public Date updated_at;

}
