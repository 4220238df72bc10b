package br.com.quameza.infrastructure.remote.auth.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Login body: the user's credentials and the id of the device asking for the token.
 */
public class AuthRequest {

    private final String email;

    private final String password;

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("keep_logged")
    private final Boolean keepLogged;

    public AuthRequest(String email, String password, String deviceId, Boolean keepLogged) {
        this.email = email;
        this.password = password;
        this.deviceId = deviceId;
        this.keepLogged = keepLogged;
    }
}
