/*
 * Error body from the remote API, whose public snake_case fields are filled by name from JSON,
 * together with the url, status code and detail message inherited from Response.
 */
package br.com.quameza.domain.repository;

import com.google.gson.GsonBuilder;

import java.util.List;

public class RemoteErrorResponse extends Response {
    public String message;
    public String response_type;
    public List<String> trace;
    public int error_code;

    public String getError() {
        return message;
    }

    public String getErrorDescription() {
        // Falls back to the inherited detail message when the body had no message; both may be
        // null.
        return message == null ? getDetailMessage() : message;
    }

    public int getErrorCode() {
        return error_code;
    }

    public String asJson() {
        // A new default Gson writes only non-null fields and includes the inherited Response
        // fields.
        return new GsonBuilder().create().toJson(this);
    }
}
