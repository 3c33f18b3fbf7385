/*
 * Stand-in for the app's backend (backend.example, translate.example, ads.example), which can't be
 * had here: one small HTTP server on 127.0.0.1 with in-memory state, every answer computed from the
 * requests seen before. The app reaches it when the system property boty.backend names its origin
 * (unnamed.BackendOrigin). Start it on its own with main(port), or from a test with start(0)/stop().
 *
 * Accounts: "Authorization: Bearer stub:<email>" (the ID token of the Firebase Auth stand-in) acts for
 * that user; without it a caller is signed out and gets 401. Admins are the emails listed in the
 * system property boty.stub.admins (comma separated). Phone and internet minutes are counted in
 * units of 900 a minute, as the app counts phone_pending (characters). Translation is a service not
 * rebuilt here: the answer is the input visibly tagged with the from and to codes. The assistant
 * (alex.php) is not rebuilt either: its reply names the question asked and says it is this
 * stand-in's. Push (FCM) can't be delivered: the data a push would carry is kept per user and
 * handed out by takePushes. A Play
 * purchase token is checked as the Play-store stand-in makes it: "<product>:purchased|pending:<nonce>".
 * Group chats (grupe.php) keep their members, owners, invite codes and messages here too; an
 * attachment is uploaded to prilog.php (POST, the encrypted bytes) and fetched back with a=preuzmi.
 * naplata also deletes an account (obrisi) and shows the admin the prices it would write to the
 * Play Console (cene); writing them needs the Play Console, which can't be had here (503).
 */
