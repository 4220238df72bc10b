/*
 * Holds one inspection data image record as public fields: guid, size, content type, URL, local
 * file name, order, caption, two timestamps and an inspection data guid.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class InspectionDataImageEntry extends BaseModel {

    public String guid;

    public Integer size;
    public String content_type;
    public String image_url;
    public String local_image_filename;
    public Integer order;
    public Date created_at;
    public Date updated_at;
    public String inspection_data_guid;
    public String caption;

}
