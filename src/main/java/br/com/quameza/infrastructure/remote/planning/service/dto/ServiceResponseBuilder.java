/*
 * Builds ServiceResponse objects through chained setters and build(). Fields left unset keep the
 * defaults declared here: a freshly generated guid, 0 for amount and service type, and null for
 * everything else. The builder is not reset by build(), so calling build() twice returns two
 * objects with the same values, including the same guid.
 */
package br.com.quameza.infrastructure.remote.planning.service.dto;

import br.com.quameza.domain.utils.GuidGenerator;

import java.util.Date;

public class ServiceResponseBuilder {

    /**
     * The guid is generated once per builder instance, when the builder is created, not on each
     * build(); guid() replaces it.
     */
    private String mGuid          = GuidGenerator.generate();
    private String mTitle         = null;
    private String mCompanyGuid   = null;
    private String mUnitMeasurementGuid = null;
    private float mAmount = 0;
    private Date mCreatedAt = null;
    /**
     * No initializer, but as an object field it starts as null, like the other dates.
     */
    private Date mUpdatedAt;
    private Boolean mNeedAgreement = null;
    private int mServiceType = 0;

    public ServiceResponse build() {
        // Argument order must match the ServiceResponse constructor; amount and service type are
        // both numeric, so swapping them would still compile.
        return new ServiceResponse(
                mGuid,
                mTitle,
                mCompanyGuid,
                mUnitMeasurementGuid,
                mAmount,
                mCreatedAt,
                mUpdatedAt,
                mNeedAgreement,
                mServiceType
        );
    }

    public ServiceResponseBuilder guid(String mGuid) {
        this.mGuid = mGuid;
        return this;
    }

    public ServiceResponseBuilder title(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public ServiceResponseBuilder companyGuid(String mCompanyGuid){
        this.mCompanyGuid=mCompanyGuid;
        return this;
    }

    public ServiceResponseBuilder unitMeasurementGuid(String mUnitMeasurementGuid){
        this.mUnitMeasurementGuid=mUnitMeasurementGuid;
        return this;
    }

    public ServiceResponseBuilder amount(float mAmount){
        this.mAmount=mAmount;
        return this;
    }

    public ServiceResponseBuilder createdAt(Date mCreatedAt){
        this.mCreatedAt=mCreatedAt;
        return this;
    }

    public ServiceResponseBuilder updatedAt(Date mUpdatedAt){
        this.mUpdatedAt=mUpdatedAt;
        return this;
    }

    /**
     * Unlike the other setters, this one and mServiceType keep the m prefix in their names, so
     * callers must use these exact names.
     */
    public ServiceResponseBuilder mNeedAgreement(Boolean mNeedAgreement){
        this.mNeedAgreement=mNeedAgreement;
        return this;
    }

    public ServiceResponseBuilder mServiceType(int mServiceType){
        this.mServiceType=mServiceType;
        return this;
    }


}
