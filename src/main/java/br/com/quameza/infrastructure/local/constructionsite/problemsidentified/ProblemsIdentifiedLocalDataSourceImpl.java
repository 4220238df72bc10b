/*
 * Reads and writes a construction site's identified problems in the local SQLite database. Plain
 * lookups, bulk saves and clearing go through DBFlow's query builder on ProblemsIdentifiedEntry.
 * The count and the filtered lists are raw SQL over verified_methods and inspections_data, where a
 * problem is a verified method whose newest inspections_data row has situation 1; their cursors
 * are mapped row by row into ProblemsIdentified entities. Results go to repository callbacks, on
 * the caller's thread except for the responsible filter, which queries on a new thread and answers
 * on the Android main thread. One lazily created instance is shared until destroyInstance drops
 * it.
 */
package br.com.quameza.infrastructure.local.constructionsite.problemsidentified;

import android.database.Cursor;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationDataSource;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.converters.ProblemsIdentifiedConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.utils.CrashAnalyticsUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.Serializable;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callers reach this class only through getInstance, since the constructor is private.
 */
public class ProblemsIdentifiedLocalDataSourceImpl implements ProblemsIdentifiedLocalDataSource {

	/**
	 * Shared instance; after destroyInstance sets it to null, the next getInstance call builds a
	 * fresh object.
	 */
	private static ProblemsIdentifiedLocalDataSourceImpl INSTANCE;

	private ProblemsIdentifiedLocalDataSourceImpl() {
	}

