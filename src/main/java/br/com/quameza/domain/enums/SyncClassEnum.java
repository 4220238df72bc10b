/*
 * Maps entity constants to fixed snake_case strings, mostly plural names such as "plannings" and
 * "people", with no lookup from string back to constant. Constant names match ObjectableClassEnum
 * for most entries, but here they read StepGroupsClass and StepsStepGroupsClass, so Enum.valueOf
 * with the other enum's name fails for those two. Occurrence, Notification, PendingSync and
 * EnableDevice have no constant here.
 */
package br.com.quameza.domain.enums;

public enum SyncClassEnum {
    ConstructionSiteClass("construction_site"),
    PlanningClass("plannings"),
    StepClass("steps"),
    ServiceClass("services"),
    PlaceClass("places"),
    ServiceInspectionFormFilledClass("service_inspection_form_filled"),
    ItemClass("item_service_inspection_forms"),
    PersonClass("people"),
    PlanningPersonClass("planning_people"),
    ConstructionSitePersonClass("construction_site_people"),
    VerifiedMethodClass("verified_methods"),
    MethodItemClass("method_items"),
    MethodItemImageClass("method_images"),
    UnitMeasurementClass("unit_measurements"),
    ServiceInspectionFormFilledPersonClass("service_inspection_form_filled_people"),
    ServiceInspectionFormClass("service_inspection_forms"),
    InspectionDataClass("inspections_data"),
    RoleClass("roles"),

    SelectConstructionSiteIndicatorClass("select_construction_site_indicators"),
    DashboardIndicatorsClass("dash_board_indicators"),
    ServiceInspectionFormFilledFinishedImageClass("service_inspection_form_filled_finished_image"),
    AgreementClass("agreements"),
    DynamicValueImageClass("figure_dynamic_value"),
    InspectionDataImageClass("inspection_data_image"),
    ServiceInspectionFormFilledStatusClass("service_inspection_form_filled_status"),
    StepGroupsClass("step_groups"),
    StepsStepGroupsClass("steps_step_groups");

    /**
     * Set once by the constructor and returned unchanged by getValue.
     */
    private final String mValue;

    SyncClassEnum(String value) {
        this.mValue = value;
    }

    public String getValue() {
        return this.mValue;
    }
}
