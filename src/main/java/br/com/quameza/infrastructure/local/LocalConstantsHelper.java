/*
 * Builds SQL text for a local database by filling java.text.MessageFormat patterns with caller
 * values. Each nested holder class groups the queries for one area. Some classes expose a raw
 * pattern that the caller formats itself. The place and construction-site classes instead build an
 * ordered argument list in private helpers and format it themselves. Values are spliced into the
 * text rather than bound, so string arguments pass through escapeQuotes, and numbers are turned
 * into strings with String.valueOf before formatting.
 */
package br.com.quameza.infrastructure.local;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and nested classes, and is final, so it serves purely as a namespace.
 * In every pattern below, a doubled quote such as ''{0}'' is MessageFormat's escape for one
 * literal quote, so each such slot becomes a quoted SQL string like 'abc'.
 */
public final class LocalConstantsHelper {

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeQuotes(String value) {
        // MessageFormat inserts argument text verbatim and does not re-parse it, so the doubling
        // here is what keeps a value inside its SQL literal: O'Brien becomes O''Brien. A null
        // comes back as null, which MessageFormat prints as the word null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Raw patterns for service inspection form lists; callers supply every argument to
     * MessageFormat and must escape any string values themselves.
     */
    public static final class ServiceInspectionFormFilledLocalConstants {
        /**
         * Slots: {0} is the planning guid, {1} the limit and {2} the offset. The percentage counts
         * applicable methods whose most recent inspections_data row (by created_at) has situation
         * 2, times 100, divided by all methods minus the not-applicable ones. Example: 10 methods,
         * 2 not applicable, 4 latest at situation 2 gives 400 / 8 = 50. If {1} or {2} are passed
         * as Integer rather than String, MessageFormat applies locale digit grouping, so 1000
         * would print as 1,000.
         */
        public static final String QUERY_ALL_DTO_BY_PLANNING = "SELECT   service_inspections_form_filled.guid               AS siff_guid,   service_inspections_form_filled.verified_unit      AS verified_unit,   service_inspections_form_filled.performed_quantity AS performed_quantity,   service_inspections_form_filled.id                 AS id,   service_inspections_form_filled.status             AS status,   service_inspections_form_filled.has_sync_error     AS has_sync_error,   plannings.quantity AS quantity,  ((SELECT COUNT(*)    FROM verified_methods    WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid          AND not_applicable = 0 AND (SELECT inspections_data.situation                                         FROM inspections_data                                         WHERE inspections_data.verified_method_guid = verified_methods.guid                                         ORDER  BY created_at DESC LIMIT 1) = 2) * 100)/((SELECT COUNT(*)                                                                                          FROM verified_methods                  WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid) - (SELECT COUNT(*)                  FROM verified_methods                  WHERE service_inspection_form_filled_guid = service_inspections_form_filled.guid                  AND not_applicable = 1)) AS realPerformedPercentage FROM service_inspections_form_filled INNER JOIN plannings ON service_inspections_form_filled.planning_guid = plannings.guid WHERE service_inspections_form_filled.planning_guid = ''{0}''  LIMIT {1}  OFFSET {2};";

        /**
         * Slots: {0} is the status value for which a percentage is computed (any other status
         * reports 100), {1} is the construction site guid and {2} is the person guid. {3} and {4}
         * are spliced unquoted straight after the WHERE conditions, so they must be empty or full
         * SQL fragments such as an extra AND clause. The numerator adds situation-2 rows to the
         * situation-2 rows whose inspection_parent_guid equals their own guid, so self-parented
         * rows count twice. Example: 3 approved rows, 1 of them self-parented, 8 applicable
         * methods gives 4 * 100 / 8 = 50. DISTINCT collapses repeated rows from the people join.
         */
        public static final String QUERY_ALL_BY_PERSON_AND_CONSTRUCTION_SITE = "select distinct s.guid as siff_guid,  " +
                "           s.verified_unit as verified_unit,     s.performed_quantity as performed_quantity,  " +
                "           s.status as status,  " +
                "           s.has_sync_error as has_sync_error,  " +
                "           s.id as id,     s.planning_guid as planning_guid,  " +
                "           p.quantity as quantity,     p.guid, pl.description, serv.title,  " +
                "   s.begin_at as begin_at, s.end_at as end_at,  " +
                "           (case when s.status = {0} then (select count(*) + " +
                "( select count(*) from verified_methods" +
                "     inner join inspections_data" +
                "     on inspections_data.verified_method_guid = verified_methods.guid" +
                "     where inspections_data.inspection_parent_guid = inspections_data.guid AND verified_methods.service_inspection_form_filled_guid = s.guid" +
                " " +
                " and inspections_data.situation = 2 ) as total" +
                "     from verified_methods" +
                "     inner join inspections_data" +
                "     on inspections_data.verified_method_guid = verified_methods.guid" +
                "     where verified_methods.service_inspection_form_filled_guid= s.guid and inspections_data.situation = 2) * 100 / (  " +
                "           SELECT count(*)" +
                "     FROM verified_methods" +
                "     WHERE verified_methods.service_inspection_form_filled_guid = s.guid AND verified_methods" +
                ".not_applicable = 0" +
                "" +
                "  ) else 100 end) as realPerformedPercentage" +
                "     from service_inspections_form_filled s" +
                "     inner join plannings p on s.planning_guid = p.guid" +
                "     INNER JOIN services serv ON serv.guid = p.service_guid" +
                "     inner join places pl on p.place_guid = pl.guid" +
                "     inner join service_inspection_form_filled_people sp on s.guid = " +
                "sp.service_inspection_form_filled_guid" +
                "     where pl.construction_site_guid = ''{1}'' AND sp.person_guid = ''{2}'' {3} {4} ORDER BY s.end_at ASC;";

        /**
         * Same columns, slots and percentage rule as the query above, restricted to forms with
         * has_sync_error = 1; {3} and {4} are likewise raw fragments inserted before ORDER BY.
         */
        public static final String QUERY_ALL_BY_PERSON_AND_CONSTRUCTION_SITE_WITH_SYNC_ERROR = "SELECT DISTINCT s.guid AS siff_guid, " +
                "            s.verified_unit AS verified_unit,     s.performed_quantity AS performed_quantity, " +
                "            s.status AS status, " +
                "            s.has_sync_error AS has_sync_error, " +
                "            s.id AS id,     s.planning_guid AS planning_guid, " +
                "            p.quantity AS quantity,     p.guid, pl.description, serv.title, " +
                "    s.begin_at AS begin_at, s.end_at AS end_at, " +
                "            (CASE WHEN s.status = {0} THEN (SELECT count(*) + " +
                "( select count(*) FROM verified_methods" +
                "     INNER JOIN inspections_data" +
                "     ON inspections_data.verified_method_guid = verified_methods.guid" +
                "     WHERE inspections_data.inspection_parent_guid = inspections_data.guid AND verified_methods.service_inspection_form_filled_guid = s.guid AND inspections_data.situation = 2 ) AS total" +
                "     FROM verified_methods" +
                "     INNER JOIN inspections_data" +
                "     ON inspections_data.verified_method_guid = verified_methods.guid" +
                "     WHERE verified_methods.service_inspection_form_filled_guid= s.guid AND inspections_data.situation = 2) * 100 / (  " +
                "           SELECT count(*)" +
                "     FROM verified_methods" +
                "     WHERE verified_methods.service_inspection_form_filled_guid = s.guid AND verified_methods.not_applicable = 0" +
                "" +
                "  ) else 100 end) AS realPerformedPercentage" +
                "     FROM service_inspections_form_filled s" +
                "     INNER JOIN plannings p ON s.planning_guid = p.guid" +
                "     INNER JOIN services serv ON serv.guid = p.service_guid" +
                "     INNER JOIN places pl ON p.place_guid = pl.guid" +
                "     INNER JOIN service_inspection_form_filled_people sp ON s.guid = sp" +
                ".service_inspection_form_filled_guid" +
                "     WHERE s.has_sync_error = 1 AND pl.construction_site_guid = ''{1}'' AND sp.person_guid = ''{2}'' {3} {4} ORDER BY s.end_at ASC;";
    }

    /**
     * Builds paginated place queries. The public methods fill a positional argument list via
     * getPlaceParameters; a null parent guid means root level and switches two raw SQL fragments.
     */
    public static final class PlaceLocalConstants {

        /**
         * Slots: {0} service guid, {1} step guid, {2} limit, {3} description substring, {4}
         * offset. {5} and {6} are raw fragments. {5} is the path prefix that precedes
         * places.web_id. {6} completes the places.place_guid condition. children_count counts
         * descendant places that have a planning for this service and step and whose place_path
         * starts with prefix plus web_id. Example at root: web_id 12 gives the pattern '' || 12 ||
         * '%', which matches a child path 12;34. A place is returned when it has its own planning
         * for the service and step, or when such a descendant exists.
         */
        private static final String QUERY_PAGINATED_PLACES_BY_SERVICE_AND_STEP = "SELECT places.*,\n" +
                "       plannings.guid                     as planning_guid,\n" +
                "       plannings.quantity                 as planning_quantity,\n" +
                "       plannings.\"order\"                as planning_order,\n" +
                "       plannings.amount                   as planning_amount,\n" +
                "       plannings.company_guid             as planning_company_guid,\n" +
                "       plannings.place_guid               as planning_place_guid,\n" +
                "       plannings.service_guid             as planning_service_guid,\n" +
                "       plannings.step_guid                as planning_step_guid,\n" +
                "       plannings.start_at                 as planning_start_at,\n" +
                "       plannings.end_at                   as planning_end_at,\n" +
                "       plannings.created_at               as planning_created_at,\n" +
                "       plannings.updated_at               as planning_updated_at," +
                "        (SELECT count(DISTINCT cast(\n" +
                "                replace(child.place_path || '';'' || child.web_id,\n" +
                "                       {5} || places.web_id || ''-'' || places.\"order\" || '';'', '' '') AS int))\n" +
                "        FROM places as child\n" +
                "                 INNER JOIN plannings ON plannings.place_guid = child.guid\n" +
                "        WHERE plannings.service_guid = ''{0}''\n" +
                "          AND plannings.step_guid = ''{1}''\n" +
                "          AND child.place_path LIKE\n" +
                "              {5} || places.web_id || ''%'') AS children_count\n" +
                "FROM places\n" +
                "         LEFT JOIN plannings ON plannings.place_guid = places.guid\n" +
                "    AND plannings.service_guid = ''{0}''\n" +
                "    AND plannings.step_guid = ''{1}''\n" +
                "WHERE places.place_guid {6}\n" +
                "  AND places.description LIKE ''%{3}%''\n" +
                "  AND (children_count > 0 OR planning_guid IS NOT NULL)\n" +
                "ORDER BY places.\"order\"\n" +
                "LIMIT {2}\n" +
                "    OFFSET {4};";

        /**
         * {0} is the parent place guid and {1} the construction site guid; both are quoted slots.
         * Results are ordered by the place's order column.
         */
        private static final String ALL_CHILDREN_PLACES_BY_PLACE_FATHER_GUID_AND_CONSTRUCTION_SITE_GUID = "SELECT *\n" +
                "   FROM PLACES\n   " +
                "WHERE places.place_guid = ''{0}'' " +
                "AND construction_site_guid = ''{1}''\n   " +
                "ORDER BY places.\"order\"\n";

        /**
         * Passing null as the parent selects root places: the path prefix becomes an empty literal
         * and the parent condition becomes ISNULL. page is zero-based through the offset, so
         * pageSize 20 and page 2 give LIMIT 20 OFFSET 40.
         */
        public static String getPaginatedRootPlacesAndPlanningsByServiceAndStepQuery(String serviceGuid,
                                                                                     String stepGuid,
                                                                                     Integer pageSize,
                                                                                     String description,
                                                                                     Integer page) {
            // A null pageSize or page fails with a NullPointerException when the helper multiplies
            // them for the offset. A null description becomes the text null, which turns the
            // filter into LIKE '%null%'.
            return MessageFormat.format(QUERY_PAGINATED_PLACES_BY_SERVICE_AND_STEP,
                    getPlaceParameters(serviceGuid, stepGuid, pageSize, description, page, null).toArray());
        }

        /**
         * Same query as the root variant. The non-null parentPlaceGuid restricts rows to places
         * whose place_guid equals it. It also makes the child-count prefix the place's own path
         * followed by a semicolon.
         */
        public static String getPaginatedChildrenPlacesAndPlanningsByServiceAndStepQuery(String serviceGuid,
                                                                                         String stepGuid,
                                                                                         String parentPlaceGuid,
                                                                                         Integer pageSize,
                                                                                         String description,
                                                                                         Integer page) {
            return MessageFormat.format(QUERY_PAGINATED_PLACES_BY_SERVICE_AND_STEP,
                    getPlaceParameters(
                            serviceGuid,
                            stepGuid,
                            pageSize,
                            description,
                            page,
                            parentPlaceGuid
                    ).toArray());
        }

        /**
         * Uses the two-argument overload of getPlaceParameters, whose order matches {0} as the
         * parent guid and {1} as the construction site guid.
         */
        public static String getChildrenPlacesByPlaceFatherGuidAndConstructionSiteGuid(
                String placeFatherGuid,
                String constructionSiteGuid) {
            return MessageFormat.format(ALL_CHILDREN_PLACES_BY_PLACE_FATHER_GUID_AND_CONSTRUCTION_SITE_GUID,
                    getPlaceParameters(
                            placeFatherGuid,
                            constructionSiteGuid
                    ).toArray());
        }

        // Positional arguments {0}..{6}; {4} is the offset (pageSize * page)
        private static List<Object> getPlaceParameters(String serviceGuid,
                                                       String stepGuid,
                                                       Integer pageSize,
                                                       String description,
                                                       Integer page,
                                                       String parentPlaceGuid) {
            // The insertion order is the contract with the pattern: the index of each add must
            // equal the placeholder number it fills.
            List<Object> placeParams = new ArrayList<>();

            placeParams.add(escapeQuotes(serviceGuid));
            placeParams.add(escapeQuotes(stepGuid));
            // String.valueOf keeps the number free of MessageFormat's locale grouping; a null
            // Integer yields the text null here rather than failing.
            placeParams.add(String.valueOf(pageSize));
            placeParams.add(escapeQuotes(description));
            // Integer multiplication; null in either argument throws on unboxing, and very large
            // values wrap around silently.
            placeParams.add(String.valueOf(pageSize * page));
            // Inserted unquoted as SQL, so it yields either an empty string literal or an
            // expression on the outer places row.
            placeParams.add(getReplacePlacePathAsParameter(parentPlaceGuid));
            // This fragment is not wrapped by the pattern's quotes, so it quotes and escapes the
            // guid itself.
            placeParams.add(getParentPlaceGuidAsParameter(parentPlaceGuid));

            return placeParams;
        }

        private static List<Object> getPlaceParameters(String placeFatherGuid,
                                                       String constructionSiteGuid) {
            // Only two slots, in pattern order; shares its name with the six-argument builder,
            // which is chosen by arity.
            List<Object> placefatherParams = new ArrayList<>();

            placefatherParams.add(escapeQuotes(placeFatherGuid));
            placefatherParams.add(escapeQuotes(constructionSiteGuid));

            return placefatherParams;
        }

        /**
         * Returned text is SQL, not a value. For root it is the two-character literal '' (an empty
         * SQL string). Otherwise it is the outer place's path plus a semicolon separator, so a
         * child's path must begin with parent path, semicolon, then web_id.
         */
        private static String getReplacePlacePathAsParameter(String parentPlaceGuid) {
            return isRootPlace(parentPlaceGuid) ? "''" : "places.place_path || ';'";
        }

        /**
         * Root yields places.place_guid ISNULL; otherwise = 'guid', with quotes inside the guid
         * doubled by escapeQuotes.
         */
        private static String getParentPlaceGuidAsParameter(String parentPlaceGuid) {
            return isRootPlace(parentPlaceGuid) ? "ISNULL" : "= '" + escapeQuotes(parentPlaceGuid) + "'";
        }

        /**
         * Only null counts as root; an empty string is treated as a real parent guid and produces
         * = ''.
         */
        private static boolean isRootPlace(String placeGuid) {
            return placeGuid == null;
        }
    }

    /**
     * Builds one paginated query listing active construction sites for a company and person. Each
     * site carries a count of that person's overdue forms.
     */
    public static final class ConstructionSiteLocalConstants {

        /**
         * Slots: {0} company guid, {1} person guid (used in several places), {2} cutoff compared
         * with end_at and spliced unquoted, {3} title LIKE pattern, {4} state LIKE pattern, {5}
         * limit, {6} offset. The first branch counts distinct forms with status 0, end_at before
         * {2} and the person assigned, per site. The second branch lists the person's other active
         * sites with a count of 0; its NOT IN repeats the first branch's filters so no site
         * appears twice. Sorting puts sites with more overdue forms first, then titles
         * case-insensitively.
         */
        private static final String QUERY_PAGINATED_CONSTRUCTION_SITES_BY_COMPANY_AND_CURRENT_USER = "SELECT *\n" +
                "FROM (SELECT COUNT(DISTINCT service_inspections_form_filled.guid) AS delayed_siff_count, construction_sites.*\n" +
                "      FROM construction_sites\n" +
                "               INNER JOIN construction_site_people\n" +
                "                          ON construction_site_people.construction_site_guid = construction_sites.guid\n" +
                "               INNER JOIN places ON places.construction_site_guid = construction_sites.guid\n" +
                "               INNER JOIN plannings ON plannings.place_guid = places.guid\n" +
                "               INNER JOIN service_inspections_form_filled\n" +
                "                          ON service_inspections_form_filled.planning_guid = plannings.guid\n" +
                "               INNER JOIN service_inspection_form_filled_people\n" +
                "                          ON service_inspection_form_filled_people.service_inspection_form_filled_guid =\n" +
                "                             service_inspections_form_filled.guid\n" +
                "      WHERE construction_sites.company_guid = ''{0}''\n" +
                "        AND construction_sites.title LIKE ''{3}''\n" +
                "        AND construction_sites.status = 0\n" +
                "        AND construction_sites.state LIKE ''{4}''\n" +
                "        AND construction_site_people.person_guid = ''{1}''\n" +
                "        AND service_inspections_form_filled.status = 0\n" +
                "        AND service_inspections_form_filled.end_at < {2}\n" +
                "        AND service_inspection_form_filled_people.person_guid = ''{1}''\n" +
                "      GROUP BY construction_sites.guid\n" +
                "      UNION\n" +
                "      SELECT 0 as delayed_siff_count, construction_sites.*\n" +
                "      FROM construction_sites\n" +
                "               INNER JOIN construction_site_people\n" +
                "                          ON construction_site_people.construction_site_guid = construction_sites.guid\n" +
                "      WHERE construction_sites.company_guid = ''{0}''\n" +
                "        AND construction_sites.title LIKE ''{3}''\n" +
                "        AND construction_sites.status = 0\n" +
                "        AND construction_sites.state LIKE ''{4}''\n" +
                "        AND construction_site_people.person_guid = ''{1}''\n" +
                "        AND construction_sites.guid NOT IN (\n" +
                "          SELECT DISTINCT (construction_sites.guid)\n" +
                "          FROM construction_sites\n" +
                "                   INNER JOIN construction_site_people\n" +
                "                              ON construction_site_people.construction_site_guid = construction_sites.guid\n" +
                "                   INNER JOIN places ON places.construction_site_guid = construction_sites.guid\n" +
                "                   INNER JOIN plannings ON plannings.place_guid = places.guid\n" +
                "                   INNER JOIN service_inspections_form_filled\n" +
                "                              ON service_inspections_form_filled.planning_guid = plannings.guid\n" +
                "                   INNER JOIN service_inspection_form_filled_people\n" +
                "                              ON service_inspection_form_filled_people.service_inspection_form_filled_guid =\n" +
                "                                 service_inspections_form_filled.guid\n" +
                "          WHERE construction_sites.company_guid = ''{0}''\n" +
                "            AND construction_sites.title LIKE ''{3}''\n" +
                "            AND construction_sites.status = 0\n" +
                "            AND construction_sites.state LIKE ''{4}''\n" +
                "            AND construction_site_people.person_guid = ''{1}''\n" +
                "            AND service_inspections_form_filled.status = 0\n" +
                "            AND service_inspections_form_filled.end_at < {2}\n" +
                "            AND service_inspection_form_filled_people.person_guid = ''{1}''))\n" +
                "ORDER BY delayed_siff_count DESC, title COLLATE NOCASE ASC\n" +
                "LIMIT {5}\n" +
                "OFFSET {6};";

        /**
         * page is zero-based: pageSize 10, page 3 gives OFFSET 30. The same unboxing rule as in
         * the place queries applies to null pageSize or page.
         */
        public static String getPaginatedConstructionSitesByCompanyAndCurrentUserQuery(String companyGuid,
                                                                                       String personGuid,
                                                                                       String endAt,
                                                                                       String title,
                                                                                       String state,
                                                                                       Integer pageSize,
                                                                                       Integer page) {
            return MessageFormat.format(QUERY_PAGINATED_CONSTRUCTION_SITES_BY_COMPANY_AND_CURRENT_USER,
                    getParameters(companyGuid, personGuid, endAt, title, state, pageSize, page).toArray());
        }

        private static List<Object> getParameters(String companyGuid,
                                                  String personGuid,
                                                  String endAt,
                                                  String title,
                                                  String state,
                                                  Integer pageSize,
                                                  Integer page) {
            List<Object> parameters = new ArrayList<>();

            // Order again mirrors placeholders {0} to {6}; reordering these adds would silently
            // swap values in the SQL.
            parameters.add(escapeQuotes(companyGuid));
            parameters.add(escapeQuotes(personGuid));
            // Not escaped, because slot {2} has no surrounding quotes. The caller must pass text
            // that is already valid SQL, such as a number or a quoted literal.
            parameters.add(endAt);
            // Wrapping in % makes the title a substring match; a null title becomes %null%.
            parameters.add("%" + escapeQuotes(title) + "%");
            // The state is mapped before escaping, so the empty case reaches the query as %%,
            // which LIKE matches against any non-null state.
            parameters.add(escapeQuotes(getStateAsParameter(state)));
            parameters.add(String.valueOf(pageSize));
            // The offset is pageSize times page, computed in int arithmetic.
            parameters.add(String.valueOf(pageSize * page));

            return parameters;
        }

        // An empty state matches every state in the LIKE clause
        private static String getStateAsParameter(String state) {
            // A null state throws a NullPointerException here. A non-empty state is used as the
            // whole LIKE pattern without added wildcards, so any % or _ it contains still acts as
            // a wildcard.
            return state.isEmpty() ? "%%" : state;
        }
    }

    /**
     * Raw pattern counting inspection records of one situation for a single form; callers format
     * it.
     */
    public static final class InspectionDataLocalConstants {

        /**
         * {0} and {1} are both form guids, normally the same one passed twice, and {2} is the
         * situation, spliced unquoted. The total is all rows with that situation plus those among
         * them whose inspection_parent_guid equals their own guid. Example: 5 matching rows, 2
         * self-parented, gives 7.
         */
        public static final String QUERY_GET_QUANTITY_OF_ALL_APPROVED_INSPECTIONS_DATA = "" +
                "select " +
                "count(*) + ( " +
                "select " +
                "count(*) " +
                "from " +
                "service_inspections_form_filled " +
                "inner join " +
                "verified_methods " +
                "on " +
                "verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid " +
                "inner join " +
                "inspections_data " +
                "on " +
                "inspections_data.verified_method_guid = verified_methods.guid " +
                "where " +
                "service_inspections_form_filled.guid = ''{0}'' " +
                "and inspections_data.inspection_parent_guid = inspections_data.guid and inspections_data.situation = {2} " +
                ") as total " +
                "from " +
                "service_inspections_form_filled " +
                "inner join " +
                "verified_methods " +
                "on " +
                "verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid " +
                "inner join " +
                "inspections_data " +
                "on " +
                "inspections_data.verified_method_guid = verified_methods.guid " +
                "where " +
                "service_inspections_form_filled.guid = ''{1}'' and inspections_data.situation = {2};";
    }

    /**
     * Raw SQL for problem listings built from inspections_data joined up to method item, place,
     * service and responsible person.
     */
    public static final class ProblemsIdentifiedLocalConstants {

        /**
         * No placeholders. The text ends after the joins with two subquery parentheses still open,
         * so whatever is appended must add any filters and close both subqueries with aliases. The
         * join to the form's people repeats each inspection row once per linked person.
         */
        public static final String BASE_QUERY_FOR_PROBLEMS_IDENTIFIED = "SELECT * " +
                "FROM (SELECT * " +
                "FROM (SELECT inspections_data.*, " +
                "method_items.description as 'verified_item_description', " +
                "places.description as 'place', " +
                "services.title as 'service_description', " +
                "people.full_name as 'responsible_name', " +
                "service_inspection_form_filled_people.person_guid as 'responsible_guid', " +
                "service_inspection_form_filled_people.in_charge as 'in_charge' " +
                "FROM inspections_data " +
                "INNER JOIN verified_methods " +
                "ON inspections_data.verified_method_guid = verified_methods.guid " +
                "INNER JOIN method_items on verified_methods.method_item_guid = method_items.guid " +
                "INNER JOIN service_inspections_form_filled on " +
                "service_inspections_form_filled.guid = verified_methods.service_inspection_form_filled_guid " +
                "INNER JOIN plannings on service_inspections_form_filled.planning_guid = " +
                "plannings.guid " +
                "INNER JOIN services on services.guid = plannings.service_guid " +
                "INNER JOIN places on places.guid = plannings.place_guid " +
                "INNER JOIN service_inspection_form_filled_people on service_inspection_form_filled_people.service_inspection_form_filled_guid = " +
                "service_inspections_form_filled.guid " +
                "INNER JOIN people on people.guid = service_inspection_form_filled_people.person_guid ";

        /**
         * {0} is the construction site guid and {1} the person, limited to forms where that person
         * is in charge. When SQLite evaluates MAX, bare columns come from the row with the largest
         * created_at, so situation = 1 tests each method's most recent record. Methods with no
         * inspection data get NULL from the LEFT JOIN and fail the HAVING. Results are ordered by
         * nearest deadline, then highest severity.
         */
        public static final String QUERY_FIND_INSPECTIONS_BY_CONSTRUCTION_SITE_AND_RESPONSIBLE = "SELECT verified_methods.guid,\n" +
                "       places.description                                                                 as place,\n" +
                "       (SELECT services.title FROM services WHERE services.guid = plannings.service_guid) as service_description,\n" +
                "       verified_methods.guid                                                              as vm_guid,\n" +
                "       inspections_data.*, \n" +
                "       service_inspections_form_filled.guid                                               AS service_inspection_form_filled_guid,\n" +
                "       plannings.guid                                                                     As planning_guid\n" +
                "FROM verified_methods\n" +
                "         INNER JOIN service_inspections_form_filled\n" +
                "                    ON service_inspections_form_filled.guid = verified_methods.service_inspection_form_filled_guid\n" +
                "         INNER JOIN plannings ON plannings.guid = service_inspections_form_filled.planning_guid\n" +
                "         INNER JOIN places ON places.guid = plannings.place_guid\n" +
                "         INNER JOIN service_inspection_form_filled_people\n" +
                "                    ON service_inspection_form_filled_people.service_inspection_form_filled_guid =\n" +
                "                       service_inspections_form_filled.guid\n" +
                "         LEFT JOIN inspections_data\n" +
                "                   ON inspections_data.verified_method_guid = verified_methods.guid\n" +
                "WHERE places.construction_site_guid = ''{0}''\n" +
                "  AND service_inspection_form_filled_people.person_guid = ''{1}''\n" +
                "  AND service_inspection_form_filled_people.in_charge = 1\n" +
                "GROUP BY verified_methods.guid\n" +
                "HAVING MAX(inspections_data.created_at)\n" +
                "   AND inspections_data.situation = 1\n" +
                "ORDER BY inspections_data.deadline_at ASC, inspections_data.severity_level DESC";

        /**
         * {0} is the construction site guid, {1} the limit and {2} the offset. The inner query
         * keeps rows whose method's latest record has situation 1; the middle query groups them to
         * one row per verified method. The outer filter then keeps rows with no deadline and
         * situation 1. When formatted with MessageFormat, each single-quoted alias is read as a
         * quoted section, so it comes out as a bare identifier.
         */
        public static final String QUERY_FIND_INSPECTIONS_BY_CONSTRUCTION_SITE_AND_UNDEFINED_DEADLINE = "SELECT * " +
                "FROM (SELECT * " +
                "FROM (SELECT inspections_data.*, " +
                "method_items.description as 'verified_item_description', " +
                "places.description as 'place', " +
                "services.title as 'service_description', " +
                "people.full_name as 'responsible_name', " +
                "service_inspection_form_filled_people.person_guid as 'responsible_guid', " +
                "service_inspection_form_filled_people.in_charge as 'in_charge' " +
                "FROM inspections_data " +
                "INNER JOIN verified_methods " +
                "ON inspections_data.verified_method_guid = verified_methods.guid " +
                "INNER JOIN method_items on verified_methods.method_item_guid = method_items.guid " +
                "INNER JOIN service_inspections_form_filled on service_inspections_form_filled" +
                ".guid = verified_methods.service_inspection_form_filled_guid " +
                "INNER JOIN plannings on service_inspections_form_filled.planning_guid = " +
                "plannings.guid " +
                "INNER JOIN services on services.guid = plannings.service_guid " +
                "INNER JOIN places on places.guid = plannings.place_guid " +
                "INNER JOIN service_inspection_form_filled_people on" +
                " service_inspection_form_filled_people.service_inspection_form_filled_guid = " +
                "service_inspections_form_filled.guid " +
                "INNER JOIN people on people.guid = service_inspection_form_filled_people" +
                ".person_guid " +
                "WHERE places.construction_site_guid = ''{0}'' " +
                "AND (SELECT inspections_data.situation " +
                "FROM inspections_data " +
                "WHERE verified_method_guid = verified_methods.guid " +
                "ORDER  BY created_at DESC LIMIT 1) = 1 " +
                "ORDER BY inspections_data.created_at ASC) verified_method_reproved " +
                "GROUP BY verified_method_reproved.verified_method_guid) problems_identified " +
                "where problems_identified.deadline_at is NULL " +
                "and problems_identified.situation = 1 " +
                "LIMIT {1} " +
                "OFFSET {2} ;";
    }
}
