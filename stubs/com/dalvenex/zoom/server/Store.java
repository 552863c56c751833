// Stands in for the courier service's REST API (the server behind data/remote/ZoomService): the
// state it keeps in memory (accounts, sign-in tokens, profile, e-mails, mobiles, addresses, banks,
// provinces and cities, bookings, packages and their tracking history), seeded from seed.json,
// and every endpoint, each answer computed from that state. ZoomServer carries it over HTTP.
package com.dalvenex.zoom.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Serves every endpoint from lists and maps held in this object's memory. They are filled once
 * from seed.json, with seeded dates set relative to the current time, so any changes are lost when
 * the process ends and each run shows the same history shifted to today. call handles one request
 * at a time under the object's lock. It picks the route by "METHOD path" and requires a known
 * token for every route outside the open set. A Failure becomes a {code, message} body instead of
 * an error status.
 */
final class Store {
    static final int PAGE_SIZE = 10;
    /** Booking status ids (arrays.xml booking_status_ids). */
    static final int BOOKING_NEW = 1, BOOKING_CANCELLED = 5;
    /** Package status ids (arrays.xml package_status_ids). */
    static final int PENDING = 1, DELIVERED = 6, FAILED_DELIVERY = 7;
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /** A refusal: the app reads it from the body (HTTP 200) as {code, message}. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One entry of a booking's or a package's history. */
    static final class Step {
        final long id;
        final int status;
        final Date at;

        Step(long id, int status, Date at) {
            this.id = id;
            this.status = status;
            this.at = at;
        }
    }

    static final class Booking {
        long id;
        JsonObject address;
        Date pickup;
        String message, orderId, cancelReason;
        int shopee;
        final List<Step> steps = new ArrayList<>();

        int status() {
            return steps.get(steps.size() - 1).status;
        }
    }

    static final class Parcel {
        long id;
        String number, toFirst, toLast, toAddress;
        int cod;
        final List<Step> steps = new ArrayList<>();

        Date created() {
            return steps.get(0).at;
        }

        Step last() {
            return steps.get(steps.size() - 1);
        }

        /** When it reached the status, null if it never did. */
        Date reached(int status) {
            for (Step s : steps) if (s.status == status) return s.at;
            return null;
        }
    }

    static final class Account {
        long id;
        String email, password, first, last, picture;
        /** Kept in their JSON form (the models' Gson names), so listing them is writing them. */
        final List<JsonObject> emails = new ArrayList<>(), mobiles = new ArrayList<>(),
                addresses = new ArrayList<>(), banks = new ArrayList<>();
        final List<Booking> bookings = new ArrayList<>();
        final List<Parcel> parcels = new ArrayList<>();
    }

    /** Query parameters and JSON body of one call; a name is looked up in the body, then the query. */
    static final class Req {
        final Map<String, String> query;
        final JsonObject body;

        Req(Map<String, String> query, String raw) {
            this.query = query;
            JsonElement e;
            try {
                e = raw == null || raw.trim().isEmpty() ? null : new JsonParser().parse(raw);
            } catch (JsonParseException x) {
                throw new Failure(400, "Malformed request.");
            }
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String str(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(name);
        }

        String text(String name) {
            String s = str(name);
            return s == null ? "" : s.trim();
        }

        long id(String name) {
            String s = text(name);
            if (s.isEmpty()) throw new Failure(422, "Missing " + name + ".");
            return number(name, s);
        }

        int num(String name, int otherwise) {
            String s = text(name);
            return s.isEmpty() ? otherwise : s.equals("true") ? 1 : s.equals("false") ? 0 : (int) number(name, s);
        }

        private static long number(String name, String s) {
            try {
                return new BigDecimal(s).longValue();
            } catch (NumberFormatException x) {
                throw new Failure(422, "Invalid " + name + ".");
            }
        }
    }

    private interface Route {
        JsonObject run(Account account, Req req);
    }

    private final Map<String, Route> open = new HashMap<>(), routes = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, JsonObject> facebook = new HashMap<>();
    private final List<JsonObject> provinces = new ArrayList<>();
    private final Map<Long, List<JsonObject>> cities = new HashMap<>();
    private final Map<Long, String> places = new HashMap<>();
    private final List<String> bookingStatus = new ArrayList<>();
    private final List<String[]> packageStatus = new ArrayList<>();
    private long seq = 1;

