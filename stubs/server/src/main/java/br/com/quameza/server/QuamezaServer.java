/*
 * Stand-in for the Quameza app's company REST back end (stubs/server). It answers the paths the
 * app's Retrofit *ApiDataSource interfaces name, with the JSON field names of the app's
 * *Request/*Response DTOs, on a JDK HttpServer bound to 127.0.0.1. Data lives in ServerStore.
 *
 * Start: mvn -q -f stubs/server/pom.xml compile exec:java [-Dquameza.server.port=8089]
 *        [-Dquameza.server.disabled_devices=id1,id2]
 * In-process (tests): int port = QuamezaServer.start(0); QuamezaServer.baseUrl(); QuamezaServer.store(); QuamezaServer.stop();
 */
package br.com.quameza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QuamezaServer {

    public static final String PORT_PROPERTY = "quameza.server.port";
    public static final int DEFAULT_PORT = 8089;
    /** Comma-separated device ids the device check answers as disabled (besides the seed's disabled_devices). */
    public static final String DISABLED_DEVICES_PROPERTY = "quameza.server.disabled_devices";
    /** Page size used when the app sends a Page header but no Per-Page / Page-Size header. */
    public static final int DEFAULT_PER_PAGE = 100;

    private static HttpServer sServer;
    private static ServerStore sStore;
    private static final List<Route> ROUTES = new ArrayList<>();

    private QuamezaServer() {
    }

    // ---- in-process API ------------------------------------------------------------------------

    /** Starts on 127.0.0.1 (port 0: a free port), loading the seed; returns the port. Restarts if running. */
    public static synchronized int start(int port) throws IOException {
        stop();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        sStore = new ServerStore("http://127.0.0.1:" + bound + "/files/");
        server.createContext("/", QuamezaServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "quameza-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        sServer = server;
        return bound;
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    public static synchronized int port() {
        return sServer == null ? -1 : sServer.getAddress().getPort();
    }

    /** The base URL the app's ApiDataSource takes, ending in "/". */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The running server's data: records, users, devices, pending changes, sync errors. */
    public static synchronized ServerStore store() {
        return sStore;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        int bound = start(port);
        for (String device : System.getProperty(DISABLED_DEVICES_PROPERTY, "").split(",")) {
            if (!device.trim().isEmpty()) sStore.setDeviceEnabled(device.trim(), false);
        }
        System.out.println("Quameza back-end stand-in listening on " + baseUrl() + " (port " + bound + ")");
        for (JsonObject user : sStore.users()) {
            System.out.println("  user " + user.get("email").getAsString() + " / " + user.get("password").getAsString());
        }
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            stop();
        }
    }

    // ---- HTTP plumbing --------------------------------------------------------------------------

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, body, host;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> params = new HashMap<>();
        HttpExchange exchange;
        JsonObject user;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qs(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        Integer intHeader(String name) {
            String value = header(name);
            return value == null || value.trim().isEmpty() ? null : Integer.valueOf(value.trim());
        }

        /** The device id: Device-Id header, else device_id query parameter. */
        String device() {
            return header("Device-Id") != null ? header("Device-Id") : q("device_id");
        }

        String site() {
            return q("construction_site_guid");
        }

        String companyGuid() {
            return user == null ? null : ServerStore.string(user, "company_guid");
        }

        JsonElement json() {
            return body == null || body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
        }
    }

    /** What a handler answers. */
    static final class Reply {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] bytes;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, body.toString());
        }

        static Reply ok(JsonElement body) {
            return json(200, body);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        static Reply error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            error.addProperty("error_code", status);
            error.addProperty("error", message);
            error.addProperty("error_description", message);
            return json(status, error);
        }
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> paramNames = new ArrayList<>();
        final boolean needsToken;
        final Handler handler;

        Route(String method, String path, boolean needsToken, Handler handler) {
            this.method = method;
            Matcher names = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (names.find()) paramNames.add(names.group(1));
            this.pattern = Pattern.compile(path.replaceAll("\\{(\\w+)}", "([^/]+)"));
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(e instanceof IllegalArgumentException || e instanceof IllegalStateException ? 400 : 500, String.valueOf(e.getMessage()));
        }
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? null : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.bytes == null && bytes != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static Reply dispatch(HttpExchange exchange) throws Exception {
        Req req = new Req();
        req.exchange = exchange;
        req.method = exchange.getRequestMethod();
        req.host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getRawPath();
        int api = path.indexOf("api/v");
        req.path = api >= 0 ? path.substring(api) : path.replaceFirst("^/+", "");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                req.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            req.body = buffer.toString(StandardCharsets.UTF_8);
        }
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.paramNames.size(); i++) {
                req.params.put(route.paramNames.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            if (route.needsToken) {
                String auth = req.header("Authorization");
                String token = auth == null ? null : auth.trim().replaceFirst("(?i)^(bearer|token)\\s+", "").trim();
                req.user = sStore.userOfToken(token);
                if (req.user == null) {
                    return Reply.error(401, "Sessão inválida ou expirada. Entre novamente.");
                }
            }
            return route.handler.handle(req);
        }
        return Reply.error(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "Not found: ") + req.method + " " + req.path);
    }

    private static void route(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, true, handler));
    }

    // ---- generic handlers -------------------------------------------------------------------------

    /** A list of records of the user's company (and of the construction_site_guid when sent), paged by the Page header. */
    private static Handler list(String resource) {
        return req -> page(req, sStore.filter(resource, req.companyGuid(), req.site()));
    }

    private static Reply page(Req req, List<JsonObject> records) {
        Integer page = req.intHeader("Page");
        Integer perPage = req.intHeader("Per-Page") != null ? req.intHeader("Per-Page") : req.intHeader("Page-Size");
        JsonArray body = new JsonArray();
        if (page == null && perPage == null) {
            records.forEach(body::add);
            return Reply.ok(body);
        }
        int current = page == null || page < 1 ? 1 : page;
        int size = perPage == null || perPage < 1 ? DEFAULT_PER_PAGE : perPage;
        int from = Math.min((current - 1) * size, records.size());
        int to = Math.min(from + size, records.size());
        records.subList(from, to).forEach(body::add);
        Reply reply = Reply.ok(body);
        reply.headers.put("Total", String.valueOf(records.size()));
        if (to < records.size()) {
            reply.headers.put("Next-Page", String.valueOf(current + 1));
        }
        return reply;
    }

    /** The records whose guids come in guids[] (in that order; unknown guids are left out). */
    private static Handler byGuids(String resource) {
        return req -> {
            JsonArray body = new JsonArray();
            List<String> guids = new ArrayList<>(req.qs("guids[]"));
            guids.addAll(req.qs("guids"));
            for (String guid : guids) {
                JsonObject record = sStore.find(resource, guid);
                if (record != null) body.add(record);
            }
            return Reply.ok(body);
        };
    }

    /** Stores the body as a record (images become file URLs) and answers it. */
    private static Handler create(String resource) {
        return req -> Reply.ok(sStore.save(resource, prepare(req, req.json().getAsJsonObject()), req.device(), req.site()));
    }

    /** Stores each record of a list body (a JSON array, or the first array in an object) and answers the list. */
    private static Handler createList(String resource) {
        return req -> {
            JsonArray body = new JsonArray();
            JsonArray items = firstArray(req.json());
            for (JsonElement item : items) {
                JsonObject record = prepare(req, item.getAsJsonObject());
                req.params.forEach((k, v) -> {
                    if (k.endsWith("_guid") && !record.has(k)) record.addProperty(k, v);
                });
                body.add(sStore.save(resource, record, req.device(), req.site()));
            }
            return Reply.ok(body);
        };
    }

    /**
     * Stores the status history and, as the request of a form filled carries no finisher, submitter
     * or approver, takes each from the person of the status change: 1 finished, 3 submitted,
     * 2 approved; back to 0 clears the finisher. The app sends a form's history in no set order, so
     * each form's stored history is followed in the order of its records' created_at.
     */
    private static Handler statuses(Handler createList) {
        return req -> {
            Reply reply = createList.handle(req);
            Set<String> forms = new LinkedHashSet<>();
            for (JsonElement item : firstArray(req.json())) {
                forms.add(ServerStore.string(item.getAsJsonObject(), "service_inspection_form_filled_guid"));
            }
            String[] field = {"finisher_guid", "finisher_guid", "approver_guid", "submitter_guid"};
            for (String form : forms) {
                List<JsonObject> history = new ArrayList<>();
                for (JsonObject status : sStore.all("service_inspection_form_filled_status")) {
                    if (form != null && form.equals(ServerStore.string(status, "service_inspection_form_filled_guid"))) history.add(status);
                }
                history.sort(Comparator.comparing(status -> OffsetDateTime.parse(ServerStore.string(status, "created_at"))));
                JsonObject fields = new JsonObject();
                for (JsonObject status : history) {
                    int to = status.get("status_id").getAsInt();
                    if (to < 0 || to > 3) continue;
                    fields.add(field[to], to == 0 ? com.google.gson.JsonNull.INSTANCE : status.get("person_guid"));
                }
                sStore.update("service_inspection_form_filled", form, fields, req.device(), req.site());
            }
            return reply;
        };
    }

    /** Merges the body (or the query parameters when there is no body) into the stored record. */
    private static Handler update(String resource) {
        return req -> {
            JsonObject fields = req.body == null || req.body.trim().isEmpty() ? new JsonObject() : req.json().getAsJsonObject();
            fields.addProperty("guid", req.params.get("guid"));
            prepare(req, fields, false);
            req.query.forEach((k, v) -> {
                if (!v.isEmpty() && !k.equals("device_id")) fields.add(k, number(v.get(0)));
            });
            if (!fields.has("updated_at") || fields.get("updated_at").isJsonNull()) fields.addProperty("updated_at", ServerStore.now());
            JsonObject stored = sStore.find(resource, req.params.get("guid"));
            if (stored != null && stored.has("update_at")) fields.add("update_at", fields.get("updated_at"));
            JsonObject updated = sStore.update(resource, req.params.get("guid"), fields, req.device(), req.site());
            return updated == null ? Reply.error(404, resource + " " + req.params.get("guid") + " not found") : Reply.ok(updated);
        };
    }

    /** Removes the record named in the path; answers a JSON string. */
    private static Handler remove(String resource) {
        return req -> sStore.remove(resource, req.params.get("guid"), req.device(), req.site())
                ? Reply.ok(new JsonPrimitive("removed"))
                : Reply.error(404, resource + " " + req.params.get("guid") + " not found");
    }

    private static Handler removeVoid(String resource) {
        Handler remove = remove(resource);
        return req -> {
            Reply reply = remove.handle(req);
            return reply.status == 200 ? Reply.noContent() : reply;
        };
    }

    private static JsonElement number(String value) {
        try {
            return new JsonPrimitive(Integer.valueOf(value));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(value);
        }
    }

    private static JsonArray firstArray(JsonElement body) {
        if (body.isJsonArray()) return body.getAsJsonArray();
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
        }
        JsonArray single = new JsonArray();
        if (body.getAsJsonObject().size() > 0) single.add(body);
        return single;
    }

    private static final String[] IMAGE_FIELDS = {"image", "figure", "signature_image", "picture", "file"};

    /**
     * Turns an app request into the stored record: a base64 image field (image, figure,
     * signature_image) is kept as a file served under /files/ and replaced by its URL field
     * (image_url, figure_url, signature_image_url); dates the request lacks are set.
     */
    private static JsonObject prepare(Req req, JsonObject record) {
        return prepare(req, record, true);
    }

    private static JsonObject prepare(Req req, JsonObject record, boolean isNew) {
        if (ServerStore.string(record, "guid") == null) {
            record.addProperty("guid", java.util.UUID.randomUUID().toString());
        }
        String guid = ServerStore.string(record, "guid");
        for (String field : IMAGE_FIELDS) {
            String data = ServerStore.string(record, field);
            if (data == null) continue;
            record.remove(field);
            if (data.isEmpty()) continue;
            String url = data;
            if (!data.startsWith("http")) {
                byte[] bytes = Base64.getMimeDecoder().decode(data.replaceFirst("^data:[^,]*,", ""));
                String name = guid + "-" + field + (bytes.length > 3 && bytes[0] == (byte) 0xFF ? ".jpg" : ".png");
                sStore.putFile(name, bytes);
                url = (req.host != null ? "http://" + req.host + "/files/" : sStore.filesBaseUrl()) + name;
            }
            record.addProperty(field + "_url", url);
        }
        if (!isNew) return record;
        if (!record.has("created_at") || record.get("created_at").isJsonNull()) record.addProperty("created_at", ServerStore.now());
        if (!record.has("updated_at") || record.get("updated_at").isJsonNull()) record.addProperty("updated_at", ServerStore.now());
        return record;
    }

    // ---- routes ------------------------------------------------------------------------------------

    static {
        // login: no token; answers the AuthResponse (access_token, token_type, created_at, user)
        ROUTES.add(new Route("POST", "api/v1/authenticate/access_token", false, QuamezaServer::authenticate));
        // files the server keeps (uploaded images, and the seed's images stored as plain placeholders when it loads)
        ROUTES.add(new Route("GET", "files/{name}", false, QuamezaServer::file));

        route("GET", "api/v1/offline_structure/device",
                req -> Reply.ok(new JsonPrimitive(sStore.isDeviceEnabled(req.q("device_id")))));
        route("POST", "api/v1/offline_structure/user_devices", req -> {
            sStore.setFirebaseToken(req.device(), req.q("firebase_token"));
            return Reply.noContent();
        });
        route("POST", "api/v1/synchronizations/save_error", req -> {
            JsonObject error = req.json().getAsJsonObject();
            error.addProperty("device_id", req.device());
            error.addProperty("user_guid", ServerStore.string(req.user, "guid"));
            error.addProperty("received_at", ServerStore.now());
            sStore.addSyncError(error);
            return Reply.ok(new JsonPrimitive("saved"));
        });

        // pending changes for the other devices
        route("GET", "api/v2/synchronizations/pendings_with_construction_site", req -> {
            List<String> sites = new ArrayList<>(req.qs("construction_site_guids[]"));
            sites.addAll(req.qs("construction_site_guids"));
            return Reply.ok(sStore.pendingsFor(req.device(), sites));
        });
        route("DELETE", "api/v1/synchronizations/by_construction_site", req -> {
            sStore.acknowledgeSite(req.device(), req.site());
            return Reply.noContent();
        });
        route("DELETE", "api/v1/synchronizations/by_guids_and_class_name", req -> {
            JsonObject body = req.json().getAsJsonObject();
            List<String> guids = new ArrayList<>();
            if (body.has("guids") && body.get("guids").isJsonArray()) body.getAsJsonArray("guids").forEach(g -> guids.add(g.getAsString()));
            sStore.acknowledge(req.device(), ServerStore.string(body, "class_name"), ServerStore.string(body, "sync_type"), guids);
            return Reply.noContent();
        });

        // company first sync and standard sync (by_guids)
        route("GET", "api/v1/construction_sites", list("construction_site"));
        route("GET", "api/v1/construction_sites/by_guids", byGuids("construction_site"));
        route("GET", "api/v1/construction_sites/people", list("construction_site_people"));
        route("GET", "api/v1/construction_sites/people/by_guids", byGuids("construction_site_people"));
        route("GET", "api/v1/people", list("people"));
        route("GET", "api/v1/people/by_guids", byGuids("people"));
        route("GET", "api/v1/roles", list("roles"));
        route("GET", "api/v1/roles/by_guids", byGuids("roles"));
        route("GET", "api/v1/services", list("services"));
        route("GET", "api/v1/services/by_guids", byGuids("services"));
        route("GET", "api/v1/service_inspections_form", list("service_inspection_forms"));
        route("GET", "api/v1/service_inspections_form/by_guids", byGuids("service_inspection_forms"));
        route("GET", "api/v1/service_inspections_form/items", list("item_service_inspection_forms"));
        route("GET", "api/v1/service_inspections_form/items/by_guids", byGuids("item_service_inspection_forms"));
        route("GET", "api/v1/service_inspections_form/method_items", list("method_items"));
        route("GET", "api/v1/service_inspections_form/method_items/by_guids", byGuids("method_items"));
        route("GET", "api/v1/service_inspections_form/method_images", list("method_images"));
        route("GET", "api/v1/service_inspections_form/method_images/by_guids", byGuids("method_images"));
        route("GET", "api/v1/plannings/unit_measurements", list("unit_measurements"));

        // construction site first sync and standard sync (by_guids)
        route("GET", "api/v2/steps", list("steps"));
        route("GET", "api/v1/steps/by_guids", byGuids("steps"));
        route("GET", "api/v1/step_groups", list("step_groups"));
        route("GET", "api/v1/step_groups/by_guids", byGuids("step_groups"));
        route("GET", "api/v1/step_groups/steps_step_groups", list("steps_step_groups"));
        route("GET", "api/v1/step_groups/steps_step_groups/by_guids", byGuids("steps_step_groups"));
        route("GET", "api/v2/places", list("places"));
        route("GET", "api/v1/places/by_guids", byGuids("places"));
        route("GET", "api/v2/plannings", list("plannings"));
        route("GET", "api/v1/plannings/by_guids", byGuids("plannings"));
        route("GET", "api/v2/plannings/people", list("planning_people"));

        // forms filled
        String siff = "api/v1/service_inspections_form_filled";
        route("GET", "api/v2/service_inspections_form_filled", list("service_inspection_form_filled"));
        route("GET", siff + "/by_guids", byGuids("service_inspection_form_filled"));
        route("POST", siff, req -> Reply.ok(sStore.save("service_inspection_form_filled", newFormFilled(req), req.device(), req.site())));
        route("PUT", siff + "/{guid}", update("service_inspection_form_filled"));
        route("DELETE", siff + "/{guid}", remove("service_inspection_form_filled"));
        route("GET", "api/v2/service_inspections_form_filled/people", list("service_inspection_form_filled_people"));
        route("GET", siff + "/people/by_guids", byGuids("service_inspection_form_filled_people"));
        route("POST", siff + "/people", createList("service_inspection_form_filled_people"));
        route("PUT", siff + "/{service_inspection_form_filled_guid}/people", createList("service_inspection_form_filled_people"));
        route("DELETE", siff + "/people/{guid}", remove("service_inspection_form_filled_people"));
        route("POST", siff + "/statuses", statuses(createList("service_inspection_form_filled_status")));
        route("GET", "api/v2/service_inspections_form_filled/finished_images", list("service_inspection_form_filled_finished_image"));
        route("GET", siff + "/finished_images/by_guids", byGuids("service_inspection_form_filled_finished_image"));
        route("POST", siff + "/finished_images", create("service_inspection_form_filled_finished_image"));
        route("DELETE", siff + "/finished_images/{guid}", remove("service_inspection_form_filled_finished_image"));
        route("GET", "api/v1/service_inspections_form_filled/figure_dynamic_value", list("figure_dynamic_value"));
        route("GET", siff + "/figure_dynamic_value/by_guids", byGuids("figure_dynamic_value"));
        route("POST", siff + "/figure_dynamic_value", create("figure_dynamic_value"));
        route("DELETE", siff + "/figure_dynamic_value/{guid}", removeVoid("figure_dynamic_value"));

        // verified methods and their inspections
        route("GET", "api/v2/verified_methods", list("verified_methods"));
        route("GET", "api/v1/verified_methods/by_guids", byGuids("verified_methods"));
        route("POST", "api/v1/verified_methods", createList("verified_methods"));
        route("PUT", "api/v1/verified_methods/not_applicable", req -> {
            JsonObject body = req.json().getAsJsonObject();
            req.params.put("guid", ServerStore.string(body, "guid"));
            return update("verified_methods").handle(req);
        });
        route("DELETE", "api/v1/verified_methods/inspection_data/{guid}", remove("inspections_data"));
        route("DELETE", "api/v1/verified_methods/{guid}", remove("verified_methods"));
        for (String kind : new String[]{"simple_approve", "approve", "disapprove"}) {
            String base = "api/v3/verified_methods/{verified_method_guid}/" + kind + "_inspection";
            route("POST", base, req -> Reply.ok(sStore.save("inspections_data", newInspection(req, kind), req.device(), req.site())));
            route("PUT", base + "/{guid}", update("inspections_data"));
        }
        route("GET", "api/v2/service_inspections_form_filled/inspections_data", list("inspections_data"));
        route("GET", siff + "/inspections_data/by_guids", byGuids("inspections_data"));
        route("GET", "api/v1/synchronizations/service_inspections_form_filled/inspections_data", req -> {
            if (ServerStore.REMOVED.equals(req.q("sync_type"))) {
                JsonArray guids = new JsonArray();
                sStore.removedGuids(req.device(), "inspections_data", req.site()).forEach(guids::add);
                return Reply.ok(guids);
            }
            return list("inspections_data").handle(req);
        });
        route("GET", "api/v2/service_inspections_form_filled/inspection_data_images", list("inspection_data_image"));
        route("GET", siff + "/inspection_data_images/by_guids", byGuids("inspection_data_image"));
        route("POST", siff + "/inspection_data_images", create("inspection_data_image"));
        route("PUT", siff + "/inspection_data_images/{guid}", update("inspection_data_image"));
        route("DELETE", siff + "/inspection_data_images/{guid}", remove("inspection_data_image"));

        // agreements
        route("GET", "api/v1/agreements", list("agreements"));
        route("GET", "api/v1/agreements/by_guids", byGuids("agreements"));
        route("POST", "api/v1/agreements", create("agreements"));
        route("DELETE", "api/v1/agreements/{guid}", remove("agreements"));

        // occurrences of a construction site, optionally by status
        route("GET", "api/v2/occurrences/search/filter", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject occurrence : sStore.filter("occurrences", req.companyGuid(), req.site())) {
                if (req.q("status") == null || req.q("status").equals(ServerStore.string(occurrence, "status"))) found.add(occurrence);
            }
            return page(req, found);
        });
    }

    private static Reply authenticate(Req req) {
        JsonObject body = req.json().getAsJsonObject();
        String email = null;
        for (String key : new String[]{"email", "mail", "login", "username"}) {
            if (email == null) email = ServerStore.string(body, key);
        }
        JsonObject user = sStore.checkCredentials(email, ServerStore.string(body, "password"));
        if (user == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "E-mail ou senha inválidos.");
            error.addProperty("message", "E-mail ou senha inválidos.");
            error.addProperty("error_code", 401);
            return Reply.json(401, error);
        }
        JsonObject userResponse = new JsonObject();
        for (String key : new String[]{"guid", "company_guid", "name", "image_profile", "role", "person_guid", "is_admin"}) {
            userResponse.add(key, user.get(key));
        }
        JsonObject response = new JsonObject();
        response.addProperty("access_token", sStore.issueToken(user));
        response.addProperty("token_type", "bearer");
        response.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        response.add("user", userResponse);
        return Reply.ok(response);
    }

    private static Reply file(Req req) {
        byte[] bytes = sStore.file(req.params.get("name"));
        if (bytes == null) {
            return Reply.error(404, "Not found: files/" + req.params.get("name"));
        }
        Reply reply = new Reply(200, null);
        reply.bytes = bytes;
        reply.headers.put("Content-Type", req.params.get("name").endsWith(".jpg") ? "image/jpeg" : "image/png");
        return reply;
    }

    /** A new form filled: the server numbers it (id, and number within its planning) and names its submitter. */
    private static JsonObject newFormFilled(Req req) {
        JsonObject record = prepare(req, req.json().getAsJsonObject());
        List<JsonObject> all = sStore.all("service_inspection_form_filled");
        if (!record.has("id") || record.get("id").isJsonNull()) {
            int max = 0;
            for (JsonObject f : all) if (f.has("id") && !f.get("id").isJsonNull()) max = Math.max(max, f.get("id").getAsInt());
            record.addProperty("id", max + 1);
        }
        if (!record.has("number") || record.get("number").isJsonNull()) {
            int count = 0;
            String planning = ServerStore.string(record, "planning_guid");
            for (JsonObject f : all) if (planning != null && planning.equals(ServerStore.string(f, "planning_guid"))) count++;
            record.addProperty("number", count + 1);
        }
        if (!record.has("submitter_guid")) record.addProperty("submitter_guid", ServerStore.string(req.user, "person_guid"));
        if (!record.has("update_at")) record.add("update_at", record.get("updated_at"));
        return record;
    }

    /** A new inspection of the verified method in the path; its situation follows the path when the body lacks one. */
    private static JsonObject newInspection(Req req, String kind) {
        JsonObject record = prepare(req, req.json().getAsJsonObject());
        record.addProperty("verified_method_guid", req.params.get("verified_method_guid"));
        if (!record.has("situation") || record.get("situation").isJsonNull()) {
            record.addProperty("situation", "disapprove".equals(kind) ? 1 : 2);
        }
        if (!record.has("dynamic_values")) record.add("dynamic_values", new JsonArray());
        if (!record.has("inspectable_at")) record.add("inspectable_at", record.get("created_at"));
        return record;
    }
}
