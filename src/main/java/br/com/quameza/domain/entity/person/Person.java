/*
 * Holds one person record: the constructor stores 24 values by position, and getters return them
 * unchanged, with no setters, validation or derived values. Links to a role, a company and a
 * contract are kept as string identifiers. Equality falls back to object identity because equals
 * and hashCode are not overridden.
 */
package br.com.quameza.domain.entity.person;

import java.util.Date;

public class Person {
    private String guid;
    private String nickname;
    private String cpf;
    private String email;
    private String address;
    private String district;
    private String city;
    private String state;
    private String fullName;
    /**
     * A primitive float, so unlike the Integer type field it is never null. A float keeps only
     * about seven significant digits, so 12345678.9f is stored as 12345679.0.
     */
    private float grossSalary;
    private String gender;
    private String roleGuid;
    private String companyGuid;
    private String profileImage;
    private String companyCompanyContractGuid;
    /**
     * Boxed Integer, so it may be null; unboxing it then throws NullPointerException.
     */
    private Integer type;

    /**
     * The four Date fields keep the caller's mutable objects, so changing a date obtained from a
     * getter also changes this person.
     */
    private Date createdAt;
    private Date updatedAt;
    private Date hireAt;
    private Date birthAt;

    /**
     * The phone numbers and zip code are strings, so leading zeros survive; no format is checked.
     */
    private String cellPhone;
    private String phone;
    private String zipCode;
    private String rg;

    /**
     * Assignment is purely positional, and most parameters are adjacent Strings. Swapping, say,
     * city and state at a call site compiles and silently stores each value in the other's field.
     */
    public Person(String guid, String nickname, String cpf, String email,
                  String address, String district, String city,
                  String state, String fullName, float grossSalary,
                  String gender, String roleGuid, String companyGuid,
                  String profileImage, String companyCompanyContractGuid, Integer type,
                  Date createdAt, Date updatedAt, Date hireAt,
                  Date birthAt, String cellPhone, String phone,
                  String zipCode, String rg) {
        this.guid = guid;
        this.nickname = nickname;
        this.cpf = cpf;
        this.email = email;
        this.address = address;
        this.district = district;
        this.city = city;
        this.state = state;
        this.fullName = fullName;
        this.grossSalary = grossSalary;
        this.gender = gender;
        this.roleGuid = roleGuid;
        this.companyGuid = companyGuid;
        this.profileImage = profileImage;
        this.companyCompanyContractGuid = companyCompanyContractGuid;
        this.type = type;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.hireAt = hireAt;
        this.birthAt = birthAt;
        this.cellPhone = cellPhone;
        this.phone = phone;
        this.zipCode = zipCode;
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

    public String getFullName() {
        return fullName;
    }

    public float getGrossSalary() {
        return grossSalary;
    }

    public String getGender() {
        return gender;
    }

    public String getRoleGuid() {
        return roleGuid;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getCompanyCompanyContractGuid() {
        return companyCompanyContractGuid;
    }

    public Integer getType() {
        return type;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getHireAt() {
        return hireAt;
    }

    public Date getBirthAt() {
        return birthAt;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getRg() {
        return rg;
    }
}