    static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(in).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    private Store(JsonObject seed) {
        open.put("POST login", (a, r) -> login(r));
        open.put("GET login/facebook", (a, r) -> loginWithFacebook(r));
        open.put("POST register", (a, r) -> register(r));
        open.put("POST login/forgot", (a, r) -> forgotPassword(r));
        routes.put("GET profile", this::profile);
        routes.put("POST update_profile", this::updateProfile);
        routes.put("POST change_password", this::changePassword);
        routes.put("GET emails", (a, r) -> data(array(a.emails)));
        routes.put("POST add_email", (a, r) -> saveEmail(a, r, null));
        routes.put("POST update_email", (a, r) -> saveEmail(a, r, find(a.emails, r.id("email_id"), "E-mail")));
        routes.put("POST delete_email", this::deleteEmail);
        routes.put("GET mobiles", (a, r) -> data(array(a.mobiles)));
        routes.put("POST add_mobile", (a, r) -> saveMobile(a, r, null));
        routes.put("POST update_mobile", (a, r) -> saveMobile(a, r, find(a.mobiles, r.id("mobile_id"), "Mobile number")));
        routes.put("POST delete_mobile", (a, r) -> remove(a.mobiles, find(a.mobiles, r.id("mobile_id"), "Mobile number"), "default_mobile", "Mobile number deleted."));
        routes.put("GET addresses", (a, r) -> data(array(a.addresses)));
        routes.put("POST addresses", this::addAddress);
        routes.put("POST update_address", this::updateAddress);
        routes.put("POST delete_address", (a, r) -> remove(a.addresses, find(a.addresses, r.id("address_id"), "Address"), "default_address", "Address deleted."));
        routes.put("GET banks", this::bank);
        routes.put("POST add_bank", (a, r) -> saveBank(a, r, null));
        routes.put("POST update_bank", (a, r) -> saveBank(a, r, find(a.banks, r.id("bank_id"), "Bank account")));
        routes.put("POST delete_bank", this::deleteBank);
        routes.put("GET get_provinces", (a, r) -> data(array(provinces)));
        routes.put("GET get_cities", this::cities);
        routes.put("POST schedule", this::schedule);
        routes.put("POST bookings/filter", this::filterBookings);
        routes.put("GET bookings", this::bookings);
        routes.put("POST cancel_booking", this::cancelBooking);
        routes.put("POST packages/filter", this::filterPackages);
        routes.put("GET packages", this::packages);
        routes.put("POST tracking_history", this::history);
        routes.put("POST packages/total", (a, r) -> data(new JsonPrimitive(a.parcels.size())));
        routes.put("POST packages/count", this::countPackages);
        routes.put("POST packages/paid", this::paidAmount);
        routes.put("POST chart", this::chart);
        load(seed);
    }

    /** The answer to METHOD PATH, or null when there is no such endpoint. */
    synchronized JsonObject call(String method, String path, Map<String, String> query, String body) {
        String key = method + " " + path;
        Route route = open.containsKey(key) ? open.get(key) : routes.get(key);
        if (route == null) return null;
        try {
            Account account = null;
            if (!open.containsKey(key)) {
                account = sessions.get(query.get("token"));
                if (account == null) throw new Failure(401, "Invalid Token");
            }
            return route.run(account, new Req(query, body));
        } catch (Failure f) {
            return answer(f.code, f.getMessage());
        }
    }

    // ---- accounts and sessions

    private JsonObject login(Req r) {
        Account a = account(r.text("email"));
        if (a == null || a.password == null || !a.password.equals(r.str("password"))) {
            throw new Failure(401, "Invalid e-mail or password.");
        }
        return session(a);
    }

    /** The access token must be one the server knows (seed "facebook"); its e-mail signs up on first use. */
    private JsonObject loginWithFacebook(Req r) {
        // The access token is only looked up in the seed's facebook map; nothing is asked of
        // Facebook, so any other token fails here.
        JsonObject fb = facebook.get(r.text("accessToken"));
        if (fb == null) throw new Failure(401, "Facebook sign-in failed: unknown access token.");
        Account a = account(fb.get("email").getAsString());
        return session(a != null ? a : create(fb.get("email").getAsString(), null, fb.get("name").getAsString(), ""));
    }

