/*
 * Carries one service as returned by the services API and is read by the converter through
 * getters: title, owning company and unit-measurement guids, amount, timestamps, an agreement flag
 * and a numeric service type.
 */
package br.com.quameza.infrastructure.remote.planning.service.dto;

import java.util.Date;

public class ServiceResponse {

    private String     guid;
    private String     title;
    private String     company_guid;
    private String     unit_measurement_guid;
    /**
     * Primitive float, so an absent amount reads as 0 and cannot be told apart from a real zero.
     */
    private float      amount;
    private Date       created_at;
    private Date       updated_at;
    /**
     * Boxed Boolean, so it can be null, while service_type is a primitive int and defaults to 0.
     */
    private Boolean    need_agreement;
    private int        service_type;

    public ServiceResponse(String mGuid, String mTitle, String mCompanyGuid, String mUnitMeasurementGuid, float mAmount, Date mCreatedAt, Date mUpdatedAt, Boolean mNeedAgreement, int mServiceType) {
        this.guid=mGuid;
        this.title=mTitle;
        this.company_guid=mCompanyGuid;
        this.unit_measurement_guid=mUnitMeasurementGuid;
        this.amount=mAmount;
        this.created_at=mCreatedAt;
        this.updated_at=mUpdatedAt;
        this.need_agreement=mNeedAgreement;
        this.service_type=mServiceType;
    }

    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyGuid() {
        return company_guid;
    }

    public String getUnitMeasurementGuid() {
        return unit_measurement_guid;
    }

    public float getAmount() {
        return amount;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }

    public Boolean getNeedAgreement() {
        return need_agreement;
    }

    public int getService_Type() {
        return service_type;
    }
}
