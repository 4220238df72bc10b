/*
 * Holds the error and error_description values of an authentication failure body, exposed through
 * the RemoteErrorResponse getters.
 */
package br.com.quameza.infrastructure.remote.auth.dto;

import br.com.quameza.domain.repository.RemoteErrorResponse;

/**
 *
 * DTO for auth issues
 *
 */

public class AuthErrorRemoteErrorResponse extends RemoteErrorResponse{
    private String error;
    private String error_description;

    public AuthErrorRemoteErrorResponse() {
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public String getErrorDescription(){
        // A null description falls back to the inherited detail message, so callers still get text
        // when none was given.
        return this.error_description == null ? getDetailMessage() : error_description;
    }

    public void setErrorDescription(String errorDescription) {
        this.error_description = errorDescription;
    }

}