    private JsonObject register(Req r) {
        String email = r.text("email"), password = r.str("password"), name = r.text("name");
        check(!name.isEmpty(), "Enter your name.");
        checkEmail(email);
        check(password != null && password.length() >= 6, "The password needs at least 6 characters.");
        if (account(email) != null) throw new Failure(409, "That e-mail is already registered.");
        String mobile = r.text("mobile");
        if (!mobile.isEmpty()) checkMobile(mobile);
        create(email, password, name, mobile);
        return answer(200, "Registration successful. You can now log in.");
    }

    private JsonObject forgotPassword(Req r) {
        String email = r.text("email");
        checkEmail(email);
        if (account(email) == null) throw new Failure(404, "No account uses that e-mail.");
        // No mail is sent and no reset state is kept: the answer only confirms that some account
        // uses this e-mail.
        return answer(200, "We sent password reset instructions to " + email + ".");
    }

    private JsonObject profile(Account a, Req r) {
        JsonObject o = answer(200, "OK");
        o.addProperty("token", r.query.get("token"));
        o.add("userinfo", profileJson(a, r.query.get("token")));
        return o;
    }

    private JsonObject updateProfile(Account a, Req r) {
        String name = r.text("sender_name");
        check(!name.isEmpty(), "Enter the sender name.");
        setName(a, name);
        return answer(200, "Profile updated.");
    }

    private JsonObject changePassword(Account a, Req r) {
        if (a.password == null || !a.password.equals(r.str("old_password"))) {
            throw new Failure(400, "The current password is incorrect.");
        }
        String password = r.str("new_password");
        check(password != null && password.length() >= 6, "The new password needs at least 6 characters.");
        a.password = password;
        JsonObject o = answer(200, "Password changed.");
        o.addProperty("msg", "Password changed.");
        return o;
    }

