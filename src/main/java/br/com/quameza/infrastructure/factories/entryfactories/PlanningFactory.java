/*
 * Produces Planning fixtures. Most methods fill a PlanningEntry, call save(), and convert it with
 * PlanningConverter.convertFromEntry. Some first create the step, service or place they reference
 * through StepFactory, ServiceFactory and PlaceFactory, while others store whatever guids they are
 * given. The build methods never call save(): two of them convert an unsaved entry, and one calls
 * the Planning constructor directly. Every saved planning gets quantity 100.0, and dates pass
 * through SQLUtils.toSqlDate before they are stored.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.PlanningConverter;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.Date;

public class PlanningFactory {

    /**
     * Each call creates a new step, a new service under "company-guid-1" and a new place. Because
     * PlaceFactory.create(null) also makes its own construction site, one planning here brings a
     * whole set of related records with it.
     */
    public static Planning create(String guid) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        Step step =  StepFactory.create(null);
        Service service = ServiceFactory.create(null, "company-guid-1");
        Place place =  PlaceFactory.create(null);
        planningEntry.guid = guid;
        planningEntry.step_guid = step.getGuid();
        planningEntry.service_guid = service.getGuid();
        planningEntry.place_guid = place.getGuid();
        planningEntry.quantity = 100.0;
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    /**
     * Like create(guid), except the service guid is stored as given, so no service is created; the
     * step and place are still new.
     */
    public static Planning create(String guid, String service_guid) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        Step step =  StepFactory.create(null);
        Place place =  PlaceFactory.create(null);
        planningEntry.guid = guid;
        planningEntry.step_guid = step.getGuid();
        planningEntry.service_guid = service_guid;
        planningEntry.place_guid = place.getGuid();
        planningEntry.quantity = 100.0;
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    /**
     * Creates no related records: the step, service and place guids are stored exactly as passed
     * by the caller.
     */
    public static Planning create(String guid, String service_guid, String step_guid, String place_guid) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        planningEntry.guid = guid;
        planningEntry.step_guid = step_guid;
        planningEntry.service_guid = service_guid;
        planningEntry.place_guid = place_guid;
        planningEntry.quantity = 100.0;
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    /**
     * Adds start_at from starDate after SQLUtils.toSqlDate; end_at stays unset.
     */
    public static Planning create(String guid, String service_guid, String step_guid, String place_guid, Date starDate) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        planningEntry.guid = guid;
        planningEntry.step_guid = step_guid;
        planningEntry.service_guid = service_guid;
        planningEntry.place_guid = place_guid;
        planningEntry.quantity = 100.0;
        planningEntry.start_at = SQLUtils.toSqlDate(starDate);
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    public static Planning build(String guid, String place_guid,Date start_at,Date end_at, String step_guid, String service_guid, float quantity){

        // Skips the entry and the converter and passes the arguments straight to the Planning
        // constructor, together with the fixed values 1, 20d and "company-guid-1" and two new Date
        // objects. The argument order differs from this method's parameters: for example,
        // place_guid is second here but eighth in the constructor call.
        return new Planning(guid, quantity, 1, 20d, "company-guid-1", service_guid, step_guid, place_guid,start_at,end_at, new Date(), new Date());
    }

    /**
     * The planning guid is generated on each call, but the step, service and place guids are fixed
     * placeholders, so two results differ only in guid.
     */
    public static Planning build(){
        PlanningEntry planningEntry = new PlanningEntry();
        planningEntry.guid = GuidGenerator.generate();
        planningEntry.step_guid =  "step-guid";
        planningEntry.service_guid = "serviceGuid";
        planningEntry.place_guid =  "placeGuid";
        planningEntry.quantity = 100.0;
        planningEntry.amount = 12d;
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    /**
     * Same as build() except that the step guid comes from the caller.
     */
    public static Planning buildForStep(String step_guid){
        PlanningEntry planningEntry = new PlanningEntry();
        planningEntry.guid = GuidGenerator.generate();
        planningEntry.step_guid =  step_guid;
        planningEntry.service_guid = "serviceGuid";
        planningEntry.place_guid =  "placeGuid";
        planningEntry.quantity = 100.0;
        planningEntry.amount = 12d;
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    /**
     * Only the step is created here, while place and service are stored as passed. The amount of
     * 12d is also set, which create and createWithDate leave unset.
     */
    public static Planning createWithPlaceAndService(String guid, String place_guid,String service_guid) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        Step step =  StepFactory.create(null);
        planningEntry.guid = guid;
        planningEntry.step_guid = step.getGuid();
        planningEntry.service_guid = service_guid;
        planningEntry.place_guid = place_guid;
        planningEntry.quantity = 100.0;
        planningEntry.amount = 12d;
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    public static Planning createWithStep(String guid, String step_guid, Date start_at, Date end_at) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        // The planning stores step.getGuid() from the step that StepFactory returns, not the
        // step_guid argument itself.
        Step step =  StepFactory.create(step_guid);
        planningEntry.guid = guid;
        planningEntry.step_guid = step.getGuid();
        // The service and place guids are fixed strings, and no service or place is created for
        // them.
        planningEntry.service_guid = "service-guid";
        planningEntry.place_guid =  "place-guid";
        planningEntry.quantity = 100.0;
        planningEntry.amount = 12d;
        planningEntry.start_at = SQLUtils.toSqlDate(start_at);
        planningEntry.end_at = SQLUtils.toSqlDate(end_at);
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }

    public static Planning createWithDate(String guid, String service_guid, String step_guid, String place_guid, Date startAt, Date endAt) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningEntry planningEntry = new PlanningEntry();
        planningEntry.guid = guid;
        planningEntry.step_guid = step_guid;
        planningEntry.service_guid = service_guid;
        planningEntry.place_guid = place_guid;
        planningEntry.quantity = 100.0;
        planningEntry.start_at = SQLUtils.toSqlDate(startAt);
        planningEntry.end_at = SQLUtils.toSqlDate(endAt);
        planningEntry.save();
        return PlanningConverter.convertFromEntry(planningEntry);
    }
}
