/* Stand-in for the app's remote backend: its in-memory data and the work behind each endpoint. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The stand-in for the app's remote backend: its data and the work behind each endpoint.
 * Every start loads a fresh copy of backend/seed.json and keeps it in memory. Records are Gson
 * trees whose keys are the field names of the app's beans. BackendServer calls these methods one
 * at a time (it holds this object's lock).
 */
class BackendStore {

    /**
     * A refusal: the reply carries this code (not "200") and the message the app toasts.
     */
    static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Refusal(String msg) {
            this("500", msg);
        }
    }

    private static final Map<String, String> WAYBILL_STATUS = names("0", "待调度", "1", "待审核", "2", "已拒绝", "3", "进行中", "4", "已取消", "5", "已完成");
    private static final Map<String, String> ORDER_STATUS = names("1", "进行中", "2", "待结算", "3", "已完结", "5", "已关账");
    private static final Map<String, String> ORDER_CATALOG = names("1", "托运", "2", "集运", "3", "航空");
    private static final Map<String, String> AUDIT_STATUS = names("1", "待审核", "2", "已驳回", "3", "已通过");
    private static final Map<String, String> COST_TYPE = names("1", "业务费用", "2", "代垫");
    private static final Map<String, String> WAYBILL_FLAG = names("0", "不需要", "1", "需要");

    /** The lists a waybill's details always carry, empty when it has none. */
    private static final String[] WAYBILL_LISTS = {"senderInfos", "receiverInfos", "cargos", "suitcaseInfos",
            "receivableCosts", "transportInfos", "receivableAdvances", "transportAdvances"};
    /** The plain fields a save or an update takes from ShipmentsJsonDataBean. */
    private static final String[] WAYBILL_FIELDS = {"businessType", "businessTypeDesc", "customerOrderNo", "customerId",
            "customerName", "projectId", "projectName", "customerContacts", "remark", "requireRemark", "orderType",
            "orderCatalog", "receiptType", "waybillFlag"};

    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();   // token -> userId
    private final Map<String, String> codes = new HashMap<>();    // phone -> the last SMS code sent
    private final SecureRandom random = new SecureRandom();

    BackendStore() {
        try (InputStream in = BackendStore.class.getResourceAsStream("/backend/seed.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend/seed.json cannot be read", e);
        }
        for (JsonObject w : objects("waybills")) {
            finishWaybill(w);
        }
        for (JsonObject p : objects("payments")) {
            finishPayment(p);
        }
        for (JsonObject e : objects("expenses")) {
            finishExpense(e);
        }
    }

    // ---------------------------------------------------------------- session

    /**
     * The user a token belongs to; an unknown or missing token is refused.
     */
    String userOf(String token) {
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            throw new Refusal("401", "登录已失效，请重新登录");
        }
        return userId;
    }

    String lastCode(String phone) {
        return codes.get(phone);
    }

    /** login_send_code: a new 6-digit code for a registered phone (no SMS gateway: it is logged). */
    Object sendCode(JsonObject req) {
        String phone = str(req, "phone");
        if (find("users", "phone", phone) == null) {
            throw new Refusal("该手机号未注册，请联系管理员开通账号");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** login_code: only the last code sent to that phone is accepted, once. */
    Object loginByCode(JsonObject req) {
        String phone = str(req, "phone");
        JsonObject user = require("users", "phone", phone, "该手机号未注册，请联系管理员开通账号");
        String code = codes.get(phone);
        if (code == null || !code.equals(str(req, "code"))) {
            throw new Refusal("验证码错误");
        }
        codes.remove(phone);
        return loginBean(user);
    }

    /** login: the phone is sent as username. */
    Object login(JsonObject req) {
        JsonObject user = find("users", "phone", str(req, "username"));
        if (user == null || !str(user, "password").equals(str(req, "password"))) {
            throw new Refusal("账号或密码错误");
        }
        return loginBean(user);
    }

    private JsonObject loginBean(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userId"));
        JsonObject bean = pick(user, "userId", "name", "phone", "carPlateNo", "cargoType", "isMapUpload", "scheduleFlag");
        bean.addProperty("token", token);
        bean.addProperty("addressInfo", "0");
        bean.addProperty("addressInfoCode", "");
        return bean;
    }

    // ---------------------------------------------------------------- profile

    Object userInfo(String userId) {
        JsonObject user = find("users", "userId", userId);
        JsonObject info = pick(user, "phone", "companyName", "deptName", "scheduleFlag");
        info.addProperty("userName", str(user, "name"));
        return info;
    }

    Object passwordReset(JsonObject req, String userId) {
        JsonObject user = find("users", "userId", userId);
        if (!str(user, "password").equals(str(req, "originPassword"))) {
            throw new Refusal("原密码错误");
        }
        if (!str(req, "password").equals(str(req, "secondPassword"))) {
            throw new Refusal("两次输入的新密码不一致");
        }
        user.addProperty("password", str(req, "password"));
        return "密码修改成功";
    }

    // ---------------------------------------------------------------- messages

    Object messageList(JsonObject req, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : newestFirst(objects("messages"))) {
            if (userId.equals(str(m, "userId"))) {
                rows.add(message(m));
            }
        }
        return page(rows, req);
    }

    Object unreadCount(String userId) {
        int count = 0;
        for (JsonObject m : objects("messages")) {
            if (userId.equals(str(m, "userId")) && "0".equals(str(m, "readFlag"))) {
                count++;
            }
        }
        return String.valueOf(count);
    }

    /** watch: marks the message read and returns it. */
    Object watchMessage(JsonObject req, String userId) {
        JsonObject m = ownMessage(req, userId);
        m.addProperty("readFlag", "1");
        return message(m);
    }

    Object deleteMessage(JsonObject req, String userId) {
        db.getAsJsonArray("messages").remove(ownMessage(req, userId));
        return "删除成功";
    }

    Object readAllMessages(String userId) {
        for (JsonObject m : objects("messages")) {
            if (userId.equals(str(m, "userId"))) {
                m.addProperty("readFlag", "1");
            }
        }
        return "已全部标记为已读";
    }

    private JsonObject ownMessage(JsonObject req, String userId) {
        JsonObject m = find("messages", "msgId", str(req, "msgId"));
        if (m == null || !userId.equals(str(m, "userId"))) {
            throw new Refusal("消息不存在");
        }
        return m;
    }

    private static JsonObject message(JsonObject m) {
        return pick(m, "msgId", "msgType", "msgTitle", "msgContent", "createTime", "readFlag", "clickFlag");
    }

    // ---------------------------------------------------------------- waybills and orders

    /** list_waybill: the consignor's waybills of one status, searched and filtered. */
    Object waybillList(JsonObject req) {
        JsonObject q = data(req);
        String status = str(q, "waybillStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : newestFirst(objects("waybills"))) {
            if ((status.isEmpty() || status.equals(str(w, "waybillStatus")))
                    && matches(w, q, str(q, "searchContent"), "waybillNo", "orderNo", "customerName", "customerContacts", "projectName", "customerOrderNo")) {
                rows.add(waybillRow(w));
            }
        }
        return page(rows, req);
    }

    Object waybillDetail(JsonObject req) {
        return waybill(str(req, "orderId")).deepCopy();
    }

    /** save_contractConsignor: a new waybill, waiting for dispatch (status 0). Answers its id. */
    Object saveWaybill(JsonObject req, String userId) {
        JsonArray waybills = db.getAsJsonArray("waybills");
        JsonObject w = new JsonObject();
        w.addProperty("id", nextId(waybills, "id"));
        w.addProperty("waybillNo", "YD" + today() + String.format(Locale.ROOT, "%04d", waybills.size() + 1));
        w.addProperty("createTime", now());
        w.addProperty("userId", userId);
        w.addProperty("waybillStatus", "0");
        w.addProperty("reasonsRejection", "");
        takeRequest(w, req);
        finishWaybill(w);
        waybills.add(w);
        return str(w, "id");
    }

    /**
     * update_contractConsignor: replaces the content of the waybill orderId. A rejected waybill
     * (2) is resubmitted for audit, and one waiting for dispatch (0) goes to audit once it has
     * transport lines.
     */
    Object updateWaybill(JsonObject req) {
        JsonObject w = waybill(str(req, "orderId"));
        takeRequest(w, req);
        String status = str(w, "waybillStatus");
        if ("2".equals(status) || ("0".equals(status) && w.getAsJsonArray("transportInfos").size() > 0)) {
            w.addProperty("waybillStatus", "1");
            w.addProperty("reasonsRejection", "");
        }
        finishWaybill(w);
        return "修改成功";
    }

    /** list_order: waybills that became orders (passed audit), by order status. */
    Object orderList(JsonObject req) {
        JsonObject q = data(req);
        String status = str(q, "orderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : newestFirst(objects("waybills"))) {
            if (!str(w, "orderNo").isEmpty()
                    && (status.isEmpty() || status.equals(str(w, "orderStatus")))
                    && matches(w, q, str(q, "searchContent"), "orderNo", "waybillNo", "customerName", "customerContacts", "projectName", "customerOrderNo")) {
                rows.add(waybillRow(w));
            }
        }
        return page(rows, req);
    }

    Object orderDetail(JsonObject req) {
        JsonObject w = find("waybills", "id", str(req, "orderId"));
        if (w == null || str(w, "orderNo").isEmpty()) {
            throw new Refusal("订单不存在");
        }
        return w.deepCopy();
    }

    /** list_consignor_audit: waybills by status (1 pending, 2 rejected, 3 passed). */
    Object auditList(JsonObject req) {
        JsonObject q = data(req);
        String status = str(q, "waybillStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : newestFirst(objects("waybills"))) {
            if ((status.isEmpty() || status.equals(str(w, "waybillStatus")))
                    && matches(w, q, str(q, "waybillNo"), "waybillNo")) {
                rows.add(pick(w, "id", "waybillNo", "orderCatalogDesc", "customerName", "customerContacts", "createTime"));
            }
        }
        return page(rows, req);
    }

    Object auditDetail(JsonObject req) {
        return waybill(str(req, "waybillId")).deepCopy();
    }

    /** audit_consignor: status 1 passes (the waybill runs and becomes an order), 2 rejects. */
    Object auditWaybill(JsonObject req) {
        JsonObject w = waybill(str(req, "id"));
        if ("1".equals(str(req, "status"))) {
            w.addProperty("waybillStatus", "3");
            w.addProperty("reasonsRejection", "");
            if (str(w, "orderNo").isEmpty()) {
                w.addProperty("orderNo", "DD" + today() + String.format(Locale.ROOT, "%04d", countOrders() + 1));
                w.addProperty("orderStatus", "1");
            }
        } else {
            w.addProperty("waybillStatus", "2");
            w.addProperty("reasonsRejection", str(req, "reasonsRejection"));
        }
        finishWaybill(w);
        return "审核成功";
    }

    private JsonObject waybill(String id) {
        return require("waybills", "id", id, "运单不存在");
    }

    private static JsonObject waybillRow(JsonObject w) {
        return pick(w, "id", "waybillNo", "orderNo", "orderCatalogDesc", "customerName", "customerContacts", "createTime");
    }

    private int countOrders() {
        int n = 0;
        for (JsonObject w : objects("waybills")) {
            if (!str(w, "orderNo").isEmpty()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Copies the content of a ShipmentsJsonDataBean into a waybill. The request's addresses carry
     * the comma-joined region in regionName; the details carry it in regionNames and show
     * regionName (the same region without commas) before the address.
     */
    private void takeRequest(JsonObject w, JsonObject req) {
        for (String key : WAYBILL_FIELDS) {
            w.addProperty(key, str(req, key));
        }
        w.add("senderInfos", addresses(req.get("senderInfos")));
        w.add("receiverInfos", addresses(req.get("receiverInfos")));
        JsonObject box = req.has("returnBoxInfo") && req.get("returnBoxInfo").isJsonObject()
                ? req.getAsJsonObject("returnBoxInfo").deepCopy() : new JsonObject();
        detailRegion(box);
        w.add("returnBoxInfo", box);
        for (String key : new String[]{"cargos", "suitcaseInfos", "receivableCosts", "transportInfos"}) {
            w.add(key, req.has(key) && req.get(key).isJsonArray() ? req.getAsJsonArray(key).deepCopy() : new JsonArray());
        }
    }

    private static JsonArray addresses(JsonElement list) {
        JsonArray out = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                detailRegion(a);
                out.add(a);
            }
        }
        return out;
    }

    private static void detailRegion(JsonObject a) {
        String joined = str(a, "regionName").isEmpty() ? str(a, "regionNames") : str(a, "regionName");
        a.addProperty("regionNames", joined);
        a.addProperty("regionName", joined.replace(",", ""));
    }

    /**
     * Fills what the details derive: empty lists, the plain region names, the descriptions of
     * the codes, the counts and totals, and the creator's organisation.
     */
    private void finishWaybill(JsonObject w) {
        for (String key : WAYBILL_LISTS) {
            if (!w.has(key) || !w.get(key).isJsonArray()) {
                w.add(key, new JsonArray());
            }
        }
        if (!w.has("returnBoxInfo") || !w.get("returnBoxInfo").isJsonObject()) {
            w.add("returnBoxInfo", new JsonObject());
        }
        List<JsonObject> places = new ArrayList<>(objects(w.getAsJsonArray("senderInfos")));
        places.addAll(objects(w.getAsJsonArray("receiverInfos")));
        places.add(w.getAsJsonObject("returnBoxInfo"));
        for (JsonObject a : places) {
            if (str(a, "regionName").isEmpty() && !str(a, "regionNames").isEmpty()) {
                a.addProperty("regionName", str(a, "regionNames").replace(",", ""));
            }
        }
        for (JsonObject c : objects(w.getAsJsonArray("receivableCosts"))) {
            if (str(c, "costNameDesc").isEmpty()) {
                c.addProperty("costNameDesc", str(c, "costName"));
            }
        }

        w.addProperty("waybillStatusDesc", describe(WAYBILL_STATUS, str(w, "waybillStatus")));
        w.addProperty("orderStatusDesc", describe(ORDER_STATUS, str(w, "orderStatus")));
        w.addProperty("orderCatalogDesc", describe(ORDER_CATALOG, str(w, "orderCatalog")));
        w.addProperty("waybillFlagDesc", describe(WAYBILL_FLAG, str(w, "waybillFlag")));
        // The app sends the picked customer and project by id only.
        JsonObject customer = find("customers", "customerId", str(w, "customerId"));
        if (customer != null) {
            w.addProperty("customerName", str(customer, "customerName"));
            JsonObject project = findIn(customer.getAsJsonArray("projectList"), "projectId", str(w, "projectId"));
            if (project != null) {
                w.addProperty("projectName", str(project, "projectName"));
            }
        }
        JsonObject type = findIn(db.getAsJsonObject("dicts").getAsJsonArray("businessType"), "value", str(w, "businessType"));
        if (type != null) {
            w.addProperty("businessTypeDesc", str(type, "name"));
        }

        w.addProperty("loadNum", String.valueOf(w.getAsJsonArray("senderInfos").size()));
        w.addProperty("unloadNum", String.valueOf(w.getAsJsonArray("receiverInfos").size()));
        JsonArray cargos = w.getAsJsonArray("cargos");
        w.addProperty("cargoTotalNumTotal", plain(sum(cargos, "cargoTotalNum")));
        w.addProperty("cargoWeightTotal", plain(sum(cargos, "cargoWeight")));
        w.addProperty("cargoVolumeTotal", plain(sum(cargos, "cargoVolume")));
        BigDecimal receivableCost = sum(w.getAsJsonArray("receivableCosts"), "expensesAmount");
        BigDecimal receivableAdvance = sum(w.getAsJsonArray("receivableAdvances"), "expensesAmount");
        BigDecimal transportCost = sum(w.getAsJsonArray("transportInfos"), "expensesAmount");
        BigDecimal transportAdvance = sum(w.getAsJsonArray("transportAdvances"), "apAmount");
        w.addProperty("receivableCostTotal", money(receivableCost));
        w.addProperty("receivableAdvanceTotal", money(receivableAdvance));
        w.addProperty("receivableAmountTotal", money(receivableCost.add(receivableAdvance)));
        w.addProperty("transportCostTotal", money(transportCost));
        w.addProperty("transportAdvanceTotal", money(transportAdvance));
        w.addProperty("transportAmountTotal", money(transportCost.add(transportAdvance)));

        JsonObject user = find("users", "userId", str(w, "userId"));
        if (user != null) {
            w.addProperty("businessOrgId", str(user, "companyId"));
            w.addProperty("businessOrgName", str(user, "companyName"));
            w.addProperty("businessDepartmentId", str(user, "deptId"));
            w.addProperty("businessDepartmentName", str(user, "deptName"));
            w.addProperty("businessUserId", str(user, "userId"));
            w.addProperty("businessUserName", str(user, "name"));
            w.addProperty("operatorName", str(user, "name"));
        }
    }

    // ---------------------------------------------------------------- payment and expense audits

    Object paymentList(JsonObject req) {
        JsonObject q = data(req);
        List<String> statuses = new ArrayList<>();
        if (q.has("status") && q.get("status").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("status")) {
                statuses.add(e.getAsString());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newestFirst(objects("payments"))) {
            if ((statuses.isEmpty() || statuses.contains(str(p, "status")))
                    && matches(p, q, str(q, "paymentCode"), "paymentCode")) {
                rows.add(pick(p, "id", "orderId", "costType", "paymentCode", "costTypeDesc", "carrierOrPayingPartyName",
                        "expenseAmount", "count", "deptName", "userName", "createTime"));
            }
        }
        return page(rows, req);
    }

    Object paymentDetail(JsonObject req) {
        return require("payments", "id", str(req, "id"), "付款单不存在").deepCopy();
    }

    /** payment_audit: status 1 passes (keeps the apply number), 2 rejects (keeps the reason). */
    Object paymentAudit(JsonObject req) {
        JsonObject p = require("payments", "id", str(req, "id"), "付款单不存在");
        decide(p, req);
        finishPayment(p);
        return "审核成功";
    }

    Object expenseList(JsonObject req) {
        JsonObject q = data(req);
        String status = str(q, "status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : newestFirst(objects("expenses"))) {
            if ((status.isEmpty() || status.equals(str(e, "status")))
                    && matches(e, q, str(q, "reimbursementCode"), "reimbursementCode")) {
                rows.add(pick(e, "id", "reimbursementCode", "fundsTypeDesc", "reimbursementUserName", "totalReimbursement",
                        "deptName", "userName", "createTime"));
            }
        }
        return page(rows, req);
    }

    Object expenseDetail(JsonObject req) {
        return require("expenses", "id", str(req, "id"), "报销单不存在").deepCopy();
    }

    /** reimbursement_audit: status 1 passes (keeps the apply number), 2 rejects (keeps the reason). */
    Object expenseAudit(JsonObject req) {
        JsonObject e = require("expenses", "id", str(req, "id"), "报销单不存在");
        decide(e, req);
        finishExpense(e);
        return "审核成功";
    }

    private static void decide(JsonObject item, JsonObject req) {
        if ("1".equals(str(req, "status"))) {
            item.addProperty("status", "3");
            item.addProperty("applyNo", str(req, "applyNo"));
            item.addProperty("reasonsRejection", "");
        } else {
            item.addProperty("status", "2");
            item.addProperty("reasonsRejection", str(req, "reasonsRejection"));
        }
    }

    /** Business rows (cost type 1) or advance rows (2): their count and total. */
    private static void finishPayment(JsonObject p) {
        for (String key : new String[]{"businessPoolList", "advancePoolList"}) {
            if (!p.has(key) || !p.get(key).isJsonArray()) {
                p.add(key, new JsonArray());
            }
        }
        JsonArray business = p.getAsJsonArray("businessPoolList");
        JsonArray advance = p.getAsJsonArray("advancePoolList");
        boolean isAdvance = "2".equals(str(p, "costType"));
        String total = money(isAdvance ? sum(advance, "apAmount") : sum(business, "expensesAmount"));
        p.addProperty("businessCount", String.valueOf(business.size()));
        p.addProperty("advanceCount", String.valueOf(advance.size()));
        p.addProperty("businessTotalAmount", total);
        p.addProperty("expenseAmount", total);
        p.addProperty("count", String.valueOf(isAdvance ? advance.size() : business.size()));
        p.addProperty("costTypeDesc", describe(COST_TYPE, str(p, "costType")));
        p.addProperty("statusDesc", describe(AUDIT_STATUS, str(p, "status")));
    }

    private static void finishExpense(JsonObject e) {
        if (!e.has("reimbursementList") || !e.get("reimbursementList").isJsonArray()) {
            e.add("reimbursementList", new JsonArray());
        }
        e.addProperty("totalReimbursement", money(sum(e.getAsJsonArray("reimbursementList"), "totalAmount")));
        e.addProperty("statusDesc", describe(AUDIT_STATUS, str(e, "status")));
    }

    // ---------------------------------------------------------------- dictionaries and regions

    Object listCode(JsonObject req) {
        JsonArray list = db.getAsJsonObject("dicts").getAsJsonArray(str(req, "code"));
        return list == null ? new JsonArray() : list.deepCopy();
    }

    Object loadUnloadTimes() {
        return db.getAsJsonArray("loadUnloadTimes").deepCopy();
    }

    Object regionTree() {
        return db.getAsJsonArray("regions").deepCopy();
    }

    /** list_name: every county whose county, city or province name contains the text. */
    Object regionSearch(JsonObject req) {
        String name = str(req, "name").trim();
        JsonArray rows = new JsonArray();
        if (name.isEmpty()) {
            return rows;
        }
        for (JsonObject province : objects("regions")) {
            for (JsonObject city : objects(province.getAsJsonArray("children"))) {
                for (JsonObject county : objects(city.getAsJsonArray("children"))) {
                    if (str(county, "label").contains(name) || str(city, "label").contains(name) || str(province, "label").contains(name)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("provinceId", str(province, "id"));
                        row.addProperty("provinceName", str(province, "label"));
                        row.addProperty("cityId", str(city, "id"));
                        row.addProperty("cityName", str(city, "label"));
                        row.addProperty("districtId", str(county, "id"));
                        row.addProperty("districtName", str(county, "label"));
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    Object agreement(JsonObject req) {
        JsonElement a = db.getAsJsonObject("agreements").get(str(req, "code"));
        if (a == null) {
            throw new Refusal("协议不存在");
        }
        return a.deepCopy();
    }

    Object paramVersion() {
        return db.getAsJsonObject("paramVersion").deepCopy();
    }

    // ---------------------------------------------------------------- address book and the mine lists

    Object contactList(JsonObject req, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : objects("contacts")) {
            if (userId.equals(str(c, "userId"))) {
                JsonObject row = pick(c, "contractId", "contractType", "contractName", "contractPhone", "regionName", "address");
                row.addProperty("bool", false);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** contract_save_or_update: a new contact (first in the list) without contractId, else a change. */
    Object saveContact(JsonObject req, String userId) {
        JsonArray contacts = db.getAsJsonArray("contacts");
        JsonObject c;
        if (str(req, "contractId").isEmpty()) {
            c = new JsonObject();
            c.addProperty("contractId", nextId(contacts, "contractId"));
            c.addProperty("userId", userId);
            JsonArray reordered = new JsonArray();
            reordered.add(c);
            reordered.addAll(contacts);
            db.add("contacts", reordered);
        } else {
            c = ownContact(req, userId);
        }
        for (String key : new String[]{"contractType", "contractName", "contractPhone", "regionName", "address"}) {
            c.addProperty(key, str(req, key));
        }
        return "保存成功";
    }

    Object deleteContact(JsonObject req, String userId) {
        db.getAsJsonArray("contacts").remove(ownContact(req, userId));
        return "删除成功";
    }

    private JsonObject ownContact(JsonObject req, String userId) {
        JsonObject c = find("contacts", "contractId", str(req, "contractId"));
        if (c == null || !userId.equals(str(c, "userId"))) {
            throw new Refusal("地址不存在");
        }
        return c;
    }

    /** user_list: the company's staff, of one role when roleName is sent (押运员 for escorts). */
    Object staffList(JsonObject req) {
        String role = str(data(req), "roleName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : objects("staff")) {
            if (role.isEmpty() || role.equals(str(s, "roleName"))) {
                rows.add(pick(s, "tmsUserId", "userName", "phone", "deptName"));
            }
        }
        return page(rows, req);
    }

    Object carrierList(JsonObject req) {
        return pageOf("carriers", req, "carrierId", "carrierName", "contractName", "contractPhone");
    }

    Object carrierDetail(JsonObject req) {
        JsonObject c = require("carriers", "carrierId", str(req, "carrierId"), "承运商不存在");
        return pick(c, "carrierName", "regionName", "personInCharge", "contractName", "cooperationStartTime", "cooperationEndTime");
    }

    Object customerList(JsonObject req) {
        return pageOf("customers", req, "customerId", "customerName", "contractName", "contractPhone", "tipsWarning");
    }

    Object customerDetail(JsonObject req) {
        JsonObject c = require("customers", "customerId", str(req, "customerId"), "客户不存在");
        JsonObject detail = pick(c, "customerName", "regionName", "person", "contractName", "contractPhone",
                "cooperationStartTime", "cooperationEndTime", "projectList");
        if (!detail.has("projectList")) {
            detail.add("projectList", new JsonArray());
        }
        return detail;
    }

    Object carList(JsonObject req) {
        return pageOf("cars", req, "carId", "carPlateNo", "carVehicleType", "tmsCarVehicleType", "carOwner", "carAddress");
    }

    Object driverList(JsonObject req) {
        return pageOf("drivers", req, "driverId", "driverName", "driverPhone", "tmsDriverTypeDesc", "regionName");
    }

    private JsonObject pageOf(String collection, JsonObject req, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : objects(collection)) {
            rows.add(pick(o, keys));
        }
        return page(rows, req);
    }

    // ---------------------------------------------------------------- helpers

    /** One page ({"data": [...]}); pageNo counts from 1, pageSize defaults to 10. */
    private static JsonObject page(List<JsonObject> rows, JsonObject req) {
        int pageNo = Math.max(1, number(str(req, "pageNo"), 1));
        int pageSize = Math.max(1, number(str(req, "pageSize"), 10));
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            data.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("data", data);
        return page;
    }

    /**
     * The text search over the given fields, plus the catalog and the creation-time range of the
     * query (yyyy-MM-dd or yyyy-MM-dd HH:mm, both ends included). Empty filters match all.
     */
    private static boolean matches(JsonObject item, JsonObject q, String text, String... fields) {
        String catalog = str(q, "orderCatalog");
        if (!catalog.isEmpty() && !catalog.equals(str(item, "orderCatalog"))) {
            return false;
        }
        String created = str(item, "createTime");
        String start = str(q, "createTimeStart").trim();
        String end = str(q, "createTimeEnd").trim();
        if (!start.isEmpty() && created.substring(0, Math.min(created.length(), start.length())).compareTo(start) < 0) {
            return false;
        }
        if (!end.isEmpty() && created.substring(0, Math.min(created.length(), end.length())).compareTo(end) > 0) {
            return false;
        }
        text = text.trim();
        if (text.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (str(item, field).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject data(JsonObject req) {
        return req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
    }

    private List<JsonObject> objects(String collection) {
        return objects(db.getAsJsonArray(collection));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    /** The item whose key has this value, or a refusal with the given message where there is none. */
    private JsonObject require(String collection, String key, String value, String missing) {
        JsonObject item = find(collection, key, value);
        if (item == null) {
            throw new Refusal(missing);
        }
        return item;
    }

    private JsonObject find(String collection, String key, String value) {
        return findIn(db.getAsJsonArray(collection), key, value);
    }

    private static JsonObject findIn(JsonArray array, String key, String value) {
        for (JsonObject o : objects(array)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static String nextId(JsonArray array, String key) {
        long max = 0;
        for (JsonObject o : objects(array)) {
            max = Math.max(max, number(str(o, key), 0));
        }
        return String.valueOf(max + 1);
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (src.has(key)) {
                out.add(key, src.get(key).deepCopy());
            }
        }
        return out;
    }

    /** A member as text: "" when missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal sum(JsonArray rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : objects(rows)) {
            try {
                total = total.add(new BigDecimal(str(row, key).trim()));
            } catch (NumberFormatException e) {
                // a blank or non-numeric amount adds nothing
            }
        }
        return total;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    private static String describe(Map<String, String> names, String code) {
        String name = names.get(code);
        return name == null ? "" : name;
    }

    private static Map<String, String> names(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String now() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    private static String today() {
        return format("yyyyMMdd");
    }

    private static String format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date());
    }
}