    private Account account(String email) {
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    private Account create(String email, String password, String name, String mobile) {
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.email = email;
        a.password = password;
        a.picture = "avatars/default.png";
        setName(a, name);
        flag(a.emails, obj("id", seq++, "email", email, "default_email", 0), 1, "default_email");
        if (!mobile.isEmpty()) flag(a.mobiles, stamp(obj("id", seq++, "mobile", mobile, "default_mobile", 0), new Date()), 1, "default_mobile");
        accounts.add(a);
        return a;
    }

    private static void setName(Account a, String name) {
        int space = name.lastIndexOf(' ');
        a.first = space < 0 ? name : name.substring(0, space).trim();
        a.last = space < 0 ? "" : name.substring(space + 1);
    }

    /** A new token per sign-in; every token of the account stays valid. */
    private JsonObject session(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        JsonObject o = answer(200, "Login successful.");
        o.addProperty("token", token);
        o.add("userinfo", profileJson(a, token));
        o.addProperty("msg", "Login successful.");
        return o;
    }

    private JsonObject profileJson(Account a, String token) {
        List<JsonObject> banks = new ArrayList<>(a.banks);
        banks.sort(Comparator.comparing(b -> -b.get("default_bank").getAsInt()));
        return obj("id", String.valueOf(a.id), "sender_id", String.format("ZS-%05d", a.id), "mobile_api_token", token,
                "first_name", a.first, "last_name", a.last, "email", a.email, "user_profile_picture", a.picture,
                "get_sender_address", primary(a.addresses, "default_address"),
                "get_sender_mobile", primary(a.mobiles, "default_mobile"),
                "banks", array(banks), "get_sender_all_emails", array(a.emails));
    }

    // ---- e-mails, mobiles, addresses, banks (one default each: the first added, or the last set)

    private JsonObject saveEmail(Account a, Req r, JsonObject e) {
        String email = r.text("email");
        checkEmail(email);
        for (JsonObject o : a.emails) {
            if (o != e && o.get("email").getAsString().equalsIgnoreCase(email)) throw new Failure(409, "That e-mail is already on the list.");
        }
        if (e != null && isSignIn(a, e) && !a.email.equalsIgnoreCase(email)) throw new Failure(400, "The sign-in e-mail can't be changed.");
        JsonObject item = e != null ? e : obj("id", seq++, "default_email", 0);
        item.addProperty("email", email);
        flag(a.emails, item, r.num("is_default_email", 0), "default_email");
        return answer(200, e != null ? "E-mail updated." : "E-mail added.");
    }

    private JsonObject deleteEmail(Account a, Req r) {
        JsonObject e = find(a.emails, r.id("email_id"), "E-mail");
        if (isSignIn(a, e)) throw new Failure(400, "The sign-in e-mail can't be deleted.");
        return remove(a.emails, e, "default_email", "E-mail deleted.");
    }

    private static boolean isSignIn(Account a, JsonObject email) {
        return a.email.equalsIgnoreCase(email.get("email").getAsString());
    }

    private JsonObject saveMobile(Account a, Req r, JsonObject m) {
        String mobile = r.text("mobile");
        checkMobile(mobile);
        JsonObject item = m != null ? m : obj("id", seq++, "default_mobile", 0);
        item.addProperty("mobile", mobile);
        flag(a.mobiles, stamp(item, new Date()), r.num("is_default_mobile", 0), "default_mobile");
        return answer(200, m != null ? "Mobile number updated." : "Mobile number added.");
    }

    private JsonObject addAddress(Account a, Req r) {
        String line = String.join(", ", nonEmpty(r.text("building"), r.text("street")));
        JsonObject o = obj("id", seq++, "default_address", 0);
        setAddress(o, line, r.text("pickup_barangay"), r.text("pickup_landmark"), r.id("pickup_city"));
        flag(a.addresses, o, r.num("default_address", 0), "default_address");
        return answer(200, "Address added.");
    }

    private JsonObject updateAddress(Account a, Req r) {
        JsonObject o = find(a.addresses, r.id("address_id"), "Address");
        setAddress(o, r.text("edit_address"), r.text("edit_barangay"), r.text("edit_landmark"), r.id("edit_city"));
        flag(a.addresses, o, r.num("is_default_address", 0), "default_address");
        return answer(200, "Address updated.");
    }

    /** The city id may name a city or a province: the app picks it from get_provinces. */
    private void setAddress(JsonObject o, String line, String barangay, String landmark, long city) {
        check(!line.isEmpty(), "Enter the street address.");
        check(places.containsKey(city), "Choose a city.");
        o.addProperty("address", line);
        o.addProperty("barangay", barangay);
        o.addProperty("landmark", landmark);
        o.addProperty("city_id", city);
        stamp(o, new Date());
    }

    /** The app shows one bank account: the default one. */
    private JsonObject bank(Account a, Req r) {
        if (a.banks.isEmpty()) throw new Failure(404, "No bank account yet.");
        return data(primary(a.banks, "default_bank"));
    }

    private JsonObject saveBank(Account a, Req r, JsonObject b) {
        String bank = r.text("bank_name"), name = r.text("account_name"), number = r.text("account_number");
        String type = r.text("account_type");
        check(!bank.isEmpty() && !name.isEmpty() && !type.isEmpty(), "Fill in the bank, account name and account type.");
        check(number.matches("[0-9 -]{6,30}"), "Enter a valid account number.");
        JsonObject item = stamp(b != null ? b : obj("id", seq++, "default_bank", 0, "default_ac", 0), new Date());
        item.addProperty("bank_name", bank);
        item.addProperty("ac_name", name);
        item.addProperty("ac_number", number);
        item.addProperty("ac_type", type);
        flag(a.banks, item, r.num("is_default_bank", 0), "default_bank", "default_ac");
        return answer(200, b != null ? "Bank account updated." : "Bank account added.");
    }

    /** delete_bank carries no id, only the account (the add_bank body): matched by number and bank. */
    private JsonObject deleteBank(Account a, Req r) {
        for (JsonObject b : a.banks) {
            if (b.get("ac_number").getAsString().equals(r.text("account_number"))
                    && (r.text("bank_name").isEmpty() || b.get("bank_name").getAsString().equalsIgnoreCase(r.text("bank_name")))) {
                return remove(a.banks, b, "default_bank", "Bank account deleted.");
            }
        }
        throw new Failure(404, "Bank account not found.");
    }

    private JsonObject cities(Account a, Req r) {
        String province = r.text("province_id");
        if (province.isEmpty()) {
            return data(array(cities.values().stream().flatMap(List::stream).collect(Collectors.toList())));
        }
        List<JsonObject> list = cities.get(r.id("province_id"));
        if (list == null) throw new Failure(404, "Province not found.");
        return data(array(list));
    }

    /**
     * Adds the item if new; with flag 1 it becomes the only default. The list keeps one default
     * while it is not empty.
     */
    private static JsonObject flag(List<JsonObject> list, JsonObject item, int flag, String... keys) {
        if (list.stream().noneMatch(o -> o == item)) list.add(item);
        for (String key : keys) {
            if (flag == 1) for (JsonObject o : list) o.addProperty(key, 0);
            item.addProperty(key, flag == 1 ? 1 : 0);
        }
        keepDefault(list, keys);
        return item;
    }

    private static void keepDefault(List<JsonObject> list, String... keys) {
        for (String key : keys) {
            if (!list.isEmpty() && list.stream().noneMatch(o -> o.get(key).getAsInt() == 1)) list.get(0).addProperty(key, 1);
        }
    }

    private static JsonObject remove(List<JsonObject> list, JsonObject item, String key, String message) {
        list.remove(item);
        keepDefault(list, key.equals("default_bank") ? new String[]{key, "default_ac"} : new String[]{key});
        return answer(200, message);
    }

    private static JsonObject primary(List<JsonObject> list, String key) {
        for (JsonObject o : list) if (o.get(key).getAsInt() == 1) return o;
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject find(List<JsonObject> list, long id, String what) {
        for (JsonObject o : list) if (o.get("id").getAsLong() == id) return o;
        throw new Failure(404, what + " not found.");
    }

    private static JsonObject stamp(JsonObject o, Date when) {
        if (!o.has("created_at")) o.addProperty("created_at", format(when));
        o.addProperty("updated_at", format(when));
        return o;
    }

    // ---- bookings

    private JsonObject schedule(Account a, Req r) {
        JsonObject address = find(a.addresses, r.id("schdule_address"), "Pick-up address");
        Date pickup = date(r.text("get_date"), false);
        check(pickup != null, "Choose a pick-up date.");
        check(!pickup.before(startOfDay(new Date(), 0)), "The pick-up date has passed.");
        Booking b = new Booking();
        b.id = seq++;
        b.address = copy(address);
        b.pickup = pickup;
        b.message = r.text("message");
        b.orderId = r.text("order_id");
        b.shopee = r.num("shopee", 0);
        b.steps.add(new Step(seq++, BOOKING_NEW, new Date()));
        a.bookings.add(b);
        // its packages, pending pick-up: one per order number, or one without order numbers
        for (String order : b.orderId.isEmpty() ? new String[]{""} : b.orderId.split(",")) {
            Parcel p = new Parcel();
            p.id = seq++;
            p.number = "ZM" + (2000000 + p.id);
            p.toFirst = a.first;
            p.toLast = a.last;
            p.toAddress = order.isEmpty() ? address.get("address").getAsString() : "Order " + order.trim();
            p.steps.add(new Step(seq++, PENDING, new Date()));
            a.parcels.add(p);
        }
        return answer(200, "Pick-up booked: booking no. " + b.id + ".");
    }

    /** Status ids and pickup dates filter; newest booking first; PAGE_SIZE a page, pages from 1. */
    private JsonObject filterBookings(Account a, Req r) {
        Set<Integer> statuses = ids(r.str("bookingFilter"));
        Predicate<Date> inRange = range(r);
        List<Booking> list = a.bookings.stream()
                .filter(b -> (statuses == null || statuses.contains(b.status())) && inRange.test(b.pickup))
                .sorted(Comparator.comparing(b -> -b.id)).collect(Collectors.toList());
        return data(array(page(list, r).stream().map(this::bookingJson).collect(Collectors.toList())));
    }

    private JsonObject bookings(Account a, Req r) {
        List<Booking> list = new ArrayList<>(a.bookings);
        list.sort(Comparator.comparing(b -> -b.id));
        return data(array(slice(list, r).stream().map(this::bookingJson).collect(Collectors.toList())));
    }

    private JsonObject cancelBooking(Account a, Req r) {
        long id = r.id("booking_id");
        Booking b = a.bookings.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (b == null) throw new Failure(404, "Booking not found.");
        if (b.status() != BOOKING_NEW) throw new Failure(400, "Only new bookings can be cancelled.");
        b.cancelReason = r.text("cancel_reason");
        b.steps.add(new Step(seq++, BOOKING_CANCELLED, new Date()));
        return answer(200, "Booking cancelled.");
    }

    /** get_tracking is newest first: the app shows entry 0 as the booking's status. */
    private JsonObject bookingJson(Booking b) {
        List<JsonObject> tracking = new ArrayList<>();
        for (Step s : b.steps) {
            JsonObject status = obj("id", s.status, "name", bookingStatus.get(s.status), "created_at", s.at, "updated_at", s.at);
            tracking.add(0, obj("id", s.id, "get_tracking_status", status, "created_at", s.at, "updated_at", s.at));
        }
        return obj("id", b.id, "bookingstatus_id", b.status(), "sender_address", b.address, "get_tracking", array(tracking),
                "pickup_date", b.pickup, "message", b.message, "order_id", b.orderId, "shopee", b.shopee,
                "cancel_reason", b.cancelReason);
    }

    // ---- packages

    /** Status ids and creation dates filter; newest package first; PAGE_SIZE a page, pages from 1. */
    private JsonObject filterPackages(Account a, Req r) {
        Set<Integer> statuses = ids(r.str("selectedStatus"));
        Predicate<Date> inRange = range(r);
        List<Parcel> list = newestFirst(a).stream()
                .filter(p -> (statuses == null || statuses.contains(p.last().status)) && inRange.test(p.created()))
                .collect(Collectors.toList());
        return data(array(page(list, r).stream().map(p -> parcelJson(a, p)).collect(Collectors.toList())));
    }

    /** Search: tracking numbers that start with trackingNumber (any case), optional status, limit/offset. */
    private JsonObject packages(Account a, Req r) {
        String number = r.text("trackingNumber").toUpperCase();
        Set<Integer> statuses = ids(r.str("status"));
        List<Parcel> list = newestFirst(a).stream()
                .filter(p -> p.number.toUpperCase().startsWith(number) && (statuses == null || statuses.contains(p.last().status)))
                .collect(Collectors.toList());
        return data(array(slice(list, r).stream().map(p -> parcelJson(a, p)).collect(Collectors.toList())));
    }

    /** History newest first; Lastpackage is the latest entry. */
    private JsonObject history(Account a, Req r) {
        long id = r.id("package_id");
        Parcel p = a.parcels.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (p == null) throw new Failure(404, "Package not found.");
        JsonObject details = parcelJson(a, p);
        List<JsonObject> items = new ArrayList<>();
        for (Step s : p.steps) items.add(0, obj("id", s.id, "get_delivery_status", statusJson(s), "get_package", details));
        return data(obj("Lastpackage", items.get(0), "package", array(items)));
    }

    /** Packages created in [from_date, to_date]. */
    private JsonObject countPackages(Account a, Req r) {
        Predicate<Date> inRange = range(r);
        return data(new JsonPrimitive(a.parcels.stream().filter(p -> inRange.test(p.created())).count()));
    }

    /** Cash on delivery remitted: the COD of the packages delivered in [from_date, to_date]. */
    private JsonObject paidAmount(Account a, Req r) {
        Predicate<Date> inRange = range(r);
        return data(new JsonPrimitive(a.parcels.stream()
                .filter(p -> p.reached(DELIVERED) != null && inRange.test(p.reached(DELIVERED))).mapToInt(p -> p.cod).sum()));
    }

    /** Delivered and failed deliveries by month over [from_date, to_date] (default: the last 12 months). */
    private JsonObject chart(Account a, Req r) {
        Date to = date(r.text("to_date"), true), from = date(r.text("from_date"), false);
        if (to == null) to = new Date();
        if (from == null) from = monthStart(to, -11);
        List<JsonObject> success = new ArrayList<>(), failed = new ArrayList<>();
        int delivered = 0, failures = 0;
        for (Date month = monthStart(from, 0); !month.after(to); month = monthStart(month, 1)) {
            Date start = month.before(from) ? from : month, end = new Date(Math.min(to.getTime(), monthStart(month, 1).getTime() - 1));
            int ok = 0, bad = 0;
            for (Parcel p : a.parcels) {
                for (Step s : p.steps) {
                    boolean in = !s.at.before(start) && !s.at.after(end);
                    if (in && s.status == DELIVERED) ok++;
                    if (in && s.status == FAILED_DELIVERY) bad++;
                }
            }
            String day = new SimpleDateFormat("yyyy-MM-dd").format(month);
            success.add(obj("date", day, "count", ok));
            failed.add(obj("date", day, "count", bad));
            delivered += ok;
            failures += bad;
        }
        return data(obj("id", a.id, "successPackageData", array(success), "failPackagesData", array(failed),
                "countSuccessPackage", delivered, "countFailPackage", failures));
    }

    private static List<Parcel> newestFirst(Account a) {
        List<Parcel> list = new ArrayList<>(a.parcels);
        list.sort(Comparator.comparing(p -> -p.created().getTime()));
        return list;
    }

    /** The sender fields come from the account as it is now (name, default address). */
    private JsonObject parcelJson(Account a, Parcel p) {
        JsonObject home = primary(a.addresses, "default_address");
        String street = home == null ? "" : home.get("address").getAsString();
        String barangay = home == null ? "" : home.get("barangay").getAsString();
        String landmark = home == null ? "" : home.get("landmark").getAsString();
        String city = home == null ? "" : places.getOrDefault(home.get("city_id").getAsLong(), "");
        Step last = p.last();
        JsonObject status = obj("id", last.id, "get_delivery_status", statusJson(last), "updated_at", last.at, "created_at", p.created());
        return obj("id", p.id, "sender_id", String.format("ZS-%05d", a.id), "tracking_number", p.number,
                "reciever_first_name", p.toFirst, "reciever_last_name", p.toLast, "sender_first_name", a.first,
                "sender_last_name", a.last, "sender_address", street, "reciever_address", p.toAddress,
                "sender_barangay", barangay, "sender_city", city, "sender_landmarks", landmark,
                "get_package_status", status, "get_rates", obj("id", p.cod > 0 ? "COD" : "PREPAID", "rate", String.valueOf(p.cod)),
                "created_at", p.created());
    }

    /** A delivery status as one history entry shows it: the entry's time as created_at/updated_at. */
    private JsonObject statusJson(Step s) {
        String[] status = packageStatus.get(s.status);
        return obj("id", s.status, "delivery_name", status[0], "icon", status[1], "updated_at", s.at, "created_at", s.at);
    }

    // ---- query helpers

    /** Status ids in any list form ("1,5", "[1, 5]", "[\"1\"]"); null (all) when none is given or 0 is. */
    private static Set<Integer> ids(String s) {
        Set<Integer> ids = new HashSet<>();
        Matcher m = Pattern.compile("\\d+").matcher(s == null ? "" : s);
        while (m.find()) ids.add(Integer.parseInt(m.group()));
        return ids.isEmpty() || ids.contains(0) ? null : ids;
    }

    private static Predicate<Date> range(Req r) {
        Date from = date(r.text("from_date"), false), to = date(r.text("to_date"), true);
        return d -> (from == null || !d.before(from)) && (to == null || !d.after(to));
    }

    private static <T> List<T> page(List<T> list, Req r) {
        int page = Math.max(1, r.num("page", 1));
        return list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
    }

    private static <T> List<T> slice(List<T> list, Req r) {
        int offset = Math.min(list.size(), Math.max(0, r.num("offset", 0)));
        int limit = r.num("limit", 0);
        return list.subList(offset, limit > 0 ? Math.min(list.size(), offset + limit) : list.size());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd" or epoch milliseconds; a bare day
     * stands for its start, or its end when endOfDay. Null when empty.
     */
    static Date date(String s, boolean endOfDay) {
        if (s == null || s.isEmpty()) return null;
        if (s.matches("\\d{9,}")) return new Date(Long.parseLong(s));
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date d = format.parse(s, position);
            if (d != null && position.getIndex() == s.length()) {
                return endOfDay && pattern.length() == 10 ? new Date(d.getTime() + DAY - 1000) : d;
            }
        }
        throw new Failure(422, "Invalid date: " + s);
    }

    private static Date startOfDay(Date d, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    private static Date monthStart(Date d, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfDay(d, 0));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new Failure(422, message);
    }

    private static void checkEmail(String email) {
        check(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Enter a valid e-mail address.");
    }

    private static void checkMobile(String mobile) {
        check(mobile.matches("\\+?[0-9 ()-]{7,20}") && mobile.replaceAll("\\D", "").length() >= 7, "Enter a valid mobile number.");
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> list = new ArrayList<>();
        for (String p : parts) if (!p.isEmpty()) list.add(p);
        return list;
    }

    // ---- JSON

    static JsonObject answer(int code, String message) {
        return obj("code", code, "message", message);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = answer(200, "OK");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE_TIME).format(d);
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject o : items) array.add(o);
        return array;
    }

    /** A JSON object from name/value pairs (Date as DATE_TIME). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Date ? new JsonPrimitive(format((Date) v))
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    // ---- seed (dates are relative to now, so the dashboard always has data)

    private void load(JsonObject seed) {
        for (JsonElement s : seed.getAsJsonArray("booking_statuses")) bookingStatus.add(s.getAsString());
        for (JsonElement s : seed.getAsJsonArray("package_statuses")) {
            packageStatus.add(new String[]{s.getAsJsonArray().get(0).getAsString(), s.getAsJsonArray().get(1).getAsString()});
        }
        Date long_ago = startOfDay(new Date(), -400);
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            long id = p.get("id").getAsLong();
            provinces.add(obj("id", id, "name", p.get("name").getAsString(), "created_at", long_ago, "updated_at", long_ago));
            places.put(id, p.get("name").getAsString());
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : p.getAsJsonArray("cities")) {
                JsonArray city = c.getAsJsonArray();
                list.add(obj("id", city.get(0).getAsLong(), "name", city.get(1).getAsString(), "province_id", id,
                        "created_at", long_ago, "updated_at", long_ago));
                places.put(city.get(0).getAsLong(), city.get(1).getAsString());
            }
            cities.put(id, list);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("facebook").entrySet()) {
            facebook.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) loadAccount(e.getAsJsonObject(), long_ago);
    }

    private void loadAccount(JsonObject s, Date since) {
        Account a = create(s.get("email").getAsString(), s.get("password").getAsString(), s.get("name").getAsString(), "");
        a.picture = s.get("picture").getAsString();
        for (JsonElement e : s.getAsJsonArray("emails")) flag(a.emails, obj("id", seq++, "email", e.getAsString(), "default_email", 0), 0, "default_email");
        for (JsonElement e : s.getAsJsonArray("mobiles")) {
            flag(a.mobiles, stamp(obj("id", seq++, "mobile", e.getAsString(), "default_mobile", 0), since), 0, "default_mobile");
        }
        for (JsonElement e : s.getAsJsonArray("addresses")) {
            JsonObject x = e.getAsJsonObject();
            flag(a.addresses, stamp(obj("id", seq++, "city_id", x.get("city").getAsLong(), "address", x.get("address").getAsString(),
                    "barangay", x.get("barangay").getAsString(), "landmark", x.get("landmark").getAsString(), "default_address", 0), since),
                    0, "default_address");
        }
        for (JsonElement e : s.getAsJsonArray("banks")) {
            JsonArray x = e.getAsJsonArray();
            flag(a.banks, stamp(obj("id", seq++, "bank_name", x.get(0).getAsString(), "ac_name", x.get(1).getAsString(),
                    "ac_number", x.get(2).getAsString(), "ac_type", x.get(3).getAsString(), "default_bank", 0, "default_ac", 0), since),
                    0, "default_bank", "default_ac");
        }
        long now = System.currentTimeMillis();
        // bookings: pick-up "p" days from today at 10:00, booked two days before; steps 3 hours apart
        for (JsonElement e : s.getAsJsonArray("bookings")) {
            JsonObject x = e.getAsJsonObject();
            Booking b = new Booking();
            b.id = seq++;
            b.address = copy(a.addresses.get(0));
            b.pickup = new Date(startOfDay(new Date(), x.get("p").getAsInt()).getTime() + 10 * HOUR);
            b.message = x.get("msg").getAsString();
            b.orderId = "";
            b.cancelReason = x.has("reason") ? x.get("reason").getAsString() : null;
            long booked = Math.min(now - HOUR, b.pickup.getTime() - 2 * DAY);
            steps(b.steps, x.getAsJsonArray("h"), booked, 3 * HOUR, now);
            a.bookings.add(b);
        }
        // packages: created "d" days ago; steps 5 hours apart
        for (JsonElement e : s.getAsJsonArray("packages")) {
            JsonObject x = e.getAsJsonObject();
            Parcel p = new Parcel();
            p.id = seq++;
            p.number = x.get("tn").getAsString();
            p.cod = x.get("cod").getAsInt();
            JsonArray to = x.getAsJsonArray("to");
            p.toFirst = to.get(0).getAsString();
            p.toLast = to.get(1).getAsString();
            p.toAddress = to.get(2).getAsString();
            steps(p.steps, x.getAsJsonArray("h"), now - x.get("d").getAsLong() * DAY - 2 * HOUR, 5 * HOUR, now);
            a.parcels.add(p);
        }
    }

    private void steps(List<Step> steps, JsonArray statuses, long start, long gap, long now) {
        for (int i = 0; i < statuses.size(); i++) {
            steps.add(new Step(seq++, statuses.get(i).getAsInt(), new Date(Math.min(now, start + i * gap))));
        }
    }
}