package app.boty.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {
    /** A plan or top-up: minutes a month, short messages and Alex messages a day, subtitle minutes. */
    record Product(String id, String name, int rsd, boolean plan, int months, int phone, int net,
                   int msgs, int alex, int titl, boolean titlDaily, String logo) {}

    static final Map<String, Product> PRODUCTS = new LinkedHashMap<>();

    static {
        for (Product p : new Product[]{
                new Product("free", "Free", 0, true, 0, 60, 30, 5, 10, 10, false, "uvek"),
                new Product("basic", "Basic", 299, true, 1, 300, 300, 100, 80, 60, false, "uvek"),
                new Product("basic6", "Basic 6 meseci", 1490, true, 6, 300, 300, 100, 80, 60, false, "uvek"),
                new Product("premium", "Premium", 599, true, 1, 600, 600, 200, 150, 15, true, "izbor"),
                new Product("creator", "Creator", 999, true, 1, 900, 900, 400, 200, 30, true, "ne"),
                new Product("creator_pro", "Creator Pro", 1499, true, 1, 1200, 1200, 500, 300, 60, true, "ne"),
                new Product("firma", "Firma", 1000, true, 1, 12000, 12000, 500, 300, 60, true, "ne"),
                new Product("dop_razg", "Dopuna 5 h razgovora", 290, false, 0, 300, 0, 0, 0, 0, false, ""),
                new Product("dop_titl", "Dopuna 2 h titlovanja", 390, false, 0, 0, 0, 0, 0, 120, false, ""),
                new Product("dop_poruke", "Dopuna +100 poruka dnevno", 190, false, 0, 0, 0, 100, 0, 0, false, "")}) {
            PRODUCTS.put(p.id, p);
        }
    }

    static final class Account {
        final String email;
        String name = "", phone, fcm, billingFcm, plan = "free", firma = "", renew = "", quotaPlan = "", month = "", day = "";
        LocalDate until;
        boolean verified;
        int phoneUnits, netUnits, extraUnits, msgsLeft, msgsBonus, alexLeft, titlLeft, titlExtra;
        Instant lastMessage = Instant.EPOCH;

        Account(String email) {
            this.email = email;
        }
    }

    /** Subtitle minutes taken by `titl`, from the plan's and from the extra minutes. */
    record Reservation(int id, String email, int fromPlan, int fromExtra, Instant at) {}

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, JSONObject> pendingGrants = new HashMap<>();
    private final Map<String, String> invites = new HashMap<>();
    private final Map<Integer, Reservation> reservations = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> payments = new ArrayList<>();
    private final Set<String> playTokens = new HashSet<>();
    private final Map<String, byte[]> attachments = new HashMap<>();
    private final Map<String, JSONObject> reactions = new HashMap<>();
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    /** Questions asked of the assistant signed out, by "day/device". */
    private final Map<String, Integer> alexAsked = new HashMap<>();
    /** Questions a day a signed-out device may ask the assistant. */
    static final int ALEX_FREE = 5;
    private JSONArray ads = new JSONArray();
    private int nextId = 1;

    /** A group chat: its owner, members (by email, in joining order) with their languages, invite code and messages. */
    static final class Chat {
        final String id, name;
        String owner, code;
        final Map<String, String> members = new LinkedHashMap<>();
        final List<JSONObject> messages = new ArrayList<>();

        Chat(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    private final Map<String, Chat> chats = new LinkedHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Boty stand-in backend at " + server.origin()
                + "; point the app at it with -Dboty.backend=" + server.origin());
    }

    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The FCM tokens this user's app registered: with kontakti.php (calls) and with naplata.php (reminders). */
    public synchronized List<String> fcmTokens(String email) {
        Account a = account(email);
        return Arrays.asList(a.fcm, a.billingFcm);
    }

    /** The push messages (FCM data) the server would have sent to this user since the last call. */
    public synchronized List<Map<String, String>> takePushes(String email) {
        List<Map<String, String>> list = pushes.remove(email);
        return list == null ? new ArrayList<>() : list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] in = exchange.getRequestBody().readAllBytes();
            Object answer;
            synchronized (this) {
                answer = answer(exchange, in);
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail | JSONException e) {
            status = e instanceof Fail ? ((Fail) e).status : 400;
            String message = JSONObject.quote(String.valueOf(e.getMessage()));
            out = ("{\"message\":" + message + ",\"error\":" + message + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object answer(HttpExchange exchange, byte[] in) throws JSONException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String action = query.getOrDefault("a", "");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Account user = auth != null && auth.startsWith("Bearer stub:") ? account(auth.substring(12).trim()) : null;
        boolean post = !exchange.getRequestMethod().equals("GET");
        if (path.equals("/boty/oglasi.json")) {
            if (!post) return ads;
            admin(user);
            return ads = new JSONArray(new String(in, StandardCharsets.UTF_8));
        }
        if (path.equals("/boty/api/alex.php")) {
            JSONObject body = in.length == 0 ? new JSONObject() : new JSONObject(new String(in, StandardCharsets.UTF_8));
            return alex(user, exchange.getRequestHeaders().getFirst("X-Boty-Device"), body);
        }
        if (user == null) throw new Fail(401, "nisi prijavljen");
        if (path.equals("/boty/api/prilog.php")) {
            if (post) {
                String pid = query.getOrDefault("pid", hex(12));
                attachments.put(pid, in);
                return new JSONObject().put("pid", pid);
            }
            byte[] bytes = attachments.get(query.get("pid"));
            if (bytes == null) throw new Fail(404, "Prilog ne postoji.");
            return bytes;
        }
        JSONObject body = in.length == 0 ? new JSONObject() : new JSONObject(new String(in, StandardCharsets.UTF_8));
        refresh(user);
        switch (path) {
            case "/api/kontakti.php": return contacts(user, action, body);
            case "/api/naplata.php": return billing(user, action, body);
            case "/api/grupe.php": return groups(user, action, body);
            case "/boty/api/prevod.php":
            case "/api/prevod.php": return translate(user, body);
            default: throw new Fail(404, "nema " + path);
        }
    }

    private JSONObject contacts(Account user, String action, JSONObject body) throws JSONException {
        switch (action) {
            case "prijava": {
                String phone = body.optString("phone");
                if (phone.isBlank()) throw new Fail(400, "nema broja");
                for (Account other : accounts.values()) {
                    if (other != user && other.verified && phone.equals(other.phone)) {
                        throw new Fail(409, "Broj je već potvrđen na drugom nalogu.");
                    }
                }
                if (!phone.equals(user.phone)) user.verified = false;
                user.phone = phone;
                user.name = body.optString("name", user.name);
                user.fcm = body.optString("fcm", user.fcm);
                // An invite sent to this number vouches for it.
                String invited = invites.get(body.optString("invite"));
                if (invited != null && invited.equals(sha256(phone))) {
                    invites.remove(body.optString("invite"));
                    user.verified = true;
                }
                return new JSONObject().put("verified", user.verified);
            }
            case "fcm":
                user.fcm = body.optString("fcm", null);
                return ok();
            case "provera": {
                Set<String> asked = new HashSet<>();
                JSONArray hashes = body.optJSONArray("hashes");
                for (int i = 0; hashes != null && i < hashes.length(); i++) asked.add(hashes.getString(i));
                JSONArray boty = new JSONArray();
                for (Account a : accounts.values()) {
                    if (a.phone != null && asked.contains(sha256(a.phone))) {
                        boty.put(new JSONObject().put("h", sha256(a.phone)).put("verified", a.verified).put("foto", ""));
                    }
                }
                return new JSONObject().put("boty", boty);
            }
            case "pozivnica": {
                String h = body.optString("h");
                if (h.isBlank()) throw new Fail(400, "nema broja");
                String token = hex(8);
                invites.put(token, h);
                return new JSONObject().put("link", "boty://pozivnica?t=" + token);
            }
            case "zvoni":
                push(byHash(body.optString("h")), "call", body.optString("room"), "od", body.optString("me"),
                        "sh", body.optString("me"), "name", user.name, "verified", user.verified ? "1" : "0", "g", body.optInt("g") == 1 ? "1" : "0");
                return ok();
            case "otkazi":
                push(byHash(body.optString("h")), "cancel", body.optString("room"));
                return ok();
            case "odbij":
                push(byHash(body.optString("from")), "declined", body.optString("room"));
                return ok();
            case "reakcija": {
                String key = body.optString("group") + "/" + body.optString("id");
                JSONObject byUser = reactions.computeIfAbsent(key, k -> new JSONObject());
                if (body.optString("r").isEmpty()) byUser.remove(user.email);
                else byUser.put(user.email, body.optString("r"));
                return new JSONObject().put("reactions", byUser);
            }
            default:
                throw new Fail(400, "nepoznata akcija " + action);
        }
    }

    /**
     * grupe.php: lista, napravi (only on the Premium, Creator and Firma plans), udji (by invite
     * code), izadji, clanovi, ukloni (owner only), pozivnica (new = a new code), posalji, status and
     * reakcija. Each member's language is the last one their requests named. The other members'
     * pushes are queued as BotyMessaging reads them: type grupa, grupa_st and grupa_re.
     */
    private JSONObject groups(Account user, String action, JSONObject body) throws JSONException {
        String lang = body.optString("lang");
        Chat chat = null;
        if (body.has("group")) {
            chat = chats.get(body.optString("group"));
            if (chat == null || !chat.members.containsKey(user.email)) throw new Fail(404, "Grupa ne postoji.");
            if (!lang.isEmpty()) chat.members.put(user.email, lang);
        }
        switch (action) {
            case "lista": {
                JSONArray list = new JSONArray();
                for (Chat c : chats.values()) {
                    if (!c.members.containsKey(user.email)) continue;
                    if (!lang.isEmpty()) c.members.put(user.email, lang);
                    list.put(chatJson(c, user));
                }
                return new JSONObject().put("can_create", canCreate(user)).put("groups", list);
            }
            case "napravi": {
                if (!canCreate(user)) throw new Fail(403, "Grupe pravi Premium, Creator ili Firma paket.");
                String name = body.optString("name").trim();
                if (name.isEmpty()) throw new Fail(400, "Upi\u0161i naziv grupe.");
                Chat c = new Chat(hex(8), name.length() > 60 ? name.substring(0, 60) : name, user.email);
                c.code = inviteCode();
                c.members.put(user.email, lang);
                chats.put(c.id, c);
                return new JSONObject().put("group", chatJson(c, user));
            }
            case "udji": {
                String code = body.optString("code").toUpperCase(java.util.Locale.ROOT);
                for (Chat c : chats.values()) {
                    if (code.equals(c.code)) {
                        c.members.put(user.email, lang);
                        return new JSONObject().put("group", chatJson(c, user));
                    }
                }
                throw new Fail(404, "Kod pozivnice ne va\u017ei.");
            }
            case "izadji":
                leave(chat, user.email);
                return ok();
            case "clanovi":
                return new JSONObject().put("members", membersJson(chat));
            case "ukloni": {
                if (!chat.owner.equals(user.email)) throw new Fail(403, "Samo vlasnik grupe uklanja \u010dlanove.");
                for (String email : new ArrayList<>(chat.members.keySet())) {
                    if (memberId(email).equals(body.optString("member"))) leave(chat, email);
                }
                return ok();
            }
            case "pozivnica":
                if (body.optBoolean("new")) chat.code = inviteCode();
                return new JSONObject().put("code", chat.code).put("link", "https://links.example/boty/grupa?k=" + chat.code);
            case "posalji": {
                String id = body.optString("id");
                String text = body.optString("text");
                if (id.isEmpty() || (text.isBlank() && !body.has("att"))) throw new Fail(400, "Prazna poruka.");
                String t = Instant.now().toString();
                chat.messages.add(new JSONObject().put("id", id).put("from", user.email).put("text", text).put("lang", lang)
                        .put("att", body.opt("att")).put("t", t));
                for (String email : chat.members.keySet()) {
                    if (email.equals(user.email)) continue;
                    groupPush(email, "grupa", "g", chat.id, "id", id, "text", text, "od", memberName(user), "m", memberId(user.email),
                            "lang", lang, "t", t, "gn", chat.name, "att", body.has("att") ? body.getJSONObject("att").toString() : null);
                }
                return ok().put("t", t);
            }
            case "status": {
                JSONArray ids = body.optJSONArray("ids");
                Map<String, List<String>> bySender = new LinkedHashMap<>();
                for (JSONObject m : chat.messages) {
                    for (int i = 0; ids != null && i < ids.length(); i++) {
                        if (m.getString("id").equals(ids.getString(i)) && !m.getString("from").equals(user.email)) {
                            bySender.computeIfAbsent(m.getString("from"), k -> new ArrayList<>()).add(m.getString("id"));
                        }
                    }
                }
                for (Map.Entry<String, List<String>> e : bySender.entrySet()) {
                    groupPush(e.getKey(), "grupa_st", "g", chat.id, "st", body.optString("st"), "ids", String.join(",", e.getValue()));
                }
                return ok();
            }
            case "reakcija": {
                String key = chat.id + "/" + body.optString("id");
                JSONObject byUser = reactions.computeIfAbsent(key, k -> new JSONObject());
                if (body.optString("r").isEmpty()) byUser.remove(user.email);
                else byUser.put(user.email, body.optString("r"));
                for (String email : chat.members.keySet()) {
                    if (!email.equals(user.email)) {
                        groupPush(email, "grupa_re", "g", chat.id, "id", body.optString("id"), "mm", body.optString("mm"),
                                "m", memberId(user.email), "r", body.optString("r"), "od", memberName(user));
                    }
                }
                return new JSONObject().put("reactions", byUser);
            }
            default:
                throw new Fail(400, "nepoznata akcija " + action);
        }
    }

    private boolean canCreate(Account a) {
        String plan = plan(a).id;
        return plan.equals("premium") || plan.startsWith("creator") || plan.equals("firma");
    }

    /** A member leaves; the next member becomes the owner, and a group left empty is gone. */
    private void leave(Chat chat, String email) {
        chat.members.remove(email);
        if (chat.members.isEmpty()) chats.remove(chat.id);
        else if (chat.owner.equals(email)) chat.owner = chat.members.keySet().iterator().next();
    }

    private String inviteCode() {
        return hex(4).toUpperCase(java.util.Locale.ROOT);
    }

    private String memberId(String email) {
        return sha256(email).substring(0, 16);
    }

    private String memberName(Account a) {
        return a.name != null && !a.name.isEmpty() ? a.name : a.email.substring(0, Math.max(0, a.email.indexOf('@')));
    }

    private JSONArray membersJson(Chat chat) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> m : chat.members.entrySet()) {
            list.put(new JSONObject().put("id", memberId(m.getKey())).put("name", memberName(account(m.getKey())))
                    .put("lang", m.getValue()).put("owner", m.getKey().equals(chat.owner)));
        }
        return list;
    }

    private JSONObject chatJson(Chat chat, Account user) throws JSONException {
        return new JSONObject().put("id", chat.id).put("name", chat.name).put("direct", false)
                .put("owner", chat.owner.equals(user.email)).put("self", memberId(user.email)).put("members", membersJson(chat));
    }

    private void groupPush(String email, String type, String... pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) data.put(pairs[i], pairs[i + 1]);
        pushes.computeIfAbsent(email, k -> new ArrayList<>()).add(data);
    }

    private JSONObject billing(Account user, String action, JSONObject body) throws JSONException {
        switch (action) {
            case "stanje":
                return state(user);
            case "nalog":
                return accountObject(user);
            case "poruka":
                if (user.msgsLeft <= 0) throw new Fail(402, "Kratke video poruke za danas su potrošene.");
                user.msgsLeft--;
                user.lastMessage = Instant.now();
                return new JSONObject().put("msgs_left", user.msgsLeft);
            case "titl": {
                Product plan = plan(user);
                boolean logo = plan.logo.equals("uvek") || (plan.logo.equals("izbor") && body.optBoolean("logo", true));
                // With the Boty logo on, a minute of video takes half a minute of the plan.
                int minutes = Math.max(1, body.optInt("minutes"));
                int cost = logo ? (minutes + 1) / 2 : minutes;
                if (cost > user.titlLeft + user.titlExtra) throw new Fail(402, "Minuti titlovanja su potrošeni.");
                int fromPlan = Math.min(cost, user.titlLeft);
                user.titlLeft -= fromPlan;
                user.titlExtra -= cost - fromPlan;
                Reservation r = new Reservation(nextId++, user.email, fromPlan, cost - fromPlan, Instant.now());
                reservations.put(r.id, r);
                return new JSONObject().put("id", r.id).put("logo", logo);
            }
            case "titl_vrati": {
                Reservation r = reservations.get(body.optInt("id"));
                if (r == null || !r.email.equals(user.email)) throw new Fail(404, "nema rezervacije");
                reservations.remove(r.id);
                user.titlLeft += r.fromPlan;
                user.titlExtra += r.fromExtra;
                return ok();
            }
            case "fcm":
                user.billingFcm = body.optString("fcm", null);
                return ok();
            case "telefon": {
                int chars = Math.max(0, body.optInt("chars"));
                int fromPlan = Math.min(chars, Math.max(0, user.phoneUnits));
                user.phoneUnits -= fromPlan;
                user.extraUnits = Math.max(0, user.extraUnits - (chars - fromPlan));
                return new JSONObject().put("minutes_left", user.netUnits / 900).put("phone_left", user.phoneUnits / 900)
                        .put("plan", plan(user).id);
            }
            case "play": {
                Product product = PRODUCTS.get(body.optString("product"));
                String[] token = body.optString("token").split(":");
                if (product == null || product.rsd == 0 || token.length != 3 || !token[0].equals(product.id)) {
                    throw new Fail(400, "Kupovina nije potvrđena.");
                }
                if (token[1].equals("pending")) return new JSONObject().put("ok", false).put("pending", true);
                if (!token[1].equals("purchased")) throw new Fail(400, "Kupovina nije potvrđena.");
                if (!playTokens.add(body.optString("token"))) return ok().put("already", true);
                grant(user, product, product.months, "play:" + product.id, user.firma);
                payments.add(new JSONObject().put("paid", LocalDate.now().toString()).put("email", user.email)
                        .put("buyer", user.name).put("name", product.name).put("rsd", product.rsd).put("ref", "")
                        .put("source", "play"));
                return ok();
            }
            case "narudzbina": {
                Product product = PRODUCTS.get(body.optString("product"));
                if (product == null || product.rsd == 0) throw new Fail(400, "nepoznat paket");
                int id = nextId++;
                String ref = String.valueOf(100000 + id);
                String purpose = "Boty " + product.name;
                JSONObject order = new JSONObject().put("id", id).put("ref", ref).put("rsd", product.rsd)
                        .put("name", product.name).put("product", product.id).put("buyer", user.name)
                        .put("email", user.email).put("created", LocalDate.now().toString()).put("status", "ceka")
                        .put("payee", "Boty (stand-in)").put("account", "000-0000000000000-00").put("model", "97")
                        .put("purpose", purpose).put("code", "289")
                        .put("note", "Paket se uključuje kad uplata stigne.")
                        .put("qr", "K:PR|V:01|C:1|R:000000000000000000|N:Boty (stand-in)|I:RSD" + product.rsd
                                + ",00|SF:289|S:" + purpose + "|RO:97" + ref);
                orders.add(order);
                return order;
            }
            case "admin_dodeli": {
                admin(user);
                Product product = PRODUCTS.get(body.optString("plan"));
                if (product == null || !product.plan || product.rsd == 0) throw new Fail(400, "nepoznat paket");
                int months = Math.max(1, body.optInt("months", 1));
                JSONArray applied = new JSONArray(), pending = new JSONArray();
                JSONArray emails = body.optJSONArray("emails");
                for (int i = 0; emails != null && i < emails.length(); i++) {
                    String email = emails.getString(i).trim().toLowerCase();
                    if (email.isEmpty()) continue;
                    Account a = accounts.get(email);
                    if (a != null) {
                        grant(a, product, months, product.id.equals("firma") ? "firma" : "uplata", body.optString("firma"));
                        applied.put(email);
                    } else {
                        pendingGrants.put(email, new JSONObject(body.toString()).put("months", months));
                        pending.put(email);
                    }
                }
                return new JSONObject().put("applied", applied).put("pending", pending);
            }
            case "admin_potvrdi":
            case "admin_odbij": {
                admin(user);
                JSONObject order = null;
                for (JSONObject o : orders) if (o.optString("id").equals(body.optString("id"))) order = o;
                if (order == null) throw new Fail(404, "nema narudžbine");
                if (!order.optString("status").equals("ceka")) throw new Fail(409, "narudžbina je već obrađena");
                if (action.equals("admin_odbij")) {
                    order.put("status", "odbijeno");
                    return ok();
                }
                order.put("status", "placeno").put("paid", LocalDate.now().toString());
                Product product = PRODUCTS.get(order.optString("product"));
                Account buyer = account(order.optString("email"));
                refresh(buyer);
                grant(buyer, product, product.months, "uplata", buyer.firma);
                payments.add(new JSONObject(order.toString()).put("source", "uplata"));
                return ok();
            }
            case "obrisi": {
                // The account and its own orders are gone; a later sign-in starts a new free account.
                accounts.remove(user.email);
                orders.removeIf(o -> o.optString("email").equals(user.email));
                return ok();
            }
            case "cene": {
                admin(user);
                if (body.optBoolean("upisi")) throw new Fail(503, "Play Console nije dostupan sa ovog servera.");
                StringBuilder text = new StringBuilder();
                for (Product p : PRODUCTS.values()) {
                    if (p.rsd > 0 && !p.id.equals("firma")) text.append(p.id).append(": ").append(p.rsd).append(" RSD\n");
                }
                return new JSONObject().put("text", text.toString().trim());
            }
            default:
                throw new Fail(400, "nepoznata akcija " + action);
        }
    }

    /**
     * The assistant (alex.php): the day's questions are counted per device signed out (past
     * ALEX_FREE the answer is "login") and per user signed in (alex_left, the plan's daily cap; at
     * zero "limit"). The assistant's model is a service not rebuilt here: the reply says so and is
     * computed from the last question, and a link in the question comes back as the reply's link.
     */
    private JSONObject alex(Account user, String device, JSONObject body) throws JSONException {
        JSONArray history = body.optJSONArray("messages");
        String question = "";
        for (int i = history == null ? -1 : history.length() - 1; i >= 0; i--) {
            JSONObject m = history.getJSONObject(i);
            if (m.optString("role").equals("user")) {
                question = m.optString("text").trim();
                break;
            }
        }
        if (question.isEmpty()) throw new Fail(400, "nema pitanja");
        if (user == null) {
            String key = LocalDate.now() + "/" + device;
            int asked = alexAsked.getOrDefault(key, 0);
            if (asked >= ALEX_FREE) throw new Fail(401, "login");
            alexAsked.put(key, asked + 1);
        } else {
            refresh(user);
            if (user.alexLeft <= 0) throw new Fail(429, "limit");
            user.alexLeft--;
        }
        String link = "";
        for (String word : question.split("\\s+")) {
            if (word.startsWith("https://") || word.startsWith("http://")) {
                link = word;
                break;
            }
        }
        String reply = "[zamenski server] Pitao si: \u201e" + question + "\u201c (" + question.split("\\s+").length
                + " re\u010di, jezik " + body.optString("lang") + "). Pravi odgovor daje Alex-ov model, kog ovde nema.";
        return new JSONObject().put("reply", reply).put("link", link)
                .put("alex_left", user == null ? JSONObject.NULL : user.alexLeft);
    }

    private JSONObject translate(Account user, JSONObject body) throws JSONException {
        String kind = body.optString("kind"), from = body.optString("from"), to = body.optString("to");
        String text = body.optString("text");
        int units = text.length();
        if (!body.optString("audio").isEmpty()) {
            // 16 kHz, 16-bit mono audio: 32000 bytes a second, 15 units a second.
            int seconds = Math.max(1, Base64.getDecoder().decode(body.optString("audio")).length / 32000);
            text = "(" + seconds + " s govora, " + from + ")";
            units = seconds * 15;
        }
        if (text.isBlank()) throw new Fail(400, "nema teksta");
        switch (kind) {
            case "razg":
                if (user.netUnits + user.extraUnits <= 0) throw new Fail(402, "Minuti razgovora su potrošeni.");
                int fromPlan = Math.min(units, Math.max(0, user.netUnits));
                user.netUnits -= fromPlan;
                user.extraUnits = Math.max(0, user.extraUnits - (units - fromPlan));
                break;
            case "titl":
                boolean reserved = false;
                for (Reservation r : reservations.values()) {
                    reserved |= r.email.equals(user.email) && r.at.plus(Duration.ofMinutes(30)).isAfter(Instant.now());
                }
                if (!reserved) throw new Fail(402, "Rezervacija titla je istekla.");
                break;
            case "grupa":
                break;
            case "poruka":
                if (user.lastMessage.plus(Duration.ofMinutes(10)).isBefore(Instant.now())) {
                    throw new Fail(402, "Poruka nije odobrena.");
                }
                break;
            default:
                throw new Fail(400, "nepoznata vrsta " + kind);
        }
        return new JSONObject().put("text", text).put("translation", "[" + from + "→" + to + "] " + text)
                .put("minutes_left", user.netUnits / 900);
    }

    private JSONObject state(Account a) throws JSONException {
        Product p = plan(a);
        return new JSONObject().put("plan", p.id).put("plan_name", p.name)
                .put("until", p.id.equals("free") ? JSONObject.NULL : a.until.toString())
                .put("minutes_left", a.netUnits / 900).put("phone_left", a.phoneUnits / 900)
                .put("extra_minutes", a.extraUnits / 900).put("msgs_left", a.msgsLeft)
                .put("titl", new JSONObject().put("logo", p.logo).put("left", a.titlLeft).put("extra", a.titlExtra));
    }

    /** The account as the plans screen reads it: plan, minutes, products, own orders; for admins the rest. */
    private JSONObject accountObject(Account a) throws JSONException {
        Product p = plan(a);
        JSONObject o = state(a).put("email", a.email).put("name", a.name).put("admin", isAdmin(a))
                .put("firma", a.firma).put("renew", p.id.equals("free") ? "" : a.renew)
                .put("days_left", p.id.equals("free") ? JSONObject.NULL
                        : (int) (a.until.toEpochDay() - LocalDate.now().toEpochDay()))
                .put("shared", p.id.equals("firma")).put("net_left", a.netUnits / 900).put("net_month", p.net)
                .put("phone_month", p.phone).put("msgs_day", p.msgs + a.msgsBonus).put("alex_left", a.alexLeft);
        JSONArray products = new JSONArray(), own = new JSONArray(), waiting = new JSONArray();
        for (Product x : PRODUCTS.values()) {
            if (x.rsd > 0 && !x.id.equals("firma")) {
                products.put(new JSONObject().put("id", x.id).put("name", x.name).put("rsd", x.rsd)
                        .put("plan", x.plan ? x.id : JSONObject.NULL));
            }
        }
        for (JSONObject order : orders) {
            if (order.optString("email").equals(a.email)) own.put(order);
            if (order.optString("status").equals("ceka")) waiting.put(order);
        }
        o.put("products", products).put("orders", own);
        if (isAdmin(a)) {
            JSONArray active = new JSONArray(), expired = new JSONArray();
            for (Account x : accounts.values()) {
                if (x.until == null) continue;
                JSONObject row = new JSONObject().put("until", x.until.toString()).put("email", x.email).put("name", x.name);
                if (x.until.isBefore(LocalDate.now())) expired.put(row);
                else active.put(row.put("plan", x.plan).put("firma", x.firma));
            }
            o.put("pending", waiting).put("evidence", new JSONObject().put("active", active).put("expired", expired)
                    .put("reminders", new JSONArray()).put("paid", new JSONArray(payments)));
        }
        return o;
    }

    private Account account(String email) {
        Account a = accounts.get(email);
        if (a == null) {
            accounts.put(email, a = new Account(email));
            JSONObject grant = pendingGrants.remove(email);
            if (grant != null) {
                refresh(a);
                String plan = grant.optString("plan");
                grant(a, PRODUCTS.get(plan), grant.optInt("months"), plan.equals("firma") ? "firma" : "uplata",
                        grant.optString("firma"));
            }
        }
        return a;
    }

    private Product plan(Account a) {
        return a.until != null && !a.until.isBefore(LocalDate.now()) ? PRODUCTS.get(a.plan) : PRODUCTS.get("free");
    }

    /** Starts the month's and the day's allowances again when the month, the day or the plan changes. */
    private void refresh(Account a) {
        Product p = plan(a);
        String today = LocalDate.now().toString();
        if (!p.id.equals(a.quotaPlan) || !today.startsWith(a.month)) {
            a.quotaPlan = p.id;
            a.month = today.substring(0, 7);
            a.day = "";
            a.phoneUnits = p.phone * 900;
            a.netUnits = p.net * 900;
            a.msgsBonus = 0;
            if (!p.titlDaily) a.titlLeft = p.titl;
        }
        if (!today.equals(a.day)) {
            a.day = today;
            a.msgsLeft = p.msgs + a.msgsBonus;
            a.alexLeft = p.alex;
            if (p.titlDaily) a.titlLeft = p.titl;
        }
    }

    private void grant(Account a, Product product, int months, String renew, String firma) {
        if (!product.plan) {
            a.extraUnits += product.phone * 900;
            a.titlExtra += product.titl;
            a.msgsBonus += product.msgs;
            a.msgsLeft += product.msgs;
            return;
        }
        LocalDate today = LocalDate.now();
        boolean extend = product.id.equals(plan(a).id) && a.until != null;
        a.until = (extend ? a.until : today).plusMonths(months);
        a.plan = product.id;
        a.renew = renew;
        a.firma = firma == null ? "" : firma;
        refresh(a);
    }

    private boolean isAdmin(Account a) {
        return Arrays.asList(System.getProperty("boty.stub.admins", "").split(",")).contains(a.email);
    }

    private void admin(Account a) {
        if (a == null) throw new Fail(401, "nisi prijavljen");
        if (!isAdmin(a)) throw new Fail(403, "samo za administratora");
    }

    private Account byHash(String hash) {
        for (Account a : accounts.values()) if (a.phone != null && sha256(a.phone).equals(hash)) return a;
        throw new Fail(404, "Korisnik nije na Boty-ju.");
    }

    private void push(Account to, String type, String room, String... pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("room", room);
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        pushes.computeIfAbsent(to.email, k -> new ArrayList<>()).add(data);
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("ok", true);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String sha256(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
