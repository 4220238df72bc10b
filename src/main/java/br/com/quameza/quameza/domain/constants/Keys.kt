/*
 * Collects string key constants in one place, so the code that writes a keyed value and the code
 * that reads it share one spelling. The values are compared as exact strings. Changing one
 * therefore breaks any stored or passed data written under the old value.
 */
package br.com.quameza.quameza.domain.constants

object Keys {
    const val KEY_PLANNING = "planning"
    const val KEY_FROM_NOTIFICATION = "from_notification"
    /**
     * Some values use hyphens and others use underscores. Keep each value exactly as written
     * rather than making them uniform.
     */
    const val KEY_VERIFIED_METHOD_GUID = "verified-method-guid"
    const val KEY_METHOD_ITEM_GUID = "method-item-guid"
    const val KEY_GEOLOCATION_LATITUDE = "geolocation-latitude"
    const val KEY_GEOLOCATION_LONGITUDE = "geolocation-longitude"
    const val KEY_INSPECTION_DATA_GUID = "inspection-data-guid"
    const val KEY_IS_USER_ALLOWED_TO_EDIT = "is-user-allowed-to-edit"
    const val KEY_SERVICE_INSPECTION_FORM_GUID = "service_inspection_form_guid"
    const val KEY_SERVICE_INSPECTION_FORM_FILLED = "service_inspection_form_filled"
    const val KEY_SERVICE_INSPECTION_FORM_FILLED_GUID = "service_inspection_form_filled_guid"
    const val KEY_PLANNING_GUID = "planning_guid"
    const val KEY_STEP_TITLE = "step_title"
    const val KEY_STEP_GUID = "step_guid"
    const val KEY_STEP_NAME = "step_name"
    const val KEY_STEP_GROUP_GUID = "step_group_guid"
    const val KEY_HAS_STEP_GROUP = "has_step_group"
    const val KEY_SERVICE_TITLE = "service_title"
    const val KEY_CONSTRUCTION_SITE_TITLE = "construction_site_title"
    const val KEY_SERVICE_GUID = "service_guid"
    const val KEY_BREAD_CRUMB = "bread_crumb"
    /**
     * This constant's name and its value differ, so search for the value when tracing where it is
     * read.
     */
    const val KEY_REMOTE_ERROR_RESPONSE = "remote_error_message"
    const val KEY_SELECTED_CONSTRUCTION_SITE = "selected_construction_site"
    const val KEY_PLACE_BUNDLE = "place_bundle"
    const val KEY_SERVICE_FRAGMENT_DATA_BUNDLE = "service_fragment_data_bundle"
    const val KEY_SELECTED_TAB_RETURN = "selected_tab_return"
    const val KEY_SHOW_TOOLBAR_ON_STEPS_ACTIVITY = "show_toolbar_on_steps_activity"
    const val KEY_CHOSEN_CONSTRUCTION_SITE_GUID = "chosen_construction_site_guid"
}
