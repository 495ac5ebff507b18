/*
 * Stand-in for the hospital back-end, which cannot be had: the API handlers of the doctor app, working
 * over a small in-memory store loaded from seed data (stubs/backend/seed.json). Reply shapes are the
 * keys the app's parse methods read, in the envelope {"return_code":0,"ret_info":..., data keys...}.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.util.AesUtils;

final class Api {

    /** A business failure: answered as {"return_code":code,"ret_info":message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface H {
        void run(Req q, JSONObject out) throws Exception;
    }

    /** Turns a stored row into the row a reply carries; null drops the row. */
    interface V {
        JSONObject v(Req q, JSONObject r) throws Exception;
    }

    static final class Part {
        final String field, name;
        final byte[] data;

        Part(String field, String name, byte[] data) {
            this.field = field;
            this.name = name;
            this.data = data;
        }
    }

    /** One API call: its form fields, uploaded files, the server root URL and the session's doctor. */
    static final class Req {
        final Map<String, List<String>> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        String root = "";
        JSONObject me;

        void add(String k, String v) {
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String p(String k) {
            List<String> v = p.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        String p(String k, String d) {
            String v = p(k);
            return v.isEmpty() ? d : v;
        }

        long l(String k) {
            try {
                return Long.parseLong(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String uid() {
            return me == null ? "" : str(me.opt("id"));
        }

        /** A JSON array value (sent as its JSON text) or a comma-joined list. */
        List<String> ids(String k) throws Exception {
            String v = p(k);
            List<String> r = new ArrayList<>();
            if (v.startsWith("[")) {
                JSONArray a = new JSONArray(v);
                for (int i = 0; i < a.length(); i++) r.add(str(a.get(i)));
            } else {
                for (String s : v.split(",")) if (!s.trim().isEmpty()) r.add(s.trim());
            }
            return r;
        }
    }

    static final Set<String> OPEN = new HashSet<>(Arrays.asList("api.get.hospital.list", "api.doctor.login",
            "api.doctor.authorization", "api.doctor.get.valid", "api.doctor.set.password", "api.doctor.check",
            "api.doctor.change.password"));
    static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    final JSONObject seed;
    final Path files;
    final Map<String, List<JSONObject>> db = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, H> t = new HashMap<>();
    final Random random = new Random();
    long last;

    Api(String seedPath, Path files) throws Exception {
        this.files = files;
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        JSONObject data = seed.getJSONObject("data");
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String k = it.next();
            JSONArray a = data.getJSONArray(k);
            List<JSONObject> l = all(k);
            for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        }
        account();
        contacts();
        nursing();
        questions();
        myPatients();
        lookups();
    }

    // ---------------------------------------------------------------- dispatch and reply

    synchronized JSONObject call(Req q) throws Exception {
        try {
            String api = q.p("api");
            H h = t.get(api);
            if (h == null) throw new Fail(1, "未知接口: " + api);
            List<String> sids = q.p.containsKey("session_id") ? q.p.get("session_id") : new ArrayList<>();
            for (String s : sids) if (sessions.containsKey(s.trim())) q.me = byId("doctors", sessions.get(s.trim()));
            if (q.me == null && !OPEN.contains(api)) throw new Fail(401, "登录已失效，请重新登录");
            JSONObject out = new JSONObject();
            h.run(q, out);
            out.put("return_code", 0);
            if (!out.has("ret_info")) out.put("ret_info", "ok");
            return (JSONObject) clean(out, q.root);
        } catch (Fail f) {
            return new JSONObject().put("return_code", f.code).put("ret_info", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new JSONObject().put("return_code", 1).put("ret_info", "请求参数有误: " + e);
        }
    }

    /** Copies a reply without the store's internal keys ("_…") and with stored paths made full URLs. */
    static Object clean(Object o, String root) throws Exception {
        if (o instanceof JSONObject) {
            JSONObject s = (JSONObject) o, r = new JSONObject();
            for (Iterator<String> it = s.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!k.startsWith("_")) r.put(k, clean(s.get(k), root));
            }
            return r;
        }
        if (o instanceof JSONArray) {
            JSONArray s = (JSONArray) o, r = new JSONArray();
            for (int i = 0; i < s.length(); i++) r.put(clean(s.get(i), root));
            return r;
        }
        if (o instanceof String && (((String) o).startsWith("/files/") || ((String) o).startsWith("/pages/"))) return root + o;
        return o;
    }

    /** Puts rows under key; with a "page" parameter only that page (tail: page 1 = the newest rows). */
    static void page(Req q, JSONObject out, String key, List<?> rows, boolean tail) throws Exception {
        JSONArray a = new JSONArray();
        long n = rows.size();
        if (q.p("page").isEmpty()) {
            for (Object o : rows) a.put(o);
            out.put(key, a);
            return;
        }
        long page = Math.max(1, q.l("page")), size = q.l("page_size");
        if (size <= 0) size = 20;
        long from = tail ? n - page * size : (page - 1) * size, to = from + size;
        for (long i = Math.max(0, from); i < Math.min(n, to); i++) a.put(rows.get((int) i));
        out.put(key, a).put("page", page).put("page_size", size).put("total_count", n)
                .put("total_page", Math.max(1, (n + size - 1) / size));
    }

    // ---------------------------------------------------------------- store

    List<JSONObject> all(String c) {
        return db.computeIfAbsent(c, k -> new ArrayList<>());
    }

    JSONObject insert(String c, JSONObject r) throws Exception {
        if (!r.has("id")) {
            long m = 0;
            for (JSONObject x : all(c)) m = Math.max(m, x.optLong("id"));
            r.put("id", m + 1);
        }
        all(c).add(r);
        return r;
    }

    JSONObject byId(String c, Object id) {
        String s = str(id);
        for (JSONObject x : all(c)) if (str(x.opt("id")).equals(s)) return x;
        return null;
    }

    static String str(Object o) {
        if (o == null || o == JSONObject.NULL) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    /** Patient ids as the back-end's integer keys: "02029168" and 2029168 are the same patient. */
    static boolean same(Object rv, String v) {
        String a = str(rv), b = v.trim();
        try {
            return a.equals(b) || Long.parseLong(a) == Long.parseLong(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean eq(Object rv, String v) {
        if (rv instanceof JSONArray) {
            JSONArray a = (JSONArray) rv;
            for (int i = 0; i < a.length(); i++) if (str(a.opt(i)).equals(v)) return true;
            return false;
        }
        return str(rv).equals(v);
    }

    /**
     * Filter tokens, comma-separated: "f" row f = parameter f; "f=p" row f = parameter p (both skipped
     * when the parameter is empty, unless strict); "f|g~p" f or g contains parameter p; "f:v" row f = v;
     * "f@" row f = the session doctor's id, "f@x" = the doctor's field x. A row field that is an array
     * matches when it contains the value.
     */
    boolean match(Req q, JSONObject r, String spec, boolean strict) {
        for (String t : spec.split(",")) {
            t = t.trim();
            int k;
            if (t.isEmpty()) continue;
            if ((k = t.indexOf('@')) > 0) {
                String x = t.substring(k + 1);
                if (!eq(r.opt(t.substring(0, k)), q.me == null ? "" : str(q.me.opt(x.isEmpty() ? "id" : x)))) return false;
            } else if ((k = t.indexOf(':')) > 0) {
                if (!eq(r.opt(t.substring(0, k)), t.substring(k + 1))) return false;
            } else if ((k = t.indexOf('~')) > 0) {
                String v = q.p(t.substring(k + 1)).toLowerCase();
                boolean any = v.isEmpty();
                for (String f : t.substring(0, k).split("\\|")) any |= r.optString(f).toLowerCase().contains(v);
                if (!any) return false;
            } else {
                k = t.indexOf('=');
                String v = q.p(k > 0 ? t.substring(k + 1) : t);
                if ((strict || !v.isEmpty()) && !eq(r.opt(k > 0 ? t.substring(0, k) : t), v)) return false;
            }
        }
        return true;
    }

    List<JSONObject> find(Req q, String c, String spec, boolean strict) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject x : all(c)) if (match(q, x, spec, strict)) r.add(x);
        return r;
    }

    JSONObject one(Req q, String c, String spec) {
        for (JSONObject x : all(c)) if (match(q, x, spec, true)) return x;
        throw new Fail(1, "记录不存在");
    }

    /** Field tokens: "f" / "f=p" copy a sent parameter, "f:v" a constant, "f@" the doctor's id, "f#" now. */
    static JSONObject set(Req q, JSONObject r, String fields) throws Exception {
        for (String t : fields.split(",")) {
            t = t.trim();
            int k;
            if (t.isEmpty()) continue;
            if ((k = t.indexOf('@')) > 0) r.put(t.substring(0, k), q.uid());
            else if (t.endsWith("#")) r.put(t.substring(0, t.length() - 1), now());
            else if ((k = t.indexOf(':')) > 0) r.put(t.substring(0, k), t.substring(k + 1));
            else {
                k = t.indexOf('=');
                String p = k > 0 ? t.substring(k + 1) : t;
                if (q.p.containsKey(p)) r.put(k > 0 ? t.substring(0, k) : t, q.p(p));
            }
        }
        return r;
    }

    List<JSONObject> view(Req q, List<JSONObject> rows, V v) throws Exception {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject x : rows) {
            JSONObject y = v == null ? x : v.v(q, x);
            if (y != null) r.add(y);
        }
        return r;
    }

    static JSONObject copy(JSONObject r) throws Exception {
        return new JSONObject(r.toString());
    }

    static void merge(JSONObject o, JSONObject r) throws Exception {
        for (Iterator<String> it = r.keys(); it.hasNext(); ) {
            String k = it.next();
            o.put(k, r.get(k));
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A strictly rising millisecond clock, used as the sync cursor. */
    long tick() {
        last = Math.max(last + 1, System.currentTimeMillis());
        return last;
    }

    // ---------------------------------------------------------------- generic handlers

    void L(String api, String c, String key, String spec, V v) {
        t.put(api, (q, o) -> page(q, o, key, view(q, find(q, c, spec, false), v), false));
    }

    void D(String api, String c, String spec, String key, V v) {
        t.put(api, (q, o) -> {
            JSONObject r = one(q, c, spec);
            if (v != null) r = v.v(q, r);
            if (key == null) merge(o, r);
            else o.put(key, r);
        });
    }

    void A(String api, String c, String fields, String key) {
        t.put(api, (q, o) -> {
            JSONObject r = insert(c, set(q, new JSONObject(), fields));
            if (key != null) o.put(key, r);
            o.put("ret_info", "添加成功");
        });
    }

    void E(String api, String c, String spec, String fields) {
        t.put(api, (q, o) -> {
            set(q, one(q, c, spec), fields);
            o.put("ret_info", "修改成功");
        });
    }

    void X(String api, String c, String spec) {
        t.put(api, (q, o) -> {
            List<JSONObject> r = find(q, c, spec, true);
            if (r.isEmpty()) throw new Fail(1, "记录不存在");
            all(c).removeAll(r);
            o.put("ret_info", "删除成功");
        });
    }

    /** Stores an uploaded file and returns its path "/files/<name>" (replies show it as a full URL). */
    String save(Part f) throws Exception {
        String ext = f.name.lastIndexOf('.') >= 0 ? f.name.substring(f.name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        Files.write(files.resolve(name), f.data);
        return "/files/" + name;
    }

    /** A full URL of this server made back into the stored path. */
    static String rel(Req q, String url) {
        return url.startsWith(q.root + "/") ? url.substring(q.root.length()) : url;
    }

    static String dec(int kind, String s) {
        try {
            String r = kind == 1 ? AesUtils.decrypt("YOUR_AES_KEY", s) : kind == 2 ? AesUtils.decrypt(s) : AesUtils.decrypt("0X111", s);
            if (r == null) throw new Fail(1, "密码格式错误");
            return r;
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail(1, "密码格式错误");
        }
    }

    String newCode(String phone) throws Exception {
        String code = String.format("%06d", random.nextInt(1000000));
        insert("codes", new JSONObject().put("phone", phone).put("code", code));
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        for (JSONObject c : all("codes"))
            if (c.optString("phone").equals(phone) && c.optString("code").equals(code) && !code.isEmpty()) {
                all("codes").remove(c);
                return;
            }
        throw new Fail(1, "验证码错误");
    }

    // ---------------------------------------------------------------- 2, 3: account, settings, schedule, lock

    JSONObject doctor(Req q, String name, String phone) {
        for (JSONObject d : all("doctors"))
            if (d.optString("login_name").equals(name) && (phone == null || d.optString("phone").equals(phone))
                    && (q.p("hospital_id").isEmpty() || d.optString("hospital_id").equals(q.p("hospital_id")))
                    && d.optString("_registered", "1").equals("1")) return d;
        throw new Fail(1, phone == null ? "用户名或密码错误" : "用户名与手机号不匹配");
    }

    static JSONObject userModel(JSONObject d) throws Exception {
        return copy(d).put("user_id", d.opt("id")).put("name", d.optString("real_name"));
    }

    void account() {
        t.put("api.doctor.login", (q, o) -> {
            JSONObject d = doctor(q, q.p("check_number"), null);
            if (!dec(1, q.p("password")).equals(d.optString("_password"))) throw new Fail(1, "用户名或密码错误");
            JSONObject u = userModel(d);
            if (!d.optString("_authorised", "1").equals("1")) {
                o.put("doctor", u.put("tage", "100")).put("ret_info", "此设备尚未授权，请验证手机号");
                return;
            }
            String sid = UUID.randomUUID().toString().replace("-", "");
            sessions.put(sid, str(d.opt("id")));
            o.put("doctor", u.put("session_id", sid).put("tage", "0")).put("ret_info", "登录成功");
        });
        t.put("api.doctor.authorization", (q, o) -> {
            JSONObject d = doctor(q, q.p("check_num"), q.p("phone"));
            checkCode(q.p("phone"), q.p("verification_code"));
            d.put("_authorised", "1").put("client_mobile", q.p("client_mobile"));
            o.put("ret_info", "授权成功，请重新登录");
        });
        t.put("api.doctor.get.valid", (q, o) -> {
            JSONObject d = doctor(q, q.p("check_number"), q.p("phone"));
            o.put("user_id", d.optLong("id")).put("verification_code", newCode(q.p("phone"))).put("ret_info", "验证码已发送");
        });
        t.put("api.doctor.set.password", (q, o) -> {
            JSONObject d = byId("doctors", q.p("user_id"));
            if (d == null) throw new Fail(1, "用户不存在");
            checkCode(d.optString("phone"), q.p("verification_code"));
            d.put("_password", dec(2, q.p("password")));
            o.put("ret_info", "密码已重置，请登录");
        });
        t.put("api.doctor.check", (q, o) -> {
            JSONObject d = doctor(q, q.p("check_number"), q.p("phone"));
            String sid = UUID.randomUUID().toString().replace("-", "");
            sessions.put(sid, str(d.opt("id")));
            o.put("verification_code", newCode(q.p("phone"))).put("session_id", sid);
        });
        t.put("api.doctor.change.password", (q, o) -> {
            JSONObject d = q.me;
            if (d == null || !d.optString("login_name").equals(q.p("check_number"))) throw new Fail(401, "登录已失效");
            checkCode(q.p("phone"), q.p("verification_code"));
            d.put("_password", dec(2, q.p("password")));
            o.put("user_model", userModel(d)).put("ret_info", "密码修改成功");
        });
        t.put("api.doctor.change.password.other", (q, o) -> {
            if (!dec(3, q.p("old_psw")).equals(q.me.optString("_password"))) throw new Fail(1, "原密码错误");
            q.me.put("_password", dec(3, q.p("new_psw")));
            o.put("ret_info", "密码修改成功");
        });
        L("api.get.hospital.list", "hospitals", "hospitals", "", null);
        t.put("api.doctor.login.out", (q, o) -> {
            sessions.values().removeIf(v -> v.equals(q.uid()));
            o.put("ret_info", "已退出");
        });
        t.put("api.doctor.update", (q, o) -> {
            if (!q.files.isEmpty()) q.me.put("photo", save(q.files.get(0))).put("photo_status", "0");
            set(q, q.me, "is_push,is_sound,is_vibrate,is_disturb,question_online=on_off,especial_skill");
            o.put("doctor", userModel(q.me)).put("photo", q.me.optString("photo")).put("ret_info", "设置成功");
        });
        E("api.doctor.update.information", "doctors", "id@", "especial_skill,question_online=on_off");
        A("api.user.feedback", "feedbacks", "content,contact_way,_owner@,create_time#", null);
        t.put("api.doctor.do.check.login", (q, o) -> {
            if (!q.p("user_code").equals(q.me.optString("login_name")) || !q.p("pass_word").equals(q.me.optString("_password")))
                throw new Fail(1, "用户名或密码错误");
        });
        L("api.get.function.list", "functions", "list", "hospital_id", null);

        L("api.doctor.schedule.list", "schedules", "list", "_owner@", null);
        L("api.doctor.get.schedule.place.list", "places", "list", "hospital_id@hospital_id", null);
        A("api.doctor.set.schedule", "schedules", "place,am_pm,week_day,_owner@", null);
        E("api.doctor.update.schedule", "schedules", "id,_owner@", "place,am_pm,week_day");
        X("api.doctor.delete.schedule", "schedules", "id,_owner@");

        t.put("api.doctor.isSet.signpsw", (q, o) -> {
            o.put("set_sign_psw", q.me.optString("_sign_psw").isEmpty() ? "N" : "Y");
            page(q, o, "list", all("lock_questions"), false);
        });
        t.put("api.doctor.check.signpsw", (q, o) -> {
            if (!q.p("sign_psw").equals(q.me.optString("_sign_psw"))) throw new Fail(2, "手势密码错误");
        });
        t.put("api.doctor.set.signpsw", (q, o) -> {
            if (q.p("sign_psw").isEmpty() || byId("lock_questions", q.p("id")) == null) throw new Fail(1, "请选择密保问题并设置手势密码");
            q.me.put("_sign_psw", q.p("sign_psw")).put("_lock_id", q.p("id")).put("_lock_answer", q.p("answer"));
        });
        t.put("api.doctor.forget.signpsw", (q, o) -> {
            JSONObject k = byId("lock_questions", q.me.optString("_lock_id"));
            if (k == null) throw new Fail(1, "尚未设置手势密码");
            merge(o, k);
        });
        t.put("api.doctor.check.answer", (q, o) -> {
            if (q.me.optString("_lock_answer").isEmpty() || !q.p("answer").equals(q.me.optString("_lock_answer")))
                throw new Fail(1, "答案错误");
            page(q, o, "list", all("lock_questions"), false);
        });
    }

    // ---------------------------------------------------------------- 4, 5, 6: contacts, groups, chat, news

    boolean isContact(String owner, String did) {
        for (JSONObject c : all("contacts")) if (str(c.opt("_owner")).equals(owner) && str(c.opt("doctor_id")).equals(did)) return true;
        return false;
    }

    List<JSONObject> myContacts(Req q) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject c : all("contacts")) {
            JSONObject d = byId("doctors", c.opt("doctor_id"));
            if (str(c.opt("_owner")).equals(q.uid()) && d != null) r.add(d);
        }
        return r;
    }

    final V contactView = (q, d) -> new JSONObject().put("id", d.opt("id")).put("user_id", d.opt("id"))
            .put("job_num", d.optString("job_number")).put("name", d.optString("real_name"))
            .put("dapt_name", d.optString("department")).put("name_letter", d.optString("name_letter", "#"))
            .put("user_phone", d.optString("phone")).put("user_tel", d.optString("cornet")).put("photo", d.optString("photo"));

    String state(Req q, JSONObject d) {
        return !d.optString("_registered", "1").equals("1") ? "0" : isContact(q.uid(), str(d.opt("id"))) ? "1" : "2";
    }

    final V searchView = (q, d) -> str(d.opt("id")).equals(q.uid()) ? null : new JSONObject().put("id", d.opt("id"))
            .put("user_id", d.opt("id")).put("name", d.optString("real_name")).put("state", state(q, d))
            .put("dept_name", d.optString("department")).put("photo", d.optString("photo")).put("phone", d.optString("phone"));

    final V countView = (q, g) -> copy(g).put("count", g.optJSONArray("members") == null ? 0 : g.optJSONArray("members").length());

    /** The members of a group / discussion row as contact rows (all my contacts when g is null). */
    List<JSONObject> members(Req q, JSONObject g, boolean in) throws Exception {
        List<JSONObject> r = new ArrayList<>();
        List<JSONObject> from = g == null || !in ? myContacts(q) : new ArrayList<>();
        if (g != null && in) for (String id : ids(g)) if (byId("doctors", id) != null) from.add(byId("doctors", id));
        for (JSONObject d : from) if (g == null || in || !eq(g.opt("members"), str(d.opt("id")))) r.add(contactView.v(q, d));
        return r;
    }

    static List<String> ids(JSONObject g) {
        List<String> r = new ArrayList<>();
        JSONArray a = g.optJSONArray("members");
        for (int i = 0; a != null && i < a.length(); i++) r.add(str(a.opt(i)));
        return r;
    }

    static void members(JSONObject g, List<String> add, List<String> remove) throws Exception {
        List<String> m = ids(g);
        for (String id : add) if (!m.contains(id)) m.add(id);
        m.removeAll(remove);
        JSONArray a = new JSONArray();
        for (String id : m) a.put(Long.parseLong(id));
        g.put("members", a);
    }

    /** Creates or updates the doctor's inbox row for one conversation (type + target). */
    void news(Object owner, String type, Object target, String content, String msgType, boolean mine, String names, String photo) throws Exception {
        JSONObject n = null;
        for (JSONObject x : all("news"))
            if (str(x.opt("_owner")).equals(str(owner)) && x.optString("type").equals(type) && str(x.opt("target")).equals(str(target))) n = x;
        if (n == null) n = insert("news", new JSONObject().put("_owner", str(owner)).put("type", type).put("target", Long.parseLong(str(target))));
        n.put("content", content).put("msg_type", msgType).put("is_me", mine ? "1" : "0").put("accept_names", names)
                .put("photo", photo).put("date", now()).put("time", tick()).put("status", mine ? "1" : "0").put("sys_type", "");
    }

    final V chatView = (q, m) -> {
        JSONObject d = byId("doctors", m.opt("sender_id"));
        return copy(m).put("sender_name", d == null ? "" : d.optString("real_name")).put("sender_photo", d == null ? "" : d.optString("photo"))
                .put("is_me", str(m.opt("sender_id")).equals(q.uid()) ? "1" : "0");
    };

    /** Appends a chat message (text, or the uploaded image/voice file) and returns its preview text. */
    String chat(Req q, JSONObject o, String conv) throws Exception {
        String type = q.p("msg_type", "1"), content = q.p("content");
        JSONArray fa = new JSONArray();
        if (!q.files.isEmpty()) fa.put(content = save(q.files.get(0)));
        if (content.isEmpty()) throw new Fail(1, "消息内容为空");
        insert("chats", new JSONObject().put("conv", conv).put("sender_id", q.uid()).put("content", content)
                .put("msg_type", type).put("voice_time", q.p("size")).put("time", now()));
        o.put("time", now()).put("file_address", fa).put("ret_info", "发送成功");
        return type.equals("2") ? "[图片]" : type.equals("3") ? "[语音]" : content;
    }

    static String conv(String a, String b) {
        return Long.parseLong(a) < Long.parseLong(b) ? "s" + a + "_" + b : "s" + b + "_" + a;
    }

    JSONObject group(Req q, String c, String id) {
        JSONObject g = byId(c, id);
        if (g == null || (c.equals("cgroups") ? !str(g.opt("_owner")).equals(q.uid()) : !eq(g.opt("members"), q.uid())))
            throw new Fail(1, "分组不存在");
        return g;
    }

    void contacts() {
        t.put("api.contact.group.member.list.syn", (q, o) -> {
            long since = q.l("time");
            List<JSONObject> add = new ArrayList<>();
            JSONArray del = new JSONArray();
            for (JSONObject c : all("contacts"))
                if (str(c.opt("_owner")).equals(q.uid()) && c.optLong("time") > since && byId("doctors", c.opt("doctor_id")) != null)
                    add.add(contactView.v(q, byId("doctors", c.opt("doctor_id"))));
            for (JSONObject c : all("contact_dels"))
                if (since > 0 && str(c.opt("_owner")).equals(q.uid()) && c.optLong("time") > since) del.put(c.optLong("doctor_id"));
            page(q, o, "listAdd", add, false);
            o.put("listDel", del).put("time", tick());
        });
        t.put("api.contact.member.detail", (q, o) -> {
            JSONObject d = byId("doctors", q.p("id"));
            if (d == null) throw new Fail(1, "联系人不存在");
            StringBuilder groups = new StringBuilder();
            for (JSONObject g : find(q, "cgroups", "_owner@", true))
                if (eq(g.opt("members"), str(d.opt("id")))) groups.append(groups.length() > 0 ? "," : "").append(g.optString("name"));
            o.put("member", new JSONObject().put("id", d.opt("id")).put("accept_id", d.opt("id")).put("user_id", d.opt("id"))
                    .put("name", d.optString("real_name")).put("dept_name", d.optString("department")).put("phone", d.optString("phone"))
                    .put("cornet", d.optString("cornet")).put("job_number", d.optString("job_number")).put("gorup_name", groups.toString())
                    .put("photo", d.optString("photo")).put("state", state(q, d)).put("name_letter", d.optString("name_letter", "#")));
        });
        t.put("api.contact.group.member.add", (q, o) -> {
            for (String id : q.ids("list")) {
                JSONObject d = byId("doctors", id);
                if (d == null || id.equals(q.uid()) || !d.optString("_registered", "1").equals("1")) throw new Fail(1, "该用户不能添加");
                if (!isContact(q.uid(), id)) insert("contacts", new JSONObject().put("_owner", q.uid()).put("doctor_id", Long.parseLong(id)).put("time", tick()));
                all("contact_dels").removeIf(c -> str(c.opt("_owner")).equals(q.uid()) && str(c.opt("doctor_id")).equals(id));
            }
            o.put("ret_info", "添加成功");
        });
        t.put("api.contact.group.member.delete", (q, o) -> {
            List<String> ids = q.ids("list");
            for (String id : ids) {
                all("contacts").removeIf(c -> str(c.opt("_owner")).equals(q.uid()) && str(c.opt("doctor_id")).equals(id));
                insert("contact_dels", new JSONObject().put("_owner", q.uid()).put("doctor_id", Long.parseLong(id)).put("time", tick()));
            }
            for (JSONObject g : find(q, "cgroups", "_owner@", true)) members(g, new ArrayList<>(), ids);
            o.put("ret_info", "删除成功");
        });
        L("api.get.zsht.doctor.new", "doctors", "list", "hospital_id,real_name|login_name~name", searchView);
        L("api.get.depart.doctor.new", "doctors", "list", "hospital_id,dept_id@dept_id", searchView);
        L("api.get.officeTel.by.name", "phones", "list", "kind:office,hospital_id,name~office_name", null);
        L("api.get.duty.room.tel.new", "phones", "list", "kind:duty,hospital_id", null);
        L("api.get.his.center.new", "phones", "list", "kind:center,hospital_id", null);

        L("api.contact.group.list", "cgroups", "list", "_owner@", countView);
        A("api.contact.group.add", "cgroups", "name,_owner@", null);
        E("api.contact.group.edit", "cgroups", "id,_owner@", "name");
        X("api.contact.group.delete", "cgroups", "id,_owner@");
        t.put("api.contact.group.member.list", (q, o) ->
                page(q, o, "list", members(q, q.p("group_id").isEmpty() ? null : group(q, "cgroups", q.p("group_id")), true), false));
        t.put("api.contact.ungroup.member.list", (q, o) -> page(q, o, "list", members(q, group(q, "cgroups", q.p("group_id")), false), false));
        t.put("api.contact.group.member.group", (q, o) -> {
            List<String> add = new ArrayList<>();
            for (String id : q.ids("list")) if (isContact(q.uid(), id)) add.add(id);
            members(group(q, "cgroups", q.p("group_id")), add, new ArrayList<>());
        });
        t.put("api.contact.group.member.remove", (q, o) -> members(group(q, "cgroups", q.p("group_id")), new ArrayList<>(), q.ids("list")));
        t.put("api.contact.group.send", (q, o) -> {
            List<String> to = q.ids("list");
            if (to.isEmpty() || q.p("content").isEmpty()) throw new Fail(1, "请填写通知内容");
            JSONObject n = insert("notices", new JSONObject().put("_owner", q.uid()).put("name", q.me.optString("real_name"))
                    .put("date", now()).put("content", q.p("content")).put("receivers", new JSONArray(to)));
            StringBuilder names = new StringBuilder();
            for (String id : to) {
                JSONObject d = byId("doctors", id);
                if (d == null) continue;
                names.append(names.length() > 0 ? ";" : "").append(d.optString("real_name"));
                news(id, "2", n.opt("id"), q.p("content"), "1", false, q.me.optString("real_name"), q.me.optString("photo"));
            }
            news(q.uid(), "2", n.opt("id"), q.p("content"), "1", true, names.toString(), q.me.optString("photo"));
            o.put("ret_info", "通知已发送");
        });
        A("api.msg.send.msg.more.user", "sms", "receiver_model,content,user_id,user_phone,_owner@,time#", null);

        L("api.contact.discussion.list", "dgroups", "list", "members@", countView);
        t.put("api.contact.discussion.add", (q, o) -> {
            if (q.p("name").isEmpty()) throw new Fail(1, "请填写群名称");
            List<String> m = new ArrayList<>(Arrays.asList(q.uid()));
            for (String id : q.ids("list")) if (byId("doctors", id) != null) m.add(id);
            members(insert("dgroups", new JSONObject().put("name", q.p("name"))), m, new ArrayList<>());
        });
        t.put("api.contact.discussion.member.list", (q, o) -> page(q, o, "list", members(q, group(q, "dgroups", q.p("id")), true), false));
        t.put("api.contact.undis.member.list", (q, o) -> page(q, o, "list", members(q, group(q, "dgroups", q.p("id")), false), false));
        t.put("api.contact.discussion.member.add", (q, o) -> members(group(q, "dgroups", q.p("id")), q.ids("list"), new ArrayList<>()));
        t.put("api.contact.discussion.member.delete", (q, o) -> {
            JSONObject g = group(q, "dgroups", q.p("id"));
            members(g, new ArrayList<>(), Arrays.asList(q.uid()));
            if (ids(g).isEmpty()) all("dgroups").remove(g);
            all("news").removeIf(n -> str(n.opt("_owner")).equals(q.uid()) && n.optString("type").equals("3") && str(n.opt("target")).equals(q.p("id")));
            o.put("ret_info", "已退出该群");
        });
        t.put("api.contact.discussion.message.detail", (q, o) -> {
            group(q, "dgroups", q.p("target"));
            page(q, o, "list", view(q, find(q, "chats", "conv:g" + q.p("target"), true), chatView), true);
        });
        t.put("api.contact.discussion.send", (q, o) -> {
            JSONObject g = group(q, "dgroups", q.p("id"));
            String text = chat(q, o, "g" + q.p("id"));
            for (String m : ids(g)) news(m, "3", g.opt("id"), q.me.optString("real_name") + ": " + text, q.p("msg_type", "1"),
                    m.equals(q.uid()), g.optString("name"), q.me.optString("photo"));
        });
        t.put("api.contact.group.message.detail", (q, o) -> {
            JSONObject n = byId("notices", q.p("target"));
            if (n == null || !(str(n.opt("_owner")).equals(q.uid()) || eq(n.opt("receivers"), q.uid()))) throw new Fail(1, "通知不存在");
            o.put("name", n.optString("name")).put("date", n.optString("date")).put("content", n.optString("content"));
            List<JSONObject> to = new ArrayList<>();
            for (int i = 0; i < n.getJSONArray("receivers").length(); i++) {
                JSONObject d = byId("doctors", n.getJSONArray("receivers").opt(i));
                if (d != null) to.add(new JSONObject().put("accept_name", d.optString("real_name")));
            }
            page(q, o, "list", to, false);
        });
        t.put("api.contact.single.message.detail", (q, o) -> {
            if (byId("doctors", q.p("target")) == null) throw new Fail(1, "联系人不存在");
            page(q, o, "list", view(q, find(q, "chats", "conv:" + conv(q.uid(), q.p("target")), true), chatView), true);
        });
        t.put("api.contact.single.send", (q, o) -> {
            JSONObject d = byId("doctors", q.p("id"));
            if (d == null || q.p("id").equals(q.uid())) throw new Fail(1, "联系人不存在");
            String text = chat(q, o, conv(q.uid(), q.p("id")));
            news(q.p("id"), "1", q.uid(), text, q.p("msg_type", "1"), false, q.me.optString("real_name"), q.me.optString("photo"));
            news(q.uid(), "1", q.p("id"), text, q.p("msg_type", "1"), true, d.optString("real_name"), d.optString("photo"));
        });
        t.put("api.contact.message.list.syn", (q, o) -> {
            long since = q.l("time");
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject n : all("news"))
                if (str(n.opt("_owner")).equals(q.uid()) && n.optLong("time") > since && (q.p("type").isEmpty() || n.optString("type").equals(q.p("type"))))
                    r.add(n);
            page(q, o, "list", r, false);
            o.put("time", tick());
        });
        t.put("api.contact.message.list.delete.new", (q, o) -> {
            if (!all("news").removeIf(n -> str(n.opt("_owner")).equals(q.uid()) && (str(n.opt("id")).equals(q.p("id")) || str(n.opt("id")).equals(q.p("target")))))
                throw new Fail(1, "消息不存在");
            o.put("ret_info", "删除成功");
        });
        L("api.get.advisors.question.list", "consults", "list", "advisor_id@", (q, c) -> new JSONObject()
                .put("accept_names", c.optString("patient_name")).put("date", c.optString("date")).put("content", c.optString("content"))
                .put("faculty", c.optString("faculty")).put("target", c.opt("id")));
    }

    // ---------------------------------------------------------------- 7, 8: wards, in-patients, orders, files

    final V inpatientView = (q, p) -> {
        JSONObject r = copy(p).put("patient_no", p.optString("hiszyxh")).put("name", p.optString("patient_name"))
                .put("sex_code", p.optString("sex")).put("curr_ward", p.optString("ward_name")).put("ch", p.optString("bed_no"))
                .put("curr_bed", p.optString("bed_no")).put("zysj", p.optString("in_date")).put("rysj", p.optString("in_date"))
                .put("ryzd", p.optString("diagnosis")).put("dname", p.optString("doctor_name"));
        String[] keys = {"have_pic", "have_lan", "have_mark"};
        for (int i = 0; i < 3; i++) r.put(keys[i], find(q, "pfiles", "bah:" + p.optString("bah") + ",baby_id:" + p.optString("baby_id") + ",type:" + i, true).isEmpty() ? "0" : "1");
        return r;
    };

    final V adviceView = (q, a) -> {
        JSONObject r = copy(a).put("usage", a.optString("order_usage"));
        for (JSONObject p : all("inpatients"))
            if (str(p.opt("patient_id")).equals(str(a.opt("inpatient_id"))) && str(p.opt("baby_id")).equals(str(a.opt("baby_id"))))
                r.put("inpatient_name", p.optString("patient_name"));
        return r;
    };

    void nursing() {
        H wards = (q, o) -> {
            JSONObject d = q.me;
            for (JSONObject x : all("doctors"))
                if (x.optString("login_name").equals(q.p("employee_id")) && x.optString("hospital_id").equals(q.me.optString("hospital_id"))) d = x;
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject w : all("wards"))
                if (str(w.opt("dept_id")).equals(str(d.opt("dept_id"))))
                    r.add(copy(w).put("doctor_id", d.opt("id")).put("work_name", w.optString("ward_name")));
            page(q, o, "wards", r, false);
        };
        t.put("api.doctor.get.ward.dept", wards);
        t.put("api.doctor.get.wards", wards);
        L("api.doctor.get.patients.by.ward.id", "inpatients", "patients", "ward_id,out:0", inpatientView);
        t.put("api.doctor.get.advices", (q, o) -> {
            String[] p = q.p("patient_ids").split(","), b = q.p("baby_ids").split(",");
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject a : all("advices"))
                for (int i = 0; i < p.length; i++)
                    if (same(a.opt("inpatient_id"), p[i]) && (i >= b.length || str(a.opt("baby_id")).equals(b[i].trim())))
                        r.add(adviceView.v(q, a));
            page(q, o, "flag", all("advice_flags"), false);
            page(q, o, "ntype", all("advice_ntypes"), false);
            page(q, o, "advice", r, false);
        });
        L("api.doctor.get.usage", "usages", "usage", "name|value~key", null);
        t.put("api.doctor.advice.exec", (q, o) -> {
            String[] p = q.p("patient_ids").split(","), b = q.p("baby_ids").split(","), g = q.p("group_ids").split(",");
            int n = 0;
            for (int i = 0; i < p.length && i < g.length; i++)
                for (JSONObject a : all("advices"))
                    if (same(a.opt("inpatient_id"), p[i]) && str(a.opt("group_id")).equals(g[i].trim())
                            && (i >= b.length || str(a.opt("baby_id")).equals(b[i].trim())) && !a.optString("status_flag").equals("1")) {
                        a.put("status_flag", "1").put("exec_user", q.me.optString("real_name")).put("execu_nurse", q.me.optString("real_name"))
                                .put("exec_time", now()).put("exec_dept_name", q.me.optString("department"));
                        n++;
                    }
            if (n == 0) throw new Fail(1, "没有可执行的医嘱");
            o.put("ret_info", "已执行 " + n + " 条医嘱");
        });

        L("api.doctor.get.patients", "inpatients", "patients", "ward_id,room_no,out:0", inpatientView);
        L("api.doctor.get.advice", "advices", "advice", "inpatient_id=patient_id,baby_id,type", adviceView);
        L("api.patient.list", "inpatients", "list", "ward_id=ward,out:0", inpatientView);
        L("api.leave.patient.list", "inpatients", "list", "out:1,ysgh", inpatientView);
        t.put("api.doctor.mark.patient.list", (q, o) -> {
            List<JSONObject> r = new ArrayList<>();
            for (JSONObject m : find(q, "marks", "_owner@", true))
                for (JSONObject p : all("inpatients"))
                    if (p.optString("bah").equals(m.optString("bah")) && str(p.opt("baby_id")).equals(str(m.opt("baby_id")))) r.add(inpatientView.v(q, p));
            page(q, o, "list", r, false);
        });
        X("api.patient.delete.leave", "marks", "_owner@,bah,baby_id");
        t.put("api.patient.file.list", (q, o) -> {
            String[] keys = {"listPic", "listLan", "listMark"};
            for (int i = 0; i < 3; i++) o.put(keys[i], new JSONArray(find(q, "pfiles", "bah,baby_id,type:" + i, true)));
            o.put("listFollow", new JSONArray(find(q, "follows", "bah", true)));
        });
        t.put("api.patient.add.file", (q, o) -> {
            if (q.files.isEmpty() || q.p("bah").isEmpty()) throw new Fail(1, "请选择文件");
            JSONObject f = insert("pfiles", set(q, new JSONObject(), "type,bah,baby_id,time=size,create_time#,_owner@").put("path", save(q.files.get(0))));
            if (find(q, "marks", "_owner@,bah,baby_id", true).isEmpty()) insert("marks", set(q, new JSONObject(), "_owner@,bah,baby_id"));
            o.put("file", f).put("ret_info", "上传成功");
        });
        X("api.patient.delete.file", "pfiles", "id");
        A("api.doctor.set.follow", "follows", "bah,leave_time,days,phone,content,create_time#,status:0,_owner@", "follow");
        X("api.delete.set.follow", "follows", "id");
        L("api.follow.department.list", "follow_classes", "list", "parent_id:0", null);
        L("api.follow.template.list", "follow_classes", "list", "parent_id=id", null);
        L("api.follow.content.list", "follow_contents", "list", "template_id=id", null);
        L("api.bcjl.list.2013", "course_records", "list", "bah,his_zyxh", null);
        D("api.bcjl.2013", "course_records", "bah,auto_id", "obj", null);
        L("api.jcjg.list.2013", "exam_results", "list", "bah", null);
        L("api.jyjg.2013", "lab_items", "list", "bah,auto_id", null);
        D("api.illness.history", "illness", "bah", null, null);
    }

    // ---------------------------------------------------------------- 9, 10, 11, 12: questions, consults, reports, registration

    V questionView(String idKey) {
        return (q, r) -> {
            JSONObject v = copy(r).put(idKey, r.opt("id")).put("question_id", r.opt("id")).put("content", r.optString("user_issues"))
                    .put("patient_name", r.optString("user_name")).put("date", r.optString("create_time"));
            JSONObject d = byId("doctors", r.opt("doctor_id"));
            if (d != null) v.put("doctor_name", d.optString("real_name")).put("doctor_pic", d.optString("photo")).put("position", d.optString("position"));
            return v;
        };
    }

    final V qmsgView = (q, m) -> {
        JSONObject d = m.optString("type").equals("2") ? null : byId("doctors", m.opt("sender_id"));
        return d == null ? m : copy(m).put("sender_name", d.optString("real_name")).put("sender_photo", d.optString("photo"));
    };

    /** A dept (d) or free (f) question the doctor may see: own department's or assigned to the doctor. */
    JSONObject question(Req q, String kind, String id) {
        JSONObject r = byId(kind.equals("d") ? "dquestions" : "fquestions", id);
        if (r == null || !(str(r.opt("doctor_id")).equals(q.uid()) || kind.equals("d") && str(r.opt("dept_id")).equals(q.me.optString("dept_id"))))
            throw new Fail(1, "问题不存在");
        return r;
    }

    JSONObject qmsg(Req q, String conv, JSONObject m) throws Exception {
        return insert("qmsgs", m.put("conv", conv).put("sender_id", q.uid()).put("create_time", now()).put("enable", "1"));
    }

    final V changeDoctorView = (q, d) -> str(d.opt("id")).equals(q.uid()) ? null : new JSONObject().put("id", d.opt("id"))
            .put("name", d.optString("real_name")).put("photo", d.optString("photo")).put("s_photo", d.optString("photo"))
            .put("position", d.optString("position")).put("especial_skill", d.optString("especial_skill"))
            .put("is_consult", d.optString("is_consult")).put("dept_name", d.optString("department"));

    JSONObject consult(Req q) {
        JSONObject c = byId("consults", q.p("id"));
        if (c == null || !(str(c.opt("doctor_id")).equals(q.uid()) || str(c.opt("advisor_id")).equals(q.uid()))) throw new Fail(1, "咨询不存在");
        return c;
    }

    void questions() {
        L("api.dept.in.doctor.question.list", "dquestions", "list", "dept_id@dept_id", questionView("dept_question_id"));
        L("api.dept.doctor.question.list", "dquestions", "list", "doctor_id@", questionView("dept_question_id"));
        L("api.free.doctor.question.list", "fquestions", "list", "doctor_id@", questionView("free_question_id"));
        for (String k : new String[]{"d", "f"}) {
            String idKey = k.equals("d") ? "dept_question_id" : "free_question_id", mid = k.equals("d") ? "dept" : "free";
            t.put("api." + mid + ".question.detail.doctor", (q, o) -> {
                JSONObject r = question(q, k, q.p(idKey));
                o.put("model", questionView(idKey).v(q, r));
                page(q, o, "list", view(q, find(q, "qmsgs", "conv:" + k + r.opt("id"), true), qmsgView), true);
            });
            t.put("api." + mid + ".doctor.reply", (q, o) -> {
                JSONObject r = question(q, k, q.p(idKey));
                if (r.optString("is_over").equals("0")) throw new Fail(1, "该问题已结束");
                String type = q.p("msg_type", "1"), content = q.p("content"), path = "";
                if (!q.files.isEmpty()) content = path = save(q.files.get(0));
                if (content.isEmpty()) throw new Fail(1, "回复内容为空");
                JSONObject m = qmsg(q, k + r.opt("id"), new JSONObject().put("type", "1").put("status", type.equals("2") ? "1" : type.equals("3") ? "2" : "0")
                        .put("file_type", Integer.parseInt(q.p("file_type", "0"))).put("content", content).put("path", path).put("voice_time", q.p("size")));
                r.put("is_reply", "1").put("question_status", "1");
                if (str(r.opt("doctor_id")).isEmpty()) r.put("doctor_id", q.uid());
                o.put("model", qmsgView.v(q, m)).put("ret_info", "回复成功");
            });
            t.put("api." + mid + ".question.set.over", (q, o) -> {
                question(q, k, q.p(idKey)).put("is_over", "0").put("question_status", "2");
                o.put("ret_info", "问题已关闭");
            });
        }
        L("api.dept.question.change.dept.list", "depts", "list", "hospital_id,dept_name~key", null);
        t.put("api.dept.question.dept.change", (q, o) -> {
            JSONObject r = question(q, "d", q.p("dept_question_id")), d = one(q, "depts", "dept_id");
            r.put("dept_id", d.opt("dept_id")).put("dept_name", d.optString("dept_name")).put("hospital_id", d.optString("hospital_id")).put("doctor_id", "");
            o.put("ret_info", "已转至" + d.optString("dept_name"));
        });
        L("api.free.doctor.list", "doctors", "list", "hospital_id,is_consult:1,free_type~type", changeDoctorView);
        L("api.free.doctor.list.name", "doctors", "list", "hospital_id,is_consult:1,free_type~type,real_name~keyword", changeDoctorView);
        t.put("api.free.question.doctor.change", (q, o) -> {
            JSONObject r = question(q, "f", q.p("free_question_id")), d = byId("doctors", q.p("doctor_id"));
            if (d == null || !d.optString("is_consult").equals("1")) throw new Fail(1, "医生不存在");
            r.put("doctor_id", d.opt("id")).put("hospital_id", d.optString("hospital_id")).put("dept_name", d.optString("department"));
            o.put("ret_info", "已转给" + d.optString("real_name"));
        });
        t.put("api.free.get.user.information", (q, o) -> {
            JSONObject r = question(q, q.p("type").equals("1") ? "d" : "f", q.p("question_id")), u = byId("users", r.opt("user_id"));
            page(q, o, "list", u == null ? new ArrayList<>() : Arrays.asList(u), false);
        });
        t.put("api.free.get.user.question", (q, o) -> {
            JSONObject r = question(q, q.p("type").equals("1") ? "d" : "f", q.p("question_id"));
            List<JSONObject> all = new ArrayList<>();
            for (String c : new String[]{"dquestions", "fquestions"})
                for (JSONObject x : all(c))
                    if (str(x.opt("user_id")).equals(str(r.opt("user_id"))))
                        all.add(questionView(c.equals("dquestions") ? "dept_question_id" : "free_question_id").v(q, x).put("type", x.optString("type", c.equals("dquestions") ? "1" : "2")));
            for (JSONObject x : all) x.put("visit_count", all.size());
            page(q, o, "list", all, false);
        });
        L("api.free.get.user.reservation", "reservations", "list", "idcard,treate_card,real_name,type", null);
        L("api.get.pay.statitem.list", "pay_statitems", "statitems", "", null);
        L("api.get.pay.item.list", "pay_items", "items", "statitem_code", null);
        L("api.get.pay.item.by.name", "pay_items", "items", "item_name|py_code~name", null);
        t.put("api.free.doctor.add.project", (q, o) -> {
            JSONObject r = question(q, "f", q.p("free_question_id"));
            JSONArray in = new JSONArray(q.p("project_list", "[]")), list = new JSONArray();
            double total = 0;
            for (int i = 0; i < in.length(); i++) {
                JSONObject it = null;
                for (JSONObject x : all("pay_items")) if (str(x.opt("item_id")).equals(str(in.getJSONObject(i).opt("project_id")))) it = x;
                if (it == null) throw new Fail(1, "收费项目不存在");
                total += it.optDouble("cost_price");
                list.put(new JSONObject().put("project_name", it.optString("item_name")).put("project_price", it.optString("cost_price")));
            }
            if (list.length() == 0) throw new Fail(1, "请选择收费项目");
            qmsg(q, "f" + r.opt("id"), new JSONObject().put("type", "3").put("status", "4").put("content", "请支付以下项目")
                    .put("count", list.length()).put("is_pay", "0").put("total_price", String.format("%.2f", total)).put("project_list", list));
            o.put("ret_info", "已发送收费项目");
        });

        L("api.zsht.yhwd.doctor.position.list", "positions", "list", "", null);
        t.put("api.file.upload", (q, o) -> {
            if (q.files.isEmpty()) throw new Fail(1, "请选择文件");
            JSONArray r = new JSONArray();
            for (Part f : q.files) {
                String p = save(f);
                r.put(new JSONObject().put("path", p).put("url", p));
            }
            o.put("fail_info_list", r).put("ret_info", "上传成功");
        });
        t.put("api.zsht.yhwd.doctor.apply", (q, o) -> {
            JSONObject p = byId("positions", q.p("grade_privce_id"));
            if (p == null || q.p("photo").isEmpty()) throw new Fail(1, "请选择职称并上传照片");
            q.me.put("status", "0").put("position", p.optString("name")).put("photo", rel(q, q.p("photo"))).put("photo_status", "0");
            if (!q.p("department").isEmpty()) q.me.put("department", q.p("department"));
            o.put("status", "0").put("ret_info", "申请已提交，请等待审核");
        });
        t.put("api.zsht.yhwd.doctor.online.consule.history.list", (q, o) -> {
            List<JSONObject> r = new ArrayList<>();
            int replied = 0, rated = 0;
            double score = 0;
            for (JSONObject c : find(q, "consults", "doctor_id@", true)) {
                r.add(new JSONObject().put("id", c.opt("id")).put("phone", c.optString("phone")).put("content", c.optString("content"))
                        .put("time", c.optString("date")).put("status", c.optString("status")));
                if (!find(q, "cmsgs", "conv:" + c.opt("id") + ",type:4", true).isEmpty() || !find(q, "cmsgs", "conv:" + c.opt("id") + ",type:6", true).isEmpty()) replied++;
                if (c.optJSONObject("comment") != null) {
                    rated++;
                    score += c.optJSONObject("comment").optDouble("rating");
                }
            }
            page(q, o, "list", r, false);
            o.put("statistics", new JSONObject().put("avg_score", rated == 0 ? 0 : Math.round(score / rated * 10) / 10.0).put("count", r.size())
                    .put("reply_count", replied).put("reversion_rate", r.isEmpty() ? "0%" : (replied * 100 / r.size()) + "%"));
        });
        t.put("api.zsht.yhwd.doctor.online.consule.detail", (q, o) -> {
            JSONObject c = consult(q);
            o.put("obj", q.l("page") > 1 ? new JSONObject() : new JSONObject().put("id", c.opt("id")).put("content", c.optString("content"))
                    .put("time", c.optString("date")).put("pictures", c.optJSONArray("pictures")).put("reports", c.optJSONArray("reports")));
            if (c.optJSONObject("comment") != null) o.put("comment", c.getJSONObject("comment"));
            page(q, o, "list", find(q, "cmsgs", "conv:" + c.opt("id"), true), true);
        });
        t.put("api.zsht.yhwd.doctor.online.consule.reply", (q, o) -> {
            JSONObject c = consult(q);
            if (c.optString("status").equals("3")) throw new Fail(1, "该咨询已结束");
            boolean voice = q.p("type").equals("05");
            JSONArray fa = new JSONArray();
            if (voice && q.files.isEmpty()) throw new Fail(1, "请录制语音");
            if (voice) fa.put(save(q.files.get(0)));
            if (!voice && q.p("content").isEmpty()) throw new Fail(1, "回复内容为空");
            insert("cmsgs", new JSONObject().put("conv", c.opt("id")).put("type", voice ? 6 : 4).put("time", now())
                    .put("content", q.p("content")).put("data", voice ? fa.getString(0) : "").put("file_address", voice ? fa.getString(0) : ""));
            c.put("status", "2");
            o.put("date", now()).put("file_address", fa).put("ret_info", "回复成功");
        });
        t.put("api.zsht.yhwd.doctor.online.consule.close", (q, o) -> {
            JSONObject c = consult(q).put("status", "3");
            insert("cmsgs", new JSONObject().put("conv", c.opt("id")).put("type", 5).put("time", now()).put("content", "本次咨询已结束"));
            o.put("ret_info", "咨询已结束");
        });

        L("api.doctor.report.list", "lab_reports", "reports", "card,name", null);
        D("api.doctor.report.detail", "lab_reports", "test_no", "report", null);
        D("api.get.examination.report", "exam_reports", "test_no", "obj", null);

        L("api.faculty.get_today_faculty_list", "faculties", "list", "group_id=id,hospital_id", null);
        t.put("api.faculty.get_faculty_detail", (q, o) -> {
            JSONObject f = one(q, "faculties", "id=facultyId");
            o.put("model", f).put("morning", f.optBoolean("morning")).put("m_time", f.optString("m_time"))
                    .put("afternoon", f.optBoolean("afternoon")).put("a_time", f.optString("a_time"));
        });
        t.put("api.get.code", (q, o) -> {
            if (!q.p("phone").matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
            o.put("verification_code", newCode(q.p("phone"))).put("ret_info", "验证码已发送");
        });
        t.put("api.order.number.doctor.regesit.for.patient", (q, o) -> {
            JSONObject f = one(q, "faculties", "id=faculty_id");
            boolean am = q.p("schedul_date").equals("1");
            if (!f.optBoolean(am ? "morning" : "afternoon")) throw new Fail(1, "该时段已无号源");
            checkCode(q.p("phone"), q.p("captcha"));
            JSONObject r = insert("registrations", set(q, new JSONObject(), "faculty_id,name,sex,card=treatement_card,phone,_owner@")
                    .put("date", today()).put("time", f.optString(am ? "m_time" : "a_time")));
            o.put("list", r).put("ret_info", "挂号成功");
        });
    }

    // ---------------------------------------------------------------- 13: my patients

    /** The doctor's patient link named by a sent id (the link id or the patient id). */
    JSONObject myPatient(Req q, String id) {
        for (JSONObject p : find(q, "my_patients", "_owner@", true))
            if (str(p.opt("id")).equals(id) || str(p.opt("patient_id")).equals(id)) return p;
        throw new Fail(1, "患者不存在");
    }

    /** Records what the doctor did for a patient (operation record, type 4–9). */
    JSONObject op(Req q, JSONObject p, String type, String name) throws Exception {
        return insert("ops", new JSONObject().put("type", type).put("patient_id", p.opt("patient_id")).put("_owner", q.uid())
                .put("name", name).put("date", today()).put("create_time", now()));
    }

    JSONObject faculty(String id) {
        JSONObject f = byId("faculties", id);
        if (f == null) throw new Fail(1, "请选择科室");
        return f;
    }

    void myPatients() {
        t.put("api.doctor.patient.list", (q, o) -> {
            page(q, o, "list", find(q, "my_patients", "_owner@", true), false);
            o.put("url1", "/pages/ecg.htm?mark=").put("url2", "/pages/ecglist.htm?mark=").put("url3", "/pages/ecgdetail.htm?id=");
        });
        X("api.doctor.delete.patient", "my_patients", "id,_owner@");
        t.put("api.doctor.apply.disease.chronic", (q, o) -> {
            q.me.put("ch0onic_online", "2");
            o.put("ret_info", "申请已提交，请等待审核");
        });
        t.put("api.doctor.get.disease.chronic", (q, o) -> {
            o.put("id", q.me.optLong("_chronic_id", -1));
            page(q, o, "list", all("chronics"), false);
        });
        t.put("api.doctor.set.disease.chronic", (q, o) -> {
            JSONObject c = one(q, "chronics", "id");
            q.me.put("_chronic_id", c.optLong("id")).put("flag", "1").put("chronic_name", c.optString("name"));
            o.put("ret_info", "设置成功");
        });
        t.put("api.doctor.create.invitationcode", (q, o) -> {
            String code = Long.toString(100000 + random.nextInt(900000)) + q.uid();
            insert("invitations", new JSONObject().put("_owner", q.uid()).put("invitation_code", code).put("create_time", now()));
            o.put("invitation_code", code);
        });
        t.put("api.doctor.send.invitationcode", (q, o) -> {
            one(q, "invitations", "_owner@,invitation_code");
            if (!q.p("phone").matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
            insert("sms", set(q, new JSONObject(), "user_phone=phone,_owner@,time#").put("content", "邀请码: " + q.p("invitation_code")));
            o.put("ret_info", "邀请码已发送");
        });
        t.put("api.doctor.update.user.mark", (q, o) -> myPatient(q, q.p("id")).put("user_mark", q.p("user_mark")));
        t.put("api.send.leave.word", (q, o) -> op(q, myPatient(q, q.p("id")), "4", "留言").put("content", q.p("content")));
        t.put("api.send.remind.visit", (q, o) -> op(q, myPatient(q, q.p("id")), "5", "复诊提醒").put("content", q.p("content")));
        t.put("api.get.user.dis.status", (q, o) -> {
            String[] c = {"mhistory", "dhistory", "check_records", "discomforts"};
            for (int i = 0; i < 4; i++)
                o.put("action" + (i + 1) + "_status", find(q, c[i], "patient_id=id,new_flag:1", true).isEmpty() ? "0" : "1");
        });
        L("api.get.patient.indicators.figure", "indicators", "list", "patient_id", null);
        t.put("api.doctor.appiontment.bed", (q, o) -> {
            JSONObject f = faculty(q.p("faculty_id")), r = op(q, myPatient(q, q.p("zyyy_id")), "9", "预约床位");
            set(q, r, "diagnosis,degree,bed_type,checkin_time=in_time,pre_day=days,medical_group_id,mark_faculty_id,treate_card,id_card")
                    .put("faculty", f.optString("name")).put("status", "1");
        });
        t.put("api.doctor.appiontment.register", (q, o) -> {
            JSONObject f = faculty(q.p("faculty_id")), r = op(q, myPatient(q, q.p("zyyy_id")), "7", "预约挂号");
            set(q, r, "gh_time,schedule_type=schedul_type,gh_type,phone,treate_card").put("faculty", f.optString("name"))
                    .put("status", "1").put("update_time", now());
        });
        t.put("api.get.faculty.time.list", (q, o) -> {
            JSONArray days = faculty(q.p("faculty_id")).optJSONArray("weekdays");
            List<JSONObject> r = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            for (int i = 1; i <= 14; i++) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                if (eq(days, String.valueOf(c.get(Calendar.DAY_OF_WEEK) - 1)))
                    r.add(new JSONObject().put("date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())).put("week_day", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]));
            }
            page(q, o, "time_list", r, false);
        });
        L("api.get.medical.group.list", "medical_groups", "list", "hospital_id", null);
        L("api.user.disease.history.list", "dhistory", "list", "patient_id=id", null);
        L("api.user.medication.history.list", "mhistory", "list", "patient_id=id", null);
        L("api.user.discomfort.history.list", "discomforts", "list", "patient_id=id", null);
        t.put("api.user.discomfort.history.detail", (q, o) -> {
            JSONObject r = one(q, "discomforts", "id");
            o.put("model", copy(r)).put("sympton_list", r.optJSONArray("symptoms")).put("picture_list", r.optJSONArray("pictures"));
            r.put("new_flag", "0");
        });
        L("api.get.user.check.record", "check_records", "list", "patient_id", null);
        t.put("api.get.user.check.record.detail", (q, o) -> {
            JSONObject r = one(q, "check_records", "patient_id,id");
            merge(o, copy(r));
            o.put("list", r.optJSONArray("items")).put("picture_list", r.optJSONArray("pictures"));
            r.put("new_flag", "0");
        });
        L("api.doctor.operation.record", "ops", "arr", "patient_id=id,_owner@", (q, r) -> copy(r).put("content_id", r.opt("id")));
        D("api.doctor.operation.detail", "ops", "id=content_id,type", null, null);
        D("api.operation.appiontment.detail", "ops", "id=content_id,type", "obj", null);
        D("api.check.record.detail", "ops", "id=content_id,type", "obj", null);
        D("api.operation.bed.detail", "ops", "id=content_id,type", "obj", null);

        L("api.mission.first.list", "missions", "list", "parent_id:0,_owner:", null);
        t.put("api.mission.next.list", (q, o) -> {
            page(q, o, "list", find(q, "missions", "parent_id=id", true), false);
            JSONObject m = byId("missions", q.p("id"));
            if (m != null) o.put("mission", m);
        });
        L("api.mission.search", "missions", "list", "name|content~key,is_next:0", null);
        t.put("api.mission.send", (q, o) -> {
            StringBuilder names = new StringBuilder();
            for (String id : q.ids("list")) {
                JSONObject m = byId("missions", id);
                if (m != null) names.append(names.length() > 0 ? "、" : "").append(m.optString("name"));
            }
            if (names.length() == 0) throw new Fail(1, "请选择宣教内容");
            op(q, myPatient(q, q.p("id")), "6", "健康宣教").put("content", names.toString());
            o.put("ret_info", "发送成功");
        });
        L("api.doctor.mission.list", "missions", "list", "_owner@", null);
        t.put("api.misson.edit", (q, o) -> {
            if (q.p("name").isEmpty()) throw new Fail(1, "请填写标题");
            JSONObject m = q.p("id").isEmpty() ? insert("missions", new JSONObject().put("_owner", q.uid()).put("parent_id", -1).put("is_next", "0"))
                    : one(q, "missions", "id,_owner@");
            merge(o, set(q, m, "name,content"));
        });
        X("api.doctor.delete.mission", "missions", "id,_owner@");
        L("api.zyyy.check.class", "check_classes", "list", "", null);
        L("api.zyyy.check.body", "check_bodies", "list", "class_code=code", null);
        L("api.zyyy.check.item.search", "check_items", "list", "class_code=code,body_id", null);
        L("api.zyyy.diagnosis.item.search", "diagnoses", "list", "name|code~search", null);
        t.put("api.zyyy.check.save", (q, o) -> {
            StringBuilder names = new StringBuilder();
            double fee = 0;
            for (String code : q.ids("item_list"))
                for (JSONObject i : all("check_items"))
                    if (str(i.opt("code")).equals(code)) {
                        names.append(names.length() > 0 ? "、" : "").append(i.optString("name"));
                        fee += i.optDouble("fee", 0);
                    }
            if (names.length() == 0) throw new Fail(1, "请选择检查项目");
            StringBuilder dia = new StringBuilder();
            for (String code : q.ids("diagnosis_list"))
                for (JSONObject d : all("diagnoses")) if (str(d.opt("code")).equals(code)) dia.append(dia.length() > 0 ? "、" : "").append(d.optString("name"));
            set(q, op(q, myPatient(q, q.p("zyyy_id")), "8", "检查申请"), "disease_history,physical_check,assistant_check,record_id=id_card")
                    .put("check_name", names.toString()).put("fee", String.format("%.2f", fee)).put("pay_status", "0")
                    .put("detail", "诊断: " + dia + "\n病史: " + q.p("disease_history") + "\n体格检查: " + q.p("physical_check") + "\n辅助检查: " + q.p("assistant_check"));
            o.put("ret_info", "检查申请已提交");
        });
    }

    // ---------------------------------------------------------------- 14, 15: nurses, critical-illness guides, drugs

    void lookups() {
        L("api.nurse.searcher.list", "nurses", "arr", "hospital_id,name|number~name", null);
        L("api.critillness.searcher.list", "guides", "arr", "hospital_id", null);
        D("api.drug.detail", "drugs", "id,is_drug:1", "drug", (q, d) -> copy(d).put("common_name", d.optString("name")));
        L("api.drug.class.list", "drugs", "list", "parent_id:0", null);
        L("api.drug.class.next.list", "drugs", "list", "parent_id=id", null);
        L("api.drug.search", "drugs", "list", "is_drug:1,name~keyword", null);
    }
}
