/*
 * Plain data holder for one person row: public fields with no logic, read and written field by
 * field by PersonEntry_Table, which maps it to the `people` table.
 */
package br.com.quameza.infrastructure.local.person;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class PersonEntry extends BaseModel {
    public String guid;

    public String nickname;

    public String cpf;

    public String email;

    public String address;

    public String district;

    public String city;

    public String state;

    public String full_name;

    /**
     * A primitive float, so it is never null and stays 0 until assigned.
     */
    public float gross_salary;

    public String gender;

    public String role_guid;

    public String company_guid;

    public String profile_image;

    public String company_company_contract_guid;

    public Integer type;

    public Date created_at;

    public Date updated_at;

    public Date hire_at;

    public Date birth_at;

    public String cell_phone;

    public String phone;

    public String zip_code;

    public String rg;
}
