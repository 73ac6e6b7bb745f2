/*
 * Part of the server stand-in (see StubServer): refunds of shop orders. A good can be refunded
 * once its order is paid (state 1 paid, 2 shipped, 3 received) and while no request of it is
 * waiting, agreed or refunded. Refund states: 0 waiting, 1 agreed, 2 refused, 3 cancelled,
 * 4 refunded.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class RefundEndpoints {
    /** The user's order with this number. */
    static JsonObject order(StubServer s, StubServer.Req req, String orderNo) throws StubServer.Refused {
        JsonObject order = s.get("orders", "orderNo", orderNo);
        if (!order.get("userId").getAsString().equals(req.user.get("userId").getAsString())) throw new StubServer.Refused("订单不存在");
        return order;
    }

    /** The user's order holding this order item. */
    static JsonObject orderOfItem(StubServer s, StubServer.Req req, String itemId) throws StubServer.Refused {
        for (JsonElement e : s.table("orders")) {
            for (JsonElement item : e.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                    return order(s, req, e.getAsJsonObject().get("orderNo").getAsString());
                }
            }
        }
        throw new StubServer.Refused("未找到商品" + itemId);
    }

    static JsonObject item(JsonObject order, String itemId) throws StubServer.Refused {
        for (JsonElement item : order.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("itemId").getAsString().equals(itemId)) return item.getAsJsonObject();
        }
        throw new StubServer.Refused("订单中没有商品" + itemId);
    }

    /** Whether a request of this item is waiting, agreed or refunded. */
    static boolean refunding(StubServer s, String itemId) {
        for (JsonElement e : s.table("refunds")) {
            JsonObject refund = e.getAsJsonObject();
            String state = refund.get("state").getAsString();
            if (!state.equals("2") && !state.equals("3") && refund.getAsJsonArray("itemIds").toString().contains("\"" + itemId + "\"")) return true;
        }
        return false;
    }

    /** The refundable amount of the listed items of the user's orders, refusing any that can't be refunded. */
    static BigDecimal refundable(StubServer s, StubServer.Req req, List<String> itemIds) throws StubServer.Refused {
        BigDecimal sum = BigDecimal.ZERO;
        for (String itemId : itemIds) {
            JsonObject order = orderOfItem(s, req, itemId);
            if (!Arrays.asList("1", "2", "3").contains(order.get("state").getAsString())) throw new StubServer.Refused("订单当前状态不能退款");
            if (refunding(s, itemId)) throw new StubServer.Refused("商品已在退款中");
            JsonObject item = item(order, itemId);
            sum = sum.add(new BigDecimal(item.get("itemPrice").getAsString()).multiply(new BigDecimal(item.get("itemNum").getAsInt())));
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    static void step(JsonObject refund, String state, String stateName, String plan, String title) {
        refund.addProperty("state", state);
        refund.addProperty("stateName", stateName);
        refund.addProperty("plan", plan);
        JsonObject step = new JsonObject();
        step.addProperty("title", title);
        step.addProperty("time", StubServer.now());
        JsonArray schedule = new JsonArray();
        schedule.add(step);
        schedule.addAll(refund.getAsJsonArray("schedule"));
        refund.add("schedule", schedule);
    }

    /** A refund record as the app shows it: with its goods. */
    static JsonObject withItems(StubServer s, JsonObject refund) throws StubServer.Refused {
        JsonObject shown = refund.deepCopy();
        JsonArray items = new JsonArray();
        JsonObject order = s.get("orders", "orderNo", refund.get("orderNo").getAsString());
        for (JsonElement id : refund.getAsJsonArray("itemIds")) items.add(item(order, id.getAsString()));
        shown.add("items", items);
        return shown;
    }

    static void register(final StubServer s) {
        s.route("/cos/appQueryRefundReason", req -> {
            String type = req.need("refundType");
            if (!s.data.getAsJsonObject("refundReasons").has(type)) throw new StubServer.Refused("退款类型不正确");
            return s.data.getAsJsonObject("refundReasons").get(type);
        });
        s.route("/cos/calculateRefundMoney", req ->
                Collections.singletonMap("refundMoney", refundable(s, req, Arrays.asList(req.need("itemIds").split(","))).toPlainString()));
        s.route("/cos/fileUpload", req -> {
            order(s, req, req.need("orderNo"));
            if (req.files.isEmpty()) throw new StubServer.Refused("缺少上传的文件");
            String name = req.files.keySet().iterator().next();
            JsonObject upload = new JsonObject();
            upload.addProperty("id", s.newId("uploads", "id", ""));
            upload.addProperty("url", StubServer.ADDRESS + "files/" + upload.get("id").getAsString() + "_" + name);
            upload.addProperty("size", req.files.get(name).length);
            upload.addProperty("orderNo", req.params.get("orderNo"));
            s.table("uploads").add(upload);
            return Collections.singletonMap("url", upload.get("url").getAsString());
        });
        s.route("/cos/applyOrderRefund", req -> {
            JsonObject order = order(s, req, req.need("orderNo"));
            List<String> itemIds = Arrays.asList(req.need("itemIds").split(","));
            for (String itemId : itemIds) item(order, itemId);
            String reason = req.need("refundReason");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.need("requestRefundAmount"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("退款金额不正确");
            }
            BigDecimal most = refundable(s, req, itemIds);
            if (amount.signum() <= 0) throw new StubServer.Refused("退款金额不正确");
            if (amount.compareTo(most) > 0) throw new StubServer.Refused("退款金额不能超过可退金额¥" + most.toPlainString());
            JsonObject refund = new JsonObject();
            refund.addProperty("refundId", s.newId("refunds", "refundId", "rf"));
            refund.addProperty("refundNo", "TK" + System.currentTimeMillis());
            refund.addProperty("orderNo", order.get("orderNo").getAsString());
            refund.addProperty("shopId", order.get("shopId").getAsString());
            refund.addProperty("userId", req.user.get("userId").getAsString());
            refund.addProperty("createTime", StubServer.now());
            refund.addProperty("refundType", typeOf(s, reason));
            refund.addProperty("refundReason", reason);
            refund.addProperty("receivingStatus", req.need("receivingStatus"));
            refund.addProperty("refundMoney", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            refund.addProperty("account", "原支付账户");
            JsonArray evidence = new JsonArray();
            for (String url : req.opt("evidenceUrls", "").split(",")) if (!url.isEmpty()) evidence.add(url);
            refund.add("evidence", evidence);
            JsonArray ids = new JsonArray();
            for (String itemId : itemIds) ids.add(itemId);
            refund.add("itemIds", ids);
            refund.add("schedule", new JsonArray());
            step(refund, "0", "待商家处理", "等待商家处理，商家同意后将退款至原支付账户", "提交退款申请");
            s.table("refunds").add(refund);
            return StubServer.ok(Collections.singletonMap("refundId", refund.get("refundId").getAsString()), "申请成功，请等待商家处理");
        });
        s.route("/cos/queryRefundGoodsByOrderNo", req -> {
            JsonObject order = order(s, req, req.need("orderNo"));
            JsonArray goods = new JsonArray();
            for (JsonElement item : order.getAsJsonArray("items")) {
                if (!refunding(s, item.getAsJsonObject().get("itemId").getAsString())) goods.add(item);
            }
            return goods;
        });
        s.route("/cos/queryRefundData", req -> {
            String refundId = req.opt("refundId", null);
            if (refundId != null && !"null".equals(refundId)) return withItems(s, mine(s, req, refundId));
            String orderNo = req.need("orderNo");
            String itemId = req.need("itemId");
            JsonObject latest = null;
            for (JsonElement e : s.table("refunds")) {
                JsonObject refund = e.getAsJsonObject();
                if (refund.get("orderNo").getAsString().equals(orderNo) && refund.getAsJsonArray("itemIds").toString().contains("\"" + itemId + "\"")) latest = refund;
            }
            if (latest == null) throw new StubServer.Refused("未找到退款记录");
            return withItems(s, mine(s, req, latest.get("refundId").getAsString()));
        });
        s.route("/cos/cancelRequest", req -> {
            JsonObject refund = mine(s, req, req.need("refundId"));
            if (!refund.get("state").getAsString().equals("0")) throw new StubServer.Refused("当前状态不能撤销申请");
            step(refund, "3", "已撤销", "您已撤销本次退款申请", "买家撤销退款申请");
            return StubServer.ok(withItems(s, refund), "撤销成功");
        });
    }

    /** The refund type whose reasons hold this reason. */
    static String typeOf(StubServer s, String reason) throws StubServer.Refused {
        for (java.util.Map.Entry<String, JsonElement> type : s.data.getAsJsonObject("refundReasons").entrySet()) {
            for (JsonElement r : type.getValue().getAsJsonArray()) {
                if (r.getAsJsonObject().get("reason").getAsString().equals(reason)) return type.getKey();
            }
        }
        throw new StubServer.Refused("退款原因不正确");
    }

    static JsonObject mine(StubServer s, StubServer.Req req, String refundId) throws StubServer.Refused {
        JsonObject refund = s.get("refunds", "refundId", refundId);
        if (!refund.get("userId").getAsString().equals(req.user.get("userId").getAsString())) throw new StubServer.Refused("退款记录不存在");
        return refund;
    }
}
