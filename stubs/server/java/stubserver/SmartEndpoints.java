/*
 * Part of the server stand-in (see StubServer): intercoms, visitor codes and invitations. A
 * device serves the users it lists; an invitation must carry the sign header that the app's
 * makes (MD5 of the non-empty form fields in key order, then the key) with the sign key (setting dd.signKey, by default the key the app is built with).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.TreeMap;

class SmartEndpoints {
    static String sign(StubServer.Req req, String key) throws StubServer.Refused {
        StringBuilder text = new StringBuilder();
        for (java.util.Map.Entry<String, String> p : new TreeMap<>(req.params).entrySet()) {
            if (!p.getValue().isEmpty()) text.append(p.getKey()).append('=').append(p.getValue()).append('&');
        }
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(text.append("key=").append(key).toString().getBytes("UTF-8"));
            return String.format("%032X", new java.math.BigInteger(1, md5));
        } catch (Exception e) {
            throw new StubServer.Refused("签名错误");
        }
    }

    static boolean holds(StubServer.Req req, JsonObject device) {
        return device.getAsJsonArray("users").contains(req.user.get("userId"));
    }

    /** The user's device whose field has this value. */
    static JsonObject device(StubServer s, StubServer.Req req, String field, String value) throws StubServer.Refused {
        JsonObject device = s.find("intercoms", field, value);
        if (device == null || !holds(req, device)) throw new StubServer.Refused("设备不存在或您没有该设备的权限");
        return device;
    }

    static void register(final StubServer s) {
        s.route("/smart/talkBack/queryIntercomInfo", req -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.table("intercoms")) {
                JsonObject device = e.getAsJsonObject();
                if (!holds(req, device)) continue;
                JsonObject shown = device.deepCopy();
                shown.remove("users");
                mine.add(shown);
            }
            return mine;
        });
        s.route("/smart/doorNew2/queryQcode", req -> {
            JsonObject device = device(s, req, "deviceId", req.need("deviceId"));
            if (!device.get("houseId").getAsString().equals(req.need("houseId"))) throw new StubServer.Refused("设备不属于该房屋");
            JsonObject code = new JsonObject();
            code.addProperty("code", "vc" + (s.table("visitorCodes").size() + 1) + Long.toString(System.nanoTime() % 1679616, 36));
            code.add("deviceId", device.get("deviceId"));
            code.add("userId", req.user.get("userId"));
            code.addProperty("times", 4);
            s.table("visitorCodes").add(code);
            return StubServer.ok(StubServer.ADDRESS + "visitor/qr?code=" + code.get("code").getAsString(), "成功");
        });
        s.route("/smart/doorNew2/addShareRecord", req -> {
            String sign = req.headers.get("sign");
            String expected = sign(req, System.getProperty("dd.signKey", "YOUR_SIGN_KEY"));
            if (!expected.equals(sign)) throw new StubServer.Refused("签名错误");
            String phone = req.need("visiterPhone");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Refused("访客手机号不正确");
            String start = req.need("startTime");
            String end = req.need("endTime");
            if (end.compareTo(start) <= 0) throw new StubServer.Refused("结束时间须晚于开始时间");
            for (JsonElement e : s.table("shareRecords")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("userId").equals(req.user.get("userId")) && record.get("visiterPhone").getAsString().equals(phone)
                        && record.get("startTime").getAsString().substring(0, 10).equals(start.substring(0, Math.min(10, start.length())))) {
                    JsonObject refused = StubServer.ok(record, "此手机号已经邀请过").body;
                    refused.addProperty("state", false);
                    return new StubServer.Reply(refused);
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("recordId", s.newId("shareRecords", "recordId", "sr"));
            record.add("userId", req.user.get("userId"));
            record.addProperty("houseName", req.opt("homeAddress", ""));
            record.addProperty("visiterPhone", phone);
            record.addProperty("visitReason", req.opt("visitReason", ""));
            record.addProperty("password", String.format("%06d", Math.abs((phone + start).hashCode()) % 1000000));
            record.addProperty("shareTime", StubServer.now());
            record.addProperty("startTime", start);
            record.addProperty("endTime", end);
            record.addProperty("useState", 0);
            record.addProperty("visitState", 0);
            s.table("shareRecords").add(record);
            return StubServer.ok(record, "邀请成功");
        });
    
        s.route("/smart/talkBack/open", req -> {
            JsonObject device = device(s, req, "intercomId", req.need("intercomId"));
            if (!device.get("serialNumber").getAsString().equals(req.need("serialNumber"))) throw new StubServer.Refused("设备编号不匹配");
            return opened(s, req, device);
        });
        s.route("/smart/doorNew2/superOpenGuard", req -> {
            JsonObject device = device(s, req, "deviceSerial", req.need("deviceSerial"));
            if (!"open".equals(req.need("cmd"))) throw new StubServer.Refused("不支持的指令");
            return opened(s, req, device);
        });
        s.route("/smart/talkBack/connect", req -> {
            device(s, req, "serialNumber", req.need("serialNumber"));
            return StubServer.ok(null, "连接成功");
        });
        s.route("/smart/doorNew2/clearTask", req -> {
            JsonObject task = s.get("callTasks", "taskId", req.need("taskId"));
            if (!task.get("userId").equals(req.user.get("userId"))) throw new StubServer.Refused("任务不存在");
            task.addProperty("cleared", true);
            return StubServer.ok(null, "成功");
        });
        s.route("/smart/talkBack/queryCallRecord", req -> {
            String propertyId = req.need("propertyId");
            boolean mine = false;
            for (JsonElement e : s.table("homes")) {
                JsonObject home = e.getAsJsonObject();
                mine |= home.get("propertyId").getAsString().equals(propertyId) && home.get("userId").equals(req.user.get("userId"));
            }
            if (!mine) throw new StubServer.Refused("房屋不存在或未认证");
            int pageIndex = Integer.parseInt(req.opt("pageIndex", "1"));
            int pageSize = Integer.parseInt(req.opt("pageSize", "10"));
            java.util.List<JsonObject> records = new java.util.ArrayList<>();
            for (JsonElement e : s.table("callRecords")) {
                if (e.getAsJsonObject().get("propertyId").getAsString().equals(propertyId)) records.add(e.getAsJsonObject());
            }
            records.sort((a, b) -> b.get("callTime").getAsString().compareTo(a.get("callTime").getAsString()));
            JsonArray page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(records.size(), pageIndex * pageSize); i++) page.add(records.get(i));
            JsonObject body = StubServer.ok(page, "成功").body;
            JsonObject parms = new JsonObject();
            parms.addProperty("pageIndex", pageIndex);
            parms.addProperty("pageCount", Math.max(1, (records.size() + pageSize - 1) / pageSize));
            body.add("parms", parms);
            return new StubServer.Reply(body);
        });
    }

    /** Records that the user opened the device's door. */
    static StubServer.Reply opened(StubServer s, StubServer.Req req, JsonObject device) {
        JsonObject open = new JsonObject();
        open.add("userId", req.user.get("userId"));
        open.add("intercomId", device.get("intercomId"));
        open.addProperty("time", StubServer.now());
        s.table("doorOpens").add(open);
        return StubServer.ok(null, "开门成功");
    }
}
