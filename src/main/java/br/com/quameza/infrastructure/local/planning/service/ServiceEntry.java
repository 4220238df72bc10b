/*
 * DBFlow model for one row of the services table, keyed by guid, with java.sql.Date timestamps, a
 * nullable Float amount and a Boolean need_agreement flag.
 */
package br.com.quameza.infrastructure.local.planning.service;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

@Table(database = AppDatabase.class, name = "services")
public class ServiceEntry extends BaseModel {

    @PrimaryKey
    @Column
    public String guid;

    @Column
    public String title;

    @Column
    public String company_guid;

    @Column
    public String unit_measurement_guid;

    @Column
    public Date created_at;

    @Column
    public Date updated_at;

    @Column
    public Float amount;

    @Column
    public Boolean need_agreement;

    /**
     * Primitive int, so unlike the other columns it can never be null and reads back as 0 when
     * missing.
     */
    @Column
    public int service_type;
}
