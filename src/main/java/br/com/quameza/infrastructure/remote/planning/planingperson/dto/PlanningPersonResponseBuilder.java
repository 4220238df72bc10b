/*
 * Collects the four planning-person values through chained setters and passes them to the
 * PlanningPersonResponse constructor in build(). Every field starts as null, so any value not set
 * reaches the response as null.
 */
package br.com.quameza.infrastructure.remote.planning.planingperson.dto;

public class PlanningPersonResponseBuilder {

    private String     mGuid;
    private Integer    mInCharge;
    private String     mPersonGuid;
    private String     mPlanningGuid;

    public PlanningPersonResponse build(){
        // Argument order follows the constructor (guid, person, planning, inCharge), not the order
        // of the fields above; swapping the two guid strings would still compile.
        return new PlanningPersonResponse(
                mGuid,
                mPersonGuid,
                mPlanningGuid,
                mInCharge
        );
    }

    public PlanningPersonResponseBuilder guid(String mGuid) {
        this.mGuid = mGuid;
        return this;
    }

    public PlanningPersonResponseBuilder inCharge(Integer mInCharge) {
        this.mInCharge = mInCharge;
        return this;
    }

    public PlanningPersonResponseBuilder planningGuid(String mPlanningGuid) {
        this.mPlanningGuid = mPlanningGuid;
        return this;
    }

    public PlanningPersonResponseBuilder personGuid(String mPersonGuid) {
        this.mPersonGuid = mPersonGuid;
        return this;
    }
}
