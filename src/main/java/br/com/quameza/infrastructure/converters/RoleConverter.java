/*
 * Translates roles among the local RoleEntry, the remote RoleResponse and the domain Role. Entry
 * and response values go into the Role constructor by position. Going to an entry copies each
 * getter into a named field and passes the created and updated dates through SQLUtils.toSqlDate.
 * The list methods convert each element, drop null results and return a new empty list for null
 * input.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.infrastructure.local.role.RoleEntry;
import br.com.quameza.infrastructure.remote.role.dto.RoleResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class RoleConverter {

    public static List<Role> convertEntriesToEntities(List<RoleEntry> roleEntries) {
        if (roleEntries == null) {
            return new ArrayList<>();
        }
        List<Role> roles = new ArrayList<>();
        for (RoleEntry roleEntry: roleEntries) {
            Role role = convertEntryToEntity(roleEntry);
            if (role != null) roles.add(role);
        }
        return roles;
    }

    /**
     * created_at and updated_at are the only values transformed on this path; title, license,
     * courses_necessary, company_guid, minimun_schooling and role_type are copied unchanged.
     */
    public static RoleEntry convertEntityToEntry(Role role) {
        if (role == null) return null;
        RoleEntry roleEntry = new RoleEntry();
        roleEntry.guid = role.getGuid();
        roleEntry.title = role.getTitle();
        roleEntry.license = role.getLicense();
        roleEntry.courses_necessary = role.getCoursesNecessary();
        roleEntry.company_guid = role.getCompanyGuid();
        roleEntry.minimun_schooling = role.getMinimunSchooling();
        roleEntry.role_type = role.getRoleType();
        roleEntry.created_at = SQLUtils.toSqlDate(role.getCreatedAt());
        roleEntry.updated_at = SQLUtils.toSqlDate(role.getUpdatedAt());
        return roleEntry;
    }

    public static Role convertEntryToEntity(RoleEntry roleEntry) {
        if (roleEntry == null) return null;
        // The argument order is guid, courses, schooling, license, title, company, role type,
        // created, updated. It follows the Role constructor, not the assignment order in
        // convertEntityToEntry, and convertResponseToEntity must use the same order.
        return  new Role(roleEntry.guid,
                roleEntry.courses_necessary,
                roleEntry.minimun_schooling,
                roleEntry.license,
                roleEntry.title,
                roleEntry.company_guid,
                roleEntry.role_type,
                roleEntry.created_at,
                roleEntry.updated_at
        );
    }

    /**
     * For responses [r1, null] the result is [role1], since convertResponseToEntity returns null
     * for the null element and that value is skipped.
     */
    public static List<Role> convertResponsesToEntities(List<RoleResponse> roleResponses) {
        if (roleResponses == null) return new ArrayList<>();
        
        List<Role> roles = new ArrayList<>();
        for (RoleResponse roleResponse: roleResponses) {
            Role role = convertResponseToEntity(roleResponse);
            if (role != null) roles.add(role);
        }
        return roles;
    }

    /**
     * Timestamps from the response reach the constructor without SQLUtils conversion, the same as
     * on the entry path.
     */
    public static Role convertResponseToEntity(RoleResponse roleResponse) {
        if (roleResponse == null) return null;
        
        return new Role(
                roleResponse.getGuid(),
                roleResponse.getCoursesNecessary(),
                roleResponse.getMinimunSchooling(),
                roleResponse.getLicense(),
                roleResponse.getTitle(),
                roleResponse.getCompanyGuid(),
                roleResponse.getRoleType(),
                roleResponse.getCreatedAt(),
                roleResponse.getUpdatedAt()
        );
    }
    
}
