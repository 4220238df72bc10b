/*
 * Gson reads the login reply into this class. The access_token, token_type and created_at keys map
 * by annotation, and user maps by its field name into a nested UserResponse. The getters return
 * the values unchanged.
 */
package br.com.quameza.infrastructure.remote.auth.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The access token the server issued, with the user it belongs to.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private final String accessToken;

    @SerializedName("token_type")
    private final String tokenType;

    /**
     * A plain string here, while other responses read their dates as Date.
     */
    @SerializedName("created_at")
    private final String createdAt;

    private final UserResponse user;

    public AuthResponse(String accessToken, String tokenType, String createdAt, UserResponse user) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.createdAt = createdAt;
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserResponse getUser() {
        return user;
    }
}
