/*
 * Builds the domain UserSession from three sources: a login response plus a device id, a stored
 * UserSessionEntry, and the reverse mapping from entity back to entry. Each method returns null
 * when its top-level argument is null. convertFromEntry and convertFromEntity map the same ten
 * fields in matching slots, so an entity written to an entry and read back keeps its values.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.infrastructure.local.session.UserSessionEntry;
import br.com.quameza.infrastructure.remote.auth.dto.AuthResponse;
import br.com.quameza.infrastructure.remote.auth.dto.UserResponse;

public class UserSessionConverter {

    /**
     * The device id is not part of the response and must come from the caller. The creation time
     * comes from the auth response, not from the nested user.
     */
    public static UserSession convertFromResponse(final AuthResponse authResponse, final String deviceId) {
        if (authResponse == null) {
            return null;
        }

        final String token = authResponse.getAccessToken();
        final String tokenType = authResponse.getTokenType();
        final String createdAt = authResponse.getCreatedAt();

        // Only the outer response is null-checked; the nested user is dereferenced directly, so it
        // must be present.
        final UserResponse userResponse = authResponse.getUser();
        final String userGuid = userResponse.getGuid();
        final String companyGuid = userResponse.getCompanyGuid();
        final String personGuid = userResponse.getPersonGuid();
        final String name = userResponse.getName();
        final String role = userResponse.getRole();
        final String imageProfile = userResponse.getImageProfile();

        // The positional order (token, type, user guid, company, person, name, role, image,
        // createdAt, deviceId) has to match the UserSession constructor, since every argument is a
        // String and a swap would not fail to compile.
        return new UserSession(token, tokenType, userGuid, companyGuid, personGuid,
                               name, role, imageProfile, createdAt, deviceId);

    }

    public static UserSession convertFromEntry(final UserSessionEntry userSessionEntry) {
        if (userSessionEntry == null) {
            return null;
        }

        // The entry's guid column holds the user guid, matching where convertFromEntity writes it.
        return new UserSession(
                userSessionEntry.token,
                userSessionEntry.token_type,
                userSessionEntry.guid,
                userSessionEntry.company_guid,
                userSessionEntry.person_guid,
                userSessionEntry.name,
                userSessionEntry.role,
                userSessionEntry.image_profile,
                userSessionEntry.created_at,
                userSessionEntry.device_id
        );
    }

    public static UserSessionEntry convertFromEntity(final UserSession userSession) {
        if (userSession == null) {
            return null;
        }

        final UserSessionEntry entry = new UserSessionEntry();
        entry.token = userSession.getToken();
        entry.token_type = userSession.getTokenType();
        // Stores the user guid under the entry's plain guid field, which convertFromEntry reads
        // back as the user guid.
        entry.guid = userSession.getUserGuid();
        entry.company_guid = userSession.getCompanyGuid();
        entry.person_guid = userSession.getPersonGuid();
        entry.name = userSession.getName();
        entry.role = userSession.getRole();
        entry.image_profile = userSession.getImageProfile();
        entry.created_at = userSession.getCreatedAt();
        entry.device_id = userSession.getDeviceId();

        return entry;
    }
}
