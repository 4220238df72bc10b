/*
 * Stand-in for the Quameza app's company REST back end (stubs/server): its in-memory data.
 * Records are kept as generic JSON objects, one list per resource, named by the app's
 * SyncClassEnum values ("construction_site", "plannings", "inspections_data", ...). They are
 * loaded from the seed file quameza-seed.json on the class path. Besides the records it keeps the
 * users and their tokens, the disabled devices, the per construction site pending changes for the
 * other devices, the sync errors the app posts and the files: the images the app uploads and the
 * seed's images, stored as plain placeholders when the seed loads.
 */
package br.com.quameza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ServerStore {

    public static final String SEED_RESOURCE = "quameza-seed.json";
    public static final String SAVED = "saved";
    public static final String REMOVED = "removed";

    /** Resources that belong to the company (first sync by company); all others belong to a construction site. */
    private static final Set<String> COMPANY_RESOURCES = new HashSet<>(java.util.Arrays.asList(
            "construction_site", "construction_site_people", "people", "roles", "services",
            "service_inspection_forms", "item_service_inspection_forms", "method_items", "method_images",
            "unit_measurements"));

    /** How a site resource reaches its construction site when it has no construction_site_guid: field -> parent resource. */
    private static final Map<String, String[]> SITE_LINKS = new HashMap<>();
    static {
        SITE_LINKS.put("steps_step_groups", new String[]{"step_guid", "steps"});
        SITE_LINKS.put("plannings", new String[]{"place_guid", "places"});
        SITE_LINKS.put("planning_people", new String[]{"planning_guid", "plannings"});
        SITE_LINKS.put("service_inspection_form_filled", new String[]{"planning_guid", "plannings"});
        SITE_LINKS.put("service_inspection_form_filled_people", new String[]{"service_inspection_form_filled_guid", "service_inspection_form_filled"});
        SITE_LINKS.put("service_inspection_form_filled_status", new String[]{"service_inspection_form_filled_guid", "service_inspection_form_filled"});
        SITE_LINKS.put("service_inspection_form_filled_finished_image", new String[]{"service_inspection_form_filled_guid", "service_inspection_form_filled"});
        SITE_LINKS.put("verified_methods", new String[]{"service_inspection_form_filled_guid", "service_inspection_form_filled"});
        SITE_LINKS.put("inspections_data", new String[]{"verified_method_guid", "verified_methods"});
        SITE_LINKS.put("inspection_data_image", new String[]{"inspection_data_guid", "inspections_data"});
        SITE_LINKS.put("figure_dynamic_value", new String[]{"dynamic_value_guid", "dynamic_values"});
        SITE_LINKS.put("occurrences", new String[]{"placeGuid", "places"});
    }

    /** ISO 8601 with the -03:00 offset the company's server uses (DateUtils.stringToDateISOFormat reads it). */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final ZoneOffset SERVER_OFFSET = ZoneOffset.ofHours(-3);
    private static final Pattern RELATIVE_DATE = Pattern.compile("@today(?:([+-]\\d+)d)?");

    /** One change made on a construction site that the other devices have still to fetch. */
    private static final class Pending {
        final String site, className, syncType, guid, originDevice;
        final Set<String> acknowledgedBy = new HashSet<>();

        Pending(String site, String className, String syncType, String guid, String originDevice) {
            this.site = site;
            this.className = className;
            this.syncType = syncType;
            this.guid = guid;
            this.originDevice = originDevice;
        }
    }

    private final Map<String, List<JsonObject>> mRecords = new LinkedHashMap<>();
    private final List<JsonObject> mUsers = new ArrayList<>();
    private final Map<String, JsonObject> mTokens = new HashMap<>();
    private final Set<String> mDisabledDevices = new HashSet<>();
    private final Map<String, String> mFirebaseTokens = new HashMap<>();
    private final List<JsonObject> mSyncErrors = new ArrayList<>();
    private final List<Pending> mPendings = new ArrayList<>();
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    private final String mFilesBaseUrl;

    /** Loads the seed; filesBaseUrl (e.g. http://127.0.0.1:8089/files/) replaces the seed's "@files/". */
    public ServerStore(String filesBaseUrl) {
        mFilesBaseUrl = filesBaseUrl;
        reset();
    }

    /** Drops everything (records, tokens, pendings, errors, files, disabled devices) and reloads the seed. */
    private synchronized void reset() {
        mRecords.clear();
        mUsers.clear();
        mTokens.clear();
        mDisabledDevices.clear();
        mFirebaseTokens.clear();
        mSyncErrors.clear();
        mPendings.clear();
        mFiles.clear();
        InputStream in = ServerStore.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
        }
        JsonObject seed = resolveSeedValues(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        seed.getAsJsonArray("users").forEach(e -> mUsers.add(e.getAsJsonObject()));
        if (seed.has("disabled_devices")) seed.getAsJsonArray("disabled_devices").forEach(e -> mDisabledDevices.add(e.getAsString()));
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("records").entrySet()) {
            List<JsonObject> list = records(entry.getKey());
            entry.getValue().getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        }
    }

    /**
     * "@today", "@today-3d", "@today+5d" become ISO 8601 dates; "@files/x" becomes this server's
     * file URL, and x is stored as a file: a plain grey placeholder image.
     */
    private JsonElement resolveSeedValues(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), resolveSeedValues(e.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(resolveSeedValues(e)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            Matcher m = RELATIVE_DATE.matcher(value);
            if (m.matches()) {
                int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
                // the date is the local calendar day; "@today" at 20:00-03:00 is still today in UTC too
                OffsetDateTime date = LocalDate.now().plusDays(days).atTime(days == 0 ? 20 : 10, 0).atOffset(SERVER_OFFSET);
                return new JsonPrimitive(ISO.format(date));
            }
            if (value.startsWith("@files/")) {
                String name = value.substring("@files/".length());
                putFile(name, placeholderImage(name.endsWith(".jpg") ? "jpg" : "png"));
                return new JsonPrimitive(mFilesBaseUrl + name);
            }
        }
        return element;
    }

    private static byte[] placeholderImage(String format) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x9E9E9E));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    public static String now() {
        return ISO.format(OffsetDateTime.now(SERVER_OFFSET));
    }

    public static boolean isCompanyResource(String resource) {
        return COMPANY_RESOURCES.contains(resource);
    }

    private List<JsonObject> records(String resource) {
        return mRecords.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    // ---- records ---------------------------------------------------------------------------

    /** Copies of all records of a resource (a SyncClassEnum value, or "occurrences"). */
    public synchronized List<JsonObject> all(String resource) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject record : records(resource)) {
            copies.add(record.deepCopy());
        }
        return copies;
    }

    /** A copy of the record with that guid, or null. */
    public synchronized JsonObject find(String resource, String guid) {
        JsonObject record = findLive(resource, guid);
        return record == null ? null : record.deepCopy();
    }

    private JsonObject findLive(String resource, String guid) {
        if (guid == null) {
            return null;
        }
        if ("dynamic_values".equals(resource)) {
            return inspectionOfDynamicValue(guid);
        }
        for (JsonObject record : records(resource)) {
            if (guid.equals(string(record, "guid"))) {
                return record;
            }
        }
        return null;
    }

    /** Dynamic values live inside their inspection data; this returns that inspection data. */
    private JsonObject inspectionOfDynamicValue(String dynamicValueGuid) {
        for (JsonObject inspection : records("inspections_data")) {
            JsonElement values = inspection.get("dynamic_values");
            if (values != null && values.isJsonArray()) {
                for (JsonElement value : values.getAsJsonArray()) {
                    if (value.isJsonObject() && dynamicValueGuid.equals(string(value.getAsJsonObject(), "guid"))) {
                        return inspection;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Inserts or replaces (by guid) a record and queues a "saved" pending change on its
     * construction site for every device but originDevice (null: for every device).
     * siteHint is used when the record does not lead to a construction site.
     */
    public synchronized JsonObject save(String resource, JsonObject record, String originDevice, String siteHint) {
        if (string(record, "guid") == null) {
            record.addProperty("guid", UUID.randomUUID().toString());
        }
        List<JsonObject> list = records(resource);
        JsonObject old = findLive(resource, string(record, "guid"));
        if (old != null) {
            list.set(list.indexOf(old), record);
        } else {
            list.add(record);
        }
        addPending(resource, record, SAVED, originDevice, siteHint);
        return record.deepCopy();
    }

    /** Merges fields into a stored record (see save); returns the merged copy, or null when absent. */
    public synchronized JsonObject update(String resource, String guid, JsonObject fields, String originDevice, String siteHint) {
        JsonObject record = findLive(resource, guid);
        if (record == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!"guid".equals(e.getKey())) {
                record.add(e.getKey(), e.getValue());
            }
        }
        addPending(resource, record, SAVED, originDevice, siteHint);
        return record.deepCopy();
    }

    /** Removes a record and queues a "removed" pending change; false when there was none. */
    public synchronized boolean remove(String resource, String guid, String originDevice, String siteHint) {
        JsonObject record = findLive(resource, guid);
        if (record == null) {
            return false;
        }
        addPending(resource, record, REMOVED, originDevice, siteHint);
        records(resource).remove(record);
        return true;
    }

    /** The construction site guid a record belongs to, or null for company records. */
    public synchronized String siteOf(String resource, JsonObject record) {
        for (int depth = 0; record != null && depth < 8; depth++) {
            if ("construction_site".equals(resource)) {
                return string(record, "guid");
            }
            String site = string(record, "construction_site_guid");
            if (site != null) {
                return site;
            }
            String[] link = SITE_LINKS.get(resource);
            if (link == null) {
                return null;
            }
            if ("dynamic_values".equals(link[1])) {
                record = inspectionOfDynamicValue(string(record, link[0]));
                resource = "inspections_data";
            } else {
                record = findLive(link[1], string(record, link[0]));
                resource = link[1];
            }
        }
        return null;
    }

    // ---- pending changes for the other devices ---------------------------------------------

    private void addPending(String resource, JsonObject record, String syncType, String originDevice, String siteHint) {
        String guid = string(record, "guid");
        String site = siteOf(resource, record);
        if (site == null && !isCompanyResource(resource)) {
            site = siteHint;
        }
        // a newer change of the same object replaces the older one
        mPendings.removeIf(p -> p.className.equals(resource) && p.guid.equals(guid));
        mPendings.add(new Pending(site, resource, syncType, guid, originDevice));
    }

    /**
     * The pending list a device gets for the given construction sites (company changes come with
     * any site): one entry per class name with its saved and removed guids.
     */
    public synchronized JsonArray pendingsFor(String deviceId, List<String> siteGuids) {
        Map<String, JsonObject> byClass = new LinkedHashMap<>();
        for (Pending p : mPendings) {
            if ((p.site == null || siteGuids.contains(p.site)) && !p.acknowledgedBy.contains(deviceId)
                    && (p.originDevice == null || !p.originDevice.equals(deviceId))) {
                JsonObject entry = byClass.computeIfAbsent(p.className, c -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("class_name", c);
                    o.add(SAVED, new JsonArray());
                    o.add(REMOVED, new JsonArray());
                    return o;
                });
                entry.getAsJsonArray(p.syncType).add(p.guid);
            }
        }
        JsonArray result = new JsonArray();
        byClass.values().forEach(result::add);
        return result;
    }

    /** A device acknowledges the given guids of a class (syncType "saved"/"removed", null for both). */
    public synchronized int acknowledge(String deviceId, String className, String syncType, List<String> guids) {
        int count = 0;
        for (Pending p : mPendings) {
            if (p.className.equals(className) && guids.contains(p.guid) && (syncType == null || syncType.equals(p.syncType))
                    && p.acknowledgedBy.add(deviceId)) {
                count++;
            }
        }
        return count;
    }

    /** A device has the whole construction site (after its first sync there): acknowledge all of it. */
    public synchronized int acknowledgeSite(String deviceId, String siteGuid) {
        int count = 0;
        for (Pending p : mPendings) {
            if ((p.site == null || p.site.equals(siteGuid)) && p.acknowledgedBy.add(deviceId)) {
                count++;
            }
        }
        return count;
    }

    /** Guids removed on a construction site for a class, still pending for a device. */
    public synchronized List<String> removedGuids(String deviceId, String className, String siteGuid) {
        List<String> guids = new ArrayList<>();
        for (Pending p : mPendings) {
            if (p.className.equals(className) && REMOVED.equals(p.syncType) && (siteGuid == null || siteGuid.equals(p.site))
                    && !p.acknowledgedBy.contains(deviceId) && (p.originDevice == null || !p.originDevice.equals(deviceId))) {
                guids.add(p.guid);
            }
        }
        return guids;
    }

    // ---- users, tokens, devices -------------------------------------------------------------

    /** The user with that e-mail and password, or null. */
    public synchronized JsonObject checkCredentials(String email, String password) {
        for (JsonObject user : mUsers) {
            if (email != null && email.trim().equalsIgnoreCase(string(user, "email")) && password != null
                    && password.equals(string(user, "password"))) {
                return user.deepCopy();
            }
        }
        return null;
    }

    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mTokens.put(token, user);
        return token;
    }

    /** The user a token was issued to, or null. */
    public synchronized JsonObject userOfToken(String token) {
        JsonObject user = token == null ? null : mTokens.get(token);
        return user == null ? null : user.deepCopy();
    }

    public synchronized void revokeToken(String token) {
        mTokens.remove(token);
    }

    public synchronized List<JsonObject> users() {
        List<JsonObject> copies = new ArrayList<>();
        mUsers.forEach(u -> copies.add(u.deepCopy()));
        return copies;
    }

    public synchronized void setDeviceEnabled(String deviceId, boolean enabled) {
        if (enabled) {
            mDisabledDevices.remove(deviceId);
        } else {
            mDisabledDevices.add(deviceId);
        }
    }

    public synchronized boolean isDeviceEnabled(String deviceId) {
        return deviceId != null && !mDisabledDevices.contains(deviceId);
    }

    public synchronized void setFirebaseToken(String deviceId, String firebaseToken) {
        mFirebaseTokens.put(deviceId, firebaseToken);
    }

    public synchronized String firebaseToken(String deviceId) {
        return mFirebaseTokens.get(deviceId);
    }

    // ---- sync errors and files ---------------------------------------------------------------

    public synchronized void addSyncError(JsonObject error) {
        mSyncErrors.add(error);
    }

    public synchronized List<JsonObject> syncErrors() {
        return Collections.unmodifiableList(new ArrayList<>(mSyncErrors));
    }

    public void putFile(String name, byte[] bytes) {
        mFiles.put(name, bytes);
    }

    public byte[] file(String name) {
        return mFiles.get(name);
    }

    public String filesBaseUrl() {
        return mFilesBaseUrl;
    }

    // ---- helpers -----------------------------------------------------------------------------

    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value instanceof JsonNull || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** Keeps only records of the company (those that say a company) and, when site is given, of that site. */
    synchronized List<JsonObject> filter(String resource, String companyGuid, String siteGuid) {
        List<JsonObject> result = new ArrayList<>();
        for (Iterator<JsonObject> it = records(resource).iterator(); it.hasNext(); ) {
            JsonObject record = it.next();
            String company = string(record, "company_guid");
            if (company == null) {
                company = string(record, "companyGuid");
            }
            if (company != null && companyGuid != null && !company.equals(companyGuid)) {
                continue;
            }
            if (siteGuid != null && !isCompanyResource(resource) && !siteGuid.equals(siteOf(resource, record))) {
                continue;
            }
            result.add(record.deepCopy());
        }
        return result;
    }
}
