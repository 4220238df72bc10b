/*
 * Produces one fixed UserSession filled with literal sample values through a static factory
 * followed by build().
 */
package br.com.quameza.infrastructure.local.session;

import br.com.quameza.domain.entity.user.UserSession;

/**
 * Builder of {@link UserSession}
 */
public class UserSessionBuilder {

    private UserSession userSession;

    private UserSessionBuilder(){
    }

    /**
     * The session is created here, not in build(), so every builder from this factory carries the
     * same literal field values.
     */
    public static UserSessionBuilder oneUserSession() {
        final UserSessionBuilder builder = new UserSessionBuilder();

        builder.userSession = new UserSession(
                "eyJhbGciOi",
                "Bearer",
                "guid",
                "comp-guid",
                "person-guid",
                "userSession",
                "ADMIN",
                "http://image.JPG",
                "1980-12-12",
                "device-id");
        return builder;
    }

    /**
     * Returns the same UserSession instance on every call on one builder.
     */
    public UserSession build() {
        return userSession;
    }
}
