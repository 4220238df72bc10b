/*
 * Collects values for a method item response and hands them to the MethodItemResponse constructor
 * in build(). Only guid has a setter, so every other field reaches the response as null.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.builder;

import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.DynamicFieldResponse;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.MethodItemResponse;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MethodItemResponseBuilder {

    private String guid;
    private String description;
    private Integer order;
    private String item_guid;
    private Date created_at;
    private Date updated_at;

    @SerializedName("dynamic_fields")
    private List<DynamicFieldResponse> dynamicFields;

    public MethodItemResponseBuilder guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Arguments follow the constructor's parameter order. Each call creates a new response from
     * the builder's current fields, so build can be called repeatedly.
     */
    public MethodItemResponse build(){
        return new MethodItemResponse(guid,description,order,item_guid,created_at,updated_at,dynamicFields);
    }

}
