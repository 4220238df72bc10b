/*
 * Immutable holder for a creator reference that carries only its guid.
 */
package br.com.quameza.infrastructure.remote.occurrence.dto;

public class CreatorResponse {

    private String guid;

    public CreatorResponse(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
