/*
 * Links a person to a planning by identifiers, with an integer flag marking whether that person is
 * in charge.
 */
package br.com.quameza.domain.entity.planning;

public class PlanningPerson {

    private final String guid;
    private final Integer inCharge;
    private final String planningGuid;
    private final String personGuid;

    public PlanningPerson(String guid, Integer inCharge, String planningGuid, String personGuid) {
        this.guid = guid;
        this.inCharge = inCharge;
        this.planningGuid = planningGuid;
        this.personGuid = personGuid;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getInCharge() {
        return inCharge;
    }

    /**
     * Only the value 1 counts as in charge, so 0, 2 or -1 all give false. A null inCharge makes
     * the unboxing comparison throw NullPointerException.
     */
    public Boolean isInCharge() {
        return getInCharge() == 1;
    }

    public String getPlanningGuid() {
        return planningGuid;
    }

    public String getPersonGuid() {
        return personGuid;
    }
}
