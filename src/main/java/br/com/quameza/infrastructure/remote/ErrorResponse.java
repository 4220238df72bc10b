/*
 * Gson-mapped error payload. getErrorDescription falls back to the inherited detail message when
 * message is null, and asJson serializes every field, including the inherited ones.
 */
package br.com.quameza.infrastructure.remote;

import br.com.quameza.domain.repository.Response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class ErrorResponse extends Response {

    public String message;
    public String response_type;
    public List<String> trace;

    public String getError() {
        return message;
    }

    public String getErrorDescription() {
        return message == null ? getDetailMessage() : message;
    }

    public String asJson() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
