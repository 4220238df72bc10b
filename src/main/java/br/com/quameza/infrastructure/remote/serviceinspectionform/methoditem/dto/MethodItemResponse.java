/*
 * Holds one method item as received from the remote API. Every field is final and set once through
 * the constructor. Getters expose the values in camelCase, while the fields keep snake_case names,
 * which Gson uses as JSON keys by default.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MethodItemResponse {

    private final String guid;
    private final String description;
    private final Integer order;
    private final String item_guid;
    private final Date created_at;
    private final Date updated_at;

    /**
     * Gson reads this list from the dynamic_fields key. The constructor stores the list reference
     * as given and getDynamicFields returns that same reference, so the caller and this object
     * share one list.
     */
    @SerializedName("dynamic_fields")
    private final List<DynamicFieldResponse> dynamicFields;

    /**
     * The parameter order must match the one MethodItemResponseBuilder.build uses, since both
     * sides pass values positionally.
     */
    public MethodItemResponse(String guid, String description, Integer order, String item_guid, Date created_at, Date updated_at,
                      List<DynamicFieldResponse> dynamicFields) {
        this.guid = guid;
        this.description = description;
        this.order = order;
        this.item_guid = item_guid;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.dynamicFields = dynamicFields;
    }

    public String getGuid() {
        return guid;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrder() {
        return order;
    }

    public String getItemGuid() {
        return item_guid;
    }

    public Date getCreateAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }

    public List<DynamicFieldResponse> getDynamicFields() {
        return dynamicFields;
    }
}
