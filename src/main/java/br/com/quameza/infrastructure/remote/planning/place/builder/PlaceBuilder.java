package br.com.quameza.infrastructure.remote.planning.place.builder;

/**
 * Has no fields or methods beyond the required no-args constructor.
 */
public class PlaceBuilder {

    /**
     * Required no args constructor
     */
    public PlaceBuilder(){

    }
}
