/*
 * Carries one role record as returned by the roles endpoints; RoleConverter turns lists of these
 * into Role entities, and the builder in the same package creates them. All nine fields are set by
 * the constructor and read through camelCase getters.
 */
package br.com.quameza.infrastructure.remote.role.dto;

import java.util.Date;

public class RoleResponse {
    /**
     * The fields are not final, but nothing in this class writes them after the constructor.
     */
    private String guid;
    private String courses_necessary;
    private String minimun_schooling;
    private String license;
    private String title;
    private String company_guid;
    /**
     * role_type is a boxed Integer, so it can be null, and callers that unbox it must check first.
     */
    private Integer role_type;
    private Date created_at;
    private Date updated_at;

    /**
     * The parameter order is courses, schooling, license and then title; because every one of
     * these is a String, callers must pass them in exactly this order.
     */
    public RoleResponse(String guid,
                        String courses_necessary,
                        String minimun_schooling,
                        String license,
                        String title,
                        String company_guid,
                        Integer role_type,
                        Date created_at,
                        Date updated_at) {
        this.guid = guid;
        this.courses_necessary = courses_necessary;
        this.minimun_schooling = minimun_schooling;
        this.license = license;
        this.title = title;
        this.company_guid = company_guid;
        this.role_type = role_type;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getGuid() {
        return guid;
    }

    public String getCoursesNecessary() {
        return courses_necessary;
    }

    public String getMinimunSchooling() {
        return minimun_schooling;
    }

    public String getLicense() {
        return license;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyGuid() {
        return company_guid;
    }

    public Integer getRoleType() {
        return role_type;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }
}
