/*
 * Body for reporting a sync error; Gson sends these fields under their snake_case names.
 */
package br.com.quameza.infrastructure.remote;

public class SyncErrorRequest {
    public String class_name;
    public String json;
    public String type_error;
    public String error_msg;

    public SyncErrorRequest(String className, String json, String typeError, String errorMsg) {
        // Keeps the last dot- or dash-separated segment, e.g. "a.b.Service" becomes "Service";
        // className must not be null.
        class_name = className.replace(".", "-").split("-")[className.replace(".", "-").split("-").length - 1];
        this.json = json;
        type_error = typeError;
        error_msg = "Version -> 2.12.1 -> " + errorMsg;
    }
}
