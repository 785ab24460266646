/*
 * Stand-in of the Larm backend, for runs and tests: a small working replacement of the servers the app calls
 * (LarmApi, SSOApi, TokenApi, and DistanceApi's distance matrix), on the JDK's HttpServer and Gson, listening on
 * 127.0.0.1. Its state lives in memory, seeded from a JSON data file (default stubs/server/data.json).
 * As a program: LarmServer <port> [data file]. In-process: LarmServer.start(port, dataFile), port(), stop().
 */
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LarmServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Set<String> ARCHIVED = Set.of("Completed", "Recalled", "RejectedAlertStatus");
    private static final String[] STAMPS = {"accepted", "arrived", "completed", "created", "recalled", "updated"};
    /** Token audiences: the app's access token, its refresh token, the SSO client bearer. */
    private static final String APP = "larm-app", REFRESH = "larm-refresh", SSO = "larm-sso";
    private static final String ISSUER = "larm-stand-in";
    private static final byte[] KEY = "larm-stand-in-signing-key".getBytes(UTF_8);

    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean verbose;

    private record Route(String method, Pattern path, String audience, Handler handler) {}

    private interface Handler {
        Object handle(Call call);
    }

    /** An answer other than 200, with its status. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path groups, query, body and the agent its token names. */
    private static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final String body;
        JsonObject agent;

        Call(HttpExchange exchange, Matcher path, String body) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
        }

        String param(int group) {
            return URLDecoder.decode(path.group(group), UTF_8);
        }

        String query(String name) {
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), UTF_8).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                }
            }
            throw new Fail(400, "Missing query parameter " + name);
        }

        JsonObject body() {
            if (body.isBlank()) throw new Fail(400, "Missing request body");
            return JsonParser.parseString(body).getAsJsonObject();
        }

        JsonObject bodyOrEmpty() {
            return body.isBlank() ? new JsonObject() : body();
        }
    }

    private LarmServer(int port, JsonObject data) throws IOException {
        this.data = data;
        seed();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) seeded from dataFile (null: the default data). */
    public static LarmServer start(int port, String dataFile) throws IOException {
        String text = Files.readString(Path.of(dataFile == null ? DEFAULT_DATA : dataFile));
        LarmServer server = new LarmServer(port, JsonParser.parseString(text).getAsJsonObject());
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for every API of the app: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the whole state (agents, alertGroups, assignments, ...) as it stands now. */
    public synchronized JsonObject state() {
        return data.deepCopy();
    }

    public static void main(String[] args) throws IOException {
        LarmServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        server.verbose = true;
        System.out.println("Larm backend stand-in listening on " + server.url());
    }

    // ---------------------------------------------------------------- routes

    private void route(String method, String path, String audience, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), audience, handler));
    }

    private void routes() {
        // TokenApi: the password login answers a JWT as a JSON string
        route("POST", "/connect/token", null, c -> {
            JsonObject body = c.body();
            JsonObject agent = find("agents", "username", text(body, "username"));
            if (agent == null || !text(agent, "password").equals(text(body, "password"))) {
                throw new Fail(400, "invalid_grant: wrong username or password");
            }
            return accessToken(agent, "pwd");
        });

        // SSOApi (BankID / municipality e-ID)
        route("POST", "/authentication/gettoken", null, c -> {
            JsonObject claims = claims(SSO, "larm-app-client", lifetime());
            return jwt(claims);
        });
        route("POST", "/authentication/getMunicipality", SSO, c -> data.getAsJsonArray("municipalities"));
        route("POST", "/authentication/authenticate", SSO, c -> {
            JsonObject body = c.body();
            String type = text(body, "logonType");
            if (type.equals("municipality") && !data.getAsJsonArray("municipalities").contains(need(body, "ssn"))) {
                throw new Fail(400, "Unknown municipality " + body.get("ssn"));
            } else if (!type.equals("municipality") && !type.equals("mobilebankid")) {
                throw new Fail(400, "Unknown logonType " + type);
            }
            JsonObject login = new JsonObject();
            login.addProperty("referenceId", UUID.randomUUID().toString());
            login.addProperty("username", text(data, "ssoUsername"));
            login.addProperty("polls", 0);
            map("ssoLogins").add(text(login, "referenceId"), login);
            return obj("referenceId", login.get("referenceId"), "autoStartToken", UUID.randomUUID().toString(),
                    "qrCode", "bankid." + text(login, "referenceId") + ".0");
        });
        route("POST", "/authentication/checkloginstatus", SSO, c -> {
            String reference = text(c.body(), "referenceId");
            JsonObject login = map("ssoLogins").getAsJsonObject(reference);
            if (login == null) throw new Fail(404, "Unknown referenceId " + reference);
            int polls = login.get("polls").getAsInt();
            login.addProperty("polls", polls + 1);
            boolean pending = polls < (data.has("ssoPendingPolls") ? data.get("ssoPendingPolls").getAsInt() : 1);
            JsonObject agent = find("agents", "username", text(login, "username"));
            String[] names = text(agent, "name").split(" ", 2);
            JsonObject user = obj("givenName", names[0], "surname", names.length > 1 ? names[1] : null);
            JsonObject grandId = obj("message", obj("status", pending ? "pending" : "complete"),
                    "qrCode", pending ? "bankid." + reference + "." + (polls + 1) : null);
            return obj("sessionResponse", obj("hasErrors", false, "userAttributes", pending ? null : user, "grandIdObject", grandId),
                    "tokenExtended", pending ? null : tokens(agent, "bankid"));
        });
        route("POST", "/authentication/gettokensfromrefreshtoken", SSO, c -> {
            JsonObject body = c.body();
            if (!text(body, "clientSecret").equals(text(data, "clientSecret"))) throw new Fail(401, "Wrong clientSecret");
            JsonObject claims = verify(text(body, "refreshToken"), REFRESH);
            JsonObject agent = claims == null ? null : find("agents", "agentId", text(claims, "sub"));
            if (agent == null) throw new Fail(400, "invalid_grant: refresh token invalid or expired");
            JsonObject out = tokens(agent, "bankid");
            return obj("access_token", out.get("access_token"), "expires_in", out.get("expires_in"), "id_Token", out.get("access_token"),
                    "refresh_token", out.get("refresh_token"), "scope", "openid profile larm", "token_type", "Bearer");
        });

        // DistanceApi: a Google distance-matrix-like answer, by great-circle distance
        route("POST", "/maps/api/distancematrix/json", null, c -> distances(c.query("origins"), c.query("destinations")));

        // LarmApi: the agent
        route("POST", "/v1.1/agent/login", APP, c -> {
            JsonObject body = c.bodyOrEmpty();
            String device = body.has("deviceId") ? text(body, "deviceId") : c.exchange.getRequestHeaders().getFirst("x-device-id");
            c.agent.addProperty("deviceId", device);
            c.agent.addProperty("loggedIn", true);
            return obj("agentId", c.agent.get("agentId"), "deviceId", device, "mustAcceptAgreement", c.agent.get("mustAcceptAgreement"),
                    "name", c.agent.get("name"), "displayName", c.agent.get("displayName"), "phonenumber", c.agent.get("phoneNumber"),
                    "missingNotificationInstallation", agentMap(c.agent, "installations").size() == 0);
        });
        route("POST", "/v1.1/agent/logout", APP, c -> {
            if (!text(c.agent, "agentId").equals(text(c.body(), "agentId"))) throw new Fail(400, "agentId is not the caller's");
            c.agent.addProperty("loggedIn", false);
            // Logging out ends the agent's availability in every group.
            for (JsonElement g : data.getAsJsonArray("alertGroups")) {
                JsonObject m = member(g.getAsJsonObject(), c.agent);
                if (m != null && m.get("available").getAsBoolean()) setAvailable(m, false);
            }
            return null;
        });
        route("POST", "/v1.1/agent/set-session", APP, c -> {
            JsonObject body = c.body();
            if (body.has("phonenumber") && !body.get("phonenumber").isJsonNull()) c.agent.add("phoneNumber", body.get("phonenumber"));
            if (body.has("acceptedEndUserAgreement") && body.get("acceptedEndUserAgreement").getAsBoolean()) {
                c.agent.addProperty("mustAcceptAgreement", false);
            }
            if (body.has("deviceId")) c.agent.add("deviceId", body.get("deviceId"));
            return null;
        });
        route("PUT", "/v1.1/agent/display-name", APP, c -> {
            String name = text(c.body(), "displayName").trim();
            if (name.isEmpty()) throw new Fail(400, "displayName is empty");
            c.agent.addProperty("displayName", name);
            return null;
        });
        route("POST", "/v1.1/agent/feedback", APP, c -> {
            JsonObject body = c.body();
            if (text(body, "description").isBlank()) throw new Fail(400, "description is empty");
            body.addProperty("received", now());
            agentList(c.agent, "feedback").add(body);
            return null;
        });
        route("PUT", "/v1.1/agent/notification", APP, c -> {
            JsonObject body = c.body();
            Instant.parse(text(body, "notificationTime"));
            c.agent.add("reminder", body);
            return null;
        });
        route("DELETE", "/v1.1/agent/notification", APP, c -> {
            c.agent.remove("reminder");
            return null;
        });
        route("GET", "/v1.1/agent/saved-position", APP, c -> {
            JsonObject saved = c.agent.getAsJsonObject("savedPosition");
            if (saved == null) throw new Fail(404, "No saved position");
            return saved;
        });
        route("PUT", "/v1.1/agent/saved-position", APP, c -> {
            JsonObject body = c.body();
            double lat = need(body, "latitude").getAsDouble(), lng = need(body, "longitude").getAsDouble();
            JsonObject saved = obj("latitude", lat, "longitude", lng, "address", nearestAddress(lat, lng), "timestamp", body.get("timestamp"));
            c.agent.add("savedPosition", saved);
            return obj("address", saved.get("address"));
        });
        route("DELETE", "/v1.1/agent/saved-position", APP, c -> {
            c.agent.remove("savedPosition");
            return null;
        });
        route("PUT", "/v1.1/agent/current-position", APP, c -> {
            JsonObject body = c.body();
            need(body, "latitude").getAsDouble();
            need(body, "longitude").getAsDouble();
            c.agent.add("currentPosition", body);
            return null;
        });
        route("GET", "/v1.1/agent/active-assignment-and-last-in-alert-groups", APP, c -> {
            JsonArray lastIn = new JsonArray();
            for (JsonElement g : data.getAsJsonArray("alertGroups")) {
                if (isLastAvailable(g.getAsJsonObject(), c.agent)) lastIn.add(g.getAsJsonObject().get("alertGroupName"));
            }
            boolean active = false;
            for (JsonObject a : assignments(c.agent)) active |= text(a, "state").equals("Active");
            return obj("alertGroupsLastIn", lastIn, "isActiveInAssignment", active);
        });
        route("PUT", "/v1.1/notification-installation/([^/]+)", APP, c -> {
            JsonObject body = c.body();
            need(body, "token");
            agentMap(c.agent, "installations").add(c.param(1), body);
            return null;
        });

        // LarmApi: alert groups
        route("GET", "/v1.1/alert-groups", APP, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : data.getAsJsonArray("alertGroups")) {
                JsonObject m = member(g.getAsJsonObject(), c.agent);
                if (m != null && !text(m, "membershipStatus").equals("Rejected")) out.add(groupJson(g.getAsJsonObject(), m, c.agent));
            }
            return out;
        });
        route("PUT", "/v1.1/alert-groups/([^/]+)", APP, c -> {
            JsonObject m = membership(c);
            JsonObject body = c.body();
            String answer = text(body, "invitationResponse");
            if (!text(m, "membershipStatus").equals("Invited")) throw new Fail(400, "No open invitation to this group");
            if (!answer.equals("Accepted") && !answer.equals("Rejected")) throw new Fail(400, "Unknown invitationResponse " + answer);
            m.addProperty("membershipStatus", answer);
            if (body.has("MessageblePhoneNumber") && !text(body, "MessageblePhoneNumber").isEmpty()) {
                m.add("messageblePhoneNumber", body.get("MessageblePhoneNumber"));
            }
            return null;
        });
        route("GET", "/v1.1/alert-groups/([^/]+)/available-agents", APP, c -> {
            JsonObject agent = find("agents", "agentId", c.param(1));
            if (agent == null) throw new Fail(404, "Unknown alertAgentId " + c.param(1));
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("alertGroups")) {
                JsonObject g = e.getAsJsonObject(), m = member(g, agent);
                if (m == null || !text(m, "membershipStatus").equals("Accepted")) continue;
                out.add(obj("availableAgents", availableCount(g), "alertGroupExernalId", g.get("externalId"),
                        "alertGroupId", g.get("alertGroupId"), "alertGroupName", g.get("alertGroupName")));
            }
            return out;
        });
        route("PUT", "/v1.1/alert-groups/([^/]+)/availability", APP, c -> {
            JsonObject m = membership(c);
            if (!text(m, "membershipStatus").equals("Accepted")) throw new Fail(400, "Not a member of this group");
            setAvailable(m, need(c.body(), "available").getAsBoolean());
            return null;
        });
        route("GET", "/v1.1/alert-groups/([^/]+)/is-last-available", APP, c -> {
            membership(c);
            JsonObject g = find("alertGroups", "alertGroupId", c.param(1));
            return obj("showAlert", isLastAvailable(g, c.agent), "alertGroupName", g.get("alertGroupName"));
        });

        // LarmApi: assignments
        route("GET", "/v1.2/assignments", APP, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : assignments(c.agent)) out.add(assignmentJson(a));
            return out;
        });
        route("GET", "/v1.2/assignments/([^/]+)", APP, c -> assignmentJson(assignment(c)));
        route("POST", "/v1.1/assignments/([^/]+)/accept", APP, c -> {
            JsonObject a = inState(assignment(c), "Request");
            if (maxReached(a)) throw new Fail(409, "maxAcceptanceAlreadyReached");
            return assignmentJson(move(a, "Active", "accepted"));
        });
        route("POST", "/v1.2/assignments/([^/]+)/reject", APP, c -> {
            // An assignment recalled meanwhile can't be rejected: the agent is to answer the recall.
            if (text(assignment(c), "state").equals("RecallPending")) throw new Fail(409, "The assignment was recalled");
            JsonObject a = inState(assignment(c), "Request");
            if (bool(a, "isInfo")) throw new Fail(400, "An information assignment can't be rejected");
            a.add("rejection", c.bodyOrEmpty());
            move(a, "RejectedAlertStatus", null);
            return null;
        });
        route("POST", "/v1.1/assignments/([^/]+)/arrive", APP, c -> {
            JsonObject a = inState(assignment(c), "Active");
            if (bool(a, "isInfo") || !stamps(a).get("arrivedUtc").isJsonNull()) throw new Fail(400, "Can't arrive");
            move(a, "Active", "arrived");
            return null;
        });
        route("POST", "/v1.1/assignments/([^/]+)/complete", APP, c -> {
            JsonObject a = inState(assignment(c), "Active");
            JsonObject body = c.bodyOrEmpty();
            JsonArray codes = a.getAsJsonArray("completionCodes");
            if (bool(a, "isInfo")) throw new Fail(400, "An information assignment is archived, not completed");
            boolean known = codes.size() == 0;
            for (JsonElement code : codes) known |= code.getAsJsonObject().get("code").equals(body.get("code"));
            if (!known) throw new Fail(400, "Unknown completion code " + body.get("code"));
            a.add("completion", body);
            move(a, "Completed", "completed");
            return null;
        });
        route("POST", "/v1.1/assignments/([^/]+)/archive", APP, c -> {
            JsonObject a = assignment(c);
            if (bool(a, "isInfo") && text(a, "state").equals("Active")) {
                move(a, "Completed", "completed");
            } else if (!ARCHIVED.contains(text(a, "state"))) {
                throw new Fail(400, "Assignment " + text(a, "assignmentId") + " is " + text(a, "state") + " and can't be archived");
            }
            a.addProperty("archived", true);
            return null;
        });
        route("DELETE", "/v1.1/assignments/([^/]+)/delete", APP, c -> {
            JsonObject a = assignment(c);
            if (!ARCHIVED.contains(text(a, "state"))) throw new Fail(400, "Only an archived assignment can be deleted");
            a.addProperty("deleted", true);
            return null;
        });
        route("POST", "/v1.1/assignments/([^/]+)/seen-update", APP, c -> {
            JsonObject a = assignment(c);
            a.addProperty("isUpdated", false);
            return null;
        });
        route("POST", "/v1.1/assignments/([^/]+)/seen-recall", APP, c -> {
            JsonObject a = inState(assignment(c), "RecallPending");
            JsonObject body = c.body();
            if (body.has("alertId") && !text(body, "alertId").equals(text(a, "alertId"))) throw new Fail(400, "alertId does not match");
            if (need(body, "recallAccepted").getAsBoolean()) {
                move(a, "Recalled", stamps(a).get("recalledUtc").isJsonNull() ? "recalled" : null);
            } else if (bool(a, "canRejectRecall")) {
                move(a, "Active", null);
            } else {
                throw new Fail(400, "This recall can't be rejected");
            }
            return null;
        });
        route("GET", "/v1.2/assignments/([^/]+)/chat", APP, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : assignment(c).getAsJsonArray("chat")) {
                JsonObject m = e.getAsJsonObject();
                out.add(obj("text", m.get("text"), "displayName", m.get("displayName"), "created", m.get("created"),
                        "isSelf", text(c.agent, "agentId").equals(text(m, "author"))));
            }
            return out;
        });
        route("POST", "/v1.2/assignments/([^/]+)/chat", APP, c -> {
            JsonObject a = assignment(c);
            String message = text(c.body(), "text");
            if (!chatOpen(a)) throw new Fail(400, "The chat of this assignment is closed");
            if (message.isBlank()) throw new Fail(400, "text is empty");
            a.getAsJsonArray("chat").add(obj("text", message, "author", c.agent.get("agentId"), "displayName", shownName(c.agent),
                    "created", now()));
            return null;
        });
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getRawPath();
        int status = 200;
        Object out;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            Route route = null;
            Matcher match = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equals(method)) {
                        route = r;
                        match = m;
                        break;
                    }
                }
            }
            if (route == null) throw new Fail(pathKnown ? 405 : 404, "No route for " + method + " " + path);
            Call call = new Call(exchange, match, body);
            synchronized (this) {
                if (route.audience != null) authorize(call, route.audience);
                out = route.handler.handle(call);
            }
        } catch (Fail e) {
            status = e.status;
            out = error(status, e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NullPointerException
                 | ClassCastException | IllegalArgumentException | java.time.DateTimeException e) {
            status = 400;
            out = error(status, "Bad request: " + e);
        } catch (RuntimeException e) {
            status = 500;
            out = error(status, e.toString());
        }
        byte[] bytes = (out == null ? "{}" : GSON.toJson(out)).getBytes(UTF_8);
        if (verbose) System.out.println(method + " " + exchange.getRequestURI() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JsonObject error(int status, String message) {
        return obj("status", status, "message", message);
    }

    /** 401 unless the Authorization header holds an unexpired token of this server for that audience. */
    private void authorize(Call call, String audience) {
        String header = call.exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) throw new Fail(401, "Missing bearer token");
        JsonObject claims = verify(header.substring(7).trim(), audience);
        if (claims == null) throw new Fail(401, "Invalid or expired token");
        if (audience.equals(APP)) {
            call.agent = find("agents", "agentId", text(claims, "sub"));
            if (call.agent == null) throw new Fail(401, "Unknown agent " + text(claims, "sub"));
        }
    }

    // ---------------------------------------------------------------- tokens

    private long lifetime() {
        return data.has("tokenLifetimeSeconds") ? data.get("tokenLifetimeSeconds").getAsLong() : 3600;
    }

    private static JsonObject claims(String audience, String subject, long lifetime) {
        long now = Instant.now().getEpochSecond();
        return obj("aud", audience, "exp", now + lifetime, "iat", now, "iss", ISSUER, "nbf", now, "sub", subject);
    }

    /** The access token: exactly the claims of the app's IdTokenResponse, name and exp included. */
    private String accessToken(JsonObject agent, String method) {
        JsonObject c = claims(APP, text(agent, "agentId"), lifetime());
        JsonArray amr = new JsonArray();
        amr.add(method);
        c.add("amr", amr);
        c.add("auth_time", c.get("iat"));
        c.addProperty("idp", method.equals("pwd") ? "local" : "bankid");
        c.add("name", agent.get("name"));
        return jwt(c);
    }

    private JsonObject tokens(JsonObject agent, String method) {
        return obj("access_token", accessToken(agent, method), "refresh_token", jwt(claims(REFRESH, text(agent, "agentId"), 30L * 24 * 3600)),
                "expires_in", lifetime());
    }

    /** A JWT signed with HS256. */
    private static String jwt(JsonObject claims) {
        String head = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8)) + "." + base64(GSON.toJson(claims).getBytes(UTF_8));
        return head + "." + base64(sign(head));
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(text.getBytes(UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this server signed for that audience and that has not expired; else null. */
    private static JsonObject verify(String token, String audience) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        if (!MessageDigest.isEqual(base64(sign(parts[0] + "." + parts[1])).getBytes(UTF_8), parts[2].getBytes(UTF_8))) return null;
        try {
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), UTF_8)).getAsJsonObject();
            return audience.equals(text(c, "aud")) && c.get("exp").getAsLong() > Instant.now().getEpochSecond() ? c : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- state

    /** Turns the seed's relative times (minutes ago) into timestamps and fills the defaults. */
    private void seed() {
        long now = System.currentTimeMillis();
        if (!data.has("clientSecret")) data.addProperty("clientSecret", "YOUR_CLIENT_SECRET");
        for (JsonElement e : data.getAsJsonArray("agents")) {
            JsonObject agent = e.getAsJsonObject();
            for (String key : new String[] {"displayName", "phoneNumber", "deviceId"}) {
                if (!agent.has(key)) agent.add(key, JsonNull.INSTANCE);
            }
            if (!agent.has("mustAcceptAgreement")) agent.addProperty("mustAcceptAgreement", false);
        }
        for (JsonElement e : data.getAsJsonArray("alertGroups")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (!member.has("available")) member.addProperty("available", false);
                if (!member.has("revision")) member.addProperty("revision", 1);
                member.addProperty("availabilityModifiedTimestampUtc", ISO.format(Instant.ofEpochMilli(now)));
            }
        }
        for (JsonElement e : data.getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject(), ago = a.has("minutesAgo") ? a.getAsJsonObject("minutesAgo") : new JsonObject();
            JsonObject stamps = new JsonObject();
            for (String name : STAMPS) {
                JsonElement minutes = ago.get(name);
                stamps.addProperty(name + "Utc", minutes == null ? null : ISO.format(Instant.ofEpochMilli(now - minutes.getAsLong() * 60000)));
            }
            a.add("timestamps", stamps);
            String created = stamps.get("createdUtc").isJsonNull() ? now() : text(stamps, "createdUtc");
            stamps.addProperty("createdUtc", created);
            long timeout = a.has("acceptTimeoutMinutes") ? a.get("acceptTimeoutMinutes").getAsLong() : 15;
            a.add("acceptTimeout", obj("startUtc", created, "endUtc", ISO.format(Instant.parse(created).plusSeconds(timeout * 60))));
            a.addProperty("lastModifiedTimestampUtc", created);
            for (String name : STAMPS) {
                String t = stamps.get(name + "Utc").isJsonNull() ? created : text(stamps, name + "Utc");
                if (t.compareTo(text(a, "lastModifiedTimestampUtc")) > 0) a.addProperty("lastModifiedTimestampUtc", t);
            }
            if (!a.has("completionCodes")) a.add("completionCodes", bool(a, "isInfo") || !data.has("completionCodes") ? new JsonArray() : data.get("completionCodes"));
            if (!a.has("chat")) a.add("chat", new JsonArray());
            for (JsonElement m : a.getAsJsonArray("chat")) {
                JsonObject message = m.getAsJsonObject();
                long minutes = message.has("minutesAgo") ? message.remove("minutesAgo").getAsLong() : 0;
                message.addProperty("created", ISO.format(Instant.ofEpochMilli(now - minutes * 60000)));
            }
        }
    }

    private static String now() {
        return ISO.format(Instant.now());
    }

    /** A JSON object of key, value pairs; a value is a JsonElement, a string, number, boolean or null. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static JsonElement shownName(JsonObject agent) {
        return agent.get("displayName").isJsonNull() ? agent.get("name") : agent.get("displayName");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = need(o, key);
        return e.getAsString();
    }

    private static JsonElement need(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) throw new Fail(400, "Missing field " + key);
        return e;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject map(String key) {
        if (!data.has(key)) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    private static JsonObject agentMap(JsonObject agent, String key) {
        if (!agent.has(key)) agent.add(key, new JsonObject());
        return agent.getAsJsonObject(key);
    }

    private static JsonArray agentList(JsonObject agent, String key) {
        if (!agent.has(key)) agent.add(key, new JsonArray());
        return agent.getAsJsonArray(key);
    }

    // ---------------------------------------------------------------- alert groups

    private static JsonObject member(JsonObject group, JsonObject agent) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (text(m.getAsJsonObject(), "agentId").equals(text(agent, "agentId"))) return m.getAsJsonObject();
        }
        return null;
    }

    /** The caller's membership of the group in path parameter 1; 404 for an unknown group or no membership. */
    private JsonObject membership(Call c) {
        JsonObject g = find("alertGroups", "alertGroupId", c.param(1));
        JsonObject m = g == null ? null : member(g, c.agent);
        if (m == null) throw new Fail(404, "Unknown alert group " + c.param(1));
        return m;
    }

    private static void setAvailable(JsonObject member, boolean available) {
        member.addProperty("available", available);
        member.addProperty("revision", member.get("revision").getAsInt() + 1);
        member.addProperty("availabilityModifiedTimestampUtc", now());
    }

    private static int availableCount(JsonObject group) {
        int count = 0;
        for (JsonElement m : group.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (text(member, "membershipStatus").equals("Accepted") && member.get("available").getAsBoolean()) count++;
        }
        return count;
    }

    private static boolean isLastAvailable(JsonObject group, JsonObject agent) {
        JsonObject m = member(group, agent);
        return m != null && text(m, "membershipStatus").equals("Accepted") && m.get("available").getAsBoolean()
                && availableCount(group) == 1;
    }

    private static JsonObject groupJson(JsonObject g, JsonObject m, JsonObject agent) {
        JsonArray ids = new JsonArray();
        ids.add(g.get("externalId"));
        return obj("alertAgentId", agent.get("agentId"), "alertGroupId", g.get("alertGroupId"), "alertGroupName", g.get("alertGroupName"),
                "alertGroupOrganization", g.get("alertGroupOrganization"), "alertGroupType", g.get("alertGroupType"),
                "availabilityModifiedTimestampUtc", m.get("availabilityModifiedTimestampUtc"), "available", m.get("available"),
                "deviceId", agent.get("deviceId"), "externalId", g.get("externalId"), "externalIds", ids,
                "membershipStatus", m.get("membershipStatus"),
                "messageblePhoneNumber", m.has("messageblePhoneNumber") ? m.get("messageblePhoneNumber") : agent.get("phoneNumber"),
                "needsPositioning", g.get("needsPositioning"), "operatorPhoneNumber", g.get("operatorPhoneNumber"),
                "revision", m.get("revision"), "hideAvailableAgentsAfterAccept", g.get("hideAvailableAgentsAfterAccept"),
                "positionRequirement", g.get("positionRequirement"));
    }

    // ---------------------------------------------------------------- assignments

    private List<JsonObject> assignments(JsonObject agent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "agentId").equals(text(agent, "agentId")) && !bool(a, "deleted")) out.add(a);
        }
        return out;
    }

    /** The caller's assignment in path parameter 1; 404 for an unknown, another agent's or a deleted one. */
    private JsonObject assignment(Call c) {
        for (JsonObject a : assignments(c.agent)) {
            if (text(a, "assignmentId").equals(c.param(1))) return a;
        }
        throw new Fail(404, "Unknown assignment " + c.param(1));
    }

    private static JsonObject stamps(JsonObject a) {
        return a.getAsJsonObject("timestamps");
    }

    private static JsonObject inState(JsonObject a, String state) {
        if (!text(a, "state").equals(state)) {
            throw new Fail(400, "Assignment " + text(a, "assignmentId") + " is " + text(a, "state") + ", not " + state);
        }
        return a;
    }

    private static JsonObject move(JsonObject a, String state, String stamp) {
        String now = now();
        a.addProperty("state", state);
        if (stamp != null) stamps(a).addProperty(stamp + "Utc", now);
        a.addProperty("lastModifiedTimestampUtc", now);
        return a;
    }

    /** The assignments of one alert (the same alertId sent to each agent). */
    private List<JsonObject> siblings(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("assignments")) {
            if (text(e.getAsJsonObject(), "alertId").equals(text(a, "alertId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean accepted(JsonObject a) {
        return !stamps(a).get("acceptedUtc").isJsonNull() && !text(a, "state").equals("RejectedAlertStatus");
    }

    private boolean maxReached(JsonObject a) {
        int count = 0;
        for (JsonObject s : siblings(a)) count += accepted(s) ? 1 : 0;
        return a.has("maxCount") && count >= a.get("maxCount").getAsInt();
    }

    private static boolean chatOpen(JsonObject a) {
        String state = text(a, "state");
        return !bool(a, "isInfo") && (state.equals("Active") || state.equals("RecallPending"));
    }

    /** The AssignmentResponse the app reads, its state configuration derived from the state. */
    private JsonObject assignmentJson(JsonObject a) {
        JsonObject group = find("alertGroups", "alertGroupId", text(a, "alertGroupId"));
        String state = text(a, "state");
        boolean info = bool(a, "isInfo"), request = state.equals("Request"), active = state.equals("Active");
        JsonObject out = new JsonObject();
        JsonObject timeout = a.getAsJsonObject("acceptTimeout").deepCopy();
        timeout.addProperty("serverNowUtc", now());
        out.add("acceptTimeout", timeout);

        JsonArray accepted = new JsonArray(), waiting = new JsonArray(), archived = new JsonArray();
        int acceptedCount = 0, denied = 0, total = 0;
        for (JsonObject s : siblings(a)) {
            JsonObject agent = find("agents", "agentId", text(s, "agentId"));
            JsonObject person = obj("name", shownName(agent), "phoneNumber", agent.get("phoneNumber").isJsonNull() ? "" : agent.get("phoneNumber"));
            total++;
            if (accepted(s)) {
                acceptedCount++;
                accepted.add(person);
            }
            if (text(s, "state").equals("RejectedAlertStatus")) denied++;
            if (text(s, "state").equals("Request")) waiting.add(person);
            if (bool(s, "archived")) archived.add(person);
        }
        out.add("acceptanceRate", !a.has("maxCount") ? JsonNull.INSTANCE : obj("acceptedCount", acceptedCount, "totalCount", total,
                "maxCount", a.get("maxCount"), "minCount", a.has("minCount") ? a.get("minCount") : 0, "deniedCount", denied));
        out.add("additionalInformation", a.has("additionalInformation") ? a.get("additionalInformation") : new JsonArray());
        out.add("alertGroupName", group.get("alertGroupName"));
        for (String key : new String[] {"alertId", "assignmentId", "completionCodes", "description", "hideAlertInfoBeforeAccept",
                "isInfo", "isUpdated", "lastModifiedTimestampUtc", "location", "mustAccept"}) {
            out.add(key, a.has(key) ? a.get(key) : JsonNull.INSTANCE);
        }
        out.add("operatorPhoneNumber", group.get("operatorPhoneNumber"));

        out.add("stateConfiguration", obj("canAbort", active && !info, "canAccept", request,
                "canArrive", active && !info && stamps(a).get("arrivedUtc").isJsonNull(), "canComplete", active && !info,
                "canDeny", request && !info, "canRejectRecall", state.equals("RecallPending") && bool(a, "canRejectRecall"),
                "current", state, "canBeDeleted", ARCHIVED.contains(state), "canArchive", active && info,
                "canUseChat", chatOpen(a), "maxAcceptanceAlreadyReached", request && maxReached(a)));
        out.add("timestamps", stamps(a));
        out.add("title", a.get("title"));
        out.add("alertGroupExternalId", group.get("externalId"));
        for (String key : new String[] {"rejectAssignmentCauseEnabled", "extent", "sourceId", "questionsAndAnswers", "priority",
                "caseIndexComment", "caseFolderIndexComment", "objectName"}) {
            out.add(key, a.has(key) ? a.get(key) : JsonNull.INSTANCE);
        }
        out.add("agentAcknowledgements", obj("accepted", accepted, "notAcknowledged", waiting, "archivedByAgent", archived));
        out.add("chatInformation", a.has("chatInformation") ? a.get("chatInformation") : JsonNull.INSTANCE);
        return out;
    }

    // ---------------------------------------------------------------- positions and distances

    private static double[] point(String text) {
        // Each origin and destination must be a literal "lat,lng" pair, and anything else gets a
        // 400 here. Google's Distance Matrix service also accepts place names and addresses and
        // geocodes them.
        String[] parts = text.split(",");
        if (parts.length != 2) throw new Fail(400, "Not a lat,lng pair: " + text);
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in metres (haversine). */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The address of the nearest seeded assignment location within 500 m, else the coordinates. */
    private String nearestAddress(double lat, double lng) {
        String best = String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
        double bestMetres = 500;
        for (JsonElement e : data.getAsJsonArray("assignments")) {
            JsonObject loc = e.getAsJsonObject().getAsJsonObject("location");
            if (!(loc.get("latitude") instanceof JsonPrimitive) || !(loc.get("longitude") instanceof JsonPrimitive)) continue;
            double d = metres(new double[] {lat, lng}, new double[] {loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble()});
            if (d < bestMetres) {
                bestMetres = d;
                best = text(loc, "address");
            }
        }
        return best;
    }

    /** Distance matrix: one row per origin, one element per destination; duration at 50 km/h. */
    private static JsonObject distances(String origins, String destinations) {
        // No API key is read or checked here, and no mode, language, units or departure-time
        // parameter is honoured, unlike Google's Distance Matrix service. Only the origins and
        // destinations query values shape the answer.
        JsonArray rows = new JsonArray(), from = new JsonArray(), to = new JsonArray();
        for (String d : destinations.split("\\|")) to.add(d);
        for (String o : origins.split("\\|")) {
            // The origin_addresses and destination_addresses lists echo the raw query strings, for
            // example "59.3,18.0". Google's service answers with the formatted addresses it
            // resolved instead.
            from.add(o);
            JsonArray elements = new JsonArray();
            for (String d : destinations.split("\\|")) {
                // Distance is the straight great-circle line, not a route along roads as Google's
                // service measures it. The duration is that distance at a flat 50 km/h (about 13.9
                // m/s), so 1000 m gives 72 s. No traffic or travel mode changes it.
                int m = (int) Math.round(metres(point(o), point(d))), s = (int) Math.round(m / (50 / 3.6));
                // The texts have a fixed form whatever language Google's service would have been
                // asked for: a comma decimal for kilometres and "tim" for hours. For example, 999
                // m stays "999 m", 1500 m becomes "1,5 km", and 4000 s becomes "1 tim 6 min".
                String km = m < 1000 ? m + " m" : String.format(Locale.ROOT, "%.1f km", m / 1000.0).replace('.', ',');
                String time = (s >= 3600 ? s / 3600 + " tim " : "") + (s % 3600) / 60 + " min";
                // Every element reports status OK, and so does the whole answer. Google's service
                // can also give per-element statuses such as NOT_FOUND or ZERO_RESULTS, which
                // never appear here.
                elements.add(obj("distance", obj("text", km, "value", m), "duration", obj("text", time, "value", s), "status", "OK"));
            }
            rows.add(obj("elements", elements));
        }
        return obj("destination_addresses", to, "origin_addresses", from, "rows", rows, "status", "OK");
    }
}
