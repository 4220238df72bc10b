/*
 * Maps people between the domain Person, the local PersonEntry row and the server PersonResponse.
 * Entries and responses are fed positionally into the 24-argument Person constructor. Entity to
 * entry copies the same fields back and turns the four dates (created, updated, hire and birth)
 * into SQL dates with toSqlDate. Both list methods return an empty list for a null input and,
 * unlike the inspection image converter, keep null elements as nulls instead of dropping them.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.infrastructure.local.person.PersonEntry;
import br.com.quameza.infrastructure.remote.person.dto.PersonResponse;

import java.util.ArrayList;
import java.util.List;

import static br.com.quameza.infrastructure.utils.SQLUtils.toSqlDate;

public class PersonConverter {

    /**
     * Builds the same Person as convertEntryToEntity, field for field and in the same order; both
     * return null for a null entry.
     */
    public static Person convertFromEntry(PersonEntry entry) {
        if(entry == null) return null;

        Person person = new Person(
                entry.guid,
                entry.nickname,
                entry.cpf,
                entry.email,
                entry.address,
                entry.district,
                entry.city,
                entry.state,
                entry.full_name,
                entry.gross_salary,
                entry.gender,
                entry.role_guid,
                entry.company_guid,
                entry.profile_image,
                entry.company_company_contract_guid,
                entry.type,
                entry.created_at,
                entry.updated_at,
                entry.hire_at,
                entry.birth_at,
                entry.cell_phone,
                entry.phone,
                entry.zip_code,
                entry.rg
        );

        return person;
    }

    public static List<Person> convertPersonEntriesToPeople(List<PersonEntry> entries) {
        if(entries == null) return new ArrayList<>();

        List<Person> people = new ArrayList<>();
        // Delegates to convertEntryToEntity rather than convertFromEntry, which give the same
        // result. A null entry is added as null, so [a, null] gives [personA, null].
        for (PersonEntry entry : entries) {
            people.add(convertEntryToEntity(entry));
        }

        return people;
    }

    public static Person convertEntryToEntity(PersonEntry personEntry) {
        if(personEntry == null) return null;

        // All 24 arguments are positional; if an entry field is moved to a neighbouring slot whose
        // type happens to match, the mapping breaks with no compile error, so this order must stay
        // in step with convertFromEntry and convertResponseToEntity.
        Person entity = new Person(
                personEntry.guid,
                personEntry.nickname,
                personEntry.cpf,
                personEntry.email,
                personEntry.address,
                personEntry.district,
                personEntry.city,
                personEntry.state,
                personEntry.full_name,
                personEntry.gross_salary,
                personEntry.gender,
                personEntry.role_guid,
                personEntry.company_guid,
                personEntry.profile_image,
                personEntry.company_company_contract_guid,
                personEntry.type,
                personEntry.created_at,
                personEntry.updated_at,
                personEntry.hire_at,
                personEntry.birth_at,
                personEntry.cell_phone,
                personEntry.phone,
                personEntry.zip_code,
                personEntry.rg
        );

        return entity;
    }

    public static PersonEntry convertEntityToEntry(Person person) {
        if(person == null) return null;

        PersonEntry personEntry = new PersonEntry();
        // Fields are copied one to one from the getters; only the four date fields go through a
        // conversion.
        personEntry.guid = person.getGuid();
        personEntry.nickname = person.getNickname();
        personEntry.cpf = person.getCpf();
        personEntry.email = person.getEmail();
        personEntry.address = person.getAddress();
        personEntry.district = person.getDistrict();
        personEntry.city = person.getCity();
        personEntry.state = person.getState();
        personEntry.full_name = person.getFullName();
        personEntry.gross_salary = person.getGrossSalary();
        personEntry.gender = person.getGender();
        personEntry.role_guid = person.getRoleGuid();
        personEntry.company_guid = person.getCompanyGuid();
        personEntry.profile_image = person.getProfileImage();
        personEntry.company_company_contract_guid = person.getCompanyCompanyContractGuid();
        personEntry.type = person.getType();
        // created_at, updated_at, hire_at and birth_at are stored as SQL dates, the form that
        // convertEntryToEntity later passes straight back into the Person constructor.
        personEntry.created_at = toSqlDate(person.getCreatedAt());
        personEntry.updated_at = toSqlDate(person.getUpdatedAt());
        personEntry.hire_at = toSqlDate(person.getHireAt());
        personEntry.birth_at = toSqlDate(person.getBirthAt());
        personEntry.cell_phone = person.getCellPhone();
        personEntry.phone = person.getPhone();
        personEntry.zip_code = person.getZipCode();
        personEntry.rg = person.getRg();

        return personEntry;
    }

    public static List<Person> convertResponsesToEntities(List<PersonResponse> personResponses) {
        // A null list yields an empty list; each null response becomes a null element rather than
        // being skipped.
        if(personResponses == null) return new ArrayList<>();

        List<Person> people = new ArrayList<>();
        for (PersonResponse response : personResponses) {
            people.add(convertResponseToEntity(response));
        }

        return people;
    }

    public static Person convertResponseToEntity(PersonResponse response) {
        if(response == null) return null;

        // The response's dates go into the constructor exactly as its getters return them, with no
        // conversion here, and the argument order matches the entry path.
        return new Person(
                response.getGuid(),
                response.getNickname(),
                response.getCpf(),
                response.getEmail(),
                response.getAddress(),
                response.getDistrict(),
                response.getCity(),
                response.getState(),
                response.getFullName(),
                response.getGrossSalary(),
                response.getGender(),
                response.getRoleGuid(),
                response.getCompanyGuid(),
                response.getProfileImage(),
                response.getCompanyCompanyContractGuid(),
                response.getType(),
                response.getCreatedAt(),
                response.getUpdatedAt(),
                response.getHireAt(),
                response.getBirthAt(),
                response.getCellPhone(),
                response.getPhone(),
                response.getZipCode(),
                response.getRg()

        );
    }

}
