/*
 * Holds one row of the places table as public fields; PlaceEntry_Table copies them to and from
 * SQLite, with guid as the primary key.
 */
package br.com.quameza.infrastructure.local.planning.place;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class PlaceEntry extends BaseModel {

    public String guid;

    public String description;

    public String place_guid;

    public String construction_site_guid;

    public String place_path;

    public Date created_at;

    public Date updated_at;

    public Integer order;

    public Integer web_id;
}
