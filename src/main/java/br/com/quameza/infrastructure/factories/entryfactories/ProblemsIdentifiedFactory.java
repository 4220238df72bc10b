/*
 * Sets up problems-identified records and the chain of related fixtures that inspection data
 * depends on. The two single-record methods fill a ProblemsIdentifiedEntry with a fixed attitude,
 * names, error count 1 and the SERVICE_INSPECTION_FORM_FILLED service type, call save(), and
 * convert it with ProblemsIdentifiedConverter. The three setup methods call the other entry
 * factories in a fixed order: construction site, person, place, step, service, planning,
 * inspection form, item, method item, filled form, verified method, then filled-form person. This
 * order lets each later call refer to the literal guids of the records made before it. The last
 * two methods then add a problem record and return inspection data.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ProblemsIdentifiedConverter;
import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedEntry;

public class ProblemsIdentifiedFactory {

    public static ProblemsIdentified createByConstructionSite(String guid, String constructionSiteGuid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        ProblemsIdentifiedEntry problemsIdentifiedEntry = new ProblemsIdentifiedEntry();
        // The new place is tied to the same construction site as the problem, and the responsible
        // person is created with sequence 1 under "company-guid-1".
        Place place = PlaceFactory.create(null,constructionSiteGuid);
        Person person = PersonFactory.create(null,"company-guid-1", 1);
        problemsIdentifiedEntry.attitude = "Attitude Fake";
        problemsIdentifiedEntry.construction_site_guid = constructionSiteGuid;
        problemsIdentifiedEntry.deadline_at = FactoryUtils.getSqlDate();
        problemsIdentifiedEntry.error_count = 1;
        problemsIdentifiedEntry.guid = guid;
        problemsIdentifiedEntry.has_image = false;
        problemsIdentifiedEntry.image_url = null;
        problemsIdentifiedEntry.place = place.getGuid();
        problemsIdentifiedEntry.responsible_guid = person.getGuid();
        problemsIdentifiedEntry.responsible_name = "Responsible Guy";
        problemsIdentifiedEntry.service_description = "Service One";
        problemsIdentifiedEntry.verified_item = "Verified";
        problemsIdentifiedEntry.service_type =  ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED.getValue();
        // Severity is 1 here, whereas create uses 4.
        problemsIdentifiedEntry.severity_level = 1;
        problemsIdentifiedEntry.save();
        return ProblemsIdentifiedConverter.convertFromEntry(problemsIdentifiedEntry);
    }

    /**
     * Unlike createByConstructionSite, this creates no place or person: place and responsible are
     * stored as given. The setup methods below rely on this by passing guids they have already
     * created.
     */
    public static ProblemsIdentified create(String guid, String constructionSiteGuid, String place, String responsible) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        ProblemsIdentifiedEntry problemsIdentifiedEntry = new ProblemsIdentifiedEntry();
        problemsIdentifiedEntry.attitude = "Attitude Fake";
        problemsIdentifiedEntry.construction_site_guid = constructionSiteGuid;
        problemsIdentifiedEntry.deadline_at = FactoryUtils.getSqlDate();
        problemsIdentifiedEntry.error_count = 1;
        problemsIdentifiedEntry.guid = guid;
        problemsIdentifiedEntry.has_image = false;
        problemsIdentifiedEntry.image_url = null;
        problemsIdentifiedEntry.place = place;
        problemsIdentifiedEntry.responsible_guid = responsible;
        problemsIdentifiedEntry.responsible_name = "Responsible Guy";
        problemsIdentifiedEntry.service_description = "Service One";
        problemsIdentifiedEntry.verified_item = "Verified";
        problemsIdentifiedEntry.service_type =  ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED.getValue();
        problemsIdentifiedEntry.severity_level = 4;
        problemsIdentifiedEntry.save();
        return ProblemsIdentifiedConverter.convertFromEntry(problemsIdentifiedEntry);
    }

    /**
     * Only the construction site guid and the verified method guid come from the caller. Every
     * other record uses a fixed literal guid, so those guids are the same on every call.
     */
    public static void setupToCreateProblems(String constructionSiteGuid, String verifiedMethodItemGuid) {
        ConstructionSiteFactory.createWithCompany(constructionSiteGuid, "company-guid-1");
        PersonFactory.create("person-guid-1", "company-guid-1", 10);
        PlaceFactory.create("place-test-guid-11", constructionSiteGuid);
        StepFactory.createForAConstructionSite("step-test-guid-11", constructionSiteGuid);
        ServiceFactory.create("service-test-guid-11", "company-guid-1");
        PlanningFactory.create("planning-test-guid-11");
        // This planning refers to the step, service and place created just above through their
        // literal guids, and the filled form below points at it through planning-test-guid-11.
        PlanningFactory.create("planning-test-guid-11", "service-test-guid-11", "step-test-guid-11", "place-test-guid-11");
        ServiceInspectionFormFactory.create("sif-11", "company-guid-1", "service-test-guid-11");
        ItemFactory.create("item-11", "sif-11");
        MethodItemFactory.createWithItem("method-item-11", "item-11");
        ServiceInspectionFormFilledFactory.createWithPlannigAndServiceInspectionForm("siff-11", "planning-test-guid-11", "sif-11");
        // Links the filled form siff-11 to method-item-11, using the caller's
        // verifiedMethodItemGuid as its own guid.
        VerifiedMethodFactory.create(verifiedMethodItemGuid, "siff-11", 0, "method-item-11");
        Integer value = 1;
        // The same Integer 1 is passed for both of the last two arguments, and person-guid-1
        // matches the person created at the start.
        ServiceInspectionFormFilledPersonFactory.createWithAllPerson("siff-person-1", "siff-11", "person-guid-1", value, value);
    }

    /**
     * Repeats the setupToCreateProblems chain for construction-site-guid-11 with the caller's
     * person guid and the verified method guid verified-method-11. It then adds a problem record
     * and returns the result of InspectionDataFactory.createDisapprovedWithVerifiedMethod tied to
     * that verified method.
     */
    public static InspectionData createProblemsIdentifiedWithPerson(String person_guid) {
        ConstructionSiteFactory.createWithCompany("construction-site-guid-11", "company-guid-1");
        PersonFactory.create(person_guid, "company-guid-1", 10);
        PlaceFactory.create("place-test-guid-11", "construction-site-guid-11");
        StepFactory.createForAConstructionSite("step-test-guid-11", "construction-site-guid-11");
        ServiceFactory.create("service-test-guid-11", "company-guid-1");
        PlanningFactory.create("planning-test-guid-11");
        PlanningFactory.create("planning-test-guid-11", "service-test-guid-11", "step-test-guid-11", "place-test-guid-11");
        ServiceInspectionFormFactory.create("sif-11", "company-guid-1", "service-test-guid-11");
        ItemFactory.create("item-11", "sif-11");
        MethodItemFactory.createWithItem("method-item-11", "item-11");
        ServiceInspectionFormFilledFactory.createWithPlannigAndServiceInspectionForm("siff-11", "planning-test-guid-11", "sif-11");
        VerifiedMethodFactory.create("verified-method-11", "siff-11", 0, "method-item-11");
        Integer value = 1;
        ServiceInspectionFormFilledPersonFactory.createWithAllPerson("siff-person-1", "siff-11", person_guid, value, value);
        // The problem record uses the place created above and the caller's person as responsible.
        // Its guid literal is then reused as the inspection data guid in the return call.
        create("approved-inspection-data-11", "construction-site-guid-11", "place-test-guid-11", person_guid);
        return InspectionDataFactory.createDisapprovedWithVerifiedMethod("approved-inspection-data-11", "verified-method-11");
    }

    /**
     * Runs the same chain as createProblemsIdentifiedWithPerson, with two differences. The
     * construction site guid comes from the caller, and the returned inspection data comes from
     * createApprovedWithVerifiedMethod using the caller's inspectionDataGuid.
     */
    public static InspectionData createProblemsIdentifiedWithPersonAndConstructionSiteAndApproved(String inspectionDataGuid, String person_guid, String constructionSiteGuid) {
        ConstructionSiteFactory.createWithCompany(constructionSiteGuid, "company-guid-1");
        PersonFactory.create(person_guid, "company-guid-1", 10);
        PlaceFactory.create("place-test-guid-11", constructionSiteGuid);
        StepFactory.createForAConstructionSite("step-test-guid-11", constructionSiteGuid);
        ServiceFactory.create("service-test-guid-11", "company-guid-1");
        PlanningFactory.create("planning-test-guid-11");
        PlanningFactory.create("planning-test-guid-11", "service-test-guid-11", "step-test-guid-11", "place-test-guid-11");
        ServiceInspectionFormFactory.create("sif-11", "company-guid-1", "service-test-guid-11");
        ItemFactory.create("item-11", "sif-11");
        MethodItemFactory.createWithItem("method-item-11", "item-11");
        ServiceInspectionFormFilledFactory.createWithPlannigAndServiceInspectionForm("siff-11", "planning-test-guid-11", "sif-11");
        VerifiedMethodFactory.create("verified-method-11", "siff-11", 0, "method-item-11");
        Integer value = 1;
        ServiceInspectionFormFilledPersonFactory.createWithAllPerson("siff-person-1", "siff-11", person_guid, value, value);
        create("approved-inspection-data-11", constructionSiteGuid, "place-test-guid-11", person_guid);
        return InspectionDataFactory.createApprovedWithVerifiedMethod(inspectionDataGuid, "verified-method-11");
    }

}
