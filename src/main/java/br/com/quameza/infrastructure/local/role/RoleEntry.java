/*
 * Describes the DBFlow table roles in AppDatabase, one row per role, with the guid string as
 * primary key and the other columns kept as nullable public fields.
 */
package br.com.quameza.infrastructure.local.role;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

@Table(database = AppDatabase.class, name = "roles")
public class RoleEntry extends BaseModel {

    @PrimaryKey
    @Column
    public String guid;

    @Column
    public String courses_necessary;

    @Column
    public String minimun_schooling;

    @Column
    public String license;

    @Column
    public String title;

    @Column
    public String company_guid;

    @Column
    public Integer role_type;

    /**
     * Both dates are stored as INTEGER columns through the SqlDateConverter held by
     * RoleEntry_Table; a null date is stored as SQL NULL.
     */
    @Column
    public Date created_at;

    @Column
    public Date updated_at;

}
