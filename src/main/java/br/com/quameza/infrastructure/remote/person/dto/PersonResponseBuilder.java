/*
 * Assembles a PersonResponse one field at a time. Each setter stores its value and returns this,
 * so calls chain. build passes all 24 stored values to the PersonResponse constructor in its
 * parameter order. Fields never set arrive as null, except the salary, which arrives as 0.0f. The
 * builder keeps its values after build, so a second build repeats earlier values unless they are
 * overwritten.
 */
package br.com.quameza.infrastructure.remote.person.dto;

import java.util.Date;

public class PersonResponseBuilder {

    private String mGuid;
    private String mNickname;
    private String mCpf;
    private String mEmail;
    private String mAddress;
    private String mDistrict;
    private String mCity;
    private String mState;
    private String mFullName;
    /**
     * This primitive field defaults to 0.0f, so a build without grossSalary yields a zero salary,
     * not a missing one.
     */
    private float mGrossSalary;
    private String mGender;
    private String mRoleGuid;
    private String mCompanyGuid;
    private String mProfileImage;
    /**
     * This value becomes the response's company_company_contract_guid field.
     */
    private String mCompanyContractGuid;
    private Integer mType;
    private Date mCreatedAt;
    private Date mUpdatedAt;
    private Date mHireAt;
    private Date mBirthAt;
    private String mCellPhone;
    private String mPhone;
    private String mZipCode;
    private String mRg;


    public PersonResponseBuilder() {
    }

    /**
     * The argument order here must match the PersonResponse constructor exactly. A reorder among
     * the String arguments compiles without error and misplaces values. Nothing is validated;
     * calling build with no setters gives all-null fields and a 0.0f salary.
     */
    public PersonResponse build() {
        return new PersonResponse(this.mGuid, this.mNickname, this.mCpf, this.mEmail, this.mAddress, this.mDistrict, this.mCity, this.mState, this.mFullName, this.mGrossSalary, this.mGender, this.mRoleGuid, this.mCompanyGuid, this.mProfileImage, this.mCompanyContractGuid, this.mType, this.mCreatedAt, this.mUpdatedAt, this.mHireAt, this.mBirthAt, this.mCellPhone, this.mPhone, this.mZipCode, this.mRg);
    }

    /**
     * If a setter is called twice, the last value wins. Passing null clears a value set earlier.
     */
    public PersonResponseBuilder guid(String guid) {
        mGuid = guid;
        return this;
    }

    public PersonResponseBuilder nickname(String nickname) {
        mNickname = nickname;
        return this;
    }

    public PersonResponseBuilder cpf(String cpf) {
        mCpf = cpf;
        return this;
    }

    public PersonResponseBuilder email(String email) {
        mEmail = email;
        return this;
    }

    public PersonResponseBuilder address(String address) {
        mAddress = address;
        return this;
    }

    public PersonResponseBuilder district(String district) {
        mDistrict = district;
        return this;
    }

    public PersonResponseBuilder city(String city) {
        mCity = city;
        return this;
    }

    public PersonResponseBuilder state(String state) {
        mState = state;
        return this;
    }

    public PersonResponseBuilder fullName(String full_name) {
        mFullName = full_name;
        return this;
    }

    /**
     * Stored as a float, so it has the same precision limits as the response field.
     */
    public PersonResponseBuilder grossSalary(float gross_salary) {
        mGrossSalary = gross_salary;
        return this;
    }

    public PersonResponseBuilder gender(String gender) {
        mGender = gender;
        return this;
    }

    public PersonResponseBuilder roleGuid(String role_guid) {
        mRoleGuid = role_guid;
        return this;
    }

    public PersonResponseBuilder companyGuid(String company_guid) {
        mCompanyGuid = company_guid;
        return this;
    }

    public PersonResponseBuilder profileImage(String profile_image) {
        mProfileImage = profile_image;
        return this;
    }

    /**
     * This setter's short name feeds the response field company_company_contract_guid.
     */
    public PersonResponseBuilder companyContractGuid(String company_contract_guid) {
        mCompanyContractGuid = company_contract_guid;
        return this;
    }

    /**
     * The value is boxed and may stay null. The response then returns null from getType.
     */
    public PersonResponseBuilder type(Integer type) {
        mType = type;
        return this;
    }

    /**
     * Dates are stored by reference and passed on as the same reference. Changing the Date after
     * the call also changes any response built from it.
     */
    public PersonResponseBuilder createdAt(Date created_at) {
        mCreatedAt = created_at;
        return this;
    }

    public PersonResponseBuilder updatedAt(Date updated_at) {
        mUpdatedAt = updated_at;
        return this;
    }

    public PersonResponseBuilder hireAt(Date hire_at) {
        mHireAt = hire_at;
        return this;
    }

    public PersonResponseBuilder birthAt(Date birth_at) {
        mBirthAt = birth_at;
        return this;
    }

    public PersonResponseBuilder cellPhone(String cell_phone) {
        mCellPhone = cell_phone;
        return this;
    }

    public PersonResponseBuilder phone(String phone) {
        mPhone = phone;
        return this;
    }

    public PersonResponseBuilder zipCode(String zip_code) {
        mZipCode = zip_code;
        return this;
    }

    /**
     * Like every setter, this returns the same builder for chaining.
     */
    public PersonResponseBuilder rg(String rg) {
        mRg = rg;
        return this;
    }
}