	/**
	 * Creates the instance on first call and returns the same object on every later call until
	 * destroyInstance runs.
	 */
	public static ProblemsIdentifiedLocalDataSourceImpl getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ProblemsIdentifiedLocalDataSourceImpl();
		}
		return INSTANCE;
	}

	public static void destroyInstance() {
		INSTANCE = null;
	}

	// Doubles single quotes so the value can be embedded in a quoted SQL literal
	private static String escapeSqlLiteral(String value) {
		// Example: a'b becomes a''b, which SQLite reads back inside '...' as a'b; null is returned
		// as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs synchronously: loads every entry whose construction_site_guid matches, converts the
	 * list and hands it to the callback before returning.
	 */
	@Override
	public void all(String constructionSiteGuid, final ProblemsIdentifiedRepository.LoadProblemsCallback callback) {
		List<ProblemsIdentified> items = ProblemsIdentifiedConverter.convertEntriesToEntities(findProblems(constructionSiteGuid));
		callback.onProblemsLoaded(items);
	}

	/**
	 * Returns before the query runs; the callback fires later, once the background query finishes,
	 * with the mapped list of problems the given person is in charge of.
	 */
	@Override
	public void findByResponsibleAndConstructionSite(String constructionSiteGuid, String responsibleGuid, final ProblemsIdentifiedRepository.LoadProblemsCallback callback) {

		// Observable.defer postpones the query until subscription, so it runs on the subscribeOn
		// thread, and the callback is delivered on the Android main thread.
		Observable
			.defer(() -> Observable.just(findInspectionsByConstructionSiteAndResponsible(constructionSiteGuid, responsibleGuid)))
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(callback::onProblemsLoaded);

	}

	/**
	 * Synchronous lookup by primary guid; querySingle yields null when no row matches, and that
	 * result goes straight to the converter and then to the callback.
	 */
	@Override
	public void findByGuid(String guid, ProblemsIdentifiedRepository.LoadProblemCallback callback) {
		final ProblemsIdentified problems = ProblemsIdentifiedConverter.convertFromEntry(
			SQLite.select()
				.from(ProblemsIdentifiedEntry.class)
				.where(ProblemsIdentifiedEntry_Table.guid.eq(guid))
				.querySingle());

		callback.onProblemLoaded(problems);
	}

	@Override
	public int getQuantityByConstructionSite(String constructionSiteGuid) {

		// The correlated subquery takes, for each verified method, its inspections_data row with
		// the latest created_at, and the method counts only when that row's situation is 1.
		// Example: rows created at 10 with situation 1 and at 20 with situation 0 give 0 for that
		// method, because the row at 20 wins. The inner joins drop methods that lack a method
		// item, form, planning, service or place, and count distinct counts each method once.
		String query = "SELECT count(distinct verified_methods.guid) as 'problems_identified_quantity' " +
			"FROM verified_methods" +
			" INNER JOIN method_items on verified_methods.method_item_guid = method_items.guid" +
			" INNER JOIN service_inspections_form_filled on service_inspections_form_filled.guid = verified_methods.service_inspection_form_filled_guid" +
			" INNER JOIN plannings on service_inspections_form_filled.planning_guid = plannings.guid" +
			" INNER JOIN services on services.guid = plannings.service_guid" +
			" INNER JOIN places on places.guid = plannings.place_guid" +
			" WHERE places.construction_site_guid = '" + escapeSqlLiteral(constructionSiteGuid) + "'" +
			" AND (SELECT inspections_data.situation FROM inspections_data WHERE verified_method_guid = verified_methods.guid ORDER  BY created_at DESC LIMIT 1) = 1 ";

		// Empty because the site guid is already written into the SQL text after escaping.
		String[] args = {};

		Cursor query1 = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase().rawQuery(query, args);

		int quantity = 0;

		// COUNT returns a single row even when nothing matches, so this normally reads 0 or more;
		// the default of 0 covers a cursor with no rows.
		if (query1.moveToFirst()) {
			quantity = query1.getInt(query1.getColumnIndex("problems_identified_quantity"));
		}

		// Closed before returning so the cursor's resources are released on every call that
		// reaches this point.
		query1.close();

		return quantity;
	}

	/**
	 * This and the next two getters run their paged query synchronously and pass the list to the
	 * callback on the caller's thread.
	 */
	@Override
	public void getAllByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page, int perPage, final ProblemsIdentifiedRepository.LoadProblemsCallback callback) {
		List<ProblemsIdentified> items = findInspectionsByConstructionSiteAndTodayDeadline(constructionSiteGuid, page, perPage);
		callback.onProblemsLoaded(items);
	}

	@Override
	public void getAllByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page, int perPage, ProblemsIdentifiedRepository.LoadProblemsCallback callback) {
		List<ProblemsIdentified> items = findInspectionsByConstructionSiteAndUndefinedDeadline(constructionSiteGuid, page, perPage);
		callback.onProblemsLoaded(items);
	}

	@Override
	public void getAllByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page, int perPage, ProblemsIdentifiedRepository.LoadProblemsCallback callback) {
		List<ProblemsIdentified> items = findInspectionsByConstructionSiteAndLateDeadline(constructionSiteGuid, page, perPage);
		callback.onProblemsLoaded(items);
	}

	@Override
	public void save(ProblemsIdentified problemsIdentified, ProblemsIdentifiedRepository.SaveProblemIdentifiedCallBack callback) {
		// DBFlow's save inserts the row or updates the existing one with the same primary key.
		ProblemsIdentifiedConverter.convertEntityToEntry(problemsIdentified).save();
	}

	@Override
	public void save(List<ProblemsIdentified> problemsIdentifiedList, SynchronizationDataSource.SavedObjectsCallback callback) {
		try {
			// All entries are written inside one database transaction, so a thrown exception stops
			// the batch and it is not committed.
			FlowManager.getDatabase(AppDatabase.class).executeTransaction(databaseWrapper -> {
				ProblemsIdentifiedEntry problemsIdentifiedEntry;
				for (ProblemsIdentified problemsIdentified : problemsIdentifiedList) {
					problemsIdentifiedEntry = findProblemEntry(problemsIdentified.getGuid());
					problemsIdentifiedEntry = ProblemsIdentifiedConverter.convertEntityToEntry(problemsIdentified);
					// Entries for which the converter returns null are skipped rather than saved.
					if(problemsIdentifiedEntry != null) {
						problemsIdentifiedEntry.save();
					}
				}
			});
		} catch (Exception exception) {
			// The failure is reported to crash analytics and swallowed, so it does not reach the
			// caller.
			CrashAnalyticsUtils.reportThrowable(exception);
		}

		// Reached after both success and failure, so the synchronization flow always continues
		// with a null result.
		callback.onSavedObjects(null);

	}

	/**
	 * Returns the entry with this guid, or null when none exists.
	 */
	private ProblemsIdentifiedEntry findProblemEntry(String guid) {
		return SQLite.select()
			.from(ProblemsIdentifiedEntry.class)
			.where(ProblemsIdentifiedEntry_Table.guid.eq(guid))
			.querySingle();
	}

	/**
	 * Every entry stored for the site, with no ordering or paging.
	 */
	private List<ProblemsIdentifiedEntry> findProblems(String constructionSiteGuid) {
		return SQLite.select()
			.from(ProblemsIdentifiedEntry.class)
			.where(ProblemsIdentifiedEntry_Table.construction_site_guid.eq(constructionSiteGuid))
			.queryList();
	}

	/**
	 * Builds the MessageFormat arguments in placeholder order: {0} escaped site guid, {1} page
	 * size, {2} rows to skip. The page is zero-based: page 2 with perPage 20 gives LIMIT 20 OFFSET
	 * 40.
	 */
	private List<Serializable> getParameters(String constructionSiteGuid, int page, int perPage) {
		int skip = page * perPage;

		List<Serializable> parameters = new ArrayList<>();
		parameters.add(escapeSqlLiteral(constructionSiteGuid));
		// Passed as strings so MessageFormat does not apply locale digit grouping
		parameters.add(String.valueOf(perPage));
		parameters.add(String.valueOf(skip));

		return parameters;
	}

	/**
	 * Lists a page of problems with no deadline. The inner query joins each inspections_data row
	 * to its item, place, service and every person on the form, keeping only methods whose latest
	 * row has situation 1. The outer GROUP BY collapses the rows to one per verified method, and
	 * the final filter keeps rows with a NULL deadline_at and situation 1 before paging.
	 */
	public List<ProblemsIdentified> findInspectionsByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page, int perPage) {
		// Through MessageFormat, ''{0}'' becomes '<guid>', and the single-quoted alias names are
		// treated as quoted text and lose their quotes, so SQLite sees bare aliases such as
		// verified_item_description. A doubled quote inside the escaped argument is left as is,
		// because only the pattern's quotes are interpreted.
		String query = "SELECT * FROM (" +
			"SELECT * FROM (" +
				"SELECT inspections_data.*, method_items.description as 'verified_item_description', places.description as 'place', " +
				"services.title as 'service_description', " +
				"people.full_name as 'responsible_name', " +
				"service_inspection_form_filled_people.person_guid as 'responsible_guid', " +
				"service_inspection_form_filled_people.in_charge as 'in_charge' " +
				"FROM inspections_data" +
				" INNER JOIN verified_methods ON inspections_data.verified_method_guid = verified_methods.guid" +
				" INNER JOIN method_items on verified_methods.method_item_guid = method_items.guid" +
				" INNER JOIN service_inspections_form_filled on service_inspections_form_filled.guid = verified_methods.service_inspection_form_filled_guid" +
				" INNER JOIN plannings on service_inspections_form_filled.planning_guid = plannings.guid" +
				" INNER JOIN services on services.guid = plannings.service_guid" +
				" INNER JOIN places on places.guid = plannings.place_guid" +
				" INNER JOIN service_inspection_form_filled_people on service_inspection_form_filled_people.service_inspection_form_filled_guid = service_inspections_form_filled.guid" +
				" INNER JOIN people on people.guid = service_inspection_form_filled_people.person_guid" +
				" WHERE places.construction_site_guid = ''{0}'' " +
				"AND (SELECT inspections_data.situation FROM inspections_data WHERE verified_method_guid = verified_methods.guid ORDER  BY created_at DESC LIMIT 1) = 1 " +
				"ORDER BY inspections_data.created_at ASC" +
			") verified_method_reproved GROUP BY verified_method_reproved.verified_method_guid) problems_identified " +
			"where problems_identified.deadline_at is NULL and problems_identified.situation = 1 LIMIT {1} OFFSET {2} ;";

		List<Serializable> args = getParameters(constructionSiteGuid, page, perPage);

		// The formatted text is the final SQL, run with no bound arguments; the site guid is
		// passed again so every mapped item carries it.
		return getProblemsIdentifiedFromCursorMapper(MessageFormat.format(query, args.toArray()), constructionSiteGuid);
	}

	/**
	 * Lists every problem, with no paging, where the given person is marked in_charge on the form.
	 */
	private List<ProblemsIdentified> findInspectionsByConstructionSiteAndResponsible(String constructionSiteGuid, String responsibleGuid) {

		// The LEFT JOIN lets methods with no inspections_data rows reach the grouping. HAVING then
		// keeps a method only when MAX(created_at) is non-null and non-zero and situation is 1, so
		// methods without data drop out. The ORDER BY puts the earliest deadlines first, with NULL
		// deadlines ahead of all dates in SQLite's ascending order, and higher severity first
		// within the same deadline.
		String query =
			"SELECT verified_methods.guid,\n" +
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

		// Both guids are escaped before they fill the quoted {0} and {1} placeholders.
		List<Serializable> args = getParametersForResponsibleFilter(constructionSiteGuid, responsibleGuid);

		return getProblemsIdentifiedByResponsibleFromCursorMapper(MessageFormat.format(query, args.toArray()), constructionSiteGuid);
	}

	private List<Serializable> getParametersForResponsibleFilter(String constructionSiteGuid, String responsibleGuid) {
		List<Serializable> parameters = new ArrayList<>();
		parameters.add(escapeSqlLiteral(constructionSiteGuid));
		parameters.add(escapeSqlLiteral(responsibleGuid));

		return parameters;
	}


	/**
	 * Lists a page of problems whose deadline is before now. It uses the same inner and grouping
	 * queries as the undefined-deadline list, but the text is concatenated instead of formatted,
	 * so the single-quoted aliases reach SQLite as written. Unlike that list, the outer filter has
	 * no situation check.
	 */
	public List<ProblemsIdentified> findInspectionsByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page, int perPage) {
		// Zero-based paging, as in getParameters: page 3 with perPage 10 gives OFFSET 30.
		int skip = page * perPage;

		// perPage and skip are appended with plain int concatenation, which produces no digit
		// grouping, so they need no string conversion here.
		String query = "SELECT * FROM (" +
			"SELECT * FROM (SELECT inspections_data.*, method_items.description as 'verified_item_description', places.description as 'place'," +
			"services.title as 'service_description'," +
			"people.full_name as 'responsible_name', " +
			"service_inspection_form_filled_people.person_guid as 'responsible_guid', " +
			"service_inspection_form_filled_people.in_charge as 'in_charge' " +
			"FROM inspections_data" +
			" INNER JOIN verified_methods ON inspections_data.verified_method_guid = verified_methods.guid" +
			" INNER JOIN method_items on verified_methods.method_item_guid = method_items.guid" +
			" INNER JOIN service_inspections_form_filled on service_inspections_form_filled.guid = verified_methods.service_inspection_form_filled_guid" +
			" INNER JOIN plannings on service_inspections_form_filled.planning_guid = plannings.guid" +
			" INNER JOIN services on services.guid = plannings.service_guid" +
			" INNER JOIN places on places.guid = plannings.place_guid" +
			" INNER JOIN service_inspection_form_filled_people on service_inspection_form_filled_people.service_inspection_form_filled_guid = service_inspections_form_filled.guid" +
			" INNER JOIN people on people.guid = service_inspection_form_filled_people.person_guid" +
			" WHERE places.construction_site_guid = '" + escapeSqlLiteral(constructionSiteGuid) + "' " +
			"AND (SELECT inspections_data.situation FROM inspections_data WHERE verified_method_guid = verified_methods.guid ORDER  BY created_at DESC LIMIT 1) = 1 " +
			"ORDER BY inspections_data.created_at ASC) verified_method_reproved GROUP BY verified_method_reproved.verified_method_guid) problems_identified " +
			"WHERE " + DateUtils.getStrftimeFormatToQueryCompare("problems_identified.deadline_at", true) +
			" < " + DateUtils.getStrftimeFormatToQueryCompare("'now'", false) +
			" LIMIT " + perPage + " OFFSET " + skip;

		return getProblemsIdentifiedFromCursorMapper(query, constructionSiteGuid);
	}


	/**
	 * Lists a page of problems whose deadline falls today. It is built like the late-deadline
	 * query, but the DateUtils expressions for deadline_at and 'now' are compared with equality,
	 * so only deadlines whose formatted value matches today's are kept.
	 */
	public List<ProblemsIdentified> findInspectionsByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page, int perPage) {
		int skip = page * perPage;

		String query = "SELECT * FROM (" +
			"SELECT * FROM (SELECT inspections_data.*, method_items.description as 'verified_item_description', places.description as 'place'," +
			"services.title as 'service_description'," +
			"people.full_name as 'responsible_name', " +
			"service_inspection_form_filled_people.person_guid as 'responsible_guid', " +
			"service_inspection_form_filled_people.in_charge as 'in_charge' " +
			"FROM inspections_data" +
			" INNER JOIN verified_methods ON inspections_data.verified_method_guid = verified_methods.guid" +
			" INNER JOIN method_items on verified_methods.method_item_guid = method_items.guid" +
			" INNER JOIN service_inspections_form_filled on service_inspections_form_filled.guid = verified_methods.service_inspection_form_filled_guid" +
			" INNER JOIN plannings on service_inspections_form_filled.planning_guid = plannings.guid" +
			" INNER JOIN services on services.guid = plannings.service_guid" +
			" INNER JOIN places on places.guid = plannings.place_guid" +
			" INNER JOIN service_inspection_form_filled_people on service_inspection_form_filled_people.service_inspection_form_filled_guid = service_inspections_form_filled.guid" +
			" INNER JOIN people on people.guid = service_inspection_form_filled_people.person_guid" +
			" WHERE places.construction_site_guid = '" + escapeSqlLiteral(constructionSiteGuid) + "' " +
			"AND (SELECT inspections_data.situation FROM inspections_data WHERE verified_method_guid = verified_methods.guid ORDER  BY created_at DESC LIMIT 1) = 1 " +
			"ORDER BY inspections_data.created_at ASC) verified_method_reproved GROUP BY verified_method_reproved.verified_method_guid) problems_identified " +
			"WHERE " + DateUtils.getStrftimeFormatToQueryCompare("problems_identified.deadline_at", true) +
			" = " + DateUtils.getStrftimeFormatToQueryCompare("'now'", false) +
			" LIMIT " + perPage + " OFFSET " + skip;

		return getProblemsIdentifiedFromCursorMapper(query, constructionSiteGuid);
	}


	/**
	 * Maps the cursor of the grouped queries into ProblemsIdentified items in cursor order. The
	 * site guid comes from the argument, not from the row, and the type is always
	 * SERVICE_INSPECTION_FORM_FILLED. Each row triggers one extra query on verified methods, so
	 * the cost grows with the page size.
	 */
	private List<ProblemsIdentified> getProblemsIdentifiedFromCursorMapper(String query, String constructionSiteGuid) {
		Cursor cursor = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase().rawQuery(query, new String[]{});

		List<ProblemsIdentified> problems = new ArrayList<>();


		// An empty result leaves the loop unentered and returns an empty list.
		if (cursor.moveToFirst()) {
			do {
				// Columns are found by name, so the aliases in the queries must keep these exact
				// names.
				int guid = cursor.getColumnIndex("guid");
				int attitude = cursor.getColumnIndex("attitude");
				int relatedOccurrenceStatus = cursor.getColumnIndex("related_occurrence_status");
				int relatedOccurrence = cursor.getColumnIndex("related_occurrence");
				int description = cursor.getColumnIndex("description");
				int attitude_effectiveness = cursor.getColumnIndex("attitude_effectiveness");
				int severity_level = cursor.getColumnIndex("severity_level");
				int errors_count = cursor.getColumnIndex("errors_count");
				int situation = cursor.getColumnIndex("situation");
				int verified_method_guid = cursor.getColumnIndex("verified_method_guid");
				int rework_time = cursor.getColumnIndex("rework_time");
				int created_at = cursor.getColumnIndex("created_at");
				int updated_at = cursor.getColumnIndex("updated_at");
				int inspectable_at = cursor.getColumnIndex("inspectable_at");
				int deadline_at = cursor.getColumnIndex("deadline_at");
				int service_description = cursor.getColumnIndex("service_description");
				int place = cursor.getColumnIndex("place");
				int verified_item_description = cursor.getColumnIndex("verified_item_description");
				int responsible_name = cursor.getColumnIndex("responsible_name");
				int responsible_guid = cursor.getColumnIndex("responsible_guid");
				int in_charge = cursor.getColumnIndex("in_charge");

				String guid_aux = null;
				String guid_value = cursor.getString(guid);
				String attitude_value = cursor.getString(attitude);
				int related_occurrence = cursor.getInt(relatedOccurrence);
				String description_value = cursor.getString(description);
				Integer attitude_effectiveness_value = cursor.getInt(attitude_effectiveness);
				Integer severity_level_value = cursor.getInt(severity_level);
				Integer errors_count_value = cursor.getInt(errors_count);
				Integer situation_value = cursor.getInt(situation);
				String verified_method_guid_value = cursor.getString(verified_method_guid);
				String rework_time_value = cursor.getString(rework_time);
				String service_description_value = cursor.getString(service_description);
				String place_value = cursor.getString(place);
				String verified_item_description_value = cursor.getString(verified_item_description);
				String responsible_name_value = cursor.getString(responsible_name);
				String responsible_guid_value = cursor.getString(responsible_guid);

				// These queries select no form filled; it is taken from the verified method, so the
				// detail dialog's "see" opens the form filled the problem belongs to.
				VerifiedMethodEntry verifiedMethodEntry = SQLite.select()
					.from(VerifiedMethodEntry.class)
					.where(VerifiedMethodEntry_Table.guid.eq(verified_method_guid_value))
					.querySingle();
				// guid_aux stays null when no verified method matches the row's
				// verified_method_guid.
				if (verifiedMethodEntry != null) {
					guid_aux = verifiedMethodEntry.service_inspection_form_filled_guid;
				}

				// The status is read only when the row is marked as having a related occurrence;
				// otherwise it stays null even if the column holds a value.
				Boolean hasRelated = related_occurrence == RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue();

				String related_occurrence_status_value = null;

				if (hasRelated) {
					int related_occurrence_status_index = cursor.getColumnIndex("related_occurrence_status");
					related_occurrence_status_value = cursor.getString(related_occurrence_status_index);
				}

				String created_at_value = cursor.getString(created_at);

				if (created_at_value != null && !created_at_value.equals("")) {
					long timestamp = Long.parseLong(created_at_value);
					Date date = new Date(timestamp);
				}

				String updated_at_value = cursor.getString(updated_at);

				if (updated_at_value != null && !updated_at_value.equals("")) {
					long timestamp = Long.parseLong(updated_at_value);
					Date date = new Date(timestamp);
				}

				String inspectable_at_value = cursor.getString(inspectable_at);

				if (inspectable_at_value != null && !inspectable_at_value.equals("")) {
					long timestamp = Long.parseLong(inspectable_at_value);
					Date date = new Date(timestamp);
				}

				String deadline_at_value = cursor.getString(deadline_at);
				// Stays null when deadline_at is NULL or empty, which is how undefined deadlines
				// reach the entity.
				Date date = null;

				// The stored deadline is read as a string of epoch milliseconds; a non-numeric
				// value makes Long.parseLong throw NumberFormatException, which aborts the whole
				// mapping.
				if (deadline_at_value != null && !deadline_at_value.equals("")) {
					long timestamp = Long.parseLong(deadline_at_value);
					date = new Date(timestamp);
				}

				// The arguments are positional: the row guid, the site guid, the fixed type, the
				// service title, the form guid found above, the place, the item description, the
				// responsible's name, the error count, the severity, the attitude, the deadline,
				// the responsible guid and the related-occurrence status.
				ProblemsIdentified item = new ProblemsIdentified(
					guid_value,
					constructionSiteGuid,
					ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED.getValue(),
					service_description_value,
					guid_aux,
					place_value,
					verified_item_description_value,
					responsible_name_value,
					errors_count_value,
					severity_level_value,
					attitude_value,
					date,
					responsible_guid_value,
					related_occurrence_status_value
				);

				problems.add(item);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return problems;
	}

	/**
	 * Maps the responsible-filter query. Unlike the other mapper, the form filled guid and
	 * planning guid come straight from selected columns, so no per-row lookup is made. The item
	 * description, responsible name and responsible guid are passed as null because this query
	 * does not select them. It uses the constructor overload that also takes the planning guid.
	 */
	private List<ProblemsIdentified> getProblemsIdentifiedByResponsibleFromCursorMapper(String query, String constructionSiteGuid) {
		Cursor cursor = FlowManager.getDatabase(AppDatabase.class)
			.getWritableDatabase()
			.rawQuery(query, new String[]{});

		List<ProblemsIdentified> problems = new ArrayList<>();

		if (cursor.moveToFirst()) {
			do {
				int guid = cursor.getColumnIndex("guid");
				int attitude = cursor.getColumnIndex("attitude");
				int relatedOccurrenceStatus = cursor.getColumnIndex("related_occurrence_status");
				int relatedOccurrence = cursor.getColumnIndex("related_occurrence");
				int description = cursor.getColumnIndex("description");
				int attitude_effectiveness = cursor.getColumnIndex("attitude_effectiveness");
				int severity_level = cursor.getColumnIndex("severity_level");
				int errors_count = cursor.getColumnIndex("errors_count");
				int situation = cursor.getColumnIndex("situation");
				int verifiedMethodGuid = cursor.getColumnIndex("verified_method_guid");
				int rework_time = cursor.getColumnIndex("rework_time");
				int created_at = cursor.getColumnIndex("created_at");
				int updated_at = cursor.getColumnIndex("updated_at");
				int inspectable_at = cursor.getColumnIndex("inspectable_at");
				int deadline_at = cursor.getColumnIndex("deadline_at");
				int service_description = cursor.getColumnIndex("service_description");
				int serviceInspectionFormFilledGuid = cursor.getColumnIndex("service_inspection_form_filled_guid");
				int place = cursor.getColumnIndex("place");
				int planningGuid = cursor.getColumnIndex("planning_guid");

				String guid_value = cursor.getString(guid);
				String attitude_value = cursor.getString(attitude);
				int related_occurrence = cursor.getInt(relatedOccurrence);
				String description_value = cursor.getString(description);
				Integer attitude_effectiveness_value = cursor.getInt(attitude_effectiveness);
				Integer severity_level_value = cursor.getInt(severity_level);
				Integer errors_count_value = cursor.getInt(errors_count);
				Integer situation_value = cursor.getInt(situation);
				String verified_method_guid_value = cursor.getString(verifiedMethodGuid);
				String rework_time_value = cursor.getString(rework_time);
				String service_description_value = cursor.getString(service_description);
				String service_inspection_form_filled_guid_value = cursor.getString(serviceInspectionFormFilledGuid);
				String place_value = cursor.getString(place);
				String planning_guid = cursor.getString(planningGuid);

				// As in the other mapper, the related-occurrence status is read only for rows
				// flagged HAS_RELATED.
				Boolean hasRelated = related_occurrence == RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue();
				String related_occurrence_status_value = null;

				if (hasRelated) {
					int related_occurrence_status_index = cursor.getColumnIndex("related_occurrence_status");
					related_occurrence_status_value = cursor.getString(related_occurrence_status_index);
				}

				String created_at_value = cursor.getString(created_at);

				if (created_at_value != null && !created_at_value.equals("")) {
					long timestamp = Long.parseLong(created_at_value);
					Date date = new Date(timestamp);
				}

				String updated_at_value = cursor.getString(updated_at);

				if (updated_at_value != null && !updated_at_value.equals("")) {
					long timestamp = Long.parseLong(updated_at_value);
					Date date = new Date(timestamp);
				}

				String inspectable_at_value = cursor.getString(inspectable_at);

				if (inspectable_at_value != null && !inspectable_at_value.equals("")) {
					long timestamp = Long.parseLong(inspectable_at_value);
					Date date = new Date(timestamp);
				}

				String deadline_at_value = cursor.getString(deadline_at);
				// Null for NULL or empty deadlines; otherwise parsed as epoch milliseconds, with
				// the same NumberFormatException on non-numeric text.
				Date date = null;

				if (deadline_at_value != null && !deadline_at_value.equals("")) {
					long timestamp = Long.parseLong(deadline_at_value);
					date = new Date(timestamp);
				}

				ProblemsIdentified item = new ProblemsIdentified(
					guid_value,                                                // guid
					constructionSiteGuid,                                      // construction_site_guid
					ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED.getValue(), // type
					service_description_value,
					service_inspection_form_filled_guid_value,
					place_value,
					null,
					null,
					errors_count_value,
					severity_level_value,
					attitude_value,
					date,
					null,
					related_occurrence_status_value,
					planning_guid
				);

				problems.add(item);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return problems;
	}

	@Override
	public void cleanLocalDatabase() {
		// Removes every ProblemsIdentifiedEntry row for all sites. The tables read by the raw
		// queries are left untouched, so the count and filtered lists are unaffected.
		SQLite
			.delete()
			.from(ProblemsIdentifiedEntry.class)
			.execute();
	}

}
