/*
 * Builds PlaceResponse objects through chained setters. Only guid has a setter, so all the other
 * fields stay null in every built object. build passes order as the eighth argument and a literal
 * null as the ninth, which means getWebId on the result is always null.
 */
package br.com.quameza.infrastructure.remote.planning.place.builder;

import br.com.quameza.infrastructure.remote.planning.place.dto.PlaceResponse;

import java.util.Date;

public class PlaceResponseBuilder {

    private String guid;
    private String description;
    private String place_guid;
    private String construction_site_guid;
    private String place_path;
    private Date created_at;
    private Date updated_at;
    private Integer order;
    private Integer web_id;



    /**
     * Required no args constructor
     */
    public PlaceResponseBuilder(){

    }

    public PlaceResponse build(){
        return new PlaceResponse(
                guid,
                description,
                place_guid,
                construction_site_guid,
                place_path,
                created_at,
                updated_at,
                order,
                null
        );
    }

    /**
     * Returns the same builder so calls can be chained.
     */
    public PlaceResponseBuilder guid(String guid){
        this.guid = guid;
        return this;
    }


}
