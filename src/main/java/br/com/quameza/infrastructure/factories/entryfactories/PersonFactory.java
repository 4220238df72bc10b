/*
 * Builds Person fixtures by filling a PersonEntry and converting it with
 * PersonConverter.convertFromEntry. Every method except build calls save() on the entry before
 * converting it. Each method first replaces a null guid with GuidGenerator.generate(), so a caller
 * can pass null for a new identity or a fixed string to refer to the person later.
 * createWithConstructionSite goes further: it also saves a role entry and links the person to a
 * construction site through two other factories.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.PersonConverter;
import br.com.quameza.infrastructure.local.person.PersonEntry;
import br.com.quameza.infrastructure.local.role.RoleEntry;

public class PersonFactory {

    /**
     * A null guid is replaced by a generated one. The name is derived from sequence, so sequence 3
     * gives "Quameza Person 3".
     */
    public static Person create(String guid, String company_guid, int sequence) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PersonEntry personEntry = new PersonEntry();
        personEntry.company_guid = company_guid;
        personEntry.guid = guid;
        personEntry.full_name = "Quameza Person " + sequence;
        personEntry.save();
        return PersonConverter.convertFromEntry(personEntry);
    }

    /**
     * Unlike the sequence overload, this takes full_name as text and has company_guid third rather
     * than second. A call such as create(null, "company-guid-1", 1) resolves to the int overload
     * because its last argument is an int.
     */
    public static Person create(String guid, String full_name, String company_guid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PersonEntry personEntry = new PersonEntry();
        personEntry.company_guid = company_guid;
        personEntry.guid = guid;
        personEntry.full_name = full_name;
        personEntry.save();
        return PersonConverter.convertFromEntry(personEntry);
    }

    /**
     * This is the only method that sets nickname. The role_guid is stored as given, and no
     * RoleEntry is created for it here.
     */
    public static Person createWithNicknameAndRoleGuid(String guid, String full_name, String company_guid, String nickname, String role_guid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PersonEntry personEntry = new PersonEntry();
        personEntry.company_guid = company_guid;
        personEntry.guid = guid;
        personEntry.full_name = full_name;
        personEntry.nickname = nickname;
        personEntry.role_guid = role_guid;
        personEntry.save();
        return PersonConverter.convertFromEntry(personEntry);
    }

    public static Person create(String guid, String full_name, String company_guid, String profile_image) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PersonEntry personEntry = new PersonEntry();
        personEntry.company_guid = company_guid;
        personEntry.guid = guid;
        personEntry.full_name = full_name;
        personEntry.profile_image = profile_image;
        personEntry.save();
        return PersonConverter.convertFromEntry(personEntry);
    }

    /**
     * Fills the same fields as the sequence create but never calls save(), so the Person comes
     * only from the in-memory entry.
     */
    public static Person build(String guid, String company_guid, int sequence){
        if(guid==null) {
            guid = GuidGenerator.generate();
        }

        PersonEntry personEntry = new PersonEntry();
        personEntry.company_guid = company_guid;
        personEntry.guid = guid;
        personEntry.full_name = "Quameza Person " + sequence;
        return PersonConverter.convertFromEntry(personEntry);
    }

    public static Person createWithConstructionSite(String personGuid, String full_name, String company_guid, String constructionSiteGuid) {
        // Runs before the person exists. constructionSiteGuid is passed on unchanged, with no null
        // replacement, and the same value reaches the ConstructionSitePersonFactory call below.
        ConstructionSiteFactory.create(constructionSiteGuid);

        if(personGuid==null) {
            personGuid = GuidGenerator.generate();
        }

        RoleEntry role = new RoleEntry();
        // The role guid is a fixed literal, and each person made here copies it into role_guid, so
        // all of them point at the same role guid.
        role.guid = "role-guid";
        role.title = "role-title";
        role.save();

        PersonEntry person = new PersonEntry();
        person.company_guid = company_guid;
        person.guid = personGuid;
        person.full_name = full_name;
        person.role_guid = role.guid;
        person.email = "test@test.com";
        person.cell_phone = "9999999";
        person.phone = "3333333";
        person.save();

        // Passes null as the link's own guid and reuses person.guid, which holds the generated
        // value when personGuid was null.
        ConstructionSitePersonFactory.create(null, constructionSiteGuid, person.guid);

        return PersonConverter.convertFromEntry(person);
    }

    /**
     * Sets no company_guid; only identity, name, role and contact fields are filled.
     */
    public static Person createWithContactsInformation(String guid, String fullName, String roleGuid, String phone, String cellPhone, String email) {

        if(guid==null) {
            guid = GuidGenerator.generate();
        }

        PersonEntry person = new PersonEntry();
        person.guid = guid;
        person.full_name = fullName;
        person.role_guid = roleGuid;
        person.phone = phone;
        person.cell_phone = cellPhone;
        person.email = email;
        person.save();

        return PersonConverter.convertFromEntry(person);
    }
}
