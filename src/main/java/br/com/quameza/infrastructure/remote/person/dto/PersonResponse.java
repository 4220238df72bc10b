/*
 * Holds one person record as received from the API. All values are set once through the single
 * constructor, which PersonResponseBuilder calls, and are read through getters; the class has no
 * setters. The getters expose the snake_case fields under camelCase names, for example full_name
 * through getFullName. Reference fields may be null. The salary field is primitive and reads 0.0f
 * when never set.
 */
package br.com.quameza.infrastructure.remote.person.dto;

import java.util.Date;

public class PersonResponse {

    private String guid;
    private String nickname;
    private String cpf;
    private String email;
    private String address;
    private String district;
    private String city;
    private String state;
    private String full_name;
    /**
     * This is a primitive float, so it cannot be null. A missing value reads as 0.0f, the same as
     * a real zero. Large amounts lose precision; for example, 16777217.0f is stored as
     * 16777216.0f.
     */
    private float gross_salary;
    private String gender;
    private String role_guid;
    private String company_guid;
    private String profile_image;
    private String company_company_contract_guid;
    /**
     * This field is a boxed Integer and may be null. Unboxing it into an int without a check
     * throws a NullPointerException.
     */
    private Integer type;
    /**
     * The Date fields are mutable objects, and their getters return the stored instance itself. A
     * caller that changes a returned Date changes this response too.
     */
    private Date created_at;
    private Date updated_at;
    private Date hire_at;
    private Date birth_at;
    private String cell_phone;
    private String phone;
    private String zip_code;
    private String rg;

    /**
     * Takes 24 positional parameters, most of them Strings. Swapping two neighbouring String
     * arguments, such as phone and cell_phone, still compiles but stores each value in the wrong
     * field.
     */
    public PersonResponse(String guid, String nickname, String cpf, String email, String address, String district, String city, String state, String full_name, float gross_salary, String gender, String role_guid, String company_guid, String profile_image, String company_company_contract_guid, Integer type, Date created_at, Date updated_at, Date hire_at, Date birth_at, String cell_phone, String phone, String zip_code, String rg) {
        this.guid = guid;
        this.nickname = nickname;
        this.cpf = cpf;
        this.email = email;
        this.address = address;
        this.district = district;
        this.city = city;
        this.state = state;
        this.full_name = full_name;
        this.gross_salary = gross_salary;
        this.gender = gender;
        this.role_guid = role_guid;
        this.company_guid = company_guid;
        this.profile_image = profile_image;
        this.company_company_contract_guid = company_company_contract_guid;
        this.type = type;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.hire_at = hire_at;
        this.birth_at = birth_at;
        this.cell_phone = cell_phone;
        this.phone = phone;
        this.zip_code = zip_code;
        this.rg = rg;
    }

    public String getGuid() {
        return guid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * Like the other getters, this renames the snake_case field to camelCase.
     */
    public String getFullName() {
        return full_name;
    }

    public float getGrossSalary() {
        return gross_salary;
    }

    public String getGender() {
        return gender;
    }

    public String getRoleGuid() {
        return role_guid;
    }

    public String getCompanyGuid() {
        return company_guid;
    }

    public String getProfileImage() {
        return profile_image;
    }

    /**
     * Exposes company_company_contract_guid, which the builder fills through companyContractGuid.
     */
    public String getCompanyCompanyContractGuid() {
        return company_company_contract_guid;
    }

    public Integer getType() {
        return type;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }

    public Date getHireAt() {
        return hire_at;
    }

    public Date getBirthAt() {
        return birth_at;
    }

    public String getCellPhone() {
        return cell_phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipCode() {
        return zip_code;
    }

    /**
     * Returns rg unchanged, like every getter here.
     */
    public String getRg() {
        return rg;
    }
}
