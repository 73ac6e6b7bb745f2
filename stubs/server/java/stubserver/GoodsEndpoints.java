/*
 * Part of the server stand-in (see StubServer): goods of a category, their specs, the cart and
 * the shops. A cart line names a spec (sku) by itemId; the count in the cart may not pass its
 * stock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class GoodsEndpoints {
    /**
     * A good as the app shows it: its shop's name and intro, and whether its flash sale has begun
     * and this user is reminded of it. A sale is over from its end time and no longer shown.
     */
    static JsonObject shown(StubServer s, StubServer.Req req, JsonObject good) throws StubServer.Refused {
        JsonObject shown = good.deepCopy();
        JsonObject shop = s.get("shops", "shopId", good.get("shopId").getAsString());
        shown.add("shopName", shop.get("shopName"));
        shown.add("shopIntro", shop.get("shopIntro"));
        JsonObject vieBuying = shown.getAsJsonObject("vieBuying");
        if (vieBuying != null && reached(vieBuying, "endTime")) {
            shown.remove("vieBuying");
        } else if (vieBuying != null) {
            vieBuying.addProperty("started", reached(vieBuying, "startTime"));
            vieBuying.addProperty("remind", reminded(s, req, good.get("itemId").getAsString()));
        }
        return shown;
    }

    /** Whether a flash sale's time (its startTime or endTime) has come. */
    static boolean reached(JsonObject vieBuying, String time) {
        return StubServer.now().compareTo(vieBuying.get(time).getAsString()) >= 0;
    }

    /** The good and the spec of a sku id. */
    static JsonObject[] sku(StubServer s, String skuId) throws StubServer.Refused {
        for (JsonElement e : s.table("goods")) {
            for (JsonElement spec : e.getAsJsonObject().getAsJsonArray("specs")) {
                if (spec.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                    return new JsonObject[]{e.getAsJsonObject(), spec.getAsJsonObject()};
                }
            }
        }
        throw new StubServer.Refused("商品规格不存在");
    }

    static boolean reminded(StubServer s, StubServer.Req req, String itemId) {
        for (JsonElement e : s.table("vieBuyingReminds")) {
            JsonObject remind = e.getAsJsonObject();
            if (remind.get("userId").equals(req.user.get("userId")) && remind.get("itemId").getAsString().equals(itemId)) return true;
        }
        return false;
    }

    static int count(StubServer.Req req, String name) throws StubServer.Refused {
        try {
            int count = Integer.parseInt(req.need(name));
            if (count > 0) return count;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StubServer.Refused("购买数量不正确");
    }

    static void register(final StubServer s) {
        s.route("/cos/findItem", req -> {
            String categoryId = req.need("categoryId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                if (e.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) found.add(e.getAsJsonObject());
            }
            String sort = req.opt("sort", "sales");
            Comparator<JsonObject> order;
            switch (sort) {
                case "price":
                    order = Comparator.comparing(g -> new java.math.BigDecimal(g.get("price").getAsString()));
                    break;
                case "new":
                    order = Comparator.comparing(g -> g.get("createTime").getAsString());
                    break;
                case "score":
                    order = Comparator.comparing(g -> new java.math.BigDecimal(g.get("score").getAsString()));
                    break;
                case "sales":
                    order = Comparator.comparing(g -> g.get("sales").getAsInt());
                    break;
                default:
                    throw new StubServer.Refused("排序方式不正确");
            }
            found.sort("asc".equals(req.opt("order", "desc")) ? order : order.reversed());
            int page = Integer.parseInt(req.opt("pageIndex", "1"));
            int size = Integer.parseInt(req.opt("pageSize", "10"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                JsonObject shown = shown(s, req, found.get(i));
                shown.remove("specs");
                data.add(shown);
            }
            return data;
        });
        s.route("/cos/findSpecInfoByItemId", req -> shown(s, req, s.get("goods", "itemId", req.need("itemId"))));
        s.route("/cos/addToCart", req -> {
            JsonObject[] sku = sku(s, req.need("itemId"));
            int count = count(req, "itemNum");
            if (!"1".equals(sku[0].get("state").getAsString())) throw new StubServer.Refused("商品已下架");
            JsonObject line = null;
            for (JsonElement e : s.table("carts")) {
                JsonObject cart = e.getAsJsonObject();
                if (cart.get("userId").equals(req.user.get("userId")) && cart.get("skuId").getAsString().equals(req.params.get("itemId"))) line = cart;
            }
            int inCart = line == null ? 0 : line.get("itemNum").getAsInt();
            if (inCart + count > sku[1].get("stock").getAsInt()) throw new StubServer.Refused("库存不足，最多还能加入" + Math.max(0, sku[1].get("stock").getAsInt() - inCart) + "件");
            if (line == null) {
                line = new JsonObject();
                line.add("userId", req.user.get("userId"));
                line.addProperty("skuId", req.params.get("itemId"));
                s.table("carts").add(line);
            }
            line.addProperty("itemNum", inCart + count);
            return StubServer.ok(null, "加入购物车成功");
        });
        s.route("/cos/queryShopInfo", req -> {
            String keyWord = req.need("keyWord");
            JsonArray shops = new JsonArray();
            for (JsonElement e : s.table("shops")) {
                JsonObject shop = e.getAsJsonObject().deepCopy();
                shop.remove("service");
                if (shop.get("shopName").getAsString().contains(keyWord) || shop.get("shopIntro").getAsString().contains(keyWord)) shops.add(shop);
            }
            return shops;
        });
    
        s.route("/cos/itemDetail", req -> {
            JsonObject good = s.get("goods", "itemId", req.need("itemId"));
            String memberId = req.opt("memberId", null);
            if (memberId != null && !"null".equals(memberId) && !memberId.equals(good.get("shopId").getAsString())) throw new StubServer.Refused("商品不属于该店铺");
            return shown(s, req, good);
        });
        s.route("/cos/volidItems", req -> {
            JsonObject good = s.get("goods", "itemId", req.need("itemId"));
            JsonObject[] sku = sku(s, req.need("skuId"));
            if (sku[0] != good) throw new StubServer.Refused("商品规格不存在");
            if (!"1".equals(good.get("state").getAsString())) throw new StubServer.Refused("商品已下架");
            if (count(req, "count") > sku[1].get("stock").getAsInt()) throw new StubServer.Refused("库存不足");
            String activityId = req.opt("activityId", null);
            if (activityId != null) {
                JsonObject vieBuying = good.getAsJsonObject("vieBuying");
                if (vieBuying == null || !vieBuying.get("activityId").getAsString().equals(activityId)) throw new StubServer.Refused("抢购活动不存在");
                if (!reached(vieBuying, "startTime")) throw new StubServer.Refused("抢购活动未开始");
                if (reached(vieBuying, "endTime")) throw new StubServer.Refused("抢购活动已结束");
            }
            return StubServer.ok(null, "商品可以购买");
        });
        s.route("/cos/getSelectDiscount", req -> {
            String shopId = req.need("shopId");
            JsonArray coupons = new JsonArray();
            for (JsonElement e : s.table("coupons")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                if (!coupon.get("shopId").getAsString().equals(shopId)) continue;
                coupon.addProperty("received", received(s, req, coupon.get("couponId").getAsString()));
                coupons.add(coupon);
            }
            return coupons;
        });
        s.route("/cos/getGetDiscount", req -> {
            JsonObject coupon = s.get("coupons", "couponId", req.need("couponId"));
            if (received(s, req, coupon.get("couponId").getAsString())) throw new StubServer.Refused("您已领取过该优惠券");
            JsonObject receipt = new JsonObject();
            receipt.add("userId", req.user.get("userId"));
            receipt.add("couponId", coupon.get("couponId"));
            s.table("couponReceived").add(receipt);
            JsonObject data = new JsonObject();
            data.add("couponId", coupon.get("couponId"));
            data.add("name", coupon.get("name"));
            return StubServer.ok(data, "领取成功");
        });
        s.route("/cos/getVieBuyingRemind", req -> {
            JsonObject good = s.get("goods", "itemId", req.need("itemId"));
            if (!good.has("vieBuying") || reached(good.getAsJsonObject("vieBuying"), "startTime")) {
                throw new StubServer.Refused("该商品没有待开始的抢购");
            }
            if (reminded(s, req, good.get("itemId").getAsString())) throw new StubServer.Refused("您已设置过提醒");
            JsonObject remind = new JsonObject();
            remind.add("userId", req.user.get("userId"));
            remind.add("itemId", good.get("itemId"));
            s.table("vieBuyingReminds").add(remind);
            return StubServer.ok(java.util.Collections.singletonMap("remind", true), "设置成功，开抢前将提醒您");
        });
    }

    static boolean received(StubServer s, StubServer.Req req, String couponId) {
        for (JsonElement e : s.table("couponReceived")) {
            JsonObject receipt = e.getAsJsonObject();
            if (receipt.get("userId").equals(req.user.get("userId")) && receipt.get("couponId").getAsString().equals(couponId)) return true;
        }
        return false;
    }
}
