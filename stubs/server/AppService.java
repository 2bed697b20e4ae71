/*
 * Stand-in for the app's service (not served here): users, sessions, plans, CliQ payments and VPN
 * peers kept in memory, answering on a StubServer. Card checkout stays unpaid; a plan becomes
 * active when an admin confirms a pending CliQ payment or activates the user, or through a test's own addUser.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyPair;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import server.StubServer.Reply;

public final class AppService {
    public static final class User {
        final int id;
        final String email;
        final String password;
        final boolean admin;
        String plan;
        String activeUntil;
        String paidVia;
        final List<JSONObject> payments = new ArrayList<>();

        User(int id, String email, String password, String plan, boolean admin) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.plan = plan;
            this.admin = admin;
        }

        JSONObject pending() {
            return payments.stream().filter(p -> "pending".equals(p.optString("status"))).findFirst().orElse(null);
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, String> peers = new ConcurrentHashMap<>();
    private final KeyPair serverKey = new KeyPair();

    public AppService(StubServer server) {
        server.route("POST", "/auth/register", (ex, body) -> {
            JSONObject in = new JSONObject(body);
            String email = in.getString("email");
            if (users.containsKey(email)) return Reply.error(409, "Email already registered");
            if (in.getString("password").length() < 8) return Reply.error(422, "Password too short");
            return session(201, addUser(email, in.getString("password"), "expired", false));
        });
        server.route("POST", "/auth/login", (ex, body) -> {
            JSONObject in = new JSONObject(body);
            String email = in.getString("email");
            if (failures.getOrDefault(email, 0) >= 5) return Reply.error(429, "Too many attempts");
            User user = users.get(email);
            if (user == null || !user.password.equals(in.getString("password"))) {
                failures.merge(email, 1, Integer::sum);
                return Reply.error(401, "Wrong email or password");
            }
            failures.remove(email);
            return session(200, user);
        });
        server.route("GET", "/me", signedIn((ex, user, in) -> Reply.json(200, new JSONObject()
                .put("email", user.email).put("subscribed", subscribed(user)).put("plan_status", user.plan)
                .put("auto_renew", false).put("active_until", user.activeUntil).put("server_time", Instant.now().toString())
                .put("is_admin", user.admin))));
        server.route("GET", "/public/info", (ex, body) -> Reply.json(200, new JSONObject()
                .put("server_region", "Amman")
                .put("plan", new JSONObject().put("trial_days", 0).put("price", "5.00").put("card_charge", "USD 7.05"))
                .put("payment_methods", new JSONArray().put("card").put("cliq"))
                .put("support", "support@torridex.example")
                .put("cliq", new JSONObject().put("price", "5.00").put("days", 30))));
        server.route("POST", "/billing/checkout", signedIn((ex, user, in) ->
                Reply.json(200, new JSONObject().put("checkout_url", base(ex) + "/pay/" + UUID.randomUUID()))));
        server.route("POST", "/billing/portal", signedIn((ex, user, in) ->
                Reply.json(200, new JSONObject().put("portal_url", base(ex) + "/portal/" + user.id))));
        server.route("POST", "/billing/cliq", signedIn((ex, user, in) -> {
            synchronized (user) {
                JSONObject payment = user.pending();
                if (payment == null) {
                    payment = new JSONObject().put("reference", "TX" + user.id + "-" + (user.payments.size() + 1))
                            .put("amount_jod", "5.00").put("cliq_alias", "TORRIDEX").put("beneficiary", "Torridex VPN")
                            .put("status", "pending").put("activation_working_days", 2);
                    user.payments.add(0, payment);
                }
                return Reply.json(200, payment);
            }
        }));
        server.route("GET", "/billing/payments", signedIn((ex, user, in) -> {
            synchronized (user) {
                return new Reply(200, "application/json", new JSONArray(user.payments).toString().getBytes());
            }
        }));
        server.route("GET", "/admin/overview", admin((ex, user, in) -> {
            JSONArray list = new JSONArray();
            int paid = 0, active = 0, pending = 0;
            for (User u : users.values()) {
                JSONObject p = u.pending();
                paid += u.paidVia != null ? 1 : 0;
                active += subscribed(u) ? 1 : 0;
                pending += p != null ? 1 : 0;
                list.put(new JSONObject().put("id", u.id).put("email", u.email).put("is_admin", u.admin)
                        .put("plan_status", u.plan).put("active_until", u.activeUntil).put("paid_via", u.paidVia)
                        .put("pending_reference", p == null ? null : p.get("reference"))
                        .put("pending_amount_jod", p == null ? null : p.get("amount_jod")));
            }
            return Reply.json(200, new JSONObject().put("users", list).put("total", users.size())
                    .put("paid", paid).put("active", active).put("pending", pending));
        }));
        server.route("POST", "/admin/confirm", admin((ex, admin, in) -> {
            int id = in.getInt("user_id");
            User user = users.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
            if (user == null) return Reply.error(404, "No such user");
            synchronized (user) {
                JSONObject payment = user.pending();
                if (payment != null) {
                    payment.put("status", "approved");
                    user.paidVia = "cliq";
                }
                user.plan = "active";
                user.activeUntil = Instant.now().plus(30, ChronoUnit.DAYS).toString();
            }
            return Reply.json(200, new JSONObject().put("ok", true));
        }));
        server.route("POST", "/vpn/provision", signedIn((ex, user, in) -> {
            if (!subscribed(user)) return Reply.error(402, "Subscription required");
            Key key;
            try {
                key = Key.fromBase64(in.getString("public_key"));
            } catch (IllegalArgumentException e) {
                return Reply.error(400, "Bad public key");
            }
            String address = peers.computeIfAbsent(key.toBase64(), k -> "10.8.0." + (peers.size() + 2) + "/32");
            return Reply.json(200, new JSONObject().put("address", address).put("dns", "10.8.0.1").put("mtu", 1380)
                    .put("server_public_key", serverKey.getPublicKey().toBase64())
                    .put("endpoint", ex.getLocalAddress().getHostString() + ":51820")
                    .put("allowed_ips", "0.0.0.0/0, ::/0").put("persistent_keepalive", 25).put("server_region", "Amman"));
        }));
    }

    /** A test's own call: a user with the given plan ("expired", "trial" or "active"). */
    public User addUser(String email, String password, String plan, boolean admin) {
        User user = new User(users.size() + 1, email, password, plan, admin);
        users.put(email, user);
        return user;
    }

    private Reply session(int status, User user) throws JSONException {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return Reply.json(status, new JSONObject().put("token", token));
    }

    private static boolean subscribed(User user) {
        return user.plan.equals("active") || user.plan.equals("trial");
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    private interface UserRoute {
        Reply handle(HttpExchange exchange, User user, JSONObject body) throws JSONException;
    }

    private StubServer.Route signedIn(UserRoute route) {
        return (ex, body) -> {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            User user = auth == null ? null : sessions.get(auth.replace("Bearer ", ""));
            if (user == null) return Reply.error(401, "Not signed in");
            return route.handle(ex, user, new JSONObject(body.isEmpty() ? "{}" : body));
        };
    }

    private StubServer.Route admin(UserRoute route) {
        return signedIn((ex, user, in) -> user.admin ? route.handle(ex, user, in) : Reply.error(403, "Admins only"));
    }
}
