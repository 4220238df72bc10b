/*
 * Ties each entity type of the app, plus the Android Notification class and Boolean, to the string
 * produced by its Class.toString(), so a type can be stored or compared as text and turned back
 * into a constant. getValue returns that string unchanged and getValueSnakeCase rewrites it with
 * underscores. getEnum reverses the mapping through a lookup table keyed by the same class
 * strings. Three static methods each return a fixed, ordered subset of constants, named for
 * sending, app-side sync object creation and the first sync of a construction site.
 */
package br.com.quameza.domain.enums;

import android.app.Notification;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage;
import br.com.quameza.domain.entity.occurrence.Occurrence;
import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage;
import br.com.quameza.domain.entity.synchronization.PendingSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each value is the entity's Class.toString(), so it keeps the "class " prefix and the full
 * package, e.g. "class br.com.quameza.domain.entity.person.Person". Moving or renaming an entity
 * class changes the stored string.
 */
public enum ObjectableClassEnum {
    ConstructionSiteClass(ConstructionSite.class.toString()),
    ConstructionSitePersonClass(ConstructionSitePerson.class.toString()),
    ItemClass(Item.class.toString()),
    MethodItemClass(MethodItem.class.toString()),
    MethodItemImageClass(MethodItemImage.class.toString()),
    PersonClass(Person.class.toString()),
    RoleClass(Role.class.toString()),
    ServiceInspectionFormClass(ServiceInspectionForm.class.toString()),
    ServiceClass(Service.class.toString()),
    UnitMeasurementClass(UnitMeasurement.class.toString()),
    PlanningClass(Planning.class.toString()),
    StepClass(Step.class.toString()),
    PlaceClass(Place.class.toString()),
    ServiceInspectionFormFilledClass(ServiceInspectionFormFilled.class.toString()),
    PlanningPersonClass(PlanningPerson.class.toString()),
    VerifiedMethodClass(VerifiedMethod.class.toString()),
    ServiceInspectionFormFilledPersonClass(ServiceInspectionFormFilledPerson.class.toString()),
    InspectionDataClass(InspectionData.class.toString()),
    SelectConstructionSiteIndicatorClass(SelectConstructionSiteIndicators.class.toString()),
    DashboardIndicatorsClass(DashboardIndicators.class.toString()),
    ServiceInspectionFormFilledFinishedImageClass(ServiceInspectionFormFilledFinishedImage.class.toString()),
    AgreementClass(Agreement.class.toString()),
    InspectionDataImageClass(InspectionDataImage.class.toString()),
    DynamicValueImageClass(DynamicValueImage.class.toString()),
    OccurrenceClass(Occurrence.class.toString()),
    ServiceInspectionFormFilledStatusClass(ServiceInspectionFormFilledStatus.class.toString()),
    /**
     * Notification here is the Android platform class, so its value is "class
     * android.app.Notification" rather than a name from the app's entity packages.
     */
    NotificationClass(Notification.class.toString()),
    StepGroupClass(StepGroup.class.toString()),
    StepsStepGroupClass(StepsStepGroup.class.toString()),
    PendingSyncClass(PendingSync.class.toString()),


    /**
     * EnableDeviceClass holds "class java.lang.Boolean", the Boolean wrapper's class string, so it
     * points at no entity class.
     */
    EnableDeviceClass(Boolean.class.toString());

    /**
     * Set once by the constructor from the class string given to each constant and never changed
     * afterwards.
     */
    private final String mValue;

    ObjectableClassEnum(String value) {
        this.mValue = value;
    }

    public String getValue() {
        return this.mValue;
    }

    /**
     * Puts an underscore before every uppercase letter whose preceding character is neither an
     * underscore nor uppercase, and does not change letter case. For "class
     * br.com.quameza.domain.entity.constructionsite.ConstructionSite" the result ends in
     * "constructionsite._Construction_Site", because the dot before C and the n before S both
     * match the first group. Two capitals in a row get one underscore only, before the first.
     */
    public String getValueSnakeCase() {
        return this.mValue.replaceAll("([^_A-Z])([A-Z])", "$1_$2");
    }

    /**
     * Nine constants, all from the filled inspection form group plus Agreement and
     * DynamicValueImage, in the order added below; callers that iterate receive them in that
     * order.
     */
    public static List<ObjectableClassEnum> getAllObjectableClassToSend() {
        // An anonymous ArrayList subclass whose instance initializer runs the add calls, so each
        // call builds and returns a new mutable list and a caller's changes never reach later
        // calls.
        ArrayList list = new ArrayList<ObjectableClassEnum>() {{
            add(ObjectableClassEnum.ServiceInspectionFormFilledClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass);
            add(ObjectableClassEnum.VerifiedMethodClass);
            add(ObjectableClassEnum.InspectionDataClass);
            add(ObjectableClassEnum.InspectionDataImageClass);
            add(ObjectableClassEnum.AgreementClass);
            add(ObjectableClassEnum.DynamicValueImageClass);
        }};
        return list;
    }

