/*
 * Contract for sending a failed request's details, token and device id to the server.
 */
package br.com.quameza.infrastructure.remote;

public interface SyncErrorsRemoteDataSource {
    void syncError(String className, String json, String typeError, String userToken, String deviceId, String jsonErrorMsg);
}
