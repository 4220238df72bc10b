/*
 * Makes Role values from a RoleEntry with a fixed title, license, courses, schooling and role type
 * RoleTypeEnum.ENGINNER, takes both timestamps from FactoryUtils.getSqlDate(), and converts the
 * entry with RoleConverter.convertEntryToEntity.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.enums.role.RoleTypeEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.RoleConverter;
import br.com.quameza.infrastructure.local.role.RoleEntry;

public class RoleFactory {

    public static Role create(String guid, String company_guid) {

        RoleEntry role = new RoleEntry();
        // A null guid is replaced with a generated one in place; any other value is kept as
        // passed.
        role.guid = (guid==null?GuidGenerator.generate():guid);
        role.company_guid = company_guid;
        role.title = "Role Title";
        role.license = "license";
        role.courses_necessary = "course_necessary";
        role.minimun_schooling = "minimun_schooling";
        role.role_type =  RoleTypeEnum.ENGINNER.getValue();
        role.created_at = FactoryUtils.getSqlDate();
        role.updated_at = FactoryUtils.getSqlDate();
        role.save();
        return RoleConverter.convertEntryToEntity(role);
    }

    /**
     * Fills the same fields as create, with company "company-guid-1" and a generated guid, but
     * never calls save().
     */
    public static Role build() {
        RoleEntry role = new RoleEntry();
        role.guid = GuidGenerator.generate();
        role.company_guid = "company-guid-1";
        role.title = "Role Title";
        role.license = "license";
        role.courses_necessary = "course_necessary";
        role.minimun_schooling = "minimun_schooling";
        role.role_type = RoleTypeEnum.ENGINNER.getValue();
        role.created_at = FactoryUtils.getSqlDate();
        role.updated_at = FactoryUtils.getSqlDate();
        return RoleConverter.convertEntryToEntity(role);
    }
}