    /**
     * Eleven constants; unlike the list to send, it includes ItemClass, MethodItemClass and
     * ServiceInspectionFormClass but leaves out ServiceInspectionFormFilledStatusClass.
     */
    public static List<ObjectableClassEnum> getObjectablesThatCreateObjectToSyncOnApp() {
        ArrayList list = new ArrayList<ObjectableClassEnum>() {{
            add(ObjectableClassEnum.ServiceInspectionFormFilledClass);
            add(ObjectableClassEnum.ItemClass);
            add(ObjectableClassEnum.VerifiedMethodClass);
            add(ObjectableClassEnum.MethodItemClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass);
            add(ObjectableClassEnum.ServiceInspectionFormClass);
            add(ObjectableClassEnum.InspectionDataClass);
            add(ObjectableClassEnum.InspectionDataImageClass);
            add(ObjectableClassEnum.AgreementClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass);
            add(ObjectableClassEnum.DynamicValueImageClass);

        }};
        return list;
    }

    /**
     * Fourteen constants in this order, starting with Step, Place, Planning and PlanningPerson and
     * adding StepGroupClass and StepsStepGroupClass, which neither of the other two lists
     * contains.
     */
    public static List<ObjectableClassEnum> getAllObjectablesFirstSyncOnConstructionSite() {
        ArrayList list = new ArrayList<ObjectableClassEnum>() {{
            add(ObjectableClassEnum.StepClass);
            add(ObjectableClassEnum.PlaceClass);
            add(ObjectableClassEnum.PlanningClass);
            add(ObjectableClassEnum.PlanningPersonClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass);
            add(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass);
            add(ObjectableClassEnum.VerifiedMethodClass);
            add(ObjectableClassEnum.InspectionDataClass);
            add(ObjectableClassEnum.InspectionDataImageClass);
            add(ObjectableClassEnum.AgreementClass);
            add(ObjectableClassEnum.StepGroupClass);
            add(ObjectableClassEnum.StepsStepGroupClass);
            add(ObjectableClassEnum.DynamicValueImageClass);
        }};
        return list;
    }

    /**
     * Looks up the constant whose value equals the given class string exactly, "class " prefix and
     * full package included; a bare simple name such as "Person" finds nothing and yields null, as
     * does null input.
     */
    public static ObjectableClassEnum getEnum(String enumValue) {
        if (enumValue == null) {
            return null;
        }
        // The table is rebuilt on every call and holds 28 of the 31 constants; NotificationClass,
        // PendingSyncClass and EnableDeviceClass have no entry, so passing their getValue strings
        // returns null.
        Map<String, ObjectableClassEnum> enumMap = new HashMap<>();
        enumMap.put(ConstructionSite.class.toString(), ConstructionSiteClass);
        enumMap.put(Planning.class.toString(), PlanningClass);
        enumMap.put(Step.class.toString(), StepClass);
        enumMap.put(Service.class.toString(), ServiceClass);
        enumMap.put(Place.class.toString(), PlaceClass);
        enumMap.put(ServiceInspectionFormFilled.class.toString(), ServiceInspectionFormFilledClass);
        enumMap.put(ServiceInspectionFormFilledStatus.class.toString(), ServiceInspectionFormFilledStatusClass);
        enumMap.put(Item.class.toString(), ItemClass);
        enumMap.put(Person.class.toString(), PersonClass);
        enumMap.put(PlanningPerson.class.toString(), PlanningPersonClass);
        enumMap.put(ConstructionSitePerson.class.toString(), ConstructionSitePersonClass);
        enumMap.put(VerifiedMethod.class.toString(), VerifiedMethodClass);
        enumMap.put(MethodItem.class.toString(), MethodItemClass);
        enumMap.put(MethodItemImage.class.toString(), MethodItemImageClass);
        enumMap.put(UnitMeasurement.class.toString(), UnitMeasurementClass);
        enumMap.put(ServiceInspectionFormFilledPerson.class.toString(), ServiceInspectionFormFilledPersonClass);
        enumMap.put(ServiceInspectionForm.class.toString(), ServiceInspectionFormClass);
        enumMap.put(InspectionData.class.toString(), InspectionDataClass);
        enumMap.put(InspectionDataImage.class.toString(), InspectionDataImageClass);
        enumMap.put(Agreement.class.toString(), AgreementClass);
        enumMap.put(DynamicValueImage.class.toString(), DynamicValueImageClass);
        enumMap.put(Role.class.toString(), RoleClass);
        enumMap.put(SelectConstructionSiteIndicators.class.toString(), SelectConstructionSiteIndicatorClass);
        enumMap.put(DashboardIndicators.class.toString(), DashboardIndicatorsClass);
        enumMap.put(ServiceInspectionFormFilledFinishedImage.class.toString(), ServiceInspectionFormFilledFinishedImageClass);
        enumMap.put(StepGroup.class.toString(), StepGroupClass);
        enumMap.put(StepsStepGroup.class.toString(), StepsStepGroupClass);
        enumMap.put(Occurrence.class.toString(), OccurrenceClass);
        // A missing key gives null from the map, and the branch below returns that same null, so
        // every unmatched string ends as null.
        ObjectableClassEnum objectableClassEnum = enumMap.get(enumValue);
        if (objectableClassEnum != null) {
            return objectableClassEnum;
        }

        return null;
    }
}
