/*
 * Holds one planning record from the remote API: a quantity, an order and an amount tied to
 * company, place, service and step guids, plus start, end, creation and update times kept as raw
 * strings. Instances come either from the no-args constructor followed by setters, or from the
 * all-args constructor, which PlanningResponseBuilder.build calls with the values it has
 * collected.
 */
package br.com.quameza.infrastructure.remote.planning.dto;

public class PlanningResponse {

    private String guid;
    private double quantity;
    private int order;
    private double amount;
    /**
     * Accessors expose these underscore-named fields under camel-case names such as
     * getCompanyGuid.
     */
    private String company_guid;
    private String place_guid;
    private String service_guid;
    private String step_guid;
    /**
     * The four timestamps stay as unparsed strings. Nothing in this class converts them to dates,
     * unlike the Date timestamps in PlaceResponse.
     */
    private String start_at;
    private String end_at;
    private String created_at;
    private String updated_at;

    /**
     * Required no args constructor
     */
    public PlanningResponse(){
        
    }

    /**
     *  All args constructor
     */
    public PlanningResponse(String guid, double quantity, int order, double amount, String company_guid, String place_guid, String service_guid, String step_guid, String start_at, String end_at, String created_at, String updated_at) {
        // Arguments are matched by position. PlanningResponseBuilder.build passes its fields in
        // this same order, so reordering the parameters here must be mirrored there.
        this.guid = guid;
        this.quantity = quantity;
        this.order = order;
        this.amount = amount;
        this.company_guid = company_guid;
        this.place_guid = place_guid;
        this.service_guid = service_guid;
        this.step_guid = step_guid;
        this.start_at = start_at;
        this.end_at = end_at;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public double getQuantity() {
        return this.quantity;
    }

    /**
     * Takes a float and widens it to the double field on assignment. getQuantity then returns that
     * double.
     */
    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public double getAmount() {
        return this.amount;
    }

    /**
     * Like setQuantity, this accepts a float that is widened into the double amount field.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCompanyGuid() {
        return this.company_guid;
    }

    public void setCompanyGuid(String company_guid) {
        this.company_guid = company_guid;
    }

    public String getPlaceGuid() {
        return this.place_guid;
    }

    public void setPlaceGuid(String place_guid) {
        this.place_guid = place_guid;
    }

    public String getServiceGuid() {
        return this.service_guid;
    }

    public void setServiceGuid(String service_guid) {
        this.service_guid = service_guid;
    }

    public String getStepGuid() {
        return this.step_guid;
    }

    public void setStepGuid(String step_guid) {
        this.step_guid = step_guid;
    }

    /**
     * start_at is only ever set through the all-args constructor, since no setter for it is
     * declared.
     */
    public String getStartAt() {
        return this.start_at;
    }

    public String getEndAt() {
        return this.end_at;
    }

    public void setEndAt(String end_at) {
        this.end_at = end_at;
    }

    public String getCreatedAt() {
        return this.created_at;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdatedAt() {
        return this.updated_at;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

}
