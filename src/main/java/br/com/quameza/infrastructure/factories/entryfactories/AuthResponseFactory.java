/*
 * Builds a fixed AuthResponse holding a nested UserResponse, without touching storage, for use
 * where a login response is needed, such as UserSessionConverter.convertFromResponse.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.infrastructure.remote.auth.dto.AuthResponse;
import br.com.quameza.infrastructure.remote.auth.dto.UserResponse;

public class AuthResponseFactory {
    public static AuthResponse create() {
        // The profile image is given as an empty string, not null.
        UserResponse userResponse = new UserResponse(
                "user-guid-1",
                "company-guid-1",
                "User Test",
                "",
                "Dev",
                "person-guid-1"
        );

        AuthResponse response = new AuthResponse("test_access_token", "bear", "2014132922", userResponse);

        return response;
    }
}
