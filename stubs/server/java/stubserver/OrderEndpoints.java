/*
 * Part of the server stand-in (see StubServer): shop orders. States: 0 unpaid, 1 paid,
 * 2 shipped, 3 received, 4 cancelled. Only an unpaid order can be cancelled and only a shipped
 * one confirmed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class OrderEndpoints {
    private static final String[] STATE_NAMES = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    /** An order as the app shows it: with its state's name and its totals. */
    static JsonObject shown(JsonObject order) {
        JsonObject shown = order.deepCopy();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            total = total.add(new BigDecimal(item.get("itemPrice").getAsString()).multiply(new BigDecimal(item.get("itemNum").getAsInt())));
        }
        BigDecimal discount = new BigDecimal(order.has("discountMoney") ? order.get("discountMoney").getAsString() : "0");
        BigDecimal pay = total.add(new BigDecimal(order.get("freight").getAsString())).subtract(discount);
        shown.addProperty("stateName", STATE_NAMES[order.get("state").getAsInt()]);
        shown.addProperty("itemTotal", total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        shown.addProperty("discountMoney", discount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        shown.addProperty("payMoney", pay.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return shown;
    }

    static void register(final StubServer s) {
        s.route("/cos/queryOrderData", req -> {
            String recordId = req.opt("recordId", null);
            JsonObject order = recordId != null && !"null".equals(recordId)
                    ? s.get("orders", "recordId", recordId)
                    : s.get("orders", "orderNo", req.need("orderNo"));
            JsonArray list = new JsonArray();
            list.add(shown(RefundEndpoints.order(s, req, order.get("orderNo").getAsString())));
            return list;
        });
        s.route("/cos/cancelOrder", req -> {
            JsonObject order = RefundEndpoints.order(s, req, req.need("orderNo"));
            String cause = req.need("cancelCause");
            if (!order.get("state").getAsString().equals("0")) throw new StubServer.Refused("订单当前状态不能取消");
            order.addProperty("state", "4");
            order.addProperty("cancelCause", cause);
            return StubServer.ok(null, "订单已取消");
        });
        s.route("/cos/confirmServiceOrder", req -> {
            JsonObject order = RefundEndpoints.order(s, req, req.need("orderNo"));
            if (!order.get("state").getAsString().equals("2")) throw new StubServer.Refused("订单未发货，不能确认收货");
            order.addProperty("state", "3");
            return StubServer.ok(null, "确认收货成功");
        });
    }
}
