/*
 * Holds one planning-person record as read from the remote API: its own guid, the guids of the
 * person and the planning it links, and an in-charge value, set once in the constructor and read
 * back through getters.
 */
package br.com.quameza.infrastructure.remote.planning.planingperson.dto;

public class PlanningPersonResponse {

  private String guid;
  private String person_guid;
  private String planning_guid;
  /**
   * Boxed Integer, so it is null when the builder's inCharge was never called.
   */
  private Integer in_charge;

  public PlanningPersonResponse(String guid, String person_guid, String planning_guid, Integer in_charge) {
    this.guid = guid;
    this.person_guid = person_guid;
    this.planning_guid = planning_guid;
    this.in_charge = in_charge;
  }

  @SuppressWarnings("unused")
  public String getPersonGuid() {
      return person_guid;
  }

  @SuppressWarnings("unused")
  public String getPlanningGuid() {
      return planning_guid;
  }

  @SuppressWarnings("unused")
  public Integer getInCharge() {
      return in_charge;
  }

    public String getGuid() {
        return guid;
    }
}
