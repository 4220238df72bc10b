/*
 * Collects planning values through chained setters and turns them into a PlanningResponse with
 * build. Each setter stores one value and returns the same builder, so calls can be chained in any
 * order. Fields never set keep Java defaults in the built object: null for strings and zero for
 * numbers. Quantity and amount are held as float here and widen to double when passed to the
 * PlanningResponse constructor.
 */
package br.com.quameza.infrastructure.remote.planning.dto;

public class PlanningResponseBuilder {

    private String mGuid;
    private float mQuantity;
    private int mOrder;
    private float mAmount;
    private String mCompanyGuid;
    private String mPlaceGuid;
    private String mServiceGuid;
    private String mStepGuid;
    private String mStartAt;
    private String mEndAt;
    private String mCreatedAt;
    private String mUpdatedAt;

    /**
     * Required no args constructor
     */
    public PlanningResponseBuilder(){

    }

    /**
     * Each call creates a new PlanningResponse from the current values and leaves the builder
     * unchanged. Building twice gives two objects with equal fields, and later setter calls do not
     * affect objects already built.
     */
    public PlanningResponse build(){
        // Arguments must follow the all-args constructor order: guid, quantity, order, amount,
        // then the four guids, then the four timestamps.
        return new PlanningResponse(
                mGuid,
                mQuantity,
                mOrder,
                mAmount,
                mCompanyGuid,
                mPlaceGuid,
                mServiceGuid,
                mStepGuid,
                mStartAt,
                mEndAt,
                mCreatedAt,
                mUpdatedAt
        );
    }

    /**
     * Each setter overwrites any earlier value for its field, so a repeated call keeps only the
     * last value.
     */
    public PlanningResponseBuilder guid(String guid) {
        this.mGuid = guid;
        return this;
    }

    public PlanningResponseBuilder quantity(float quantity) {
        this.mQuantity = quantity;
        return this;
    }

    public PlanningResponseBuilder order(int order) {
        this.mOrder = order;
        return this;
    }

    public PlanningResponseBuilder amount(float amount) {
        this.mAmount = amount;
        return this;
    }

    public PlanningResponseBuilder companyGuid(String companyGuid) {
        this.mCompanyGuid = companyGuid;
        return this;
    }

    public PlanningResponseBuilder placeGuid(String placeGuid) {
        this.mPlaceGuid = placeGuid;
        return this;
    }

    public PlanningResponseBuilder serviceGuid(String serviceGuid) {
        this.mServiceGuid = serviceGuid;
        return this;
    }

    public PlanningResponseBuilder stepGuid(String stepGuid) {
        this.mStepGuid = stepGuid;
        return this;
    }

    public PlanningResponseBuilder startAt(String startAt) {
        this.mStartAt = startAt;
        return this;
    }

    public PlanningResponseBuilder endAt(String endAt) {
        this.mEndAt = endAt;
        return this;
    }

    public PlanningResponseBuilder createdAt(String createdAt) {
        this.mCreatedAt = createdAt;
        return this;
    }

    public PlanningResponseBuilder updatedAt(String updatedAt) {
        this.mUpdatedAt = updatedAt;
        return this;
    }


}
