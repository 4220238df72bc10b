/*
 * Plain mutable record of one identified problem, extending BaseModel;
 * ProblemsIdentifiedEntry_Table reads and writes its public fields directly, maps each one to a
 * column of problems_identified, and keys rows by guid.
 */
package br.com.quameza.infrastructure.local.constructionsite.problemsidentified;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class ProblemsIdentifiedEntry extends BaseModel{

    public String guid;

    public String construction_site_guid;

    public int service_type;

    public String service_description;

    public String place;

    public String verified_item;

    public String responsible_guid;

    public String responsible_name;

    public int error_count;

    public int severity_level;

    public String attitude;

    public String related_occurrence_status;

    public Boolean has_image;

    public Date deadline_at;

    public String image_url;

    public String service_inspection_form_filled_guid;

}
