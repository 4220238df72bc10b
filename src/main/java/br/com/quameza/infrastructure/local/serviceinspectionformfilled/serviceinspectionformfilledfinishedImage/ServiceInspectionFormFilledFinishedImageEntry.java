/*
 * Row model for an image attached to a filled inspection form, holding image and local_image
 * values plus creation and update dates.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class ServiceInspectionFormFilledFinishedImageEntry extends BaseModel {

    public String guid;

    public String service_inspection_form_filled_guid;

    public String image;

    public String local_image;

    public Date created_at;

    public Date updated_at;
}
